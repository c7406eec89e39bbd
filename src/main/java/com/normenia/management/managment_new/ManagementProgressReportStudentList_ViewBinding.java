/*
 * Connects the views of ManagementProgressReportStudentList's layout to its fields and clears them
 * again. A constructor looks up each id in a source view and stores the typed view in the matching
 * field of the target; unbind later nulls exactly those fields and forgets the target. Binding has
 * to follow the content view being set, and unbind may run only once per binding.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

/**
 * Keeps the activity reference from construction until unbind, after which it is null.
 */
public class ManagementProgressReportStudentList_ViewBinding implements Unbinder {
  private ManagementProgressReportStudentList target;

  @UiThread
  public ManagementProgressReportStudentList_ViewBinding(
      ManagementProgressReportStudentList target) {
    // Binds against the window's decor view, so the activity's layout must already be inflated for
    // the ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementProgressReportStudentList_ViewBinding(ManagementProgressReportStudentList target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail, naming the quoted field in
    // the error.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.classRepTV = Utils.findRequiredViewAsType(source, R.id.classRep_TV, "field 'classRepTV'", TextView.class);
    target.classinchargeTV = Utils.findRequiredViewAsType(source, R.id.classincharge_TV, "field 'classinchargeTV'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.rightImageLL = Utils.findRequiredViewAsType(source, R.id.rightImage_LL, "field 'rightImageLL'", LinearLayout.class);
    target.imgStudents = Utils.findRequiredViewAsType(source, R.id.img_students, "field 'imgStudents'", ImageView.class);
    // The id R.id.loader is stored in the field named loading; ids and field names need not match,
    // only the id must exist in the layout.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementProgressReportStudentList target = this.target;
    // Clearing target before the fields makes any second unbind throw at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here, so the activity must not touch these
    // views after unbinding.
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.tvTotalLable = null;
    target.ivImage = null;
    target.classRepTV = null;
    target.classinchargeTV = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.mainContent = null;
    target.rightImageLL = null;
    target.imgStudents = null;
    target.loading = null;
  }
}
