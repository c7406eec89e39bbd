/*
 * Connects StaffClassDetailProgressReportActivity's annotated fields to its views, and clears them
 * again. The one-argument constructor uses the window's decor view as the root, so the content
 * view must already be set for the ids to be found. The two-argument form looks up each id under
 * the given source and fails if a view is missing or of another type.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class StaffClassDetailProgressReportActivity_ViewBinding implements Unbinder {
  private StaffClassDetailProgressReportActivity target;

  @UiThread
  public StaffClassDetailProgressReportActivity_ViewBinding(StaffClassDetailProgressReportActivity target) {
    // The decor view holds the whole window, so every id placed through setContentView is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffClassDetailProgressReportActivity_ViewBinding(
      StaffClassDetailProgressReportActivity target, View source) {
    this.target = target;

    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // The toolbar and loading ids come from other R classes but are still looked up under the same
    // root, so the layout must contain views with those ids.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
    target.subjectNameTv = Utils.findRequiredViewAsType(source, R.id.subjectName_tv, "field 'subjectNameTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffClassDetailProgressReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later call throw instead of nulling the fields a second
    // time.
    this.target = null;

    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.classTv = null;
    target.subjectNameTv = null;
    target.recyclerView = null;
    target.fab = null;
    target.tvEmpty = null;
    target.loading = null;
  }
}
