/*
 * Binds StaffHwByDate's expandable list, progress bar and empty-state text by id, and nulls them
 * on unbind. Each lookup throws if the id is missing or the view has another type. The progress
 * bar id comes from the payuui R class, and the other two come from the app's R.
 */
package com.normenia.staff.staff_new.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class StaffHwByDate_ViewBinding implements Unbinder {
  private StaffHwByDate target;

  @UiThread
  public StaffHwByDate_ViewBinding(StaffHwByDate target, View source) {
    this.target = target;

    target.rlHomeworks = Utils.findRequiredViewAsType(source, R.id.rlHomeworks, "field 'rlHomeworks'", ExpandableListView.class);
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffHwByDate target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHomeworks = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
