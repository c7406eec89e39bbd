/*
 * Attaches QuizActivity's annotated view fields to views found under a given root view and sends
 * clicks on the end, previous and next views to OnClicks through debouncing listeners. The
 * one-argument constructor uses the activity window's decor view as that root. unbind clears every
 * field and removes the three click listeners, and it can succeed only once.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.badoualy.stepperindicator.StepperIndicator;
import com.davinder.bdpszirkapur.R;

public class QuizActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private QuizActivity target;

  /**
   * Holds the end view that was given a click listener, so unbind can remove that listener; the
   * next two fields do the same for the previous and next cards.
   */
  private View view2131755773;

  private View view2131755782;

  private View view2131755783;

  @UiThread
  public QuizActivity_ViewBinding(QuizActivity target) {
    // Uses the whole window's view tree as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuizActivity_ViewBinding(final QuizActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing or of the wrong type makes the lookup throw instead of
    // leaving the field null.
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager_quiz, "field 'pager'", ViewPager.class);
    // The view is fetched once as a plain View, so that the same instance is cast into the field,
    // remembered for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.txt_end, "field 'txt_end' and method 'OnClicks'");
    target.txt_end = Utils.castView(view, R.id.txt_end, "field 'txt_end'", TextView.class);
    view2131755773 = view;
    // The debouncing listener ignores taps that follow too quickly after a handled one, so a fast
    // double tap on end calls OnClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicks(p0);
      }
    });
    target.txt_marks = Utils.findRequiredViewAsType(source, R.id.txt_marks, "field 'txt_marks'", TextView.class);
    target.stepperIndicator = Utils.findRequiredViewAsType(source, R.id.stepper_indicator, "field 'stepperIndicator'", StepperIndicator.class);
    target.lay_test = Utils.findRequiredViewAsType(source, R.id.lay_test, "field 'lay_test'", LinearLayout.class);
    target.progresbar = Utils.findRequiredViewAsType(source, R.id.progresbar, "field 'progresbar'", ProgressBar.class);
    target.lay_no_item = Utils.findRequiredViewAsType(source, R.id.lay_no_item, "field 'lay_no_item'", LinearLayout.class);
    target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", TextView.class);
    target.txt_attachment = Utils.findRequiredViewAsType(source, R.id.txt_attachment, "field 'txt_attachment'", Button.class);
    view = Utils.findRequiredView(source, R.id.card_previous, "field 'card_previous' and method 'OnClicks'");
    target.card_previous = Utils.castView(view, R.id.card_previous, "field 'card_previous'", CardView.class);
    view2131755782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_next, "field 'card_next' and method 'OnClicks'");
    target.card_next = Utils.castView(view, R.id.card_next, "field 'card_next'", CardView.class);
    view2131755783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicks(p0);
      }
    });
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.txt_minute = Utils.findRequiredViewAsType(source, R.id.txt_minute, "field 'txt_minute'", TextView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title_TV, "field 'titleTV'", TextView.class);
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.txt_end = null;
    target.txt_marks = null;
    target.stepperIndicator = null;
    target.lay_test = null;
    target.progresbar = null;
    target.lay_no_item = null;
    target.txt_question = null;
    target.txt_attachment = null;
    target.card_previous = null;
    target.card_next = null;
    target.txt_time = null;
    target.txt_minute = null;
    target.titleTV = null;
    target.ivNavImage = null;
    target.rlTopBar = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous click handlers.
    view2131755773.setOnClickListener(null);
    view2131755773 = null;
    view2131755782.setOnClickListener(null);
    view2131755782 = null;
    view2131755783.setOnClickListener(null);
    view2131755783 = null;
  }
}
