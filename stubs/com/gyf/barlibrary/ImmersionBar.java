/* Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), written for this app: makes the status bar see-through over the activity's window, gives the named title view room under it, and sets dark or light status-bar text. */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

public class ImmersionBar {
    private Activity mActivity;
    private Window mWindow;
    private boolean mDarkFont;
    private boolean mKeyboardEnable;
    private boolean mFitsSystemWindows;
    private View mStatusBarView;
    private View mTitleBar;
    /** Title bars already given the extra padding, so that no bar gets it twice. */
    private static final Map<View, Boolean> PADDED_TITLE_BARS = new WeakHashMap<>();

    private ImmersionBar(Activity activity) {
        mActivity = activity;
        mWindow = activity != null ? activity.getWindow() : null;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    /** Dark status-bar text (for light title bars) when true. */
    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        mDarkFont = darkFont;
        return this;
    }

    /** Resize the window when the keyboard shows, when true. */
    public ImmersionBar keyboardEnable(boolean keyboardEnable) {
        mKeyboardEnable = keyboardEnable;
        return this;
    }

    /** Lay content out below the status bar instead of under it, when true. */
    public ImmersionBar fitsSystemWindows(boolean fitsSystemWindows) {
        mFitsSystemWindows = fitsSystemWindows;
        return this;
    }

    /** A view whose height is set to the status bar's height. */
    public ImmersionBar statusBarView(View statusBarView) {
        mStatusBarView = statusBarView;
        return this;
    }

    /** The title bar, which gets the status bar's height as extra top padding. */
    public ImmersionBar titleBar(View titleBar) {
        mTitleBar = titleBar;
        return this;
    }

    /** Applies the settings to the window and the views. */
    public ImmersionBar init() {
        if (mWindow == null) {
            return this;
        }
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        mWindow.setStatusBarColor(Color.TRANSPARENT);
        View decor = mWindow.getDecorView();
        int ui = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (mFitsSystemWindows) {
            ui &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else {
            ui |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (mDarkFont) {
            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(ui);
        if (mKeyboardEnable) {
            mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        View content = mActivity.findViewById(android.R.id.content);
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            ((ViewGroup) content).getChildAt(0).setFitsSystemWindows(mFitsSystemWindows);
        }
        int statusBarHeight = statusBarHeight();
        if (mStatusBarView != null) {
            ViewGroup.LayoutParams lp = mStatusBarView.getLayoutParams();
            if (lp != null) {
                lp.height = statusBarHeight;
                mStatusBarView.setLayoutParams(lp);
            }
        }
        if (mTitleBar != null && !mFitsSystemWindows && !PADDED_TITLE_BARS.containsKey(mTitleBar)) {
            PADDED_TITLE_BARS.put(mTitleBar, Boolean.TRUE);
            ViewGroup.LayoutParams lp = mTitleBar.getLayoutParams();
            if (lp != null && lp.height > 0) {
                lp.height += statusBarHeight;
                mTitleBar.setLayoutParams(lp);
            }
            mTitleBar.setPadding(mTitleBar.getPaddingLeft(), mTitleBar.getPaddingTop() + statusBarHeight,
                    mTitleBar.getPaddingRight(), mTitleBar.getPaddingBottom());
        }
        return this;
    }

    /** Releases the activity and views this bar holds. */
    public void destroy() {
        mActivity = null;
        mWindow = null;
        mStatusBarView = null;
        mTitleBar = null;
    }

    private int statusBarHeight() {
        int id = mActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? mActivity.getResources().getDimensionPixelSize(id) : 0;
    }
}
