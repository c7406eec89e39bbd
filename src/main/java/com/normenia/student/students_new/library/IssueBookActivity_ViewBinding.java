/*
 * Binds IssueBookActivity's views and click handlers for the book-issue screen, using
 * ButterKnife's Unbinder contract. The constructor looks up each required id in the source view
 * and assigns it to the activity's field. It also attaches debounced click listeners that forward
 * to the activity's issueClick, click and search methods. The clicked views are kept in this
 * object so that unbind can null the activity's fields and detach every listener in one pass.
 * Construction must come before unbind, and unbind may run only once.
 */
package com.normenia.student.students_new.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class IssueBookActivity_ViewBinding implements Unbinder {
    private IssueBookActivity target;

    /**
     * References to the six views that received click listeners. Only these are kept because
     * unbind needs them to remove the listeners, while the other views are reached through the
     * activity's fields.
     */
    private View btnIssueView;
    private View imgBarcodeView;
    private View studentQrView;
    private View staffQrView;
    private View managementQrView;
    private View txtGoView;

    /**
     * Uses the activity window's decor view as the search root, so every bound id must be
     * somewhere in the activity's content hierarchy.
     */
    @UiThread
    public IssueBookActivity_ViewBinding(IssueBookActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IssueBookActivity_ViewBinding(final IssueBookActivity target, View source) {
        this.target = target;

        target.dateTxtTv = Utils.findRequiredViewAsType(source, R.id.dateTxt_tv, "field 'dateTxtTv'", EditText.class);
        target.dateFL = Utils.findRequiredViewAsType(source, R.id.date_FL, "field 'dateFL'", FrameLayout.class);
        target.sampleLogoIv = Utils.findRequiredViewAsType(source, R.id.sampleLogo_iv, "field 'sampleLogoIv'", ImageView.class);
        target.bookIv = Utils.findRequiredViewAsType(source, R.id.book_iv, "field 'bookIv'", ImageView.class);
        // The four radio buttons and their group are bound as separate fields, so the activity can
        // read either the group or each button directly.
        target.studentRb = Utils.findRequiredViewAsType(source, R.id.student_rb, "field 'studentRb'", RadioButton.class);
        target.staffRb = Utils.findRequiredViewAsType(source, R.id.staff_rb, "field 'staffRb'", RadioButton.class);
        target.adminRb = Utils.findRequiredViewAsType(source, R.id.admin_rb, "field 'adminRb'", RadioButton.class);
        target.othersRb = Utils.findRequiredViewAsType(source, R.id.others_rb, "field 'othersRb'", RadioButton.class);
        target.issueToRg = Utils.findRequiredViewAsType(source, R.id.issueTo_rg, "field 'issueToRg'", RadioGroup.class);
        target.selectUserFL = Utils.findRequiredViewAsType(source, R.id.selectUser_FL, "field 'selectUserFL'", FrameLayout.class);
        target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
        target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
        target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
        target.datereturnTv = Utils.findRequiredViewAsType(source, R.id.datereturn_tv, "field 'datereturnTv'", TextView.class);
        target.txt_actual_return_date = Utils.findRequiredViewAsType(source, R.id.txt_actual_return_date, "field 'txt_actual_return_date'", TextView.class);
        target.datereturnFL = Utils.findRequiredViewAsType(source, R.id.datereturn_FL, "field 'datereturnFL'", FrameLayout.class);
        target.lay_issue = Utils.findRequiredViewAsType(source, R.id.lay_issue, "field 'lay_issue'", FrameLayout.class);
        target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
        target.txt_issue_date = Utils.findRequiredViewAsType(source, R.id.txt_issue_date, "field 'txt_issue_date'", TextView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.spinner_staff = Utils.findRequiredViewAsType(source, R.id.spinner_staff, "field 'spinner_staff'", Spinner.class);
        target.spinner_staff_category = Utils.findRequiredViewAsType(source, R.id.spinner_staff_category, "field 'spinner_staff_category'", Spinner.class);
        target.lay_staff_category = Utils.findRequiredViewAsType(source, R.id.lay_staff_category, "field 'lay_staff_category'", LinearLayout.class);
        target.lay_management_category = Utils.findRequiredViewAsType(source, R.id.lay_management_category, "field 'lay_management_category'", LinearLayout.class);
        target.spinner_management_category = Utils.findRequiredViewAsType(source, R.id.spinner_management_category, "field 'spinner_management_category'", Spinner.class);
        target.txt_selected_student = Utils.findRequiredViewAsType(source, R.id.txt_selected_student, "field 'txt_selected_student'", TextView.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        // btn_issue is both a field and a click source. It is found once as a plain View, cast to
        // Button for the field, and the same View is kept for listener removal.
        View view = Utils.findRequiredView(source, R.id.btn_issue, "field 'btn_issue' and method 'issueClick'");
        target.btn_issue = Utils.castView(view, R.id.btn_issue, "field 'btn_issue'", Button.class);
        btnIssueView = view;
        // DebouncingOnClickListener ignores further clicks on any debouncing listener until the
        // main thread runs the re-enable step it posts, so a quick double tap calls issueClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.issueClick();
            }
        });
        target.lay_book_detail = Utils.findRequiredViewAsType(source, R.id.lay_book_detail, "field 'lay_book_detail'", LinearLayout.class);
        target.lay_fine = Utils.findRequiredViewAsType(source, R.id.lay_fine, "field 'lay_fine'", LinearLayout.class);
        target.edt_fine_amount = Utils.findRequiredViewAsType(source, R.id.edt_fine_amount, "field 'edt_fine_amount'", EditText.class);
        target.txt_book_title = Utils.findRequiredViewAsType(source, R.id.txt_book_title, "field 'txt_book_title'", TextView.class);
        target.txt_book_author = Utils.findRequiredViewAsType(source, R.id.txt_book_author, "field 'txt_book_author'", TextView.class);
        target.txt_isbn_no = Utils.findRequiredViewAsType(source, R.id.txt_isbn_no, "field 'txt_isbn_no'", TextView.class);
        target.txt_issued_to = Utils.findRequiredViewAsType(source, R.id.txt_issued_to, "field 'txt_issued_to'", TextView.class);
        target.lay_issue_to = Utils.findRequiredViewAsType(source, R.id.lay_issue_to, "field 'lay_issue_to'", LinearLayout.class);
        target.lay_issued_to = Utils.findRequiredViewAsType(source, R.id.lay_issued_to, "field 'lay_issued_to'", LinearLayout.class);
        target.lay_select_user = Utils.findRequiredViewAsType(source, R.id.lay_select_user, "field 'lay_select_user'", LinearLayout.class);
        target.lay_actual_return_date = Utils.findRequiredViewAsType(source, R.id.lay_actual_return_date, "field 'lay_actual_return_date'", LinearLayout.class);
        target.img_down_issue = Utils.findRequiredViewAsType(source, R.id.img_down_issue, "field 'img_down_issue'", ImageView.class);
        // img_barcode has no field, only a handler. The local view variable is reused for each
        // handler-only view below.
        view = Utils.findRequiredView(source, R.id.img_barcode, "method 'click'");
        imgBarcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view so the shared click method can tell its four sources
                // apart, for example by id.
                target.click(p0);
            }
        });
        // student_qr, staff_qr and management_qr route to the same click method as img_barcode,
        // each with its own debounced listener and stored reference.
        view = Utils.findRequiredView(source, R.id.student_qr, "method 'click'");
        studentQrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.staff_qr, "method 'click'");
        staffQrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.management_qr, "method 'click'");
        managementQrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // txt_go forwards to search, which takes no argument, so the clicked view is not passed
        // on.
        view = Utils.findRequiredView(source, R.id.txt_go, "method 'search'");
        txtGoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local and nulls this.target first, so a repeated unbind fails at
        // the null check with an exception rather than clearing twice.
        IssueBookActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set in the constructor, so the activity keeps no view references after
        // unbinding.
        target.dateTxtTv = null;
        target.dateFL = null;
        target.sampleLogoIv = null;
        target.bookIv = null;
        target.studentRb = null;
        target.staffRb = null;
        target.adminRb = null;
        target.othersRb = null;
        target.issueToRg = null;
        target.selectUserFL = null;
        target.ivNavImage = null;
        target.ivFutIcon = null;
        target.rlTopBar = null;
        target.datereturnTv = null;
        target.txt_actual_return_date = null;
        target.datereturnFL = null;
        target.lay_issue = null;
        target.txt_status = null;
        target.txt_issue_date = null;
        target.progressbar = null;
        target.spinner_staff = null;
        target.spinner_staff_category = null;
        target.lay_staff_category = null;
        target.lay_management_category = null;
        target.spinner_management_category = null;
        target.txt_selected_student = null;
        target.txt_title = null;
        target.btn_issue = null;
        target.lay_book_detail = null;
        target.lay_fine = null;
        target.edt_fine_amount = null;
        target.txt_book_title = null;
        target.txt_book_author = null;
        target.txt_isbn_no = null;
        target.txt_issued_to = null;
        target.lay_issue_to = null;
        target.lay_issued_to = null;
        target.lay_select_user = null;
        target.lay_actual_return_date = null;
        target.img_down_issue = null;

        // Detaching each stored listener removes the anonymous listeners' link to the target, and
        // nulling the stored views releases them from this object. Each view was set in the
        // constructor, so none is null here on the first unbind.
        btnIssueView.setOnClickListener(null);
        btnIssueView = null;
        imgBarcodeView.setOnClickListener(null);
        imgBarcodeView = null;
        studentQrView.setOnClickListener(null);
        studentQrView = null;
        staffQrView.setOnClickListener(null);
        staffQrView = null;
        managementQrView.setOnClickListener(null);
        managementQrView = null;
        txtGoView.setOnClickListener(null);
        txtGoView = null;
    }
}
