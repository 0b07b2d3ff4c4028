package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.BrowseHistoryContract;
import com.obvovik.fortune.mvp.model.BrowseHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that takes a BrowseHistoryModel from its provider on each get() call and returns it
 * through PageListModule as the contract type.
 */
public final class PagePresenterFactory implements Factory<BrowseHistoryContract.BrowseHistoryModel> {
    private final PageListModule module;
    private final Provider<BrowseHistoryModel> modelProvider;

    /**
     * Both asserts run only when assertions are enabled, so null arguments may get past
     * construction and fail in get().
     */
    public PagePresenterFactory(PageListModule module, Provider<BrowseHistoryModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public BrowseHistoryContract.BrowseHistoryModel get() {
        // The provider runs before the module method; a null result is rejected with the message
        // below.
        return Preconditions.checkNotNull(
                module.providePresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point with the same effect as the constructor.
     */
    public static Factory<BrowseHistoryContract.BrowseHistoryModel> create(
            PageListModule module, Provider<BrowseHistoryModel> modelProvider) {
        return new PagePresenterFactory(module, modelProvider);
    }
}
