/*
 * Returns the OtherFirstCastTaskView stored in MessageListModule through the Factory interface;
 * each get() hands back that one instance.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.OtherFirstCastTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageViewFactory implements Factory<OtherFirstCastTaskContract.OtherFirstCastTaskView> {
  private final MessageListModule module;

  public MessageViewFactory(MessageListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OtherFirstCastTaskContract.OtherFirstCastTaskView get() {
    // Fails with a NullPointerException and this message when the module holds a null view.
    return Preconditions.checkNotNull(
            module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static way to create the factory, equivalent to calling the constructor.
   */
  public static Factory<OtherFirstCastTaskContract.OtherFirstCastTaskView> create(MessageListModule module) {
    return new MessageViewFactory(module);
  }
}
