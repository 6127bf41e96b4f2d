/*
 * Finds the RadioButton in a StringAdapter.ViewHolder's row view and assigns it to the holder's
 * field. unbind later clears that field again. The binding keeps the holder as its target until
 * unbind is called.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.crcode.R;

public class StringAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StringAdapter.ViewHolder target;

  @UiThread
  public StringAdapter$ViewHolder_ViewBinding(StringAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row view has no view with this id or if it is not a RadioButton. The quoted
    // field name is used in that error message.
    target.help_grid_item_rado = Utils.findRequiredViewAsType(source, R.id.help_grid_item_rado, "field 'help_grid_item_rado'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StringAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference lets the RadioButton be released together with its row.
    target.help_grid_item_rado = null;
  }
}
