/*
 * Fills the activity's bound view fields by looking up each id in a view tree, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that tree, so it
 * only finds the views after setContentView has run.
 */
package com.normenia.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class NoticeBoardDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private NoticeBoardDetailsActivity target;

  @UiThread
  public NoticeBoardDetailsActivity_ViewBinding(NoticeBoardDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeBoardDetailsActivity_ViewBinding(NoticeBoardDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the tree or the view has a
    // different class; the quoted field name is used in that error. Every id below must therefore
    // exist in the layout.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mBtnPrevious = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.bt_previous, "field 'mBtnPrevious'", AppCompatButton.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.bt_next, "field 'mBtnNext'", AppCompatButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvNav = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.iv_nav, "field 'mIvNav'", ImageView.class);
    target.prevNextRL = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.prev_next_RL, "field 'prevNextRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeBoardDetailsActivity target = this.target;
    // A second unbind throws here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.loading = null;
    target.mViewPager = null;
    target.mBtnPrevious = null;
    target.mBtnNext = null;
    target.toolbar = null;
    target.mTvTitle = null;
    target.mIvNav = null;
    target.prevNextRL = null;
  }
}
