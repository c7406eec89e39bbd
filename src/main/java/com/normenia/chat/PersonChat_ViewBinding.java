/*
 * Binds PersonChat's message list, input box, send icon and spinner by id from the inflated root,
 * and sets them back to null on unbind. findRequiredViewAsType throws if any of the four views is
 * missing or has another type, so the chat layout must contain all four ids.
 */
package com.normenia.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class PersonChat_ViewBinding implements Unbinder {
  private PersonChat target;

  @UiThread
  public PersonChat_ViewBinding(PersonChat target, View source) {
    this.target = target;

    target.lvChatDetails = Utils.findRequiredViewAsType(source, R.id.lvChatDetails, "field 'lvChatDetails'", ListView.class);
    target.etNewMsg = Utils.findRequiredViewAsType(source, R.id.etNewMsg, "field 'etNewMsg'", EditText.class);
    target.ivSendMsg = Utils.findRequiredViewAsType(source, R.id.ivSendMsg, "field 'ivSendMsg'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonChat target = this.target;
    // target is cleared on the first unbind, so calling unbind a second time throws here instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvChatDetails = null;
    target.etNewMsg = null;
    target.ivSendMsg = null;
    target.loading = null;
  }
}
