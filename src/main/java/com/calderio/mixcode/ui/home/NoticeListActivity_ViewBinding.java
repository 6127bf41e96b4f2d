/*
 * Binds the rv_commont view from the given source to NoticeListActivity.noticeListRv after the
 * base binding runs, and clears that field again in unbind.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class NoticeListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NoticeListActivity target;

    @UiThread
    public NoticeListActivity_ViewBinding(NoticeListActivity target, View source) {
        super(target, source);
        this.target = target;

        target.noticeListRv = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'noticeListRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NoticeListActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call before the field and
        // the base binding are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noticeListRv = null;

        super.unbind();
    }
}
