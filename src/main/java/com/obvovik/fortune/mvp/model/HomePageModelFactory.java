/*
 * Supplies HomePageModel instances to Dagger, building each with one call per provider and then
 * running the members injector on it. The models it creates share nothing beyond what the
 * providers themselves return.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePageModelFactory implements Factory<HomePageModel> {

    /**
     * Runs on each new model once the constructor has returned.
     */
    private final MembersInjector<HomePageModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public HomePageModelFactory(MembersInjector<HomePageModel> membersInjector,
                                Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // With assertions off, which is the JVM default, a null provider gets stored and only
        // fails at the first get.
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
     * Delegates to createModel, so both entry points behave the same.
     */
    @Override
    public HomePageModel get() {
        return createModel();
    }

    /**
     * Provider order matches the HomePageModel constructor: repository manager, Gson, Application.
     */
    public HomePageModel createModel() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new HomePageModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Gives callers a factory without naming this class's constructor.
     */
    public static Factory<HomePageModel> create(
            MembersInjector<HomePageModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new HomePageModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

}
