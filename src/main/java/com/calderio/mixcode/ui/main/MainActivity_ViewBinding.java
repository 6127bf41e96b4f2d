/*
 * Binds MainActivity's pager, radio group and five radio buttons from the inflated layout into its
 * fields, failing if any id is missing or holds the wrong view type. It wires no click listeners;
 * the activity attaches its own page and checked-change listeners in initListener. unbind clears
 * the fields once, throws on a second call, then releases the base binding.
 */
package com.calderio.mixcode.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;
import com.calderio.mixcode.custom.IndexViewPager;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // The pager is bound as the custom IndexViewPager class, so the view with this id in the
    // layout must be of that class.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", IndexViewPager.class);
    target.rgpMain = Utils.findRequiredViewAsType(source, R.id.rgp_main, "field 'rgpMain'", RadioGroup.class);
    target.rdbMainHome = Utils.findRequiredViewAsType(source, R.id.rdb_main_home, "field 'rdbMainHome'", RadioButton.class);
    target.rdbMainService = Utils.findRequiredViewAsType(source, R.id.rdb_main_service, "field 'rdbMainService'", RadioButton.class);
    target.rdbMainFind = Utils.findRequiredViewAsType(source, R.id.rdb_main_find, "field 'rdbMainFind'", RadioButton.class);
    target.rdbMainShop = Utils.findRequiredViewAsType(source, R.id.rdb_main_shop, "field 'rdbMainShop'", RadioButton.class);
    target.rdbMainMine = Utils.findRequiredViewAsType(source, R.id.rdb_main_mine, "field 'rdbMainMine'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A null target marks a binding that was already released, so a second unbind throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMain = null;
    target.rgpMain = null;
    target.rdbMainHome = null;
    target.rdbMainService = null;
    target.rdbMainFind = null;
    target.rdbMainShop = null;
    target.rdbMainMine = null;

    super.unbind();
  }
}
