/*
 * Connects ManagementStaffProfileViewActivity to its layout. The constructor looks up each
 * annotated view under a root view and stores it in the activity's field. For the seven section
 * rows it also installs a listener that forwards taps to the activity's click(). unbind() reverses
 * this, clearing every field and listener so the views no longer reach the activity. The instance
 * holds the activity and the clickable views between the two calls, and unbind() works only once.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementStaffProfileViewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); null here means the bindings are gone, and a second unbind() is rejected.
   */
  private ManagementStaffProfileViewActivity target;

  /**
   * The seven row views are kept apart from the activity's fields so unbind() can still detach
   * their listeners after it has nulled those fields.
   */
  private View personalLLView;
  private View performanceDetailsView;
  private View qualificationLLView;
  private View timeTableLLView;
  private View attendanceLLView;
  private View homeWorkAssignedLLView;
  private View lessonPlanLLView;

  @UiThread
  public ManagementStaffProfileViewActivity_ViewBinding(
      ManagementStaffProfileViewActivity target) {
    // An activity's views are searched from its window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementStaffProfileViewActivity_ViewBinding(
      final ManagementStaffProfileViewActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: the view is looked up once, cast into the field, kept, then
    // given a listener.
    View view;
    // Throws with a message naming the field when the id is missing or the view has another type,
    // so a layout change fails at bind time rather than as a later null.
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", Toolbar.class);
    // The description names both the field and the method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.personal_LL, "field 'personal_LL' and method 'click'");
    target.personal_LL = Utils.castView(view, R.id.personal_LL, "field 'personal_LL'", LinearLayout.class);
    personalLLView = view;
    // DebouncingOnClickListener ignores further clicks, across all such listeners, until a reset
    // it posts to the main thread has run, so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped row, and click() switches on its id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.performance_Details, "field 'performance_Details' and method 'click'");
    target.performance_Details = Utils.castView(view, R.id.performance_Details, "field 'performance_Details'", LinearLayout.class);
    performanceDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qualification_LL, "field 'qualification_LL' and method 'click'");
    target.qualification_LL = Utils.castView(view, R.id.qualification_LL, "field 'qualification_LL'", LinearLayout.class);
    qualificationLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TimeTable_LL, "field 'TimeTable_LL' and method 'click'");
    target.TimeTable_LL = Utils.castView(view, R.id.TimeTable_LL, "field 'TimeTable_LL'", LinearLayout.class);
    timeTableLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attendance_LL, "field 'attendance_LL' and method 'click'");
    target.attendance_LL = Utils.castView(view, R.id.attendance_LL, "field 'attendance_LL'", LinearLayout.class);
    attendanceLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeWorkAssigned_LL, "field 'homeWorkAssigned_LL' and method 'click'");
    target.homeWorkAssigned_LL = Utils.castView(view, R.id.homeWorkAssigned_LL, "field 'homeWorkAssigned_LL'", LinearLayout.class);
    homeWorkAssignedLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LessonPlan_LL, "field 'LessonPlan_LL' and method 'click'");
    target.LessonPlan_LL = Utils.castView(view, R.id.LessonPlan_LL, "field 'LessonPlan_LL'", LinearLayout.class);
    lessonPlanLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The header views need no listeners, so they are only looked up and stored.
    target.class_sec = Utils.findRequiredViewAsType(source, R.id.class_sec, "field 'class_sec'", TextView.class);
    target.phoneHeader_tv = Utils.findRequiredViewAsType(source, R.id.phoneHeader_tv, "field 'phoneHeader_tv'", TextView.class);
    target.teacherHeaderName_tv = Utils.findRequiredViewAsType(source, R.id.teacherHeaderName_tv, "field 'teacherHeaderName_tv'", TextView.class);
    target.teachers_IMG = Utils.findRequiredViewAsType(source, R.id.teachers_IMG, "field 'teachers_IMG'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes any later unbind() hit the exception
    // below.
    ManagementStaffProfileViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so any code that touches them after
    // unbind() throws NullPointerException.
    target.ivNavImage = null;
    target.rlTopBar = null;
    target.personal_LL = null;
    target.performance_Details = null;
    target.qualification_LL = null;
    target.TimeTable_LL = null;
    target.attendance_LL = null;
    target.homeWorkAssigned_LL = null;
    target.LessonPlan_LL = null;
    target.class_sec = null;
    target.phoneHeader_tv = null;
    target.teacherHeaderName_tv = null;
    target.teachers_IMG = null;

    // Removing the listeners drops the references they hold to the activity, which each anonymous
    // listener captured through target.
    personalLLView.setOnClickListener(null);
    personalLLView = null;
    performanceDetailsView.setOnClickListener(null);
    performanceDetailsView = null;
    qualificationLLView.setOnClickListener(null);
    qualificationLLView = null;
    timeTableLLView.setOnClickListener(null);
    timeTableLLView = null;
    attendanceLLView.setOnClickListener(null);
    attendanceLLView = null;
    homeWorkAssignedLLView.setOnClickListener(null);
    homeWorkAssignedLLView = null;
    lessonPlanLLView.setOnClickListener(null);
    lessonPlanLLView = null;
  }
}
