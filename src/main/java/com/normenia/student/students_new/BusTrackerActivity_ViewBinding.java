/*
 * Connects BusTrackerActivity's view fields to the views of its layout and disconnects them on
 * unbind. The constructor searches for each id under the supplied root, or under the window's
 * decor view when only the activity is given. It assigns the typed result into the activity's
 * field. unbind clears the stored activity first and then nulls every field. onCreate and the
 * request callbacks read these fields, so the binding must exist before any of them run.
 */
package com.normenia.student.students_new;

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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class BusTrackerActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second call is rejected.
   */
  private BusTrackerActivity target;

  @UiThread
  public BusTrackerActivity_ViewBinding(BusTrackerActivity target) {
    // The decor view is the root of the whole window, so this constructor works only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusTrackerActivity_ViewBinding(BusTrackerActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws an IllegalStateException that mentions the
    // quoted field.
    target.busName = Utils.findRequiredViewAsType(source, R.id.busName, "field 'busName'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.subheader = Utils.findRequiredViewAsType(source, R.id.subheader, "field 'subheader'", TextView.class);
    // The field busLabel is bound to the busNameLabel id, so the field name and the id differ.
    target.busLabel = Utils.findRequiredViewAsType(source, R.id.busNameLabel, "field 'busLabel'", TextView.class);
    target.busDialogLL = Utils.findRequiredViewAsType(source, R.id.busDialog_LL, "field 'busDialogLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusTrackerActivity target = this.target;
    // Throws on a second unbind instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any code that reads these fields after unbind sees null, including request callbacks in the
    // activity that arrive late.
    target.busName = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.loading = null;
    target.mainContent = null;
    target.tvEmpty = null;
    target.header = null;
    target.subheader = null;
    target.busLabel = null;
    target.busDialogLL = null;
  }
}
