/*
 * Binds IssuedBooksActivity's view fields from a root view, wires the back button, and undoes both
 * in unbind. The constructor looks up each id as a required view of the declared type, and the
 * description strings name the field in the error raised when a view is missing or has the wrong
 * type. The back button's listener ignores rapid repeated clicks and calls back(). unbind clears
 * target first, so a second call throws IllegalStateException, then nulls every bound field and
 * detaches the stored click listener.
 */
package com.normenia.student.students_new.library.IssuedBooks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class IssuedBooksActivity_ViewBinding implements Unbinder {
  private IssuedBooksActivity target;

  private View backView;

  @UiThread
  public IssuedBooksActivity_ViewBinding(IssuedBooksActivity target) {
    // Binds against the activity window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssuedBooksActivity_ViewBinding(final IssuedBooksActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivNavImage, "field 'ivNavImage' and method 'back'");
    target.ivNavImage = Utils.castView(view, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    // Kept so unbind can detach the click listener after the field itself is cleared.
    backView = view;
    // The debouncing listener suppresses rapid repeated clicks so back() is not triggered twice by
    // one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.booksRv = Utils.findRequiredViewAsType(source, R.id.books_rv, "field 'booksRv'", RecyclerView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.txt_displaying = Utils.findRequiredViewAsType(source, R.id.txt_displaying, "field 'txt_displaying'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, com.razorpay.R.id.title, "field 'title'", TextView.class);
    target.lay_no_data = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'lay_no_data'", TextView.class);
    target.dateFL = Utils.findRequiredViewAsType(source, R.id.date_FL, "field 'dateFL'", FrameLayout.class);
    target.dateTxtTv = Utils.findRequiredViewAsType(source, R.id.dateTxt_tv, "field 'dateTxtTv'", TextView.class);
    target.spinner_filter = Utils.findRequiredViewAsType(source, R.id.spinner_filter, "field 'spinner_filter'", Spinner.class);
    target.lay_filter = Utils.findRequiredViewAsType(source, R.id.lay_filter, "field 'lay_filter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssuedBooksActivity target = this.target;
    // Guards against a double unbind, because the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.rlTopBar = null;
    target.titleTv = null;
    target.booksRv = null;
    target.progressbar = null;
    target.txt_displaying = null;
    target.title = null;
    target.lay_no_data = null;
    target.dateFL = null;
    target.dateTxtTv = null;
    target.spinner_filter = null;
    target.lay_filter = null;

    // Removing the listener drops its reference to target, so the view no longer points at the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
