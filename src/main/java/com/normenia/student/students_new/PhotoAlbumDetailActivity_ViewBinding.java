/*
 * Wires the fifteen annotated view fields of PhotoAlbumDetailActivity to the views in its layout
 * and later releases them, per ButterKnife's Unbinder contract. Construction finds every view by
 * ID beneath a root view and casts it to its field type. unbind clears the same fields and the
 * stored activity, after which the binding cannot be used again.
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

public class PhotoAlbumDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the binding is active.
   */
  private PhotoAlbumDetailActivity target;

  @UiThread
  public PhotoAlbumDetailActivity_ViewBinding(PhotoAlbumDetailActivity target) {
    // Looks views up in the whole window through its decor view. The layout must therefore be set
    // first, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoAlbumDetailActivity_ViewBinding(PhotoAlbumDetailActivity target, View source) {
    this.target = target;

    // A missing ID or a mismatched type stops binding with an error that quotes the field name
    // given here.
    target.headPhotoalbumTV = Utils.findRequiredViewAsType(source, R.id.head_photoalbum_TV, "field 'headPhotoalbumTV'", TextView.class);
    // heading_photoalbum_TV is bound as a LinearLayout; the cast follows the class argument, so
    // the layout must hold a LinearLayout under that ID.
    target.headingPhotoalbumTV = Utils.findRequiredViewAsType(source, R.id.heading_photoalbum_TV, "field 'headingPhotoalbumTV'", LinearLayout.class);
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.headSub2LL = Utils.findRequiredViewAsType(source, R.id.head_sub2_LL, "field 'headSub2LL'", LinearLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.loaderDialogLL = Utils.findRequiredViewAsType(source, R.id.loaderDialog_LL, "field 'loaderDialogLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAlbumDetailActivity target = this.target;
    // Unbinding twice throws here rather than nulling the fields of an activity that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so the view tree can be
    // released. Code must not use these fields after unbind.
    target.headPhotoalbumTV = null;
    target.headingPhotoalbumTV = null;
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.headSub2LL = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.tvEmpty = null;
    target.loading = null;
    target.mainContent = null;
    target.loaderDialogLL = null;
  }
}
