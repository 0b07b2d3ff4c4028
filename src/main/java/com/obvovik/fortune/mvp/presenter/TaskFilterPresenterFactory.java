/*
 * Dagger factory for TaskFilterPresenter built from a members injector and six providers that
 * match the presenter's constructor arguments. Each get call takes one value from every provider,
 * constructs the presenter, runs members injection on the new object and returns it, so callers
 * always receive a separate presenter. The static create method builds the same factory as the
 * constructor and returns it as the Factory interface.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvovik.fortune.mvp.contract.TaskListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskFilterPresenterFactory implements Factory<TaskFilterPresenter> {

  private final MembersInjector<TaskFilterPresenter> membersInjector;
  private final Provider<TaskListContract.TaskListModel> modelProvider;
  private final Provider<TaskListContract.TaskListView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Delegates to createPresenter, so every request yields a new instance.
   */
  @Override
  public TaskFilterPresenter get() {
    return createPresenter();
  }

  public TaskFilterPresenterFactory(MembersInjector<TaskFilterPresenter> membersInjector,
      Provider<TaskListContract.TaskListModel> modelProvider,
      Provider<TaskListContract.TaskListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The asserts guard against null providers only when assertions are enabled; otherwise a null
    // provider causes a NullPointerException when createPresenter first runs.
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

  public TaskFilterPresenter createPresenter() {
    // The arguments are pulled in constructor order, from the model through to the app manager,
    // and members injection runs only on the fully constructed presenter.
    return MembersInjectors.injectMembers(membersInjector, new TaskFilterPresenter(modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get()));
  }

  /**
   * Constructor wrapper returning a fresh factory on each call, typed as the Factory interface.
   */
  public static Factory<TaskFilterPresenter> create(MembersInjector<TaskFilterPresenter> membersInjector,
      Provider<TaskListContract.TaskListModel> modelProvider,
      Provider<TaskListContract.TaskListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TaskFilterPresenterFactory(membersInjector, modelProvider, viewProvider,
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
