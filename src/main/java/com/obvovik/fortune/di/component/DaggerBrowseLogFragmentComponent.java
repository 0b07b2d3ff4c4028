/*
 * Builds the provider graph behind BrowseLogFragment once per instance, then fills that fragment's
 * injected members. The Builder collects a BrowseLogModule and an AppComponent, and build refuses
 * to continue without both. initialize wires the app-level providers into the model factory, then
 * the module's data source and view, then the presenter factory and the layout manager, and ends
 * with the members injector. Repeated inject calls reuse the same memoized objects.
 */
package com.obvovik.fortune.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.obvovik.fortune.di.provider.BrowseLogModule;
import com.obvovik.fortune.di.provider.BrowseLogModule_ProvideLayoutManagerFactory;
import com.obvovik.fortune.di.provider.BrowseLogModule_ProvideModelFactory;
import com.obvovik.fortune.di.provider.BrowseLogModule_ProvideViewFactory;
import com.obvovik.fortune.mvp.contract.BrowseHistoryContract;
import com.obvovik.fortune.mvp.model.BrowseHistoryModel;
import com.obvovik.fortune.mvp.model.BrowseHistoryModelFactory;
import com.obvovik.fortune.mvp.presenter.BrowseHistoryPresenter;
import com.obvovik.fortune.mvp.presenter.BrowseHistoryPresenterFactory;
import com.obvovik.fortune.mvp.ui.fragment.BrowseLogFragment;
import com.obvovik.fortune.mvp.ui.fragment.BrowseLogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for BrowseLogFragment. It injects the browse history presenter and the list layout
 * manager, both built from BrowseLogModule and the app-level component.
 */
public final class DaggerBrowseLogFragmentComponent {
  /**
   * A plain per-call lookup, not memoized, so it reflects whatever the AppComponent returns each
   * time.
   */
  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<Application> application;

  private Provider<com.google.gson.Gson> gson;

  /**
   * Wrapped in DoubleCheck: the first get() builds the model, and every later call on this
   * component returns that same instance.
   */
  private Provider<BrowseHistoryModel> model;

  private Provider<BrowseHistoryContract.BrowseHistoryModel> dataSource;

  private Provider<BrowseHistoryContract.BrowseHistoryView> view;

  /**
   * Memoized like the model, so the presenter is built once per component. A new presenter needs a
   * new component.
   */
  private Provider<BrowseHistoryPresenter> presenter;

  private Provider<RecyclerView.LayoutManager> layoutManager;

  private MembersInjector<BrowseLogFragment> fragmentInjector;

  private Provider<RxErrorHandler> rxErrorHandler;

  /**
   * Reachable only through Builder.build, which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerBrowseLogFragmentComponent(Builder builder) {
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

    // noOp means no field injection runs on the model after its constructor.
    this.model =
        dagger.internal.DoubleCheck.provider(
            BrowseHistoryModelFactory.create(
                MembersInjectors.noOp(),
                repositoryManager,
                gson,
                application));

    // The module hands BrowseHistoryModel on as BrowseHistoryContract.BrowseHistoryModel, so model
    // must be set first.
    this.dataSource =
        dagger.internal.DoubleCheck.provider(
            BrowseLogModule_ProvideModelFactory.create(builder.module, model));

    this.view =
        dagger.internal.DoubleCheck.provider(
            BrowseLogModule_ProvideViewFactory.create(builder.module));

    // These three must be assigned before the presenter call below, because each field's current
    // value is what gets passed.
    this.rxErrorHandler = new AppComponentProviders.RxErrorHandlerProvider(builder.appComponent);

    this.imageLoader = new AppComponentProviders.ImageLoaderProvider(builder.appComponent);

    this.appManager = new AppComponentProviders.AppManagerProvider(builder.appComponent);

    // The argument order must match BrowseHistoryPresenterFactory.create.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            BrowseHistoryPresenterFactory.create(
                MembersInjectors.noOp(),
                dataSource,
                view,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));

    // Comes from the module and is memoized, so every fragment injected by this component gets the
    // same layout manager.
    this.layoutManager =
        dagger.internal.DoubleCheck.provider(
            BrowseLogModule_ProvideLayoutManagerFactory.create(builder.module));

    // Built last because it captures the presenter and layoutManager providers as they stand at
    // this point.
    this.fragmentInjector =
        BrowseLogFragment_MembersInjector.create(
            presenter,
            layoutManager);
  }

  public void inject(BrowseLogFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private BrowseLogModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public DaggerBrowseLogFragmentComponent build() {
      // Example: builder().appComponent(c).build() without browseLogModule throws
      // IllegalStateException naming the module class.
      if (module == null) {
        throw new IllegalStateException(BrowseLogModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBrowseLogFragmentComponent(this);
    }

    public Builder browseLogModule(BrowseLogModule module) {
      // A null argument fails here with NullPointerException instead of later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
