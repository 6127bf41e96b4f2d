/*
 * Connects NoticeNewActivity's layout to its fields and click handler. The constructor looks up
 * each required view, stores it on the activity and, for the four clickable ids, installs a
 * listener that forwards to onViewClicked. The clickable views are also kept in this binding so
 * that unbind can detach their listeners later. unbind clears the activity's fields, removes those
 * listeners and then runs the base binding's unbind, and it may run only once.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;
import com.calderio.mixcode.custom.SuperEditText;

public class NoticeNewActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NoticeNewActivity target;

    /**
     * Held only so unbind can remove the click listeners set in the constructor.
     */
    private View viewNoticeScreen;
    private View viewNoticeScreenStime;
    private View viewNoticeScreenEtime;
    private View viewNoticeScreenTime;

    @UiThread
    public NoticeNewActivity_ViewBinding(final NoticeNewActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, so a mismatched layout fails at bind time.
        target.noticeListRv = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'noticeListRv'", RecyclerView.class);
        target.tablayoutLogin = Utils.findRequiredViewAsType(source, R.id.tablayout_login, "field 'tablayoutLogin'", TabLayout.class);
        target.etNoticeScreen = Utils.findRequiredViewAsType(source, R.id.et_notice_screen, "field 'etNoticeScreen'", SuperEditText.class);
        View view;
        // Looked up once and cast separately because the same view is needed both as a typed field
        // and as the click target.
        view = Utils.findRequiredView(source, R.id.tv_notice_screen, "field 'tvNoticeScreen' and method 'onViewClicked'");
        target.tvNoticeScreen = Utils.castView(view, R.id.tv_notice_screen, "field 'tvNoticeScreen'", TextView.class);
        viewNoticeScreen = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's reset
        // has run, so a quick double tap starts one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llNoticeScreen = Utils.findRequiredViewAsType(source, R.id.ll_notice_screen, "field 'llNoticeScreen'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_notice_screen_stime, "field 'tvNoticeScreenStime' and method 'onViewClicked'");
        target.tvNoticeScreenStime = Utils.castView(view, R.id.tv_notice_screen_stime, "field 'tvNoticeScreenStime'", TextView.class);
        viewNoticeScreenStime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_notice_screen_etime, "field 'tvNoticeScreenEtime' and method 'onViewClicked'");
        target.tvNoticeScreenEtime = Utils.castView(view, R.id.tv_notice_screen_etime, "field 'tvNoticeScreenEtime'", TextView.class);
        viewNoticeScreenEtime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llNoticeScreenTime = Utils.findRequiredViewAsType(source, R.id.ll_notice_screen_time, "field 'llNoticeScreenTime'", LinearLayout.class);
        // This id has a click handler but no field, so the view is held only here for unbind.
        view = Utils.findRequiredView(source, R.id.tv_notice_screen_time, "method 'onViewClicked'");
        viewNoticeScreenTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NoticeNewActivity target = this.target;
        // Throws on a second call, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to views from the layout it was
        // bound to.
        target.noticeListRv = null;
        target.tablayoutLogin = null;
        target.etNoticeScreen = null;
        target.tvNoticeScreen = null;
        target.llNoticeScreen = null;
        target.tvNoticeScreenStime = null;
        target.tvNoticeScreenEtime = null;
        target.llNoticeScreenTime = null;

        // Detaching the listeners stops these views from calling onViewClicked on an activity
        // whose fields are now null.
        viewNoticeScreen.setOnClickListener(null);
        viewNoticeScreen = null;
        viewNoticeScreenStime.setOnClickListener(null);
        viewNoticeScreenStime = null;
        viewNoticeScreenEtime.setOnClickListener(null);
        viewNoticeScreenEtime = null;
        viewNoticeScreenTime.setOnClickListener(null);
        viewNoticeScreenTime = null;

        // The base binding's fields are cleared last, after this class's own.
        super.unbind();
    }
}
