/*
 * Builds the object graph for HomePageFragment. The Builder takes a HomePageModule and a jess.arms
 * AppComponent, the constructor wires every provider once, and inject() gives the fragment its
 * presenter, the only member this component sets. AppComponent services are fetched through
 * adapters that reject null. The model, the contract model, the view and the presenter are
 * DoubleCheck-wrapped, so each is created once per component. HomePageModel feeds the module's
 * contract model, which joins the module's view and the shared services in the presenter.
 */
package com.obvovik.fortune.di.component;

import android.app.Application;

import com.obvovik.fortune.di.provider.HomePageModule;
import com.obvovik.fortune.di.provider.HomePageModule_ProvideModelFactory;
import com.obvovik.fortune.di.provider.HomePageModule_ProvideViewFactory;
import com.obvovik.fortune.mvp.contract.HomePageContract;
import com.obvovik.fortune.mvp.model.HomePageModel;
import com.obvovik.fortune.mvp.model.HomePageModelFactory;
import com.obvovik.fortune.mvp.presenter.HomePagePresenter;
import com.obvovik.fortune.mvp.presenter.HomePagePresenterFactory;
import com.obvovik.fortune.mvp.ui.fragment.HomePageFragment;
import com.obvovik.fortune.mvp.ui.fragment.HomePageFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHomePageComponent implements HomePageComponent {
  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<Application> application;

  private Provider<com.google.gson.Gson> gson;

  /**
   * Concrete model. HomePageModule_ProvideModelFactory turns this provider into dataSource, the
   * contract-typed model passed to the presenter.
   */
  private Provider<HomePageModel> model;

  private Provider<HomePageContract.HomePageModel> dataSource;

  private Provider<HomePageContract.HomePageView> view;

  private Provider<HomePagePresenter> presenter;

  private MembersInjector<HomePageFragment> fragmentInjector;

  private Provider<RxErrorHandler> rxErrorHandler;

  private DaggerHomePageComponent(Builder builder) {
    // Active only with assertions enabled. Builder.build is the only caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Suppresses the warnings raised by assigning raw Provider adapters to typed fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    // Each factory below captures the provider values present when create is called. Reordering so
    // that a provider is used before its assignment would pass null into that factory.
    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);

    this.gson = new GsonProvider(builder.appComponent);

    this.application = new ApplicationProvider(builder.appComponent);

    // The first get() builds the model and DoubleCheck keeps it. Later calls do not touch
    // repositoryManager, gson or application again. noOp skips member injection on the model.
    this.model =
        dagger.internal.DoubleCheck.provider(
            HomePageModelFactory.create(
                MembersInjectors.noOp(),
                repositoryManager,
                gson,
                application));

    // Uses builder.module, which build() ensures is non-null, and the model provider assigned
    // above.
    this.dataSource =
        dagger.internal.DoubleCheck.provider(
            HomePageModule_ProvideModelFactory.create(builder.module, model));

    // Built from the module only, with no AppComponent service involved.
    this.view =
        dagger.internal.DoubleCheck.provider(
            HomePageModule_ProvideViewFactory.create(builder.module));

    // These adapters feed only the presenter, so their position needs only to precede it.
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoader = new ImageLoaderProvider(builder.appComponent);

    this.appManager = new AppManagerProvider(builder.appComponent);

    // HomePagePresenterFactory.create takes the members injector, contract model, view, error
    // handler, application, image loader and app manager in that order. Cached, so one component
    // yields one presenter.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            HomePagePresenterFactory.create(
                MembersInjectors.noOp(),
                dataSource,
                view,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));

    // Receives only the presenter provider, so it must be assigned after the presenter.
    this.fragmentInjector =
        HomePageFragment_MembersInjector.create(
            presenter);
  }

  @Override
  public void inject(HomePageFragment homePageFragment) {
    // Sets the presenter on the fragment. A second call with any fragment reuses the same cached
    // presenter.
    fragmentInjector.injectMembers(homePageFragment);
  }

  /**
   * Adapts appComponent.appManager() to a Provider. A null result throws NullPointerException with the
   * given message.
   */
  private static class AppManagerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Object get() {
      // No caching in this adapter; every get() calls appComponent.appManager() again.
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
   * Holds the two required inputs. Setters reject null at once, and build() rejects inputs never
   * supplied.
   */
  public static final class Builder {
    private HomePageModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type. With both missing, the module check
     * runs first, so the message names HomePageModule.
     */
    public HomePageComponent build() {
      if (module == null) {
        throw new IllegalStateException(HomePageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomePageComponent(this);
    }

    /**
     * Replaces any earlier module. A null argument throws NullPointerException.
     */
    public Builder setModule(HomePageModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the AppComponent only. The wiring happens later, in the component's private
     * initialize run by the constructor.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
