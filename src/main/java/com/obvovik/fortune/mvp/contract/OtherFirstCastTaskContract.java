/*
 * Pairs a task list view that only takes an adapter with a model fetching FirstCastTaskBean data
 * by an int type, the same bean the first cast task contract uses.
 */
package com.obvovik.fortune.mvp.contract;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.FirstCastTaskBean;

import io.reactivex.Observable;

public interface OtherFirstCastTaskContract {
    interface OtherFirstCastTaskView extends IView {

        void setAdapter(DefaultAdapter adapter);
    }

    interface OtherFirstCastTaskModel extends IModel {
        /**
         * Takes the task type only, like FirstCastTaskModel.
         */
        Observable<BaseBean<FirstCastTaskBean>> fetchFirstCastTaskList(int type);
    }
}
