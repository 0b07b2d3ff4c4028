/*
 * Pairs a paged task record list: the model fetches one page for a status, and the view takes an
 * adapter plus hooks for the load-more footer.
 */
package com.obvovik.fortune.mvp.contract;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.TaskRecordBean;

import io.reactivex.Observable;

public interface TaskRecordContract {
    interface TaskRecordView extends IView {

        void setAdapter(DefaultAdapter adapter);

        /**
         * The remaining methods set the footer's state: enabled, hidden, failed, or at the end of
         * the data.
         */
        void setLoadMoreEnabled(boolean enabled);

        void hideLoadMore();

        void showLoadMoreError();

        void showNoMoreData();
    }

    interface TaskRecordModel extends IModel {
        /**
         * Takes the record status and the page number.
         */
        Observable<BaseBean<TaskRecordBean>> fetchTaskRecords(int status, int page);
    }
}
