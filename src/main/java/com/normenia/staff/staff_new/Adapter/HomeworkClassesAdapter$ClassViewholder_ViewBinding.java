/*
 * Binds the views of one HomeworkClassesAdapter.ClassViewholder by id and clears them again. The
 * constructor finds each view in the row with Utils.findRequiredViewAsType, which fails with the
 * quoted field description if a view is missing or has another type. unbind() sets the fields to
 * null so the holder no longer keeps the views.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class HomeworkClassesAdapter$ClassViewholder_ViewBinding implements Unbinder {
  private HomeworkClassesAdapter.ClassViewholder target;

  @UiThread
  public HomeworkClassesAdapter$ClassViewholder_ViewBinding(
      HomeworkClassesAdapter.ClassViewholder target, View source) {
    this.target = target;

    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    target.sectionName = Utils.findRequiredViewAsType(source, R.id.sectionName, "field 'sectionName'", TextView.class);
    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subjectName, "field 'subjectName'", TextView.class);
    target.lay_color = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'lay_color'", LinearLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkClassesAdapter.ClassViewholder target = this.target;
    // A second unbind() call throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.className = null;
    target.sectionName = null;
    target.subjectName = null;
    target.lay_color = null;
    target.cardLL = null;
  }
}
