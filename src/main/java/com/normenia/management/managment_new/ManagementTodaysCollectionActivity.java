/*
 * Shows one day's fee-collection totals and student rows for a counter chosen from a spinner.
 * onCreate puts a date on screen, taken from an "admin_date_pick" intent extra or else today, and
 * converts it into the request form held in dateReq. It then fetches the counter list. When the
 * counters arrive, the spinner lists their first names. Each selection stores counter_login_id,
 * wires up the date picker and requests the collection. Picking a date then requests again with
 * the stored counter. The two callbacks share dateReq and counter_login_id, and each request reads
 * both.
 */
package com.normenia.management.managment_new;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.CounterListRequest;
import com.normenia.api.request.StudentFeesCollectionsRequest;
import com.normenia.api.response.CounterListResponse;
import com.normenia.api.response.StudentFeesCollectionsResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementTodaysCollectionAdapter;
import com.davinder.bdpszirkapur.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementTodaysCollectionActivity extends BaseActivity {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.date_LL)
    LinearLayout dateLL;
    @BindView(R.id.total_collected_tv)
    TextView totalCollectedTv;
    @BindView(R.id.studentsCount_LL)
    LinearLayout studentsCountLL;
    @BindView(R.id.moneyrecivable_tv)
    TextView moneyrecivableTv;
    @BindView(R.id.fine_collected_tv)
    TextView fineCollectedTv;

    @BindView(R.id.datepicker_tv)
    TextView datepickerTv;
    /**
     * Reset to the current moment by each datePicker() call; the dialog opens on its date and
     * onDateSet writes the chosen day back into it.
     */
    Calendar myCalendar;
    /**
     * Request-form date derived from the displayed dd.MM.yyyy text by a MyFunctions converter;
     * every collection request sends it.
     */
    String dateReq = "";
    /**
     * Date handed in by the caller; when present it replaces today's date and goes through
     * myFeeDateFormatters, a different converter from the one used for today's date and picked
     * dates.
     */
    String admin_date_pick;
    List<StudentFeesCollectionsResponse.ParametersBean.StudentsListBean> paramlistNew = new ArrayList<>();
    /**
     * Rows currently in the list: the response's students list after a successful reply, or a
     * fresh empty list after showError.
     */
    List<StudentFeesCollectionsResponse.ParametersBean.StudentsListBean> paramList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.error_tv)
    TextView errorTv;
    @BindView(R.id.error_LL)
    LinearLayout errorLL;
    @BindView(R.id.spinner_counter)
    Spinner spinner_counter;
    /**
     * Login id of the selected counter; it stays zero until the spinner reports a selection.
     */
    int counter_login_id;

    /**
     * The counter-list call is held in a field rather than a local.
     */
    Call<CounterListResponse> counterListResponseCall;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_todays_collection_activity);
        // Must run after setContentView, because the bound ids resolve only against the inflated
        // layout.
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar,this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The RecyclerView needs a layout manager before any adapter set later can show rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
         // Today's date is shown as dd.MM.yyyy, with Locale.US pinned as in the picker below.
         SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        String currentDateandTime = sdf.format(new Date());
        admin_date_pick = getIntent().getStringExtra("admin_date_pick");
        Log.d("admin_dates", ""+admin_date_pick);
        // A supplied date is shown exactly as passed and converted with myFeeDateFormatters;
        // otherwise today's formatted date is shown and converted with myFeeDateFormatter.
        if (admin_date_pick!=null){
            datepickerTv.setText(admin_date_pick);
            dateReq = MyFunctions.myFeeDateFormatters(admin_date_pick);

        }else {
            datepickerTv.setText(currentDateandTime);
            dateReq = MyFunctions.myFeeDateFormatter(currentDateandTime);

        }
        // No collection is requested here, because the request needs counter_login_id, which is
        // only set once a counter is selected.
        getCounters();


    }
    /**
     * Creates a new calendar and sets the click listener on the date row; until the first counter
     * selection calls this, tapping the date row does nothing.
     */
    private void datePicker() {
        myCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The picker's month is zero-based, as Calendar.MONTH is, so all three values are
                // stored without adjustment.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd.MM.yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                datepickerTv.setText(sdf.format(myCalendar.getTime()));
                // Deriving dateReq from the text just displayed keeps the shown date and the
                // requested date in step.
                dateReq = MyFunctions.myFeeDateFormatter(datepickerTv.getText().toString());
                // Refetches for the new date with whichever counter is currently selected.
                getStudentFeesCollection(dateReq,counter_login_id);
            }

        };
        dateLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(ManagementTodaysCollectionActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /** Shows the error beside an empty list and zero totals. */
    private void showError(String message) {
        errorLL.setVisibility(View.VISIBLE);
        errorTv.setText(message);
        // An empty adapter clears rows left from an earlier date or counter, so stale students are
        // not shown beside the error.
        paramList =new ArrayList<>();
        recyclerView.setAdapter(new ManagementTodaysCollectionAdapter(ManagementTodaysCollectionActivity.this,paramList));
        totalCollectedTv.setText("0");
        // Amounts keep the R.string.Rs prefix even when reset, matching the format of the success
        // path.
        moneyrecivableTv.setText(getResources().getString(R.string.Rs)+"0");
        fineCollectedTv.setText(getResources().getString(R.string.Rs)+"0");
    }

    /**
     * Shows the loader and enqueues the request; Retrofit delivers both callbacks on the main
     * thread, so they update views directly.
     */
    private void getStudentFeesCollection(String dateReq, int counter_login_id) {
        loader.setVisibility(View.VISIBLE);
        // The request carries this activity, the date string and the counter id, in that order.
        Call<StudentFeesCollectionsResponse> call = MyFunctions.getApi(this)
                .getStudentFeesCollection(new StudentFeesCollectionsRequest(this,dateReq,counter_login_id));
        call.enqueue(new Callback<StudentFeesCollectionsResponse>() {
            @Override
            public void onResponse(Call<StudentFeesCollectionsResponse> call, Response<StudentFeesCollectionsResponse> response) {
                // The error panel is hidden before the body is examined; a null body shows the
                // error panel with the HTTP status message and resets the figures.
                errorLL.setVisibility(View.GONE);
                loader.setVisibility(View.GONE);
                StudentFeesCollectionsResponse resp = response.body();
                if (resp!=null){
                    if (resp.isSuccess()){
                        if (resp.getParameters()!=null){
                            StudentFeesCollectionsResponse.ParametersBean params = resp.getParameters();
                            // Concatenating with "" turns the student count into text for setText.
                            totalCollectedTv.setText(""+params.getTot_student());
                            // The received and fine totals are converted with Double.valueOf,
                            // formatted by IndianNumberFormat and prefixed with the R.string.Rs
                            // text.
                            moneyrecivableTv.setText(getResources().getString(R.string.Rs)+""+MyFunctions.IndianNumberFormat(Double.valueOf(params.getTot_received())));
                            fineCollectedTv.setText(getResources().getString(R.string.Rs)+""+MyFunctions.IndianNumberFormat(Double.valueOf(params.getTot_fine())));
                            paramList = resp.getParameters().getStudents_list();
                            // A new adapter on each reply replaces the old list wholesale rather
                            // than updating it.
                            recyclerView.setAdapter(new ManagementTodaysCollectionAdapter(ManagementTodaysCollectionActivity.this,paramList));
                        }else {
                            // A successful reply without parameters only shows a toast, so the
                            // totals and rows from the previous request stay on screen.
                            MyFunctions.toastShort(ManagementTodaysCollectionActivity.this,resp.getMessage());
                        }
                    }else {
                        // An unsuccessful reply shows the server's message in the error panel and
                        // resets the list and totals.
                        showError(resp.getMessage());
                    }
                }else {
                    showError(response.message());
                }
            }
            @Override
            public void onFailure(Call<StudentFeesCollectionsResponse> call, Throwable t) {
                // A transport failure hides the loader and shows a toast, but leaves the error
                // panel and the previous figures as they were.
                t.printStackTrace();
                MyFunctions.toastShort(ManagementTodaysCollectionActivity.this,t.getMessage());
                loader.setVisibility(View.GONE);
            }
        });

    }

    public void getCounters(){
        loader.setVisibility(View.VISIBLE);
        counterListResponseCall=MyFunctions.getApi(this).getCounters(new CounterListRequest(this));
        counterListResponseCall.enqueue(new Callback<CounterListResponse>() {
            @Override
            public void onResponse(Call<CounterListResponse> call, final Response<CounterListResponse> response) {
                loader.setVisibility(View.GONE);
                // Any other outcome only hides the loader, so the spinner stays empty and no
                // collection is fetched.
                if (response.isSuccessful() && response.body().isSuccess()){
                    final CounterListResponse counterListResponse=response.body();

                    if(response.body().getParameters()!=null){
                        ArrayList<String> counterList=new ArrayList<>();
                        // One entry per counter in reply order, so a spinner position is also an
                        // index into getParameters().
                        for (CounterListResponse.ParametersBean parametersBean:response.body().getParameters()) {
                            counterList.add(parametersBean.getFirst_name());
                        }
                        ArrayAdapter<String>adapter=new ArrayAdapter<>(ManagementTodaysCollectionActivity.this, android.R.layout.simple_spinner_item,counterList);
                        spinner_counter.setAdapter(adapter);
                        // Setting the adapter makes the spinner report its initial selection, so
                        // the first counter's collection loads without a tap.
                        spinner_counter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The position indexes the same parameters list the names were
                                // built from, which gives the matching counter's login id.
                                counter_login_id =counterListResponse.getParameters().get(position).getCounter_login_id();
                                // The date listener is set up again on every selection, which also
                                // resets myCalendar to the current moment.
                                datePicker();
                                getStudentFeesCollection(dateReq,counter_login_id);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });

                    }

                }
            }

            @Override
            public void onFailure(Call<CounterListResponse> call, Throwable t) {
                // Failure hides the loader and reports the error; the spinner stays empty and no
                // collection data is ever requested.
                t.printStackTrace();
                MyFunctions.toastShort(ManagementTodaysCollectionActivity.this,t.getMessage());
                loader.setVisibility(View.GONE);
            }
        });


    }
}
