/*
 * Looks up twenty-one views of an AskQuestionAndAnswerActvity by id inside a root view and stores
 * each one in the matching field of that activity, then sets them all back to null on unbind. The
 * one-argument constructor uses the activity window's decor view as the root, so the activity's
 * layout has to be set before that constructor runs. Every lookup is required: if an id is absent
 * or the view found has a different class, Utils.findRequiredViewAsType fails, and the quoted
 * description names the field in the error. The stored target reference is what lets unbind tell
 * whether it has already run.
 */
package com.normenia.OnlineClassVideos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

import io.codetail.widget.RevealFrameLayout;

public class AskQuestionAndAnswerActvity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private AskQuestionAndAnswerActvity target;

  @UiThread
  public AskQuestionAndAnswerActvity_ViewBinding(AskQuestionAndAnswerActvity target) {
    // Delegates with the decor view, so the search covers the whole window, including the toolbar
    // and the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskQuestionAndAnswerActvity_ViewBinding(AskQuestionAndAnswerActvity target,
      View source) {
    this.target = target;

    // Each line assigns exactly one field, and the first id that cannot be found stops the
    // constructor, which leaves the fields after it unassigned.
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.UploadFilesLL = Utils.findRequiredViewAsType(source, R.id.UploadFilesLL, "field 'UploadFilesLL'", LinearLayout.class);
    target.filesRecyclerView = Utils.findRequiredViewAsType(source, R.id.filesRecyclerView, "field 'filesRecyclerView'", RecyclerView.class);
    target.QuestionLL = Utils.findRequiredViewAsType(source, R.id.QuestionLL, "field 'QuestionLL'", LinearLayout.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.ViewTvHeader = Utils.findRequiredViewAsType(source, R.id.ViewTvHeader, "field 'ViewTvHeader'", TextView.class);
    target.Loader = Utils.findRequiredViewAsType(source, R.id.Loader, "field 'Loader'", ProgressBar.class);
    target.edt_Question_pro = Utils.findRequiredViewAsType(source, R.id.edt_Question_pro, "field 'edt_Question_pro'", EditText.class);
    target.SubmitBtn = Utils.findRequiredViewAsType(source, R.id.SubmitBtn, "field 'SubmitBtn'", Button.class);
    target.videoTitle_TV = Utils.findRequiredViewAsType(source, R.id.videoTitle_TV, "field 'videoTitle_TV'", TextView.class);
    target.TopicTv = Utils.findRequiredViewAsType(source, R.id.TopicTv, "field 'TopicTv'", TextView.class);
    target.SubjectTv = Utils.findRequiredViewAsType(source, R.id.SubjectTv, "field 'SubjectTv'", TextView.class);
    target.ClassSec_TV = Utils.findRequiredViewAsType(source, R.id.ClassSec_TV, "field 'ClassSec_TV'", TextView.class);
    target.QuestionTv = Utils.findRequiredViewAsType(source, R.id.QuestionTv, "field 'QuestionTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.AttachmentLL = Utils.findRequiredViewAsType(source, R.id.AttachmentLL, "field 'AttachmentLL'", LinearLayout.class);
    // The one field whose name differs from its layout id: mRevealView is bound to reveal_items.
    target.mRevealView = Utils.findRequiredViewAsType(source, R.id.reveal_items, "field 'mRevealView'", LinearLayout.class);
    target.PickFromCameraLL = Utils.findRequiredViewAsType(source, R.id.PickFromCameraLL, "field 'PickFromCameraLL'", LinearLayout.class);
    target.PickImageGalleryLL = Utils.findRequiredViewAsType(source, R.id.PickImageGalleryLL, "field 'PickImageGalleryLL'", LinearLayout.class);
    target.PickFileLL = Utils.findRequiredViewAsType(source, R.id.PickFileLL, "field 'PickFileLL'", LinearLayout.class);
    target.RevealLL = Utils.findRequiredViewAsType(source, R.id.RevealLL, "field 'RevealLL'", RevealFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskQuestionAndAnswerActvity target = this.target;
    // Reached on a second call, because the first call nulls the reference just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's hold on the views after unbinding, and any later
    // read of these fields in the activity sees null.
    target.back_IMG = null;
    target.UploadFilesLL = null;
    target.filesRecyclerView = null;
    target.QuestionLL = null;
    target.tv_toolbar_title = null;
    target.ViewTvHeader = null;
    target.Loader = null;
    target.edt_Question_pro = null;
    target.SubmitBtn = null;
    target.videoTitle_TV = null;
    target.TopicTv = null;
    target.SubjectTv = null;
    target.ClassSec_TV = null;
    target.QuestionTv = null;
    target.toolbar = null;
    target.AttachmentLL = null;
    target.mRevealView = null;
    target.PickFromCameraLL = null;
    target.PickImageGalleryLL = null;
    target.PickFileLL = null;
    target.RevealLL = null;
  }
}
