/*
 * Connects TimeTableViewActivity.table_layout to the view with that id. Construction fails if the
 * view is absent, and unbind clears the field.
 */
package com.normenia.TimeTableView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class TimeTableViewActivity_ViewBinding implements Unbinder {
  private TimeTableViewActivity target;

  @UiThread
  public TimeTableViewActivity_ViewBinding(TimeTableViewActivity target) {
    // Uses the window's decor view as the root that is searched for table_layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeTableViewActivity_ViewBinding(TimeTableViewActivity target, View source) {
    this.target = target;

    target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeTableViewActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table_layout = null;
  }
}
