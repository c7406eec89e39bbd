/*
 * Connects each view field of StaffTimeTableActtivity to its view by ID, and clears the fields on
 * unbind(). The one-argument constructor searches the activity's decor view. The two-argument form
 * searches a root view given by the caller and does all the assignments. unbind() may run only
 * once, and afterwards the activity holds none of these views.
 */
package com.normenia.staff.staff_new;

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
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class StaffTimeTableActtivity_ViewBinding implements Unbinder {
  private StaffTimeTableActtivity target;

  /**
   * The content view must be set before this runs, since every ID is looked up from the window's
   * decor view.
   */
  @UiThread
  public StaffTimeTableActtivity_ViewBinding(StaffTimeTableActtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread. Fields are assigned in the order listed below, which does not need
   * to match their declaration order in the activity.
   */
  @UiThread
  public StaffTimeTableActtivity_ViewBinding(StaffTimeTableActtivity target, View source) {
    this.target = target;

    // A missing ID, or a view of the wrong class, throws IllegalStateException naming the quoted
    // field. Any later fields then stay unassigned.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mExpandableList = Utils.findRequiredViewAsType(source, R.id.expandable_list, "field 'mExpandableList'", ExpandableListView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.name_class_text, "field 'textView'", TextView.class);
    target.classLL = Utils.findRequiredViewAsType(source, R.id.class_list_LL, "field 'classLL'", LinearLayout.class);
    target.classListSpinner = Utils.findRequiredViewAsType(source, R.id.class_list_spinner, "field 'classListSpinner'", Spinner.class);
    target.txt_view = Utils.findRequiredViewAsType(source, R.id.txt_view, "field 'txt_view'", TextView.class);
  }

  /**
   * Subclass overrides must call super so these references are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    StaffTimeTableActtivity target = this.target;
    // A repeated call throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each field lets the old view tree be garbage collected, even though the activity
    // itself is still reachable.
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.appbar = null;
    target.mExpandableList = null;
    target.backIMG = null;
    target.collapsingToolbar = null;
    target.emptyTv = null;
    target.loader = null;
    target.mainContent = null;
    target.textView = null;
    target.classLL = null;
    target.classListSpinner = null;
    target.txt_view = null;
  }
}
