/*
 * Binds the six views StaffSentFragment uses from its inflated layout and clears them again. The
 * constructor runs from ButterKnife.bind in onCreateView and fails if a view is missing or has the
 * wrong type; the fragment calls unbind in onDestroyView.
 */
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

public class StaffSentFragment_ViewBinding implements Unbinder {
  private StaffSentFragment target;

  @UiThread
  public StaffSentFragment_ViewBinding(StaffSentFragment target, View source) {
    this.target = target;

    target.filterLL = Utils.findRequiredViewAsType(source, R.id.filter_LL, "field 'filterLL'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.spinner_category = Utils.findRequiredViewAsType(source, R.id.spinner_category, "field 'spinner_category'", Spinner.class);
    // This id comes from the payuui R class, not the app's R.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffSentFragment target = this.target;
    // A second unbind throws; target is cleared first so the fields are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterLL = null;
    target.recyclerView = null;
    target.spinner_category = null;
    target.loading = null;
    target.tvEmpty = null;
    target.swipeLayout = null;
  }
}
