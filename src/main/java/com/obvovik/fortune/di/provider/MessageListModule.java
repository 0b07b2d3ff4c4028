package com.obvovik.fortune.di.provider;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.obvovik.fortune.mvp.contract.OtherFirstCastTaskContract;
import com.obvovik.fortune.mvp.model.RecastTaskModel;

/**
 * Holds the first-cast-task view and supplies it, the model built from RecastTaskModel and a
 * vertical list layout manager.
 */
public class MessageListModule {
    private OtherFirstCastTaskContract.OtherFirstCastTaskView view;

    public MessageListModule(OtherFirstCastTaskContract.OtherFirstCastTaskView view) {
        this.view = view;
    }

    OtherFirstCastTaskContract.OtherFirstCastTaskView getView() {
        return view;
    }

    /**
     * Passes the given RecastTaskModel through unchanged as the contract model type.
     */
    OtherFirstCastTaskContract.OtherFirstCastTaskModel providePresenter(RecastTaskModel model) {
        return model;
    }

    /**
     * Needs a view with a non-null context, and builds a new manager on each call.
     */
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
    }
}
