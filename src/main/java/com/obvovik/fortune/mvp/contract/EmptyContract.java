package com.obvovik.fortune.mvp.contract;

import com.jess.arms.b.c;
import com.jess.arms.b.e;

/**
 * Contract with no members, used by screens that need only the base view and model.
 */
public interface EmptyContract {
    interface EmptyView extends e {

    }

    interface EmptyModel extends c {

    }
}
