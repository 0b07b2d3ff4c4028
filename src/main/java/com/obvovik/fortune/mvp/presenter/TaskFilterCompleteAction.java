/*
 * RxJava Action bound to one TaskFilterPresenter; run calls the static
 * TaskFilterPresenter.onRequestTerminate with it, so that hook can be used where an Action is
 * expected.
 */
package com.obvovik.fortune.mvp.presenter;

import io.reactivex.functions.Action;

final class TaskFilterCompleteAction implements Action {

	private final TaskFilterPresenter presenter;

	private TaskFilterCompleteAction(TaskFilterPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action create(TaskFilterPresenter presenter) {
		return new TaskFilterCompleteAction(presenter);
	}

	@Override
	public void run() throws Exception {
		TaskFilterPresenter.onRequestTerminate(presenter);
	}
}
