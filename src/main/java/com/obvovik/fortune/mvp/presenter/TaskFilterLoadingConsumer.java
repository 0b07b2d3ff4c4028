/*
 * RxJava Consumer bound to one TaskFilterPresenter that casts each value to Disposable and
 * forwards both to the static TaskFilterPresenter.onRequestSubscribe, letting that hook serve as a
 * doOnSubscribe callback.
 */
package com.obvovik.fortune.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class TaskFilterLoadingConsumer implements Consumer {

	private final TaskFilterPresenter presenter;

	private TaskFilterLoadingConsumer(TaskFilterPresenter presenter) {
		this.presenter = presenter;
	}

	public static Consumer create(TaskFilterPresenter presenter) {
		return new TaskFilterLoadingConsumer(presenter);
	}

	@Override
	public void accept(Object v) throws Exception {
		TaskFilterPresenter.onRequestSubscribe(presenter, (Disposable) v);
	}

}
