/*
 * Finds ten views by id inside a root view, stores them in the matching fields of
 * AssignmentAndSubjectiveStudentListActivity, and sets those fields back to null on unbind. The
 * one-argument constructor searches the activity's decor view, so the layout must already be set,
 * which onCreate does by calling setContentView before ButterKnife.bind. Each lookup fails with an
 * error naming the field if the id is absent or the view has another class. unbind can run only
 * once.
 */
package com.normenia.OnlineClassVideos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class AssignmentAndSubjectiveStudentListActivity_ViewBinding implements Unbinder {
  private AssignmentAndSubjectiveStudentListActivity target;

  @UiThread
  public AssignmentAndSubjectiveStudentListActivity_ViewBinding(
      AssignmentAndSubjectiveStudentListActivity target) {
    // Uses the decor view as the root, so both the app bar views and the list content are found in
    // one tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignmentAndSubjectiveStudentListActivity_ViewBinding(
      AssignmentAndSubjectiveStudentListActivity target, View source) {
    this.target = target;

    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.StudentListRecyclerView = Utils.findRequiredViewAsType(source, R.id.StudentListRecyclerView, "field 'StudentListRecyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
    target.tvTotalLable2 = Utils.findRequiredViewAsType(source, R.id.tvTotalLable2, "field 'tvTotalLable2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentAndSubjectiveStudentListActivity target = this.target;
    // A repeated unbind lands here, because the first call nulled the reference on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not use these fields, since each now reads null.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.mainContent = null;
    target.StudentListRecyclerView = null;
    target.loading = null;
    target.tvTotalLable = null;
    target.tvTotalLable2 = null;
  }
}
