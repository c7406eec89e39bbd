package com.normenia.staff.staff_new.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

/**
 * Connects StaffInboxFragment's six view fields to the views with matching ids in the given
 * layout, and sets them back to null on unbind.
 */
public class StaffInboxFragment_ViewBinding implements Unbinder {
  private StaffInboxFragment target;

  @UiThread
  public StaffInboxFragment_ViewBinding(StaffInboxFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's class does not match, so layout errors
    // surface when the fragment binds.
    target.filterLL = Utils.findRequiredViewAsType(source, R.id.filter_LL, "field 'filterLL'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    // The id comes from com.payu.payuui.R, as in the fragment's @BindView for loading, while the
    // others come from the app's R.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffInboxFragment target = this.target;
    // Works only once: target is nulled next, so a repeated unbind throws instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterLL = null;
    target.recyclerView = null;
    target.spinner = null;
    target.loading = null;
    target.swipeLayout = null;
    target.tvEmpty = null;
  }
}
