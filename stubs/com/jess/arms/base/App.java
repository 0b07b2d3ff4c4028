// Stand-in for the MVPArms framework (not served by any registry): App, the interface the Application implements to hand out the AppComponent.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {

    AppComponent getAppComponent();
}
