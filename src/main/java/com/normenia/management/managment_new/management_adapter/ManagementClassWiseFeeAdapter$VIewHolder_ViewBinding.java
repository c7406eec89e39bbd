/*
 * Fills the view fields of a ManagementClassWiseFeeAdapter.VIewHolder from its row view, and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor reaches the
 * constructor here, so every annotated field is set before onBindViewHolder reads it.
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

public class ManagementClassWiseFeeAdapter$VIewHolder_ViewBinding implements Unbinder {
  private ManagementClassWiseFeeAdapter.VIewHolder target;

  @UiThread
  public ManagementClassWiseFeeAdapter$VIewHolder_ViewBinding(ManagementClassWiseFeeAdapter.VIewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. A missing view makes
    // Utils throw, naming the field from the description string.
    target.studentRollTV = Utils.findRequiredViewAsType(source, R.id.studentRoll_TV, "field 'studentRollTV'", TextView.class);
    target.studentNameTV = Utils.findRequiredViewAsType(source, R.id.studentNameTV, "field 'studentNameTV'", TextView.class);
    target.amountTV = Utils.findRequiredViewAsType(source, R.id.amountTV, "field 'amountTV'", TextView.class);
    target.studentsLL = Utils.findRequiredViewAsType(source, R.id.students_LL, "field 'studentsLL'", LinearLayout.class);
    target.studentRollNew_TV = Utils.findRequiredViewAsType(source, R.id.studentRollNew_TV, "field 'studentRollNew_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementClassWiseFeeAdapter.VIewHolder target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentRollTV = null;
    target.studentNameTV = null;
    target.amountTV = null;
    target.studentsLL = null;
    target.studentRollNew_TV = null;
  }
}
