/*
 * Creates SplashModel instances for Dagger. Each get() constructs a new model from the
 * repository-manager, Gson and Application providers, passes it through the members injector and
 * returns it. The static create method forwards its four arguments to the constructor in the same
 * order.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashModelFactory implements Factory<SplashModel> {
    /**
     * Runs on the model after its constructor has stored the three provided values.
     */
    private final MembersInjector<SplashModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Nothing is cached here, so two calls give two distinct models.
     */
    @Override
    public SplashModel get() {
        return createSplashModel();
    }

    public SplashModelFactory(
            MembersInjector<SplashModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,

            Provider<Gson> gsonProvider,

            Provider<Application> applicationProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null argument is
        // stored and fails with a NullPointerException on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;

        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;

        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Providers are read in constructor order: repository manager, Gson, then Application.
     */
    public SplashModel createSplashModel() {
        return MembersInjectors.injectMembers(
                membersInjector, new SplashModel(
                        repositoryManagerProvider.get(),

                        gsonProvider.get(),

                        applicationProvider.get()));
    }

    /**
     * Static entry point that returns the Factory interface type and is equivalent to calling the
     * constructor directly.
     */
    public static Factory<SplashModel> create(
            MembersInjector<SplashModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,

            Provider<Gson> gsonProvider,

            Provider<Application> applicationProvider) {
        return new SplashModelFactory(
                membersInjector, repositoryManagerProvider,

                gsonProvider,

                applicationProvider);
    }
}
