/*
 * Builds the object graph for FirstCastTaskFragment. The Builder takes a FirstCastTaskModule and a
 * jess.arms AppComponent, the constructor wires every provider once, and inject() gives the
 * fragment its presenter and a RecyclerView layout manager. Services owned by the AppComponent are
 * fetched on demand through adapters that reject null. The model, the contract model, the view,
 * the presenter and the layout manager are DoubleCheck-wrapped, so one instance of each exists per
 * component. FirstCastTaskModel feeds the module's contract model, which joins the module's view
 * and the shared services in the presenter.
 */
package com.obvovik.fortune.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.obvovik.fortune.di.provider.FirstCastTaskModule;
import com.obvovik.fortune.di.provider.FirstCastTaskModule_ProvideLayoutManagerFactory;
import com.obvovik.fortune.di.provider.FirstCastTaskModule_ProvideModelFactory;
import com.obvovik.fortune.di.provider.FirstCastTaskModule_ProvideViewFactory;
import com.obvovik.fortune.mvp.contract.FirstCastTaskContract;
import com.obvovik.fortune.mvp.model.FirstCastTaskModel;
import com.obvovik.fortune.mvp.model.FirstCastTaskModelFactory;
import com.obvovik.fortune.mvp.presenter.FirstCastTaskPresenter;
import com.obvovik.fortune.mvp.presenter.FirstCastTaskPresenter_Factory;
import com.obvovik.fortune.mvp.ui.fragment.FirstCastTaskFragment;
import com.obvovik.fortune.mvp.ui.fragment.FirstCastTaskFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFirstCastTaskComponent implements FirstCastTaskComponent {
  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<Application> application;

  private Provider<com.google.gson.Gson> gson;

  /**
   * Concrete model. FirstCastTaskModule_ProvideModelFactory takes this provider to yield
   * dataSource, the interface-typed model the presenter uses.
   */
  private Provider<FirstCastTaskModel> model;

  private Provider<FirstCastTaskContract.FirstCastTaskModel> dataSource;

  private Provider<FirstCastTaskContract.FirstCastTaskView> view;

  private Provider<FirstCastTaskPresenter> presenter;

  private MembersInjector<FirstCastTaskFragment> fragmentInjector;

  private Provider<RxErrorHandler> rxErrorHandler;

  /**
   * Supplied by the module alone and cached, so every fragment injected through one component
   * receives the same LayoutManager instance.
   */
  private Provider<RecyclerView.LayoutManager> layoutManager;

  private DaggerFirstCastTaskComponent(Builder builder) {
    // Evaluated only with assertions enabled. The private constructor is reached only through
    // Builder.build, which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unchecked warnings come from assigning the raw Provider adapters to typed fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    // Providers must be assigned before any factory that takes them, because create receives the
    // field value at call time. For example, the model step below needs repositoryManager, gson
    // and application already set.
    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);

    this.gson = new GsonProvider(builder.appComponent);

    this.application = new ApplicationProvider(builder.appComponent);

    // Cached by DoubleCheck, so the AppComponent services it needs are read on the first get()
    // only. noOp skips member injection on the new model.
    this.model =
        dagger.internal.DoubleCheck.provider(
            FirstCastTaskModelFactory.create(
                MembersInjectors.noOp(),
                repositoryManager,
                gson,
                application));

    // Depends on builder.module, whose non-null state build() guarantees, and on the model
    // provider assigned just above.
    this.dataSource =
        dagger.internal.DoubleCheck.provider(
            FirstCastTaskModule_ProvideModelFactory.create(builder.module, model));

    this.view =
        dagger.internal.DoubleCheck.provider(
            FirstCastTaskModule_ProvideViewFactory.create(builder.module));

    // The next three adapters serve only the presenter, so they just need to precede it.
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoader = new ImageLoaderProvider(builder.appComponent);

    this.appManager = new AppManagerProvider(builder.appComponent);

    // Argument order follows FirstCastTaskPresenter_Factory.create: members injector, contract
    // model, view, error handler, application, image loader, app manager. Cached, so all fragments
    // injected by one component share this presenter.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            FirstCastTaskPresenter_Factory.create(
                MembersInjectors.noOp(),
                dataSource,
                view,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));

    // Not used by the presenter. It only has to be assigned before fragmentInjector captures it.
    this.layoutManager =
        dagger.internal.DoubleCheck.provider(
            FirstCastTaskModule_ProvideLayoutManagerFactory.create(builder.module));

    // Captures the presenter and layoutManager providers, in that order, and must therefore come
    // after both.
    this.fragmentInjector =
        FirstCastTaskFragment_MembersInjector.create(
            presenter,
            layoutManager);
  }

  @Override
  public void inject(FirstCastTaskFragment firstCastTaskFragment) {
    // Sets the fragment's injected members. Repeated calls hand back the same cached presenter and
    // layout manager.
    fragmentInjector.injectMembers(firstCastTaskFragment);
  }

  /**
   * Adapts appComponent.appManager() to a Provider. A null result throws NullPointerException with the
   * given message.
   */
  private static class AppManagerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Object get() {
      // Calls appComponent on every get(). Only the DoubleCheck wrappers of consumers cache the
      // result.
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
   * Both the module and the AppComponent are mandatory. The setters fail fast on null, and build()
   * fails on anything never set.
   */
  public static final class Builder {
    private FirstCastTaskModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException with the missing type's canonical name. The module is checked
     * before appComponent, so with neither set the message names FirstCastTaskModule.
     */
    public FirstCastTaskComponent build() {
      if (module == null) {
        throw new IllegalStateException(FirstCastTaskModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFirstCastTaskComponent(this);
    }

    /**
     * A repeated call replaces the stored module. A null argument throws NullPointerException.
     */
    public Builder firstCastTaskModule(FirstCastTaskModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * This Builder method only stores the AppComponent. It is separate from the component's
     * private initialize, which does the wiring inside the constructor.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
