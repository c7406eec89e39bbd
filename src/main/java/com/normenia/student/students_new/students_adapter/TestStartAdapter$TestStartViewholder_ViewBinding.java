/*
 * Assigns the test-name, image, background-layout and tick-icon views of
 * TestStartAdapter.TestStartViewholder from a row view. unbind clears all four so the holder stops
 * referencing them.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class TestStartAdapter$TestStartViewholder_ViewBinding implements Unbinder {
  private TestStartAdapter.TestStartViewholder target;

  @UiThread
  public TestStartAdapter$TestStartViewholder_ViewBinding(TestStartAdapter.TestStartViewholder target,
      View source) {
    this.target = target;

    // Each view must exist under its id and match its type, RelativeLayout for lay_back and
    // ImageView for the two images. Otherwise the lookup fails with an error naming the field.
    target.txt_test = Utils.findRequiredViewAsType(source, R.id.txt_test, "field 'txt_test'", TextView.class);
    target.img_test = Utils.findRequiredViewAsType(source, R.id.img_test, "field 'img_test'", ImageView.class);
    target.lay_back = Utils.findRequiredViewAsType(source, R.id.lay_back, "field 'lay_back'", RelativeLayout.class);
    target.tickImg = Utils.findRequiredViewAsType(source, R.id.tick_img, "field 'tickImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestStartAdapter.TestStartViewholder target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_test = null;
    target.img_test = null;
    target.lay_back = null;
    target.tickImg = null;
  }
}
