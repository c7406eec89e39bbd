/*
 * Wires five views of a marks-entry row into a StaffClassProgressMarksEntryAdapter.ViewHolder by
 * id: the roll number and name labels, the marks field, the spinner container and the absent
 * checkbox. All five are cleared on unbind. Each lookup uses ButterKnife's required-view helper,
 * so a missing id or a view of the wrong type fails as soon as the holder is constructed.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class StaffClassProgressMarksEntryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private StaffClassProgressMarksEntryAdapter.ViewHolder target;

    @UiThread
    public StaffClassProgressMarksEntryAdapter$ViewHolder_ViewBinding(StaffClassProgressMarksEntryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvRollNo = Utils.findRequiredViewAsType(source, R.id.tvRollNo, "field 'tvRollNo'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        // marksET is the field the adapter attaches its per-row text watcher to, so the view must
        // be an EditText.
        target.marksET = Utils.findRequiredViewAsType(source, R.id.marks_ET, "field 'marksET'", EditText.class);
        target.lay_spin = Utils.findRequiredViewAsType(source, R.id.lay_spin, "field 'lay_spin'", LinearLayout.class);
        target.checkbox_is_absent = Utils.findRequiredViewAsType(source, R.id.checkbox_is_absent, "field 'checkbox_is_absent'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffClassProgressMarksEntryAdapter.ViewHolder target = this.target;
        // The first unbind sets target to null, so a second call throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRollNo = null;
        target.tvName = null;
        target.marksET = null;
        target.lay_spin = null;
        target.checkbox_is_absent = null;
    }
}
