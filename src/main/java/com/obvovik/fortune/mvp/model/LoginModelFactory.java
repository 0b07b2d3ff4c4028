/*
 * Creates LoginModel instances for Dagger. Each get() call constructs a new model from the
 * repository-manager, Gson and Application providers, then runs the members injector on it and
 * returns that same object. The static create method only forwards its four arguments to the
 * constructor in the same order.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
    /**
     * Runs on the already constructed model, after the constructor has stored its three arguments.
     */
    private final MembersInjector<LoginModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Each call goes through createLoginModel, so two calls return two separate models.
     */
    @Override
    public LoginModel get() {
        return createLoginModel();
    }

    public LoginModelFactory(
            MembersInjector<LoginModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,

            Provider<Gson> gsonProvider,

            Provider<Application> applicationProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null argument is
        // stored and fails with a NullPointerException when get() first reads it.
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
    public LoginModel createLoginModel() {
        return MembersInjectors.injectMembers(
                membersInjector, new LoginModel(
                        repositoryManagerProvider.get(),

                        gsonProvider.get(),

                        applicationProvider.get()));
    }

    /**
     * Returns the Factory interface type. Calling it is the same as calling the constructor with
     * these arguments.
     */
    public static Factory<LoginModel> create(
            MembersInjector<LoginModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,

            Provider<Gson> gsonProvider,

            Provider<Application> applicationProvider) {
        return new LoginModelFactory(
                membersInjector, repositoryManagerProvider,

                gsonProvider,

                applicationProvider);
    }
}
