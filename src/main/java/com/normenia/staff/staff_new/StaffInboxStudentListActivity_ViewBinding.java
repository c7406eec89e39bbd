/*
 * Butter Knife binding that, when constructed, looks up seventeen views of
 * StaffInboxStudentListActivity by id under a root view and writes them into the activity's
 * package-visible fields. unbind clears those same fields. The constructor that takes only the
 * activity uses the window's decor view as the root, so the activity's content view has to be set
 * before the binding is created. A binding can be unbound once; the target reference doubles as
 * the flag for that.
 */
package com.normenia.staff.staff_new;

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
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

/**
 * Binding for StaffInboxStudentListActivity. Each field must exist in the layout with the given
 * type, or construction throws. The static headInboxNoTV is looked up by the activity itself.
 */
public class StaffInboxStudentListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, after which it is null and marks the binding as cleared.
   */
  private StaffInboxStudentListActivity target;

  @UiThread
  public StaffInboxStudentListActivity_ViewBinding(StaffInboxStudentListActivity target) {
    // The decor view holds the whole window, so every id set by setContentView can be found under
    // it; created before that call, every required lookup would throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffInboxStudentListActivity_ViewBinding(StaffInboxStudentListActivity target, View source) {
    this.target = target;

    // The toolbar id comes from the info.androidhive.barcode R class, not the app's own R, so the
    // layout has to use that library's id for this lookup to find it.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.classLL = Utils.findRequiredViewAsType(source, R.id.class_LL, "field 'classLL'", LinearLayout.class);
    target.sectionLL = Utils.findRequiredViewAsType(source, R.id.section_LL, "field 'sectionLL'", LinearLayout.class);
    target.sectionTextSpinnerTV = Utils.findRequiredViewAsType(source, R.id.sectionTextSpinner_TV, "field 'sectionTextSpinnerTV'", TextView.class);
    target.classTextSpinnerTV = Utils.findRequiredViewAsType(source, R.id.classTextSpinner_TV, "field 'classTextSpinnerTV'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.classSpinner = Utils.findRequiredViewAsType(source, R.id.class_spinner, "field 'classSpinner'", Spinner.class);
    target.sectionSpinner = Utils.findRequiredViewAsType(source, R.id.section_spinner, "field 'sectionSpinner'", Spinner.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", LinearLayout.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.selectAllTV = Utils.findRequiredViewAsType(source, R.id.selectAll_TV, "field 'selectAllTV'", TextView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second call finds null
    // and throws IllegalStateException instead of clearing the fields twice.
    StaffInboxStudentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity stops referring to its views here, so any code that reads these fields after
    // unbind gets null.
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.classLL = null;
    target.sectionLL = null;
    target.sectionTextSpinnerTV = null;
    target.classTextSpinnerTV = null;
    target.backIMG = null;
    target.classSpinner = null;
    target.sectionSpinner = null;
    target.submitBtn = null;
    target.headSubInboxLL = null;
    target.recyclerView = null;
    target.selectAllTV = null;
    target.mainContent = null;
    target.loading = null;
    target.tvToolbarTitle = null;
  }
}
