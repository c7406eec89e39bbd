/*
 * Binds the spinner, progress bar and empty-state text of GraphReportClassTest to its fields by
 * view ID, and unbind sets those fields back to null. The binder keeps its target only until
 * unbind, and a second unbind throws IllegalStateException.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class GraphReportClassTest_ViewBinding implements Unbinder {
  private GraphReportClassTest target;

  @UiThread
  public GraphReportClassTest_ViewBinding(GraphReportClassTest target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the view is absent or is of another
    // type.
    target.spSubjects = Utils.findRequiredViewAsType(source, R.id.spSubjects, "field 'spSubjects'", Spinner.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphReportClassTest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spSubjects = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
