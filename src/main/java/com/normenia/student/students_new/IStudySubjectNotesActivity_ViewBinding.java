/*
 * Binds three views in IStudySubjectNotesActivity's layout to its fields and clears them again in
 * unbind. The one-argument constructor searches the window's decor view. A lookup throws, naming
 * the field, when an id is missing or the view has the wrong type.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class IStudySubjectNotesActivity_ViewBinding implements Unbinder {
  private IStudySubjectNotesActivity target;

  @UiThread
  public IStudySubjectNotesActivity_ViewBinding(IStudySubjectNotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IStudySubjectNotesActivity_ViewBinding(IStudySubjectNotesActivity target, View source) {
    this.target = target;

    target.recycle_notes = Utils.findRequiredViewAsType(source, R.id.recycle_notes, "field 'recycle_notes'", RecyclerView.class);
    target.txt_sub_title = Utils.findRequiredViewAsType(source, R.id.txt_sub_title, "field 'txt_sub_title'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IStudySubjectNotesActivity target = this.target;
    // Target is set to null on the first call, so unbind can succeed only once and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_notes = null;
    target.txt_sub_title = null;
    target.loader = null;
  }
}
