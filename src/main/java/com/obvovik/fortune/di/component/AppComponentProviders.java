/*
 * Wraps each app-level accessor of an AppComponent in a Provider, so the screen components can
 * pass these values to factories. Each get() asks the component again instead of caching the
 * result. If the component returns null, get() throws NullPointerException with NOT_NULL as the
 * message. Every class here holds only the component it was built with.
 */
package com.obvovik.fortune.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The app-level objects the screen components take from the AppComponent, one provider each.
 */
final class AppComponentProviders {

  /**
   * The one message used by every null check below.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Every provider in this file repeats this pattern: keep the component and query it on each
   * get().
   */
  static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // checkNotNull returns its argument when that argument is non-null, so the lookup and the
      // check form a single expression.
      return Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    }
  }

  static final class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Each call reads the component again, so the caller gets whatever the component hands out
      // at that moment.
      return Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    }
  }

  static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    }
  }

  static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    }
  }

  static final class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), NOT_NULL);
    }
  }

  static final class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Same check as the others: a null Gson from the component fails here rather than inside the
      // model that uses it.
      return Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    }
  }
}
