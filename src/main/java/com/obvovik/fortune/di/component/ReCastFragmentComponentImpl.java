/*
 * Gives ReCastFragment a RecastTaskPresenter and a RecyclerView LayoutManager. Builder collects a
 * MessageListModule and an app-level AppComponent, and build() throws unless both are set.
 * initialize chains providers from app services through RecastTaskModel and the module's
 * contract-typed model and view into a cached presenter. It then adds a cached layout-manager
 * provider from the same module, and both go to the fragment's members injector. Fragments
 * injected by one component instance share one presenter and one LayoutManager.
 */
package com.obvovik.fortune.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.obvovik.fortune.di.provider.MessageLayoutManagerFactory;
import com.obvovik.fortune.di.provider.MessageListModule;
import com.obvovik.fortune.di.provider.MessagePresenterFactory;
import com.obvovik.fortune.di.provider.MessageViewFactory;
import com.obvovik.fortune.mvp.contract.OtherFirstCastTaskContract;
import com.obvovik.fortune.mvp.model.RecastTaskModel;
import com.obvovik.fortune.mvp.model.RecastTaskModelFactory;
import com.obvovik.fortune.mvp.presenter.RecastTaskPresenter;
import com.obvovik.fortune.mvp.presenter.RecastTaskPresenterFactory;
import com.obvovik.fortune.mvp.ui.fragment.ReCastFragment;
import com.obvovik.fortune.mvp.ui.fragment.ReCastFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for ReCastFragment. It injects the re-cast task presenter and a list layout manager, both
 * built from MessageListModule and the app-level component.
 */
public final class ReCastFragmentComponentImpl {
  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<Application> application;

  private Provider<com.google.gson.Gson> gson;

  /**
   * Cached by DoubleCheck, so repeated gets within one component return the same LayoutManager
   * object.
   */
  private Provider<RecyclerView.LayoutManager> layoutManager;

  private Provider<RecastTaskModel> model;

  private Provider<OtherFirstCastTaskContract.OtherFirstCastTaskModel> dataSource;

  private Provider<OtherFirstCastTaskContract.OtherFirstCastTaskView> view;

  private Provider<RecastTaskPresenter> presenter;

  private MembersInjector<ReCastFragment> fragmentInjector;

  /**
   * Declared last yet assigned before presenter, which is built from it.
   */
  private Provider<RxErrorHandler> rxErrorHandler;

  private ReCastFragmentComponentImpl(Builder builder) {
    // Checked only with JVM assertions on; build() always supplies its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    // App-level providers are created over builder.appComponent and not wrapped in DoubleCheck
    // here, so their caching is up to the app component.
    this.repositoryManager = new AppComponentProviders.RepositoryManagerProvider(builder.appComponent);

    this.gson = new AppComponentProviders.GsonProvider(builder.appComponent);

    this.application = new AppComponentProviders.ApplicationProvider(builder.appComponent);

    // The first get() builds RecastTaskModel and later gets return that instance; the no-op
    // members injector skips field injection.
    this.model =
        dagger.internal.DoubleCheck.provider(
            RecastTaskModelFactory.create(
                MembersInjectors.noOp(),
                repositoryManager,
                gson,
                application));

    // The module hands RecastTaskModel on as OtherFirstCastTaskContract.OtherFirstCastTaskModel, so
    // model must be set first.
    this.dataSource =
        dagger.internal.DoubleCheck.provider(
            MessagePresenterFactory.create(builder.module, model));

    // MessageViewFactory needs only the module, so the view has no dependency on the model chain.
    this.view =
        dagger.internal.DoubleCheck.provider(
            MessageViewFactory.create(builder.module));

    this.rxErrorHandler = new AppComponentProviders.RxErrorHandlerProvider(builder.appComponent);

    this.imageLoader = new AppComponentProviders.ImageLoaderProvider(builder.appComponent);

    this.appManager = new AppComponentProviders.AppManagerProvider(builder.appComponent);

    // The argument order must match RecastTaskPresenterFactory.create.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            RecastTaskPresenterFactory.create(
                MembersInjectors.noOp(),
                dataSource,
                view,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));

    // Needs only the module. It is set after presenter but must precede fragmentInjector, which
    // takes this field's current value.
    this.layoutManager =
        dagger.internal.DoubleCheck.provider(
            MessageLayoutManagerFactory.create(builder.module));

    // No object is built yet; the first inject asks both providers, creating the presenter and
    // layout manager on demand.
    this.fragmentInjector =
        ReCastFragment_MembersInjector.create(
            presenter,
            layoutManager);
  }

  public void inject(ReCastFragment reCastFragment) {
    fragmentInjector.injectMembers(reCastFragment);
  }

  public static final class Builder {
    private MessageListModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module check runs before the app component check, so with neither set the message names
     * MessageListModule.
     */
    public ReCastFragmentComponentImpl build() {
      if (module == null) {
        throw new IllegalStateException(MessageListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ReCastFragmentComponentImpl(this);
    }

    /**
     * A null module fails here with NullPointerException; a repeat call replaces the earlier one.
     */
    public Builder messageListModule(MessageListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
