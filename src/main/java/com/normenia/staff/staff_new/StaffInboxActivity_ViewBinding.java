/*
 * Fills the nine view fields that StaffInboxActivity marks with BindView, under the same ids, and
 * clears them on unbind. ButterKnife.bind(this) in the activity's onCreate creates it just after
 * setContentView, which the decor-view search needs.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

/**
 * Binding for StaffInboxActivity. Each field must exist in the layout with the given type, or
 * construction throws.
 */
public class StaffInboxActivity_ViewBinding implements Unbinder {
  private StaffInboxActivity target;

  @UiThread
  public StaffInboxActivity_ViewBinding(StaffInboxActivity target) {
    // Delegates with the decor view as root, which holds the activity's content once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffInboxActivity_ViewBinding(StaffInboxActivity target, View source) {
    this.target = target;

    // The class given here is checked against the found view; bind stops at the first mismatch,
    // before onCreate goes on to build the pager.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // The count header that showCount writes; the field name differs from the id head_inboxNo_TV.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.fabNewMessage = Utils.findRequiredViewAsType(source, R.id.fab_new_message, "field 'fabNewMessage'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffInboxActivity target = this.target;
    // Throws on a second unbind, as target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled, so showCount or the listeners must not touch them after
    // unbind.
    target.appbar = null;
    target.collapsingToolbar = null;
    target.toolbar = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.headInboxNoTV = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.fabNewMessage = null;
  }
}
