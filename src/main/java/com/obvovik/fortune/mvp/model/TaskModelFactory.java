package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new TaskModel on every get(), with member injection after
 * construction.
 */
public final class TaskModelFactory implements Factory<TaskModel> {
    private final MembersInjector<TaskModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TaskModelFactory(MembersInjector<TaskModel> membersInjector,
                            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // These null checks are assertions only; when they are disabled, a null provider fails
        // later in createModel.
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
    public TaskModel get() {
        return createModel();
    }

    /**
     * The providers are read in the order repository manager, Gson, Application, which matches the
     * constructor.
     */
    public TaskModel createModel() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new TaskModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Static creator that mirrors the constructor.
     */
    public static Factory<TaskModel> create(
            MembersInjector<TaskModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new TaskModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

}
