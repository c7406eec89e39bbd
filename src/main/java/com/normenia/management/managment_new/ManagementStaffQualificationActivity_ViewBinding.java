/*
 * Looks up the six header and toolbar views of ManagementStaffQualificationActivity under a root
 * view and stores them in its fields, then clears them again in unbind(), which can be called only
 * once. Unlike the profile screen's bindings, it installs no listeners; the activity sets its own.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementStaffQualificationActivity_ViewBinding implements Unbinder {
  private ManagementStaffQualificationActivity target;

  @UiThread
  public ManagementStaffQualificationActivity_ViewBinding(
      ManagementStaffQualificationActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementStaffQualificationActivity_ViewBinding(ManagementStaffQualificationActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is missing or belongs to
    // another view type.
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", Toolbar.class);
    target.teachers_IMG = Utils.findRequiredViewAsType(source, R.id.teachers_IMG, "field 'teachers_IMG'", ImageView.class);
    target.class_sec = Utils.findRequiredViewAsType(source, R.id.class_sec, "field 'class_sec'", TextView.class);
    target.phoneHeader_tv = Utils.findRequiredViewAsType(source, R.id.phoneHeader_tv, "field 'phoneHeader_tv'", TextView.class);
    target.teacherHeaderName_tv = Utils.findRequiredViewAsType(source, R.id.teacherHeaderName_tv, "field 'teacherHeaderName_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementStaffQualificationActivity target = this.target;
    // target doubles as the bound flag: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavImage = null;
    target.rlTopBar = null;
    target.teachers_IMG = null;
    target.class_sec = null;
    target.phoneHeader_tv = null;
    target.teacherHeaderName_tv = null;
  }
}
