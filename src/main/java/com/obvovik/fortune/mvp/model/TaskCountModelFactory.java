/*
 * Dagger factory for TaskCountModel. createModel asks each provider once, builds the model from
 * those three values and runs the members injector on it, which returns the same object. get calls
 * createModel, and create builds a factory from the same four arguments.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TaskCountModelFactory implements Factory<TaskCountModel> {
    /**
     * Used on every model this factory creates, after construction.
     */
    private final MembersInjector<TaskCountModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TaskCountModelFactory(MembersInjector<TaskCountModel> membersInjector,
                                 Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Only evaluated with assertions enabled; a null provider otherwise passes and fails
        // later, at the first get call on it.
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
     * Returns a fresh TaskCountModel on each call; this factory holds no instance.
     */
    @Override
    public TaskCountModel get() {
        return createModel();
    }

    /**
     * The provider calls run in argument order, so a provider that throws stops creation before
     * the model exists.
     */
    public TaskCountModel createModel() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new TaskCountModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Static form of the constructor.
     */
    public static Factory<TaskCountModel> create(
            MembersInjector<TaskCountModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new TaskCountModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
