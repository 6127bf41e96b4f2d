/*
 * Binds the views of TransferRenameDetailActivity's layout to its fields and releases them again.
 * The constructor first lets the base binding bind its own views. It then finds each view in
 * source by resource id, stores it in the matching activity field, and gives the two image views
 * debounced click handlers that both call the activity's onViewClicked. unbind clears those fields
 * and listeners before calling the base unbind, and it may run only once.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;
import com.calderio.mixcode.custom.NestListView;

public class TransferRenameDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private TransferRenameDetailActivity target;

    /**
     * Raw views kept so that unbind can still remove their click listeners after the typed
     * activity fields have been cleared.
     */
    private View imgDetailCertificateView;
    private View imgDetailMeterView;

    @UiThread
    public TransferRenameDetailActivity_ViewBinding(TransferRenameDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws, naming the quoted field, if the id is missing from source or the view is not a
        // SuperTextView, so a layout change shows up at bind time.
        target.stvDetailGascard = Utils.findRequiredViewAsType(source, R.id.stv_detail_gascard, "field 'stvDetailGascard'", SuperTextView.class);
        target.stvDetailType = Utils.findRequiredViewAsType(source, R.id.stv_detail_type, "field 'stvDetailType'", SuperTextView.class);
        target.stvDetailName = Utils.findRequiredViewAsType(source, R.id.stv_detail_name, "field 'stvDetailName'", SuperTextView.class);
        target.stvDetailAddress = Utils.findRequiredViewAsType(source, R.id.stv_detail_address, "field 'stvDetailAddress'", SuperTextView.class);
        View view;
        // Found as a plain View so that one reference can be cast into the field and can also
        // receive the listener.
        view = Utils.findRequiredView(source, R.id.img_detail_certificate, "field 'imgDetailCertificate' and method 'onViewClicked'");
        target.imgDetailCertificate = Utils.castView(view, R.id.img_detail_certificate, "field 'imgDetailCertificate'", ImageView.class);
        imgDetailCertificateView = view;
        // Ignores clicks that come before the previous debounced click has finished, so a fast
        // double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.stvDetailThisread = Utils.findRequiredViewAsType(source, R.id.stv_detail_thisread, "field 'stvDetailThisread'", SuperTextView.class);
        // Shares onViewClicked with the certificate image, so the activity must tell the two apart
        // by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.img_detail_meter, "field 'imgDetailMeter' and method 'onViewClicked'");
        target.imgDetailMeter = Utils.castView(view, R.id.img_detail_meter, "field 'imgDetailMeter'", ImageView.class);
        imgDetailMeterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.layout_putong = Utils.findRequiredViewAsType(source, R.id.layout_putong, "field 'layout_putong'", LinearLayout.class);
        target.ll_detail_meter = Utils.findRequiredViewAsType(source, R.id.ll_detail_meter, "field 'll_detail_meter'", LinearLayout.class);
        target.lvDetailProprety = Utils.findRequiredViewAsType(source, R.id.lv_detail_proprety, "field 'lvDetailProprety'", NestListView.class);
        target.lvPaperDetailImage = Utils.findRequiredViewAsType(source, R.id.lv_paper_detail_image, "field 'lvPaperDetailImage'", NestListView.class);
        target.layoutImgBd = Utils.findRequiredViewAsType(source, R.id.layoutImgBd, "field 'layoutImgBd'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TransferRenameDetailActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stvDetailGascard = null;
        target.stvDetailType = null;
        target.stvDetailName = null;
        target.stvDetailAddress = null;
        target.imgDetailCertificate = null;
        target.stvDetailThisread = null;
        target.imgDetailMeter = null;
        target.layout_putong = null;
        target.ll_detail_meter = null;
        target.lvDetailProprety = null;
        target.lvPaperDetailImage = null;
        target.layoutImgBd = null;

        // Removing the listeners drops the views' references to the anonymous handlers, which hold
        // the activity.
        imgDetailCertificateView.setOnClickListener(null);
        imgDetailCertificateView = null;
        imgDetailMeterView.setOnClickListener(null);
        imgDetailMeterView = null;

        super.unbind();
    }
}
