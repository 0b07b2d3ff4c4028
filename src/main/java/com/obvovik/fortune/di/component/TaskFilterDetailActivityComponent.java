/*
 * Builds the objects that TaskFilterDetailActivity receives on injection, from a ProfileModule and
 * the app-level component. Builder.build checks that both are set and calls the private
 * constructor, which runs initialize. initialize assigns one provider per field, each after the
 * providers it is built from, and ends with activityInjector. inject only forwards to
 * activityInjector. Providers wrapped in DoubleCheck create their value on the first get() and
 * return that same value afterwards. The AppComponentProviders ones are not wrapped, so each of
 * their get() calls goes back to the app component.
 */
package com.obvovik.fortune.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.obvovik.fortune.di.provider.ProfileDialogFactory;
import com.obvovik.fortune.di.provider.ProfileLayoutManagerFactory;
import com.obvovik.fortune.di.provider.ProfileModule;
import com.obvovik.fortune.di.provider.ProfilePresenterFactory;
import com.obvovik.fortune.di.provider.ProfileViewFactory;
import com.obvovik.fortune.mvp.contract.TaskListContract;
import com.obvovik.fortune.mvp.model.TaskListModel;
import com.obvovik.fortune.mvp.model.TaskListModelFactory;
import com.obvovik.fortune.mvp.presenter.TaskFilterPresenter;
import com.obvovik.fortune.mvp.presenter.TaskFilterPresenterFactory;
import com.obvovik.fortune.mvp.ui.activity.TaskFilterDetailActivity;
import com.obvovik.fortune.mvp.ui.activity.TaskFilterDetailActivity_MembersInjector;
import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for TaskFilterDetailActivity. It injects the filter presenter, a list layout manager
 * and the network ConfirmDialog, all built from ProfileModule and the app-level component.
 */
public final class TaskFilterDetailActivityComponent {
  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<Application> application;

  private Provider<com.google.gson.Gson> gson;

  private Provider<RecyclerView.LayoutManager> layoutManager;

  private Provider<ConfirmDialog> dialogHelper;

  /**
   * Cached by DoubleCheck, so dataSource and anything else built from this provider share one
   * TaskListModel for the component's life.
   */
  private Provider<TaskListModel> model;

  private Provider<TaskListContract.TaskListModel> dataSource;

  private Provider<TaskListContract.TaskListView> view;

  private Provider<TaskFilterPresenter> presenter;

  /**
   * Assigned last in initialize; inject depends on it, and it reads the presenter, layoutManager
   * and dialogHelper providers.
   */
  private MembersInjector<TaskFilterDetailActivity> activityInjector;

  private Provider<RxErrorHandler> rxErrorHandler;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a missing module or
   * appComponent; the assert runs only when assertions are enabled.
   */
  private TaskFilterDetailActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory is given the Provider reference at creation, so every field must be assigned
   * before the factory that takes it; a field still null at that point would be passed on as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    this.repositoryManager = new AppComponentProviders.RepositoryManagerProvider(builder.appComponent);

    this.gson = new AppComponentProviders.GsonProvider(builder.appComponent);

    this.application = new AppComponentProviders.ApplicationProvider(builder.appComponent);

    this.model =
        dagger.internal.DoubleCheck.provider(
            TaskListModelFactory.create(
                MembersInjectors.noOp(),
                repositoryManager,
                gson,
                application));

    // The module hands TaskListModel on as TaskListContract.TaskListModel, so
    // model must be set first.
    this.dataSource =
        dagger.internal.DoubleCheck.provider(
            ProfilePresenterFactory.create(builder.module, model));

    this.view =
        dagger.internal.DoubleCheck.provider(
            ProfileViewFactory.create(builder.module));

    // Only the presenter below uses this, so it may sit anywhere before that step.
    this.rxErrorHandler = new AppComponentProviders.RxErrorHandlerProvider(builder.appComponent);

    this.imageLoader = new AppComponentProviders.ImageLoaderProvider(builder.appComponent);

    this.appManager = new AppComponentProviders.AppManagerProvider(builder.appComponent);

    // The argument order must match TaskFilterPresenterFactory.create.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            TaskFilterPresenterFactory.create(
                MembersInjectors.noOp(),
                dataSource,
                view,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));

    // The presenter does not use this or dialogHelper, so these two may be built in either order,
    // as long as both come before activityInjector.
    this.layoutManager =
        dagger.internal.DoubleCheck.provider(
            ProfileLayoutManagerFactory.create(builder.module));

    this.dialogHelper =
        dagger.internal.DoubleCheck.provider(
            ProfileDialogFactory.create(builder.module));

    // The argument order must match TaskFilterDetailActivity_MembersInjector.create; the
    // activity's injected values come from these three providers.
    this.activityInjector =
        TaskFilterDetailActivity_MembersInjector.create(
            presenter,
            layoutManager,
            dialogHelper);
  }

  /**
   * Because presenter, layoutManager and dialogHelper are cached per component, injecting a second
   * activity with the same component hands it the same instances.
   */
  public void inject(TaskFilterDetailActivity taskFilterDetailActivity) {
    activityInjector.injectMembers(taskFilterDetailActivity);
  }

  /**
   * Both setters must be called before build; each throws on null at once, and build throws
   * IllegalStateException naming whichever of the two is missing.
   */
  public static final class Builder {
    private ProfileModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public TaskFilterDetailActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TaskFilterDetailActivityComponent(this);
    }

    public Builder profileModule(ProfileModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Only stores the app component; the providers that read from it are created later, in the
     * component's own initialize during build.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
