/*
 * Adapts BrowseLogModule.provideModel to the Factory interface, so callers get the contract model
 * without knowing the concrete class. The module and the model provider are fixed at construction
 * and read again on each get().
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.BrowseHistoryContract;
import com.obvovik.fortune.mvp.model.BrowseHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that takes a BrowseHistoryModel from its provider on each get() call and returns it
 * through BrowseLogModule as the contract type.
 */
public final class BrowseLogModule_ProvideModelFactory implements Factory<BrowseHistoryContract.BrowseHistoryModel> {
    private final BrowseLogModule module;
    private final Provider<BrowseHistoryModel> modelProvider;

    public BrowseLogModule_ProvideModelFactory(BrowseLogModule module, Provider<BrowseHistoryModel> modelProvider) {
        // These assertions check only when assertions are enabled at runtime; otherwise a null
        // argument is stored and first fails in get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public BrowseHistoryContract.BrowseHistoryModel get() {
        // A null from the provider passes through provideModel unchanged and is rejected here with
        // a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BrowseHistoryContract.BrowseHistoryModel> create(
            BrowseLogModule module, Provider<BrowseHistoryModel> modelProvider) {
        return new BrowseLogModule_ProvideModelFactory(module, modelProvider);
    }
}
