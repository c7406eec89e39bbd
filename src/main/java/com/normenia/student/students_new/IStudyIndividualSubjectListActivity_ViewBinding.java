/*
 * Binds the grid, toolbar title and back arrow of IStudyIndividualSubjectListActivity by id,
 * searching the window's decor view when built from the activity alone. Every lookup is required,
 * so a missing id or a wrong view type throws with the quoted field name. unbind clears the three
 * fields and the stored target, and a second call throws IllegalStateException.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class IStudyIndividualSubjectListActivity_ViewBinding implements Unbinder {
    private IStudyIndividualSubjectListActivity target;

    @UiThread
    public IStudyIndividualSubjectListActivity_ViewBinding(IStudyIndividualSubjectListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IStudyIndividualSubjectListActivity_ViewBinding(IStudyIndividualSubjectListActivity target, View source) {
        this.target = target;

        target.recycle_istudy_subject = Utils.findRequiredViewAsType(source, R.id.recycle_istudy_subject, "field 'recycle_istudy_subject'", RecyclerView.class);
        target.txt_toolbar = Utils.findRequiredViewAsType(source, R.id.txt_toolbar, "field 'txt_toolbar'", TextView.class);
        target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IStudyIndividualSubjectListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail at the check above.
        this.target = null;

        target.recycle_istudy_subject = null;
        target.txt_toolbar = null;
        target.ivNavImage = null;

    }
}
