/*
 * Pairs a view and a model that add no methods to IView or IModel.
 */
package com.obvovik.fortune.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EmptyContract {
    interface EmptyView extends IView {

    }

    interface EmptyModel extends IModel {

    }
}
