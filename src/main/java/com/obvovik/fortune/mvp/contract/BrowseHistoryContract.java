package com.obvovik.fortune.mvp.contract;

import com.jess.arms.b.c;
import com.jess.arms.b.e;
import com.jess.arms.base.DefaultAdapter;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.BrowseHistoryBean;

import io.reactivex.Observable;

/**
 * Contract for the browse history screen, pairing the view that receives the list adapter with the
 * model that fetches the history.
 */
public interface BrowseHistoryContract {
    interface BrowseHistoryView extends e {
        void setAdapter(DefaultAdapter adapter);
    }

    /**
     * The model returns one response holding the list, with no paging parameter.
     */
    interface BrowseHistoryModel extends c {
        Observable<BaseBean<BrowseHistoryBean>> fetchBrowseHistory();
    }
}
