/*
 * Fetches the tasks that match a budget and cycle filter and shows them as one list, other tasks
 * followed by inve tasks, along with the filter tags. loadFilterDetail runs the request, and the
 * static hooks, reached through TaskFilterLoadingConsumer and TaskFilterCompleteAction, start and
 * stop refreshing around it. initAdapter must run before a non-empty success, since that path
 * notifies the adapter.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.obvovik.fortune.mvp.contract.TaskListContract;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.TaskListBean;
import com.obvovik.fortune.mvp.ui.adapter.TaskFilterDetailAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class TaskFilterPresenter extends BasePresenter<TaskListContract.TaskListModel, TaskListContract.TaskListView> {
	private RxErrorHandler errorHandler;
	private Application application;
	private ImageLoader imageLoader;
	private AppManager appManager;
	/**
	 * Typed as Object because two kinds of task are mixed in it; the adapter keeps this same
	 * object, so it is changed only in place.
	 */
	private List<Object> list = new ArrayList<>();
	private TaskFilterDetailAdapter adapter;

	public TaskFilterPresenter(TaskListContract.TaskListModel model, TaskListContract.TaskListView view, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
		super(model, view);
		this.errorHandler = errorHandler;
		this.application = application;
		this.imageLoader = imageLoader;
		this.appManager = appManager;
	}

	public void initAdapter() {
		if (adapter == null) {
			adapter = new TaskFilterDetailAdapter(list);
			mRootView.setAdapter(adapter);
		}
	}

	public void loadFilterDetail(int budget, int cycle) {


		// The fetch runs on the io scheduler, doOnSubscribe runs on the main thread because of the
		// second subscribeOn, and it sits below retryWhen, so refreshing starts once per call
		// rather than once per retry.
		mModel.fetchTaskList(budget, cycle)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
				.doOnSubscribe(TaskFilterLoadingConsumer.create(this))
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doAfterTerminate(TaskFilterCompleteAction.create(this))
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseBean<TaskListBean>>(errorHandler) {
					@Override
					public void onNext(@NonNull BaseBean data) {

						handleResponse(data);
					}

					@Override
					public void onError(@NonNull Throwable t) {
						// Reached after the retries are used up; the base subscriber handles the
						// error first, and the list is left as it was.
						super.onError(t);
						mRootView.stopRefreshing();
						mRootView.showErrorLayout("网络链接超时,请检查您的网络");

					}

					public void handleResponse(@NonNull BaseBean<TaskListBean> data) {
						// An unsuccessful response only stops refreshing and shows its message;
						// the list is not touched.
						if (!data.isSuccess()) {
							mRootView.stopRefreshing();
							mRootView.showToast(data.getMsg());
						} else {
							// Tags are shown when either value is present; String.valueOf turns a
							// missing one into the text "null".
							if (data.getData().getCycle() != null || data.getData().getBudget() != null) {
								mRootView.showFilterTags(String.valueOf(data.getData().getBudget()), String.valueOf(data.getData().getCycle()));
							}
							// When both task lists are empty the empty layout is shown and the old
							// list contents are kept, since nothing clears them on this path.
							if (data.getData().getFilter().getOther_task().size() == 0 && data
									.getData()
									.getFilter()
									.getInve_task()
									.size() == 0) {
								mRootView.stopRefreshing();
								mRootView.showEmptyLayout("暂无筛选记录");
							} else {
								if (!list.isEmpty()||list.size()!=0){
									// Clears earlier results, then appends other tasks before inve
									// tasks; for example, 2 other and 3 inve tasks give a list of
									// 5 with the other tasks at positions 0 and 1.
									list.clear();
								}
								if (!data.getData().getFilter().getOther_task().isEmpty() && data.getData().getFilter().getOther_task().size()!=0) {
									list.addAll(data.getData().getFilter().getOther_task());
								}
								if (!data.getData().getFilter().getInve_task().isEmpty()&& data.getData().getFilter().getInve_task().size()!=0) {
									list.addAll(data.getData().getFilter().getInve_task());
								}
								Logger.d("data+++" + data);
								Logger.d(list.size());
								mRootView.stopRefreshing();
								mRootView.showContent();
								adapter.notifyDataSetChanged();
							}
						}
					}
				});
	}

	// Shows the progress indicator when the request starts.
	static void onRequestSubscribe(TaskFilterPresenter presenter, Disposable disposable) throws Exception {
		presenter.mRootView.startRefreshing();
	}

	// Hides the progress indicator once the request has terminated.
	static void onRequestTerminate(TaskFilterPresenter presenter) throws Exception {
		presenter.mRootView.stopRefreshing();
	}

	@Override
	public void onDestroy() {
		// After this the list and adapter are null, so no request should be started or delivered.
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
		this.list = null;
		this.adapter = null;

	}
}
