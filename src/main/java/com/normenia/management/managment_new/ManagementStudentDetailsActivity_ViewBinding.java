/*
 * Connects ManagementStudentDetailsActivity's four annotated view fields to views found by id, and
 * clears them on unbind. Lookups happen in the constructor, so the activity's content view must
 * already be set.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementStudentDetailsActivity_ViewBinding implements Unbinder {
  private ManagementStudentDetailsActivity target;

  @UiThread
  public ManagementStudentDetailsActivity_ViewBinding(ManagementStudentDetailsActivity target) {
    // Uses the window's decor view as the root, which contains the whole content layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementStudentDetailsActivity_ViewBinding(
      ManagementStudentDetailsActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, and the message names the field.
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementStudentDetailsActivity target = this.target;
    // target serves as the bound flag, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so later code that touches them gets a
    // NullPointerException.
    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.rlTopBar = null;
    target.viewPager = null;
  }
}
