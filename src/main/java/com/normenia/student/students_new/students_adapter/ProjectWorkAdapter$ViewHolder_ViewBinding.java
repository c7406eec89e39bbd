/*
 * Connects the eight view fields of a ProjectWorkAdapter.ViewHolder to the card layout's child
 * views, and releases them later. The constructor finds each view by id and checks its class
 * through ButterKnife's Utils, throwing with the field name in the message when a view is missing
 * or has the wrong type. unbind clears the stored holder and then nulls the same fields.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ProjectWorkAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first call to unbind.
     */
    private ProjectWorkAdapter.ViewHolder target;

    @UiThread
    public ProjectWorkAdapter$ViewHolder_ViewBinding(ProjectWorkAdapter.ViewHolder target, View source) {
        this.target = target;

        target.projectIMG = Utils.findRequiredViewAsType(source, R.id.project_IMG, "field 'projectIMG'", ImageView.class);
        target.tvClassSec = Utils.findRequiredViewAsType(source, R.id.tv_ClassSec, "field 'tvClassSec'", TextView.class);
        target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
        target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
        target.ivNoticeNext = Utils.findRequiredViewAsType(source, R.id.iv_notice_next, "field 'ivNoticeNext'", ImageView.class);
        target.ivAttach = Utils.findRequiredViewAsType(source, R.id.iv_attach, "field 'ivAttach'", ImageView.class);
        target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ProjectWorkAdapter.ViewHolder target = this.target;
        // Guards against a second unbind, which throws instead of acting as a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field set in the constructor, so the holder stops referencing the card's
        // views.
        target.projectIMG = null;
        target.tvClassSec = null;
        target.tvNoticeDate = null;
        target.tvNoticeTitle = null;
        target.ivNoticeNext = null;
        target.ivAttach = null;
        target.tvNoticeContent = null;
        target.cardView = null;
    }
}
