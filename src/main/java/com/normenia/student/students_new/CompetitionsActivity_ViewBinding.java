/*
 * Looks up each view of the competitions list screen in a root view, casts it to the declared type
 * and stores it in the matching field of CompetitionsActivity, so the activity can use those
 * fields after ButterKnife.bind. unbind nulls the same fields and detaches the binding, and it may
 * be called only once.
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

public class CompetitionsActivity_ViewBinding implements Unbinder {
  private CompetitionsActivity target;

  @UiThread
  public CompetitionsActivity_ViewBinding(CompetitionsActivity target) {
    // The decor view is the window's root, so the layout must already be set with setContentView
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionsActivity_ViewBinding(CompetitionsActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, and the message names the field, such as 'headInboxNoTV'. Adding a bound field means
    // adding a line here and a matching null in unbind.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // The loading id comes from a different generated R class than the other ids, so the layout
    // must use that exact id.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.errorDialogLL = Utils.findRequiredViewAsType(source, R.id.errorDialog_LL, "field 'errorDialogLL'", LinearLayout.class);
    target.headTextDialog = Utils.findRequiredViewAsType(source, R.id.head_text_dialog, "field 'headTextDialog'", TextView.class);
    target.subheadTextDialog = Utils.findRequiredViewAsType(source, R.id.subhead_text_dialog, "field 'subheadTextDialog'", TextView.class);
    target.btnDialog = Utils.findRequiredViewAsType(source, R.id.btn_dialog, "field 'btnDialog'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a second unbind finds null and throws instead of
    // running again.
    this.target = null;

    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.mainContent = null;
    target.tvEmpty = null;
    target.loading = null;
    target.errorDialogLL = null;
    target.headTextDialog = null;
    target.subheadTextDialog = null;
    target.btnDialog = null;
  }
}
