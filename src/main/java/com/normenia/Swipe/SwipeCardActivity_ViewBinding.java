/*
 * Binds SwipeCardActivity's views: the constructor looks up five views under the given root,
 * stores them in the activity's fields, and wires the left and right arrow views to the activity's
 * click method through debouncing listeners. unbind must run once, after binding, to null those
 * fields and drop the listeners; a second call throws.
 */
package com.normenia.Swipe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

/**
 * Fills the top bar fields of SwipeCardActivity and sends taps on the left and right arrows to
 * its click method; unbind clears them.
 */
public class SwipeCardActivity_ViewBinding implements Unbinder {
  private SwipeCardActivity target;

  private View imgRightView;

  private View imdLeftView;

  @UiThread
  public SwipeCardActivity_ViewBinding(SwipeCardActivity target) {
    // With no root given, views are looked up under the activity window's decor view, and each
    // lookup requires its view to be there, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwipeCardActivity_ViewBinding(final SwipeCardActivity target, View source) {
    this.target = target;

    View view;
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.txtTool = Utils.findRequiredViewAsType(source, R.id.txt_tool, "field 'txtTool'", TextView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", LinearLayout.class);
    target.chapterNameTv = Utils.findRequiredViewAsType(source, R.id.chapterName_tv, "field 'chapterNameTv'", TextView.class);
    // Both arrow views are kept in fields only so unbind can remove their listeners; each forwards
    // to the same click method, passing the tapped view.
    view = Utils.findRequiredView(source, R.id.img_right, "method 'click'");
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imd_left, "method 'click'");
    imdLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SwipeCardActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here instead of touching fields already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavImage = null;
    target.txtTool = null;
    target.ivFutIcon = null;
    target.rlTopBar = null;
    target.chapterNameTv = null;

    imgRightView.setOnClickListener(null);
    imgRightView = null;
    imdLeftView.setOnClickListener(null);
    imdLeftView = null;
  }
}
