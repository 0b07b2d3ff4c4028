/*
 * Dagger factory that builds a new UserPresenter on every get. It reads the login model, login
 * view, error handler, application, image loader and app manager from their providers, passes them
 * to the constructor, then runs the members injector on the result. Nothing is cached, so every
 * get yields a separate presenter.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvovik.fortune.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenterFactory implements Factory<UserPresenter> {
  /**
   * Applied to each presenter after its constructor returns; injection it performs sees the
   * constructor's assignments.
   */
  private final dagger.MembersInjector<UserPresenter> membersInjector;
  /**
   * Providers are kept unresolved and asked again on each get, so scoping is decided by the
   * providers themselves.
   */
  private final javax.inject.Provider<LoginContract.LoginModel> modelProvider;
  private final javax.inject.Provider<LoginContract.LoginView> viewProvider;
  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private final javax.inject.Provider<AppManager> appManagerProvider;

  public UserPresenterFactory(dagger.MembersInjector<UserPresenter> membersInjector, javax.inject.Provider<LoginContract.LoginModel> modelProvider,
                              javax.inject.Provider<LoginContract.LoginView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                              javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider,
                              javax.inject.Provider<AppManager> appManagerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails on the first get.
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
  public UserPresenter get() {
    // Resolves the providers in constructor order, builds the presenter, then returns it after
    // member injection.
    return MembersInjectors.injectMembers(membersInjector, new UserPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Static entry that only wraps the constructor and exposes the result as the Factory interface.
   */
  public static Factory<UserPresenter> create(dagger.MembersInjector<UserPresenter> membersInjector, javax.inject.Provider<LoginContract.LoginModel> modelProvider,
                                        javax.inject.Provider<LoginContract.LoginView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                        javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    return new UserPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
