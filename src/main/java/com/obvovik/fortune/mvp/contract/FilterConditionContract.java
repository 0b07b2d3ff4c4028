package com.obvovik.fortune.mvp.contract;

import com.jess.arms.b.c;
import com.jess.arms.b.e;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.FilterConditionBean;

import io.reactivex.Observable;

/**
 * Contract for the filter condition data; the view declares no methods of its own.
 */
public interface FilterConditionContract {
    interface FilterConditionView extends e {
    }

    interface FilterConditionModel extends c {
        Observable<BaseBean<FilterConditionBean>> fetchFilterConditions();
    }
}
