/*
 * Binds the tick, name, roll number, container and photo views of one InboxStudentListAdapter row
 * and releases them. Each view is found with Utils.findRequiredViewAsType, which fails with the
 * quoted field name when the id is missing or the view has another type. unbind() sets all five
 * fields back to null.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class InboxStudentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InboxStudentListAdapter.ViewHolder target;

  @UiThread
  public InboxStudentListAdapter$ViewHolder_ViewBinding(InboxStudentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.greenTick = Utils.findRequiredViewAsType(source, R.id.green_tick, "field 'greenTick'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.rollnoTv = Utils.findRequiredViewAsType(source, R.id.rollno_tv, "field 'rollnoTv'", TextView.class);
    target.studentLL = Utils.findRequiredViewAsType(source, R.id.student_LL, "field 'studentLL'", LinearLayout.class);
    target.inboxStudentImg = Utils.findRequiredViewAsType(source, R.id.inboxStudent_Img, "field 'inboxStudentImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InboxStudentListAdapter.ViewHolder target = this.target;
    // A second unbind() throws, since the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.greenTick = null;
    target.nameTv = null;
    target.rollnoTv = null;
    target.studentLL = null;
    target.inboxStudentImg = null;
  }
}
