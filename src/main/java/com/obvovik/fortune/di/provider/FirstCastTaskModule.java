/*
 * Dagger module for the first cast task screen: it keeps the constructor's view and provides it,
 * the model under its contract interface, and a RecyclerView layout manager built on the view's
 * context.
 */
package com.obvovik.fortune.di.provider;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.obvovik.fortune.mvp.contract.FirstCastTaskContract;
import com.obvovik.fortune.mvp.model.FirstCastTaskModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FirstCastTaskModule {
    private FirstCastTaskContract.FirstCastTaskView view;

    public FirstCastTaskModule(FirstCastTaskContract.FirstCastTaskView view) {
        this.view = view;
    }


    @Provides
    FirstCastTaskContract.FirstCastTaskView getView() {
        return this.view;
    }

    @Provides
    FirstCastTaskContract.FirstCastTaskModel provideModel(FirstCastTaskModel model) {
        return model;
    }

    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Vertical list that is not reversed (third argument false); a new LinearLayoutManager is
        // built on each call.
        return new LinearLayoutManager(view.getContext(), LinearLayout.VERTICAL, false);
    }


}
