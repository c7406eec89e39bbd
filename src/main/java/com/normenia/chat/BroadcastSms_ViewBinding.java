/*
 * Connects BroadcastSms to its layout. The constructor finds four required views by id in the
 * inflated source view, checks their types and assigns them to the fragment's fields, and unbind
 * clears those fields again. The target reference is dropped on unbind, so a second unbind call
 * throws IllegalStateException instead of clearing twice.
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

public class BroadcastSms_ViewBinding implements Unbinder {
    private BroadcastSms target;

    @UiThread
    public BroadcastSms_ViewBinding(BroadcastSms target, View source) {
        this.target = target;

        // A missing or wrongly typed view fails here, and the quoted text names the field in the
        // resulting error.
        target.lvGrpChatDetails = Utils.findRequiredViewAsType(source, R.id.lvGrpChatDetails, "field 'lvGrpChatDetails'", ListView.class);
        target.ivSendMsg = Utils.findRequiredViewAsType(source, R.id.ivSendMsg, "field 'ivSendMsg'", ImageView.class);
        target.etNewMsg = Utils.findRequiredViewAsType(source, R.id.etNewMsg, "field 'etNewMsg'", EditText.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BroadcastSms target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvGrpChatDetails = null;
        target.ivSendMsg = null;
        target.etNewMsg = null;
        target.loading = null;
    }
}
