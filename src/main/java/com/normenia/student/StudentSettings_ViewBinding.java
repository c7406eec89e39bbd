/*
 * Fills the seven annotated view fields of a StudentSettings, from the whole window or from a
 * given root, and clears them on unbind. Each lookup checks id and type and fails with the field
 * name when the view is missing. Only fields are bound, so unbind has no listeners to remove and
 * may run just once.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class StudentSettings_ViewBinding implements Unbinder {
  private StudentSettings target;

  @UiThread
  public StudentSettings_ViewBinding(StudentSettings target) {
    // The decor view covers the whole window, so the collapsing toolbar and app bar can be reached
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentSettings_ViewBinding(StudentSettings target, View source) {
    this.target = target;

    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.settingsRV = Utils.findRequiredViewAsType(source, R.id.settings_RV, "field 'settingsRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentSettings target = this.target;
    // Throws on a second call, since the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even while the activity object is still
    // referenced.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.mainContent = null;
    target.settingsRV = null;
  }
}
