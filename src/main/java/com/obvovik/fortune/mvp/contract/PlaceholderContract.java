package com.obvovik.fortune.mvp.contract;

import com.jess.arms.b.c;
import com.jess.arms.b.e;

/**
 * Contract with no members, used as a placeholder for screens without their own view or model
 * methods.
 */
public interface PlaceholderContract {
    interface PlaceholderView extends e {

    }

    interface PlaceholderModel extends c {

    }
}
