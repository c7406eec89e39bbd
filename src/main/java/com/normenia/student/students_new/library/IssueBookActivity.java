/*
 * Runs one library desk screen that either issues a book or accepts its return, chosen by the
 * "type" intent extra. A book is looked up by typed accession number or scanned QR code through
 * LibraryManager, which reports back through onBookGroupIdFetched; that record fills the book
 * panel, the availability status and the due date. The borrower comes from the radio group
 * (userType 4 student, 3 staff, 2 management, 1 others), then from a standard, section and student
 * dialog, staff or management spinners, or a scanned user QR code, and each path stores an id in
 * selectedStudentId, selectedStaffId or selectedManagementId. issueClick combines userType and
 * scrrenType to send an issue request (bookGroupId, user id, issue_date) or a return request
 * (issued_book_id, fine, return_date). Many fields are written by separate async callbacks, so
 * what gets sent depends on the order in which the user acts.
 */
package com.normenia.student.students_new.library;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.QrCode.QRCodeActivity;
import com.normenia.api.request.ListAllTeachersRequest;
import com.normenia.api.request.ListStudentsRequest;
import com.normenia.api.response.AllSectionResponse;
import com.normenia.api.response.GroupListResponse;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.data.QrCodeDetailRequest;
import com.normenia.data.QrCodeDetailResponse;
import com.normenia.data.QrCodeMgmtResponse;
import com.normenia.data.QrCodeStaffDetailResponse;
import com.normenia.data.library_management_response;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.library.BookList.BookDetailResponse;
import com.normenia.student.students_new.library.IssuedBooks.AcceptReturnRequest;
import com.normenia.student.students_new.library.IssuedBooks.AcceptReturnResponse;
import com.normenia.student.students_new.library.SearchBook.SearchISBNResponse;
import com.davinder.bdpszirkapur.R;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Implements LibraryActions so that LibraryManager can hand results back to this screen; only
 * onBookGroupIdFetched does any work here, and the other callbacks are empty.
 */
public class IssueBookActivity extends BaseActivity implements LibraryActions {

    /**
     * Main progress indicator, shown while a book lookup, issue, return or QR user lookup is in
     * flight and hidden again by each of those callbacks.
     */
    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    /**
     * Created in onCreate after view binding, with this activity passed in; search() and the book
     * QR scan use it to fetch a book record.
     */
    LibraryManager libraryManager;

    /**
     * Read from shared preferences in onCreate. loginType "4", "1" or "2" selects the school-wide
     * standard and section endpoints, and any other value selects the staff-handling endpoints
     * with userId sent as staff_id. loginType defaults to "3".
     */
    String loginType, currentModule, userId;

    /**
     * Progress indicator inside the user-selection dialog; showDialog reassigns it each time it
     * builds a new dialog.
     */
    ProgressBar loader;
    /**
     * Set from the standard spinner selection in the dialog; selectSection and selectedName are
     * set the same way from the section and student spinners.
     */
    String selectStandard = "";
    String selectSection = "";
    String selectedName = "";
     /**
      * Spinners inside the selection dialog, looked up in showDialog, so they are null until the
      * dialog has been opened once.
      */
     Spinner std_sp, sec_sp, user_sp;
    /**
     * Recreated on each date-layout tap so the picker opens on today; the picker callback then
     * writes the chosen day into it.
     */
    Calendar myCalendar;


    @BindView(R.id.sampleLogo_iv)
    ImageView sampleLogoIv;
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    /**
     * Shared by the issue-date and actual-return-date pickers; it holds whichever picker was
     * opened last.
     */
    DatePickerDialog datePickerDialog;

    @BindView(R.id.date_FL)
    FrameLayout dateFL;
    /**
     * Holds the accession number typed by the user; search() reads and trims it, and a successful
     * issue clears it.
     */
    @BindView(R.id.dateTxt_tv)
    EditText dateTxtTv;
    @BindView(R.id.lay_book_detail)
    LinearLayout lay_book_detail;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_issue_date)
    TextView txt_issue_date;
    /**
     * Its text is the single source for return_date: getActualReturnDate reparses it with
     * dd-MMM-yyyy every time it changes.
     */
    @BindView(R.id.txt_actual_return_date)
    TextView txt_actual_return_date;
    @BindView(R.id.lay_actual_return_date)
    LinearLayout lay_actual_return_date;
    @BindView(R.id.lay_fine)
    LinearLayout lay_fine;
    /**
     * Sent as a trimmed string in every return request. On the issue screen it is made read-only
     * when the fetched book is already taken.
     */
    @BindView(R.id.edt_fine_amount)
    EditText edt_fine_amount;

    @BindView(R.id.datereturn_FL)
    FrameLayout datereturnFL;
    /**
     * Shows the due date that setReturnDate computes from the issue date plus the issue period; it
     * is display-only and is not sent in the issue request.
     */
    @BindView(R.id.datereturn_tv)
    TextView datereturnTv;
    @BindView(R.id.book_iv)
    ImageView bookIv;
    @BindView(R.id.txt_book_author)
    TextView txt_book_author;
    @BindView(R.id.txt_book_title)
    TextView txt_book_title;
    @BindView(R.id.txt_isbn_no)
    TextView txt_isbn_no;
    @BindView(R.id.btn_issue)Button btn_issue;
    /**
     * Tapping this layout opens the issue-date picker; calenderClickable and calenderNotClickable
     * toggle whether taps are accepted.
     */
    @BindView(R.id.lay_issue)FrameLayout lay_issue;
    @BindView(R.id.txt_issued_to)TextView txt_issued_to;
    @BindView(R.id.lay_issued_to)LinearLayout lay_issued_to;
    @BindView(R.id.lay_issue_to)LinearLayout lay_issue_to;
    @BindView(R.id.lay_select_user)LinearLayout lay_select_user;
    @BindView(R.id.txt_status)TextView txt_status;
    @BindView(R.id.img_down_issue)ImageView img_down_issue;
    @BindView(R.id.selectUser_FL)FrameLayout selectUserFL;
    /**
     * Shows the chosen borrower for every user type, filled by the dialog submit or by any of the
     * QR lookups.
     */
    @BindView(R.id.txt_selected_student)TextView txt_selected_student;

    @BindView(R.id.student_rb)RadioButton studentRb;
    @BindView(R.id.staff_rb)RadioButton staffRb;
    @BindView(R.id.admin_rb)RadioButton adminRb;
    @BindView(R.id.others_rb)RadioButton othersRb;
    @BindView(R.id.issueTo_rg)RadioGroup issueToRg;

    /**
     * Last book record fetched. It is null until the first lookup, so the date picker and the
     * radio listener check it before computing a due date.
     */
    GetBookGroupResponse getBookGroupResponse;
    /**
     * Book group id from the last fetched record, sent with every issue request.
     */
    int bookGroupId;
    /**
     * "issue" or "return" from the intent. When the extra is missing it stays empty, and then the
     * inner switches in issueClick and onBookGroupIdFetched match no case, so nothing is sent and
     * the book panel gets no mode-specific setup.
     */
    String scrrenType = "";
    /**
     * Issue date in yyyy-MM-dd server format. It starts as today and is reset by search() and by
     * the issue-date picker, while txt_issue_date holds the same day in display form.
     */
    String issue_date;
    /**
     * Actual return date in yyyy-MM-dd, written by getActualReturnDate and sent in return
     * requests.
     */
    String return_date;
    /**
     * issued_book_id identifies the current loan for a return request, and bookId is kept from the
     * same record; both come from the last fetched book.
     */
    int issued_book_id,bookId;
    /**
     * Borrower type code: 4 student (the default, matching the student radio), 3 staff, 2
     * management, 1 others. It is sent in the issue request and decides which selected id
     * issueClick uses.
     */
    int userType = 4;

    @BindView(R.id.lay_staff_category)LinearLayout lay_staff_category;
    @BindView(R.id.spinner_staff_category)Spinner spinner_staff_category;
    @BindView(R.id.spinner_staff)Spinner spinner_staff;

    /**
     * Request code for the QR scanner activity; onActivityResult ignores results carrying any
     * other code.
     */
    public static int REQUEST_QRCODE = 100;


    /**
     * Student records from the last listStudents response, indexed the same way as the user_sp
     * spinner positions.
     */
    List<ListStudentsResponse.ParametersBean> studentParamList;
    /**
     * Full staff list from getStaffList; filterStaffList narrows it by category for the staff
     * spinner.
     */
    List<ListAllTeachersResponse.ParametersBean> params;

    List<AllSectionResponse.ParametersBean> sectionparams;
    Call<ListAllTeachersResponse> listAllTeachersResponseCall;
    /**
     * standard_id and standard_description are parallel lists rebuilt on each standards response,
     * so spinner position i maps to standard_id.get(i); the section lists work the same way.
     */
    ArrayList<String> standard_id;
    ArrayList<String> standard_description;
    ArrayList<String> section_id;
    ArrayList<String> section_description;
    ArrayList<String> student_id;
    ArrayList<String> student_name;
    Dialog dialog;

    /**
     * Each stays 0 until the user picks a borrower of that kind, and issueClick treats 0 as no
     * selection. Switching the radio button does not reset them.
     */
    int selectedStudentId,selectedStaffId,selectedManagementId;

    Button submit;
    /**
     * Which scan was requested: 1 book, 2 student, 3 staff, 4 any user through the generic lookup.
     * It is set before the scanner launches and read in onActivityResult.
     */
    int QR_CODE_TYPE;

    @BindView(R.id.lay_management_category)
    LinearLayout lay_management_category;
    @BindView(R.id.spinner_management_category)
    Spinner spinner_management_category;
    /**
     * Management names indexed like the response parameters; each response appends to this list
     * without clearing it.
     */
    List<String> managementList = new ArrayList<>();
    /**
     * Staff category labels. "All" skips filtering, and any other label is compared
     * case-insensitively with each staff member's category.
     */
    String[] category = {"All", "Teaching", "Non Teaching", "Others"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.issuebook_activity);
        // Binding must happen before any @BindView field is touched below.
        ButterKnife.bind(this);

        // Default issue date is today in server format; txt_issue_date below shows the same day in
        // display form.
        issue_date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());


        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // setReturnDate later parses this text back with dd-MMM-yyyy, so the display format here
        // and the parse format there must agree.
        txt_issue_date.setText(new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date()));

        // The book panel stays hidden until a book is fetched; the fine and actual-return-date
        // rows are shown again below only in return mode.
        lay_book_detail.setVisibility(View.GONE);
        lay_fine.setVisibility(View.GONE);
        lay_actual_return_date.setVisibility(View.GONE);


        // Today's date becomes both the shown actual return date and a provisional return_date.
        // getActualReturnDate then reparses that text with dd-MMM-yyyy and overwrites return_date
        // in yyyy-MM-dd. If the parse fails, its Calendar stays at the current time, so
        // return_date still ends up as today.
        Object todayText = DateFormat.format("dd-MMM-yyy", new Date().getTime());
        String current_date = new SimpleDateFormat("dd-MMM-yyy", Locale.getDefault()).format(new Date());
        datereturnTv.setText(current_date);
        Log.d("onCreate", todayText + current_date);

        txt_actual_return_date.setText(String.valueOf(todayText));
        return_date = String.valueOf(todayText);

        // Converts the displayed actual return date into the server form stored in return_date.
        getActualReturnDate();

        // Starts the async management fetch now; the management spinner gets items only when the
        // response arrives.
        ManagementList();
        // Only the value "return" changes anything here, relabelling the screen and showing the
        // fine and actual-return-date rows; any other value keeps the issue labels.
        if (getIntent().getStringExtra("type") != null) {
            scrrenType = getIntent().getStringExtra("type");
            if (scrrenType.equalsIgnoreCase("return")) {
                txt_title.setText("RETURN BOOK");
                btn_issue.setText("ACCEPT RETURN");
                btn_issue.setBackgroundColor(getResources().getColor(R.color.blueviolet));
                lay_fine.setVisibility(View.VISIBLE);
                lay_actual_return_date.setVisibility(View.VISIBLE);
            }
        }

        libraryManager = new LibraryManager(this);

        progressbar.setVisibility(View.GONE);
        // Opens the cascading standard, section and student dialog used to choose a student
        // borrower.
        selectUserFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });

        // Loads all staff once; the category and staff spinners get adapters only in the response
        // callback.
        getStaffList();

        // These preferences are read after the listeners are registered, which works because the
        // dialog loaders that use loginType and userId only run on a later tap.
        currentModule = MyFunctions.getSharedPrefs(this, "CURRENT_MODULE", "");
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "3");
        userId = MyFunctions.getSharedPrefs(this, "from_user_id", "");

        lay_issue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh calendar makes the picker open on today, not on the last picked day.
                myCalendar = Calendar.getInstance();
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String myFormat = "dd-MMM-yyyy";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                        txt_issue_date.setText(sdf.format(myCalendar.getTime()));
                        // The issue date is kept in two forms: US-locale display text for
                        // setReturnDate to parse, and yyyy-MM-dd for the server.
                        issue_date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(myCalendar.getTime());

                        // Recomputes the due date from the new issue date using the period for the
                        // current borrower type. Management and others get no recalculation, and
                        // nothing happens before a book has been fetched.
                        if (userType == 4) {
                            if (getBookGroupResponse != null && getBookGroupResponse.getParameters().getStudent_issue_period() != null)
                                setReturnDate(getBookGroupResponse.getParameters().getStudent_issue_period());
                        } else if (userType == 3) {
                            if (getBookGroupResponse != null && getBookGroupResponse.getParameters().getStaff_issue_period() != null)
                                setReturnDate(getBookGroupResponse.getParameters().getStaff_issue_period());
                        }

                    }
                };
                datePickerDialog = new DatePickerDialog(IssueBookActivity.this, date,
                        myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Capping at today prevents an issue date in the future.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();

            }
        });
        lay_actual_return_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myCalendar = Calendar.getInstance();
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String myFormat = "dd-MMM-yyyy";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                        // Writes the display text first, then getActualReturnDate derives
                        // return_date from it, so the two always agree.
                        txt_actual_return_date.setText(sdf.format(myCalendar.getTime()));
                        getActualReturnDate();
                    }
                };
                datePickerDialog = new DatePickerDialog(IssueBookActivity.this, date,
                        myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
        });

        // Switches the visible selection panel and userType together. Student and staff also
        // recompute the due date when a book is loaded, using their own issue period. QRcodescan
        // checks these buttons itself, so this listener also runs during a scan.
        issueToRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.student_rb:
                        selectUserFL.setVisibility(View.VISIBLE);
                        lay_staff_category.setVisibility(View.GONE);
                        lay_management_category.setVisibility(View.GONE);
                        userType = 4;
                        if (getBookGroupResponse != null && getBookGroupResponse.getParameters().getStudent_issue_period() != null)
                            setReturnDate(getBookGroupResponse.getParameters().getStudent_issue_period());
                        break;
                    case R.id.staff_rb:
                        selectUserFL.setVisibility(View.GONE);
                        lay_staff_category.setVisibility(View.VISIBLE);
                        lay_management_category.setVisibility(View.GONE);
                        userType = 3;
                        if (getBookGroupResponse != null && getBookGroupResponse.getParameters().getStaff_issue_period() != null)
                            setReturnDate(getBookGroupResponse.getParameters().getStaff_issue_period());
                        break;
                    case R.id.admin_rb:
                        selectUserFL.setVisibility(View.GONE);
                        lay_staff_category.setVisibility(View.GONE);
                        lay_management_category.setVisibility(View.VISIBLE);
                        userType = 2;
                        break;
                    // Others reuses the staff category and staff spinners, which is why issueClick
                    // sends selectedStaffId for userType 1.
                    case R.id.others_rb:
                        selectUserFL.setVisibility(View.GONE);
                        lay_staff_category.setVisibility(View.VISIBLE);
                        userType = 1;
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Builds a new dialog on every open, rebinding the spinners, loader and submit button, then
     * starts the cascade: standards, then sections for the selected standard, then students for
     * the selected section.
     */
    private void showDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.user_alertdialog);
        std_sp = dialog.findViewById(R.id.standard_sp);
        sec_sp = dialog.findViewById(R.id.section_sp);
        user_sp = dialog.findViewById(R.id.username_sp);
        loader = dialog.findViewById(R.id.loader);
        submit = dialog.findViewById(R.id.submit_btn);
        loadAllStandardsFromServer();
        dialog.show();
    }

    /**
     * Enables taps on both date layouts; onBookGroupIdFetched calls it when dates may be edited.
     */
    public void calenderClickable() {
        lay_issue.setEnabled(true);
        lay_actual_return_date.setEnabled(true);
    }
    public void calenderNotClickable() {
        lay_issue.setEnabled(false);
        lay_actual_return_date.setEnabled(false);
    }

    /**
     * Fetches the standards with Volley. Admin-like login types get every standard in the school
     * by login_id, and other login types get only the standards their staff id handles. On error
     * only the loader is hidden, and no message is shown.
     */
    private void loadAllStandardsFromServer() {

        loader.setVisibility(View.VISIBLE);

        String url = "";
        if (loginType.equals("4") || loginType.equals("1") || loginType.equals("2")) {
            url = getResources().getString(R.string.base_url) + "getAllStandardsInSchool.php?login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "");
        } else {
            url = getResources().getString(R.string.base_url) + "StaffGetHandlingStandards.php?staff_id=" + userId;
        }
        MyFunctions.sop(url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());

                setStdDataToSpinner(json);
                loader.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                loader.setVisibility(View.GONE);
            }
        });
        // Allows Volley to cache this GET response, so reopening the dialog can be answered from
        // cache.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);

    }

    /**
     * Expects {"success", "message", "parameters": [{standard_id, standard_description}]}. Setting
     * the adapter makes the spinner report its first item as selected, which loads sections for
     * the first standard without any tap.
     */
    private void setStdDataToSpinner(JSONObject json) {

        standard_description = new ArrayList<String>();
        standard_id = new ArrayList<String>();
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");

                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    standard_id.add(obj.getString("standard_id"));
                    standard_description.add(obj.getString("standard_description"));
                }
                std_sp.setAdapter(new ArrayAdapter(IssueBookActivity.this, android.R.layout.simple_spinner_item, standard_description));
                std_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                        String standardId = standard_id.get(i);
                        selectStandard = standard_description.get(i);
                        Log.d("sectionidddddssss", "" + standardId);
                        loadSectionDetails(standardId);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

            } else {
                // A message equal to the literal text "null" is treated as absent, and a generic
                // alert is shown instead.
                if (!msg.equals("null"))
                    MyFunctions.croutonAlert(IssueBookActivity.this, msg);
                else
                    MyFunctions.croutonAlert(IssueBookActivity.this, "No Standard data from server");

            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(IssueBookActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Chooses the section endpoint by loginType in the same way as the standards call, passing the
     * tapped standard id and, for staff logins, the staff id.
     */
    private void loadSectionDetails(String standardId) {

        loader.setVisibility(View.VISIBLE);
        String s = standard_id.get(std_sp.getSelectedItemPosition());

        String url = "";

        if (loginType.equals("4") || loginType.equals("1") || loginType.equals("2")) {
            url = getResources().getString(R.string.base_url) + "getAllSectionByStandardId.php?standard_id=" + standardId;
        } else {
            url = getResources().getString(R.string.base_url) + "StaffGetHandlingSectionByStd.php?standard_id=" + standardId + "&staff_id=" + userId;
        }

        MyFunctions.sop(url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());

                setSectionDataToSpinner(json);
                loader.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(IssueBookActivity.this, "Could't Contact the Sever");
                loader.setVisibility(View.GONE);
            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Rebuilds the section lists, then sets the adapter whether or not success was true. A failed
     * response therefore clears the section spinner with an empty list, but a JSONException thrown
     * before that point leaves the old adapter in place.
     */
    private void setSectionDataToSpinner(JSONObject json) {

        section_description = new ArrayList<String>();
        section_id = new ArrayList<String>();
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");

                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    section_id.add(obj.getString("section_id"));
                    section_description.add(obj.getString("section_description"));

                }
            } else {
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(IssueBookActivity.this, msg);
                } else {
                    MyFunctions.croutonAlert(IssueBookActivity.this, "No data from server");
                }
            }
            sec_sp.setAdapter(new ArrayAdapter(IssueBookActivity.this, android.R.layout.simple_spinner_item, section_description));
            sec_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Picking a section immediately loads its students; the first section is
                    // loaded automatically when the adapter is set.
                    String secId = section_id.get(i);
                    selectSection = section_description.get(i);
                    listStudents(secId);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (JSONException e) {
            MyFunctions.croutonAlert(IssueBookActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


    }

    /**
     * Loads students for a section through Retrofit and labels each spinner item with the first
     * name only, so spinner position i maps to studentParamList.get(i).
     */
    private void listStudents(String secId) {
        loader.setVisibility(View.VISIBLE);
        Call<ListStudentsResponse> call = MyFunctions.getApi(this).getListStudents(new ListStudentsRequest(secId));
        call.enqueue(new Callback<ListStudentsResponse>() {
            @Override
            public void onResponse(Call<ListStudentsResponse> call, retrofit2.Response<ListStudentsResponse> response) {
                loader.setVisibility(View.GONE);
                ListStudentsResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        loader.setVisibility(View.GONE);
                        if (resp.getParameters() != null) {
                            studentParamList = resp.getParameters();
                            ArrayList<String> userNames = new ArrayList<String>();
                            for (int i = 0; i < studentParamList.size(); i++) {
                                userNames.add(studentParamList.get(i).getFirst_name());
                            }
                            user_sp.setAdapter(new ArrayAdapter(IssueBookActivity.this, android.R.layout.simple_spinner_item, userNames));
                            user_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, final int i, long l) {
                                    String namesUser = studentParamList.get(i).getFirst_name();
                                    selectedName = studentParamList.get(i).getFirst_name();
                                    // The student id is stored as soon as the spinner selection
                                    // changes, even before submit, so closing the dialog without
                                    // submitting still leaves that id selected.
                                    selectedStudentId = studentParamList.get(i).getStudent_id();
                                    Log.d("namesOfUser", namesUser);
                                    Log.d("namesOfUser", selectedStudentId + " ");
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });

                            // Submit is wired only after a student list arrives; before that,
                            // tapping it does nothing because each dialog gets a new button.
                            submit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Builds the label as "standard - section - name" from the
                                    // three spinners' current items.
                                    txt_selected_student.setText(std_sp.getSelectedItem().toString()+" - "+sec_sp.getSelectedItem().toString()+" - "+user_sp.getSelectedItem().toString());
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            MyFunctions.toastShort(IssueBookActivity.this, resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(IssueBookActivity.this, resp.getMessage());
                        Log.d("responsee", resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ListStudentsResponse> call, Throwable t) {
                t.printStackTrace();
                loader.setVisibility(View.GONE);
                MyFunctions.toastShort(IssueBookActivity.this, t.getMessage());

            }
        });
    }

    /**
     * All four scan buttons need the CAMERA permission, requested through Dexter. On grant,
     * QR_CODE_TYPE is set first, then the scanner opens. Student and staff scans open only when
     * the matching radio button is chosen, otherwise a toast is shown instead. Denial does
     * nothing, and a rationale request simply continues the prompt.
     */
    @OnClick({R.id.img_barcode, R.id.student_qr, R.id.staff_qr, R.id.management_qr})
    public void click(final View view) {
        Dexter.checkPermission(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {

                switch (view.getId()) {
                    case R.id.img_barcode:
                        QR_CODE_TYPE = 1;
                        Intent intent = new Intent(IssueBookActivity.this, QRCodeActivity.class);
                        startActivityForResult(intent, REQUEST_QRCODE);
                        break;
                    case R.id.student_qr:
                        QR_CODE_TYPE = 2;
                        if (userType==4){
                            startActivityForResult(new Intent(IssueBookActivity.this, QRCodeActivity.class), REQUEST_QRCODE);
                        }else{
                            Toast.makeText(IssueBookActivity.this, "Select Student", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case R.id.staff_qr:
                        QR_CODE_TYPE = 3;
                        if (userType==3){
                            startActivityForResult(new Intent(IssueBookActivity.this, QRCodeActivity.class), REQUEST_QRCODE);
                        }else{
                            Toast.makeText(IssueBookActivity.this, "Select Staff", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case R.id.management_qr:
                        QR_CODE_TYPE = 4;
                        startActivityForResult(new Intent(IssueBookActivity.this, QRCodeActivity.class), REQUEST_QRCODE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }, Manifest.permission.CAMERA);

    }


    /**
     * Hides the keyboard, requires a non-blank accession number, then resets the issue date and
     * due date to today and hides the old book panel before asking LibraryManager for the book
     * with that number.
     */
    @OnClick(R.id.btn_search)
    public void search() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (dateTxtTv.getText().toString().trim().length()==0){
            MyFunctions.toastShort(this, "Enter accession number");
        }else{
            txt_issue_date.setText(new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date()));
            issue_date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
            datereturnTv.setText(new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date()));
            progressbar.setVisibility(View.VISIBLE);
            lay_book_detail.setVisibility(View.GONE);
            libraryManager.getBookGroupIdByAccessionNo(dateTxtTv.getText().toString().trim(),this, progressbar);
        }
    }

    /**
     * Outer switch on userType, inner switch on scrrenType. Types 1 and 3 both send
     * selectedStaffId, 2 sends selectedManagementId and 4 sends selectedStudentId, each only when
     * non-zero. For example, userType 3 in issue mode with selectedStaffId 12 calls issueBook(12).
     * The return branch is identical for every type and sends issued_book_id, the trimmed fine
     * text and return_date.
     */
    @OnClick(R.id.btn_issue)
    public void issueClick() {
        Log.d("issueClick",userType+"   "+selectedStudentId+"     "+selectedStaffId);


        switch (userType){
            case 1:
                switch (scrrenType) {
                    case "issue":
                        if (selectedStaffId==0){
                            Toast.makeText(this, "Select user", Toast.LENGTH_SHORT).show();
                        }else {
                            issueBook(selectedStaffId);
                        }
                        break;
                    case "return":
                        AcceptReturnRequest acceptReturnRequest = new AcceptReturnRequest(this, issued_book_id, edt_fine_amount.getText().toString().trim(), return_date);
                        acceptReturn(acceptReturnRequest);
                        break;
                }
                break;
            case 2:
                switch (scrrenType) {
                    case "issue":
                        if (selectedManagementId==0){
                            Toast.makeText(this, "Select management", Toast.LENGTH_SHORT).show();
                        }else {
                            issueBook(selectedManagementId);
                        }
                        break;
                    case "return":
                        AcceptReturnRequest acceptReturnRequest = new AcceptReturnRequest(this, issued_book_id, edt_fine_amount.getText().toString().trim(), return_date);
                        acceptReturn(acceptReturnRequest);
                        break;
                }
                break;
            case 3:
                switch (scrrenType) {
                    case "issue":
                        if (selectedStaffId==0){
                            Toast.makeText(this, "Select staff", Toast.LENGTH_SHORT).show();
                        }else {
                            issueBook(selectedStaffId);
                        }
                        break;
                    case "return":
                        AcceptReturnRequest acceptReturnRequest = new AcceptReturnRequest(this, issued_book_id, edt_fine_amount.getText().toString().trim(), return_date);
                        acceptReturn(acceptReturnRequest);
                        break;
                }
                break;
            case 4:
                switch (scrrenType) {
                    case "issue":
                        if (selectedStudentId==0){
                            Toast.makeText(this, "Select student", Toast.LENGTH_SHORT).show();
                        }else {
                            issueBook(selectedStudentId);
                        }
                        break;
                    case "return":
                        AcceptReturnRequest acceptReturnRequest = new AcceptReturnRequest(this, issued_book_id, edt_fine_amount.getText().toString().trim(), return_date);
                        acceptReturn(acceptReturnRequest);
                        break;
                }
                break;
        }

    }


    /**
     * Fetches management users and fills the management spinner with first names. The selection
     * listener maps spinner position to mgmt_id through the captured response, which holds only
     * while managementList was empty before this response.
     */
    public void ManagementList() {
        Call<library_management_response> call = MyFunctions.getApi(this).getManagementDetails();
        call.enqueue(new Callback<library_management_response>() {
            @Override
            public void onResponse(Call<library_management_response> call, retrofit2.Response<library_management_response> response) {

                library_management_response managementResponse = response.body();
                if (managementResponse != null && managementResponse.isSuccess()) {

                    for (int i = 0; i < managementResponse.getParameters().size(); i++) {
                        managementList.add(managementResponse.getParameters().get(i).getFirst_name());
                    }


                    ArrayAdapter managementAdapter = new ArrayAdapter(IssueBookActivity.this, android.R.layout.simple_spinner_item, managementList);
                    managementAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    spinner_management_category.setAdapter(managementAdapter);
                    spinner_management_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            selectedManagementId= managementResponse.getParameters().get(position).getMgmt_id();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                }
            }

            @Override
            public void onFailure(Call<library_management_response> call, Throwable t) {
                t.printStackTrace();
                MyFunctions.toastShort(IssueBookActivity.this, t.getMessage());
            }
        });


    }

    /**
     * Sends adminId "1" with the staff request. On success it keeps the full list and sets up the
     * static category spinner; setting that adapter selects "All" at once, so the staff spinner is
     * filled with everyone.
     */
    public void getStaffList() {
        String adminId = "1";
        listAllTeachersResponseCall = MyFunctions.getApi(this).getListAllTeachers(new ListAllTeachersRequest(this, adminId));
        listAllTeachersResponseCall.enqueue(new Callback<ListAllTeachersResponse>() {
            @Override
            public void onResponse(Call<ListAllTeachersResponse> call, retrofit2.Response<ListAllTeachersResponse> response) {
                ListAllTeachersResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            params = resp.getParameters();

                            ArrayAdapter staffCategoryAdapter = new ArrayAdapter(IssueBookActivity.this, android.R.layout.simple_spinner_item, category);
                            staffCategoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                            spinner_staff_category.setAdapter(staffCategoryAdapter);
                            spinner_staff_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Logs the current staff selection before filterStaffList
                                    // replaces the staff spinner's adapter.
                                    Log.d("onItemSelected", spinner_staff.getSelectedItem() + "");
                                    filterStaffList(spinner_staff_category.getSelectedItem().toString(), params);

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });


                        } else {
                            MyFunctions.toastShort(IssueBookActivity.this, resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(IssueBookActivity.this, resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ListAllTeachersResponse> call, Throwable t) {
                t.printStackTrace();
                MyFunctions.toastShort(IssueBookActivity.this, t.getMessage());
            }
        });
    }


    /**
     * Acts only on a successful scan for REQUEST_QRCODE and reads the scanned text from "qr_data".
     * QR_CODE_TYPE decides whether the text is a book code or a user code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_QRCODE && resultCode == RESULT_OK) {
            String text = data.getStringExtra("qr_data");
            Log.d("onActivityResult", text);

            switch (QR_CODE_TYPE) {
                case 1:
                    progressbar.setVisibility(View.VISIBLE);
                    // A book code goes through LibraryManager, and the result arrives later in
                    // onBookGroupIdFetched.
                    libraryManager.getBookGroupId(text, this, progressbar);
                    break;
                case 2:
                    GetQrCodeDetails(text);
                    Log.d("onActivityResult", Html.fromHtml(text).toString());
                    break;
                case 3:
                    GetStaffQrCodeDetails(text);
                    // For scanned staff the selected-user row is shown but disabled, so the dialog
                    // cannot replace the scanned person; the staff spinners are hidden.
                    selectUserFL.setVisibility(View.VISIBLE);
                    selectUserFL.setEnabled(false);
                    lay_staff_category.setVisibility(View.GONE);
                    Log.d("onActivityResult", Html.fromHtml(text).toString());
                    break;
                case 4:
                    // The generic lookup works out the user type from the response itself and
                    // checks the matching radio button.
                    QRcodescan(text);
                    selectUserFL.setVisibility(View.VISIBLE);
                    selectUserFL.setEnabled(false);
                    lay_staff_category.setVisibility(View.GONE);
                    lay_management_category.setVisibility(View.GONE);
                    Log.d("onActivityResult", Html.fromHtml(text).toString());
                    break;
            }
        }
    }

    /**
     * Stores the record and fills the book panel, bookGroupId, bookId and issued_book_id. Fields
     * are joined with "" so a missing author, title or ISBN shows as the text "null". Then the
     * mode decides what can be edited and how the due date is computed.
     */
    @Override
    public void onBookGroupIdFetched(GetBookGroupResponse getBookGroupResponse) {
        progressbar.setVisibility(View.GONE);
        Log.d("onBookGroupIdFetched", new Gson().toJson(getBookGroupResponse));
        this.getBookGroupResponse = getBookGroupResponse;
        txt_book_author.setText("" + getBookGroupResponse.getParameters().getAuthor());
        txt_book_title.setText("" + getBookGroupResponse.getParameters().getTitle());
        txt_isbn_no.setText("" + getBookGroupResponse.getParameters().getIsbn_no());
        bookGroupId = getBookGroupResponse.getParameters().getBook_group_id();
        bookId = getBookGroupResponse.getParameters().getBook_id();
        issued_book_id = getBookGroupResponse.getParameters().getIssue_book_id();
        lay_book_detail.setVisibility(View.VISIBLE);


        switch (scrrenType) {
            case "issue":
                img_down_issue.setVisibility(View.VISIBLE);
                lay_fine.setVisibility(View.GONE);
                // When the book is already out on the issue screen, dates and the issue button are
                // disabled and the current borrower and any fine are shown read-only. The due date
                // uses the period for the record's own borrower type (user_type_id "4" means the
                // student period, otherwise the staff period), not the radio choice.
                if (getBookGroupResponse.getParameters().getIs_taken() == 1) {
                   calenderNotClickable();
                    MyFunctions.toastShort(this, "Book already taken");
                    btn_issue.setVisibility(View.GONE);
                    lay_issue_to.setVisibility(View.GONE);
                    lay_select_user.setVisibility(View.GONE);
                    lay_issued_to.setVisibility(View.VISIBLE);
                    txt_issued_to.setText(getBookGroupResponse.getParameters().getName() + " - " + getBookGroupResponse.getParameters().getStandard_description() + " - " + getBookGroupResponse.getParameters().getSection_description());
                    if (getBookGroupResponse.getParameters().getFine() != null) {
                        lay_fine.setVisibility(View.VISIBLE);
                        // Removing the key listener makes the fine field read-only for the rest of
                        // this screen's life.
                        edt_fine_amount.setKeyListener(null);
                        edt_fine_amount.setText(getBookGroupResponse.getParameters().getFine());
                    }
                    txt_status.setText("Not Available");


                    if (getBookGroupResponse.getParameters().getUser_type_id().equals("4")) {
                        setReturnDate(getBookGroupResponse.getParameters().getStudent_issue_period());
                    } else {
                        setReturnDate(getBookGroupResponse.getParameters().getStaff_issue_period());
                    }
                } else {
                    // For an available book the due date follows the radio choice, and only
                    // student and staff have a period to apply.
                    calenderClickable();
                    btn_issue.setVisibility(View.VISIBLE);
                    lay_issue_to.setVisibility(View.VISIBLE);
                    lay_select_user.setVisibility(View.VISIBLE);
                    lay_issued_to.setVisibility(View.GONE);
                    txt_status.setText("Available");
                    if (userType == 4) {
                        if (getBookGroupResponse.getParameters().getStudent_issue_period() != null) {
                            setReturnDate(getBookGroupResponse.getParameters().getStudent_issue_period());
                        }
                    } else if (userType == 3) {
                        if (getBookGroupResponse.getParameters().getStaff_issue_period() != null) {
                            setReturnDate(getBookGroupResponse.getParameters().getStaff_issue_period());
                        }
                    }
                }
                break;
            case "return":
                img_down_issue.setVisibility(View.GONE);
                // In return mode a book that is not out hides every action, so no return can be
                // sent for it.
                if (getBookGroupResponse.getParameters().getIs_taken() == 0) {
                    calenderNotClickable();
                    MyFunctions.toastShort(this, "Book not taken ");
                    btn_issue.setVisibility(View.GONE);
                    lay_issue_to.setVisibility(View.GONE);
                    lay_select_user.setVisibility(View.GONE);
                    lay_issued_to.setVisibility(View.GONE);
                    txt_status.setText("Book not taken");
                } else {
                    // Enables both date layouts, then disables the issue date again, so only the
                    // actual return date can be picked when accepting a return.
                    calenderClickable();
                    lay_issue.setEnabled(false);
                    btn_issue.setVisibility(View.VISIBLE);
                    lay_issue_to.setVisibility(View.GONE);
                    lay_select_user.setVisibility(View.GONE);
                    lay_issued_to.setVisibility(View.VISIBLE);
                    txt_issued_to.setText(getBookGroupResponse.getParameters().getName() + " - " + getBookGroupResponse.getParameters().getStandard_description() + " - " + getBookGroupResponse.getParameters().getSection_description());
                    if (getBookGroupResponse.getParameters().getFine() != null) {
                        lay_fine.setVisibility(View.VISIBLE);
                        edt_fine_amount.setText(getBookGroupResponse.getParameters().getFine());
                    }
                    txt_status.setText("Book taken");

                    if (getBookGroupResponse.getParameters().getUser_type_id().equals("4")) {
                        setReturnDate(getBookGroupResponse.getParameters().getStudent_issue_period());
                    } else {
                        setReturnDate(getBookGroupResponse.getParameters().getStaff_issue_period());
                    }
                }
                break;
        }


    }


    /**
     * Parses the displayed issue date, first with the default locale and then with Locale.US,
     * because the picker writes US month names while onCreate and search write default-locale
     * ones. It then adds issue_period days; for example, day 25 of a 31-day month plus "14" gives
     * day 8 of the next month. A null or non-numeric period throws, and the catch clears the due
     * date.
     */
    public void setReturnDate(String issue_period) {
        try {

            String dt = txt_issue_date.getText().toString().trim();
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
            Calendar c = Calendar.getInstance();
            try {
                c.setTime(sdf.parse(dt));
            } catch (ParseException e) {
                c.setTime(new SimpleDateFormat("dd-MMM-yyyy", Locale.US).parse(dt));
            }
            c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(issue_period));

            SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MMM-yyyy");

            datereturnTv.setText(displayFormat.format(c.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
            datereturnTv.setText("");
        }


    }


    /**
     * Converts the displayed actual return date into yyyy-MM-dd in return_date. If the text does
     * not parse, the Calendar keeps the current time, so return_date becomes today.
     */
    public void getActualReturnDate() {
        try {

            String dt = txt_actual_return_date.getText().toString().trim();
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
            Calendar c = Calendar.getInstance();
            try {
                c.setTime(sdf.parse(dt));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd");

            return_date = serverDateFormat.format(c.getTime());


        } catch (Exception e) {
        }
    }

    /**
     * Remaining LibraryActions callbacks; this screen only requests book-group lookups, so they
     * have no work to do.
     */
    @Override
    public void onBookDetailFetched(BookDetailResponse bookDetailResponse) {
    }

    @Override
    public void onIsbnDetailFetched(SearchISBNResponse searchISBNResponse) {

    }

    @Override
    public void onGenerListFetched(GenerListResponse generListResponse) {

    }

    @Override
    public void onLanguageListFetched(LanguageListResponse languageListResponse) {

    }

    @Override
    public void onRackListFetched(RackListResponse rackListResponse) {

    }

    @Override
    public void onshelfListFetched(ShelfListResponse shelfListResponse) {

    }

    @Override
    public void onGroupListFetched(GroupListResponse groupListResponse) {

    }

    @Override
    public void onAgeListFetched(AgeListResponse ageListResponse) {

    }

    /**
     * Sends bookGroupId, the chosen user id, issue_date and userType. The server message is
     * toasted whether or not the issue succeeded; on success the panel is hidden and the accession
     * field cleared, ready for the next book. A non-2xx reply shows a generic toast.
     */
    public void issueBook(int selectedUserId) {

        progressbar.setVisibility(View.VISIBLE);
        Call<AddIssueBookResponse> addIssueBookResponseCall = MyFunctions.getApi(this).addIssueBook(new AddIssueBookRequest(this, bookGroupId, selectedUserId, issue_date, userType));
        addIssueBookResponseCall.enqueue(new Callback<AddIssueBookResponse>() {
            @Override
            public void onResponse(Call<AddIssueBookResponse> call, retrofit2.Response<AddIssueBookResponse> response) {
                progressbar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    MyFunctions.toastShort(IssueBookActivity.this, response.body().getMessage());
                    if (response.body().isSuccess()) {
                        lay_book_detail.setVisibility(View.GONE);
                        dateTxtTv.setText("");
                    }
                } else {
                    MyFunctions.toastShort(IssueBookActivity.this, "Could't Contact the Sever");
                }

            }

            @Override
            public void onFailure(Call<AddIssueBookResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
                MyFunctions.toastShort(IssueBookActivity.this, t.getMessage());
            }
        });
    }

    /**
     * "All" copies every staff member; any other category keeps those whose category matches
     * case-insensitively. For example, "Teaching" with 2 matching staff out of 5 gives a 2-item
     * spinner, and position 1 maps to the second match. An empty result gives an empty spinner and
     * leaves selectedStaffId at its previous value.
     */
    public void filterStaffList(String selectedCategory, List<ListAllTeachersResponse.ParametersBean> params) {
        final List<ListAllTeachersResponse.ParametersBean> filteredParams = new ArrayList<>();
        final ArrayList<String> staffName = new ArrayList<String>();
        if (selectedCategory.equalsIgnoreCase("All")) {
            filteredParams.addAll(params);
        } else {
            for (ListAllTeachersResponse.ParametersBean parametersBean : params) {
                if (parametersBean.getStaff_catogories().equalsIgnoreCase(selectedCategory)) {
                    filteredParams.add(parametersBean);
                }
            }
        }
        for (ListAllTeachersResponse.ParametersBean parametersBean : filteredParams) {
            staffName.add(parametersBean.getFirst_name());
        }
        ArrayAdapter staffAdapter = new ArrayAdapter(IssueBookActivity.this, android.R.layout.simple_spinner_item, staffName);
        staffAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner_staff.setAdapter(staffAdapter);
        spinner_staff.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // filteredParams is captured by the listener, so positions map into this filtered
                // list, not into the full staff list.
                selectedStaffId=filteredParams.get(position).getStaff_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Sends the return request and toasts any server message. A network failure only hides the
     * progress bar, without any message.
     */
    public void acceptReturn(AcceptReturnRequest acceptReturnRequest) {

        progressbar.setVisibility(View.VISIBLE);
        Call<AcceptReturnResponse> acceptReturnResponseCall = MyFunctions.getApi(this).acceptReturnBook(acceptReturnRequest);
        acceptReturnResponseCall.enqueue(new Callback<AcceptReturnResponse>() {
            @Override
            public void onResponse(Call<AcceptReturnResponse> call, retrofit2.Response<AcceptReturnResponse> response) {
                progressbar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().getMessage() != null) {
                        MyFunctions.toastShort(getApplicationContext(), "" + response.body().getMessage());
                    }
                    if (response.body().isSuccess()) {
                    }

                }
            }

            @Override
            public void onFailure(Call<AcceptReturnResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Builds the lookup request from login_id, an md5 digest of a fixed prefix joined to login_id,
     * and the scanned text. On success it stores the student id and shows first and last name
     * (joined with no space), then standard and section.
     */
    public void GetQrCodeDetails(final String text) {
        progressbar.setVisibility(View.VISIBLE);
        final String md5 = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + MyFunctions.getSharedPrefs(this, "login_id", ""));
        QrCodeDetailRequest qrCodeDetailRequest = new QrCodeDetailRequest(MyFunctions.getSharedPrefs(this, "login_id", ""), md5, text);
        Call<QrCodeDetailResponse> call = MyFunctions.getApi(this).getStudentQrResponse(qrCodeDetailRequest);
        call.enqueue(new Callback<QrCodeDetailResponse>() {
            @Override
            public void onResponse(Call<QrCodeDetailResponse> call, retrofit2.Response<QrCodeDetailResponse> response) {
                progressbar.setVisibility(View.GONE);

                QrCodeDetailResponse qrCodeDetailResponse = response.body();
                if (response.body() != null && qrCodeDetailResponse.isSuccess()) {
                    try {
                        selectedStudentId= qrCodeDetailResponse.getParameters().getStudent_id();
                        txt_selected_student.setText(qrCodeDetailResponse.getParameters().getFirst_name() +
                                qrCodeDetailResponse.getParameters().getLast_name()+" "+qrCodeDetailResponse.getParameters().getStandard_description()+" "+qrCodeDetailResponse.getParameters().getSection_description());
                    } catch (NumberFormatException e) {
                        Toast.makeText(IssueBookActivity.this, "Scan Student Qr Code", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }


                }
            }

            @Override
            public void onFailure(Call<QrCodeDetailResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same request shape as the student lookup but sent to the staff endpoint; on success it
     * stores the staff id and shows the first name.
     */
    public void GetStaffQrCodeDetails(final String text) {
        progressbar.setVisibility(View.VISIBLE);
        final String md5 = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + MyFunctions.getSharedPrefs(this, "login_id", ""));
        QrCodeDetailRequest qrCodeDetailRequest = new QrCodeDetailRequest(MyFunctions.getSharedPrefs(this, "login_id", ""), md5, text);
        Call<QrCodeStaffDetailResponse> call = MyFunctions.getApi(this).getStaffQrResponse(qrCodeDetailRequest);
        call.enqueue(new Callback<QrCodeStaffDetailResponse>() {
            @Override
            public void onResponse(Call<QrCodeStaffDetailResponse> call, retrofit2.Response<QrCodeStaffDetailResponse> response) {
                progressbar.setVisibility(View.GONE);

                QrCodeStaffDetailResponse qrCodeStaffDetailResponse = response.body();
                if (response.body() != null && qrCodeStaffDetailResponse.isSuccess()) {
                    try {
                        selectedStaffId= qrCodeStaffDetailResponse.getParameters().getStaff_id();
                        txt_selected_student.setText(qrCodeStaffDetailResponse.getParameters().getFirst_name());
                    } catch (Exception e) {
                        Toast.makeText(IssueBookActivity.this, "Scan Staff Qr Code", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<QrCodeStaffDetailResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Management variant of the same lookup, storing mgmt_id; the response body is logged before
     * it is checked.
     */
    public void GetMgmtQrCodeDetails(final String text) {
        progressbar.setVisibility(View.VISIBLE);
        final String md5 = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + MyFunctions.getSharedPrefs(this, "login_id", ""));
        QrCodeDetailRequest qrCodeDetailRequest = new QrCodeDetailRequest(MyFunctions.getSharedPrefs(this, "login_id", ""), md5, text);
        Call<QrCodeMgmtResponse> call = MyFunctions.getApi(this).getMgmtQrResponse(qrCodeDetailRequest);
        call.enqueue(new Callback<QrCodeMgmtResponse>() {
            @Override
            public void onResponse(Call<QrCodeMgmtResponse> call, retrofit2.Response<QrCodeMgmtResponse> response) {
                progressbar.setVisibility(View.GONE);

                Log.d("onResponse", new Gson().toJson(response.body()));

                QrCodeMgmtResponse qrCodeMgmtResponse = response.body();
                if (response.body() != null && qrCodeMgmtResponse.isSuccess()) {
                    try {
                        Log.d("onResponse", qrCodeMgmtResponse.getParameters().getFirst_name());
                        selectedManagementId= qrCodeMgmtResponse.getParameters().getMgmt_id();
                        txt_selected_student.setText(qrCodeMgmtResponse.getParameters().getFirst_name());
                    } catch (Exception e) {
                        Toast.makeText(IssueBookActivity.this, "Scan Management Qr Code", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<QrCodeMgmtResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
            }
        });
    }



    /**
     * Reads the raw body as JSON so one scan can resolve any user type. Checking a radio button
     * fires the radio listener synchronously, which sets userType and changes panel visibility, so
     * the lines after each setChecked re-show the selected-user row and re-hide the category
     * spinners. Checking a button that is already checked does not fire the listener. Any error,
     * such as an empty body or a missing key, shows the same toast.
     */
    public void QRcodescan(final String text) {
        progressbar.setVisibility(View.VISIBLE);
        final String md5 = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + MyFunctions.getSharedPrefs(this, "login_id", ""));
        QrCodeDetailRequest qrCodeDetailRequest = new QrCodeDetailRequest(MyFunctions.getSharedPrefs(this, "login_id", ""), md5, text);
        Call<ResponseBody> call = MyFunctions.getApi(this).getMgmtQrResponseBody(qrCodeDetailRequest);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                progressbar.setVisibility(View.GONE);
                try {

                    JSONObject object=new JSONObject(response.body().string());
                    if (object.getBoolean("success")){

                        String USER_TYPE_ID=object.getJSONObject("parameters").getString("user_type_id");
                        // "3" means staff, "4" means student, and any other value is treated as
                        // management and reads mgmt_id.
                        if (USER_TYPE_ID.equalsIgnoreCase("3")){
                            staffRb.setChecked(true);
                            selectUserFL.setVisibility(View.VISIBLE);
                            selectUserFL.setEnabled(false);
                            lay_staff_category.setVisibility(View.GONE);
                            lay_management_category.setVisibility(View.GONE);
                            selectedStaffId = object.getJSONObject("parameters").getInt("staff_id");
                            txt_selected_student.setText(object.getJSONObject("parameters").getString("first_name")+" "+object.getJSONObject("parameters").getString("last_name"));
                            Log.d("ResponseQR",""+selectedStaffId);
                        }else if (USER_TYPE_ID.equalsIgnoreCase("4")){
                            studentRb.setChecked(true);
                            selectedStudentId = object.getJSONObject("parameters").getInt("student_id");
                            txt_selected_student.setText(object.getJSONObject("parameters").getString("first_name")+" - "+object.getJSONObject("parameters").getString("standard_description")+" - "+object.getJSONObject("parameters").getString("section_description"));
                            Log.d("ResponseQR",""+selectedStudentId);
                        }else {
                            adminRb.setChecked(true);
                            selectUserFL.setVisibility(View.VISIBLE);
                            selectUserFL.setEnabled(false);
                            lay_staff_category.setVisibility(View.GONE);
                            lay_management_category.setVisibility(View.GONE);
                            selectedManagementId = object.getJSONObject("parameters").getInt("mgmt_id");
                            txt_selected_student.setText(object.getJSONObject("parameters").getString("first_name"));
                            Log.d("ResponseQR",""+selectedManagementId);
                        }


                    }else {
                        Toast.makeText(IssueBookActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    Toast.makeText(IssueBookActivity.this, "Scan Management Qr Code", Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
            }
        });
    }
}
