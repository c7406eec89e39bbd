/*
 * Binds the twelve views of the progress report screen into the activity's fields and releases
 * them again. The one-argument constructor uses the activity window's decor view as the root, so
 * it works only after the content view is set, while the two-argument constructor accepts any root
 * view. unbind nulls every bound field and the activity reference, and it throws if it is called a
 * second time.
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

public class ManagementClassProgressReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. Its null value is what makes a repeated unbind
   * throw.
   */
  private ManagementClassProgressReportActivity target;

  @UiThread
  public ManagementClassProgressReportActivity_ViewBinding(
      ManagementClassProgressReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementClassProgressReportActivity_ViewBinding(
      ManagementClassProgressReportActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view has another type, and the
    // quoted text names the field in the error message.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // Bound here with no adapter attached. The activity sets the grid's layout manager and adapter
    // afterwards.
    target.recycleClasses = Utils.findRequiredViewAsType(source, R.id.recycle_classes, "field 'recycleClasses'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementClassProgressReportActivity target = this.target;
    // The first unbind nulls the reference, so a second call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is cleared, so none of these views can be reached through the
    // activity after unbind.
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.tvTotalLable = null;
    target.ivImage = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recycleClasses = null;
    target.mainContent = null;
    target.loading = null;
  }
}
