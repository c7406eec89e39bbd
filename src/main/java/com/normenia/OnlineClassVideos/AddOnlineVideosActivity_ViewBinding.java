/*
 * Looks up the views of the add-online-video screen by resource id and stores each one in a field
 * of the given activity, then clears those fields again in unbind. The one-argument constructor
 * searches the activity's whole window and hands off to the two-argument one, which does every
 * lookup. unbind nulls the same 35 fields and refuses to run twice because it drops its target
 * reference first. The expected order is to construct once the layout is in place, then unbind at
 * most once.
 */
package com.normenia.OnlineClassVideos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class AddOnlineVideosActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it becomes null once unbind has run, which is what
   * makes a second unbind throw.
   */
  private AddOnlineVideosActivity target;

  /**
   * Uses the window's decor view as the search root, so each id can be found anywhere in the
   * activity's layout. The content view must already be set, or the required lookups fail.
   */
  @UiThread
  public AddOnlineVideosActivity_ViewBinding(AddOnlineVideosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup requires the view to exist and to be of the given class, or the library throws and
   * the quoted description names the field in its message. Lookups stop at the first failure, so
   * later fields stay unset.
   */
  @UiThread
  public AddOnlineVideosActivity_ViewBinding(AddOnlineVideosActivity target, View source) {
    this.target = target;

    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.EdtDescription = Utils.findRequiredViewAsType(source, R.id.EdtDescription, "field 'EdtDescription'", EditText.class);
    target.EdtTitle = Utils.findRequiredViewAsType(source, R.id.EdtTitle, "field 'EdtTitle'", EditText.class);
    target.EdtChapter = Utils.findRequiredViewAsType(source, R.id.EdtChapter, "field 'EdtChapter'", EditText.class);
    target.EdtPart = Utils.findRequiredViewAsType(source, R.id.EdtPart, "field 'EdtPart'", EditText.class);
    target.EdtTopic = Utils.findRequiredViewAsType(source, R.id.EdtTopic, "field 'EdtTopic'", EditText.class);
    target.EdtVideoUrl = Utils.findRequiredViewAsType(source, R.id.EdtVideoUrl, "field 'EdtVideoUrl'", EditText.class);
    target.StartDateTv = Utils.findRequiredViewAsType(source, R.id.StartDateTv, "field 'StartDateTv'", TextView.class);
    target.StartTimeTv = Utils.findRequiredViewAsType(source, R.id.StartTimeTv, "field 'StartTimeTv'", TextView.class);
    target.EndDateTv = Utils.findRequiredViewAsType(source, R.id.EndDateTv, "field 'EndDateTv'", TextView.class);
    target.EndTimeTv = Utils.findRequiredViewAsType(source, R.id.EndTimeTv, "field 'EndTimeTv'", TextView.class);
    target.TypeTv = Utils.findRequiredViewAsType(source, R.id.TypeTv, "field 'TypeTv'", TextView.class);
    target.StandardTv = Utils.findRequiredViewAsType(source, R.id.StandardTv, "field 'StandardTv'", TextView.class);
    target.SectionTv = Utils.findRequiredViewAsType(source, R.id.SectionTv, "field 'SectionTv'", TextView.class);
    target.SubjectTv = Utils.findRequiredViewAsType(source, R.id.SubjectTv, "field 'SubjectTv'", TextView.class);
    target.ClearBtn = Utils.findRequiredViewAsType(source, R.id.ClearBtn, "field 'ClearBtn'", Button.class);
    target.CreateBtn = Utils.findRequiredViewAsType(source, R.id.CreateBtn, "field 'CreateBtn'", Button.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.EdtVideoImage = Utils.findRequiredViewAsType(source, R.id.EdtVideoImage, "field 'EdtVideoImage'", TextView.class);
    target.LiveIntractionLL = Utils.findRequiredViewAsType(source, R.id.LiveIntractionLL, "field 'LiveIntractionLL'", LinearLayout.class);
    target.MarksRG = Utils.findRequiredViewAsType(source, R.id.MarksRG, "field 'MarksRG'", RadioGroup.class);
    target.YesRB = Utils.findRequiredViewAsType(source, R.id.YesRB, "field 'YesRB'", RadioButton.class);
    target.NoRB = Utils.findRequiredViewAsType(source, R.id.NoRB, "field 'NoRB'", RadioButton.class);
    // The field names differ from the layout ids here: MeetingDateLL reads DueDateLL and
    // MeetingDateTv reads dateTv. Renaming either id in the layout must be matched in these two
    // lines.
    target.MeetingDateLL = Utils.findRequiredViewAsType(source, R.id.DueDateLL, "field 'MeetingDateLL'", LinearLayout.class);
    target.MeetingDateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'MeetingDateTv'", TextView.class);
    target.MeetingStartTimeTv = Utils.findRequiredViewAsType(source, R.id.MeetingStartTimeTv, "field 'MeetingStartTimeTv'", TextView.class);
    target.MeetingEndTimeTv = Utils.findRequiredViewAsType(source, R.id.MeetingEndTimeTv, "field 'MeetingEndTimeTv'", TextView.class);
    target.MeetingUrlEdt = Utils.findRequiredViewAsType(source, R.id.MeetingUrlEdt, "field 'MeetingUrlEdt'", EditText.class);
    target.ImageUrlLL = Utils.findRequiredViewAsType(source, R.id.ImageUrlLL, "field 'ImageUrlLL'", LinearLayout.class);
    target.VideoUrlLL = Utils.findRequiredViewAsType(source, R.id.VideoUrlLL, "field 'VideoUrlLL'", LinearLayout.class);
    target.UploadRG = Utils.findRequiredViewAsType(source, R.id.UploadRG, "field 'UploadRG'", RadioGroup.class);
    target.VideoRB = Utils.findRequiredViewAsType(source, R.id.VideoRB, "field 'VideoRB'", RadioButton.class);
    target.ImageRB = Utils.findRequiredViewAsType(source, R.id.ImageRB, "field 'ImageRB'", RadioButton.class);
    // The toolbar id comes from the info.androidhive.barcode resource class rather than the app's
    // own R, so the layout must use the id that class defines.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.MeetingUrlLL = Utils.findRequiredViewAsType(source, R.id.MeetingUrlLL, "field 'MeetingUrlLL'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call through to it, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddOnlineVideosActivity target = this.target;
    // A second call, or any call after the bindings were cleared, fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so this binding no longer holds the activity either.
    this.target = null;

    // Each view field set by the constructor is reset in the same order, so the activity keeps no
    // view references after unbinding. Code that runs later must not read these fields.
    target.back_IMG = null;
    target.EdtDescription = null;
    target.EdtTitle = null;
    target.EdtChapter = null;
    target.EdtPart = null;
    target.EdtTopic = null;
    target.EdtVideoUrl = null;
    target.StartDateTv = null;
    target.StartTimeTv = null;
    target.EndDateTv = null;
    target.EndTimeTv = null;
    target.TypeTv = null;
    target.StandardTv = null;
    target.SectionTv = null;
    target.SubjectTv = null;
    target.ClearBtn = null;
    target.CreateBtn = null;
    target.loader = null;
    target.EdtVideoImage = null;
    target.LiveIntractionLL = null;
    target.MarksRG = null;
    target.YesRB = null;
    target.NoRB = null;
    target.MeetingDateLL = null;
    target.MeetingDateTv = null;
    target.MeetingStartTimeTv = null;
    target.MeetingEndTimeTv = null;
    target.MeetingUrlEdt = null;
    target.ImageUrlLL = null;
    target.VideoUrlLL = null;
    target.UploadRG = null;
    target.VideoRB = null;
    target.ImageRB = null;
    target.toolbar = null;
    target.MeetingUrlLL = null;
  }
}
