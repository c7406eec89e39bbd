/*
 * Lists library books fetched page by page from the API, where the "show_all" and "type" intent
 * extras decide which list is loaded (issued, returned, expected or late) and which controls show
 * (date picker, status spinner). getBooks builds each request from the shared fields type,
 * showAll, status, selectedDate, startCount and endCount, then appends the returned page to
 * parametersBeanArrayList. The scroll listener moves the paging window forward, and resetPaging
 * rolls it back after a failed load. Changing the date or filter, or accepting a return, resets
 * the window, replaces the list and adapter, and reloads. showAcceptDialog and DatePickerFragment
 * collect a fine and a return date, which acceptReturn then submits.
 */
package com.normenia.student.students_new.library.IssuedBooks;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.library.BookList.BookListRequest;
import com.davinder.bdpszirkapur.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IssuedBooksActivity extends BaseActivity {
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.books_rv)
    RecyclerView booksRv;
    /**
     * The single list request in flight: getBooks cancels it before starting another and onDestroy
     * cancels it, and onFailure ignores canceled calls so a replaced request leaves the UI alone.
     */
    Call<IssuedBooksResponse> bookListResponseCall;
    /**
     * Rows shown by the adapter; every reset builds a new list and a new adapter over it together,
     * and onResponse appends to whichever list is current at that moment.
     */
    ArrayList<IssuedBooksResponse.ParametersBean> parametersBeanArrayList = new ArrayList<>();
    IssuedBooksAdapter issuedBooksAdapter;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    /**
     * Paging window sent to the server; every reset restores 0..10 and the scroll listener moves
     * it forward.
     */
    int startCount = 0;
    int endCount = 10;
    /**
     * True while a scroll-triggered page load is pending; it blocks further scroll loads and tells
     * resetPaging whether to roll endCount back.
     */
    boolean isLoading = false;

    @BindView(R.id.txt_displaying)
    TextView txt_displaying;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lay_no_data)
    TextView lay_no_data;
    @BindView(R.id.date_FL)
    FrameLayout dateFL;
    @BindView(R.id.dateTxt_tv)
    TextView dateTxtTv;
    @BindView(R.id.spinner_filter)
    Spinner spinner_filter;
    @BindView(R.id.lay_filter)
    LinearLayout lay_filter;


    /**
     * Empty means the issued-books list; "return", "expected" and "late" select the other
     * endpoints in getBooks.
     */
    String type = "";
    /**
     * Date filter in the numeric yyyy-MM-dd form; it stays empty in show_all mode until the user
     * picks a date.
     */
    String selectedDate = "";
    boolean showAll=false;
    /**
     * Status filter sent with issued-book requests: "-1" for All, "1" for Returned, "0" for
     * Pending, matching spinner positions 0, 1 and 2.
     */
    String status = "-1";

    Calendar myCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issued_books);
        ButterKnife.bind(this);

        // show_all turns on the date picker and the status filter; without it the list is pinned
        // to today's date further below.
        if (getIntent().hasExtra("show_all")) {
            showAll = getIntent().getBooleanExtra("show_all", false);
            dateFL.setVisibility(View.VISIBLE);
            lay_filter.setVisibility(View.VISIBLE);
            // create filter Spinner
            {
                ArrayList<String> filter = new ArrayList<>();
                filter.add("All");
                filter.add("Returned");
                filter.add("Pending");

                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, filter);
                spinner_filter.setAdapter(adapter);


                // The filter listener is attached only when no type extra is given, because a
                // typed list hides the filter layout below.
                if (getIntent().getStringExtra("type") == null)
                    spinner_filter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            switch (i) {
                                case 0:
                                    // Position 0 reloads only when the status actually changes;
                                    // Android spinners report their initial selection, and since
                                    // status already starts at "-1" this avoids repeating the load
                                    // started in onCreate.
                                    if (!status.equals("-1")) {
                                        startCount = 0;
                                        endCount = 10;
                                        status = "-1";
                                        parametersBeanArrayList = new ArrayList<>();
                                        issuedBooksAdapter = new IssuedBooksAdapter(IssuedBooksActivity.this, parametersBeanArrayList, type);
                                        booksRv.setAdapter(issuedBooksAdapter);
                                        getBooks();
                                    }
                                    break;
                                // Each filter change resets the window to 0..10, swaps in an empty
                                // list and adapter, then fetches with the new status.
                                case 1:
                                    startCount = 0;
                                    endCount = 10;
                                    status = "1";
                                    parametersBeanArrayList = new ArrayList<>();
                                    issuedBooksAdapter = new IssuedBooksAdapter(IssuedBooksActivity.this, parametersBeanArrayList, type);
                                    booksRv.setAdapter(issuedBooksAdapter);
                                    getBooks();
                                    break;
                                case 2:
                                    startCount = 0;
                                    endCount = 10;
                                    status = "0";
                                    parametersBeanArrayList = new ArrayList<>();
                                    issuedBooksAdapter = new IssuedBooksAdapter(IssuedBooksActivity.this, parametersBeanArrayList, type);
                                    booksRv.setAdapter(issuedBooksAdapter);
                                    getBooks();
                                    break;
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });


            }

        } else
            lay_filter.setVisibility(View.GONE);

        // A type extra overrides the visibility set above; expected and late lists also drop the
        // date picker because their requests carry no date.
        if (getIntent().getStringExtra("type") != null) {
            lay_filter.setVisibility(View.GONE);
            type = getIntent().getStringExtra("type");
            switch (type) {
                case "return":
                    title.setText("RETURNED BOOKS");
                    break;
                case "expected":
                    title.setText("EXPECTED BOOKS");
                    dateFL.setVisibility(View.GONE);
                    break;
                case "late":
                    title.setText("LATE BOOKS");
                    dateFL.setVisibility(View.GONE);
                    break;
            }
        }
        // Outside show_all the date is fixed to today: the label uses yyyy-MMM-dd for display,
        // while selectedDate uses the numeric form that requests send.
        if (!showAll) {
            dateTxtTv.setText(new SimpleDateFormat("yyyy-MMM-dd", Locale.getDefault()).format(new Date()));
            selectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

        } else if (type.equals("return")) {
            dateFL.setVisibility(View.GONE);
        }
        booksRv.setLayoutManager(new LinearLayoutManager(this));
        issuedBooksAdapter = new IssuedBooksAdapter(this, parametersBeanArrayList, type);
        booksRv.setAdapter(issuedBooksAdapter);
        // The scroll listener is registered before the first load so the list can page as soon as
        // the first rows arrive.
        initScrollListener();
        getBooks();

        dateFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Calendar on each click makes the picker open on today rather than on the
                // last chosen date.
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

                        dateTxtTv.setText(sdf.format(myCalendar.getTime()));
                        // monthOfYear is zero-based, so 2 becomes "3" and is padded to "03"; a
                        // dayOfMonth of 7 is padded to "07" in the next step.
                        String month = (monthOfYear + 1) + "";
                        if (month.length() == 1) {
                            month = "0" + month;
                        }

                        selectedDate = year + "-" + month + "-" + (dayOfMonth < 10 ? "0" : "") + dayOfMonth;
                        // A new date restarts paging from the first window with an empty list and
                        // adapter, as the filter changes do.
                        startCount = 0;
                        endCount = 10;
                        parametersBeanArrayList = new ArrayList<>();
                        issuedBooksAdapter = new IssuedBooksAdapter(IssuedBooksActivity.this, parametersBeanArrayList, type);
                        booksRv.setAdapter(issuedBooksAdapter);
                        getBooks();


                    }

                };

                datePickerDialog = new DatePickerDialog(IssuedBooksActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Dates after today cannot be chosen.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
        });


    }

    @OnClick(R.id.ivNavImage)
    public void back() {
        onBackPressed();
    }

    DatePickerDialog datePickerDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bookListResponseCall != null)
            bookListResponseCall.cancel();
    }

    /**
     * Picks the endpoint and request shape from type and showAll; only the returned and issued
     * lists send the paging window, and only issued lists send status.
     */
    public void getBooks() {
        progressbar.setVisibility(View.VISIBLE);
        if (bookListResponseCall != null)
            bookListResponseCall.cancel();
        if (type.equals("return")) {
            if (showAll)
                bookListResponseCall = MyFunctions.getApi(this).getReturnBookList(new BookListRequest(this, startCount, endCount));
            else
                bookListResponseCall = MyFunctions.getApi(this).getReturnBookList(new BookListRequest(selectedDate, this, startCount, endCount));
        } else if (type.equals("expected")) {
            // Expected and late lists are requested without paging or date, and the scroll
            // listener never asks them for more pages.
            bookListResponseCall = MyFunctions.getApi(this).getExpectedBookList(new BookListRequest(this));

        } else if (type.equals("late")) {
            bookListResponseCall = MyFunctions.getApi(this).getLateBookList(new BookListRequest(this));

        } else {
            if (showAll)
                bookListResponseCall = MyFunctions.getApi(this).getIssuedBookList(new BookListRequest(startCount, endCount, status, selectedDate, this));
            else
                bookListResponseCall = MyFunctions.getApi(this).getIssuedBookList(new BookListRequest(this, startCount, endCount, selectedDate));
        }


        bookListResponseCall.enqueue(new Callback<IssuedBooksResponse>() {
            @Override
            public void onResponse(Call<IssuedBooksResponse> call, Response<IssuedBooksResponse> response) {
                progressbar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // A page is appended only when the body reports success and has parameters;
                    // anything else counts as a failed load for paging purposes.
                    if (response.body().isSuccess() && response.body().getParameters() != null) {
                        parametersBeanArrayList.addAll(response.body().getParameters());
                        issuedBooksAdapter.notifyDataSetChanged();
                        isLoading = false;
                        txt_displaying.setText("");
                    } else
                        resetPaging();

                    // The empty-data label follows the total row count, so it can show even after
                    // a failed reload that left the list empty.
                    if (parametersBeanArrayList.size() == 0) {
                        lay_no_data.setVisibility(View.VISIBLE);
                    } else
                        lay_no_data.setVisibility(View.GONE);
                } else
                    resetPaging();
            }

            @Override
            public void onFailure(Call<IssuedBooksResponse> call, Throwable t) {
                // A canceled call returns early so it does not hide the progress bar owned by the
                // newer request.
                if (call.isCanceled())
                    return;
                progressbar.setVisibility(View.GONE);
                resetPaging();
            }
        });

    }

    /**
     * Rolling endCount back to startCount lets the next scroll retry the same page. Example:
     * window 10..20 fails, endCount becomes 10; with 10 rows loaded, the next scroll sets
     * startCount 10 and endCount 20, which requests 10..20 again. Without the rollback, startCount
     * and endCount would both become 20 and no load would start.
     */
    private void resetPaging() {
        if (isLoading)
            endCount = startCount;
        isLoading = false;
    }

    private void initScrollListener() {
        booksRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (isLoading == false) {
                    // Triggers when the last loaded row is fully visible on screen.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == parametersBeanArrayList.size() - 1) {
                        startCount = endCount;
                        // The next window ends 10 rows past the current count, and it loads only
                        // if the gap is exactly 10, meaning the previous window was filled.
                        // Example: 10 rows after 0..10 gives 10..20 and loads; if only 7 came
                        // back, the window becomes 10..17, the gap is 7, and paging stops.
                        endCount = parametersBeanArrayList.size() + 10;
                        if (endCount - startCount == 10 && !type.equals("expected") && !type.equals("late")) {
                            getBooks();
                            // Set after the enqueue call; Retrofit delivers callbacks later on the
                            // main thread, so onResponse still sees this as true.
                            isLoading = true;
                        }
                    }
                }
            }
        });
    }

    /**
     * Date label of the open accept dialog, kept as a field so DatePickerFragment can write the
     * chosen date into it.
     */
    TextView txt_date;
    /**
     * Static so the static DatePickerFragment can set it; it holds the unpadded year-month-day
     * string that is submitted with the request.
     */
    static String return_date;

    /**
     * Shows a dialog for one row with a prefilled fine and a date picker, and submits through
     * acceptReturn only after a date has been chosen.
     */
    public void showAcceptDialog(IssuedBooksResponse.ParametersBean parametersBean) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.accept_return_dialog);
        dialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        txt_date = dialog.findViewById(R.id.txt_date);

        final TextView edt_fine_amount = dialog.findViewById(R.id.edt_fine_amount);
        EditText edt_comment = dialog.findViewById(R.id.edt_comment);
        Button btn_submit = dialog.findViewById(R.id.btn_submit);
        edt_fine_amount.setText(parametersBean.getFine() + "");
        txt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragment newFragment = new DatePickerFragment();
                newFragment.show(getSupportFragmentManager(), "datePicker");
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reads the visible label rather than return_date; the label is filled
                // only by DatePickerFragment.
                if (txt_date.getText().toString().trim().length() == 0)
                    MyFunctions.toastShort(IssuedBooksActivity.this, "Select date");
                else {
                    // The fine comes from the possibly edited text field, and the date from the
                    // static return_date set by the picker.
                    AcceptReturnRequest acceptReturnRequest = new AcceptReturnRequest(IssuedBooksActivity.this, parametersBean.getIssue_book_id(), edt_fine_amount.getText().toString().trim(), return_date);
                    acceptReturn(acceptReturnRequest, dialog);
                }
            }
        });
        dialog.show();
    }

    /**
     * Sends the accept request and, on success, closes the dialog and reloads the list from the
     * first page.
     */
    public void acceptReturn(AcceptReturnRequest acceptReturnRequest, final Dialog dialog) {
        progressbar.setVisibility(View.VISIBLE);
        Call<AcceptReturnResponse> acceptReturnResponseCall = MyFunctions.getApi(this).acceptReturnBook(acceptReturnRequest);
        acceptReturnResponseCall.enqueue(new Callback<AcceptReturnResponse>() {
            @Override
            public void onResponse(Call<AcceptReturnResponse> call, Response<AcceptReturnResponse> response) {
                progressbar.setVisibility(View.GONE);
                if (response.isSuccessful()) {

                    // Any server message is shown whether or not the request succeeded.
                    if (response.body().getMessage() != null) {
                        MyFunctions.toastShort(getApplicationContext(), "" + response.body().getMessage());

                    }
                    if (response.body().isSuccess()) {
                        dialog.dismiss();
                        startCount = 0;
                        endCount = 10;
                        parametersBeanArrayList = new ArrayList<>();
                        issuedBooksAdapter = new IssuedBooksAdapter(IssuedBooksActivity.this, parametersBeanArrayList, type);
                        booksRv.setAdapter(issuedBooksAdapter);
                        getBooks();


                    }
                }
            }

            @Override
            public void onFailure(Call<AcceptReturnResponse> call, Throwable t) {
                // On a network failure only the progress bar is hidden, and the dialog stays open
                // so the user can submit again.
                progressbar.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Date picker for the accept dialog; it must be shown from an IssuedBooksActivity, because
     * onDateSet casts its host to write the label.
     */
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
            // Return dates after today are not allowed.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            return datePickerDialog;
        }

        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Month is zero-based and nothing is padded, so month 2 and day 7 give year-3-7;
            // parsing with yyyy-MM-dd still accepts the single-digit parts.
            return_date = year + "-" + (month + 1) + "-" + day;
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Calendar c = Calendar.getInstance();
                try {
                    // If parsing fails, c keeps the current time and the label shows today while
                    // return_date keeps the picked value.
                    c.setTime(format.parse(return_date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The display label uses dd-MMM-yyyy, while the submitted value is the raw string;
                // any exception while writing the label is swallowed and leaves it unchanged.
                SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MMM-yyyy");
                String formatted = displayFormat.format(c.getTime());
                ((IssuedBooksActivity) getActivity()).txt_date.setText(formatted);
            } catch (Exception e) {
            }
        }
    }
}
