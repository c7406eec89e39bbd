/*
 * Wires the four views of a SubjectStaffAllocationAdapter.ViewHolder from its item view, and later
 * releases them. The constructor looks up each view by id and casts it to its field's type,
 * failing with the quoted field name if the id is absent. unbind nulls the fields and may run once
 * only, since a second call throws.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class SubjectStaffAllocationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind; a null value afterwards marks the bindings as
   * cleared.
   */
  private SubjectStaffAllocationAdapter.ViewHolder target;

  @UiThread
  public SubjectStaffAllocationAdapter$ViewHolder_ViewBinding(
      SubjectStaffAllocationAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, makes the constructor
    // throw instead of leaving a field null.
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subjectName, "field 'subjectName'", TextView.class);
    target.layColor = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'layColor'", LinearLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectStaffAllocationAdapter.ViewHolder target = this.target;
    // Checked before anything else, so a repeated unbind fails here without touching the holder's
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to its views once the binding ends.
    target.className = null;
    target.subjectName = null;
    target.layColor = null;
    target.cardLL = null;
  }
}
