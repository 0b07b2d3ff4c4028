/*
 * Builds the object graph for LoginActivity. The Builder takes a LoginModule and a jess.arms
 * AppComponent, the constructor wires every provider once, and inject() gives the activity its
 * presenter and ConfirmDialog. AppComponent services are read through adapters that reject null.
 * The model, the contract model, the view, the presenter and the dialog are DoubleCheck-wrapped,
 * so each exists once per component. LoginModel feeds the module's AccountContract model, which
 * joins the module's view and the shared services in LoginPresenter.
 */
package com.obvovik.fortune.di.component;

import android.app.Application;

import com.obvovik.fortune.di.provider.LoginModule;
import com.obvovik.fortune.di.provider.LoginModule_ProvideDialogFactory;
import com.obvovik.fortune.di.provider.LoginModule_ProvideModelFactory;
import com.obvovik.fortune.di.provider.LoginModule_ProvideViewFactory;
import com.obvovik.fortune.mvp.contract.AccountContract;
import com.obvovik.fortune.mvp.model.LoginModel;
import com.obvovik.fortune.mvp.model.LoginModelFactory;
import com.obvovik.fortune.mvp.presenter.LoginPresenter;
import com.obvovik.fortune.mvp.presenter.LoginPresenterFactory;
import com.obvovik.fortune.mvp.ui.activity.LoginActivity;
import com.obvovik.fortune.mvp.ui.activity.LoginActivity_MembersInjector;
import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<Application> application;

  private Provider<com.google.gson.Gson> gson;

  /**
   * Declared before the model but assigned after the presenter. Field order has no effect; only
   * assignment order inside initialize matters.
   */
  private Provider<ConfirmDialog> dialogHelper;

  /**
   * Concrete model. LoginModule_ProvideModelFactory takes this provider to produce dataSource,
   * typed as AccountContract.AccountModel.
   */
  private Provider<LoginModel> model;

  private Provider<AccountContract.AccountModel> dataSource;

  private Provider<AccountContract.AccountView> view;

  private Provider<LoginPresenter> presenter;

  private MembersInjector<LoginActivity> activityInjector;

  private Provider<RxErrorHandler> rxErrorHandler;

  private DaggerLoginComponent(Builder builder) {
    // Checked only with assertions enabled. The sole caller is Builder.build, which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Needed because the raw Provider adapters are stored in typed fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    // A provider must be assigned before it is passed to a factory, since create receives the
    // current field value. The three adapters here must precede the model step, which uses all
    // three.
    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);

    this.gson = new GsonProvider(builder.appComponent);

    this.application = new ApplicationProvider(builder.appComponent);

    // DoubleCheck builds the LoginModel on the first get() and returns the same one afterwards.
    // noOp means no members are injected into it.
    this.model =
        dagger.internal.DoubleCheck.provider(
            LoginModelFactory.create(
                MembersInjectors.noOp(),
                repositoryManager,
                gson,
                application));

    // Relies on builder.module, which build() has verified is non-null, and on the model provider
    // just assigned.
    this.dataSource =
        dagger.internal.DoubleCheck.provider(
            LoginModule_ProvideModelFactory.create(builder.module, model));

    // The view comes only from the module.
    this.view =
        dagger.internal.DoubleCheck.provider(
            LoginModule_ProvideViewFactory.create(builder.module));

    // These three adapters feed only the presenter, so they just need to be assigned before it.
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoader = new ImageLoaderProvider(builder.appComponent);

    this.appManager = new AppManagerProvider(builder.appComponent);

    // The presenter is built by LoginPresenterFactory from six providers, all assigned above. The
    // argument order must match its create method.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            LoginPresenterFactory.create(
                MembersInjectors.noOp(),
                dataSource,
                view,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));

    // Independent of the presenter. It only has to exist before activityInjector captures it, and
    // is cached per component.
    this.dialogHelper =
        dagger.internal.DoubleCheck.provider(
            LoginModule_ProvideDialogFactory.create(builder.module));

    // Takes the presenter and dialogHelper providers in that order, so both must already be
    // assigned.
    this.activityInjector =
        LoginActivity_MembersInjector.create(
            presenter,
            dialogHelper);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    // Sets the activity's presenter and dialog. Repeated calls reuse the same cached instances.
    activityInjector.injectMembers(loginActivity);
  }

  /**
   * Adapts appComponent.appManager() to a Provider. A null result throws NullPointerException with the
   * given message.
   */
  private static class AppManagerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Object get() {
      // Each get() calls appComponent again. Any caching is done by the consumer's DoubleCheck
      // wrapper.
      return getAppManager();
    }

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.integration.AppManager getAppManager() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Adapts appComponent.imageLoader() to a Provider, rejecting a null result.
   */
  private static class ImageLoaderProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Object get() {
      return getImageLoader();
    }

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.http.imageloader.ImageLoader getImageLoader() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Adapts appComponent.rxErrorHandler() to a Provider, rejecting a null result.
   */
  private static class RxErrorHandlerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Object get() {
      return getRxErrorHandler();
    }

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public RxErrorHandler getRxErrorHandler() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Adapts appComponent.application() to a Provider, rejecting a null result.
   */
  private static class ApplicationProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Object get() {
      return getApplication();
    }

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Application getApplication() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Adapts appComponent.gson() to a Provider, rejecting a null result.
   */
  private static class GsonProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Object get() {
      return getGson();
    }

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.google.gson.Gson getGson() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Adapts appComponent.repositoryManager() to a Provider, rejecting a null result.
   */
  private static class RepositoryManagerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Object get() {
      return getRepositoryManager();
    }

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.integration.IRepositoryManager getRepositoryManager() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Both inputs are mandatory. The setters reject null immediately, and build() rejects anything
   * never set.
   */
  public static final class Builder {
    private LoginModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type. The module is checked first, so with
     * neither set the message names LoginModule.
     */
    public LoginComponent build() {
      if (module == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * Replaces any previously set module. A null argument throws NullPointerException.
     */
    public Builder setModule(LoginModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the AppComponent under the same null rule; the wiring itself happens in the
     * constructor.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
