/*
 * Butter Knife binding that fills nineteen package-private view fields of `News` from a root view
 * and clears them again. Each `findRequiredViewAsType` throws if its id is absent or the view has
 * the wrong type, and the error names the field in its message. The one-argument constructor uses
 * the window's decor view as the root, which requires `News` to have a window. `unbind` nulls
 * every field so the views can be released, and it refuses to run twice.
 */
package com.normenia.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class News_ViewBinding implements Unbinder {
  private News target;

  @UiThread
  public News_ViewBinding(News target) {
    // Searches the whole window hierarchy, so each bound id must exist somewhere in the layout set
    // as content, and it must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public News_ViewBinding(News target, View source) {
    this.target = target;

    // Lookups run in field order; the first missing or mistyped view throws, and the fields after
    // it stay unassigned.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.newspaperIMG = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.newspaper_IMG, "field 'newspaperIMG'", ImageView.class);
    target.newsnoTV = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.newsno_TV, "field 'newsnoTV'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.newspaperLL = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.newspaper_LL, "field 'newspaperLL'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.successImg = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.success_img, "field 'successImg'", ImageView.class);
    target.headTextDialog = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.head_text_dialog, "field 'headTextDialog'", TextView.class);
    target.subheadTextDialog = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.subhead_text_dialog, "field 'subheadTextDialog'", TextView.class);
    target.btnDialog = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.btn_dialog, "field 'btnDialog'", Button.class);
    target.errorDialogLL = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.errorDialog_LL, "field 'errorDialogLL'", LinearLayout.class);
    target.SwipeToRefresh = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.SwipeToRefresh, "field 'SwipeToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first, because `this.target` is nulled before the fields are cleared.
    News target = this.target;
    // A second call finds `target` already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must match the fields assigned in the constructor; any field left out here keeps
    // its view reference after unbind.
    target.loading = null;
    target.newspaperIMG = null;
    target.newsnoTV = null;
    target.tvTitle = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.mainContent = null;
    target.newspaperLL = null;
    target.tvEmpty = null;
    target.successImg = null;
    target.headTextDialog = null;
    target.subheadTextDialog = null;
    target.btnDialog = null;
    target.errorDialogLL = null;
    target.SwipeToRefresh = null;
  }
}
