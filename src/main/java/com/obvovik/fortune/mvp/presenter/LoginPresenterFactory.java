/*
 * Dagger factory that builds LoginPresenter objects from an AccountContract model and view plus
 * the error handler, Application, image loader and AppManager. createPresenter takes one value
 * from each provider, passes them to the LoginPresenter constructor in that order and runs the
 * members injector before returning the presenter. get and the static create both lead to that
 * path, and no presenter is kept between calls.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvovik.fortune.mvp.contract.AccountContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    /**
     * Injects fields and methods into each presenter once its constructor has run.
     */
    private final MembersInjector<LoginPresenter> membersInjector;
    /**
     * The AccountContract model and view are taken fresh from these providers for every presenter
     * built.
     */
    private final Provider<AccountContract.AccountModel> modelProvider;
    private final Provider<AccountContract.AccountView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public LoginPresenterFactory(MembersInjector<LoginPresenter> membersInjector,
                            Provider<AccountContract.AccountModel> modelProvider,
                            Provider<AccountContract.AccountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
                            Provider<Application> applicationProvider,
                            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // These checks only run when assertions are enabled; otherwise a null provider is stored
        // and the failure shows up on the first get.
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
     * Delegates to createPresenter.
     */
    @Override
    public LoginPresenter get() {
        return createPresenter();
    }

    /**
     * Argument order must match the LoginPresenter constructor: model, view, error handler,
     * Application, image loader, AppManager. If any provider throws, no presenter is created.
     */
    public LoginPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new LoginPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static shortcut that passes all seven arguments to the constructor unchanged.
     */
    public static Factory<LoginPresenter> create(
            MembersInjector<LoginPresenter> membersInjector,
            Provider<AccountContract.AccountModel> modelProvider,
            Provider<AccountContract.AccountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LoginPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
