/*
 * Connects the child holder's web view field to the view with the matching id, and unbinds it
 * again. Binding throws if the view is missing or of another type; unbind clears the field and the
 * stored target, and a second unbind throws IllegalStateException.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.custom.ProgressWebView;

public class KnowledgeExpandAdapter$ListItemchild_ViewBinding implements Unbinder {
    private KnowledgeExpandAdapter.ListItemchild target;

    @UiThread
    public KnowledgeExpandAdapter$ListItemchild_ViewBinding(KnowledgeExpandAdapter.ListItemchild listItemchild, View view) {
        this.target = listItemchild;
        listItemchild.tvKnowledgeChildItem = Utils.findRequiredViewAsType(view, R.id.webview_gasknow_child_item, "field 'tvKnowledgeChildItem'", ProgressWebView.class);
    }

    @CallSuper
    public void unbind() {
        KnowledgeExpandAdapter.ListItemchild listItemchild = this.target;
        // A null target marks a binding that is already cleared, which is why a second call
        // reaches the throw.
        if (listItemchild != null) {
            this.target = null;
            listItemchild.tvKnowledgeChildItem = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
