/*
 * Binds a FeesReport fragment's heading, list, date row, progress bar and empty-text fields to the
 * views with those ids under the given root, and clears those five fields on unbind.
 */
package com.normenia.management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class FeesReport_ViewBinding implements Unbinder {
  private FeesReport target;

  @UiThread
  public FeesReport_ViewBinding(FeesReport target, View source) {
    this.target = target;

    // The imported R here is com.payu.payuui.R, so tvHeading and loading use its ids, while the
    // other three lookups name the app's R class in full.
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.lvStaffs = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.lvStaffs, "field 'lvStaffs'", ListView.class);
    target.llDate = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.llDate, "field 'llDate'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    // Each lookup throws if its id is missing or the view has another type.
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesReport target = this.target;
    // Unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.lvStaffs = null;
    target.llDate = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
