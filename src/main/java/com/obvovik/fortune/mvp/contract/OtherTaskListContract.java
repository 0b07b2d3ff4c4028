package com.obvovik.fortune.mvp.contract;

import com.jess.arms.b.c;
import com.jess.arms.b.e;
import com.jess.arms.base.DefaultAdapter;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.OtherTaskListBean;

import io.reactivex.Observable;

/**
 * Contract for the other task list, paged by page number.
 */
public interface OtherTaskListContract {
    interface OtherTaskListView extends e {
        void setAdapter(DefaultAdapter adapter);
    }

    interface OtherTaskListModel extends c {
        Observable<BaseBean<OtherTaskListBean>> fetchOtherTaskList(int page);
    }
}
