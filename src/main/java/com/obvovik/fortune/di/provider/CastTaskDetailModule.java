/*
 * Dagger module for the task detail screen: it holds the view passed to its constructor and
 * provides that view, the model and a confirm dialog built on the view's context.
 */
package com.obvovik.fortune.di.provider;

import android.app.Activity;

import com.obvovik.fortune.mvp.contract.TaskDetailContract;
import com.obvovik.fortune.mvp.model.TaskModel;
import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class CastTaskDetailModule {
    private TaskDetailContract.TaskDetailView view;

    public CastTaskDetailModule(TaskDetailContract.TaskDetailView view) {
        this.view = view;
    }


    @Provides
    TaskDetailContract.TaskDetailView getView() {
        return this.view;
    }

    @Provides
    TaskDetailContract.TaskDetailModel provideModel(TaskModel model) {
        return model;
    }

    @Provides
    ConfirmDialog provideDialog() {
        // The view's context must be an Activity or the cast throws ClassCastException; a new
        // dialog is built on each call.
        return new ConfirmDialog((Activity) view.getContext());
    }


}
