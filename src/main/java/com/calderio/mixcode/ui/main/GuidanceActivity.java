/*
 * First-run guide screen that can lead to MainActivity in three ways. A ViewPager shows three
 * guide fragments and opens MainActivity when the user drags past the last one. A BGABanner shows
 * three inflated page layouts and opens MainActivity either on a leftward swipe of more than 10
 * pixels on its last page or two seconds after that page is selected. The delayed route runs
 * through finishTask, which onPause cancels so that leaving the screen stops a pending jump.
 */
package com.calderio.mixcode.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GuidanceActivity extends BaseActivity {
    @BindView(R.id.banner_guide_content)
    BGABanner bgaBanner;

    /**
     * Pages for the banner. The last page added carries the touch listener, and its index 2 is
     * what both the touch check and pages.size() - 1 refer to.
     */
    List<View> pages = new ArrayList<>();
    @BindView(R.id.vp_interlude)
    ViewPager vpInterlude;
    private ArrayList<Fragment> fragments;
    private PagerAdapter pagerAdapter;
    /**
     * X position of the latest ACTION_DOWN on the last banner page, compared against the X
     * position on release.
     */
    private float downX;
    /**
     * Latest scroll state reported by vpInterlude, read in onPageScrolled.
     */
    private int pagerState;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.guidance_activity;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    /**
     * Reads the outer fragments list on every call, so that list must be set before the pager asks
     * for pages.
     */
    class GuidePagerAdapter extends FragmentPagerAdapter {

        public GuidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }


    private void setupPager() {
        fragments = new ArrayList<>();
        fragments.add(new FirstTabFragment());
        fragments.add(new SecondTabFragment());
        fragments.add(new ThirdTabFragment());

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        pagerAdapter = new GuidePagerAdapter(supportFragmentManager);

        vpInterlude.setAdapter(pagerAdapter);

        vpInterlude.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Index 2 is the last of the three fragments. The pager stops there, so a drag
                // that still reports it means a drag past it; it moves on once per drag.
                if (position == 2 && pagerState == ViewPager.SCROLL_STATE_DRAGGING) {
                    pagerState = ViewPager.SCROLL_STATE_IDLE;
                    // This route starts MainActivity without finishing the guide, unlike the
                    // banner routes.
                    startActivity(new Intent(GuidanceActivity.this, MainActivity.class));
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                pagerState = state;
            }
        });
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        super.initView();
        setupPager();
        pages.add(View.inflate(this, R.layout.fragment01, null));
        pages.add(View.inflate(this, R.layout.fragment02, null));
        View inflate = View.inflate(this, R.layout.fragment03, null);
        pages.add(inflate);

        //最后一页向左滑动超过10像素时进入主页
        inflate.setOnTouchListener((v, event) -> {
            // Only the last page reacts to the gesture. On any other current item the event is
            // still consumed, because the listener returns true.
            if (bgaBanner.getCurrentItem() == 2) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                    default:
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Compares the release X with the press X. A press at 300 and a release at
                        // 280 gives 20, which is over 10, so the main screen opens. A rightward
                        // swipe gives a negative value and does nothing.
                        if ((downX - event.getX()) > 10) {
                            ActivityUtils.startActivity(MainActivity.class);
                            finish();
                        }
                        break;
                }

            }
            // Returning true consumes every event, including ACTION_DOWN, so the later events of
            // the same gesture keep arriving here.
            return true;
        });
        bgaBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == pages.size() - 1) {
                    // The task is scheduled again, two seconds ahead, each time the last page is
                    // selected.
                    ThreadUtils.executeBySingleWithDelay(finishTask, 2, TimeUnit.SECONDS);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        bgaBanner.setData(pages);
    }

    //延时进入主页并关闭引导页
    private ThreadUtils.SimpleTask finishTask = new ThreadUtils.SimpleTask() {
        @Override
        public Object doInBackground() throws Throwable {
            ActivityUtils.startActivity(MainActivity.class);
            finish();


            return "";
        }

        @Override
        public void onSuccess(Object result) {

        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels any pending delayed jump so it does not fire after the screen leaves the
        // foreground.
        ThreadUtils.cancel(finishTask);
    }
}
