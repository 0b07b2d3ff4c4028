/*
 * Dagger factory for TaskCategoryPresenter that holds a members injector and six providers, one
 * for each constructor argument. Every get call pulls one value from each provider, constructs a
 * presenter with them, applies members injection to that object and returns it, so each call
 * produces a fresh presenter. The static create method is an alternative to the constructor that
 * returns the result as the Factory interface.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvovik.fortune.mvp.contract.TaskRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskCategoryPresenterFactory implements Factory<TaskCategoryPresenter> {

  private final MembersInjector<TaskCategoryPresenter> membersInjector;
  private final Provider<TaskRecordContract.TaskRecordModel> modelProvider;
  private final Provider<TaskRecordContract.TaskRecordView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Delegates to createPresenter, so no presenter is reused between calls.
   */
  @Override
  public TaskCategoryPresenter get() {
    return createPresenter();
  }

  public TaskCategoryPresenterFactory(MembersInjector<TaskCategoryPresenter> membersInjector,
      Provider<TaskRecordContract.TaskRecordModel> modelProvider,
      Provider<TaskRecordContract.TaskRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The asserts check for null only when assertions are enabled at run time; without them a null
    // provider fails later, at the first createPresenter call.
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

  public TaskCategoryPresenter createPresenter() {
    // Values are taken in the order the constructor declares them, from the model through to the
    // app manager, and injection runs only after the presenter has been fully constructed.
    return MembersInjectors.injectMembers(membersInjector, new TaskCategoryPresenter(modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get()));
  }

  /**
   * Wraps the constructor and yields a new factory per call, exposing only the Factory interface.
   */
  public static Factory<TaskCategoryPresenter> create(MembersInjector<TaskCategoryPresenter> membersInjector,
      Provider<TaskRecordContract.TaskRecordModel> modelProvider,
      Provider<TaskRecordContract.TaskRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TaskCategoryPresenterFactory(membersInjector, modelProvider, viewProvider,
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
