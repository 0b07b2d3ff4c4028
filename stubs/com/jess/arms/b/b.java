// Stand-in for the MVPArms framework (not served by any registry): obfuscated name of BasePresenter, with GW for mModel and GX for mRootView.
package com.jess.arms.b;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public class b<M extends IModel, V extends IView> extends BasePresenter<M, V> {

    protected M GW;
    protected V GX;

    public b(M model, V rootView) {
        super(model, rootView);
        GW = model;
        GX = rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GW = null;
        GX = null;
    }
}
