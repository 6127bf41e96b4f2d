/*
 * Binds the parent holder's title text view and arrow image view by id, and clears both on unbind.
 * Each required lookup throws if its view is absent or of the wrong type, so the parent layout
 * must contain both ids. Unbind may run once: it nulls the target first, so any later call throws
 * IllegalStateException.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.crcode.R;

public class KnowledgeExpandAdapter$ListItemparent_ViewBinding implements Unbinder {
    private KnowledgeExpandAdapter.ListItemparent target;

    @UiThread
    public KnowledgeExpandAdapter$ListItemparent_ViewBinding(KnowledgeExpandAdapter.ListItemparent listItemparent, View view) {
        this.target = listItemparent;
        // The quoted field name appears only in the error message that the lookup raises when the
        // view is missing.
        listItemparent.tvKnowledgeParentItem = Utils.findRequiredViewAsType(view, R.id.tv_knowledge_parent_item, "field 'tvKnowledgeParentItem'", TextView.class);
        listItemparent.imgKnowledgeParentItem = Utils.findRequiredViewAsType(view, R.id.img_knowledge_parent_item, "field 'imgKnowledgeParentItem'", ImageView.class);
    }

    @CallSuper
    public void unbind() {
        KnowledgeExpandAdapter.ListItemparent listItemparent = this.target;
        if (listItemparent != null) {
            this.target = null;
            listItemparent.tvKnowledgeParentItem = null;
            listItemparent.imgKnowledgeParentItem = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
