package com.normenia.student.students_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

/**
 * Binds StudentHomeFrag's tile grid and loader to views in the inflated student_home layout and
 * clears them again on unbind.
 */
public class StudentHomeFrag_ViewBinding implements Unbinder {
  private StudentHomeFrag target;

  @UiThread
  public StudentHomeFrag_ViewBinding(StudentHomeFrag target, View source) {
    this.target = target;

    target.rvModules = Utils.findRequiredViewAsType(source, R.id.rvModules, "field 'rvModules'", RecyclerView.class);
    // The fragment names this id through com.payu.payuui.R; both R classes give it the same value.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentHomeFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvModules = null;
    target.loading = null;
  }
}
