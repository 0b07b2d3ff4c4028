/*
 * Dagger factory for AppPresenter. Each get builds a new presenter by taking one value from each
 * of six providers (model, view, error handler, Application, image loader and AppManager) in
 * constructor order, then runs the members injector on it and returns that same object. The
 * factory holds only providers, never a presenter, so callers never share a presenter through it.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvovik.fortune.mvp.contract.EmptyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppPresenterFactory implements Factory<AppPresenter> {
    /**
     * Performs field and method injection on each new presenter after construction.
     */
    private final MembersInjector<AppPresenter> membersInjector;
    /**
     * Supply the EmptyContract model and view; the presenter gets whatever these return at
     * creation time.
     */
    private final Provider<EmptyContract.EmptyModel> modelProvider;
    private final Provider<EmptyContract.EmptyView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public AppPresenterFactory(MembersInjector<AppPresenter> membersInjector,
                               Provider<EmptyContract.EmptyModel> modelProvider,
                               Provider<EmptyContract.EmptyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
                               Provider<Application> applicationProvider,
                               Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // The asserts only fire with assertions enabled; otherwise a null provider is kept and
        // fails only when createPresenter calls get on it.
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

    /**
     * Same as createPresenter, so both routes give a new presenter.
     */
    @Override
    public AppPresenter get() {
        return createPresenter();
    }

    public AppPresenter createPresenter() {
        // The provider calls run left to right, so the model is requested before the view; a
        // provider that throws stops creation before the presenter is built.
        return MembersInjectors.injectMembers(
                membersInjector,
                new AppPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static form of the constructor, with the same seven arguments in the same order.
     */
    public static Factory<AppPresenter> create(
            MembersInjector<AppPresenter> membersInjector,
            Provider<EmptyContract.EmptyModel> modelProvider,
            Provider<EmptyContract.EmptyView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new AppPresenterFactory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
