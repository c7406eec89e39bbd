/*
 * Sets and clears the seventeen view fields of ManagementProfileFragment. The constructor looks up
 * each id inside the given root view and casts it to the field's type, and unbind sets every field
 * back to null. The fragment's ButterKnife.bind call in onCreateView passes its freshly inflated
 * layout as that root, and onDestroyView calls unbind. The fields are therefore non-null only
 * between those two lifecycle points.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementProfileFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null target marks the binding as already released.
   */
  private ManagementProfileFragment target;

  /**
   * Unlike the activity bindings there is no decor-view constructor, because a fragment has no
   * window of its own; the caller supplies the inflated root.
   */
  @UiThread
  public ManagementProfileFragment_ViewBinding(ManagementProfileFragment target, View source) {
    this.target = target;

    // Every lookup is required: if the layout lacks one of these ids, or the view is of another
    // class, construction throws and none of the later fields are set.
    target.starLL = Utils.findRequiredViewAsType(source, R.id.star_LL, "field 'starLL'", LinearLayout.class);
    target.teachersIMG = Utils.findRequiredViewAsType(source, R.id.teachers_IMG, "field 'teachersIMG'", ImageView.class);
    target.layBadges = Utils.findRequiredViewAsType(source, R.id.lay_badges, "field 'layBadges'", LinearLayout.class);
    target.layChampion = Utils.findRequiredViewAsType(source, R.id.lay_champion, "field 'layChampion'", LinearLayout.class);
    target.bottomClassPhoneLL = Utils.findRequiredViewAsType(source, R.id.bottomClassPhone_LL, "field 'bottomClassPhoneLL'", LinearLayout.class);
    target.teachersNameTV = Utils.findRequiredViewAsType(source, R.id.teachersName_TV, "field 'teachersNameTV'", TextView.class);
    target.dobTeachersTV = Utils.findRequiredViewAsType(source, R.id.dobTeachers_TV, "field 'dobTeachersTV'", TextView.class);
    target.dojTeachersTV = Utils.findRequiredViewAsType(source, R.id.dojTeachers_TV, "field 'dojTeachersTV'", TextView.class);
    target.designationTV = Utils.findRequiredViewAsType(source, R.id.designation_TV, "field 'designationTV'", TextView.class);
    target.fatherNameTv = Utils.findRequiredViewAsType(source, R.id.fatherName_tv, "field 'fatherNameTv'", TextView.class);
    target.teacherPhoneTv = Utils.findRequiredViewAsType(source, R.id.teacherPhone_tv, "field 'teacherPhoneTv'", TextView.class);
    target.emailTeachersTv = Utils.findRequiredViewAsType(source, R.id.emailTeachers_tv, "field 'emailTeachersTv'", TextView.class);
    target.addressTeachersTv = Utils.findRequiredViewAsType(source, R.id.addressTeachers_tv, "field 'addressTeachersTv'", TextView.class);
    target.headNameTV = Utils.findRequiredViewAsType(source, R.id.headName_TV, "field 'headNameTV'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.maritalTv = Utils.findRequiredViewAsType(source, R.id.marital_tv, "field 'maritalTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so a second unbind call sees null
    // and throws instead of nulling fields twice.
    ManagementProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be collected even while the fragment
    // instance itself survives, for example on the back stack.
    target.starLL = null;
    target.teachersIMG = null;
    target.layBadges = null;
    target.layChampion = null;
    target.bottomClassPhoneLL = null;
    target.teachersNameTV = null;
    target.dobTeachersTV = null;
    target.dojTeachersTV = null;
    target.designationTV = null;
    target.fatherNameTv = null;
    target.teacherPhoneTv = null;
    target.emailTeachersTv = null;
    target.addressTeachersTv = null;
    target.headNameTV = null;
    target.tvEmpty = null;
    target.loading = null;
    target.maritalTv = null;
  }
}
