/*
 * Finds each view of ThoughtsOfTheDayActivity by id, assigns it to the matching field, and clears
 * those fields again on unbind. The one-argument constructor searches the activity window's decor
 * view, and the two-argument one searches any given root. Utils.findRequiredViewAsType throws if a
 * view is absent or of another type, and the field name it is given appears in that error.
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

public class ThoughtsOfTheDayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private ThoughtsOfTheDayActivity target;

  @UiThread
  public ThoughtsOfTheDayActivity_ViewBinding(ThoughtsOfTheDayActivity target) {
    // Must run after setContentView, because the decor view only contains these ids once the
    // layout has been inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThoughtsOfTheDayActivity_ViewBinding(ThoughtsOfTheDayActivity target, View source) {
    this.target = target;

    // A mismatch between a field's declared type and the view in the layout fails here, at bind
    // time, rather than later at first use.
    target.nosTV = Utils.findRequiredViewAsType(source, R.id.nos_TV, "field 'nosTV'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.ivHeaderImage = Utils.findRequiredViewAsType(source, R.id.ivHeaderImage, "field 'ivHeaderImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThoughtsOfTheDayActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views, so they cannot be reached through the activity after
    // unbinding.
    target.nosTV = null;
    target.tvTitle = null;
    target.linearLayout = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.mainContent = null;
    target.loading = null;
    target.ivHeaderImage = null;
  }
}
