/*
 * Creates TaskRecordModel instances for Dagger. Each get() constructs a new model from the
 * repository-manager, Gson and Application providers, then passes it through the members injector
 * before returning it. The static create method mirrors the constructor and keeps its argument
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

public final class TaskRecordModelFactory implements Factory<TaskRecordModel> {
    /**
     * Runs on the constructed model, after the constructor has stored its three arguments.
     */
    private final MembersInjector<TaskRecordModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Every call yields a separate model, because nothing is stored between calls.
     */
    @Override
    public TaskRecordModel get() {
        return createTaskRecordModel();
    }

    public TaskRecordModelFactory(
            MembersInjector<TaskRecordModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,

            Provider<Gson> gsonProvider,

            Provider<Application> applicationProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null argument is
        // kept and fails with a NullPointerException on the first get().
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
    public TaskRecordModel createTaskRecordModel() {
        return MembersInjectors.injectMembers(
                membersInjector, new TaskRecordModel(
                        repositoryManagerProvider.get(),

                        gsonProvider.get(),

                        applicationProvider.get()));
    }

    /**
     * Returns the Factory interface type. It is equivalent to calling the constructor with the
     * same four arguments.
     */
    public static Factory<TaskRecordModel> create(
            MembersInjector<TaskRecordModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,

            Provider<Gson> gsonProvider,

            Provider<Application> applicationProvider) {
        return new TaskRecordModelFactory(
                membersInjector, repositoryManagerProvider,

                gsonProvider,

                applicationProvider);
    }
}
