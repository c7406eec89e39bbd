/*
 * Looks up the image viewer's TouchImageView in a root view and stores it in the activity's field,
 * then clears it on unbind. An instance is created when the activity calls ButterKnife.bind(this).
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normenia.global.TouchImageView;
import com.davinder.bdpszirkapur.R;

public class ImageViewerActivity_ViewBinding implements Unbinder {
  private ImageViewerActivity target;

  @UiThread
  public ImageViewerActivity_ViewBinding(ImageViewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageViewerActivity_ViewBinding(ImageViewerActivity target, View source) {
    this.target = target;

    target.imageVW = Utils.findRequiredViewAsType(source, R.id.image_VW, "field 'imageVW'", TouchImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageViewerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageVW = null;
  }
}
