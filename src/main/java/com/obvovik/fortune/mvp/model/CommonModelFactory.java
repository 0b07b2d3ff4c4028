/*
 * Builds CommonModel instances for Dagger. get delegates to createModel, which takes one value
 * from each of the three providers, calls the constructor and passes the new object through the
 * members injector before returning it. create is a static shortcut to the constructor.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonModelFactory implements Factory<CommonModel> {

    private final MembersInjector<CommonModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CommonModelFactory(MembersInjector<CommonModel> membersInjector,
                              Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Checked only when assertions are enabled; in a normal run a null here is kept and
        // surfaces as a NullPointerException in createModel.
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
    public CommonModel get() {
        return createModel();
    }

    /**
     * No caching: each call builds and injects a separate CommonModel.
     */
    public CommonModel createModel() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new CommonModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<CommonModel> create(
            MembersInjector<CommonModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new CommonModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

}
