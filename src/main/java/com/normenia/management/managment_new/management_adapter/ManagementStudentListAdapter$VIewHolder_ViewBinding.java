/*
 * Binds the five row views of the student list holder by layout id, and clears them on unbind.
 * ButterKnife.bind in the holder's constructor locates this class by the holder's name, and unbind
 * may run only once.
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

public class ManagementStudentListAdapter$VIewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null.
   */
  private ManagementStudentListAdapter.VIewHolder target;

  @UiThread
  public ManagementStudentListAdapter$VIewHolder_ViewBinding(ManagementStudentListAdapter.VIewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if an id is absent from the row or the view has a different type, and
    // the quoted field name appears in that error.
    target.studentsIMG = Utils.findRequiredViewAsType(source, R.id.students_IMG, "field 'studentsIMG'", ImageView.class);
    target.greenTick = Utils.findRequiredViewAsType(source, R.id.green_tick, "field 'greenTick'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.rollnoTv = Utils.findRequiredViewAsType(source, R.id.rollno_tv, "field 'rollnoTv'", TextView.class);
    target.studentLL = Utils.findRequiredViewAsType(source, R.id.student_LL, "field 'studentLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementStudentListAdapter.VIewHolder target = this.target;
    // Guards against a second unbind, which would otherwise null fields of a holder already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentsIMG = null;
    target.greenTick = null;
    target.nameTv = null;
    target.rollnoTv = null;
    target.studentLL = null;
  }
}
