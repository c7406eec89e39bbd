/*
 * Finds each view of VideoGalleryActivity by id, assigns it to the matching field, and nulls those
 * fields again on unbind. The one-argument constructor searches the window's decor view, and the
 * other searches any root it is given. A view that is absent or of another type makes
 * Utils.findRequiredViewAsType throw, with the field's name in the message.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class VideoGalleryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind; unbind uses the null to reject a second call.
   */
  private VideoGalleryActivity target;

  @UiThread
  public VideoGalleryActivity_ViewBinding(VideoGalleryActivity target) {
    // The decor view only holds these ids after setContentView has inflated the layout, so this
    // must come after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoGalleryActivity_ViewBinding(VideoGalleryActivity target, View source) {
    this.target = target;

    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    // The category strip's field is bound from the notice_recyclerview id in the layout, not from
    // an id named after the field.
    target.videoFilter_recyclerview = Utils.findRequiredViewAsType(source, R.id.notice_recyclerview, "field 'videoFilter_recyclerview'", RecyclerView.class);
    target.FilterLayout = Utils.findRequiredViewAsType(source, R.id.FilterLayout, "field 'FilterLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoGalleryActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to its views after unbinding.
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.mainContent = null;
    target.videoFilter_recyclerview = null;
    target.FilterLayout = null;
  }
}
