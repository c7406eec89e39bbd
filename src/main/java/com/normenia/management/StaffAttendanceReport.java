/*
 * Shows a per-day staff attendance list. The fragment reads a dd-MM-yyyy date from its arguments
 * and puts it into an EditText. It then loads that date's report from the server when a network is
 * available, or from the Volley cache otherwise. Both load paths end in parseJson, which turns the
 * response's parameters array into StaffAttendanceData rows for the ListView adapter. Tapping the
 * date field opens the nested DatePickerFragment, which writes the chosen date back into the same
 * EditText, and the text watcher then reloads.
 */
package com.normenia.management;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.StaffAttendanceAdapter;
import com.normenia.data.StaffAttendanceData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StaffAttendanceReport extends Fragment implements View.OnClickListener{
    /**
     * adapter and staffs are replaced with new objects on every parse rather than updated in
     * place; data only holds the row being built inside parseJson's loop.
     */
    StaffAttendanceAdapter adapter;
    ArrayList<StaffAttendanceData> staffs;
    StaffAttendanceData data;
    @BindView(R.id.etDate)
    EditText etDate;
    @BindView(R.id.lvStaffs)
    ListView lvStaffs;
    @BindView(R.id.tvHeading)
    TextView tvHeading;

    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Shared by the load methods; each one rebuilds it from the current date text and the stored
     * login_id before use, so it matches the date currently shown.
     */
    String relative_url;
// creates a report fragment for the given date (dd-MM-yyyy)
    public Fragment newInstance(String date){
        // The date string must match dd-MM-yyyy, because onActivityCreated parses it with that
        // pattern; as an instance method it needs an existing instance to be called on.
        StaffAttendanceReport fragment=new StaffAttendanceReport();

        Bundle bundle=new Bundle(1);

        bundle.putString("Date",date);

        fragment.setArguments(bundle);

        return  fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.report_list,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        tvHeading.setText("Staff Attendance Report");
        String date=getArguments().getString("Date");
        //convert the string to localDate
        DateTimeFormatter formatter=DateTimeFormat.forPattern("dd-MM-yyyy").withLocale(Locale.getDefault());
        // Joda rejects text that does not fit the pattern with an IllegalArgumentException.
        LocalDate localDate=formatter.parseLocalDate(date);
        // Day and month are written without zero padding, so day 5 of month 3 appears as 5-3-
        // followed by the year; DatePickerFragment writes the same shape.
        etDate.setText(localDate.getDayOfMonth()+"-"+localDate.getMonthOfYear()+"-"+localDate.getYear());
        // The first load is started directly here, because the TextWatcher is only attached below
        // and so did not see the setText above.
        if(!etDate.getText().toString().equals("")) {
            if (MyFunctions.isNetworkAvailable(getActivity()))
                loadFromServer();
            else
                loadFromCache();
        }

        etDate.setOnClickListener(this);

        etDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (MyFunctions.isNetworkAvailable(getActivity()))
                    loadFromServer();
                else
                    loadFromCache();
            }
        });

        relative_url="allStaffAttendanceReport.php?date="+ MyFunctions.dateReverseFormatter(etDate.getText().toString().trim())+
                "&login_id="+MyFunctions.getSharedPrefs(getActivity(),"login_id","");
    }

    /**
     * Offline path: it reads only when a cache entry exists for the current date's URL; otherwise
     * it does nothing and the list keeps its previous rows.
     */
    private void loadFromCache() {
        relative_url="allStaffAttendanceReport.php?date="+ MyFunctions.dateReverseFormatter(etDate.getText().toString().trim())+
                "&login_id="+MyFunctions.getSharedPrefs(getActivity(),"login_id","");
        if(MyFunctions.chechVolleyCacheByUrl(getActivity(),relative_url)!=null){
            try {
                JSONObject json=MyFunctions.getVolleyCacheEntryByUrl(getActivity(),getResources().getString(R.string.base_url)+relative_url);
                // A cache lookup that yields null is stopped here instead of reaching parseJson.
                if (json==null){
                    MyFunctions.toastShort(getActivity(),"No Data to Load");
                    return;
                }
                parseJson(json);

            }catch (NullPointerException e){
                MyFunctions.toastShort(getActivity(),"No Data to Load");
            }
        }
    }

    /**
     * The spinner is shown before the GET to base_url plus relative_url, and both the success and
     * the error callback hide it again.
     */
    private void loadFromServer() {
        loading.setVisibility(View.VISIBLE);
        relative_url="allStaffAttendanceReport.php?date="+ MyFunctions.dateReverseFormatter(etDate.getText().toString().trim())+
                "&login_id="+MyFunctions.getSharedPrefs(getActivity(),"login_id","");
        MyFunctions.sop(relative_url);
        CustomJsonObjRequest obj=new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url)+relative_url,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                loading.setVisibility(View.GONE);
                parseJson(json);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.setVisibility(View.GONE);
                VolleyLog.d("volley","Error: "+error.getMessage());
                MyFunctions.croutonAlert(getActivity(),"Could't Contact the Sever");
            }
        });

        // Caching the response lets loadFromCache show this date later without a network.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Expects a boolean success, a string message and, on success, a parameters array whose items
     * carry staff_id, first_name, Forenoon and Afternoon; a missing key throws JSONException and
     * shows the bad-response alert.
     */
    private void parseJson(JSONObject json){
        try {
            boolean success=json.getBoolean("success");
            String msg=json.getString("message");

            if (success){
                tvEmpty.setVisibility(View.GONE);
                JSONArray opParams=json.getJSONArray("parameters");

                // A new list and adapter replace the old ones, so rows from a previous date never
                // mix with the new ones; an empty parameters array gives an empty list with
                // tvEmpty hidden.
                staffs=new ArrayList<StaffAttendanceData>();
                for (int i=0;i<opParams.length();i++){
                    JSONObject obj=opParams.getJSONObject(i);
                    data=new StaffAttendanceData();
                    data.setStaff_id(obj.getInt("staff_id"));
                    data.setName(obj.getString("first_name"));
                    data.setFn_status(obj.getString("Forenoon"));
                    data.setAn_status(obj.getString("Afternoon"));

                    staffs.add(data);
                }
                adapter=new StaffAttendanceAdapter(getActivity(),staffs);
                lvStaffs.setAdapter(adapter);
            }else {
                // On failure the list gets an empty adapter, so the previous date's rows are not
                // left on screen.
                tvEmpty.setVisibility(View.VISIBLE);
                staffs=new ArrayList<StaffAttendanceData>();
                adapter=new StaffAttendanceAdapter(getActivity(),staffs);
                lvStaffs.setAdapter(adapter);
                // A message that reads back as the text null gets a fixed alert instead.
                if(!msg.equals("null"))
                    MyFunctions.croutonAlert(getActivity(),msg);
                else
                    MyFunctions.croutonAlert(getActivity(),"No Standard data from server");
            }

        }catch (JSONException e){
            MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
            e.printStackTrace();
        }catch (NullPointerException e){
            // A NullPointerException is only printed; no alert is shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        DatePickerFragment newFragment=new DatePickerFragment();
        // populateSetDate reaches etDate through this target; without it, getTargetFragment would
        // return null.
        newFragment.setTargetFragment(this,0);
        newFragment.show(getFragmentManager(),"datePicker");
    }

    /**
     * Opens on today's date. From Honeycomb on, the picker is capped at the current moment, so
     * future days cannot be chosen, and its calendar view is hidden.
     */
    @SuppressLint("ValidFragment")
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener{

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog d = new DatePickerDialog(getActivity(), this, year, month, day);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                DatePicker dp = d.getDatePicker();
                dp.setMaxDate(c.getTimeInMillis());
                dp.setCalendarViewShown(false);
            }
            return d;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // month from the picker is zero-based

            populateSetDate(year,month+1,day);
        }

        /**
         * Writing into etDate fires the report's TextWatcher and reloads the list; this needs the
         * target set in onClick to be a StaffAttendanceReport.
         */
        private void populateSetDate(int year, int month, int day) {
            ((StaffAttendanceReport)getTargetFragment()).etDate.setText(day+"-"+month+"-"+year);
        }
    }
}
