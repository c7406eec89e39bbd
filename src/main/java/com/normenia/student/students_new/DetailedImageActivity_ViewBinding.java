/*
 * Looks up DetailedImageActivity's zoomable photo and close icon in the given view tree and stores
 * them in the activity's fields. On unbind it sets them back to null so the activity stops holding
 * them.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normenia.global.TouchImageView;
import com.davinder.bdpszirkapur.R;

/**
 * Binds DetailedImageActivity's photo and close icon and clears them again on unbind.
 */
public class DetailedImageActivity_ViewBinding implements Unbinder {
  private DetailedImageActivity target;

  @UiThread
  public DetailedImageActivity_ViewBinding(DetailedImageActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailedImageActivity_ViewBinding(DetailedImageActivity target, View source) {
    this.target = target;

    target.ivDetailedImage = Utils.findRequiredViewAsType(source, R.id.ivDetailedImage, "field 'ivDetailedImage'", TouchImageView.class);
    target.cancel_img = Utils.findRequiredViewAsType(source, R.id.cancel_img, "field 'cancel_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedImageActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDetailedImage = null;
    target.cancel_img = null;
  }
}
