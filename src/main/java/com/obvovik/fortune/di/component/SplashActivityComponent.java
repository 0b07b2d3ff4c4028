/*
 * Provides SplashActivity with a SplashPresenter and a ConfirmDialog. Builder collects a
 * SplashModule and an app-level AppComponent, the latter through its method named initialize, and
 * build() throws unless both are set. The component's initialize chains providers from app
 * services through the SplashModel class and its SplashContract form into a cached presenter. It
 * then adds a cached dialog provider and hands both to the activity's members injector. Activities
 * injected by one component instance share that presenter and dialog.
 */
package com.obvovik.fortune.di.component;

import android.app.Application;

import com.obvovik.fortune.di.provider.SplashModule;
import com.obvovik.fortune.di.provider.SplashModule_ProvideDialogFactory;
import com.obvovik.fortune.di.provider.SplashModule_ProvideModelFactory;
import com.obvovik.fortune.di.provider.SplashModule_ProvideViewFactory;
import com.obvovik.fortune.mvp.contract.SplashContract;
import com.obvovik.fortune.mvp.model.SplashModel;
import com.obvovik.fortune.mvp.model.SplashModelFactory;
import com.obvovik.fortune.mvp.presenter.SplashPresenter;
import com.obvovik.fortune.mvp.presenter.SplashPresenterFactory;
import com.obvovik.fortune.mvp.ui.activity.SplashActivity;
import com.obvovik.fortune.mvp.ui.activity.SplashActivity_MembersInjector;
import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for SplashActivity. It injects the splash presenter and the network ConfirmDialog, both
 * built from SplashModule and the app-level component.
 */
public final class SplashActivityComponent {
  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<Application> application;

  private Provider<com.google.gson.Gson> gson;

  private Provider<ConfirmDialog> dialogHelper;

  /**
   * The concrete SplashModel class, distinct from SplashContract.SplashModel held by dataSource
   * despite the shared simple name.
   */
  private Provider<SplashModel> model;

  private Provider<SplashContract.SplashModel> dataSource;

  private Provider<SplashContract.SplashView> view;

  private Provider<SplashPresenter> presenter;

  private MembersInjector<SplashActivity> activityInjector;

  /**
   * Assigned before presenter in initialize although declared last.
   */
  private Provider<RxErrorHandler> rxErrorHandler;

  private SplashActivityComponent(Builder builder) {
    // Only evaluated with JVM assertions enabled; build() always passes its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    // Created over builder.appComponent without DoubleCheck, so caching of these services stays
    // with the app component.
    this.repositoryManager = new AppComponentProviders.RepositoryManagerProvider(builder.appComponent);

    this.gson = new AppComponentProviders.GsonProvider(builder.appComponent);

    this.application = new AppComponentProviders.ApplicationProvider(builder.appComponent);

    // The model is built on the first get() and reused afterwards; the no-op members injector
    // skips field injection.
    this.model =
        dagger.internal.DoubleCheck.provider(
            SplashModelFactory.create(
                MembersInjectors.noOp(),
                repositoryManager,
                gson,
                application));

    // The module hands SplashModel on as SplashContract.SplashModel, so model must be set first.
    this.dataSource =
        dagger.internal.DoubleCheck.provider(
            SplashModule_ProvideModelFactory.create(builder.module, model));

    // The view needs only the module, so it is independent of the model chain.
    this.view =
        dagger.internal.DoubleCheck.provider(
            SplashModule_ProvideViewFactory.create(builder.module));

    this.rxErrorHandler = new AppComponentProviders.RxErrorHandlerProvider(builder.appComponent);

    this.imageLoader = new AppComponentProviders.ImageLoaderProvider(builder.appComponent);

    this.appManager = new AppComponentProviders.AppManagerProvider(builder.appComponent);

    // The argument order must match SplashPresenterFactory.create.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            SplashPresenterFactory.create(
                MembersInjectors.noOp(),
                dataSource,
                view,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));

    // Depends only on the module; it must be assigned before activityInjector, which receives this
    // field's current value.
    this.dialogHelper =
        dagger.internal.DoubleCheck.provider(
            SplashModule_ProvideDialogFactory.create(builder.module));

    // Nothing is built yet; the first inject call creates the presenter and dialog through their
    // cached providers.
    this.activityInjector =
        SplashActivity_MembersInjector.create(
            presenter,
            dialogHelper);
  }

  public void inject(SplashActivity splashActivity) {
    activityInjector.injectMembers(splashActivity);
  }

  public static final class Builder {
    private SplashModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so with neither input set the message names SplashModule.
     */
    public SplashActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SplashActivityComponent(this);
    }

    public Builder splashModule(SplashModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Despite its name this only stores the app component, rejecting null with
     * NullPointerException; a repeat call overwrites it.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
