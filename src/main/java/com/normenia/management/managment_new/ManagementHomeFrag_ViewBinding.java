/*
 * Assigns the fragment's loading and rvModules fields from the inflated view, failing at once if
 * either id is missing or has another view type. It sets both fields back to null on unbind.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementHomeFrag_ViewBinding implements Unbinder {
  private ManagementHomeFrag target;

  @UiThread
  public ManagementHomeFrag_ViewBinding(ManagementHomeFrag target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.rvModules = Utils.findRequiredViewAsType(source, R.id.rvModules, "field 'rvModules'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementHomeFrag target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.rvModules = null;
  }
}
