/*
 * ButterKnife's binding for ManagementInfotainmentActivity. The constructor finds every annotated
 * view under a root view and stores it straight into the activity's fields, and unbind releases
 * them. The one-argument form searches the window's decor view, so it only works after
 * setContentView. Every lookup fails at once if an id is missing or the view has another class,
 * and unbind may run only once.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementInfotainmentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; it becomes null afterwards, which is how a second unbind is
   * detected.
   */
  private ManagementInfotainmentActivity target;

  @UiThread
  public ManagementInfotainmentActivity_ViewBinding(ManagementInfotainmentActivity target) {
    // The decor view is the root of the window's hierarchy, so every id in the content layout can
    // be reached from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementInfotainmentActivity_ViewBinding(ManagementInfotainmentActivity target,
      View source) {
    // The views are assigned directly into the activity's fields, which is why those fields cannot
    // be private.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the id is absent or the view is of another class. A layout change therefore surfaces at bind
    // time rather than as a null later.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.errorDialogLL = Utils.findRequiredViewAsType(source, R.id.errorDialog_LL, "field 'errorDialogLL'", LinearLayout.class);
    target.headTextDialog = Utils.findRequiredViewAsType(source, R.id.head_text_dialog, "field 'headTextDialog'", TextView.class);
    target.subheadTextDialog = Utils.findRequiredViewAsType(source, R.id.subhead_text_dialog, "field 'subheadTextDialog'", TextView.class);
    target.btnDialog = Utils.findRequiredViewAsType(source, R.id.btn_dialog, "field 'btnDialog'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is read into a local and this.target cleared first, so a repeated call finds
    // null and throws while this call can still reach the activity.
    ManagementInfotainmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the references into the view hierarchy; any code that reads these
    // fields after unbind sees null.
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.mainContent = null;
    target.loader = null;
    target.errorDialogLL = null;
    target.headTextDialog = null;
    target.subheadTextDialog = null;
    target.btnDialog = null;
  }
}
