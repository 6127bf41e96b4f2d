/*
 * Connects the self-read layout to SelfReadCrActivity: it assigns the activity's view fields and
 * sends clicks from six views to onViewClicked. The constructor must run before the activity
 * touches those fields; unbind then clears the fields and detaches every listener, and may be
 * called only once.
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

public class SelfReadCrActivity_ViewBinding extends BaseBusinessActivity_ViewBinding {
    /**
     * Cleared by unbind and used there to detect a second call.
     */
    private SelfReadCrActivity target;

    /**
     * This and the following view references are held only so unbind can remove their click
     * listeners.
     */
    private View viewImgSelfTakephoto;

    private View viewTvCommonCardSwitch;

    private View viewRlSelfTakephoto;

    private View viewBtnCommonSubmit;

    private View viewImgSelfQrscan;

    private View viewTvNoticeName;

    @UiThread
    public SelfReadCrActivity_ViewBinding(final SelfReadCrActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, naming the field and
        // method from this description in the message.
        view = Utils.findRequiredView(source, R.id.img_self_takephoto, "field 'imgSelfTakephoto' and method 'onViewClicked'");
        target.imgSelfTakephoto = Utils.castView(view, R.id.img_self_takephoto, "field 'imgSelfTakephoto'", ImageView.class);
        viewImgSelfTakephoto = view;
        // The debouncing listener drops a click that arrives while a previous click is still
        // pending, so onViewClicked is not triggered twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are only looked up and cast to their field type.
        target.tvSelfTakephoto = Utils.findRequiredViewAsType(source, R.id.tv_self_takephoto, "field 'tvSelfTakephoto'", TextView.class);
        target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch' and method 'onViewClicked'");
        target.tvCommonCardSwitch = Utils.castView(view, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch'", TextView.class);
        viewTvCommonCardSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.stSelfStatus = Utils.findRequiredViewAsType(source, R.id.st_self_status, "field 'stSelfStatus'", SuperTextView.class);
        target.stSelfDate = Utils.findRequiredViewAsType(source, R.id.st_self_date, "field 'stSelfDate'", SuperTextView.class);
        target.stSelfNum = Utils.findRequiredViewAsType(source, R.id.st_self_num, "field 'stSelfNum'", SuperTextView.class);
        target.etSelfReadvalue = Utils.findRequiredViewAsType(source, R.id.et_self_readvalue, "field 'etSelfReadvalue'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_self_takephoto, "field 'rlSelfTakephoto' and method 'onViewClicked'");
        target.rlSelfTakephoto = Utils.castView(view, R.id.rl_self_takephoto, "field 'rlSelfTakephoto'", RelativeLayout.class);
        viewRlSelfTakephoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
        target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
        viewBtnCommonSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ckSelect = Utils.findRequiredViewAsType(source, R.id.ckSelect, "field 'ckSelect'", CheckBox.class);
        target.layoutXY = Utils.findRequiredViewAsType(source, R.id.layoutXY, "field 'layoutXY'", LinearLayout.class);
        // The scan icon and notice title have no field in the activity; only their click listeners
        // are kept.
        view = Utils.findRequiredView(source, R.id.img_self_qrscan, "method 'onViewClicked'");
        viewImgSelfQrscan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvNoticeName, "method 'onViewClicked'");
        viewTvNoticeName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SelfReadCrActivity target = this.target;
        // A second unbind fails here, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the activity from holding views after unbinding.
        target.imgSelfTakephoto = null;
        target.tvSelfTakephoto = null;
        target.tvCommonCardNum = null;
        target.tvCommonCardSwitch = null;
        target.stSelfStatus = null;
        target.stSelfDate = null;
        target.stSelfNum = null;
        target.etSelfReadvalue = null;
        target.rlSelfTakephoto = null;
        target.btnCommonSubmit = null;
        target.ckSelect = null;
        target.layoutXY = null;

        // Each click listener is removed before its reference is dropped, so the views no longer
        // call back into the activity.
        viewImgSelfTakephoto.setOnClickListener(null);
        viewImgSelfTakephoto = null;
        viewTvCommonCardSwitch.setOnClickListener(null);
        viewTvCommonCardSwitch = null;
        viewRlSelfTakephoto.setOnClickListener(null);
        viewRlSelfTakephoto = null;
        viewBtnCommonSubmit.setOnClickListener(null);
        viewBtnCommonSubmit = null;
        viewImgSelfQrscan.setOnClickListener(null);
        viewImgSelfQrscan = null;
        viewTvNoticeName.setOnClickListener(null);
        viewTvNoticeName = null;

        // The base bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}
