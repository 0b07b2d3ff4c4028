/*
 * Dagger factory for UserModel. Each request builds a model from the repository manager, Gson and
 * Application providers, then runs the members injector on it and returns that same instance.
 * create is a static way to get a factory with the same inputs.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserModelFactory implements Factory<UserModel> {
    /**
     * Applies injection to every model after construction.
     */
    private final MembersInjector<UserModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public UserModelFactory(MembersInjector<UserModel> membersInjector,
                            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Asserts do nothing unless assertions are enabled; a null provider is otherwise stored
        // and fails at the first get.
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
     * Same path as createModel.
     */
    @Override
    public UserModel get() {
        return createModel();
    }

    /**
     * Calls each provider once per model; nothing is reused between calls.
     */
    public UserModel createModel() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new UserModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Wraps the constructor and returns the result as a Factory.
     */
    public static Factory<UserModel> create(
            MembersInjector<UserModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new UserModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
