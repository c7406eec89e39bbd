/*
 * Connects IStudyWebviewActivity's fields to views in its layout, sends img_speaker taps to its
 * click method, and undoes both in unbind. Each lookup throws, naming the field, when the id is
 * missing or the view has the wrong type. The field img_play is bound to R.id.img_play_top, while
 * the activity reaches R.id.img_play itself through findViewById for its panel.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class IStudyWebviewActivity_ViewBinding implements Unbinder {
  private IStudyWebviewActivity target;

  /**
   * Keeps the img_speaker view so unbind can still remove its click listener after the target
   * field is cleared.
   */
  private View view7f100296;

  @UiThread
  public IStudyWebviewActivity_ViewBinding(IStudyWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IStudyWebviewActivity_ViewBinding(final IStudyWebviewActivity target, View source) {
    this.target = target;

    View view;
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'myWebView'", WebView.class);
    target.txt_tool = Utils.findRequiredViewAsType(source, R.id.txt_tool, "field 'txt_tool'", TextView.class);
    target.img_play = Utils.findRequiredViewAsType(source, R.id.img_play_top, "field 'img_play'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_speaker, "field 'img_speaker' and method 'click'");
    target.img_speaker = Utils.castView(view, R.id.img_speaker, "field 'img_speaker'", ImageView.class);
    view7f100296 = view;
    // DebouncingOnClickListener ignores rapid repeat taps before passing the view on to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.lay_play = Utils.findRequiredViewAsType(source, R.id.lay_play, "field 'lay_play'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IStudyWebviewActivity target = this.target;
    // Target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWebView = null;
    target.txt_tool = null;
    target.img_play = null;
    target.img_speaker = null;
    target.ivNavImage = null;
    target.lay_play = null;

    view7f100296.setOnClickListener(null);
    view7f100296 = null;
  }
}
