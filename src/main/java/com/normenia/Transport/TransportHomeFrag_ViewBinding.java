/*
 * Assigns TransportHomeFrag's loading and rvModules fields from views under the given root.
 * Construction fails if either view is missing, and unbind clears both fields.
 */
package com.normenia.Transport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class TransportHomeFrag_ViewBinding implements Unbinder {
  private TransportHomeFrag target;

  @UiThread
  public TransportHomeFrag_ViewBinding(TransportHomeFrag target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.rvModules = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.rvModules, "field 'rvModules'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportHomeFrag target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.rvModules = null;
  }
}
