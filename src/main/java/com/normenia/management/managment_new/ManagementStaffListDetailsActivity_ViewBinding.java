/*
 * Looks up the four views of the staff-details screen in a root view, stores them in the
 * activity's fields, and clears them again on unbind.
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

public class ManagementStaffListDetailsActivity_ViewBinding implements Unbinder {
  private ManagementStaffListDetailsActivity target;

  @UiThread
  public ManagementStaffListDetailsActivity_ViewBinding(
      ManagementStaffListDetailsActivity target) {
    // The root is the window's decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementStaffListDetailsActivity_ViewBinding(ManagementStaffListDetailsActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or the view is of another
    // type. ivFutIcon is required too, even though the activity gives it no listener.
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementStaffListDetailsActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.viewPager = null;
    target.rlTopBar = null;
  }
}
