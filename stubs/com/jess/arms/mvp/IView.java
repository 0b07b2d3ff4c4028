// Stand-in for the MVPArms framework (not served by any registry): IView, the slots every view offers its presenter.
package com.jess.arms.mvp;

import android.content.Context;

public interface IView {

    /**
     * Pull-to-refresh spinner on.
     */
    void lM();

    /**
     * Pull-to-refresh spinner off.
     */
    void lN();

    /**
     * Short message (toast).
     */
    void ad(String message);

    /**
     * Full-page error layout.
     */
    void ae(String message);

    /**
     * Full-page empty layout.
     */
    void af(String message);

    /**
     * Show the content.
     */
    void lO();

    /**
     * Full-page loading layout on.
     */
    void lP();

    /**
     * Full-page loading layout off.
     */
    void lQ();

    Context getContext();
}
