/*
 * Looks up the attendance screen's views under a root view and stores them in the activity's
 * fields, wiring two click handlers to the activity's subject() and back() methods. The
 * constructor fills every field and listener, and unbind() later clears them all. The two
 * clickable views are kept in this object's own fields so unbind() can detach their listeners.
 * Calling unbind() twice throws.
 */
package com.normenia.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ConsolidatedAttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can reach the activity; set to null there, which also marks the binding
   * as cleared.
   */
  private ConsolidatedAttendanceActivity target;

  /**
   * Kept so unbind() can remove the click listener, which captures the activity.
   */
  private View subjectClickView;

  private View backClickView;

  @UiThread
  public ConsolidatedAttendanceActivity_ViewBinding(ConsolidatedAttendanceActivity target) {
    // With only an activity, the window's decor view becomes the root, so any view in the
    // activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsolidatedAttendanceActivity_ViewBinding(final ConsolidatedAttendanceActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvStd = Utils.findRequiredViewAsType(source, R.id.tvStd, "field 'tvStd'", TextView.class);
    target.spStandard = Utils.findRequiredViewAsType(source, R.id.spStandard, "field 'spStandard'", Spinner.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
    target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.spSubject = Utils.findRequiredViewAsType(source, R.id.spSubject, "field 'spSubject'", Spinner.class);
    // Found once and then used twice: cast into the field and given the click listener.
    View view = Utils.findRequiredView(source, R.id.ll_subject, "field 'llSubject' and method 'subject'");
    target.llSubject = Utils.castView(view, R.id.ll_subject, "field 'llSubject'", LinearLayout.class);
    subjectClickView = view;
    // A debouncing listener filters repeated rapid clicks, so subject() is not run several times
    // by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subject();
      }
    });
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
    target.imbtDatePicker = Utils.findRequiredViewAsType(source, R.id.imbtDatePicker, "field 'imbtDatePicker'", ImageButton.class);
    target.imbtEndDatePicker = Utils.findRequiredViewAsType(source, R.id.imbtEndDatePicker, "field 'imbtEndDatePicker'", ImageButton.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.ivGo, "field 'ivGo'", Button.class);
    target.tvClassNameAttendance = Utils.findRequiredViewAsType(source, R.id.tvClassNameAttendance, "field 'tvClassNameAttendance'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.lvAbsenteesList = Utils.findRequiredViewAsType(source, R.id.lvAbsenteesList, "field 'lvAbsenteesList'", ListView.class);
    // The local view variable is reused here; subjectClickView already holds the earlier view.
    view = Utils.findRequiredView(source, R.id.back_IMG, "field 'back_IMG' and method 'back'");
    target.back_IMG = Utils.castView(view, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.btMarkAttendance = Utils.findRequiredViewAsType(source, R.id.btMarkAttendance, "field 'btMarkAttendance'", Button.class);
    // These two ids come from other modules' resource classes, so the layout must contain views
    // with those exact ids or binding fails.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsolidatedAttendanceActivity target = this.target;
    // A second unbind() call lands here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so a failure partway through still leaves this binding
    // marked as used.
    this.target = null;

    target.tvStd = null;
    target.spStandard = null;
    target.tvSection = null;
    target.spSection = null;
    target.textView3 = null;
    target.spSubject = null;
    target.llSubject = null;
    target.tvStudentName = null;
    target.imbtDatePicker = null;
    target.imbtEndDatePicker = null;
    target.ivGo = null;
    target.tvClassNameAttendance = null;
    target.tvEmpty = null;
    target.lvAbsenteesList = null;
    target.back_IMG = null;
    target.btMarkAttendance = null;
    target.loading = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity, so the
    // views no longer keep it alive.
    subjectClickView.setOnClickListener(null);
    subjectClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
