/*
 * Connects LibraryBooksActivity to its layout by looking up each annotated field by id and casting
 * it to its view type. It also gives the back and filter images click listeners that call back()
 * and filter(). unbind reverses this, clearing the fields and listeners so the views no longer
 * reach the activity.
 */
package com.normenia.student.students_new.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class LibraryBooksActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private LibraryBooksActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131755294;

  private View view2131755295;

  @UiThread
  public LibraryBooksActivity_ViewBinding(LibraryBooksActivity target) {
    // With no root given, every lookup searches the activity window's decor view, which covers the
    // whole screen content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LibraryBooksActivity_ViewBinding(final LibraryBooksActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the text names the field and
    // method for the error it reports.
    view = Utils.findRequiredView(source, R.id.ivNavImage, "field 'ivNavImage' and method 'back'");
    target.ivNavImage = Utils.castView(view, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    view2131755294 = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so back() is not called several
    // times for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFutIcon, "field 'ivFutIcon' and method 'filter'");
    target.ivFutIcon = Utils.castView(view, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    view2131755295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.booksRv = Utils.findRequiredViewAsType(source, R.id.books_rv, "field 'booksRv'", RecyclerView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.txt_displaying = Utils.findRequiredViewAsType(source, R.id.txt_displaying, "field 'txt_displaying'", TextView.class);
    target.lay_no_data = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'lay_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryBooksActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.rlTopBar = null;
    target.titleTv = null;
    target.booksRv = null;
    target.progressbar = null;
    target.txt_displaying = null;
    target.lay_no_data = null;

    // Removing the listeners drops the references from the views to the activity.
    view2131755294.setOnClickListener(null);
    view2131755294 = null;
    view2131755295.setOnClickListener(null);
    view2131755295 = null;
  }
}
