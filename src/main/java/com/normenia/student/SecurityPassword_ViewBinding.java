/*
 * Binds the ten annotated views of a SecurityPassword and attaches the click handler for its back
 * icon. The iv_nav view is looked up once and used both for the field and for a debouncing
 * listener that forwards clicks to target.onClick. unbind nulls the fields and then detaches that
 * listener through the kept view reference. It may run only once.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class SecurityPassword_ViewBinding implements Unbinder {
  private SecurityPassword target;

  /**
   * Kept apart from target.ivNav because unbind nulls that field before it removes the listener.
   */
  private View ivNavView;

  @UiThread
  public SecurityPassword_ViewBinding(SecurityPassword target) {
    // Searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityPassword_ViewBinding(final SecurityPassword target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method, so a missing view reports both uses.
    View view = Utils.findRequiredView(source, R.id.iv_nav, "field 'ivNav' and method 'onClick'");
    target.ivNav = Utils.castView(view, R.id.iv_nav, "field 'ivNav'", ImageView.class);
    ivNavView = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding, so one burst of taps
    // triggers a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivTbNotification = Utils.findRequiredViewAsType(source, R.id.iv_tb_notification, "field 'ivTbNotification'", ImageView.class);
    target.ivTbSearch = Utils.findRequiredViewAsType(source, R.id.iv_tb_search, "field 'ivTbSearch'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.changepasswordIMG = Utils.findRequiredViewAsType(source, R.id.changepassword_IMG, "field 'changepasswordIMG'", ImageView.class);
    target.currentpassword = Utils.findRequiredViewAsType(source, R.id.currentpassword, "field 'currentpassword'", CardView.class);
    target.verifyBTN = Utils.findRequiredViewAsType(source, R.id.verify_BTN, "field 'verifyBTN'", Button.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.etCurrentPass = Utils.findRequiredViewAsType(source, R.id.etCurrentPass, "field 'etCurrentPass'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityPassword target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivNav = null;
    target.ivTbNotification = null;
    target.ivTbSearch = null;
    target.toolbar = null;
    target.changepasswordIMG = null;
    target.currentpassword = null;
    target.verifyBTN = null;
    target.loading = null;
    target.etCurrentPass = null;

    // Removing the listener drops the anonymous class's hold on the activity it captured.
    ivNavView.setOnClickListener(null);
    ivNavView = null;
  }
}
