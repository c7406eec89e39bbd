/*
 * Connects the fragment's four view fields to views in its layout by id and sets them back to null
 * on unbind. findRequiredViewAsType fails with a message naming the field when a view is missing
 * or of the wrong type.
 */
package com.normenia.OnlineClassVideos.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class AskQuestionsFragment_ViewBinding implements Unbinder {
  private AskQuestionsFragment target;

  @UiThread
  public AskQuestionsFragment_ViewBinding(AskQuestionsFragment target, View source) {
    this.target = target;

    target.AskQuestionRv = Utils.findRequiredViewAsType(source, R.id.AskQuestionRv, "field 'AskQuestionRv'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.NoQuestions_tv = Utils.findRequiredViewAsType(source, R.id.NoQuestions_tv, "field 'NoQuestions_tv'", TextView.class);
    target.Loader = Utils.findRequiredViewAsType(source, R.id.Loader, "field 'Loader'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskQuestionsFragment target = this.target;
    // The target is nulled below, so a second unbind lands here and throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbinding; any later use of
    // them throws NullPointerException.
    target.AskQuestionRv = null;
    target.fab = null;
    target.NoQuestions_tv = null;
    target.Loader = null;
  }
}
