package com.obvovik.fortune.mvp.contract;

import com.jess.arms.b.c;
import com.jess.arms.b.e;
import com.jess.arms.base.DefaultAdapter;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.FirstCastTaskBean;

import io.reactivex.Observable;

/**
 * Contract for the first cast task list, paged by page number.
 */
public interface FirstCastTaskContract {

    interface FirstCastTaskView extends e {

        void setAdapter(DefaultAdapter adapter);
    }

    interface FirstCastTaskModel extends c {
        /**
         * Takes only a page number; the page size is left to the model.
         */
        Observable<BaseBean<FirstCastTaskBean>> fetchFirstCastTasks(int page);
    }
}
