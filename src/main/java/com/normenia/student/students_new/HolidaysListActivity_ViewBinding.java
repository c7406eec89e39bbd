/*
 * Binds the views of the holiday list layout, including the expandable list and the
 * loaderDialog_LL layout, to HolidaysListActivity's fields, and clears them on unbind. Each lookup
 * starts from the given source view and fails with the field's name if an id is missing or the
 * view is of the wrong class. The two fields without a binding, the adapter and the progress
 * dialog, are left to the activity.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class HolidaysListActivity_ViewBinding implements Unbinder {
  private HolidaysListActivity target;

  @UiThread
  public HolidaysListActivity_ViewBinding(HolidaysListActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HolidaysListActivity_ViewBinding(HolidaysListActivity target, View source) {
    this.target = target;

    target.nosTV = Utils.findRequiredViewAsType(source, R.id.nos_TV, "field 'nosTV'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    // The loading id comes from the com.payu.payuui R class and the toolbar id from
    // info.androidhive.barcode's, so the layout must carry both.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.expandableList = Utils.findRequiredViewAsType(source, R.id.expandable_list, "field 'expandableList'", ExpandableListView.class);
    target.loaderDialogLL = Utils.findRequiredViewAsType(source, R.id.loaderDialog_LL, "field 'loaderDialogLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HolidaysListActivity target = this.target;
    // A second call throws, because the first one set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set above is cleared. Code in the activity that runs after unbind, such as a
    // late request callback, would find these fields null.
    target.nosTV = null;
    target.tvTitle = null;
    target.linearLayout = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.mainContent = null;
    target.loading = null;
    target.expandableList = null;
    target.loaderDialogLL = null;
  }
}
