/*
 * Builds the object graph that gives TaskRecordFragment its SimplePresenter. Builder collects a
 * TaskRecordModule and an app-level AppComponent, and build() rejects a missing one. The
 * constructor then runs initialize once, chaining providers from app services through the model,
 * data source and view into a cached presenter provider. inject passes that presenter to the
 * fragment's members injector, so all fragments injected by one component instance share the same
 * presenter.
 */
package com.obvovik.fortune.di.component;

import android.app.Application;

import com.obvovik.fortune.di.provider.TaskRecordModule;
import com.obvovik.fortune.di.provider.TaskRecordModule_ProvideModelFactory;
import com.obvovik.fortune.di.provider.TaskRecordModule_ProvideViewFactory;
import com.obvovik.fortune.mvp.contract.PlaceholderContract;
import com.obvovik.fortune.mvp.model.CommonModel;
import com.obvovik.fortune.mvp.model.CommonModelFactory;
import com.obvovik.fortune.mvp.presenter.SimplePresenter;
import com.obvovik.fortune.mvp.presenter.SimplePresenterFactory;
import com.obvovik.fortune.mvp.ui.fragment.TaskRecordFragment;
import com.obvovik.fortune.mvp.ui.fragment.TaskRecordFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for TaskRecordFragment. It injects the empty SimplePresenter, built from TaskRecordModule
 * and the app-level component.
 */
public final class DaggerTaskRecordComponent {
  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<Application> application;

  private Provider<com.google.gson.Gson> gson;

  private Provider<CommonModel> model;

  private Provider<PlaceholderContract.PlaceholderModel> dataSource;

  private Provider<PlaceholderContract.PlaceholderView> view;

  private Provider<SimplePresenter> presenter;

  private MembersInjector<TaskRecordFragment> fragmentInjector;

  private Provider<RxErrorHandler> rxErrorHandler;

  private DaggerTaskRecordComponent(Builder builder) {
    // Only checked when JVM assertions are on; build() is the sole caller and passes its own
    // builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    // App-level providers are not wrapped in DoubleCheck here, so any caching of these services is
    // left to the app component.
    this.repositoryManager = new AppComponentProviders.RepositoryManagerProvider(builder.appComponent);

    this.gson = new AppComponentProviders.GsonProvider(builder.appComponent);

    this.application = new AppComponentProviders.ApplicationProvider(builder.appComponent);

    // DoubleCheck defers construction to the first get() and returns the same CommonModel
    // afterwards; the no-op members injector means nothing is field-injected into it.
    this.model =
        dagger.internal.DoubleCheck.provider(
            CommonModelFactory.create(
                MembersInjectors.noOp(),
                repositoryManager,
                gson,
                application));

    // The module hands CommonModel on as PlaceholderContract.PlaceholderModel, so model must be set
    // first.
    this.dataSource =
        dagger.internal.DoubleCheck.provider(
            TaskRecordModule_ProvideModelFactory.create(builder.module, model));

    // The view depends on the module alone, so it has no ordering tie to the app-level providers.
    this.view =
        dagger.internal.DoubleCheck.provider(
            TaskRecordModule_ProvideViewFactory.create(builder.module));

    this.rxErrorHandler = new AppComponentProviders.RxErrorHandlerProvider(builder.appComponent);

    this.imageLoader = new AppComponentProviders.ImageLoaderProvider(builder.appComponent);

    this.appManager = new AppComponentProviders.AppManagerProvider(builder.appComponent);

    // The argument order must match SimplePresenterFactory.create.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            SimplePresenterFactory.create(
                MembersInjectors.noOp(),
                dataSource,
                view,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));

    // Nothing is constructed yet; the first inject call asks for the presenter, which pulls the
    // model, data source and view through their cached providers.
    this.fragmentInjector =
        TaskRecordFragment_MembersInjector.create(
            presenter);
  }

  public void inject(TaskRecordFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private TaskRecordModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so with neither input set the IllegalStateException names
     * TaskRecordModule.
     */
    public DaggerTaskRecordComponent build() {
      if (module == null) {
        throw new IllegalStateException(TaskRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaskRecordComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException instead of in build(); calling again
     * replaces the earlier module.
     */
    public Builder taskRecordModule(TaskRecordModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
