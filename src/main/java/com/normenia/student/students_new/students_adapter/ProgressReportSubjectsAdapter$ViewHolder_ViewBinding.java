/*
 * Wires each of the sixteen view fields of a ProgressReportSubjectsAdapter.ViewHolder to its child
 * view in the row layout, and later clears them. The constructor looks up each view by id through
 * ButterKnife's Utils, which throws with the field name in the message if a view is missing or has
 * the wrong class. unbind nulls the same fields. The stored holder is the only state, so each
 * binding object can be unbound exactly once.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ProgressReportSubjectsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields were filled; unbind sets it to null so that a second unbind can be
     * detected.
     */
    private ProgressReportSubjectsAdapter.ViewHolder target;

    /**
     * Must run on the UI thread. The quoted field names passed to each lookup appear only in the
     * exception thrown when a required view is absent or is not of the given class.
     */
    @UiThread
    public ProgressReportSubjectsAdapter$ViewHolder_ViewBinding(ProgressReportSubjectsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.subjectgraphLL = Utils.findRequiredViewAsType(source, R.id.subjectgraph_LL, "field 'subjectgraphLL'", LinearLayout.class);
        target.testImg = Utils.findRequiredViewAsType(source, R.id.test_img, "field 'testImg'", ImageView.class);
        target.daysTV = Utils.findRequiredViewAsType(source, R.id.days_TV, "field 'daysTV'", TextView.class);
        target.conductedTv = Utils.findRequiredViewAsType(source, R.id.conducted_tv, "field 'conductedTv'", TextView.class);
        target.subtestdateprTV = Utils.findRequiredViewAsType(source, R.id.subtestdatepr_TV, "field 'subtestdateprTV'", TextView.class);
        target.calendarprImg = Utils.findRequiredViewAsType(source, R.id.calendarpr_img, "field 'calendarprImg'", ImageView.class);
        target.datetimeprTV = Utils.findRequiredViewAsType(source, R.id.datetimepr_TV, "field 'datetimeprTV'", TextView.class);
        target.marksobtainTV = Utils.findRequiredViewAsType(source, R.id.marksobtain_TV, "field 'marksobtainTV'", TextView.class);
        target.obtainedmarkTV = Utils.findRequiredViewAsType(source, R.id.obtainedmark_TV, "field 'obtainedmarkTV'", TextView.class);
        target.slash = Utils.findRequiredViewAsType(source, R.id.slash, "field 'slash'", TextView.class);
        target.totalmarkTV = Utils.findRequiredViewAsType(source, R.id.totalmark_TV, "field 'totalmarkTV'", TextView.class);
        target.topicsTV = Utils.findRequiredViewAsType(source, R.id.topics_TV, "field 'topicsTV'", TextView.class);
        target.topiccoveredTv = Utils.findRequiredViewAsType(source, R.id.topiccovered_tv, "field 'topiccoveredTv'", TextView.class);
        target.progressImg = Utils.findRequiredViewAsType(source, R.id.progress_img, "field 'progressImg'", ImageView.class);
        target.progressNoTV = Utils.findRequiredViewAsType(source, R.id.progressNo_TV, "field 'progressNoTV'", TextView.class);
        // vwPr is declared as a plain View, so it is looked up without any type cast or check.
        target.vwPr = Utils.findRequiredView(source, R.id.vw_pr, "field 'vwPr'");
    }

    @CallSuper
    @Override
    public void unbind() {
        ProgressReportSubjectsAdapter.ViewHolder target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views so the binding drops the holder; the views are
        // still nulled through the local copy.
        this.target = null;

        // Each field set in the constructor is nulled here, so the holder no longer keeps
        // references to the row's views.
        target.subjectgraphLL = null;
        target.testImg = null;
        target.daysTV = null;
        target.conductedTv = null;
        target.subtestdateprTV = null;
        target.calendarprImg = null;
        target.datetimeprTV = null;
        target.marksobtainTV = null;
        target.obtainedmarkTV = null;
        target.slash = null;
        target.totalmarkTV = null;
        target.topicsTV = null;
        target.topiccoveredTv = null;
        target.progressImg = null;
        target.progressNoTV = null;
        target.vwPr = null;
    }
}
