/*
 * Finds the fragment's progress bar and module grid in the inflated view and assigns them to its
 * fields, throwing if a view is missing or has the wrong type; unbind clears both fields.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class StaffHomeFrag_ViewBinding implements Unbinder {

  private StaffHomeFrag target;

  @UiThread
  public StaffHomeFrag_ViewBinding(StaffHomeFrag target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.rvModules = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.rvModules, "field 'rvModules'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    StaffHomeFrag target = this.target;
    // Because target is nulled right after this check, a second unbind call throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.rvModules = null;
  }
}
