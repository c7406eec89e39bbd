/*
 * Connects StaffProfileActivity's four view fields to views found by id and clears them again in
 * unbind, which may run only once per instance.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class StaffProfileActivity_ViewBinding implements Unbinder {
  private StaffProfileActivity target;

  @UiThread
  public StaffProfileActivity_ViewBinding(StaffProfileActivity target) {
    // Uses the window's decor view as the root, so the activity must have set its content first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffProfileActivity_ViewBinding(StaffProfileActivity target, View source) {
    this.target = target;

    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    // The view with id rlTopBar must be a Toolbar; a different type makes this lookup throw.
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffProfileActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.rlTopBar = null;
    target.viewPager = null;
  }
}
