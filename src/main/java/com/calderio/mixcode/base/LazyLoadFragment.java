package com.calderio.mixcode.base;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;

import com.calderio.mixcode.custom.StateView;

/**
 * 懒加载Fragment：第一次对用户可见时回调 onFragmentFirstVisible
 */
public abstract class LazyLoadFragment extends Fragment {

    protected Context mContext;
    protected Activity mActivity;
    /**
     * Left for subclasses to inject over their own list or content view.
     */
    protected StateView mStateView;
    /**
     * The next page to request; subclasses reset it to 1 on refresh.
     */
    protected int pageNum = 1;
    protected int pageNo = 1;

    private boolean isFirstVisible = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }

    /**
     * By onResume the subclass has built its views, so the first load can use them. A fragment
     * that is not the current page of a pager waits for setUserVisibleHint(true); one hidden by a
     * transaction waits for onHiddenChanged(false).
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            dispatchFirstVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed() && !isHidden()) {
            dispatchFirstVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed() && getUserVisibleHint()) {
            dispatchFirstVisible();
        }
    }

    /**
     * The root view of this fragment; throws before onCreateView has returned one, and after
     * onDestroyView.
     */
    @NonNull
    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " has no view yet or any longer.");
        }
        return view;
    }

    private void dispatchFirstVisible() {
        if (isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
    }

    /**
     * Called once per fragment instance, the first time it is visible to the user.
     */
    protected void onFragmentFirstVisible() {
    }
}
