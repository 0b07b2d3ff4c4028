package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.f;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.a.a_2;

/**
 * Builds a FirstCastTaskModel2 from three providers, then runs member injection; its create method
 * has no trailing 2 in its name.
 */
public final class FirstCastTaskModelFactory2 implements Factory<FirstCastTaskModel2> {
    private final MembersInjector<FirstCastTaskModel2> membersInjector;
    private final a_2<f> appManagerProvider;

    private final a_2<Gson> gsonProvider;

    private final a_2<Application> applicationProvider;

    @Override
    public FirstCastTaskModel2 get() {
        return createFirstCastTaskModel();
    }

    public FirstCastTaskModelFactory2(
            MembersInjector<FirstCastTaskModel2> membersInjector,
            a_2<f> appManagerProvider,

            a_2<Gson> gsonProvider,

            a_2<Application> applicationProvider) {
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
            a_2<f> appManagerProvider,

            a_2<Gson> gsonProvider,

            a_2<Application> applicationProvider) {
        return new FirstCastTaskModelFactory2(
                membersInjector, appManagerProvider,

                gsonProvider,

                applicationProvider);
    }
}
