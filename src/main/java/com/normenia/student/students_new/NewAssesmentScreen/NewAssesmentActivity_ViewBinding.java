/*
 * Connects NewAssesmentActivity's two annotated FrameLayout fields to the views in its window and
 * clears them again on unbind.
 */
package com.normenia.student.students_new.NewAssesmentScreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class NewAssesmentActivity_ViewBinding implements Unbinder {
  private NewAssesmentActivity target;

  @UiThread
  public NewAssesmentActivity_ViewBinding(NewAssesmentActivity target) {
    // The window's decor view is the search root, so it must already contain the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAssesmentActivity_ViewBinding(NewAssesmentActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a FrameLayout, so the failure shows at bind
    // time rather than as a later null.
    target.todaysCollection_FL = Utils.findRequiredViewAsType(source, R.id.todaysCollection_FL, "field 'todaysCollection_FL'", FrameLayout.class);
    target.feeStatus_FL = Utils.findRequiredViewAsType(source, R.id.feeStatus_FL, "field 'feeStatus_FL'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAssesmentActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail on the check above.
    this.target = null;

    target.todaysCollection_FL = null;
    target.feeStatus_FL = null;
  }
}
