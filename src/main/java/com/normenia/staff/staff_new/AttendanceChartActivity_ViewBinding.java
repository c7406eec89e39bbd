/*
 * Fills the five view fields of AttendanceChartActivity from a root view and clears them again on
 * unbind. Each lookup is required, so a missing id or a view of the wrong type throws while the
 * binding is built.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class AttendanceChartActivity_ViewBinding implements Unbinder {
  private AttendanceChartActivity target;

  @UiThread
  public AttendanceChartActivity_ViewBinding(AttendanceChartActivity target) {
    // The decor view is the window's top-level view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceChartActivity_ViewBinding(AttendanceChartActivity target, View source) {
    this.target = target;

    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.layMonthlyReport = Utils.findRequiredViewAsType(source, R.id.lay_monthly_report, "field 'layMonthlyReport'", RelativeLayout.class);
    target.layCalenderView = Utils.findRequiredViewAsType(source, R.id.lay_calender_view, "field 'layCalenderView'", RelativeLayout.class);
    target.layProfile = Utils.findRequiredViewAsType(source, R.id.lay_profile, "field 'layProfile'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceChartActivity target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so a repeated call hits the
    // guard above.
    this.target = null;

    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.layMonthlyReport = null;
    target.layCalenderView = null;
    target.layProfile = null;
  }
}
