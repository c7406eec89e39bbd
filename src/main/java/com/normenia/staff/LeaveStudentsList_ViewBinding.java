/*
 * Binds nine view fields of LeaveStudentsList to views in its inflated layout and clears them
 * again on unbind; ButterKnife.bind in that fragment's onCreateView finds this class by its name.
 * Each lookup throws if the id is absent or the view has another type, so the layout and the
 * @BindView fields must stay in step. The static etDate field is not bound here.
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

public class LeaveStudentsList_ViewBinding implements Unbinder {
  private LeaveStudentsList target;

  /**
   * Runs on the UI thread and writes straight into the target's fields, so those fields must stay
   * non-private.
   */
  @UiThread
  public LeaveStudentsList_ViewBinding(LeaveStudentsList target, View source) {
    this.target = target;

    target.imbtDatePicker = Utils.findRequiredViewAsType(source, R.id.imbtDatePicker, "field 'imbtDatePicker'", ImageButton.class);
    target.lvAbsenteesList = Utils.findRequiredViewAsType(source, R.id.lvAbsenteesList, "field 'lvAbsenteesList'", ListView.class);
    target.spStandard = Utils.findRequiredViewAsType(source, R.id.spStandard, "field 'spStandard'", Spinner.class);
    target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
    target.tvClassNameAttendance = Utils.findRequiredViewAsType(source, R.id.tvClassNameAttendance, "field 'tvClassNameAttendance'", TextView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.ivGo, "field 'ivGo'", Button.class);
    target.spSubject = Utils.findRequiredViewAsType(source, R.id.spSubject, "field 'spSubject'", Spinner.class);
    target.llSubject = Utils.findRequiredViewAsType(source, R.id.ll_subject, "field 'llSubject'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  /**
   * Usable once: it clears the stored target first, so a second call finds null and throws
   * IllegalStateException. Only the bound view fields are nulled; other state on the target is
   * kept.
   */
  @Override
  @CallSuper
  public void unbind() {
    LeaveStudentsList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbtDatePicker = null;
    target.lvAbsenteesList = null;
    target.spStandard = null;
    target.spSection = null;
    target.tvClassNameAttendance = null;
    target.ivGo = null;
    target.spSubject = null;
    target.llSubject = null;
    target.loading = null;
  }
}
