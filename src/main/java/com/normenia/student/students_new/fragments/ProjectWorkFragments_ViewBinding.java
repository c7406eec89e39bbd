/*
 * Connects ProjectWorkFragments' ten view fields to views in its inflated layout, and sets them
 * back to null on unbind, so the fragment holds no views once its view is destroyed.
 */
package com.normenia.student.students_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ProjectWorkFragments_ViewBinding implements Unbinder {
  private ProjectWorkFragments target;

  /**
   * Every lookup is required: a missing id or a view of another type throws IllegalStateException
   * naming the field, so the layout must contain all ten ids with matching view types.
   */
  @UiThread
  public ProjectWorkFragments_ViewBinding(ProjectWorkFragments target, View source) {
    this.target = target;

    target.projectIMG = Utils.findRequiredViewAsType(source, R.id.project_IMG, "field 'projectIMG'", ImageView.class);
    // Must be a FloatingActionButton, because the fragment changes its visibility and click
    // listener.
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    target.tvSubmissionDate = Utils.findRequiredViewAsType(source, R.id.tv_submission_date, "field 'tvSubmissionDate'", TextView.class);
    target.tvGroups = Utils.findRequiredViewAsType(source, R.id.tv_groups, "field 'tvGroups'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTextReference = Utils.findRequiredViewAsType(source, R.id.tv_text_reference, "field 'tvTextReference'", TextView.class);
    target.tvReference = Utils.findRequiredViewAsType(source, R.id.tv_reference, "field 'tvReference'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the views below can still be set to
    // null.
    ProjectWorkFragments target = this.target;
    // A second unbind throws rather than passing silently; the fragment calls unbind once, in
    // onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectIMG = null;
    target.fab = null;
    target.tvNoticeTitle = null;
    target.ivDate = null;
    target.tvNoticeDate = null;
    target.tvSubmissionDate = null;
    target.tvGroups = null;
    target.tvContent = null;
    target.tvTextReference = null;
    target.tvReference = null;
  }
}
