/*
 * Binds the five row views of the fee collection holder by layout id, and clears them again on
 * unbind. ButterKnife.bind in the holder's constructor finds this class through the holder's name,
 * and the fields stay valid until unbind runs once.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementTodaysCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the same holder's fields can be cleared; null marks them already cleared.
   */
  private ManagementTodaysCollectionAdapter.ViewHolder target;

  @UiThread
  public ManagementTodaysCollectionAdapter$ViewHolder_ViewBinding(ManagementTodaysCollectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of a different class throws here, and the quoted field name is used
    // in that error message.
    target.studentNameTv = Utils.findRequiredViewAsType(source, R.id.studentNameTv, "field 'studentNameTv'", TextView.class);
    target.scheduleTV = Utils.findRequiredViewAsType(source, R.id.scheduleTV, "field 'scheduleTV'", TextView.class);
    target.classSecTv = Utils.findRequiredViewAsType(source, R.id.classSecTv, "field 'classSecTv'", TextView.class);
    target.amountTV = Utils.findRequiredViewAsType(source, R.id.amountTV, "field 'amountTV'", TextView.class);
    target.studentsLL = Utils.findRequiredViewAsType(source, R.id.students_LL, "field 'studentsLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementTodaysCollectionAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentNameTv = null;
    target.scheduleTV = null;
    target.classSecTv = null;
    target.amountTV = null;
    target.studentsLL = null;
  }
}
