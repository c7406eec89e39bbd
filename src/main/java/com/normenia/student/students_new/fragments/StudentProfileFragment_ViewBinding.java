/*
 * Binds StudentProfileFragment's views from a given root view into its fields, following
 * ButterKnife's Unbinder contract. The constructor looks up each id in the source view and assigns
 * the result to the matching field, and unbind later clears those fields once. No click listeners
 * are wired here, so the only thing this object holds is the target reference.
 */
package com.normenia.student.students_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class StudentProfileFragment_ViewBinding implements Unbinder {
    private StudentProfileFragment target;

    /**
     * Must run on the UI thread. Each lookup throws an exception naming the field if the id is
     * missing from source or the view is not of the expected class, so the layout must contain all
     * eleven ids.
     */
    @UiThread
    public StudentProfileFragment_ViewBinding(StudentProfileFragment target, View source) {
        this.target = target;

        target.studentIMG = Utils.findRequiredViewAsType(source, R.id.student_IMG, "field 'studentIMG'", ImageView.class);
        target.stuName = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stuName'", TextView.class);
        target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
        target.layScore = Utils.findRequiredViewAsType(source, R.id.lay_score, "field 'layScore'", LinearLayout.class);
        target.layBadges = Utils.findRequiredViewAsType(source, R.id.lay_badges, "field 'layBadges'", LinearLayout.class);
        target.layChampion = Utils.findRequiredViewAsType(source, R.id.lay_champion, "field 'layChampion'", LinearLayout.class);
        target.medalTv = Utils.findRequiredViewAsType(source, R.id.medal_tv, "field 'medalTv'", TextView.class);
        target.championsTv = Utils.findRequiredViewAsType(source, R.id.champions_tv, "field 'championsTv'", TextView.class);
        target.lay_profile = Utils.findRequiredViewAsType(source, R.id.lay_profile, "field 'lay_profile'", RelativeLayout.class);
        target.lay_achievements = Utils.findRequiredViewAsType(source, R.id.lay_achievements, "field 'lay_achievements'", RelativeLayout.class);
        target.lay_leaderboard = Utils.findRequiredViewAsType(source, R.id.lay_leaderboard, "field 'lay_leaderboard'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and this.target is nulled before the fields are cleared,
        // so a second unbind call fails at the null check instead of clearing twice.
        StudentProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.studentIMG = null;
        target.stuName = null;
        target.headInboxNoTV = null;
        target.layScore = null;
        target.layBadges = null;
        target.layChampion = null;
        target.medalTv = null;
        target.championsTv = null;
        target.lay_profile = null;
        target.lay_achievements = null;
        target.lay_leaderboard = null;
    }
}
