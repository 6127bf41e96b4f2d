/*
 * Butter Knife view binding for LadderGasAddPeopleActivity. The constructor lets the base binding
 * bind its own views first, then looks up the two photo containers, the radio group and both radio
 * buttons in source by id and stores them in the activity's fields; unbind clears the same fields.
 * Each lookup is required, so a layout lacking one of these ids fails at bind time with an
 * exception naming the field.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BasePhotoActivity_ViewBinding;

public class LadderGasAddPeopleActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
    private LadderGasAddPeopleActivity target;

    @UiThread
    public LadderGasAddPeopleActivity_ViewBinding(LadderGasAddPeopleActivity target, View source) {
        super(target, source);

        this.target = target;

        target.llPaperApplyPhoto = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_photo, "field 'llPaperApplyPhoto'", LinearLayout.class);
        target.llPaperApplyPhotoJu = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_photo_j, "field 'llPaperApplyPhotoJu'", LinearLayout.class);
        target.rgpMultiAdd = Utils.findRequiredViewAsType(source, R.id.rgp_multi_add, "field 'rgpMultiAdd'", RadioGroup.class);
        target.rdbMultiAddBooklet = Utils.findRequiredViewAsType(source, R.id.rdb_multi_add_booklet, "field 'rdbMultiAddBooklet'", RadioButton.class);
        target.rdbMultiAddPermit = Utils.findRequiredViewAsType(source, R.id.rdb_multi_add_permit, "field 'rdbMultiAddPermit'", RadioButton.class);
    }

    @Override
    public void unbind() {
        LadderGasAddPeopleActivity target = this.target;
        // A second unbind is refused, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llPaperApplyPhoto = null;
        target.llPaperApplyPhotoJu = null;
        target.rgpMultiAdd = null;
        target.rdbMultiAddBooklet = null;
        target.rdbMultiAddPermit = null;

        super.unbind();
    }
}
