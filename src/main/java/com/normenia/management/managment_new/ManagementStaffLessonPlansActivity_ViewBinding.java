/*
 * Looks up the lesson-plan screen's three views in a root view and stores them in the activity's
 * fields, then clears them on unbind. An instance is created when the activity calls
 * ButterKnife.bind(this).
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementStaffLessonPlansActivity_ViewBinding implements Unbinder {
  private ManagementStaffLessonPlansActivity target;

  @UiThread
  public ManagementStaffLessonPlansActivity_ViewBinding(ManagementStaffLessonPlansActivity target) {
    // Using the window's decor view as the root means the activity's content must already be set,
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementStaffLessonPlansActivity_ViewBinding(ManagementStaffLessonPlansActivity target,
      View source) {
    this.target = target;

    // If the id is absent or the view has another type, the lookup throws an exception that names
    // the field.
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.RecyclerviewLessonPlan = Utils.findRequiredViewAsType(source, R.id.RecyclerviewLessonPlan, "field 'RecyclerviewLessonPlan'", RecyclerView.class);
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementStaffLessonPlansActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavImage = null;
    target.RecyclerviewLessonPlan = null;
    target.main_content = null;
  }
}
