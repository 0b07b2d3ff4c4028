/*
 * Creates UserHomeModel instances for Dagger. Each get() constructs a new model from the
 * repository-manager, Gson and Application providers, passes it through the members injector and
 * returns it. The static create method takes the constructor's four arguments in the same order.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserHomeModelFactory implements Factory<UserHomeModel> {
    /**
     * Runs on the already constructed model, after its constructor has stored the provided values.
     */
    private final MembersInjector<UserHomeModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Nothing is cached, so each call returns a distinct model.
     */
    @Override
    public UserHomeModel get() {
        return createUserHomeModel();
    }

    public UserHomeModelFactory(
            MembersInjector<UserHomeModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,

            Provider<Gson> gsonProvider,

            Provider<Application> applicationProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null argument is
        // kept and fails with a NullPointerException once get() uses it.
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
    public UserHomeModel createUserHomeModel() {
        return MembersInjectors.injectMembers(
                membersInjector, new UserHomeModel(
                        repositoryManagerProvider.get(),

                        gsonProvider.get(),

                        applicationProvider.get()));
    }

    /**
     * Returns the Factory interface type. It is equivalent to calling the constructor with these
     * four arguments.
     */
    public static Factory<UserHomeModel> create(
            MembersInjector<UserHomeModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,

            Provider<Gson> gsonProvider,

            Provider<Application> applicationProvider) {
        return new UserHomeModelFactory(
                membersInjector, repositoryManagerProvider,

                gsonProvider,

                applicationProvider);
    }
}
