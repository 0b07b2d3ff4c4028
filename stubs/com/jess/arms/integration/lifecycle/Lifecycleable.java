// Stand-in for the MVPArms framework (not served by any registry): Lifecycleable, a view whose bound requests end when it is destroyed.
package com.jess.arms.integration.lifecycle;

import io.reactivex.subjects.Subject;

public interface Lifecycleable {

    /**
     * Emits a value when the view is destroyed (and at no other time); streams bound with
     * RxLifecycleUtils end on its first value. A BehaviorSubject also ends streams bound later.
     */
    Subject<Integer> provideLifecycleSubject();
}
