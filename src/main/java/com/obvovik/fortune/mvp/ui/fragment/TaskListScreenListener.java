/*
 * Stateless singleton that forwards a confirmed order and sort choice from the screen dialog to
 * TaskListFragment.openFilterDetail.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import com.obvovik.fortune.mvp.ui.dialog.ScreenDialogFragment;

/**
 * 任务列表筛选回调
 */
final class TaskListScreenListener implements ScreenDialogFragment.OnScreenListener {

    private static final TaskListScreenListener INSTANCE = new TaskListScreenListener();

    private TaskListScreenListener() {

    }

    public static ScreenDialogFragment.OnScreenListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onScreenConfirm(int orderBy, int sort) {
        // No fragment instance is held, so only the two ints reach the static method.
        TaskListFragment.openFilterDetail(orderBy, sort);
    }
}
