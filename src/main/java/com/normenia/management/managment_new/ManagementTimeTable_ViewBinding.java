/*
 * Looks up eight views of a ManagementTimeTable screen by resource id under a root view and stores
 * each in the matching field of the target. Unbind later sets those fields back to null. The
 * instance keeps the target only between construction and unbind, so unbind can succeed just once.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementTimeTable_ViewBinding implements Unbinder {
  private ManagementTimeTable target;

  @UiThread
  public ManagementTimeTable_ViewBinding(ManagementTimeTable target) {
    // Delegates with the activity's decor view as the root, so lookups search the whole window;
    // the activity must already have its content view set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementTimeTable_ViewBinding(ManagementTimeTable target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, and the
    // quoted field name appears in the exception message.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.teacherwiseFL = Utils.findRequiredViewAsType(source, R.id.teacherwise_FL, "field 'teacherwiseFL'", FrameLayout.class);
    target.classwiseFL = Utils.findRequiredViewAsType(source, R.id.classwise_FL, "field 'classwiseFL'", FrameLayout.class);
    target.studentwiseFL = Utils.findRequiredViewAsType(source, R.id.studentwise_FL, "field 'studentwiseFL'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementTimeTable target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; the activity must not
    // touch these fields after unbind.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.teacherwiseFL = null;
    target.classwiseFL = null;
    target.studentwiseFL = null;
  }
}
