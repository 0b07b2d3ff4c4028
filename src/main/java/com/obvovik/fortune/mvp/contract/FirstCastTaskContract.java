package com.obvovik.fortune.mvp.contract;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.FirstCastTaskBean;

import io.reactivex.Observable;

/**
 * Contract for the first cast task list, paged by page number.
 */
public interface FirstCastTaskContract {

    interface FirstCastTaskView extends IView {

        void setAdapter(DefaultAdapter adapter);
    }

    interface FirstCastTaskModel extends IModel {
        /**
         * Takes only a page number; the page size is left to the model.
         */
        Observable<BaseBean<FirstCastTaskBean>> fetchFirstCastTasks(int page);
    }
}
