/*
 * Supplies TaskDetailPresenter instances to Dagger. The factory stores six providers and a members
 * injector. On each get() it reads every provider, builds the presenter with those values and
 * applies member injection to it. The static create method is the entry point that wires the
 * providers into a new factory.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvovik.fortune.mvp.contract.TaskDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskDetailPresenter_Factory implements Factory<TaskDetailPresenter> {
  /**
   * Runs after construction to fill in any injected fields or methods on the presenter.
   */
  private final MembersInjector<TaskDetailPresenter> membersInjector;

  private final Provider<TaskDetailContract.TaskDetailModel> modelProvider;

  private final Provider<TaskDetailContract.TaskDetailView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TaskDetailPresenter_Factory(
      MembersInjector<TaskDetailPresenter> membersInjector,
      Provider<TaskDetailContract.TaskDetailModel> modelProvider,
      Provider<TaskDetailContract.TaskDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Checked only when assertions are enabled. With assertions off, a null provider is stored and
    // surfaces as a NullPointerException when get() first reads it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TaskDetailPresenter get() {
    // A new presenter comes from every call. The argument order must match the TaskDetailPresenter
    // constructor: model, view, error handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TaskDetailPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that only forwards its arguments, in order, to the constructor.
   */
  public static Factory<TaskDetailPresenter> create(
      MembersInjector<TaskDetailPresenter> membersInjector,
      Provider<TaskDetailContract.TaskDetailModel> modelProvider,
      Provider<TaskDetailContract.TaskDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TaskDetailPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
