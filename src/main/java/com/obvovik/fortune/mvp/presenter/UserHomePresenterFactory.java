/*
 * Dagger factory that builds a new UserHomePresenter on every get(): it reads each constructor
 * argument from its Provider, then runs the MembersInjector on the instance. The constructor and
 * create take the same seven arguments, and every one is checked for null before being stored.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.obvovik.fortune.mvp.contract.UserHomeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserHomePresenterFactory implements Factory<UserHomePresenter> {
  private final MembersInjector<UserHomePresenter> membersInjector;
  private final Provider<UserHomeContract.UserHomeModel> modelProvider;
  private final Provider<UserHomeContract.UserHomeView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public UserHomePresenterFactory(MembersInjector<UserHomePresenter> membersInjector,
      Provider<UserHomeContract.UserHomeModel> modelProvider,
      Provider<UserHomeContract.UserHomeView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These are Java assert statements, so the null checks only fire when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public UserHomePresenter get() {
    return newUserHomePresenter();
  }

    public static Factory<UserHomePresenter> create(MembersInjector<UserHomePresenter> membersInjector,
      Provider<UserHomeContract.UserHomeModel> modelProvider,
      Provider<UserHomeContract.UserHomeView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new UserHomePresenterFactory(membersInjector, modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public UserHomePresenter newUserHomePresenter() {
    // Providers are read in constructor order; member injection happens after construction, so
    // injected members are unset inside the constructor.
    return MembersInjectors.injectMembers(membersInjector, new UserHomePresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }
}
