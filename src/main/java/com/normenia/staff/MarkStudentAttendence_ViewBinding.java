/*
 * Binds nine view fields of MarkStudentAttendence to views in a source view by id, and nulls them
 * again on unbind.
 */
package com.normenia.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class MarkStudentAttendence_ViewBinding implements Unbinder {
  private MarkStudentAttendence target;

  /**
   * Each findRequiredViewAsType call throws if the id is missing from source or the view is not of
   * the given class; the quoted field name appears in that error. Fields are assigned directly, so
   * they must not be private.
   */
  @UiThread
  public MarkStudentAttendence_ViewBinding(MarkStudentAttendence target, View source) {
    this.target = target;

    target.imbtDatePicker = Utils.findRequiredViewAsType(source, R.id.imbtDatePicker, "field 'imbtDatePicker'", ImageButton.class);
    target.lvAbsenteesList = Utils.findRequiredViewAsType(source, R.id.lvAbsenteesList, "field 'lvAbsenteesList'", ListView.class);
    target.spStandard = Utils.findRequiredViewAsType(source, R.id.spStandard, "field 'spStandard'", Spinner.class);
    target.spSubject = Utils.findRequiredViewAsType(source, R.id.spSubject, "field 'spSubject'", Spinner.class);
    target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvClassNameAttendance = Utils.findRequiredViewAsType(source, R.id.tvClassNameAttendance, "field 'tvClassNameAttendance'", TextView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.ivGo, "field 'ivGo'", Button.class);
    target.llSubject = Utils.findRequiredViewAsType(source, R.id.ll_subject, "field 'llSubject'", LinearLayout.class);
  }

  /**
   * Can run only once per binding: the stored target is cleared before the fields, so a repeated
   * call throws IllegalStateException. Only the nine bound view fields are reset to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MarkStudentAttendence target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbtDatePicker = null;
    target.lvAbsenteesList = null;
    target.spStandard = null;
    target.spSubject = null;
    target.spSection = null;
    target.loading = null;
    target.tvClassNameAttendance = null;
    target.ivGo = null;
    target.llSubject = null;
  }
}
