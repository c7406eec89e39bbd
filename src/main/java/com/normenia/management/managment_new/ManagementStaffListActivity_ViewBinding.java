/*
 * Fills every @BindView field of the staff-list activity from a root view and clears them all on
 * unbind. It is created when the activity calls ButterKnife.bind(this) after setContentView, with
 * the window's decor view as the root. Each lookup fails fast with an exception naming the field
 * if its id is missing from the layout or belongs to another view type. The activity's other
 * fields, such as params and adapter, are not touched here.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementStaffListActivity_ViewBinding implements Unbinder {
  private ManagementStaffListActivity target;

  @UiThread
  public ManagementStaffListActivity_ViewBinding(ManagementStaffListActivity target) {
    // The decor view covers the whole window, so ids anywhere in the inflated content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementStaffListActivity_ViewBinding(ManagementStaffListActivity target, View source) {
    this.target = target;

    // The order carries no dependency, but all nineteen lookups must succeed. One missing id
    // aborts the bind, and the fields after it are left unset.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.classTextSpinnerTV = Utils.findRequiredViewAsType(source, R.id.classTextSpinner_TV, "field 'classTextSpinnerTV'", TextView.class);
    target.classSpinner = Utils.findRequiredViewAsType(source, R.id.class_spinner, "field 'classSpinner'", Spinner.class);
    target.classLL = Utils.findRequiredViewAsType(source, R.id.class_LL, "field 'classLL'", LinearLayout.class);
    target.sectionTextSpinnerTV = Utils.findRequiredViewAsType(source, R.id.sectionTextSpinner_TV, "field 'sectionTextSpinnerTV'", TextView.class);
    target.sectionSpinner = Utils.findRequiredViewAsType(source, R.id.section_spinner, "field 'sectionSpinner'", Spinner.class);
    target.sectionLL = Utils.findRequiredViewAsType(source, R.id.section_LL, "field 'sectionLL'", LinearLayout.class);
    target.selectAllTV = Utils.findRequiredViewAsType(source, R.id.selectAll_TV, "field 'selectAllTV'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.search_ET, "field 'searchET'", EditText.class);
    // spinner_category is the view whose adapter and selection listener the activity sets once the
    // server reply arrives.
    target.spinner_category = Utils.findRequiredViewAsType(source, R.id.spinner_category, "field 'spinner_category'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementStaffListActivity target = this.target;
    // The target reference is cleared before the fields, so a repeated unbind throws instead of
    // clearing them a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments all nineteen view fields are null, and the activity must not use
    // them again.
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.classTextSpinnerTV = null;
    target.classSpinner = null;
    target.classLL = null;
    target.sectionTextSpinnerTV = null;
    target.sectionSpinner = null;
    target.sectionLL = null;
    target.selectAllTV = null;
    target.recyclerView = null;
    target.loading = null;
    target.mainContent = null;
    target.searchET = null;
    target.spinner_category = null;
  }
}
