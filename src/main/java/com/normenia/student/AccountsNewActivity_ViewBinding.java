/*
 * Binds AccountsNewActivity's toolbar parts, add-account button, progress bar and account list to
 * its fields, and sends clicks on the nav icon to the activity's onClick. The one-argument
 * constructor searches the window's decor view, so the activity's layout must already be set; the
 * two-argument form takes any root view. unbind nulls those fields and removes the nav listener,
 * and it can run only once.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class AccountsNewActivity_ViewBinding implements Unbinder {
  private AccountsNewActivity target;

  /**
   * Kept apart from target.ivNav so unbind can still detach the listener after nulling the
   * activity's field.
   */
  private View ivNavView;

  @UiThread
  public AccountsNewActivity_ViewBinding(AccountsNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountsNewActivity_ViewBinding(final AccountsNewActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The error text names both the field and onClick, since a missing nav view would break both.
    view = Utils.findRequiredView(source, R.id.iv_nav, "field 'ivNav' and method 'onClick'");
    target.ivNav = Utils.castView(view, R.id.iv_nav, "field 'ivNav'", ImageView.class);
    ivNavView = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTbNotification = Utils.findRequiredViewAsType(source, R.id.iv_tb_notification, "field 'ivTbNotification'", ImageView.class);
    target.ivTbSearch = Utils.findRequiredViewAsType(source, R.id.iv_tb_search, "field 'ivTbSearch'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAddNewAccount = Utils.findRequiredViewAsType(source, R.id.tvAddNewAccount, "field 'tvAddNewAccount'", AppCompatButton.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.rv_accounts = Utils.findRequiredViewAsType(source, R.id.rv_accounts, "field 'rv_accounts'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountsNewActivity target = this.target;
    // A null target marks bindings already cleared; a repeated unbind throws here before touching
    // any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivNav = null;
    target.ivTbNotification = null;
    target.ivTbSearch = null;
    target.toolbar = null;
    target.tvAddNewAccount = null;
    target.loading = null;
    target.rv_accounts = null;

    // Removing the listener drops the anonymous class's hold on the activity, which it captured as
    // the final target.
    ivNavView.setOnClickListener(null);
    ivNavView = null;
  }
}
