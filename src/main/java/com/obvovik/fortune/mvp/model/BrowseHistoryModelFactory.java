/*
 * Dagger-style factory that builds a new BrowseHistoryModel each time get is called. Its three
 * providers supply the constructor arguments, then the members injector runs on the new instance
 * and returns that same instance; create is a static entry point that just wraps the constructor.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BrowseHistoryModelFactory implements Factory<BrowseHistoryModel> {

    /**
     * Runs field and method injection on each model after it is constructed.
     */
    private final MembersInjector<BrowseHistoryModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public BrowseHistoryModelFactory(MembersInjector<BrowseHistoryModel> membersInjector,
                                     Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails only when get is first called on it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BrowseHistoryModel get() {
        return createModel();
    }

    /**
     * Each provider's get is called once per model, in constructor order: repository manager,
     * Gson, Application. Nothing is cached here, so two calls give two distinct models.
     */
    public BrowseHistoryModel createModel() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new BrowseHistoryModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Same as calling the constructor, but returned as the Factory interface.
     */
    public static Factory<BrowseHistoryModel> create(
            MembersInjector<BrowseHistoryModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new BrowseHistoryModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

}
