// Stand-in for the MVPArms framework (not served by any registry): IView, the slots every view offers its presenter.
package com.jess.arms.mvp;

import android.content.Context;

public interface IView {

    /**
     * Pull-to-refresh spinner on.
     */
    void startRefreshing();

    /**
     * Pull-to-refresh spinner off.
     */
    void stopRefreshing();

    /**
     * Short message (toast).
     */
    void showToast(String message);

    /**
     * Full-page error layout.
     */
    void showErrorLayout(String message);

    /**
     * Full-page empty layout.
     */
    void showEmptyLayout(String message);

    /**
     * Show the content.
     */
    void showContent();

    /**
     * Full-page loading layout on.
     */
    void showLoadingLayout();

    /**
     * Full-page loading layout off.
     */
    void hideLoadingLayout();

    Context getContext();
}
