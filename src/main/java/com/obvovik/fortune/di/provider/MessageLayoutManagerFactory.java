/*
 * Wraps MessageListModule.provideLayoutManager as a Factory, so each get() builds a new vertical
 * LinearLayoutManager from the module's view context.
 */
package com.obvovik.fortune.di.provider;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final MessageListModule module;

  public MessageLayoutManagerFactory(MessageListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // A null from the module ends here as a NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.LayoutManager> create(MessageListModule module) {
    return new MessageLayoutManagerFactory(module);
  }
}
