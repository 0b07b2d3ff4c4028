/*
 * Dagger factory that builds a SplashPresenter from seven stored inputs: six providers for the
 * constructor arguments and a members injector. Each get call asks every provider once, constructs
 * a new presenter, runs members injection on it and returns it, so nothing is cached and each call
 * yields a distinct instance. The static create method builds the same factory as the constructor
 * and returns it typed as the Factory interface.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvovik.fortune.mvp.contract.SplashContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {

  private final MembersInjector<SplashPresenter> membersInjector;
  private final Provider<SplashContract.SplashModel> modelProvider;
  private final Provider<SplashContract.SplashView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Delegates to createPresenter, so repeated calls never share an instance.
   */
  @Override
  public SplashPresenter get() {
    return createPresenter();
  }

  public SplashPresenterFactory(MembersInjector<SplashPresenter> membersInjector,
      Provider<SplashContract.SplashModel> modelProvider, Provider<SplashContract.SplashView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider surfaces later as a NullPointerException inside createPresenter.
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

  public SplashPresenter createPresenter() {
    // Provider values are fetched in constructor-argument order, model first and app manager last,
    // and injection runs on the finished object, so injected members are set after the constructor
    // has assigned its fields.
    return MembersInjectors.injectMembers(membersInjector, new SplashPresenter(modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get()));
  }

  /**
   * Returns a new factory on each call, exposing only the Factory interface to the caller.
   */
  public static Factory<SplashPresenter> create(MembersInjector<SplashPresenter> membersInjector,
      Provider<SplashContract.SplashModel> modelProvider, Provider<SplashContract.SplashView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SplashPresenterFactory(membersInjector, modelProvider, viewProvider,
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
