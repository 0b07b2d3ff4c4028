/*
 * Hands TaskCategoryFragment a TaskCategoryPresenter and a RecyclerView LayoutManager. Builder
 * collects a TaskCategoryModule and an app-level AppComponent, and build() throws unless both are
 * set. initialize chains providers from app services through the TaskRecordModel class and its
 * TaskRecordContract form into a cached presenter. It then adds a cached layout-manager provider,
 * and both feed the fragment's members injector. One component instance therefore yields one
 * presenter and one LayoutManager, shared by every fragment it injects.
 */
package com.obvovik.fortune.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.obvovik.fortune.di.provider.TaskCategoryModule;
import com.obvovik.fortune.di.provider.TaskCategoryModule_ProvideLayoutManagerFactory;
import com.obvovik.fortune.di.provider.TaskCategoryModule_ProvideModelFactory;
import com.obvovik.fortune.di.provider.TaskCategoryModule_ProvideViewFactory;
import com.obvovik.fortune.mvp.contract.TaskRecordContract;
import com.obvovik.fortune.mvp.model.TaskRecordModel;
import com.obvovik.fortune.mvp.model.TaskRecordModelFactory;
import com.obvovik.fortune.mvp.presenter.TaskCategoryPresenter;
import com.obvovik.fortune.mvp.presenter.TaskCategoryPresenterFactory;
import com.obvovik.fortune.mvp.ui.fragment.TaskCategoryFragment;
import com.obvovik.fortune.mvp.ui.fragment.TaskCategoryFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for TaskCategoryFragment. It injects the task record presenter and the list layout
 * manager, both built from TaskCategoryModule and the app-level component.
 */
public final class TaskCategoryFragmentComponent {
  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<Application> application;

  private Provider<com.google.gson.Gson> gson;

  /**
   * The concrete TaskRecordModel class, not the contract interface of the same simple name held by
   * dataSource.
   */
  private Provider<TaskRecordModel> model;

  private Provider<TaskRecordContract.TaskRecordModel> dataSource;

  private Provider<TaskRecordContract.TaskRecordView> view;

  private Provider<TaskCategoryPresenter> presenter;

  /**
   * DoubleCheck-cached, so each get() within one component returns the same LayoutManager.
   */
  private Provider<RecyclerView.LayoutManager> layoutManager;

  private MembersInjector<TaskCategoryFragment> fragmentInjector;

  /**
   * Declared last but assigned before presenter, whose factory receives it.
   */
  private Provider<RxErrorHandler> rxErrorHandler;

  private TaskCategoryFragmentComponent(Builder builder) {
    // Only checked with JVM assertions enabled; build() always passes its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    // These app-level providers are created over builder.appComponent without DoubleCheck, so any
    // caching of them is up to the app component.
    this.repositoryManager = new AppComponentProviders.RepositoryManagerProvider(builder.appComponent);

    this.gson = new AppComponentProviders.GsonProvider(builder.appComponent);

    this.application = new AppComponentProviders.ApplicationProvider(builder.appComponent);

    // TaskRecordModel is built on the first get() and reused after; the no-op members injector
    // performs no field injection.
    this.model =
        dagger.internal.DoubleCheck.provider(
            TaskRecordModelFactory.create(
                MembersInjectors.noOp(),
                repositoryManager,
                gson,
                application));

    // The module hands TaskRecordModel on as TaskRecordContract.TaskRecordModel, so model must be
    // set first.
    this.dataSource =
        dagger.internal.DoubleCheck.provider(
            TaskCategoryModule_ProvideModelFactory.create(builder.module, model));

    // Built from the module alone, so it has no ordering tie to the model chain.
    this.view =
        dagger.internal.DoubleCheck.provider(
            TaskCategoryModule_ProvideViewFactory.create(builder.module));

    this.rxErrorHandler = new AppComponentProviders.RxErrorHandlerProvider(builder.appComponent);

    this.imageLoader = new AppComponentProviders.ImageLoaderProvider(builder.appComponent);

    this.appManager = new AppComponentProviders.AppManagerProvider(builder.appComponent);

    // The argument order must match TaskCategoryPresenterFactory.create.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            TaskCategoryPresenterFactory.create(
                MembersInjectors.noOp(),
                dataSource,
                view,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));

    // Needs only the module; it follows presenter but must precede fragmentInjector, which takes
    // this field's current value.
    this.layoutManager =
        dagger.internal.DoubleCheck.provider(
            TaskCategoryModule_ProvideLayoutManagerFactory.create(builder.module));

    // Nothing is constructed yet; the first inject call builds the presenter and layout manager
    // through their cached providers.
    this.fragmentInjector =
        TaskCategoryFragmentMembersInjector.create(
            presenter,
            layoutManager);
  }

  public void inject(TaskCategoryFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private TaskCategoryModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module check comes first, so with both inputs missing the message names
     * TaskCategoryModule.
     */
    public TaskCategoryFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(TaskCategoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TaskCategoryFragmentComponent(this);
    }

    /**
     * A null module fails here with NullPointerException; calling again replaces the earlier
     * module.
     */
    public Builder taskCategoryModule(TaskCategoryModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
