/*
 * Binds the views of an assignment-submission screen to its activity's fields and clears them
 * again. The constructor resolves each view by id under a root view, casts it to the declared
 * widget type, and writes it into the activity. unbind() nulls the same set of fields and forgets
 * the activity, so binding and unbinding must happen in that order, once each. Only the listed
 * fields are touched; click handling or other setup is not done here.
 */
package com.normenia.OnlineClassVideos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

import io.codetail.widget.RevealFrameLayout;

public class SubmitAssignmentAndSubjectiveActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() clears it; null here means the bindings are gone.
   */
  private SubmitAssignmentAndSubjectiveActivity target;

  /**
   * Delegates with the decor view as the root, which requires setContentView to have been called
   * before construction.
   */
  @UiThread
  public SubmitAssignmentAndSubjectiveActivity_ViewBinding(
      SubmitAssignmentAndSubjectiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws IllegalStateException when the id is absent or the view has another
   * type, so one mismatched layout element stops the binding partway.
   */
  @UiThread
  public SubmitAssignmentAndSubjectiveActivity_ViewBinding(
      SubmitAssignmentAndSubjectiveActivity target, View source) {
    this.target = target;

    // Field names and ids mostly match, but the field name is only a label in the error text; the
    // id decides which view is found.
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.UploadFilesLL = Utils.findRequiredViewAsType(source, R.id.UploadFilesLL, "field 'UploadFilesLL'", LinearLayout.class);
    target.filesRecyclerView = Utils.findRequiredViewAsType(source, R.id.filesRecyclerView, "field 'filesRecyclerView'", RecyclerView.class);
    target.QuestionLL = Utils.findRequiredViewAsType(source, R.id.QuestionLL, "field 'QuestionLL'", LinearLayout.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.ViewTvHeader = Utils.findRequiredViewAsType(source, R.id.ViewTvHeader, "field 'ViewTvHeader'", TextView.class);
    target.QuestionTV = Utils.findRequiredViewAsType(source, R.id.QuestionTV, "field 'QuestionTV'", TextView.class);
    target.EvaluateAnswerLL = Utils.findRequiredViewAsType(source, R.id.EvaluateAnswerLL, "field 'EvaluateAnswerLL'", LinearLayout.class);
    target.AnswerTitleTv = Utils.findRequiredViewAsType(source, R.id.AnswerTitleTv, "field 'AnswerTitleTv'", TextView.class);
    target.AnswerContentTv = Utils.findRequiredViewAsType(source, R.id.AnswerContentTv, "field 'AnswerContentTv'", TextView.class);
    target.AddMarksLL = Utils.findRequiredViewAsType(source, R.id.AddMarksLL, "field 'AddMarksLL'", LinearLayout.class);
    target.ReplyAnswerLL = Utils.findRequiredViewAsType(source, R.id.ReplyAnswerLL, "field 'ReplyAnswerLL'", RelativeLayout.class);
    target.AttachmentLL = Utils.findRequiredViewAsType(source, R.id.AttachmentLL, "field 'AttachmentLL'", LinearLayout.class);
    target.videoTitle_TV = Utils.findRequiredViewAsType(source, R.id.videoTitle_TV, "field 'videoTitle_TV'", TextView.class);
    target.PartTv = Utils.findRequiredViewAsType(source, R.id.PartTv, "field 'PartTv'", TextView.class);
    target.TopicTv = Utils.findRequiredViewAsType(source, R.id.TopicTv, "field 'TopicTv'", TextView.class);
    target.SubjectTv = Utils.findRequiredViewAsType(source, R.id.SubjectTv, "field 'SubjectTv'", TextView.class);
    target.ClassSec_TV = Utils.findRequiredViewAsType(source, R.id.ClassSec_TV, "field 'ClassSec_TV'", TextView.class);
    target.AnswerTv = Utils.findRequiredViewAsType(source, R.id.AnswerTv, "field 'AnswerTv'", TextView.class);
    // The element must be an AppCompatEditText or a subclass of it; a plain EditText under this id
    // fails the cast.
    target.edt_address_pro = Utils.findRequiredViewAsType(source, R.id.edt_address_pro, "field 'edt_address_pro'", AppCompatEditText.class);
    target.SubmitBtn = Utils.findRequiredViewAsType(source, R.id.SubmitBtn, "field 'SubmitBtn'", Button.class);
    target.Loader = Utils.findRequiredViewAsType(source, R.id.Loader, "field 'Loader'", ProgressBar.class);
    target.AdmissionNo_Edt = Utils.findRequiredViewAsType(source, R.id.AdmissionNo_Edt, "field 'AdmissionNo_Edt'", EditText.class);
    target.totalmark_TV = Utils.findRequiredViewAsType(source, R.id.totalmark_TV, "field 'totalmark_TV'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.infoTv, "field 'infoTv'", TextView.class);
    target.CheckedLL = Utils.findRequiredViewAsType(source, R.id.CheckedLL, "field 'CheckedLL'", LinearLayout.class);
    target.MarkChkBtn = Utils.findRequiredViewAsType(source, R.id.MarkChkBtn, "field 'MarkChkBtn'", CheckBox.class);
    // This id is read from another package's R class, so the layout must carry that exact id for
    // the lookup to succeed.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.RemarkLL = Utils.findRequiredViewAsType(source, R.id.RemarkLL, "field 'RemarkLL'", LinearLayout.class);
    target.StaffRemarksTv = Utils.findRequiredViewAsType(source, R.id.StaffRemarksTv, "field 'StaffRemarksTv'", TextView.class);
    // Here the field name differs from the id: the view with id reveal_items is stored in
    // mRevealView and must be a LinearLayout.
    target.mRevealView = Utils.findRequiredViewAsType(source, R.id.reveal_items, "field 'mRevealView'", LinearLayout.class);
    target.PickFromCameraLL = Utils.findRequiredViewAsType(source, R.id.PickFromCameraLL, "field 'PickFromCameraLL'", LinearLayout.class);
    target.PickImageGalleryLL = Utils.findRequiredViewAsType(source, R.id.PickImageGalleryLL, "field 'PickImageGalleryLL'", LinearLayout.class);
    target.PickFileLL = Utils.findRequiredViewAsType(source, R.id.PickFileLL, "field 'PickFileLL'", LinearLayout.class);
    // The container is a RevealFrameLayout from an external widget library, so the layout must
    // declare that class for the cast to pass.
    target.RevealLL = Utils.findRequiredViewAsType(source, R.id.RevealLL, "field 'RevealLL'", RevealFrameLayout.class);
  }

  /**
   * Clears every field set by the constructor, so a field added there also needs a matching null
   * assignment below to be released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Take a local copy, then clear the stored reference, so later calls are rejected.
    SubmitAssignmentAndSubjectiveActivity target = this.target;
    // Calling unbind() twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null releases the views from the activity; any later access to them in the
    // activity throws NullPointerException.
    target.back_IMG = null;
    target.UploadFilesLL = null;
    target.filesRecyclerView = null;
    target.QuestionLL = null;
    target.tv_toolbar_title = null;
    target.ViewTvHeader = null;
    target.QuestionTV = null;
    target.EvaluateAnswerLL = null;
    target.AnswerTitleTv = null;
    target.AnswerContentTv = null;
    target.AddMarksLL = null;
    target.ReplyAnswerLL = null;
    target.AttachmentLL = null;
    target.videoTitle_TV = null;
    target.PartTv = null;
    target.TopicTv = null;
    target.SubjectTv = null;
    target.ClassSec_TV = null;
    target.AnswerTv = null;
    target.edt_address_pro = null;
    target.SubmitBtn = null;
    target.Loader = null;
    target.AdmissionNo_Edt = null;
    target.totalmark_TV = null;
    target.infoTv = null;
    target.CheckedLL = null;
    target.MarkChkBtn = null;
    target.toolbar = null;
    target.RemarkLL = null;
    target.StaffRemarksTv = null;
    target.mRevealView = null;
    target.PickFromCameraLL = null;
    target.PickImageGalleryLL = null;
    target.PickFileLL = null;
    target.RevealLL = null;
  }
}
