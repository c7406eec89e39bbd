/*
 * Binds a CommentsHolder's txt_comment field to the TextView with id txt_comment inside the row
 * view. It fails at construction if that view is missing. unbind nulls the field and throws if it
 * is called a second time.
 */
package com.normenia.student.students_new.library.Comments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class CommentsAdapter$CommentsHolder_ViewBinding implements Unbinder {
  private CommentsAdapter.CommentsHolder target;

  @UiThread
  public CommentsAdapter$CommentsHolder_ViewBinding(CommentsAdapter.CommentsHolder target,
      View source) {
    this.target = target;

    target.txt_comment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txt_comment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsAdapter.CommentsHolder target = this.target;
    // target is cleared on the first unbind, so this check rejects any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_comment = null;
  }
}
