/*
 * Binds the card RecyclerView into CardSettingActivity after the base binding and clears it on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class CardSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CardSettingActivity target;

    @UiThread
    public CardSettingActivity_ViewBinding(CardSettingActivity target, View source) {
        super(target, source);

        this.target = target;
        // Throws at bind time if the layout lacks rv_card_setting or that view is not a
        // RecyclerView.
        target.rvCardSetting = Utils.findRequiredViewAsType(source, R.id.rv_card_setting, "field 'rvCardSetting'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CardSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCardSetting = null;

        super.unbind();
    }
}
