/*
 * Binds InboxDetailActivity's eight view fields from the activity's window and clears them on
 * unbind. The one-argument constructor searches the window's decor view, so setContentView must
 * already have run. The two-argument constructor looks up each id in the given view and throws if
 * one is missing or has the wrong type. unbind works only once: it clears the target, and a second
 * call throws.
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

public class InboxDetailActivity_ViewBinding implements Unbinder {
  private InboxDetailActivity target;

  @UiThread
  public InboxDetailActivity_ViewBinding(InboxDetailActivity target) {
    // The decor view contains both the toolbar and the content layout, so every id can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InboxDetailActivity_ViewBinding(InboxDetailActivity target, View source) {
    this.target = target;

    // Here R is com.payu.payuui.R, matching the activity, so loading uses that class's id while
    // the others use the app's own R.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mBtnPrevious = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.bt_previous, "field 'mBtnPrevious'", AppCompatButton.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.bt_next, "field 'mBtnNext'", AppCompatButton.class);
    // The toolbar id comes from info.androidhive.barcode.R, the same class the activity's
    // annotation names.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvNav = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.iv_nav, "field 'mIvNav'", ImageView.class);
    target.prevNextRL = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.prev_next_RL, "field 'prevNextRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the activity while any later unbind throws.
    InboxDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
