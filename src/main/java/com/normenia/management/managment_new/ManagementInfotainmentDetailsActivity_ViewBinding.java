/*
 * ButterKnife's binding for ManagementInfotainmentDetailsActivity. It finds each annotated view
 * under a root view, stores it in the activity's fields, and clears them in unbind. Ids come from
 * more than one R class: the imported R for loading and view, and fully qualified R classes for
 * the rest. Each lookup succeeds only if its id matches a view in the inflated layout. The
 * one-argument constructor searches the decor view, so it needs setContentView to have run, and a
 * missing or wrongly typed view throws when binding.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class ManagementInfotainmentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; it is null afterwards, which marks the bindings as cleared.
   */
  private ManagementInfotainmentDetailsActivity target;

  @UiThread
  public ManagementInfotainmentDetailsActivity_ViewBinding(ManagementInfotainmentDetailsActivity target) {
    // Searching from the decor view reaches every view in the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementInfotainmentDetailsActivity_ViewBinding(ManagementInfotainmentDetailsActivity target,
      View source) {
    this.target = target;

    // A failed lookup throws IllegalStateException naming the field, so the activity never runs
    // with any of these fields left null.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mBtnPrevious = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.bt_previous, "field 'mBtnPrevious'", AppCompatButton.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.bt_next, "field 'mBtnNext'", AppCompatButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvNav = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.iv_nav, "field 'mIvNav'", ImageView.class);
    target.prevNextRL = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.prev_next_RL, "field 'prevNextRL'", RelativeLayout.class);
    target.ivTbNotification = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.iv_tb_notification, "field 'ivTbNotification'", ImageView.class);
    target.ivTbSearch = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.iv_tb_search, "field 'ivTbSearch'", ImageView.class);
    // findRequiredView returns a plain View, so no class check is applied to the field named view.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.fab = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the fields makes a repeated unbind throw instead of silently
    // running again.
    ManagementInfotainmentDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field is null, so no view may be used once the bindings are
    // released.
    target.loading = null;
    target.mViewPager = null;
    target.mBtnPrevious = null;
    target.mBtnNext = null;
    target.toolbar = null;
    target.mTvTitle = null;
    target.mIvNav = null;
    target.prevNextRL = null;
    target.ivTbNotification = null;
    target.ivTbSearch = null;
    target.view = null;
    target.fab = null;
  }
}
