/*
 * Builds the object graph for CastTaskDetailActivity. The Builder collects a CastTaskDetailModule
 * and a jess.arms AppComponent, the constructor wires every provider once, and inject() hands the
 * activity its presenter and ConfirmDialog. Services owned by the AppComponent (repository
 * manager, Gson, Application, error handler, image loader, app manager) are read through small
 * adapters that reject null. The TaskModel, the contract model, the view, the presenter and the
 * dialog are each wrapped in DoubleCheck, so one instance of each exists per component. Data flows
 * from TaskModel into the module's contract model, which joins the module's view and the shared
 * services in the presenter.
 */
package com.obvovik.fortune.di.component;

import android.app.Application;

import com.obvovik.fortune.di.provider.CastTaskDetailModule;
import com.obvovik.fortune.di.provider.CastTaskDetailModule_ProvideDialogFactory;
import com.obvovik.fortune.di.provider.CastTaskDetailModule_ProvideModelFactory;
import com.obvovik.fortune.di.provider.CastTaskDetailModule_ProvideViewFactory;
import com.obvovik.fortune.mvp.contract.TaskDetailContract;
import com.obvovik.fortune.mvp.model.TaskModel;
import com.obvovik.fortune.mvp.model.TaskModelFactory;
import com.obvovik.fortune.mvp.presenter.TaskDetailPresenter;
import com.obvovik.fortune.mvp.presenter.TaskDetailPresenter_Factory;
import com.obvovik.fortune.mvp.ui.activity.CastTaskDetailActivity;
import com.obvovik.fortune.mvp.ui.activity.CastTaskDetailActivity_MembersInjector;
import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCastTaskDetailComponent implements CastTaskDetailActivityComponent {
  /**
   * Each Provider field is assigned once, in initialize, which the constructor runs; nothing
   * reassigns them afterwards.
   */
  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<Application> application;

  private Provider<com.google.gson.Gson> gson;

  /**
   * Holds the concrete TaskModel. CastTaskDetailModule_ProvideModelFactory takes this provider to
   * produce dataSource, the contract-typed model that the presenter receives.
   */
  private Provider<TaskModel> model;

  private Provider<TaskDetailContract.TaskDetailModel> dataSource;

  private Provider<TaskDetailContract.TaskDetailView> view;

  private Provider<TaskDetailPresenter> presenter;

  private Provider<ConfirmDialog> dialogHelper;

  private MembersInjector<CastTaskDetailActivity> activityInjector;

  private Provider<RxErrorHandler> rxErrorHandler;

  private DaggerCastTaskDetailComponent(Builder builder) {
    // This check runs only when the JVM has assertions enabled. Builder.build is the only caller,
    // and it passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider adapters below are assigned to typed fields, which is why unchecked warnings
   * are suppressed here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    // Assignment order matters. Each factory's create call receives the field values as they are
    // at that moment. If the model assignment were moved above the gson line, for example,
    // TaskModelFactory would be handed a null provider.
    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);

    this.gson = new GsonProvider(builder.appComponent);

    this.application = new ApplicationProvider(builder.appComponent);

    // DoubleCheck caches the first TaskModel built. The repository manager, Gson and Application
    // are therefore read from the AppComponent once per component. noOp means no further member
    // injection runs on the new model.
    this.model =
        dagger.internal.DoubleCheck.provider(
            TaskModelFactory.create(
                MembersInjectors.noOp(),
                repositoryManager,
                gson,
                application));

    // Reads builder.module, which build() has already confirmed is non-null.
    this.dataSource =
        dagger.internal.DoubleCheck.provider(
            CastTaskDetailModule_ProvideModelFactory.create(builder.module, model));

    // The view depends only on the module, not on any AppComponent service.
    this.view =
      dagger.internal.DoubleCheck.provider(
          CastTaskDetailModule_ProvideViewFactory.create(builder.module));

    // rxErrorHandler, imageLoader and appManager are used only by the presenter, so they need only
    // be assigned before it.
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoader = new ImageLoaderProvider(builder.appComponent);

    this.appManager = new AppManagerProvider(builder.appComponent);

    // The arguments follow TaskDetailPresenter_Factory.create: members injector, contract model,
    // view, error handler, application, image loader, app manager. Because the presenter is
    // cached, two activities injected by one component get the same presenter.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            TaskDetailPresenter_Factory.create(
                MembersInjectors.noOp(),
                dataSource,
                view,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));

    // One ConfirmDialog per component, built from the module on first use.
    this.dialogHelper =
        dagger.internal.DoubleCheck.provider(
            CastTaskDetailModule_ProvideDialogFactory.create(builder.module));

    // Assigned last because it captures the presenter and dialogHelper providers at creation time;
    // both must be set already.
    this.activityInjector =
        CastTaskDetailActivity_MembersInjector.create(
            presenter,
            dialogHelper);
  }

  @Override
  public void inject(CastTaskDetailActivity castTaskDetailActivity) {
    // Sets the activity's injected members from the cached presenter and dialog. Repeated calls
    // reuse the same instances.
    activityInjector.injectMembers(castTaskDetailActivity);
  }

  /**
   * Adapts appComponent.appManager() to a Provider. A null result throws NullPointerException with the
   * given message instead of being injected.
   */
  private static class AppManagerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Each call goes back to appComponent with no caching here. Caching comes only from the
     * DoubleCheck wrappers of the objects that consume this provider.
     */
    @Override
    public Object get() {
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
   * Both inputs are required. The setters reject null immediately, and build() rejects any value
   * that was never set.
   */
  public static final class Builder {
    private CastTaskDetailModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type. The module is checked first, so if
     * both are missing the message names CastTaskDetailModule.
     */
    public CastTaskDetailActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(CastTaskDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCastTaskDetailComponent(this);
    }

    /**
     * A second call replaces the earlier module. A null argument throws NullPointerException from
     * checkNotNull.
     */
    public Builder setModule(CastTaskDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Follows the same null rule as setModule, and likewise returns this for chaining.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
