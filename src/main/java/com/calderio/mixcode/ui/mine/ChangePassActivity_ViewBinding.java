/*
 * Binds ChangePassActivity's three password inputs and its bottom layout. Clicks on btn_change are
 * routed to onViewClicked through a DebouncingOnClickListener, which collapses rapid repeated
 * clicks into one. unbind clears the fields and detaches the listener, and throws
 * IllegalStateException if it is called twice.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseBusinessActivity_ViewBinding;

public class ChangePassActivity_ViewBinding extends BaseBusinessActivity_ViewBinding {
    private ChangePassActivity target;

    /**
     * Kept so that unbind can remove the click listener, which holds a reference to the activity.
     */
    private View changeButtonView;

    @UiThread
    public ChangePassActivity_ViewBinding(ChangePassActivity target, View source) {
        super(target, source);

        this.target = target;
        target.etChangeOldpass = Utils.findRequiredViewAsType(source, R.id.et_change_oldpass, "field 'etChangeOldpass'", EditText.class);
        target.etChangeNewpass = Utils.findRequiredViewAsType(source, R.id.et_change_newpass, "field 'etChangeNewpass'", EditText.class);
        target.etChangeNewpassAgin = Utils.findRequiredViewAsType(source, R.id.et_change_newpass_agin, "field 'etChangeNewpassAgin'", EditText.class);
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", LinearLayout.class);
        View view;
        // findRequiredView throws if btn_change is missing from the layout. The description string
        // names the bound method for that error message.
        view = Utils.findRequiredView(source, R.id.btn_change, "method 'onViewClicked'");
        changeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePassActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etChangeOldpass = null;
        target.etChangeNewpass = null;
        target.etChangeNewpassAgin = null;
        target.layoutBottom = null;

        // Removing the listener before nulling the field stops a late click from calling
        // onViewClicked on an activity whose fields are already null.
        changeButtonView.setOnClickListener(null);
        changeButtonView = null;

        super.unbind();
    }
}
