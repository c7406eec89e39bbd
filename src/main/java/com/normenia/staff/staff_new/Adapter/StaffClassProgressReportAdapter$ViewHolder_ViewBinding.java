/*
 * Binds the colour strip, card, class label and subject label of a progress-report row into a
 * StaffClassProgressReportAdapter.ViewHolder by id, and sets them to null on unbind. Every lookup
 * uses ButterKnife's required-view helper. A layout that lacks one of these ids, or holds a view
 * of another type, fails when the holder is created.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class StaffClassProgressReportAdapter$ViewHolder_ViewBinding implements Unbinder {
    private StaffClassProgressReportAdapter.ViewHolder target;

    @UiThread
    public StaffClassProgressReportAdapter$ViewHolder_ViewBinding(StaffClassProgressReportAdapter.ViewHolder target, View source) {
        this.target = target;

        target.layColor = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'layColor'", LinearLayout.class);
        // card_LL must be a CardView, since the adapter sets both its card background colour and
        // its click listener.
        target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", CardView.class);
        target.classTV = Utils.findRequiredViewAsType(source, R.id.class_TV, "field 'classTV'", TextView.class);
        target.subjectTV = Utils.findRequiredViewAsType(source, R.id.subject_TV, "field 'subjectTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffClassProgressReportAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layColor = null;
        target.cardLL = null;
        target.classTV = null;
        target.subjectTV = null;
    }
}
