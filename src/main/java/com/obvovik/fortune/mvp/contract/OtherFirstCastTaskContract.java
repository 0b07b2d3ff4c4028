package com.obvovik.fortune.mvp.contract;

import com.jess.arms.b.c;
import com.jess.arms.b.e;
import com.jess.arms.base.DefaultAdapter;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.FirstCastTaskBean;

import io.reactivex.Observable;

/**
 * Contract for the other first cast task list; it shares FirstCastTaskBean with
 * FirstCastTaskContract.
 */
public interface OtherFirstCastTaskContract {
    interface OtherFirstCastTaskView extends e {

        void setAdapter(DefaultAdapter adapter);
    }

    interface OtherFirstCastTaskModel extends c {
        /**
         * Pages by page number only, like FirstCastTaskModel.
         */
        Observable<BaseBean<FirstCastTaskBean>> fetchFirstCastTaskList(int page);
    }
}
