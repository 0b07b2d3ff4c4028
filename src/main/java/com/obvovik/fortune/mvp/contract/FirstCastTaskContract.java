package com.obvovik.fortune.mvp.contract;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.FirstCastTaskBean;

import io.reactivex.Observable;

/**
 * Contract for the first cast task list, fetched by task type.
 */
public interface FirstCastTaskContract {

    interface FirstCastTaskView extends IView {

        void setAdapter(DefaultAdapter adapter);
    }

    interface FirstCastTaskModel extends IModel {
        /**
         * Takes only the task type of the list to fetch.
         */
        Observable<BaseBean<FirstCastTaskBean>> fetchFirstCastTasks(int type);
    }
}
