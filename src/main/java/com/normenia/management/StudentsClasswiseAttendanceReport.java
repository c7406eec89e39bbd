/*
 * Shows a per-class student attendance table for one chosen day. The starting day comes from the
 * "Date" argument and is written into etDate. Every later change of that text reloads the report:
 * from the server when a network is available, otherwise from the Volley cache of an earlier
 * request. loadFromServer and loadFromCache both pass a JSON object to parseJson, which rebuilds
 * the classes list and gives lvStaffs a fresh adapter. The two load methods share the URL path in
 * relative_url, and the cache lookup only finds data because server requests are stored with
 * caching turned on.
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
import com.normenia.adapter.StudAttendenceReportAdapter;
import com.normenia.data.StudAttendanceReportData;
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

public class StudentsClasswiseAttendanceReport extends Fragment implements View.OnClickListener{
	
	@BindView(R.id.tvHeading)TextView tvHeading;
	@BindView(R.id.tvEmpty)TextView tvEmpty;
	@BindView(R.id.lvStaffs)ListView lvStaffs;
	@BindView(R.id.etDate)EditText etDate;
	@BindView(R.id.loading)ProgressBar loading;
	
	/**
	 * Replaced by a new list on every parse rather than cleared, so each adapter keeps the list it
	 * was built with.
	 */
	ArrayList<StudAttendanceReportData> classes;
	StudAttendanceReportData data;
	StudAttendenceReportAdapter adapter;
	/**
	 * Path and query that are appended to the base_url resource. loadFromServer rebuilds it from
	 * etDate and the stored login_id on every call, and loadFromCache reads it as its lookup key.
	 */
	String relative_url;

	/**
	 * Builds a new fragment whose "Date" argument must use the dd-MM-yyyy form, because
	 * onActivityCreated parses it with that pattern and parseLocalDate throws on text of another
	 * shape. This is an instance method, so the caller needs an existing instance to use it.
	 */
	public Fragment newInstance(String date) {
		StudentsClasswiseAttendanceReport f = new StudentsClasswiseAttendanceReport();
		Bundle bdl = new Bundle(1);
		bdl.putString("Date", date);
		f.setArguments(bdl);
		return f;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.report_list, container, false);
		// Butterknife INITIALIZATION
		ButterKnife.bind(this, view);
		return view;
	}
	
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		tvHeading.setText("Students Attendance Report");
		classes = new ArrayList<StudAttendanceReportData>();
			etDate.setOnClickListener(this);
		
		/*==========DATE RECEIVED IN THE ARGUMENTS (dd-MM-yyyy)==========*/
		String date = getArguments().getString("Date");
		DateTimeFormatter formatter = DateTimeFormat.forPattern(
				"dd-MM-yyyy").withLocale(Locale.getDefault());
	    LocalDate localDate = formatter.parseLocalDate(date);
	    // Day and month are written without leading zeros, so a parsed day 05 shows as 5; this is
	    // the same shape the date picker writes.
	    etDate.setText(localDate.getDayOfMonth() + "-"
				+ localDate.getMonthOfYear() + "-" + localDate.getYear());
		/*=====================================================================
					LOADING THE REPORT WHEN A DATE IS SET
		 */
		if ( !etDate.getText().toString().equals("") ) {
			/* 1.LOADING FROM SERVER IF INTERNET OK */
			if (MyFunctions.isNetworkAvailable(getActivity())) { 
				loadFromServer(); 
			}/* 2.LOADING FROM CACHE IF INTERNET PROBLEM */
			else { loadFromCache();}
		}
		
		/*=============================================================
		 RELOADING WHENEVER THE DATE CHANGES
		  =============================================================*/	
		etDate.addTextChangedListener(new TextWatcher(){
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,	int after) {}
			@Override
			public void afterTextChanged(Editable s) {
				if (MyFunctions.isNetworkAvailable(getActivity())) { 
					loadFromServer(); 
				}/* LOADING FROM CACHE IF INTERNET PROBLEM */
				else { loadFromCache();}
			}});	
		
	}
	/**
	 * Asks for a cached response by relative_url and changes nothing on screen if the check
	 * returns null. Otherwise it fetches the entry by base_url plus that path, and any
	 * NullPointerException raised while fetching or parsing becomes a short "No Data to Load"
	 * toast.
	 */
	private void loadFromCache() {		
        // Builds the same path that loadFromServer builds, running the displayed date text through
        // dateReverseFormatter and adding the saved login_id (or an empty string if none is
        // stored).
        relative_url = "AttendanceClassReport.php?date=" 
				+ MyFunctions.dateReverseFormatter(etDate.getText().toString().trim())
				+"&login_id="
				+ MyFunctions.getSharedPrefs(getActivity(), "login_id", "");
		com.android.volley.Cache.Entry cacheEntry = MyFunctions.chechVolleyCacheByUrl(getActivity(), relative_url);
		if(cacheEntry != null){
			try {
				JSONObject json = MyFunctions.getVolleyCacheEntryByUrl(getActivity(),
						getResources().getString(R.string.base_url) + relative_url);
				if (json == null) {
					MyFunctions.toastShort(getActivity(), "No Data to Load");
					return;
				}
				parseJson(json);
			} catch (NullPointerException ne) {
				MyFunctions.toastShort(getActivity(), "No Data to Load");
			}
		}	
	}

	/**
	 * Expects an object with a boolean "success", a string "message" and, on success, an array
	 * "parameters" of per-class rows. "message" is read before "success" is tested, so a reply
	 * without it takes the bad-response path even when success is true.
	 */
	private void parseJson(JSONObject json) {
		
		try {
			boolean success = json.getBoolean("success");
			String msg = json.getString("message");
			if (success) {
				// On success the empty text is hidden, and a new list and adapter replace the old
				// ones, so rows from an earlier date never remain.
				tvEmpty.setVisibility(View.GONE);
				JSONArray opParams = json.getJSONArray("parameters");
				
				classes=new ArrayList<StudAttendanceReportData>();
				for(int i=0;i<opParams.length();i++){
					JSONObject obj=opParams.getJSONObject(i);
					data=new StudAttendanceReportData();
					
					// getInt also accepts a numeric string, while the count fields are kept as
					// text exactly as sent.
					data.setId(obj.getInt("section_id"));
					data.setClass_name(obj.getString("class"));
					data.setTotal_strength(obj.getString("total_strength"));
					data.setPresent(obj.getString("present"));
					data.setAbsent(obj.getString("absent"));
					data.setLeave(obj.getString("leave"));
					data.setStaff_name(obj.getString("staff_name"));
					data.setIs_punched(obj.getInt("is_punched"));
					classes.add(data);
				}
			adapter = new StudAttendenceReportAdapter(getActivity(), classes);
			lvStaffs.setAdapter(adapter);
		} else {
			// On failure the empty text is shown and the list is cleared through a fresh empty
			// adapter. A message equal to the literal text "null" is replaced with a generic
			// alert.
			tvEmpty.setVisibility(View.VISIBLE);
			classes = new ArrayList<StudAttendanceReportData>();
			adapter = new StudAttendenceReportAdapter(getActivity(), classes);
			lvStaffs.setAdapter(adapter);
			if (!msg.equals("null")) {
				MyFunctions.croutonAlert(getActivity(), msg);
			} else {
				MyFunctions.croutonAlert(getActivity(),
						"No Standard data from server");
			}
		}
	} catch (JSONException jsonex) {
		MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
		jsonex.printStackTrace();
	} catch (NullPointerException ne) {
		ne.printStackTrace();
	}

}
	/**
	 * Shows the spinner, rebuilds relative_url from the current etDate text, and queues a GET
	 * request with no body. Both callbacks hide the spinner. On error an alert is shown and the
	 * current list is left as it is.
	 */
	private void loadFromServer() {
		
		loading.setVisibility(View.VISIBLE);		
		relative_url = "AttendanceClassReport.php?date="
				+ MyFunctions.dateReverseFormatter(etDate.getText().toString()	.trim())
				+"&login_id="
				+ MyFunctions.getSharedPrefs(getActivity(), "login_id", "");
		
		MyFunctions.sop(relative_url);
		CustomJsonObjRequest obj = new CustomJsonObjRequest(
				Request.Method.GET, getResources().getString(R.string.base_url)
						+ relative_url, null, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject json) {
						loading.setVisibility(View.GONE);
						parseJson(json);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						loading.setVisibility(View.GONE);
						VolleyLog.d("volley", "Error: " + error.getMessage());
						MyFunctions.croutonAlert(getActivity(),"Could't Contact the Sever");
					}
				});
		// Cache Volley 
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}

	/**
	 * Only etDate reacts to taps. A tap opens the date picker, whose result is written back into
	 * etDate.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.etDate:
			DatePickerFragment newFragment = new DatePickerFragment();
            newFragment.setTargetFragment(this, 0);
            newFragment.show(getFragmentManager(), "datePicker");
			break;	
			
		default:	break;
		}
	}
	/**
	 * A static class, so the fragment manager can re-create it; it writes to the etDate of its
	 * target fragment.
	 */
	@SuppressLint("ValidFragment") public static class DatePickerFragment extends DialogFragment implements
	DatePickerDialog.OnDateSetListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {		

        // The dialog opens on today, and the same Calendar supplies the maximum date, so future
        // days cannot be picked.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog d=new DatePickerDialog(getActivity(), this, year, month, day);
        
        // getDatePicker, setMaxDate and setCalendarViewShown need API 11, so older devices get the
        // dialog without the limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            DatePicker dp = d.getDatePicker();

            // no date after today
            dp.setMaxDate(c.getTimeInMillis());
            dp.setCalendarViewShown(false);
        }
        return d;

    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
       	// DatePickerDialog counts months from 0, so one is added before display.
       	populateSetDate(year, month+1, day);
    }

    private void populateSetDate(int year, int month, int day) {
        // Uses the same unpadded d-M-yyyy shape as onActivityCreated. Setting the text fires the
        // watcher, which reloads the report.
        ((StudentsClasswiseAttendanceReport) getTargetFragment()).etDate.setText(day+"-"+month+"-"+year);
    }
} 
	
}
