/*
 * Shows a staff-wise homework count report for one day and lets the user change the day, reload
 * and filter the list. onCreate reads a dd-MM-yyyy date from the launching intent, puts it in
 * dateText and starts the first load. A TextWatcher on dateText then reloads whenever the date
 * picker writes a new date. loadFromServer sends a Volley GET built from that date and the stored
 * login_id, and parseJson turns the reply into HomeworkReportData rows. It then installs a new
 * ManagementHomeWorkReportAdapter, which the search box filters. A skeleton placeholder and the
 * progress bar cover the list while a request is in flight.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.data.HomeworkReportData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementHomeWorkReportAdapter;
import com.davinder.bdpszirkapur.R;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagementHomeWorkReportActivity extends BaseActivity {
    @BindView(R.id.back_IMG)ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)TextView tvToolbarTitle;
    @BindView(R.id.toolbar)Toolbar toolbar;
    @BindView(R.id.calendar_img)ImageView calendarImg;
    @BindView(R.id.date_text)TextView dateText;
    @BindView(R.id.date_RL)RelativeLayout dateRL;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.loading)ProgressBar loading;
    @BindView(R.id.tvEmpty) TextView tvEmpty;
    @BindView(R.id.search_ET)EditText searchET;
    @BindView(R.id.search_LL) LinearLayout searchLL;
    /**
     * Stays null until the first server reply reaches parseJson. Each later reply replaces it with
     * a new adapter.
     */
    ManagementHomeWorkReportAdapter adapter;
    Calendar myCalendar;
    String relative_url;
    /**
     * Scratch holder reused for every row being built; the list keeps each instance, so this only
     * points at the last one created.
     */
    HomeworkReportData data;
    /**
     * Starts empty in onCreate. A successful parse swaps in a fresh list, while a failed parse
     * keeps the previous one.
     */
    ArrayList<HomeworkReportData> homeworks ;
    RecyclerViewSkeletonScreen skeletonScreen;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_homework_report);
        ButterKnife.bind(this);
        Window window=getWindow();
        MyFunctions.statusbarToolbarColor(window,toolbar,this);
        // Sets up the calendar and click listeners before any date is shown, so the picker starts
        // on today.
        datePicker();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        homeworks=new ArrayList<>();
        // The date arrives as an extra, which must exist and match dd-MM-yyyy. Otherwise
        // parseLocalDate throws and onCreate aborts.
        String date=  getIntent().getStringExtra("studentHomeworkReport");

        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd-MM-yyyy").withLocale(Locale.getDefault());
        LocalDate localDate = formatter.parseLocalDate(date);
        // Writes the day and month without leading zeros, so day 5 of month 3 starts "5-3-". Dates
        // later picked in the dialog are written as "05-03-".
        dateText.setText(localDate.getDayOfMonth() + "-" + localDate.getMonthOfYear() + "-" + localDate.getYear());
        // Calls loadFromServer directly because the dateText watcher is added only below. The
        // setText above does not trigger a load, and moving that watcher earlier would cause a
        // second request.
        if(!dateText.getText().toString().equals("")&& MyFunctions.isNetworkAvailable(this))
        {loadFromServer();  }
        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // the adapter exists only after the first server response
                if (adapter != null) {
                    // Passes the trimmed query on every edit. An all-space entry becomes an empty
                    // filter.
                    adapter.filter(searchET.getText().toString().trim());
                }

            }
        });
        dateText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change to dateText, including one made by onDateSet, starts a new request
                // when the network is up. Without a network the date changes but the list keeps
                // its old rows.
                if (MyFunctions.isNetworkAvailable(ManagementHomeWorkReportActivity.this)) {
                    loadFromServer();
                }
            }
        });

        relative_url = "homeworkCountStaffwise.php?date=" + MyFunctions.dateReverseFormatter(dateText.getText().toString().trim()) + "&login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "");
        // Shows the skeleton only when loadFromServer above started a request, whose callbacks
        // hide it again.
        if (skeletonScreen != null) {
            skeleton();
        }



    }
    private void skeleton()
    {   skeletonScreen = Skeleton.bind(recyclerView)
            .adapter(adapter)
            .load(R.layout.skeleton_homework_report_admin)
            .show();}

    private void datePicker() {
        // Shared with the dialog and onDateSet. Each pick is stored back here, so reopening the
        // picker starts on the last chosen day.
        myCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener()

        {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Calendar.MONTH and the picker's monthOfYear are both zero-based, so the month is
                // stored unchanged.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                long dateInMillies = System.currentTimeMillis();
                // Setting the text fires the dateText watcher from onCreate, and that watcher is
                // what reloads the report for the picked day.
                dateText.setText(sdf.format(myCalendar.getTime()));

                Log.d("dateeeeeeeepick", sdf.format(myCalendar.getTime()));
            }

        };


        dateRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking anywhere on the date row forwards to the calendar icon, so both open
                // the same dialog.
                calendarImg.performClick();
            }
        });

        calendarImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DatePickerDialog dpDialog = new DatePickerDialog(ManagementHomeWorkReportActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar
                        .get(Calendar.DAY_OF_MONTH));
                // Caps the picker at the current moment, so future days cannot be chosen.
                dpDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                dpDialog.show();
            }

        });

    }
    private void loadFromServer() {

        // Both the progress bar and a fresh skeleton are shown. The success and error callbacks
        // each hide both again.
        loading.setVisibility(View.VISIBLE);
       skeleton();
        // The URL is rebuilt from the current dateText on every call, so it always uses the latest
        // picked date. The login id falls back to an empty string when none is stored.
        relative_url = "homeworkCountStaffwise.php?date=" + MyFunctions.dateReverseFormatter(dateText.getText().toString().trim()) + "&login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "");
        MyFunctions.sop(relative_url);
        // The full address is the base_url string resource joined with the relative path. A null
        // body with GET sends no payload.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url)+relative_url, null, new Response.Listener<JSONObject>()
        {

            @Override
            public void onResponse(JSONObject response) {


                skeletonScreen.hide();
                loading.setVisibility(View.GONE);

                // Parsing runs only after the placeholder is hidden, so the new adapter's rows
                // appear in place of the skeleton.
                parseJson(response);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the current adapter and rows are left as they were; only the loading
                // indicators go and an alert appears.
                loading.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementHomeWorkReportActivity.this, "Could't Contact the Sever");

                skeletonScreen.hide();
            }
        });

        // Lets Volley keep this response in its cache under the request URL.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }





    private void parseJson(JSONObject json)
    {
        try
        {
            boolean success=json.getBoolean("success");
            String msg=json.getString("message");
            // When success is true, tvEmpty is hidden, even if the parameters array turns out to
            // be empty.
            if(success)
            {
                tvEmpty.setVisibility(View.GONE);
               JSONArray opParams=json.getJSONArray("parameters");
               // A new list is used so the old adapter keeps its own data until the new adapter
               // replaces it.
               ArrayList<HomeworkReportData> parsed=new ArrayList<>();


                for(int i=0;i<opParams.length();i++)
                {
                   JSONObject obj = opParams.getJSONObject(i);
                    Log.d("ResponseOutPut",obj+"");
                    data=new HomeworkReportData();
                  // Every key is required. A missing or mistyped field throws JSONException, and
                  // because the adapter is set only after the loop, no partial list is shown.
                  data.setStaff_id(obj.getInt("staff_id"));
                  data.setImage_path(obj.getString("image_path"));
                    data.setStaff_name(obj.getString("first_name"));
                    data.setTotal_hw_count(obj.getInt("total_hw_count"));
                    data.setPunched_hw_count(obj.getInt("punched_hw_count"));
                    data.setNo_homweork_count(obj.getInt("no_homework_count"));
                    data.setNot_punched_hw_count(obj.getInt("not_punched_hw_count"));
                    parsed.add(data);


                }
                homeworks=parsed;
                // The adapter is attached only once all rows are parsed. A search typed earlier is
                // not reapplied to the new adapter.
                adapter=new ManagementHomeWorkReportAdapter(this,homeworks);
                recyclerView.setAdapter(adapter);
            }
            else {
                tvEmpty.setVisibility(View.VISIBLE);
               // Rebuilds the adapter from the list already held: empty before any successful
               // load, otherwise the rows of the last successful one.
               adapter=new ManagementHomeWorkReportAdapter(this,homeworks);
               recyclerView.setAdapter(adapter);
                // A JSON null message comes back from getString as the text "null", which is why
                // the fallback wording is chosen in that case.
                if(!msg.equals("null"))
                { MyFunctions.croutonAlert(ManagementHomeWorkReportActivity.this,msg);}
                else
                { MyFunctions.croutonAlert(ManagementHomeWorkReportActivity.this,"No Standard data from server");}

            }
        } catch (JSONException e1) {
            // A missing success or message key also lands here, so the user sees one generic alert
            // for any malformed reply.
            MyFunctions.croutonAlert(ManagementHomeWorkReportActivity.this,"Bad Response From Server");
            e1.printStackTrace();
        } catch (NullPointerException ee) {
            ee.printStackTrace();
        }

    }
    /**
     * Appends to the shared homeworks list instead of replacing it. Each record totals 10, split
     * as 5 punched, 3 without homework and 2 not punched, and all carry staff id 1.
     */
    private void loadDummyData()
    {
     data=new HomeworkReportData();
        data.setStaff_id(1);
     data.setStaff_name("Staff A");
     data.setTotal_hw_count(10);
     data.setPunched_hw_count(5);
     data.setNo_homweork_count(3);
     data.setNot_punched_hw_count(2);
     homeworks.add(data);
        data=new HomeworkReportData();
        data.setStaff_id(1);
        data.setStaff_name("Staff B");
        data.setTotal_hw_count(10);
        data.setPunched_hw_count(5);
        data.setNo_homweork_count(3);
        data.setNot_punched_hw_count(2);
        homeworks.add(data);
        data=new HomeworkReportData();
        data.setStaff_id(1);
        data.setStaff_name("Staff C");
        data.setTotal_hw_count(10);
        data.setPunched_hw_count(5);
        data.setNo_homweork_count(3);
        data.setNot_punched_hw_count(2);
        homeworks.add(data);
        data=new HomeworkReportData();
        data.setStaff_id(1);
        data.setStaff_name("Staff D");
        data.setTotal_hw_count(10);
        data.setPunched_hw_count(5);
        data.setNo_homweork_count(3);
        data.setNot_punched_hw_count(2);
        homeworks.add(data);
        data=new HomeworkReportData();
        data.setStaff_id(1);
        data.setStaff_name("Staff E");
        data.setTotal_hw_count(10);
        data.setPunched_hw_count(5);
        data.setNo_homweork_count(3);
        data.setNot_punched_hw_count(2);
        homeworks.add(data);
    }

}
