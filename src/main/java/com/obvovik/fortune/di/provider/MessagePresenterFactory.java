/*
 * Connects a RecastTaskModel provider to MessageListModule so callers receive the
 * OtherFirstCastTaskModel contract. Both collaborators are fixed at construction, and no result is
 * cached between calls.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.OtherFirstCastTaskContract;
import com.obvovik.fortune.mvp.model.RecastTaskModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that pulls a RecastTaskModel from its provider on each get() call and returns it
 * through MessageListModule as the contract type.
 */
public final class MessagePresenterFactory implements Factory<OtherFirstCastTaskContract.OtherFirstCastTaskModel> {
  private final MessageListModule module;
  private final Provider<RecastTaskModel> modelProvider;

  public MessagePresenterFactory(MessageListModule module, Provider<RecastTaskModel> modelProvider) {
    // These checks run only with assertions enabled; without them a null is stored and fails later
    // when get() dereferences it.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OtherFirstCastTaskContract.OtherFirstCastTaskModel get() {
    // The provider decides whether the model is new or shared on each call; a null from it is
    // rejected here.
    return Preconditions.checkNotNull(
            module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtherFirstCastTaskContract.OtherFirstCastTaskModel> create(
      MessageListModule module, Provider<RecastTaskModel> modelProvider) {
    return new MessagePresenterFactory(module, modelProvider);
  }
}
