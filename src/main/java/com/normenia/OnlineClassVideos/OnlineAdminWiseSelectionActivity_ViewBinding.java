/*
 * Binds the five views of OnlineAdminWiseSelectionActivity by id and releases them on unbind().
 * The target is kept only until that single allowed unbind() call.
 */
package com.normenia.OnlineClassVideos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class OnlineAdminWiseSelectionActivity_ViewBinding implements Unbinder {
  private OnlineAdminWiseSelectionActivity target;

  @UiThread
  public OnlineAdminWiseSelectionActivity_ViewBinding(OnlineAdminWiseSelectionActivity target) {
    // Looks views up from the decor view, which requires the content layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineAdminWiseSelectionActivity_ViewBinding(OnlineAdminWiseSelectionActivity target,
      View source) {
    this.target = target;

    // Ids and field names differ here: todaysCollection_FL fills classwise and feeStatus_FL fills
    // teacher_wise. Renaming either id has to be matched both in this file and in the activity's
    // annotations.
    target.classwise = Utils.findRequiredViewAsType(source, R.id.todaysCollection_FL, "field 'classwise'", FrameLayout.class);
    target.teacher_wise = Utils.findRequiredViewAsType(source, R.id.feeStatus_FL, "field 'teacher_wise'", FrameLayout.class);
    target.Date_FL = Utils.findRequiredViewAsType(source, R.id.Date_FL, "field 'Date_FL'", FrameLayout.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineAdminWiseSelectionActivity target = this.target;
    // Once cleared, the target is null, so calling unbind() again throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classwise = null;
    target.teacher_wise = null;
    target.Date_FL = null;
    target.back_IMG = null;
    target.toolbar = null;
  }
}
