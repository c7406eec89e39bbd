/*
 * Connects each view field of VideoGalleryAdapter.ViewHolder to the matching id in a row view,
 * casting each lookup to the field's widget type. unbind nulls all ten fields so the holder no
 * longer holds the row's views. VideoGalleryAdapter reads these fields after ButterKnife.bind in
 * the holder's constructor has run this constructor.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class VideoGalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoGalleryAdapter.ViewHolder target;

  @UiThread
  public VideoGalleryAdapter$ViewHolder_ViewBinding(VideoGalleryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup fail with an error naming the
    // field, so the row layout must define all ten ids.
    target.videoIMG = Utils.findRequiredViewAsType(source, R.id.video_IMG, "field 'videoIMG'", ImageView.class);
    target.videoTitleTV = Utils.findRequiredViewAsType(source, R.id.videoTitle_TV, "field 'videoTitleTV'", TextView.class);
    target.videoPostedBeforeTV = Utils.findRequiredViewAsType(source, R.id.videoPostedBefore_TV, "field 'videoPostedBeforeTV'", TextView.class);
    target.videoDescriptionTV = Utils.findRequiredViewAsType(source, R.id.videoDescription_TV, "field 'videoDescriptionTV'", TextView.class);
    target.videoadapterCV = Utils.findRequiredViewAsType(source, R.id.videoadapter_CV, "field 'videoadapterCV'", CardView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.ivExpand, "field 'ivExpand'", ImageView.class);
    target.ClassSectionTv = Utils.findRequiredViewAsType(source, R.id.ClassSectionTv, "field 'ClassSectionTv'", TextView.class);
    target.VideoTypeImg = Utils.findRequiredViewAsType(source, R.id.VideoTypeImg, "field 'VideoTypeImg'", ImageView.class);
    target.VideoTypeTv = Utils.findRequiredViewAsType(source, R.id.VideoTypeTv, "field 'VideoTypeTv'", TextView.class);
    // AllLL is cast to LinearLayout; VideoGalleryAdapter hides it when its type is not "1".
    target.AllLL = Utils.findRequiredViewAsType(source, R.id.AllLL, "field 'AllLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoGalleryAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoIMG = null;
    target.videoTitleTV = null;
    target.videoPostedBeforeTV = null;
    target.videoDescriptionTV = null;
    target.videoadapterCV = null;
    target.ivExpand = null;
    target.ClassSectionTv = null;
    target.VideoTypeImg = null;
    target.VideoTypeTv = null;
    target.AllLL = null;
  }
}
