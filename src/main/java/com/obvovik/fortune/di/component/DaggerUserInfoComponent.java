/*
 * Wires UserInfoActivity to a UserPresenter and a ConfirmDialog. Builder collects a UserInfoModule
 * and an app-level AppComponent, and build() throws unless both are set. initialize chains
 * providers from app services through UserModel, its LoginContract form and the view into a cached
 * presenter. It then adds a cached dialog provider from the module and feeds both providers to the
 * activity's members injector. Each component instance therefore makes at most one presenter and
 * one dialog, shared by every activity it injects.
 */
package com.obvovik.fortune.di.component;

import android.app.Application;

import com.obvovik.fortune.di.provider.UserInfoModule;
import com.obvovik.fortune.di.provider.UserInfoModule_ProvideDialogFactory;
import com.obvovik.fortune.di.provider.UserInfoModule_ProvideModelFactory;
import com.obvovik.fortune.di.provider.UserInfoModule_ProvideViewFactory;
import com.obvovik.fortune.mvp.contract.LoginContract;
import com.obvovik.fortune.mvp.model.UserModel;
import com.obvovik.fortune.mvp.model.UserModelFactory;
import com.obvovik.fortune.mvp.presenter.UserPresenter;
import com.obvovik.fortune.mvp.presenter.UserPresenterFactory;
import com.obvovik.fortune.mvp.ui.activity.UserInfoActivity;
import com.obvovik.fortune.mvp.ui.activity.UserInfoActivity_MembersInjector;
import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for UserInfoActivity. It injects the user presenter and the logout ConfirmDialog, both
 * built from UserInfoModule and the app-level component.
 */
public final class DaggerUserInfoComponent {
  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<Application> application;

  private Provider<com.google.gson.Gson> gson;

  private Provider<ConfirmDialog> dialogHelper;

  private Provider<UserModel> model;

  /**
   * Same model as model, typed as the contract interface the presenter factory takes.
   */
  private Provider<LoginContract.LoginModel> dataSource;

  private Provider<LoginContract.LoginView> view;

  private Provider<UserPresenter> presenter;

  private MembersInjector<UserInfoActivity> activityInjector;

  /**
   * Declared last but assigned in initialize before presenter, which receives it.
   */
  private Provider<RxErrorHandler> rxErrorHandler;

  private DaggerUserInfoComponent(Builder builder) {
    // Checked only with JVM assertions enabled; build() always passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    this.repositoryManager = new AppComponentProviders.RepositoryManagerProvider(builder.appComponent);

    this.gson = new AppComponentProviders.GsonProvider(builder.appComponent);

    this.application = new AppComponentProviders.ApplicationProvider(builder.appComponent);

    // DoubleCheck delays building UserModel until the first get() and reuses it afterwards; the
    // no-op members injector skips field injection.
    this.model =
        dagger.internal.DoubleCheck.provider(
            UserModelFactory.create(
                MembersInjectors.noOp(),
                repositoryManager,
                gson,
                application));

    // The module hands UserModel on as LoginContract.LoginModel, so model must be set first.
    this.dataSource =
        dagger.internal.DoubleCheck.provider(
            UserInfoModule_ProvideModelFactory.create(builder.module, model));

    this.view =
        dagger.internal.DoubleCheck.provider(
            UserInfoModule_ProvideViewFactory.create(builder.module));

    this.rxErrorHandler = new AppComponentProviders.RxErrorHandlerProvider(builder.appComponent);

    this.imageLoader = new AppComponentProviders.ImageLoaderProvider(builder.appComponent);

    this.appManager = new AppComponentProviders.AppManagerProvider(builder.appComponent);

    // The argument order must match UserPresenterFactory.create.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            UserPresenterFactory.create(
                MembersInjectors.noOp(),
                dataSource,
                view,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));

    // The dialog depends only on the module, so it can be set after the presenter. It must be set
    // before activityInjector, which receives this field's current value.
    this.dialogHelper =
        dagger.internal.DoubleCheck.provider(
            UserInfoModule_ProvideDialogFactory.create(builder.module));

    // Nothing is constructed yet; the first inject call triggers presenter and dialog creation
    // through their cached providers.
    this.activityInjector =
        UserInfoActivity_MembersInjector.create(
            presenter,
            dialogHelper);
  }

  public void inject(UserInfoActivity userInfoActivity) {
    activityInjector.injectMembers(userInfoActivity);
  }

  public static final class Builder {
    private UserInfoModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * With both inputs missing, the module check fires first and the message names UserInfoModule.
     */
    public DaggerUserInfoComponent build() {
      if (module == null) {
        throw new IllegalStateException(UserInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserInfoComponent(this);
    }

    /**
     * Null fails here with NullPointerException; a later call overwrites the earlier module.
     */
    public Builder userInfoModule(UserInfoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same null rule as userInfoModule; the component passes this instance to every app-level
     * provider.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
