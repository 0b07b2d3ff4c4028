// Stand-in for the MVPArms framework (not served by any registry): IPresenter, what an activity's presenter offers its view.
package com.jess.arms.mvp;

public interface IPresenter {

    void onDestroy();
}
