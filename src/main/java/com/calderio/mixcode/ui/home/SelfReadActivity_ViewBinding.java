/*
 * Connects SelfReadActivity's fields and click handling to views in the inflated layout. The
 * constructor looks up each required view, assigns it to the matching field, and sends clicks from
 * seven views to onViewClicked through debouncing listeners. It keeps references to those
 * clickable views so that unbind can detach their listeners. unbind nulls every activity field and
 * listener, then lets the base class release its own bindings; a second call throws.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseBusinessActivity_ViewBinding;

public class SelfReadActivity_ViewBinding extends BaseBusinessActivity_ViewBinding {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private SelfReadActivity target;

    /**
     * Held only so unbind can remove the click listeners from these views.
     */
    private View imgSelfTakephotoView;
    private View imgSelfQrscanView;
    private View tvCommonCardSwitchView;
    private View btnCommonSubmitView;
    private View tvNoticeNameView;
    private View rlSelfTakephotoView;
    private View tvSelfCountView;

    @UiThread
    public SelfReadActivity_ViewBinding(final SelfReadActivity target, View source) {
        // The base class binds its own views first.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from the layout; the description string
        // names the field and the method for that failure message.
        view = Utils.findRequiredView(source, R.id.img_self_takephoto, "field 'imgSelfTakephoto' and method 'onViewClicked'");
        target.imgSelfTakephoto = Utils.castView(view, R.id.img_self_takephoto, "field 'imgSelfTakephoto'", ImageView.class);
        imgSelfTakephotoView = view;
        // The debouncing listener collapses rapid repeat taps, so a quick double tap leads to one
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSelfTakephoto = Utils.findRequiredViewAsType(source, R.id.tv_self_takephoto, "field 'tvSelfTakephoto'", TextView.class);
        target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch' and method 'onViewClicked'");
        target.tvCommonCardSwitch = Utils.castView(view, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch'", TextView.class);
        tvCommonCardSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.stSelfStatus = Utils.findRequiredViewAsType(source, R.id.st_self_status, "field 'stSelfStatus'", SuperTextView.class);
        target.stSelfDate = Utils.findRequiredViewAsType(source, R.id.st_self_date, "field 'stSelfDate'", SuperTextView.class);
        target.stSelfNum = Utils.findRequiredViewAsType(source, R.id.st_self_num, "field 'stSelfNum'", SuperTextView.class);
        target.etSelfReadvalue = Utils.findRequiredViewAsType(source, R.id.et_self_readvalue, "field 'etSelfReadvalue'", EditText.class);
        // The et_self_this_gas id is bound here to the TextView field tvSelfThisGas.
        target.tvSelfThisGas = Utils.findRequiredViewAsType(source, R.id.et_self_this_gas, "field 'tvSelfThisGas'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_self_takephoto, "field 'rlSelfTakephoto' and method 'onViewClicked'");
        target.rlSelfTakephoto = Utils.castView(view, R.id.rl_self_takephoto, "field 'rlSelfTakephoto'", RelativeLayout.class);
        rlSelfTakephotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
        target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
        btnCommonSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSelfEstimate = Utils.findRequiredViewAsType(source, R.id.tv_self_estimate, "field 'tvSelfEstimate'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.ll_self_content, "field 'content'", LinearLayout.class);
        target.thisGas = Utils.findRequiredViewAsType(source, R.id.ll_self_this_gas, "field 'thisGas'", LinearLayout.class);
        target.selfCount = Utils.findRequiredViewAsType(source, R.id.ll_self_count, "field 'selfCount'", LinearLayout.class);
        target.ckSelect = Utils.findRequiredViewAsType(source, R.id.ckSelect, "field 'ckSelect'", CheckBox.class);
        target.layoutXY = Utils.findRequiredViewAsType(source, R.id.layoutXY, "field 'layoutXY'", LinearLayout.class);
        // These three views have click handling but no field on the activity, so only the listener
        // is attached and the view reference is kept.
        view = Utils.findRequiredView(source, R.id.img_self_qrscan, "method 'onViewClicked'");
        imgSelfQrscanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_self_count, "method 'onViewClicked'");
        tvSelfCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvNoticeName, "method 'onViewClicked'");
        tvNoticeNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelfReadActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first, so any later call fails the check above.
        this.target = null;

        target.imgSelfTakephoto = null;
        target.tvSelfTakephoto = null;
        target.tvCommonCardNum = null;
        target.tvCommonCardSwitch = null;
        target.stSelfStatus = null;
        target.stSelfDate = null;
        target.stSelfNum = null;
        target.etSelfReadvalue = null;
        target.tvSelfThisGas = null;
        target.rlSelfTakephoto = null;
        target.btnCommonSubmit = null;
        target.tvSelfEstimate = null;
        target.content = null;
        target.thisGas = null;
        target.selfCount = null;
        target.ckSelect = null;
        target.layoutXY = null;
        // Listeners are removed so the views no longer call into the activity after unbinding.
        imgSelfTakephotoView.setOnClickListener(null);
        imgSelfTakephotoView = null;
        tvCommonCardSwitchView.setOnClickListener(null);
        tvCommonCardSwitchView = null;
        rlSelfTakephotoView.setOnClickListener(null);
        rlSelfTakephotoView = null;
        btnCommonSubmitView.setOnClickListener(null);
        btnCommonSubmitView = null;
        imgSelfQrscanView.setOnClickListener(null);
        imgSelfQrscanView = null;
        tvSelfCountView.setOnClickListener(null);
        tvSelfCountView = null;
        tvNoticeNameView.setOnClickListener(null);
        tvNoticeNameView = null;

        // The base unbind runs last, after this class has released its own views.
        super.unbind();
    }
}
