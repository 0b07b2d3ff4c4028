package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a FirstCastTaskModel2 from three providers, then runs member injection; its create method
 * has no trailing 2 in its name.
 */
public final class FirstCastTaskModelFactory2 implements Factory<FirstCastTaskModel2> {
    private final MembersInjector<FirstCastTaskModel2> membersInjector;
    private final Provider<IRepositoryManager> appManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    @Override
    public FirstCastTaskModel2 get() {
        return createFirstCastTaskModel();
    }

    public FirstCastTaskModelFactory2(
            MembersInjector<FirstCastTaskModel2> membersInjector,
            Provider<IRepositoryManager> appManagerProvider,

            Provider<Gson> gsonProvider,

            Provider<Application> applicationProvider) {
        // These asserts only run with assertions enabled, so a null provider may otherwise pass
        // and fail later on get().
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
     * Providers are read in constructor order: app manager, Gson, then Application.
     */
    public FirstCastTaskModel2 createFirstCastTaskModel() {
        return MembersInjectors.injectMembers(
                membersInjector, new FirstCastTaskModel2(
                        appManagerProvider.get(),

                        gsonProvider.get(),

                        applicationProvider.get()));
    }

    public static Factory<FirstCastTaskModel2> create(
            MembersInjector<FirstCastTaskModel2> membersInjector,
            Provider<IRepositoryManager> appManagerProvider,

            Provider<Gson> gsonProvider,

            Provider<Application> applicationProvider) {
        return new FirstCastTaskModelFactory2(
                membersInjector, appManagerProvider,

                gsonProvider,

                applicationProvider);
    }
}
