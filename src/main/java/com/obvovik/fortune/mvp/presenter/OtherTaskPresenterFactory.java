/*
 * Builds OtherTaskPresenter instances for Dagger. It holds one provider per constructor argument
 * plus a members injector. Each get() pulls a value from every provider, constructs the presenter
 * with them, then lets the injector fill any injected fields before returning it.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.obvovik.fortune.mvp.contract.OtherTaskListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherTaskPresenterFactory implements Factory<OtherTaskPresenter> {
  // Applied after the constructor runs, so field injection works on a fully built presenter.
  private final MembersInjector<OtherTaskPresenter> membersInjector;

  private final Provider<OtherTaskListContract.OtherTaskListModel> modelProvider;

  private final Provider<OtherTaskListContract.OtherTaskListView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public OtherTaskPresenterFactory(
      MembersInjector<OtherTaskPresenter> membersInjector,
      Provider<OtherTaskListContract.OtherTaskListModel> modelProvider,
      Provider<OtherTaskListContract.OtherTaskListView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These checks run only when Java assertions are enabled; without them a null provider
    // surfaces later as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  // Builds a new presenter on every call; the factory itself caches nothing.
  @Override
  public OtherTaskPresenter get() {
    return newOtherTaskPresenter();
  }

  // Static entry point that only wraps the constructor, taking the same arguments in the same
  // order.
  public static Factory<OtherTaskPresenter> create(
      MembersInjector<OtherTaskPresenter> membersInjector,
      Provider<OtherTaskListContract.OtherTaskListModel> modelProvider,
      Provider<OtherTaskListContract.OtherTaskListView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new OtherTaskPresenterFactory(
        membersInjector,
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }


  /**
   * 其它任务Presenter
   */
  public OtherTaskPresenter newOtherTaskPresenter() {
    // Provider values are passed in the constructor's parameter order: model, view, error handler,
    // application, image loader, app manager.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OtherTaskPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }
}
