/*
 * Builds FirstCastTaskPresenter for Dagger from six providers plus a members injector. Each get()
 * call asks every provider for a value and passes the values to the presenter constructor in its
 * parameter order. It then runs the members injector on the new instance before returning it. The
 * static create method gives callers the factory with all providers wired in.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvovik.fortune.mvp.contract.FirstCastTaskContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FirstCastTaskPresenter_Factory implements Factory<FirstCastTaskPresenter> {
  /**
   * Applies any field or method injection to the presenter after it has been constructed.
   */
  private final MembersInjector<FirstCastTaskPresenter> membersInjector;

  private final Provider<FirstCastTaskContract.FirstCastTaskModel> modelProvider;

  private final Provider<FirstCastTaskContract.FirstCastTaskView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FirstCastTaskPresenter_Factory(
      MembersInjector<FirstCastTaskPresenter> membersInjector,
      Provider<FirstCastTaskContract.FirstCastTaskModel> modelProvider,
      Provider<FirstCastTaskContract.FirstCastTaskView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails with a NullPointerException on the first get().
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
  public FirstCastTaskPresenter get() {
    // Each call builds a new presenter. Providers are read as model, view, error handler,
    // application, image loader and app manager, matching the constructor's parameter positions.
    return MembersInjectors.injectMembers(
        membersInjector,
        new FirstCastTaskPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Wraps the constructor and takes its arguments in the same order.
   */
  public static Factory<FirstCastTaskPresenter> create(
      MembersInjector<FirstCastTaskPresenter> membersInjector,
      Provider<FirstCastTaskContract.FirstCastTaskModel> modelProvider,
      Provider<FirstCastTaskContract.FirstCastTaskView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FirstCastTaskPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
