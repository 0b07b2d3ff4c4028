package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.f;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.a.a_2;

/**
 * Builds a UserHomeModel from three providers, then runs member injection on it.
 */
public final class UserHomeModelFactory implements Factory<UserHomeModel> {
    private final MembersInjector<UserHomeModel> membersInjector;
    private final a_2<f> appManagerProvider;

    private final a_2<Gson> gsonProvider;

    private final a_2<Application> applicationProvider;

    @Override
    public UserHomeModel get() {
        return createUserHomeModel();
    }

    public UserHomeModelFactory(
            MembersInjector<UserHomeModel> membersInjector,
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
    public UserHomeModel createUserHomeModel() {
        return MembersInjectors.injectMembers(
                membersInjector, new UserHomeModel(
                        appManagerProvider.get(),

                        gsonProvider.get(),

                        applicationProvider.get()));
    }

    public static Factory<UserHomeModel> create(
            MembersInjector<UserHomeModel> membersInjector,
            a_2<f> appManagerProvider,

            a_2<Gson> gsonProvider,

            a_2<Application> applicationProvider) {
        return new UserHomeModelFactory(
                membersInjector, appManagerProvider,

                gsonProvider,

                applicationProvider);
    }
}
