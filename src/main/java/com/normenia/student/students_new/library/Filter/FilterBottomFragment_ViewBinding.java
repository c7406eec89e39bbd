/*
 * Wires FilterBottomFragment's views for ButterKnife. The constructor looks up each view by id
 * under the given root, stores the three field views in the fragment, and routes clicks on the
 * title, author, filter icon and apply views into its clicks method. References to the four
 * clickable views are kept only so that unbind can detach their listeners. unbind clears the
 * fragment's fields and those listeners, and it may run once per binding.
 */
package com.normenia.student.students_new.library.Filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class FilterBottomFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here means the binding was already
   * released.
   */
  private FilterBottomFragment target;

  private View txtTitleView;

  private View txtAuthorView;

  private View imgFilterView;

  private View txtApplyView;

  @UiThread
  public FilterBottomFragment_ViewBinding(final FilterBottomFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the layout lacks the
    // id, so a renamed id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.txt_title, "field 'txt_title' and method 'clicks'");
    target.txt_title = Utils.castView(view, R.id.txt_title, "field 'txt_title'", TextView.class);
    txtTitleView = view;
    // The debouncing listener drops extra clicks that arrive before the main thread runs again, so
    // a quick double tap calls clicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_author, "field 'txt_author' and method 'clicks'");
    target.txt_author = Utils.castView(view, R.id.txt_author, "field 'txt_author'", TextView.class);
    txtAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    // The grid has no click binding, so no reference to it is kept for unbind.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The filter icon and the apply text are bound only for clicks; the fragment has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.img_filter, "method 'clicks'");
    imgFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_apply, "method 'clicks'");
    txtApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterBottomFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.txt_author = null;
    target.recyclerview = null;

    txtTitleView.setOnClickListener(null);
    txtTitleView = null;
    txtAuthorView.setOnClickListener(null);
    txtAuthorView = null;
    imgFilterView.setOnClickListener(null);
    imgFilterView = null;
    txtApplyView.setOnClickListener(null);
    txtApplyView = null;
  }
}
