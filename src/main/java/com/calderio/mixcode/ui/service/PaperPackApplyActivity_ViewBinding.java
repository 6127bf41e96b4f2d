/*
 * Binds the views of a paper-pack apply screen into the fields of a PaperPackApplyActivity and
 * sends taps on eleven of them to its single onViewClicked method. The constructor runs once, with
 * the activity and the root view to search. It first lets the parent binding do its work. It then
 * looks up each id, casts the view, and stores it on the activity. For each clickable view it also
 * keeps the raw view locally and attaches a debouncing listener. unbind reverses this: it nulls
 * every activity field it set, detaches and forgets each listener, hands off to the parent, and
 * may succeed only once per binding.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BasePhotoActivity_ViewBinding;
import com.calderio.mixcode.custom.NestGridView;

/**
 * Extends the photo-activity binding so that the parent's bindings are made and cleared along with
 * this screen's; the super call in the constructor and the closing super.unbind() keep that
 * pairing.
 */
public class PaperPackApplyActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind; once it is null, the binding counts as already
     * cleared.
     */
    private PaperPackApplyActivity activity;
    /**
     * Each click-view field keeps the exact View that got a listener, so unbind can remove that
     * listener without another lookup; these fields are set only in the constructor and nulled
     * only in unbind.
     */
    private View typeClickView;
    private View proAddressClickView;
    private View businessClickView;
    private View practiceTimeClickView;
    private View submitClickView;
    private View handTimeClickView;
    private View transferNoticeClickView;
    private View deliveryClickView;
    private View addDeviceClickView;
    private View govZjlxClickView;
    private View govQyxzClickView;

    /**
     * Must run on the main thread after the layout has been inflated into source. Each required
     * lookup throws IllegalStateException naming the field when an id is absent or the view has
     * another type, so a layout missing any one of these ids stops the screen from opening.
     */
    @UiThread
    public PaperPackApplyActivity_ViewBinding(PaperPackApplyActivity activity, View source) {
        super(activity, source);
        this.activity = activity;
        // Views with no click handler use the one-step lookup-and-cast; the quoted text is used
        // only in the error message.
        activity.rbtPaperApplyDeviceL = Utils.findRequiredViewAsType(source, R.id.rbt_paper_apply_device_l, "field 'rbtPaperApplyDeviceL'", RadioButton.class);
        activity.rbtPaperApplyDeviceR = Utils.findRequiredViewAsType(source, R.id.rbt_paper_apply_device_r, "field 'rbtPaperApplyDeviceR'", RadioButton.class);
        activity.rgpPaperApplyDevice = Utils.findRequiredViewAsType(source, R.id.rgp_paper_apply_device, "field 'rgpPaperApplyDevice'", RadioGroup.class);
        activity.cboxTransferAgree = Utils.findRequiredViewAsType(source, R.id.cbox_transfer_agree, "field 'cboxTransferAgree'", CheckBox.class);
        // Shared holder for every clickable view: the view is looked up untyped, cast for the
        // activity field, and then the same object is kept for listener removal.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_paper_apply_type, "field 'tvPaperApplyType' and method 'onViewClicked'");
        activity.tvPaperApplyType = Utils.castView(view, R.id.tv_paper_apply_type, "field 'tvPaperApplyType'", TextView.class);
        typeClickView = view;
        // Every listener passes the tapped view itself, so onViewClicked can tell the eleven
        // sources apart only by the view's id, and a new clickable view needs its own case there.
        // The debouncing base ignores further taps on any debounced view until the re-enable it
        // posts to the main thread has run, so a quick double tap on submit calls onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        activity.etPaperApplyUsername = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_username, "field 'etPaperApplyUsername'", EditText.class);
        activity.etPaperApplyLinkname = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_linkname, "field 'etPaperApplyLinkname'", EditText.class);
        activity.etPaperApplyLinkphone = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_linkphone, "field 'etPaperApplyLinkphone'", EditText.class);
        activity.etPaperApplyProname = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_proname, "field 'etPaperApplyProname'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_paper_apply_proaddress, "field 'tvPaperApplyProaddress' and method 'onViewClicked'");
        activity.tvPaperApplyProaddress = Utils.castView(view, R.id.tv_paper_apply_proaddress, "field 'tvPaperApplyProaddress'", TextView.class);
        proAddressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_paper_apply_business, "field 'tvPaperApplyBusiness' and method 'onViewClicked'");
        activity.tvPaperApplyBusiness = Utils.castView(view, R.id.tv_paper_apply_business, "field 'tvPaperApplyBusiness'", TextView.class);
        businessClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_paper_apply_practicetime, "field 'tvPaperApplyPracticeTime' and method 'onViewClicked'");
        activity.tvPaperApplyPracticeTime = Utils.castView(view, R.id.tv_paper_apply_practicetime, "field 'tvPaperApplyPracticeTime'", TextView.class);
        practiceTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        // NestGridView is a project class; here only its type is checked.
        activity.gvPaperApplyDevice = Utils.findRequiredViewAsType(source, R.id.gv_paper_apply_device, "field 'gvPaperApplyDevice'", NestGridView.class);
        activity.etPaperApplyDevicename = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_devicename, "field 'etPaperApplyDevicename'", EditText.class);
        activity.etPaperApplyDevicetime = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_devicetime, "field 'etPaperApplyDevicetime'", EditText.class);
        // The submit button binds like the clickable text views: it uses the same shared handler
        // and keeps its own view for later detaching.
        view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
        activity.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_paper_apply_handtime, "field 'tvPaperApplyHandtime' and method 'onViewClicked'");
        activity.tvPaperApplyHandtime = Utils.castView(view, R.id.tv_paper_apply_handtime, "field 'tvPaperApplyHandtime'", TextView.class);
        handTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_transfer_notice, "field 'tvTransferNotice' and method 'onViewClicked'");
        activity.tvTransferNotice = Utils.castView(view, R.id.tv_transfer_notice, "field 'tvTransferNotice'", TextView.class);
        transferNoticeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        // Plain input fields and clickable fields are interleaved; the order only decides which
        // missing id is reported first, because the first failed lookup stops the constructor.
        activity.etPaperApplyDetailaddress = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_detailaddress, "field 'etPaperApplyDetailaddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_paper_apply_delivery, "field 'tvPaperApplyDelivery' and method 'onViewClicked'");
        activity.tvPaperApplyDelivery = Utils.castView(view, R.id.tv_paper_apply_delivery, "field 'tvPaperApplyDelivery'", TextView.class);
        deliveryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        activity.etPaperApplyGasVolume = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_gas_volume, "field 'etPaperApplyGasVolume'", EditText.class);
        activity.etPaperApplyDevicenum = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_devicenum, "field 'etPaperApplyDevicenum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_paper_apply_adddevice, "field 'btnPaperApplyAdddevice' and method 'onViewClicked'");
        activity.btnPaperApplyAdddevice = Utils.castView(view, R.id.btn_paper_apply_adddevice, "field 'btnPaperApplyAdddevice'", Button.class);
        addDeviceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        activity.etPaperApplyNumhouse = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_numhouse, "field 'etPaperApplyNumhouse'", EditText.class);
        activity.etPaperApplyHighnum = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_highnum, "field 'etPaperApplyHighnum'", EditText.class);
        activity.etPaperApplyVillanum = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_villanum, "field 'etPaperApplyVillanum'", EditText.class);
        activity.llPaperApplyDevice = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_device, "field 'llPaperApplyDevice'", LinearLayout.class);
        // These containers and counters are only looked up and stored; nothing here attaches
        // behavior to them, so what they show is up to the activity.
        activity.llPaperTypeJy = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_jy, "field 'llPaperTypeJy'", LinearLayout.class);
        activity.llPaperTypeDevice = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_device, "field 'llPaperTypeDevice'", LinearLayout.class);
        activity.llPaperTypeHouse = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_house, "field 'llPaperTypeHouse'", LinearLayout.class);
        activity.llPaperDeviceStatistis = Utils.findRequiredViewAsType(source, R.id.ll_paper_device_statistis, "field 'llPaperDeviceStatistis'", LinearLayout.class);
        activity.tvPaperDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_paper_device_num, "field 'tvPaperDeviceNum'", TextView.class);
        activity.tvPaperDeviceAmount = Utils.findRequiredViewAsType(source, R.id.tv_paper_device_amount, "field 'tvPaperDeviceAmount'", TextView.class);
        activity.llPaperApplyPhoto = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_photo, "field 'llPaperApplyPhoto'", LinearLayout.class);
        activity.llPaperApplyProname = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_proname, "field 'llPaperApplyProname'", LinearLayout.class);
        activity.llPaperApplyGasVolume = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_gas_volume, "field 'llPaperApplyGasVolume'", LinearLayout.class);
        activity.llPaperTypeDeviceDetail = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_device_detail, "field 'llPaperTypeDeviceDetail'", LinearLayout.class);
        activity.zwbhLayout = Utils.findRequiredViewAsType(source, R.id.zwbhLayout, "field 'zwbhLayout'", LinearLayout.class);
        // The quoted names match the activity's own field names as written, snake case included,
        // so an error for a missing view names the field the maintainer will find in the activity.
        activity.et_government = Utils.findRequiredViewAsType(source, R.id.et_government, "field 'et_government'", EditText.class);
        activity.ll_paper_gover = Utils.findRequiredViewAsType(source, R.id.ll_paper_gover, "field 'll_paper_gover'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_gover_zjlx, "field 'tv_gover_zjlx' and method 'onViewClicked'");
        activity.tv_gover_zjlx = Utils.castView(view, R.id.tv_gover_zjlx, "field 'tv_gover_zjlx'", TextView.class);
        govZjlxClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        activity.et_gover_number = Utils.findRequiredViewAsType(source, R.id.et_gover_number, "field 'et_gover_number'", EditText.class);
        // This is the last of the eleven clickable views; its kept reference is also the last one
        // cleared in unbind.
        view = Utils.findRequiredView(source, R.id.tv_gover_qyxz, "field 'tv_gover_qyxz' and method 'onViewClicked'");
        activity.tv_gover_qyxz = Utils.castView(view, R.id.tv_gover_qyxz, "field 'tv_gover_qyxz'", TextView.class);
        govQyxzClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Drops the activity's view references and the listeners that forward to the activity, so the
     * views and the activity no longer reach each other through this binding.
     */
    @Override
    public void unbind() {
        PaperPackApplyActivity activity = this.activity;
        // A second call finds the field already null and throws IllegalStateException up front,
        // instead of failing later on a click view that is already null.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other step, so if a later line throws, another call still hits the
        // guard rather than repeating part of the work.
        this.activity = null;
        // Nulls exactly the fields the constructor assigned, in the same order; any new binding
        // added to the constructor needs a matching line here.
        activity.rbtPaperApplyDeviceL = null;
        activity.rbtPaperApplyDeviceR = null;
        activity.rgpPaperApplyDevice = null;
        activity.cboxTransferAgree = null;
        activity.tvPaperApplyType = null;
        activity.etPaperApplyUsername = null;
        activity.etPaperApplyLinkname = null;
        activity.etPaperApplyLinkphone = null;
        activity.etPaperApplyProname = null;
        activity.tvPaperApplyProaddress = null;
        activity.tvPaperApplyBusiness = null;
        activity.tvPaperApplyPracticeTime = null;
        activity.gvPaperApplyDevice = null;
        activity.etPaperApplyDevicename = null;
        activity.etPaperApplyDevicetime = null;
        activity.btnCommonSubmit = null;
        activity.tvPaperApplyHandtime = null;
        activity.tvTransferNotice = null;
        activity.etPaperApplyDetailaddress = null;
        activity.tvPaperApplyDelivery = null;
        activity.etPaperApplyGasVolume = null;
        activity.etPaperApplyDevicenum = null;
        activity.btnPaperApplyAdddevice = null;
        activity.etPaperApplyNumhouse = null;
        activity.etPaperApplyHighnum = null;
        activity.etPaperApplyVillanum = null;
        activity.llPaperApplyDevice = null;
        activity.llPaperTypeJy = null;
        activity.llPaperTypeDevice = null;
        activity.llPaperTypeHouse = null;
        activity.llPaperDeviceStatistis = null;
        activity.tvPaperDeviceNum = null;
        activity.tvPaperDeviceAmount = null;
        activity.llPaperApplyPhoto = null;
        activity.llPaperApplyProname = null;
        activity.llPaperApplyGasVolume = null;
        activity.llPaperTypeDeviceDetail = null;
        activity.zwbhLayout = null;
        activity.et_government = null;
        activity.ll_paper_gover = null;
        activity.tv_gover_zjlx = null;
        activity.et_gover_number = null;
        activity.tv_gover_qyxz = null;
        // Setting the listener to null detaches the anonymous class, which holds the activity it
        // forwards to; the kept view is then dropped as well. Every kept view is non-null here,
        // because the constructor either set all eleven or threw.
        typeClickView.setOnClickListener(null);
        typeClickView = null;
        proAddressClickView.setOnClickListener(null);
        proAddressClickView = null;
        businessClickView.setOnClickListener(null);
        businessClickView = null;
        practiceTimeClickView.setOnClickListener(null);
        practiceTimeClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
        handTimeClickView.setOnClickListener(null);
        handTimeClickView = null;
        transferNoticeClickView.setOnClickListener(null);
        transferNoticeClickView = null;
        deliveryClickView.setOnClickListener(null);
        deliveryClickView = null;
        addDeviceClickView.setOnClickListener(null);
        addDeviceClickView = null;
        govZjlxClickView.setOnClickListener(null);
        govZjlxClickView = null;
        govQyxzClickView.setOnClickListener(null);
        govQyxzClickView = null;
        // The parent's cleanup runs last, mirroring the constructor, where the parent bound first.
        super.unbind();
    }
}
