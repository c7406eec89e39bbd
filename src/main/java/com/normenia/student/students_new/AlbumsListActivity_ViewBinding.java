/*
 * Connects the view fields of AlbumsListActivity to views in its layout, and later clears them.
 * The one-argument constructor searches from the activity window's decor view and hands off to the
 * two-argument constructor. That constructor fills each field with a required-view lookup by
 * resource id. unbind nulls those same fields and can run only once, because it clears the stored
 * target first and a second call finds it null.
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

public class AlbumsListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this object fills. It is set by the constructor and nulled by
   * unbind, so null here means the bindings are already cleared.
   */
  private AlbumsListActivity target;

  @UiThread
  public AlbumsListActivity_ViewBinding(AlbumsListActivity target) {
    // The decor view is the root of the whole window, so the lookup also reaches the layout set
    // with setContentView. Build this only after the layout is set, or every required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumsListActivity_ViewBinding(AlbumsListActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the hierarchy or the
    // view is not the given class. The quoted text names the field in that error message.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
    target.loaderDialogLL = Utils.findRequiredViewAsType(source, R.id.loaderDialog_LL, "field 'loaderDialogLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumsListActivity target = this.target;
    // A second unbind throws here instead of quietly nulling fields again, which exposes a double
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call always hits the check above.
    this.target = null;

    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.ivImage = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.loading = null;
    target.mainContent = null;
    target.tvTotalLable = null;
    target.loaderDialogLL = null;
  }
}
