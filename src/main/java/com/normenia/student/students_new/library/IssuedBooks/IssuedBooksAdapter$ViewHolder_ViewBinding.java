/*
 * Binds an IssuedBooksAdapter.ViewHolder to the views of one inflated row. The constructor looks
 * up each required view by id in the source view, casts it and stores it in the holder's field. It
 * also wires a click on the accept/return text to the holder's click method. unbind undoes this by
 * nulling each holder field and detaching that listener. It works only once, because it clears
 * target first and throws on any later call.
 */
package com.normenia.student.students_new.library.IssuedBooks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class IssuedBooksAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; set to null by unbind, which is how a repeated unbind is detected.
   */
  private IssuedBooksAdapter.ViewHolder target;

  /**
   * Kept apart from the holder's field so unbind can still remove the listener after that field
   * has been nulled.
   */
  private View txtAcceptReturnView;

  @UiThread
  public IssuedBooksAdapter$ViewHolder_ViewBinding(final IssuedBooksAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw; the quoted string names the
    // field in that error.
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_author = Utils.findRequiredViewAsType(source, R.id.txt_author, "field 'txt_author'", TextView.class);
    target.lay_student = Utils.findRequiredViewAsType(source, R.id.lay_student, "field 'lay_student'", LinearLayout.class);
    target.txt_return = Utils.findRequiredViewAsType(source, R.id.txt_return, "field 'txt_return'", TextView.class);
    target.txt_index = Utils.findRequiredViewAsType(source, R.id.txt_index, "field 'txt_index'", TextView.class);
    target.txt_standard = Utils.findRequiredViewAsType(source, R.id.txt_standard, "field 'txt_standard'", TextView.class);
    target.txt_student_name = Utils.findRequiredViewAsType(source, R.id.txt_student_name, "field 'txt_student_name'", TextView.class);
    // One lookup serves both the field and the click binding, so the same view is cast, kept for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.txt_accept_return, "field 'txt_accept_return' and method 'click'");
    target.txt_accept_return = Utils.castView(view, R.id.txt_accept_return, "field 'txt_accept_return'", TextView.class);
    txtAcceptReturnView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches click
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.txt_comments = Utils.findRequiredViewAsType(source, R.id.txt_comments, "field 'txt_comments'", TextView.class);
    target.img_student = Utils.findRequiredViewAsType(source, R.id.img_student, "field 'img_student'", ImageView.class);
    target.img_book = Utils.findRequiredViewAsType(source, R.id.img_book, "field 'img_book'", ImageView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.lay_book = Utils.findRequiredViewAsType(source, R.id.lay_book, "field 'lay_book'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssuedBooksAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardLL = null;
    target.txt_name = null;
    target.txt_title = null;
    target.txt_author = null;
    target.lay_student = null;
    target.txt_return = null;
    target.txt_index = null;
    target.txt_standard = null;
    target.txt_student_name = null;
    target.txt_accept_return = null;
    target.txt_comments = null;
    target.img_student = null;
    target.img_book = null;
    target.ratingbar = null;
    target.lay_book = null;

    // Removing the listener drops the view's reference to the holder through the anonymous class.
    txtAcceptReturnView.setOnClickListener(null);
    txtAcceptReturnView = null;
  }
}
