/*
 * Dagger factory that hands out a new RecastTaskModel on each get(). Its provider fields and its
 * create method differ only in name from the other model factories. The static create method
 * passes its four arguments to the constructor in the same order.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a RecastTaskModel from three providers, then runs member injection on it.
 */
public final class RecastTaskModelFactory implements Factory<RecastTaskModel> {
    private final MembersInjector<RecastTaskModel> membersInjector;
    /**
     * Supplies the IRepositoryManager that becomes the model's first constructor argument.
     */
    private final Provider<IRepositoryManager> appManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Delegates to createFirstCastTaskModel, so both entry points produce a fresh instance and
     * nothing is cached.
     */
    @Override
    public RecastTaskModel get() {
        return createFirstCastTaskModel();
    }

    public RecastTaskModelFactory(
            MembersInjector<RecastTaskModel> membersInjector,
            Provider<IRepositoryManager> appManagerProvider,

            Provider<Gson> gsonProvider,

            Provider<Application> applicationProvider) {
        // These checks take effect only when Java assertions are enabled. Without them, a null
        // argument surfaces as a NullPointerException on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;

        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;

        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Providers are read in constructor order, and member injection runs on the constructed
     * object, which is then returned.
     */
    public RecastTaskModel createFirstCastTaskModel() {
        return MembersInjectors.injectMembers(
                membersInjector, new RecastTaskModel(
                        appManagerProvider.get(),

                        gsonProvider.get(),

                        applicationProvider.get()));
    }

    public static Factory<RecastTaskModel> create(
            MembersInjector<RecastTaskModel> membersInjector,
            Provider<IRepositoryManager> appManagerProvider,

            Provider<Gson> gsonProvider,

            Provider<Application> applicationProvider) {
        return new RecastTaskModelFactory(
                membersInjector, appManagerProvider,

                gsonProvider,

                applicationProvider);
    }
}
