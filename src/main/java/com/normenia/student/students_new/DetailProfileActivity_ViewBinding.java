/*
 * Connects DetailProfileActivity's picture and cancel icon fields to their views and releases them
 * in unbind. Lookups run against the decor view by default, so binding needs the content view
 * already set.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class DetailProfileActivity_ViewBinding implements Unbinder {
  private DetailProfileActivity target;

  @UiThread
  public DetailProfileActivity_ViewBinding(DetailProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailProfileActivity_ViewBinding(DetailProfileActivity target, View source) {
    this.target = target;

    // Required lookups throw, naming the field, if an id is absent or its view has another type.
    target.DetailProfilePic = Utils.findRequiredViewAsType(source, R.id.DetailProfilePic, "field 'DetailProfilePic'", ImageView.class);
    target.cancel_img = Utils.findRequiredViewAsType(source, R.id.cancel_img, "field 'cancel_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailProfileActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.DetailProfilePic = null;
    target.cancel_img = null;
  }
}
