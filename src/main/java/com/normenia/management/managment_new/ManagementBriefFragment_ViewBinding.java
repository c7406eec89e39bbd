/*
 * Connects ManagementBriefFragment's annotated fields to its inflated layout and clears them
 * again. The constructor looks up each id in the source view, casts it to the field's type and
 * stores it on the fragment. unbind nulls the same fields. The fragment creates this object
 * through ButterKnife.bind in onCreateView and calls unbind from onDestroyView, so the fields hold
 * views only between those two calls.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

import pl.droidsonroids.gif.GifImageView;

public class ManagementBriefFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by unbind, and that null is what marks the
   * bindings as cleared.
   */
  private ManagementBriefFragment target;

  /**
   * Must run on the main thread. Each findRequiredViewAsType finds the view by id and casts it to
   * the given class. The quoted field name goes into the error it raises if the view is absent or
   * of another type.
   */
  @UiThread
  public ManagementBriefFragment_ViewBinding(ManagementBriefFragment target, View source) {
    this.target = target;

    target.cardAttendence = Utils.findRequiredViewAsType(source, R.id.card_attendence, "field 'cardAttendence'", CardView.class);
    target.cardStaff = Utils.findRequiredViewAsType(source, R.id.card_staff, "field 'cardStaff'", CardView.class);
    target.cardHomework = Utils.findRequiredViewAsType(source, R.id.card_homework, "field 'cardHomework'", CardView.class);
    target.cardNotice = Utils.findRequiredViewAsType(source, R.id.card_notice, "field 'cardNotice'", CardView.class);
    target.recycleClassProgress = Utils.findRequiredViewAsType(source, R.id.recycle_class_progress, "field 'recycleClassProgress'", RecyclerView.class);
    target.cardGallery = Utils.findRequiredViewAsType(source, R.id.card_gallery, "field 'cardGallery'", CardView.class);
    target.cardVideos = Utils.findRequiredViewAsType(source, R.id.card_videos, "field 'cardVideos'", CardView.class);
    target.recycleProjectwork = Utils.findRequiredViewAsType(source, R.id.recycle_projectwork, "field 'recycleProjectwork'", RecyclerView.class);
    target.recycleFee = Utils.findRequiredViewAsType(source, R.id.recycle_fee, "field 'recycleFee'", RecyclerView.class);
    target.recycleCompetition = Utils.findRequiredViewAsType(source, R.id.recycle_competition, "field 'recycleCompetition'", RecyclerView.class);
    target.cardInbox = Utils.findRequiredViewAsType(source, R.id.card_inbox, "field 'cardInbox'", CardView.class);
    target.studentattendanceTv = Utils.findRequiredViewAsType(source, R.id.studentattendance_Tv, "field 'studentattendanceTv'", TextView.class);
    target.staffattendanceTV = Utils.findRequiredViewAsType(source, R.id.staffattendance_TV, "field 'staffattendanceTV'", TextView.class);
    target.homeworkTV = Utils.findRequiredViewAsType(source, R.id.homework_TV, "field 'homeworkTV'", TextView.class);
    target.todaysNoticeRV = Utils.findRequiredViewAsType(source, R.id.todaysNotice_RV, "field 'todaysNoticeRV'", RecyclerView.class);
    target.noticesTV = Utils.findRequiredViewAsType(source, R.id.notices_TV, "field 'noticesTV'", TextView.class);
    target.recycleImage = Utils.findRequiredViewAsType(source, R.id.recycle_image, "field 'recycleImage'", RecyclerView.class);
    target.inboxTV = Utils.findRequiredViewAsType(source, R.id.inbox_TV, "field 'inboxTV'", TextView.class);
    target.imageTV = Utils.findRequiredViewAsType(source, R.id.image_TV, "field 'imageTV'", TextView.class);
    target.videosTV = Utils.findRequiredViewAsType(source, R.id.videos_TV, "field 'videosTV'", TextView.class);
    target.videoRV = Utils.findRequiredViewAsType(source, R.id.video_RV, "field 'videoRV'", RecyclerView.class);
    target.projectTV = Utils.findRequiredViewAsType(source, R.id.project_TV, "field 'projectTV'", TextView.class);
    target.competitionsTV = Utils.findRequiredViewAsType(source, R.id.competitions_TV, "field 'competitionsTV'", TextView.class);
    target.homeworkTodayTV = Utils.findRequiredViewAsType(source, R.id.homeworkToday_TV, "field 'homeworkTodayTV'", TextView.class);
    target.dateHW = Utils.findRequiredViewAsType(source, R.id.date_HW, "field 'dateHW'", TextView.class);
    target.classDate = Utils.findRequiredViewAsType(source, R.id.class_date, "field 'classDate'", TextView.class);
    // The loading GIF must be a GifImageView in the layout; a different element fails the cast
    // here, during binding, rather than later in the callbacks.
    target.coffe = Utils.findRequiredViewAsType(source, R.id.coffe, "field 'coffe'", GifImageView.class);
    target.classTxtData = Utils.findRequiredViewAsType(source, R.id.class_txt_data, "field 'classTxtData'", TextView.class);
    target.classTxtDate = Utils.findRequiredViewAsType(source, R.id.class_txt_date, "field 'classTxtDate'", TextView.class);
    // The briefing container is bound as a LinearLayout, matching the field the reply handler
    // makes visible.
    target.briefLL = Utils.findRequiredViewAsType(source, R.id.brief_LL, "field 'briefLL'", LinearLayout.class);
    target.cardProgress = Utils.findRequiredViewAsType(source, R.id.card_progress, "field 'cardProgress'", CardView.class);
  }

  /**
   * Allowed once per binding: a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManagementBriefFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails the check above.
    this.target = null;

    // Nulling these lets the destroyed view hierarchy be collected while the fragment instance
    // lives on, for example on the back stack. The briefing and class test callbacks test coffe
    // and classTxtData for this null before writing.
    target.cardAttendence = null;
    target.cardStaff = null;
    target.cardHomework = null;
    target.cardNotice = null;
    target.recycleClassProgress = null;
    target.cardGallery = null;
    target.cardVideos = null;
    target.recycleProjectwork = null;
    target.recycleFee = null;
    target.recycleCompetition = null;
    target.cardInbox = null;
    target.studentattendanceTv = null;
    target.staffattendanceTV = null;
    target.homeworkTV = null;
    target.todaysNoticeRV = null;
    target.noticesTV = null;
    target.recycleImage = null;
    target.inboxTV = null;
    target.imageTV = null;
    target.videosTV = null;
    target.videoRV = null;
    target.projectTV = null;
    target.competitionsTV = null;
    target.homeworkTodayTV = null;
    target.dateHW = null;
    target.classDate = null;
    target.coffe = null;
    target.classTxtData = null;
    target.classTxtDate = null;
    target.briefLL = null;
    target.cardProgress = null;
  }
}
