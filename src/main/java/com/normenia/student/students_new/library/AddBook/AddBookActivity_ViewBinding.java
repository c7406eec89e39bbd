/*
 * Connects AddBookActivity's fields to the views in its layout and sends clicks on five views to
 * the activity's handler methods. The constructor looks up each view by id under the source view
 * and casts it to the field's widget type. A missing view fails construction at once, and the
 * quoted field or method name appears in the error. The five clickable views are kept in fields so
 * that unbind can detach their listeners later. Construction and unbind run on the UI thread, and
 * unbind may be called only once per instance.
 */
package com.normenia.student.students_new.library.AddBook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class AddBookActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AddBookActivity target;

  /**
   * Barcode image view, kept only so that unbind can remove its click listener. The other four
   * view fields below serve the same purpose for their views.
   */
  private View imgBarcodeView;

  private View imgAddView;

  private View imgGoView;

  private View btnSubmitView;

  private View imgAcqDateView;

  /**
   * Binds against the activity's whole window through its decor view, so every id in its content
   * layout can be found. The activity must already have set its content view, or the required
   * lookups below fail.
   */
  @UiThread
  public AddBookActivity_ViewBinding(AddBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBookActivity_ViewBinding(final AddBookActivity target, View source) {
    this.target = target;

    // One local reused for each clickable view. Each view is copied into its own field before the
    // next lookup overwrites this variable.
    View view;
    // Each of these lines finds a required view by id and casts it to the field's type. All of
    // them run before any click listener is attached.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.edt_book_no = Utils.findRequiredViewAsType(source, R.id.edt_book_no, "field 'edt_book_no'", EditText.class);
    target.edt_book_name = Utils.findRequiredViewAsType(source, R.id.edt_book_name, "field 'edt_book_name'", EditText.class);
    target.edt_author = Utils.findRequiredViewAsType(source, R.id.edt_author, "field 'edt_author'", EditText.class);
    target.spinner_language = Utils.findRequiredViewAsType(source, R.id.spinner_language, "field 'spinner_language'", Spinner.class);
    target.edt_publisher = Utils.findRequiredViewAsType(source, R.id.edt_publisher, "field 'edt_publisher'", EditText.class);
    target.edt_age = Utils.findRequiredViewAsType(source, R.id.edt_age, "field 'edt_age'", EditText.class);
    target.edt_pages = Utils.findRequiredViewAsType(source, R.id.edt_pages, "field 'edt_pages'", EditText.class);
    target.edt_binding = Utils.findRequiredViewAsType(source, R.id.edt_binding, "field 'edt_binding'", EditText.class);
    target.edt_h = Utils.findRequiredViewAsType(source, R.id.edt_h, "field 'edt_h'", EditText.class);
    target.edt_w = Utils.findRequiredViewAsType(source, R.id.edt_w, "field 'edt_w'", EditText.class);
    target.edt_d = Utils.findRequiredViewAsType(source, R.id.edt_d, "field 'edt_d'", EditText.class);
    target.edt_weight = Utils.findRequiredViewAsType(source, R.id.edt_weight, "field 'edt_weight'", EditText.class);
    target.edt_year = Utils.findRequiredViewAsType(source, R.id.edt_year, "field 'edt_year'", EditText.class);
    target.edt_standard = Utils.findRequiredViewAsType(source, R.id.edt_standard, "field 'edt_standard'", EditText.class);
    target.edt_subject = Utils.findRequiredViewAsType(source, R.id.edt_subject, "field 'edt_subject'", EditText.class);
    target.edt_accession_no = Utils.findRequiredViewAsType(source, R.id.edt_accession_no, "field 'edt_accession_no'", EditText.class);
    target.edt_price = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edt_price'", EditText.class);
    target.edt_acq_date = Utils.findRequiredViewAsType(source, R.id.edt_acq_date, "field 'edt_acq_date'", EditText.class);
    target.spinner_genre = Utils.findRequiredViewAsType(source, R.id.spinner_genre, "field 'spinner_genre'", Spinner.class);
    target.spinner_shelf = Utils.findRequiredViewAsType(source, R.id.spinner_shelf, "field 'spinner_shelf'", Spinner.class);
    target.spinner_rack = Utils.findRequiredViewAsType(source, R.id.spinner_rack, "field 'spinner_rack'", Spinner.class);
    target.edt_index_no = Utils.findRequiredViewAsType(source, R.id.edt_index_no, "field 'edt_index_no'", EditText.class);
    target.spinner_type = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinner_type'", Spinner.class);
    target.spinner_issuability_type = Utils.findRequiredViewAsType(source, R.id.spinner_issuability_type, "field 'spinner_issuability_type'", Spinner.class);
    target.spinner_group_type = Utils.findRequiredViewAsType(source, R.id.spinner_group_type, "field 'spinner_group_type'", Spinner.class);
    target.spinner_age = Utils.findRequiredViewAsType(source, R.id.spinner_age, "field 'spinner_age'", Spinner.class);
    target.img_book = Utils.findRequiredViewAsType(source, R.id.img_book, "field 'img_book'", ImageView.class);
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_barcode, "method 'click'");
    imgBarcodeView = view;
    // The debouncing listener ignores further clicks on debounced views until the current click
    // has been handled on the main thread. A quick double tap therefore calls click() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'addimage'");
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addimage();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_go, "method 'search'");
    imgGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    // Debouncing here keeps a rapid double tap from calling submit() twice.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_acq_date, "method 'clickACQdate'");
    imgAcqDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickACQdate();
      }
    });
  }

  /**
   * Nulls every activity field that the constructor set and detaches the five listeners. After
   * this, the views and this binding no longer reach the activity through the anonymous listeners,
   * which capture target.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddBookActivity target = this.target;
    // Because target is cleared on the first call, any repeated unbind ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressbar = null;
    target.edt_book_no = null;
    target.edt_book_name = null;
    target.edt_author = null;
    target.spinner_language = null;
    target.edt_publisher = null;
    target.edt_age = null;
    target.edt_pages = null;
    target.edt_binding = null;
    target.edt_h = null;
    target.edt_w = null;
    target.edt_d = null;
    target.edt_weight = null;
    target.edt_year = null;
    target.edt_standard = null;
    target.edt_subject = null;
    target.edt_accession_no = null;
    target.edt_price = null;
    target.edt_acq_date = null;
    target.spinner_genre = null;
    target.spinner_shelf = null;
    target.spinner_rack = null;
    target.edt_index_no = null;
    target.spinner_type = null;
    target.spinner_issuability_type = null;
    target.spinner_group_type = null;
    target.spinner_age = null;
    target.img_book = null;
    target.ivNavImage = null;

    // Each listener is removed before its stored view reference is dropped, since the field is
    // needed to reach the view.
    imgBarcodeView.setOnClickListener(null);
    imgBarcodeView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    imgGoView.setOnClickListener(null);
    imgGoView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    imgAcqDateView.setOnClickListener(null);
    imgAcqDateView = null;
  }
}
