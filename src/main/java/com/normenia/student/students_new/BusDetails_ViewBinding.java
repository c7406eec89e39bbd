/*
 * Resolves the BusDetails views into the activity's fields at construction and nulls them again on
 * unbind. The search root is the window's decor view unless another root is passed. Every id
 * listed is required, so a missing or mistyped view stops construction with an exception naming
 * the field.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class BusDetails_ViewBinding implements Unbinder {
  /**
   * Stays non-null while the bindings are live. unbind clears it first.
   */
  private BusDetails target;

  @UiThread
  public BusDetails_ViewBinding(BusDetails target) {
    // Searching from the decor view covers the whole window, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusDetails_ViewBinding(BusDetails target, View source) {
    this.target = target;

    // Lookups run in this order, so when several ids are missing, only the first missing one is
    // reported.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.busnoTV = Utils.findRequiredViewAsType(source, R.id.busno_TV, "field 'busnoTV'", TextView.class);
    target.routenameTV = Utils.findRequiredViewAsType(source, R.id.routename_TV, "field 'routenameTV'", TextView.class);
    target.stopnameTV = Utils.findRequiredViewAsType(source, R.id.stopname_TV, "field 'stopnameTV'", TextView.class);
    target.busNameTv = Utils.findRequiredViewAsType(source, R.id.busName_tv, "field 'busNameTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Capturing and then clearing the target means a second call fails the null check with an
    // IllegalStateException.
    BusDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the view tree be freed while the activity instance still
    // exists.
    target.backIMG = null;
    target.busnoTV = null;
    target.routenameTV = null;
    target.stopnameTV = null;
    target.busNameTv = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
  }
}
