/*
 * Resolves the competition detail screen's views from a root view and stores them in the
 * activity's fields, then clears those fields again on unbind. The one-argument constructor uses
 * the window's decor view as the root, so the activity's content must be set first. unbind may run
 * only once per binding.
 */
package com.normenia.student.students_new;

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

public class CompetitionDetailsActivity_ViewBinding implements Unbinder {
  private CompetitionDetailsActivity target;

  @UiThread
  public CompetitionDetailsActivity_ViewBinding(CompetitionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionDetailsActivity_ViewBinding(CompetitionDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type. The ids come from several generated R classes, so the layout must contain
    // views under those exact ids.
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
    CompetitionDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference marks this binding as spent, so a later unbind hits the check above
    // and throws instead of clearing the fields again.
    this.target = null;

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
