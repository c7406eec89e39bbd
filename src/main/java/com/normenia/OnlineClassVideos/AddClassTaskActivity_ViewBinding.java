/*
 * Fills 56 view fields of AddClassTaskActivity from one view tree and releases them on unbind. The
 * fields cover lists, radio groups, text inputs, date and time cards, a spinner and a reveal
 * layout. Construction sets the shared target field, and unbind reads, checks and clears it, so
 * each instance can unbind once. Every lookup is required, so a layout that lacks any of the ids
 * fails while the binding is being built.
 */
package com.normenia.OnlineClassVideos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

import io.codetail.widget.RevealFrameLayout;

public class AddClassTaskActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind clears it. Null here means the views were already
   * released.
   */
  private AddClassTaskActivity target;

  @UiThread
  public AddClassTaskActivity_ViewBinding(AddClassTaskActivity target) {
    // Searches the activity's decor view, so the content layout must be set before this runs, or
    // the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Only assigns fields and attaches no listeners, so any behaviour of these views has to be set
   * up elsewhere after binding.
   */
  @UiThread
  public AddClassTaskActivity_ViewBinding(AddClassTaskActivity target, View source) {
    // Target is stored before any lookup. If a later lookup throws, the fields assigned before it
    // stay set on the activity, and this binding object is never returned to the caller.
    this.target = target;

    // Each call finds the view by id under source. It throws IllegalStateException with the quoted
    // field description if the id is absent, and also throws if the view is not of the given
    // class. The order of these lines only decides which missing view gets reported first.
    target.filesRecyclerView = Utils.findRequiredViewAsType(source, R.id.filesRecyclerView, "field 'filesRecyclerView'", RecyclerView.class);
    target.UploadFilesLL = Utils.findRequiredViewAsType(source, R.id.UploadFilesLL, "field 'UploadFilesLL'", LinearLayout.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.TitleRL = Utils.findRequiredViewAsType(source, R.id.TitleRL, "field 'TitleRL'", RelativeLayout.class);
    target.AssignMentLL = Utils.findRequiredViewAsType(source, R.id.AssignMentLL, "field 'AssignMentLL'", LinearLayout.class);
    target.AssignMentRB = Utils.findRequiredViewAsType(source, R.id.AssignMentRB, "field 'AssignMentRB'", RadioButton.class);
    target.InstructionRB = Utils.findRequiredViewAsType(source, R.id.InstructionRB, "field 'InstructionRB'", RadioButton.class);
    target.StudyMaterialRB = Utils.findRequiredViewAsType(source, R.id.StudyMaterialRB, "field 'StudyMaterialRB'", RadioButton.class);
    target.OnlineTestRB = Utils.findRequiredViewAsType(source, R.id.OnlineTestRB, "field 'OnlineTestRB'", RadioButton.class);
    // target.RadioGroup is a field on the activity, while RadioGroup.class here is the imported
    // widget type.
    target.RadioGroup = Utils.findRequiredViewAsType(source, R.id.RadioGroup, "field 'RadioGroup'", RadioGroup.class);
    // The field and the id differ in case, since marksRG is filled from MarksRG. Renaming either
    // one must keep this pairing.
    target.marksRG = Utils.findRequiredViewAsType(source, R.id.MarksRG, "field 'marksRG'", RadioGroup.class);
    target.YesRB = Utils.findRequiredViewAsType(source, R.id.YesRB, "field 'YesRB'", RadioButton.class);
    target.NoRB = Utils.findRequiredViewAsType(source, R.id.NoRB, "field 'NoRB'", RadioButton.class);
    target.MaxMarksLL = Utils.findRequiredViewAsType(source, R.id.MaxMarksLL, "field 'MaxMarksLL'", LinearLayout.class);
    target.OptionRv = Utils.findRequiredViewAsType(source, R.id.OptionRv, "field 'OptionRv'", RecyclerView.class);
    // AddTv is looked up as a CardView despite its name, so the type check fails if the layout
    // gives this id to any other kind of view.
    target.AddTv = Utils.findRequiredViewAsType(source, R.id.AddTv, "field 'AddTv'", CardView.class);
    target.OnlineTestLL = Utils.findRequiredViewAsType(source, R.id.OnlineTestLL, "field 'OnlineTestLL'", LinearLayout.class);
    target.DecriptionLL = Utils.findRequiredViewAsType(source, R.id.DecriptionLL, "field 'DecriptionLL'", RelativeLayout.class);
    target.YesNoLL = Utils.findRequiredViewAsType(source, R.id.YesNoLL, "field 'YesNoLL'", LinearLayout.class);
    target.OnlineRadioGroup = Utils.findRequiredViewAsType(source, R.id.OnlineRadioGroup, "field 'OnlineRadioGroup'", RadioGroup.class);
    target.SubjectiveRB = Utils.findRequiredViewAsType(source, R.id.SubjectiveRB, "field 'SubjectiveRB'", RadioButton.class);
    target.McQRB = Utils.findRequiredViewAsType(source, R.id.McQRB, "field 'McQRB'", RadioButton.class);
    target.MultiChoiceLL = Utils.findRequiredViewAsType(source, R.id.MultiChoiceLL, "field 'MultiChoiceLL'", LinearLayout.class);
    target.OnlineMcqTypeLL = Utils.findRequiredViewAsType(source, R.id.OnlineMcqTypeLL, "field 'OnlineMcqTypeLL'", LinearLayout.class);
    target.DueDateLL = Utils.findRequiredViewAsType(source, R.id.DueDateLL, "field 'DueDateLL'", LinearLayout.class);
    target.Loader = Utils.findRequiredViewAsType(source, R.id.Loader, "field 'Loader'", ProgressBar.class);
    target.edt_class_title_pro = Utils.findRequiredViewAsType(source, R.id.edt_class_title_pro, "field 'edt_class_title_pro'", EditText.class);
    target.edt_dec_pro = Utils.findRequiredViewAsType(source, R.id.edt_dec_pro, "field 'edt_dec_pro'", EditText.class);
    target.datePicker_Card = Utils.findRequiredViewAsType(source, R.id.datePicker_Card, "field 'datePicker_Card'", CardView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.MaxMarksEdt = Utils.findRequiredViewAsType(source, R.id.MaxMarksEdt, "field 'MaxMarksEdt'", EditText.class);
    target.edt_question_pro = Utils.findRequiredViewAsType(source, R.id.edt_question_pro, "field 'edt_question_pro'", EditText.class);
    target.edt_Instruction_pro = Utils.findRequiredViewAsType(source, R.id.edt_Instruction_pro, "field 'edt_Instruction_pro'", EditText.class);
    target.videoTitle_TV = Utils.findRequiredViewAsType(source, R.id.videoTitle_TV, "field 'videoTitle_TV'", TextView.class);
    target.PartTv = Utils.findRequiredViewAsType(source, R.id.PartTv, "field 'PartTv'", TextView.class);
    target.TopicTv = Utils.findRequiredViewAsType(source, R.id.TopicTv, "field 'TopicTv'", TextView.class);
    target.SubjectTv = Utils.findRequiredViewAsType(source, R.id.SubjectTv, "field 'SubjectTv'", TextView.class);
    target.ClassSectionTv = Utils.findRequiredViewAsType(source, R.id.ClassSectionTv, "field 'ClassSectionTv'", TextView.class);
    target.PostedDateAndTimeTv = Utils.findRequiredViewAsType(source, R.id.PostedDateAndTimeTv, "field 'PostedDateAndTimeTv'", TextView.class);
    target.SubmitBtn = Utils.findRequiredViewAsType(source, R.id.SubmitBtn, "field 'SubmitBtn'", Button.class);
    // Looked up as AppCompatEditText, so the type check fails if the layout holds a view with this
    // id that is not an AppCompatEditText.
    target.OPTIONname_txt = Utils.findRequiredViewAsType(source, R.id.OPTIONname_txt, "field 'OPTIONname_txt'", AppCompatEditText.class);
    target.CorrectOPtionSpinner = Utils.findRequiredViewAsType(source, R.id.CorrectOPtionSpinner, "field 'CorrectOPtionSpinner'", Spinner.class);
    target.CorrectOptionTv = Utils.findRequiredViewAsType(source, R.id.CorrectOptionTv, "field 'CorrectOptionTv'", TextView.class);
    target.RadioGroupAddoption = Utils.findRequiredViewAsType(source, R.id.RadioGroupAddoption, "field 'RadioGroupAddoption'", RadioGroup.class);
    target.AddNewOptionRb = Utils.findRequiredViewAsType(source, R.id.AddNewOptionRb, "field 'AddNewOptionRb'", RadioButton.class);
    target.NoNewOptionRb = Utils.findRequiredViewAsType(source, R.id.NoNewOptionRb, "field 'NoNewOptionRb'", RadioButton.class);
    target.EdtCardViewOption = Utils.findRequiredViewAsType(source, R.id.EdtCardViewOption, "field 'EdtCardViewOption'", CardView.class);
    target.ExpiryTimeLL = Utils.findRequiredViewAsType(source, R.id.ExpiryTimeLL, "field 'ExpiryTimeLL'", LinearLayout.class);
    target.TimePicker_Card = Utils.findRequiredViewAsType(source, R.id.TimePicker_Card, "field 'TimePicker_Card'", CardView.class);
    target.TimeTv = Utils.findRequiredViewAsType(source, R.id.TimeTv, "field 'TimeTv'", TextView.class);
    // The toolbar id comes from the info.androidhive.barcode R class rather than this app's R, so
    // the layout must use that library's id for the toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field name does not match the layout id, because mRevealView is filled from
    // reveal_items.
    target.mRevealView = Utils.findRequiredViewAsType(source, R.id.reveal_items, "field 'mRevealView'", LinearLayout.class);
    // The three pick options are bound as plain LinearLayouts. This class attaches no click
    // handling to them.
    target.PickFromCameraLL = Utils.findRequiredViewAsType(source, R.id.PickFromCameraLL, "field 'PickFromCameraLL'", LinearLayout.class);
    target.PickImageGalleryLL = Utils.findRequiredViewAsType(source, R.id.PickImageGalleryLL, "field 'PickImageGalleryLL'", LinearLayout.class);
    target.PickFileLL = Utils.findRequiredViewAsType(source, R.id.PickFileLL, "field 'PickFileLL'", LinearLayout.class);
    // RevealLL is cast to io.codetail.widget.RevealFrameLayout, so the view under this id must be
    // that class or a subclass of it.
    target.RevealLL = Utils.findRequiredViewAsType(source, R.id.RevealLL, "field 'RevealLL'", RevealFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local so the activity's fields can still be cleared after this.target
    // is set to null.
    AddClassTaskActivity target = this.target;
    // A second unbind reaches this throw, because the first one already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets to null each field the constructor assigned, in the same order, so the activity no
    // longer refers to these views. Any binding added to the constructor needs a matching line
    // here.
    target.filesRecyclerView = null;
    target.UploadFilesLL = null;
    target.back_IMG = null;
    target.TitleRL = null;
    target.AssignMentLL = null;
    target.AssignMentRB = null;
    target.InstructionRB = null;
    target.StudyMaterialRB = null;
    target.OnlineTestRB = null;
    target.RadioGroup = null;
    target.marksRG = null;
    target.YesRB = null;
    target.NoRB = null;
    target.MaxMarksLL = null;
    target.OptionRv = null;
    target.AddTv = null;
    target.OnlineTestLL = null;
    target.DecriptionLL = null;
    target.YesNoLL = null;
    target.OnlineRadioGroup = null;
    target.SubjectiveRB = null;
    target.McQRB = null;
    target.MultiChoiceLL = null;
    target.OnlineMcqTypeLL = null;
    target.DueDateLL = null;
    target.Loader = null;
    target.edt_class_title_pro = null;
    target.edt_dec_pro = null;
    target.datePicker_Card = null;
    target.dateTv = null;
    target.MaxMarksEdt = null;
    target.edt_question_pro = null;
    target.edt_Instruction_pro = null;
    target.videoTitle_TV = null;
    target.PartTv = null;
    target.TopicTv = null;
    target.SubjectTv = null;
    target.ClassSectionTv = null;
    target.PostedDateAndTimeTv = null;
    target.SubmitBtn = null;
    target.OPTIONname_txt = null;
    target.CorrectOPtionSpinner = null;
    target.CorrectOptionTv = null;
    target.RadioGroupAddoption = null;
    target.AddNewOptionRb = null;
    target.NoNewOptionRb = null;
    target.EdtCardViewOption = null;
    target.ExpiryTimeLL = null;
    target.TimePicker_Card = null;
    target.TimeTv = null;
    target.toolbar = null;
    target.mRevealView = null;
    target.PickFromCameraLL = null;
    target.PickImageGalleryLL = null;
    target.PickFileLL = null;
    // After this line every bound field reads null, so dereferencing one of them after unbind
    // throws NullPointerException.
    target.RevealLL = null;
  }
}
