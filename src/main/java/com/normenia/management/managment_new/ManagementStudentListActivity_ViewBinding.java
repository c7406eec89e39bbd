/*
 * Binds a student list activity's view fields to views found by id in a layout tree, and clears
 * them again. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one accepts any root view. Each lookup is required: ButterKnife's
 * findRequiredViewAsType fails when the id is absent or the view has another class, and its
 * message names the field from the description string. Binding happens once in the constructor,
 * and unbind may then succeed only once, because it clears the stored target before touching the
 * fields.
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

public class ManagementStudentListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; kept until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  private ManagementStudentListActivity target;

  @UiThread
  public ManagementStudentListActivity_ViewBinding(ManagementStudentListActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be inflated or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementStudentListActivity_ViewBinding(ManagementStudentListActivity target, View source) {
    // Stored before the lookups so unbind can later reach the same activity whose fields are
    // filled here.
    this.target = target;

    // The third argument only describes the field for the failure message; the id and the class
    // decide what is found and how it is cast.
    target.Search_ll = Utils.findRequiredViewAsType(source, R.id.Search_ll, "field 'Search_ll'", LinearLayout.class);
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.classSecRL = Utils.findRequiredViewAsType(source, R.id.classSec_RL, "field 'classSecRL'", LinearLayout.class);
    target.AdmissionNo_Edt = Utils.findRequiredViewAsType(source, R.id.AdmissionNo_Edt, "field 'AdmissionNo_Edt'", EditText.class);
    target.Btn_txt_go = Utils.findRequiredViewAsType(source, R.id.Btn_txt_go, "field 'Btn_txt_go'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // All lookups run in this constructor, so a single missing id aborts binding before the
    // remaining fields are assigned.
    target.Total_LL = Utils.findRequiredViewAsType(source, R.id.Total_LL, "field 'Total_LL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy lets the stored reference be cleared first while the fields are still reachable
    // through it.
    ManagementStudentListActivity target = this.target;
    // A second unbind finds null here and throws, so callers must pair each binding with exactly
    // one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call hits the check above instead of nulling an
    // already cleared activity.
    this.target = null;

    // Nulling every bound field stops the activity from holding its old views after unbind, and
    // any later use of these fields throws NullPointerException.
    target.Search_ll = null;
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
    target.recyclerView = null;
    target.loading = null;
    target.mainContent = null;
    target.classSecRL = null;
    target.AdmissionNo_Edt = null;
    target.Btn_txt_go = null;
    target.tvEmpty = null;
    target.Total_LL = null;
  }
}
