/*
 * Gives every fragment of the app the same lifecycle. onCreate sets up the screen's component from
 * the app component and registers with EventBus. onCreateView builds and binds the view, and
 * onActivityCreated loads data. Visibility from the pager hint and from show/hide both go into one
 * dispatcher, which fires the first-visible hook once and the change hook only when the state
 * flips. onDestroy emits to the lifecycle subject, unregisters, and destroys the presenter.
 */
package com.obvovik.fortune.app.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * 应用内所有Fragment的基类: component setup, view, ButterKnife binding, initData, EventBus, and the
 * lazy hooks, which follow the fragment's visibility in a ViewPager (user-visible hint) or under
 * show/hide.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements Lifecycleable {

    protected final String TAG = getClass().getSimpleName();
    /**
     * Assigned through FragmentInjector. It is cleared in onDestroy after the presenter's own
     * onDestroy has run.
     */
    protected P mPresenter;
    /**
     * A BehaviorSubject replays its latest value, so a subscriber that arrives after the 0 emitted
     * in onDestroy still receives it.
     */
    private final BehaviorSubject<Integer> lifecycleSubject = BehaviorSubject.create();
    private Unbinder unbinder;
    /**
     * Cleared on the first visible dispatch, so onFragmentFirstVisible runs at most once per
     * fragment instance.
     */
    private boolean firstVisible = true;
    /**
     * Starts false, so a fragment that has never been shown sends no change until it first becomes
     * visible.
     */
    private boolean fragmentVisible;

    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    protected void onFragmentFirstVisible() {
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    public boolean useEventBus() {
        return true;
    }

    @Override
    public Subject<Integer> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(getActivity()));
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
        // A fragment that is already visible gets its first dispatch here, because
        // setUserVisibleHint may have run before the view existed.
        if (getUserVisibleHint() && !isHidden()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before onCreateView is not dispatched here; the check in
        // onActivityCreated picks it up later.
        if (getView() != null) {
            dispatchVisible(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisible(!hidden);
    }

    private void dispatchVisible(boolean visible) {
        if (visible && firstVisible) {
            firstVisible = false;
            onFragmentFirstVisible();
        }
        // Example: a true hint followed by onHiddenChanged(false) gives one change call, because
        // the second visible=true already matches fragmentVisible.
        if (visible != fragmentVisible) {
            fragmentVisible = visible;
            onFragmentVisibleChange(visible);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinder.EMPTY is skipped because nothing was bound through it.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the requests bound to this view before the presenter lets go of it.
        lifecycleSubject.onNext(0);
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
