/*
 * Binds the presentation viewer's pager, loader and top bar to views looked up by id, failing at
 * once if any is missing or of the wrong type. unbind nulls them and throws if called a second
 * time.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class PresentationNewActivity_ViewBinding implements Unbinder {
  private PresentationNewActivity target;

  @UiThread
  public PresentationNewActivity_ViewBinding(PresentationNewActivity target) {
    // Searches the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresentationNewActivity_ViewBinding(PresentationNewActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    // The layout id rlTopBar feeds the field linearLayout; the names differ, and the id is what
    // must exist.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresentationNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.loader = null;
    target.linearLayout = null;
  }
}
