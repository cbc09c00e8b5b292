package com.welravia.baselibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * MVP base fragment: builds the graph (which injects mPresenter) on create, returns and binds the
 * view that initView inflates, registers with the event bus once the view exists, then calls
 * initData. lazyLoad runs the first time the fragment is visible with a view (shown, not hidden,
 * and the user-visible page of a pager), again after its view is rebuilt.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment {
    protected final String TAG = this.getClass().getSimpleName();
    @Inject
    protected P mPresenter;
    protected Context mContext;
    protected FragmentActivity mActivity;
    private Unbinder mUnbinder;
    private CompositeDisposable mCompositeDisposable;
    /**
     * onActivityCreated runs again when the view is rebuilt. This flag keeps one registration
     * until onDestroy.
     */
    private boolean mRegistered;
    /**
     * Reset in onDestroyView, so lazyLoad runs again once a rebuilt view is visible.
     */
    private boolean mLazyLoaded;

    public abstract void setupFragmentComponent(AppComponent appComponent);

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    /**
     * Hands the fragment data from its host screen.
     */
    public abstract void setData(Object data);

    /**
     * Called once the fragment first becomes visible; subclasses that build views late override it.
     */
    protected void lazyLoad() {
    }

    /**
     * Keeps a subscription so that it is disposed with the fragment.
     */
    protected void addDisposable(Disposable disposable) {
        // A null subscription is ignored. The set is created on first use.
        if (disposable == null) {
            return;
        }
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, before onCreateView, so mPresenter is injected when initView runs. It
        // uses the context from onAttach.
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(mContext));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        // A fragment without a view gets no binding.
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!mRegistered) {
            EventBus.getDefault().register(this);
            mRegistered = true;
        }
        // Unlike the registration, initData runs each time the view is rebuilt.
        initData(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            tryLazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            tryLazyLoad();
        }
    }

    private void tryLazyLoad() {
        // Any of three callbacks may meet the last condition. onResume covers a plain fragment,
        // onHiddenChanged covers show and hide, and setUserVisibleHint covers a pager that may set
        // the hint before the view exists.
        if (mLazyLoaded || !isResumed() || getView() == null || isHidden() || !getUserVisibleHint()) {
            return;
        }
        // Set before the call, so a nested tryLazyLoad from lazyLoad does not run it twice.
        mLazyLoaded = true;
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        mLazyLoaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRegistered) {
            EventBus.getDefault().unregister(this);
            mRegistered = false;
        }
        if (mCompositeDisposable != null) {
            // clear disposes every subscription held.
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
