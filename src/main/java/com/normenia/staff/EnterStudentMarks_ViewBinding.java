/*
 * Finds the marks fragment's list, name label and progress bar under the given root view and
 * assigns them to its fields, and unbind() sets them back to null. The save button is not handled
 * here.
 */
package com.normenia.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class EnterStudentMarks_ViewBinding implements Unbinder {
  private EnterStudentMarks target;

  @UiThread
  public EnterStudentMarks_ViewBinding(EnterStudentMarks target, View source) {
    this.target = target;

    target.lvMarks = Utils.findRequiredViewAsType(source, R.id.lvMarks, "field 'lvMarks'", ListView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // Uses an id from another module's resource class, so the layout must contain a ProgressBar
    // with that id.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterStudentMarks target = this.target;
    // A second unbind() call throws, because the first has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMarks = null;
    target.tvName = null;
    target.loading = null;
  }
}
