/*
 * Looks up four views of a MarkParamsBySubject under a given root view, stores them in its fields,
 * and clears them again on unbind. Each lookup checks both the id and the type and fails if the
 * view is absent. unbind may run only once.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class MarkParamsBySubject_ViewBinding implements Unbinder {
  private MarkParamsBySubject target;

  @UiThread
  public MarkParamsBySubject_ViewBinding(MarkParamsBySubject target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.lvMarks = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.lvMarks, "field 'lvMarks'", ListView.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkParamsBySubject target = this.target;
    // A second unbind finds the target already cleared and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.lvMarks = null;
    target.tvHeading = null;
    target.tvEmpty = null;
  }
}
