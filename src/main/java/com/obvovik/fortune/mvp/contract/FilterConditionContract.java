/*
 * Pairs a view with no methods of its own and a model whose single call fetches the filter
 * conditions wrapped in a BaseBean.
 */
package com.obvovik.fortune.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.FilterConditionBean;

import io.reactivex.Observable;

public interface FilterConditionContract {
    interface FilterConditionView extends IView {
    }

    interface FilterConditionModel extends IModel {
        Observable<BaseBean<FilterConditionBean>> fetchFilterConditions();
    }
}
