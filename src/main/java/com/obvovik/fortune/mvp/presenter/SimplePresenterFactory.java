/*
 * Dagger factory that builds SimplePresenter. It keeps one Provider per constructor argument plus
 * a MembersInjector. Each get call takes a value from every provider, constructs a fresh
 * presenter, and applies member injection before returning it. The static create method builds a
 * factory from the same seven dependencies.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvovik.fortune.mvp.contract.PlaceholderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SimplePresenterFactory implements Factory<SimplePresenter> {
    /**
     * Runs after the constructor to complete injection of the new presenter's members.
     */
    private final MembersInjector<SimplePresenter> membersInjector;

    private final Provider<PlaceholderContract.PlaceholderModel> modelProvider;

    private final Provider<PlaceholderContract.PlaceholderView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public SimplePresenterFactory(
            MembersInjector<SimplePresenter> membersInjector,
            Provider<PlaceholderContract.PlaceholderModel> modelProvider,
            Provider<PlaceholderContract.PlaceholderView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Java asserts are skipped unless assertions are enabled, in which case a null dependency
        // is kept as is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SimplePresenter get() {
        return injectInstance();
    }

    /**
     * The provider calls follow the constructor's parameter order: model, view, error handler,
     * application, image loader, app manager. injectMembers hands back the instance it was given,
     * so the returned presenter is the injected one.
     */
    public SimplePresenter injectInstance() {
        return MembersInjectors.injectMembers(
                membersInjector, new SimplePresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Produces the same factory as the public constructor with arguments in the same order, typed
     * as the Factory interface.
     */
    public static Factory<SimplePresenter> create(
            MembersInjector<SimplePresenter> membersInjector,
            Provider<PlaceholderContract.PlaceholderModel> modelProvider,
            Provider<PlaceholderContract.PlaceholderView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new SimplePresenterFactory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
