/*
 * Builds HomePagePresenter instances for dependency injection by reading the model, view, error
 * handler, application, image loader and app manager from their providers. get delegates to
 * createPresenter, which calls the constructor and then applies the members injector to the new
 * object. create is a static shortcut that forwards to the constructor.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvovik.fortune.mvp.contract.HomePageContract.HomePageModel;
import com.obvovik.fortune.mvp.contract.HomePageContract.HomePageView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePagePresenterFactory implements Factory<HomePagePresenter> {
  private final Provider<HomePageView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  private final MembersInjector<HomePagePresenter> membersInjector;
  private final Provider<HomePageModel> modelProvider;

  public HomePagePresenterFactory(MembersInjector<HomePagePresenter> membersInjector, Provider<HomePageModel> modelProvider, Provider<HomePageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider fails later, inside get.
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
  public HomePagePresenter get() {
    // Each call builds a fresh presenter and asks every provider again, so any scoping comes from
    // the providers, not from this factory.
    return createPresenter();
  }

  public HomePagePresenter createPresenter() {
    // Construction happens before member injection, so injected members are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new HomePagePresenter(modelProvider.get(), viewProvider.get(),errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  public static Factory<HomePagePresenter> create(MembersInjector<HomePagePresenter> membersInjector, Provider<HomePageModel> modelProvider, Provider<HomePageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HomePagePresenterFactory(membersInjector, modelProvider, viewProvider,errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
