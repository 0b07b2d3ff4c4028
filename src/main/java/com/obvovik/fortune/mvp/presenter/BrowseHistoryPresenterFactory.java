/*
 * Dagger factory with seven dependencies, all passed in as providers. get resolves six of them
 * into constructor arguments for BrowseHistoryPresenter, then runs the seventh, the members
 * injector, on the finished object. Nothing is cached between calls.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvovik.fortune.mvp.contract.BrowseHistoryContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds BrowseHistoryPresenter from the browse history model and view providers; it is a new
 * instance on every get.
 */
public final class BrowseHistoryPresenterFactory implements Factory<BrowseHistoryPresenter> {
  /**
   * Runs on each presenter after construction, so any field or method injection it does sees fully
   * constructed state.
   */
  private final dagger.MembersInjector<BrowseHistoryPresenter> membersInjector;
  /**
   * The model and view providers are read fresh on every get, so their own scoping decides whether
   * presenters share a model or view.
   */
  private final javax.inject.Provider<BrowseHistoryContract.BrowseHistoryModel> modelProvider;
  private final javax.inject.Provider<BrowseHistoryContract.BrowseHistoryView> viewProvider;
  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private final javax.inject.Provider<AppManager> appManagerProvider;

  public BrowseHistoryPresenterFactory(dagger.MembersInjector<BrowseHistoryPresenter> membersInjector, javax.inject.Provider<BrowseHistoryContract.BrowseHistoryModel> modelProvider,
                                 javax.inject.Provider<BrowseHistoryContract.BrowseHistoryView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                 javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                 javax.inject.Provider<AppManager> appManagerProvider) {
    // Java assert statements run only when assertions are enabled; without them a null provider is
    // accepted here and fails on the first get instead.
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
  public BrowseHistoryPresenter get() {
    // Providers are resolved in constructor order: model, view, error handler, application, image
    // loader, app manager. The constructed presenter goes through the members injector before it
    // is returned.
    return MembersInjectors.injectMembers(membersInjector, new BrowseHistoryPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Static entry that only wraps the constructor; it returns the Factory interface type, so
   * callers depend on nothing beyond get.
   */
  public static Factory<BrowseHistoryPresenter> create(dagger.MembersInjector<BrowseHistoryPresenter> membersInjector,
                                                 javax.inject.Provider<BrowseHistoryContract.BrowseHistoryModel> modelProvider,
                                                 javax.inject.Provider<BrowseHistoryContract.BrowseHistoryView> viewProvider,
                                                 javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                 javax.inject.Provider<Application> applicationProvider,
                                                 javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                 javax.inject.Provider<AppManager> appManagerProvider) {
    return new BrowseHistoryPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
