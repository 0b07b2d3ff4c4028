/*
 * Dagger factory for FirstCastTaskModel. Creating a model takes two steps in a fixed order:
 * construct it from the repository manager, Gson and Application providers, then hand it to the
 * members injector, which returns the same instance. get and createModel both follow this path.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FirstCastTaskModelFactory implements Factory<FirstCastTaskModel> {
    /**
     * Field injector run on each new model after its constructor finishes.
     */
    private final MembersInjector<FirstCastTaskModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FirstCastTaskModelFactory(MembersInjector<FirstCastTaskModel> membersInjector,
                                     Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Assertion checks are skipped unless assertions are enabled at runtime, so a null
        // provider is only caught later when get is called on it.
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
     * Returns a new model on every call; this factory does no scoping itself.
     */
    @Override
    public FirstCastTaskModel get() {
        return createModel();
    }

    public FirstCastTaskModel createModel() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new FirstCastTaskModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Static shortcut for the constructor, typed as Factory.
     */
    public static Factory<FirstCastTaskModel> create(
            MembersInjector<FirstCastTaskModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new FirstCastTaskModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

}
