/*
 * Binds the report form's four view fields on top of the base binding, and routes clicks on the
 * submit button and the notice title to onViewClicked. Both click listeners are ButterKnife
 * debouncing listeners, which ignore further clicks until the main thread has handled the current
 * one. The clicked views are kept in fields so unbind can detach them.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragmentHaveSerType_ViewBinding;

public class AnonymousReportFragment_ViewBinding extends BaseFragmentHaveSerType_ViewBinding {
    private AnonymousReportFragment target;
    
    /**
     * Kept only so unbind can remove the listeners.
     */
    private View viewBtnCommonSubmit;
    private View viewTvNoticeName;
    
    @UiThread
    public AnonymousReportFragment_ViewBinding(final AnonymousReportFragment target, View source) {
        super(target, source);
        
        this.target = target;
        
        target.etAnonymousContent = Utils.findRequiredViewAsType(source, R.id.et_anonymous_content, "field 'etAnonymousContent'", EditText.class);
        target.ckSelect = Utils.findRequiredViewAsType(source, R.id.ckSelect, "field 'ckSelect'", CheckBox.class);
        target.layoutXY = Utils.findRequiredViewAsType(source, R.id.layoutXY, "field 'layoutXY'", LinearLayout.class);
        target.llPaperApplyPhoto = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_photo, "field 'llPaperApplyPhoto'", LinearLayout.class);
        
        View view;
        // findRequiredView fails at construction if either clickable id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
        viewBtnCommonSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The same handler serves both views and tells them apart by id.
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
        AnonymousReportFragment target = this.target;
        // Nulling target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.etAnonymousContent = null;
        target.ckSelect = null;
        target.layoutXY = null;
        target.llPaperApplyPhoto = null;
        
        // Detaching the listeners stops a late click from reaching onViewClicked after its fields
        // have been nulled.
        viewBtnCommonSubmit.setOnClickListener(null);
        viewBtnCommonSubmit = null;
        viewTvNoticeName.setOnClickListener(null);
        viewTvNoticeName = null;
        
        super.unbind();
    }
}
