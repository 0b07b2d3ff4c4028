/*
 * Builds the provider graph behind TaskListFragment once per instance and injects only its
 * presenter. The Builder takes a SettingsModule and, through initialize, an AppComponent, and
 * build throws IllegalStateException if either is absent. initialize wires the app-level lookups
 * into the FilterConditionModel factory, passes the model through SettingsPresenterFactory, takes
 * the view from SettingsViewFactory, builds the memoized presenter, and hands it to the members
 * injector.
 */
package com.obvovik.fortune.di.component;

import android.app.Application;

import com.obvovik.fortune.di.provider.SettingsModule;
import com.obvovik.fortune.di.provider.SettingsPresenterFactory;
import com.obvovik.fortune.di.provider.SettingsViewFactory;
import com.obvovik.fortune.mvp.contract.FilterConditionContract;
import com.obvovik.fortune.mvp.model.FilterConditionModel;
import com.obvovik.fortune.mvp.model.FilterConditionModelFactory;
import com.obvovik.fortune.mvp.presenter.FilterConditionPresenter;
import com.obvovik.fortune.mvp.presenter.FilterConditionPresenterFactory;
import com.obvovik.fortune.mvp.ui.fragment.TaskListFragment;
import com.obvovik.fortune.mvp.ui.fragment.TaskListFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for TaskListFragment. It injects the filter-condition presenter, built from
 * SettingsModule and the app-level component.
 */
public final class DaggerTaskListComponent {
  /**
   * Reads the AppComponent on every get(), without caching.
   */
  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<Application> application;

  private Provider<com.google.gson.Gson> gson;

  /**
   * Memoized: built on the first get() and reused for the life of this component.
   */
  private Provider<FilterConditionModel> model;

  private Provider<FilterConditionContract.FilterConditionModel> dataSource;

  private Provider<FilterConditionContract.FilterConditionView> view;

  /**
   * Memoized, so each inject from this component sets the same presenter instance.
   */
  private Provider<FilterConditionPresenter> presenter;

  private MembersInjector<TaskListFragment> fragmentInjector;

  private Provider<RxErrorHandler> rxErrorHandler;

  /**
   * Reached only through build, after the module and AppComponent have both been checked.
   */
  private DaggerTaskListComponent(Builder builder) {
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

    // noOp means the model gets no field injection beyond its constructor arguments.
    this.model =
        dagger.internal.DoubleCheck.provider(
            FilterConditionModelFactory.create(
                MembersInjectors.noOp(),
                repositoryManager,
                gson,
                application));

    // The module hands FilterConditionModel on as FilterConditionContract.FilterConditionModel, so
    // model must be set first.
    this.dataSource =
        dagger.internal.DoubleCheck.provider(
            SettingsPresenterFactory.create(builder.module, model));

    // Built from the module alone and memoized like the model.
    this.view =
        dagger.internal.DoubleCheck.provider(
            SettingsViewFactory.create(builder.module));

    // Must be set before the presenter call, which captures these fields as they are at that
    // moment.
    this.rxErrorHandler = new AppComponentProviders.RxErrorHandlerProvider(builder.appComponent);

    this.imageLoader = new AppComponentProviders.ImageLoaderProvider(builder.appComponent);

    this.appManager = new AppComponentProviders.AppManagerProvider(builder.appComponent);

    // The argument order must match FilterConditionPresenterFactory.create.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            FilterConditionPresenterFactory.create(
                MembersInjectors.noOp(),
                dataSource,
                view,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));

    // Only the presenter is injected here; no layout manager or dialog is wired for this fragment.
    this.fragmentInjector =
        TaskListFragmentMembersInjector.create(
            presenter);
  }

  public void inject(TaskListFragment taskListFragment) {
    fragmentInjector.injectMembers(taskListFragment);
  }

  public static final class Builder {
    private SettingsModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Example: settingsModule(s).build() with no initialize call throws IllegalStateException
     * naming AppComponent.
     */
    public DaggerTaskListComponent build() {
      if (module == null) {
        throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaskListComponent(this);
    }

    public Builder settingsModule(SettingsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Only stores the AppComponent; the graph is wired later, by the outer initialize inside the
     * constructor.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
