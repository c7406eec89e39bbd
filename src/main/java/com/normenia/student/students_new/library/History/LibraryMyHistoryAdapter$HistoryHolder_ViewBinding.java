/*
 * Binds a LibraryMyHistoryAdapter.HistoryHolder to its row layout. Each view is found by id in the
 * row, cast to its declared type and stored in the holder's fields. Two views also get click
 * listeners: the comments text calls comment() and the rating layout calls rating(), and neither
 * handler receives the clicked view. unbind reverses this once, nulling the holder's fields and
 * detaching both listeners.
 */
package com.normenia.student.students_new.library.History;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class LibraryMyHistoryAdapter$HistoryHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind clears it so that a second unbind can be detected.
   */
  private LibraryMyHistoryAdapter.HistoryHolder target;

  private View txtCommentsView;

  private View layRatingView;

  @UiThread
  public LibraryMyHistoryAdapter$HistoryHolder_ViewBinding(final LibraryMyHistoryAdapter.HistoryHolder target,
      View source) {
    this.target = target;

    View view;
    // The card row is bound only as a field; the adapter sets its click listener on each bind.
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_author = Utils.findRequiredViewAsType(source, R.id.txt_author, "field 'txt_author'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    // findRequiredView fails with this description if the row layout lacks the id; the same view
    // then serves as both the field and the click source.
    view = Utils.findRequiredView(source, R.id.txt_comments, "field 'txt_comments' and method 'comment'");
    target.txt_comments = Utils.castView(view, R.id.txt_comments, "field 'txt_comments'", TextView.class);
    txtCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment();
      }
    });
    target.txt_issue_date = Utils.findRequiredViewAsType(source, R.id.txt_issue_date, "field 'txt_issue_date'", TextView.class);
    target.txt_return = Utils.findRequiredViewAsType(source, R.id.txt_return, "field 'txt_return'", TextView.class);
    // lay_rating has no holder field, only the rating() click; the reference is kept so that
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.lay_rating, "method 'rating'");
    layRatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rating();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryMyHistoryAdapter.HistoryHolder target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardLL = null;
    target.txt_name = null;
    target.txt_title = null;
    target.txt_author = null;
    target.ratingbar = null;
    target.txt_comments = null;
    target.txt_issue_date = null;
    target.txt_return = null;

    txtCommentsView.setOnClickListener(null);
    txtCommentsView = null;
    layRatingView.setOnClickListener(null);
    layRatingView = null;
  }
}
