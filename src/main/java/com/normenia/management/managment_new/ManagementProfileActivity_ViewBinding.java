/*
 * Connects the four view fields of ManagementProfileActivity to views looked up by id inside a
 * root view, and clears them again on unbind. The one-argument constructor uses the window's decor
 * view as that root, so it must run after the activity's content view is set. Each lookup is
 * required, so a missing id or a view of another class makes construction fail. unbind may run
 * only once, since a second call finds target already null and throws.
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

public class ManagementProfileActivity_ViewBinding implements Unbinder {
  private ManagementProfileActivity target;

  @UiThread
  public ManagementProfileActivity_ViewBinding(ManagementProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementProfileActivity_ViewBinding(ManagementProfileActivity target, View source) {
    this.target = target;

    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.viewPager = null;
    target.rlTopBar = null;
  }
}
