package com.obvovik.fortune.di.provider;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.obvovik.fortune.mvp.contract.OtherFirstCastTaskContract;
import com.obvovik.fortune.mvp.model.FirstCastTaskModel2;

/**
 * Holds the first-cast-task view and supplies it, the model built from FirstCastTaskModel2 and a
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
     * Passes the given FirstCastTaskModel2 through unchanged as the contract model type.
     */
    OtherFirstCastTaskContract.OtherFirstCastTaskModel providePresenter(FirstCastTaskModel2 model) {
        return model;
    }

    /**
     * Needs a view with a non-null context, and builds a new manager on each call.
     */
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
    }
}
