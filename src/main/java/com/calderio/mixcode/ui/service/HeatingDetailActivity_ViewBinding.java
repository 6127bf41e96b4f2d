/*
 * Connects HeatingDetailActivity's four annotated fields to their views. The constructor looks
 * each one up by id in source, and unbind sets the fields back to null. ButterKnife's
 * findRequiredViewAsType fails when an id is missing or the view has another type. A binding can
 * be unbound only once.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class HeatingDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HeatingDetailActivity target;

    @UiThread
    public HeatingDetailActivity_ViewBinding(HeatingDetailActivity target, View source) {
        // The base class binds its own views before this class assigns the activity's fields.
        super(target, source);
        this.target = target;

        target.stvDetailName = Utils.findRequiredViewAsType(source, R.id.stv_detail_name, "field 'stvDetailName'", SuperTextView.class);
        target.stvDetailPhone = Utils.findRequiredViewAsType(source, R.id.stv_detail_phone, "field 'stvDetailPhone'", SuperTextView.class);
        target.stvDetailAddress = Utils.findRequiredViewAsType(source, R.id.stv_detail_address, "field 'stvDetailAddress'", SuperTextView.class);
        target.lvPaperDetailImage = Utils.findRequiredViewAsType(source, R.id.lv_paper_detail_image, "field 'lvPaperDetailImage'", ListView.class);
    }

    @Override
    public void unbind() {
        HeatingDetailActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stvDetailName = null;
        target.stvDetailPhone = null;
        target.stvDetailAddress = null;
        target.lvPaperDetailImage = null;

        // The base class bindings are released last, after this class's fields.
        super.unbind();
    }
}
