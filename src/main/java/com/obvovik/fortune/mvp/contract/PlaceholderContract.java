/*
 * Pairs a view and a model that declare nothing beyond IView and IModel.
 */
package com.obvovik.fortune.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PlaceholderContract {
    interface PlaceholderView extends IView {

    }

    interface PlaceholderModel extends IModel {

    }
}
