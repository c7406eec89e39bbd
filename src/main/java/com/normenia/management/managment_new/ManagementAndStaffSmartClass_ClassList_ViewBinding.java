/*
 * Binds the three views of ManagementAndStaffSmartClass_ClassList (its class grid, title text and
 * image) to the activity's fields, and unbind clears them again. The one-argument constructor
 * searches the activity's window decor view, so it must run after the layout is set.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normenia.common.CustomGradientTextView;
import com.davinder.bdpszirkapur.R;

public class ManagementAndStaffSmartClass_ClassList_ViewBinding implements Unbinder {
  private ManagementAndStaffSmartClass_ClassList target;

  @UiThread
  public ManagementAndStaffSmartClass_ClassList_ViewBinding(ManagementAndStaffSmartClass_ClassList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementAndStaffSmartClass_ClassList_ViewBinding(ManagementAndStaffSmartClass_ClassList target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // naming the quoted field in the message.
    target.RecyclerViewClassesList = Utils.findRequiredViewAsType(source, R.id.RecyclerViewClassesList, "field 'RecyclerViewClassesList'", RecyclerView.class);
    target.Txt = Utils.findRequiredViewAsType(source, R.id.Txt, "field 'Txt'", CustomGradientTextView.class);
    target.Img = Utils.findRequiredViewAsType(source, R.id.Img, "field 'Img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementAndStaffSmartClass_ClassList target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecyclerViewClassesList = null;
    target.Txt = null;
    target.Img = null;
  }
}
