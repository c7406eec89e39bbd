/*
 * Wires an activity's layout views into its fields and later clears them. The constructor looks up
 * each view by resource id under a root view, casts it to the field's type where one is given, and
 * assigns it directly to the activity's field. unbind() reverses this by setting every one of
 * those fields to null. The constructor must run only after the activity's content view is in
 * place, and unbind() may be called only once per binding.
 */
package com.normenia.OnlineClassVideos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class OnlineDetailedVideoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it stays non-null from construction until unbind(), and
   * unbind() uses its null state to detect a repeated call.
   */
  private OnlineDetailedVideoActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set,
   * or the first required lookup below throws.
   */
  @UiThread
  public OnlineDetailedVideoActivity_ViewBinding(OnlineDetailedVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns fields in declaration order; if any lookup throws, the views found earlier stay
   * assigned and the rest stay unset.
   */
  @UiThread
  public OnlineDetailedVideoActivity_ViewBinding(OnlineDetailedVideoActivity target, View source) {
    this.target = target;

    // A required lookup searches the source subtree by id and throws IllegalStateException if
    // nothing matches, with the quoted text naming the field, so a layout lacking this id fails at
    // bind time rather than as a later NullPointerException.
    target.AskQuestionLL = Utils.findRequiredViewAsType(source, R.id.AskQuestionLL, "field 'AskQuestionLL'", LinearLayout.class);
    // Fields filled through findRequiredView get a plain View with no cast, so the layout element
    // may be of any View type.
    target.AskQuestionView = Utils.findRequiredView(source, R.id.AskQuestionView, "field 'AskQuestionView'");
    target.AddClassTaskFab = Utils.findRequiredViewAsType(source, R.id.AddClassTaskFab, "field 'AddClassTaskFab'", ImageView.class);
    target.AssignmentLL = Utils.findRequiredViewAsType(source, R.id.AssignmentLL, "field 'AssignmentLL'", LinearLayout.class);
    target.AssignmentView = Utils.findRequiredView(source, R.id.AssignmentView, "field 'AssignmentView'");
    target.TalkToTeacherLL = Utils.findRequiredViewAsType(source, R.id.TalkToTeacherLL, "field 'TalkToTeacherLL'", LinearLayout.class);
    target.TalkToTeacherView = Utils.findRequiredView(source, R.id.TalkToTeacherView, "field 'TalkToTeacherView'");
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.videoChapterTitle_TV = Utils.findRequiredViewAsType(source, R.id.videoChapterTitle_TV, "field 'videoChapterTitle_TV'", TextView.class);
    target.PartTV = Utils.findRequiredViewAsType(source, R.id.PartTv, "field 'PartTV'", TextView.class);
    target.VideoFL = Utils.findRequiredViewAsType(source, R.id.VideoFL, "field 'VideoFL'", FrameLayout.class);
    target.video_IMG = Utils.findRequiredViewAsType(source, R.id.video_IMG, "field 'video_IMG'", ImageView.class);
    target.TopicTv = Utils.findRequiredViewAsType(source, R.id.TopicTv, "field 'TopicTv'", TextView.class);
    target.SubjectTv = Utils.findRequiredViewAsType(source, R.id.SubjectTv, "field 'SubjectTv'", TextView.class);
    target.ClassAndSectionTv = Utils.findRequiredViewAsType(source, R.id.ClassAndSectionTv, "field 'ClassAndSectionTv'", TextView.class);
    target.PostedDATEtV = Utils.findRequiredViewAsType(source, R.id.PostedDATEtV, "field 'PostedDATEtV'", TextView.class);
    target.LikeUnLikeImg = Utils.findRequiredViewAsType(source, R.id.LikeUnLikeImg, "field 'LikeUnLikeImg'", ImageView.class);
    target.LikeCountTv = Utils.findRequiredViewAsType(source, R.id.LikeCountTv, "field 'LikeCountTv'", TextView.class);
    target.QuestionCountTv = Utils.findRequiredViewAsType(source, R.id.QuestionCountTv, "field 'QuestionCountTv'", TextView.class);
    target.AssignmentCountTv = Utils.findRequiredViewAsType(source, R.id.AssignmentCountTv, "field 'AssignmentCountTv'", TextView.class);
    target.TalkToTeacherCountTv = Utils.findRequiredViewAsType(source, R.id.TalkToTeacherCountTv, "field 'TalkToTeacherCountTv'", TextView.class);
    target.LikeLL = Utils.findRequiredViewAsType(source, R.id.LikeLL, "field 'LikeLL'", LinearLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.ViewsTv = Utils.findRequiredViewAsType(source, R.id.ViewsTv, "field 'ViewsTv'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.JoinLL = Utils.findRequiredViewAsType(source, R.id.JoinLL, "field 'JoinLL'", LinearLayout.class);
    target.LiveLL = Utils.findRequiredViewAsType(source, R.id.LiveLL, "field 'LiveLL'", LinearLayout.class);
    // The id comes from another package's R class, so the inflated layout must contain a view
    // carrying that id.
    target.view = Utils.findRequiredView(source, com.payu.payuui.R.id.view, "field 'view'");
    target.StatusTv = Utils.findRequiredViewAsType(source, R.id.StatusTv, "field 'StatusTv'", TextView.class);
    target.JoinMeeting = Utils.findRequiredViewAsType(source, R.id.JoinMeeting, "field 'JoinMeeting'", ImageView.class);
    target.DateTimeTv = Utils.findRequiredViewAsType(source, R.id.DateTimeTv, "field 'DateTimeTv'", TextView.class);
    target.LiveIntractionLL = Utils.findRequiredViewAsType(source, R.id.LiveIntractionLL, "field 'LiveIntractionLL'", LinearLayout.class);
    target.ContentLL = Utils.findRequiredViewAsType(source, R.id.ContentLL, "field 'ContentLL'", LinearLayout.class);
    target.ViewAttendeesTv = Utils.findRequiredViewAsType(source, R.id.ViewAttendeesTv, "field 'ViewAttendeesTv'", TextView.class);
    target.AbsenteesLL = Utils.findRequiredViewAsType(source, R.id.AbsenteesLL, "field 'AbsenteesLL'", LinearLayout.class);
    // The cast fixes the type: whatever element carries this id must be a CoordinatorLayout, or
    // the lookup throws instead of assigning.
    target.AskQuestionFab = Utils.findRequiredViewAsType(source, R.id.AskQuestionFab, "field 'AskQuestionFab'", CoordinatorLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    // The toolbar id also comes from another package's R class; the view found must be the support
    // Toolbar type.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.PostedUserImg = Utils.findRequiredViewAsType(source, R.id.PostedUserImg, "field 'PostedUserImg'", ImageView.class);
    target.InchargeTv = Utils.findRequiredViewAsType(source, R.id.InchargeTv, "field 'InchargeTv'", TextView.class);
    target.DownloadImg = Utils.findRequiredViewAsType(source, R.id.DownloadImg, "field 'DownloadImg'", ImageView.class);
    target.MoreIv = Utils.findRequiredViewAsType(source, R.id.MoreIv, "field 'MoreIv'", ImageView.class);
  }

  /**
   * Must run on the same binding only once; callers typically invoke it when the activity is torn
   * down.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared before the views are released.
    OnlineDetailedVideoActivity target = this.target;
    // A second call finds the field already null and throws, which exposes duplicate unbind calls
    // instead of ignoring them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so any activity code that reads
    // them later throws NullPointerException.
    target.AskQuestionLL = null;
    target.AskQuestionView = null;
    target.AddClassTaskFab = null;
    target.AssignmentLL = null;
    target.AssignmentView = null;
    target.TalkToTeacherLL = null;
    target.TalkToTeacherView = null;
    target.backIMG = null;
    target.videoChapterTitle_TV = null;
    target.PartTV = null;
    target.VideoFL = null;
    target.video_IMG = null;
    target.TopicTv = null;
    target.SubjectTv = null;
    target.ClassAndSectionTv = null;
    target.PostedDATEtV = null;
    target.LikeUnLikeImg = null;
    target.LikeCountTv = null;
    target.QuestionCountTv = null;
    target.AssignmentCountTv = null;
    target.TalkToTeacherCountTv = null;
    target.LikeLL = null;
    target.loader = null;
    target.ViewsTv = null;
    target.ivPlay = null;
    target.JoinLL = null;
    target.LiveLL = null;
    target.view = null;
    target.StatusTv = null;
    target.JoinMeeting = null;
    target.DateTimeTv = null;
    target.LiveIntractionLL = null;
    target.ContentLL = null;
    target.ViewAttendeesTv = null;
    target.AbsenteesLL = null;
    target.AskQuestionFab = null;
    target.fab = null;
    target.toolbar = null;
    target.PostedUserImg = null;
    target.InchargeTv = null;
    target.DownloadImg = null;
    target.MoreIv = null;
  }
}
