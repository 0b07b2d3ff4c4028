/*
 * Builds the provider graph behind TaskLogFragment once per instance and injects its presenter.
 * The Builder needs a SearchModule and an AppComponent, and build checks both. initialize creates
 * the app-level lookups, the memoized TaskCountModel, the data source from SearchPresenterFactory,
 * the view from SearchViewFactory, and the presenter, then binds the presenter into the members
 * injector that inject calls.
 */
package com.obvovik.fortune.di.component;

import android.app.Application;

import com.obvovik.fortune.di.provider.SearchModule;
import com.obvovik.fortune.di.provider.SearchPresenterFactory;
import com.obvovik.fortune.di.provider.SearchViewFactory;
import com.obvovik.fortune.mvp.contract.TaskCountContract;
import com.obvovik.fortune.mvp.model.TaskCountModel;
import com.obvovik.fortune.mvp.model.TaskCountModelFactory;
import com.obvovik.fortune.mvp.presenter.TaskCountPresenter;
import com.obvovik.fortune.mvp.presenter.TaskCountPresenterFactory;
import com.obvovik.fortune.mvp.ui.fragment.TaskLogFragment;
import com.obvovik.fortune.mvp.ui.fragment.TaskLogFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for TaskLogFragment. It injects the task count presenter, built from SearchModule and
 * the app-level component.
 */
public final class DaggerTaskLogComponent {
  /**
   * A per-call lookup on the AppComponent, not memoized.
   */
  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<Application> application;

  private Provider<com.google.gson.Gson> gson;

  /**
   * DoubleCheck memoizes the model, so it is constructed once per component.
   */
  private Provider<TaskCountModel> model;

  private Provider<TaskCountContract.TaskCountModel> dataSource;

  private Provider<TaskCountContract.TaskCountView> view;

  /**
   * Memoized, so every inject from this component receives one shared presenter.
   */
  private Provider<TaskCountPresenter> presenter;

  private MembersInjector<TaskLogFragment> fragmentInjector;

  private Provider<RxErrorHandler> rxErrorHandler;

  /**
   * Called only from build, which has already rejected missing inputs.
   */
  private DaggerTaskLogComponent(Builder builder) {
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

    // The factory gets providers, not values, so the AppComponent is queried when the model is
    // first built.
    this.model =
        dagger.internal.DoubleCheck.provider(
            TaskCountModelFactory.create(
                MembersInjectors.noOp(),
                repositoryManager,
                gson,
                application));

    // The module hands TaskCountModel on as TaskCountContract.TaskCountModel, so model must be set
    // first.
    this.dataSource =
        dagger.internal.DoubleCheck.provider(
            SearchPresenterFactory.create(builder.module, model));

    // Depends only on the module and is memoized.
    this.view =
        dagger.internal.DoubleCheck.provider(
            SearchViewFactory.create(builder.module));

    // These providers must be assigned before the presenter call, since their current values are
    // what get passed.
    this.rxErrorHandler = new AppComponentProviders.RxErrorHandlerProvider(builder.appComponent);

    this.imageLoader = new AppComponentProviders.ImageLoaderProvider(builder.appComponent);

    this.appManager = new AppComponentProviders.AppManagerProvider(builder.appComponent);

    // The argument order must match TaskCountPresenterFactory.create.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            TaskCountPresenterFactory.create(
                MembersInjectors.noOp(),
                dataSource,
                view,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));

    // Takes only the presenter provider; the fragment gets no other injected member from here.
    this.fragmentInjector =
        TaskLogFragmentMembersInjector.create(
            presenter);
  }

  public void inject(TaskLogFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SearchModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public DaggerTaskLogComponent build() {
      // Checked before the AppComponent, so with both missing the message names SearchModule.
      if (module == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaskLogComponent(this);
    }

    public Builder searchModule(SearchModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Records the AppComponent only; a null argument throws NullPointerException at once.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
