/*
 * Binds LibraryMyHostoryActivity's views for ButterKnife. The list, progress bar and no-data text
 * are found by id and stored in the activity's fields, and a click on the navigation image calls
 * back(). The one-argument constructor searches from the window's decor view as the root.
 */
package com.normenia.student.students_new.library.History;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class LibraryMyHostoryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind then throws.
   */
  private LibraryMyHostoryActivity target;

  private View ivNavImageView;

  @UiThread
  public LibraryMyHostoryActivity_ViewBinding(LibraryMyHostoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LibraryMyHostoryActivity_ViewBinding(final LibraryMyHostoryActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.books_rv, "field 'recyclerView'", RecyclerView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.lay_no_data = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'lay_no_data'", TextView.class);
    // ivNavImage has no activity field; the view is kept only so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.ivNavImage, "method 'back'");
    ivNavImageView = view;
    // Debouncing drops repeated taps until the next main-thread pass, so back() runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryMyHostoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressbar = null;
    target.lay_no_data = null;

    ivNavImageView.setOnClickListener(null);
    ivNavImageView = null;
  }
}
