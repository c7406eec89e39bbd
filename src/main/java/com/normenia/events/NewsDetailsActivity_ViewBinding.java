/*
 * Connects NewsDetailsActivity's view fields to views in its layout and clears them again, the
 * work ButterKnife.bind and its returned Unbinder carry out. Each field is looked up by id under
 * the given root, by default the window's decor view. A missing view or one of another type makes
 * the lookup throw an error naming the field. unbind may run only once.
 */
package com.normenia.events;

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

public class NewsDetailsActivity_ViewBinding implements Unbinder {
  private NewsDetailsActivity target;

  @UiThread
  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target, View source) {
    this.target = target;

    // Ids come from several R classes: loading and view from the imported one, toolbar from
    // another library's, and the rest from the app's. Each must match a view in the layout set by
    // NewsDetailsActivity.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mBtnPrevious = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.bt_previous, "field 'mBtnPrevious'", AppCompatButton.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.bt_next, "field 'mBtnNext'", AppCompatButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvNav = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.iv_nav, "field 'mIvNav'", ImageView.class);
    target.ivTbNotification = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.iv_tb_notification, "field 'ivTbNotification'", ImageView.class);
    target.ivTbSearch = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.iv_tb_search, "field 'ivTbSearch'", ImageView.class);
    // view is bound as a plain View, so no type check applies to it.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.fab = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.prevNextRL = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.prev_next_RL, "field 'prevNextRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views once unbind has run.
    target.loading = null;
    target.mViewPager = null;
    target.mBtnPrevious = null;
    target.mBtnNext = null;
    target.toolbar = null;
    target.mTvTitle = null;
    target.mIvNav = null;
    target.ivTbNotification = null;
    target.ivTbSearch = null;
    target.view = null;
    target.fab = null;
    target.prevNextRL = null;
  }
}
