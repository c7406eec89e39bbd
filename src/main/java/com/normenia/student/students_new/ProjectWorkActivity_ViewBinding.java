/*
 * Looks up the fourteen views that ProjectWorkActivity binds, including its collapsing toolbar,
 * error panel and dialog button, and stores them in the activity's fields; unbind sets them all
 * back to null. The one-argument constructor searches the window's decor view, so the activity's
 * content view must already be set. Each required lookup throws with the quoted field name when
 * the id is absent or the view is of another class. A layout change that drops one of these ids
 * therefore fails at bind time rather than at first use.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ProjectWorkActivity_ViewBinding implements Unbinder {
  private ProjectWorkActivity target;

  @UiThread
  public ProjectWorkActivity_ViewBinding(ProjectWorkActivity target) {
    // getWindow().getDecorView() is the root of the whole window, so ids in both the app bar and
    // the content area are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectWorkActivity_ViewBinding(ProjectWorkActivity target, View source) {
    // Stored so unbind knows which activity to clear; it is the only state this object keeps.
    this.target = target;

    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.errorDialogLL = Utils.findRequiredViewAsType(source, R.id.errorDialog_LL, "field 'errorDialogLL'", LinearLayout.class);
    target.headTextDialog = Utils.findRequiredViewAsType(source, R.id.head_text_dialog, "field 'headTextDialog'", TextView.class);
    target.subheadTextDialog = Utils.findRequiredViewAsType(source, R.id.subhead_text_dialog, "field 'subheadTextDialog'", TextView.class);
    target.btnDialog = Utils.findRequiredViewAsType(source, R.id.btn_dialog, "field 'btnDialog'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectWorkActivity target = this.target;
    // A repeat call finds target already null and fails instead of nulling the fields of an
    // activity it no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any code in the activity that runs after unbind will see these fields as null.
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.loading = null;
    target.mainContent = null;
    target.errorDialogLL = null;
    target.headTextDialog = null;
    target.subheadTextDialog = null;
    target.btnDialog = null;
  }
}
