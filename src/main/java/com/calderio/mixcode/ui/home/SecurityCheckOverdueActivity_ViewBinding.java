/*
 * Connects SecurityCheckOverdueActivity's fields to the views in its content layout and sends the
 * submit view's clicks to addClick. The constructor looks each view up by id in source and fails
 * if one is missing or has another type. It keeps the submit view so unbind can detach the
 * listener later. unbind may run only once, and afterwards the activity fields are null.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class SecurityCheckOverdueActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SecurityCheckOverdueActivity target;

    /**
     * Held here so unbind can still remove the click listener after the activity fields have been
     * nulled.
     */
    private View stSecuritySubView;

    @UiThread
    public SecurityCheckOverdueActivity_ViewBinding(SecurityCheckOverdueActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.stSecurityLastTime = Utils.findRequiredViewAsType(source, R.id.st_security_lastTime, "field 'stSecurityLastTime'", SuperTextView.class);
        target.stSecurityTime = Utils.findRequiredViewAsType(source, R.id.st_security_time, "field 'stSecurityTime'", SuperTextView.class);
        target.stSecurityCheckOverdueTime = Utils.findRequiredViewAsType(source, R.id.st_security_check_overdue_time, "field 'stSecurityCheckOverdueTime'", SuperTextView.class);
        target.stSecurityRemark = Utils.findRequiredViewAsType(source, R.id.st_security_remark, "field 'stSecurityRemark'", TextView.class);
        // Looked up once as a plain View and then cast, because the same view is both the
        // stSecuritySub field and the click source.
        view = Utils.findRequiredView(source, R.id.st_security_sub, "field 'stSecuritySub' and method 'addClick'");
        target.stSecuritySub = Utils.castView(view, R.id.st_security_sub, "field 'stSecuritySub'", TextView.class);
        stSecuritySubView = view;
        // The debouncing listener drops rapid repeated taps before calling addClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.addClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SecurityCheckOverdueActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        this.target = null;

        target.stSecurityLastTime = null;
        target.stSecurityTime = null;
        target.stSecurityCheckOverdueTime = null;
        target.stSecurityRemark = null;
        target.stSecuritySub = null;

        stSecuritySubView.setOnClickListener(null);
        stSecuritySubView = null;

        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
