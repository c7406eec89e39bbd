/*
 * Binds the nine row views of the attendance report holder by layout id, and clears them again on
 * unbind. ButterKnife.bind in the holder's constructor finds this class by the holder's name and
 * runs its constructor with the inflated row. The holder's fields stay set until unbind is called,
 * which must happen at most once.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementStudentAttendanceReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder while its views are bound; null means the bindings have been cleared.
   */
  private ManagementStudentAttendanceReportAdapter.ViewHolder target;

  @UiThread
  public ManagementStudentAttendanceReportAdapter$ViewHolder_ViewBinding(ManagementStudentAttendanceReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // type, and the quoted text names the field in that error, so a layout change fails at bind
    // time instead of leaving a null field.
    target.classSecTv = Utils.findRequiredViewAsType(source, R.id.classSec_tv, "field 'classSecTv'", TextView.class);
    target.inchargeTv = Utils.findRequiredViewAsType(source, R.id.incharge_tv, "field 'inchargeTv'", TextView.class);
    target.notPunched = Utils.findRequiredViewAsType(source, R.id.not_punched, "field 'notPunched'", TextView.class);
    target.tvPunchedLL = Utils.findRequiredViewAsType(source, R.id.tvPunched_LL, "field 'tvPunchedLL'", LinearLayout.class);
    target.strengthTv = Utils.findRequiredViewAsType(source, R.id.strength_tv, "field 'strengthTv'", TextView.class);
    target.presentTv = Utils.findRequiredViewAsType(source, R.id.present_tv, "field 'presentTv'", TextView.class);
    target.absentTv = Utils.findRequiredViewAsType(source, R.id.absent_tv, "field 'absentTv'", TextView.class);
    target.leaveTv = Utils.findRequiredViewAsType(source, R.id.leave_tv, "field 'leaveTv'", TextView.class);
    target.teacherIMG = Utils.findRequiredViewAsType(source, R.id.teacherIMG, "field 'teacherIMG'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementStudentAttendanceReportAdapter.ViewHolder target = this.target;
    // Reading the field into a local and nulling it first makes a second unbind throw here rather
    // than clear an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classSecTv = null;
    target.inchargeTv = null;
    target.notPunched = null;
    target.tvPunchedLL = null;
    target.strengthTv = null;
    target.presentTv = null;
    target.absentTv = null;
    target.leaveTv = null;
    target.teacherIMG = null;
  }
}
