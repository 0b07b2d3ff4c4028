/*
 * Dagger factory that builds FilterConditionPresenter. It keeps one Provider per constructor
 * argument plus a MembersInjector. Each get call pulls a value from every provider, constructs a
 * new presenter with them, then runs member injection on it before returning it. create is a
 * static entry point that wraps the same seven dependencies.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvovik.fortune.mvp.contract.FilterConditionContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FilterConditionPresenterFactory implements Factory<FilterConditionPresenter> {
    /**
     * Applied to each presenter after construction to fill any injected fields or methods it
     * declares.
     */
    private final MembersInjector<FilterConditionPresenter> membersInjector;

    private final Provider<FilterConditionContract.FilterConditionModel> modelProvider;

    private final Provider<FilterConditionContract.FilterConditionView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public FilterConditionPresenterFactory(
            MembersInjector<FilterConditionPresenter> membersInjector,
            Provider<FilterConditionContract.FilterConditionModel> modelProvider,
            Provider<FilterConditionContract.FilterConditionView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null argument is
        // stored without complaint.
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
    public FilterConditionPresenter get() {
        return injectInstance();
    }

    /**
     * Providers are queried in constructor parameter order: model, view, error handler,
     * application, image loader, app manager. MembersInjectors.injectMembers returns the same
     * instance it injected, so the caller receives the fully injected presenter.
     */
    public FilterConditionPresenter injectInstance() {
        return MembersInjectors.injectMembers(
                membersInjector, new FilterConditionPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Same result as calling the constructor with the arguments in identical order, exposed as a
     * static method returning the Factory interface.
     */
    public static Factory<FilterConditionPresenter> create(
            MembersInjector<FilterConditionPresenter> membersInjector,
            Provider<FilterConditionContract.FilterConditionModel> modelProvider,
            Provider<FilterConditionContract.FilterConditionView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new FilterConditionPresenterFactory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
