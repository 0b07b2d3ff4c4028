/*
 * Supplies MainActivity with an AppPresenter. Builder collects a MainModule and an app-level
 * AppComponent, the latter through its method named initialize, and build() throws unless both are
 * set. The component's own initialize chains providers from app services through RegisterModel,
 * its EmptyContract form and the view into one cached presenter. The members injector passes that
 * presenter to each MainActivity, so activities injected by one component share it.
 */
package com.obvovik.fortune.di.component;

import android.app.Application;

import com.obvovik.fortune.di.provider.MainModule;
import com.obvovik.fortune.di.provider.MainModule_ProvideModelFactory;
import com.obvovik.fortune.di.provider.MainModule_ProvideViewFactory;
import com.obvovik.fortune.mvp.contract.EmptyContract;
import com.obvovik.fortune.mvp.model.RegisterModel;
import com.obvovik.fortune.mvp.model.RegisterModelFactory;
import com.obvovik.fortune.mvp.presenter.AppPresenter;
import com.obvovik.fortune.mvp.presenter.AppPresenterFactory;
import com.obvovik.fortune.mvp.ui.activity.MainActivity;
import com.obvovik.fortune.mvp.ui.activity.MainActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for MainActivity. It injects the AppPresenter, built from MainModule and the app-level
 * component.
 */
public final class MainActivityComponentImpl {
  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<Application> application;

  private Provider<com.google.gson.Gson> gson;

  private Provider<RegisterModel> model;

  private Provider<EmptyContract.EmptyModel> dataSource;

  private Provider<EmptyContract.EmptyView> view;

  private Provider<AppPresenter> presenter;

  private MembersInjector<MainActivity> activityInjector;

  /**
   * Assigned before presenter in initialize even though declared last, since the presenter factory
   * takes it.
   */
  private Provider<RxErrorHandler> rxErrorHandler;

  private MainActivityComponentImpl(Builder builder) {
    // Only checked with assertions enabled; build() always passes its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    // Each app-level provider is created over builder.appComponent, which build() has already
    // checked is non-null; none is wrapped in DoubleCheck here.
    this.repositoryManager = new AppComponentProviders.RepositoryManagerProvider(builder.appComponent);

    this.gson = new AppComponentProviders.GsonProvider(builder.appComponent);

    this.application = new AppComponentProviders.ApplicationProvider(builder.appComponent);

    // DoubleCheck builds RegisterModel on the first get() only and returns the same instance
    // after; the no-op members injector does no field injection.
    this.model =
        dagger.internal.DoubleCheck.provider(
            RegisterModelFactory.create(
                MembersInjectors.noOp(),
                repositoryManager,
                gson,
                application));

    // The module hands RegisterModel on as EmptyContract.EmptyModel, so model must be set first.
    this.dataSource =
        dagger.internal.DoubleCheck.provider(
            MainModule_ProvideModelFactory.create(builder.module, model));

    // Depends only on the module, so it could move anywhere before presenter.
    this.view =
        dagger.internal.DoubleCheck.provider(
            MainModule_ProvideViewFactory.create(builder.module));

    this.rxErrorHandler = new AppComponentProviders.RxErrorHandlerProvider(builder.appComponent);

    this.imageLoader = new AppComponentProviders.ImageLoaderProvider(builder.appComponent);

    this.appManager = new AppComponentProviders.AppManagerProvider(builder.appComponent);

    // The argument order must match AppPresenterFactory.create.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            AppPresenterFactory.create(
                MembersInjectors.noOp(),
                dataSource,
                view,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));

    // Must come last, because create receives the presenter field's current value.
    this.activityInjector = MainActivity_MembersInjector.create(presenter);
  }

  public void inject(MainActivity mainActivity) {
    activityInjector.injectMembers(mainActivity);
  }

  public static final class Builder {
    private MainModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * With both inputs missing, the module check fires first, so the message names MainModule.
     */
    public MainActivityComponentImpl build() {
      if (module == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MainActivityComponentImpl(this);
    }

    public Builder mainModule(MainModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Despite its name this only stores the app component. It rejects null with
     * NullPointerException, and a repeat call overwrites the earlier value.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
