/*
 * Connects TalkToTeacherFragment's four view fields to the views found by id in its inflated
 * layout, and clears those fields again on unbind.
 */
package com.normenia.OnlineClassVideos.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class TalkToTeacherFragment_ViewBinding implements Unbinder {
  private TalkToTeacherFragment target;

  @UiThread
  public TalkToTeacherFragment_ViewBinding(TalkToTeacherFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.ChatRv = Utils.findRequiredViewAsType(source, R.id.ChatRv, "field 'ChatRv'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.AdmissionNo_Edt = Utils.findRequiredViewAsType(source, R.id.AdmissionNo_Edt, "field 'AdmissionNo_Edt'", EditText.class);
    target.Btn_txt_go = Utils.findRequiredViewAsType(source, R.id.Btn_txt_go, "field 'Btn_txt_go'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkToTeacherFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to these views.
    target.ChatRv = null;
    target.loader = null;
    target.AdmissionNo_Edt = null;
    target.Btn_txt_go = null;
  }
}
