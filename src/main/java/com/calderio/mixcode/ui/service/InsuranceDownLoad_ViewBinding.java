/*
 * Connects an InsuranceDownLoad screen to its layout: the constructor looks up the mail EditText
 * and two clickable views by id from the given root, and sends clicks on both to the activity's
 * onViewClicked. unbind undoes all of it and can run only once. The constructor must run on the UI
 * thread after the layout has been inflated.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class InsuranceDownLoad_ViewBinding extends BaseActivity_ViewBinding {
    private InsuranceDownLoad target;
    /**
     * Kept only so unbind can remove the click listeners that were set on these views.
     */
    private View viewDetailSend;
    private View viewDetailDown;

    @UiThread
    public InsuranceDownLoad_ViewBinding(final InsuranceDownLoad target, View source) {
        super(target, source);
        this.target = target;

        target.etDetailMail = Utils.findRequiredViewAsType(source, R.id.et_detail_mail, "field 'etDetailMail'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_detail_send, "method 'onViewClicked'");
        viewDetailSend = view;
        // Both views call the same onViewClicked and pass the clicked view as its argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);

            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail_down, "method 'onViewClicked'");
        viewDetailDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);

            }
        });
    }

    @Override
    public void unbind() {
        InsuranceDownLoad target = this.target;
        // Clearing target before anything else makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etDetailMail = null;

        viewDetailSend.setOnClickListener(null);
        viewDetailSend = null;
        viewDetailDown.setOnClickListener(null);
        viewDetailDown = null;

        super.unbind();
    }
}
