/*
 * Builds the provider graph behind OtherTaskFragment once per instance and injects its presenter
 * and layout manager. The Builder collects a HistoryListModule and an AppComponent, and build
 * rejects a missing one with IllegalStateException. initialize wires the app-level lookups into
 * the TaskRewardModel factory, then HistoryPresenterFactory and HistoryViewFactory, the presenter,
 * and HistoryLayoutManagerFactory, and finally creates the members injector that inject uses.
 */
package com.obvovik.fortune.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.obvovik.fortune.di.provider.HistoryLayoutManagerFactory;
import com.obvovik.fortune.di.provider.HistoryListModule;
import com.obvovik.fortune.di.provider.HistoryPresenterFactory;
import com.obvovik.fortune.di.provider.HistoryViewFactory;
import com.obvovik.fortune.mvp.contract.OtherTaskListContract;
import com.obvovik.fortune.mvp.model.TaskRewardModel;
import com.obvovik.fortune.mvp.model.TaskRewardModelFactory;
import com.obvovik.fortune.mvp.presenter.OtherTaskPresenter;
import com.obvovik.fortune.mvp.presenter.OtherTaskPresenterFactory;
import com.obvovik.fortune.mvp.ui.fragment.OtherTaskFragment;
import com.obvovik.fortune.mvp.ui.fragment.OtherTaskFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for OtherTaskFragment. It injects the other-task presenter and a list layout manager,
 * both built from HistoryListModule and the app-level component.
 */
public final class DaggerOtherTaskFragmentComponentImpl {
  /**
   * Not memoized: each get() asks the AppComponent again.
   */
  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<Application> application;

  private Provider<com.google.gson.Gson> gson;

  /**
   * Memoized from the module, so one layout manager is shared by every fragment that this
   * component injects.
   */
  private Provider<RecyclerView.LayoutManager> layoutManager;

  /**
   * DoubleCheck builds the model on the first get() and returns that same instance afterwards.
   */
  private Provider<TaskRewardModel> model;

  /**
   * Memoized on top of the memoized model, so the data source and the model each exist once per
   * component.
   */
  private Provider<OtherTaskListContract.OtherTaskListModel> dataSource;

  private Provider<OtherTaskListContract.OtherTaskListView> view;

  /**
   * One presenter per component; building a new component is the only way to get a new one.
   */
  private Provider<OtherTaskPresenter> presenter;

  private MembersInjector<OtherTaskFragment> fragmentInjector;

  private Provider<RxErrorHandler> rxErrorHandler;

  /**
   * Only Builder.build calls this, after both required inputs have been checked.
   */
  private DaggerOtherTaskFragmentComponentImpl(Builder builder) {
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

    // noOp leaves the model without any field injection after construction.
    this.model =
        dagger.internal.DoubleCheck.provider(
            TaskRewardModelFactory.create(
                MembersInjectors.noOp(),
                repositoryManager,
                gson,
                application));

    // The module hands TaskRewardModel on as OtherTaskListContract.OtherTaskListModel, so
    // model must be set first.
    this.dataSource =
        dagger.internal.DoubleCheck.provider(
            HistoryPresenterFactory.create(builder.module, model));

    this.view =
        dagger.internal.DoubleCheck.provider(
            HistoryViewFactory.create(builder.module));

    // All three lookups must be set before the presenter call below reads these fields.
    this.rxErrorHandler = new AppComponentProviders.RxErrorHandlerProvider(builder.appComponent);

    this.imageLoader = new AppComponentProviders.ImageLoaderProvider(builder.appComponent);

    this.appManager = new AppComponentProviders.AppManagerProvider(builder.appComponent);

    // The argument order must match OtherTaskPresenterFactory.create.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            OtherTaskPresenterFactory.create(
                MembersInjectors.noOp(),
                dataSource,
                view,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));

    // Built only from the module, with no dependency on the presenter.
    this.layoutManager =
        dagger.internal.DoubleCheck.provider(
            HistoryLayoutManagerFactory.create(builder.module));

    // The injector captures the presenter and layoutManager providers, so both must already be
    // assigned.
    this.fragmentInjector =
        OtherTaskFragment_MembersInjector.create(
            presenter,
            layoutManager);
  }

  public void inject(OtherTaskFragment otherTaskFragment) {
    fragmentInjector.injectMembers(otherTaskFragment);
  }

  public static final class Builder {
    private HistoryListModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public DaggerOtherTaskFragmentComponentImpl build() {
      // Checked in this order, so with both inputs missing the message names HistoryListModule.
      if (module == null) {
        throw new IllegalStateException(HistoryListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOtherTaskFragmentComponentImpl(this);
    }

    public Builder historyListModule(HistoryListModule module) {
      // Rejects null at once with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
