/*
 * ButterKnife's binding for ManagementLibraryActivity. It assigns the five annotated views from a
 * root view into the activity's fields and nulls them again in unbind. The one-argument
 * constructor uses the decor view, so setContentView must already have run. A missing id or a view
 * of the wrong class throws while binding, and a second unbind throws IllegalStateException.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

import pl.droidsonroids.gif.GifImageView;

public class ManagementLibraryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private ManagementLibraryActivity target;

  @UiThread
  public ManagementLibraryActivity_ViewBinding(ManagementLibraryActivity target) {
    // The decor view covers the whole window, so the toolbar and content views are all found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementLibraryActivity_ViewBinding(ManagementLibraryActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is missing from the inflated
    // layout.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view behind gif1 must be a GifImageView or a subclass, otherwise binding fails.
    target.gif1 = Utils.findRequiredViewAsType(source, R.id.gif1, "field 'gif1'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and nulling this.target first is what lets a second call detect that the
    // bindings are already gone.
    ManagementLibraryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on its views; any later use of them sees
    // null.
    target.linearLayout = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.gif1 = null;
  }
}
