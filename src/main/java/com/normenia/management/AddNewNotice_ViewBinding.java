/*
 * Binds an AddNewNotice fragment's title, description, add button, visibility spinner, SMS check
 * box and progress bar to the views with matching ids under the given root, and nulls those six
 * fields on unbind. The fragment finds the date fields itself in onCreateView.
 */
package com.normenia.management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class AddNewNotice_ViewBinding implements Unbinder {
  private AddNewNotice target;

  @UiThread
  public AddNewNotice_ViewBinding(AddNewNotice target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", EditText.class);
    target.btAddNotice = Utils.findRequiredViewAsType(source, R.id.btAddNotice, "field 'btAddNotice'", Button.class);
    target.spVisibleType = Utils.findRequiredViewAsType(source, R.id.spVisibleType, "field 'spVisibleType'", Spinner.class);
    target.cbSMS = Utils.findRequiredViewAsType(source, R.id.cbSMS, "field 'cbSMS'", CheckBox.class);
    // The progress bar id comes from com.payu.payuui.R, not the app's own R class.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewNotice target = this.target;
    // A second unbind throws, because the first call already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.etDescription = null;
    target.btAddNotice = null;
    target.spVisibleType = null;
    target.cbSMS = null;
    target.loading = null;
  }
}
