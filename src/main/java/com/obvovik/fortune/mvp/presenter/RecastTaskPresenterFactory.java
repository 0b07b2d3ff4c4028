/*
 * Builds RecastTaskPresenter instances for Dagger. It keeps a provider for each constructor
 * argument and a members injector. Each get() draws one value from every provider, constructs a
 * presenter, and runs the injector on it before returning it.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.obvovik.fortune.mvp.contract.OtherFirstCastTaskContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecastTaskPresenterFactory implements Factory<RecastTaskPresenter> {
  // Runs after construction, so any injected fields are set on an already built presenter.
  private final MembersInjector<RecastTaskPresenter> membersInjector;

  private final Provider<OtherFirstCastTaskContract.OtherFirstCastTaskModel> modelProvider;

  private final Provider<OtherFirstCastTaskContract.OtherFirstCastTaskView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public RecastTaskPresenterFactory(
      MembersInjector<RecastTaskPresenter> membersInjector,
      Provider<OtherFirstCastTaskContract.OtherFirstCastTaskModel> modelProvider,
      Provider<OtherFirstCastTaskContract.OtherFirstCastTaskView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Only enforced when the JVM runs with assertions enabled; otherwise a null provider fails
    // later, at get().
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

  // Each call yields a new presenter; nothing is cached in the factory.
  @Override
  public RecastTaskPresenter get() {
    return newRecastTaskPresenter();
  }

  // Static helper that forwards its arguments unchanged to the constructor.
  public static Factory<RecastTaskPresenter> create(
      MembersInjector<RecastTaskPresenter> membersInjector,
      Provider<OtherFirstCastTaskContract.OtherFirstCastTaskModel> modelProvider,
      Provider<OtherFirstCastTaskContract.OtherFirstCastTaskView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new RecastTaskPresenterFactory(
        membersInjector,
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }


  /**
   * 二次投放任务Presenter
   */
  public RecastTaskPresenter newRecastTaskPresenter() {
    // Argument order follows the presenter constructor: model, view, error handler, application,
    // image loader, app manager.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RecastTaskPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }
}
