/*
 * Builds the provider graph behind MineFragment once per instance and injects its presenter and
 * ConfirmDialog. The Builder takes a MineModule through module and an AppComponent through
 * initialize, and build throws if either is missing. initialize creates the app-level lookups, the
 * memoized model and its data source, the view from the module, the presenter, and the dialog, and
 * then binds the presenter and dialog into the fragment's members injector.
 */
package com.obvovik.fortune.di.component;

import android.app.Application;

import com.obvovik.fortune.di.provider.MineModule;
import com.obvovik.fortune.di.provider.MineModule_ProvideDialogFactory;
import com.obvovik.fortune.di.provider.MineModule_ProvideModelFactory;
import com.obvovik.fortune.di.provider.MineModule_ProvideViewFactory;
import com.obvovik.fortune.mvp.contract.UserHomeContract;
import com.obvovik.fortune.mvp.model.UserHomeModel;
import com.obvovik.fortune.mvp.model.UserHomeModelFactory;
import com.obvovik.fortune.mvp.presenter.UserHomePresenter;
import com.obvovik.fortune.mvp.presenter.UserHomePresenterFactory;
import com.obvovik.fortune.mvp.ui.fragment.MineFragment;
import com.obvovik.fortune.mvp.ui.fragment.MineFragment_MembersInjector;
import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for MineFragment. It injects the user home presenter and the update ConfirmDialog, both
 * built from MineModule and the app-level component.
 */
public final class DaggerMineFragmentComponentImpl {
  /**
   * Queries the AppComponent on every get(); nothing from the app level is cached in this class.
   */
  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<Application> application;

  private Provider<com.google.gson.Gson> gson;

  /**
   * Filled from MineModule and memoized, so repeated injections from one component share a single
   * dialog.
   */
  private Provider<ConfirmDialog> dialogHelper;

  /**
   * Memoized with DoubleCheck: the first get() constructs the model, and later calls return that
   * same instance.
   */
  private Provider<UserHomeModel> model;

  private Provider<UserHomeContract.UserHomeModel> dataSource;

  private Provider<UserHomeContract.UserHomeView> view;

  /**
   * Memoized, so the fragment and any later inject on this component receive the same presenter.
   */
  private Provider<UserHomePresenter> presenter;

  private MembersInjector<MineFragment> fragmentInjector;

  private Provider<RxErrorHandler> rxErrorHandler;

  /**
   * Called only from Builder.build, after both inputs have been checked.
   */
  private DaggerMineFragmentComponentImpl(Builder builder) {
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

    // The model receives the repository manager, Gson and Application providers themselves, not
    // their values.
    this.model =
        dagger.internal.DoubleCheck.provider(
            UserHomeModelFactory.create(
                MembersInjectors.noOp(),
                repositoryManager,
                gson,
                application));

    // The module hands UserHomeModel on as UserHomeContract.UserHomeModel, so model must be set first.
    this.dataSource =
        dagger.internal.DoubleCheck.provider(
            MineModule_ProvideModelFactory.create(builder.module, model));

    this.view =
        dagger.internal.DoubleCheck.provider(
            MineModule_ProvideViewFactory.create(builder.module));

    // This and the next two providers must exist before the presenter call, or null would be
    // passed in their place.
    this.rxErrorHandler = new AppComponentProviders.RxErrorHandlerProvider(builder.appComponent);

    this.imageLoader = new AppComponentProviders.ImageLoaderProvider(builder.appComponent);

    this.appManager = new AppComponentProviders.AppManagerProvider(builder.appComponent);

    // The argument order must match UserHomePresenterFactory.create.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            UserHomePresenterFactory.create(
                MembersInjectors.noOp(),
                dataSource,
                view,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));

    // Independent of the presenter. It only has to be assigned before the members injector is
    // created.
    this.dialogHelper =
        dagger.internal.DoubleCheck.provider(
            MineModule_ProvideDialogFactory.create(builder.module));

    // Order matters: the injector keeps the provider objects it is given here.
    this.fragmentInjector =
        MineFragment_MembersInjector.create(
            presenter,
            dialogHelper);
  }

  public void inject(MineFragment mineFragment) {
    fragmentInjector.injectMembers(mineFragment);
  }

  public static final class Builder {
    private MineModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Example: module(m).build() with no initialize call throws IllegalStateException naming
     * AppComponent.
     */
    public DaggerMineFragmentComponentImpl build() {
      if (module == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineFragmentComponentImpl(this);
    }

    public Builder module(MineModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Despite the name, this only records the AppComponent; the private initialize of the outer
     * class runs later, inside the constructor.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
