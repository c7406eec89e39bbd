/*
 * Shows one student's attendance totals for a month chosen in a spinner, plus the current academic
 * year, by fetching JSON with Volley and writing the fields into bound text views.
 * onActivityCreated runs initialize to resolve the student id and wire the month spinner, then
 * requests the academic year. College accounts first get a subject list through the Retrofit api,
 * while other accounts request attendance at once. After that, each selection in the month
 * spinner, and in the subject spinner once subjects arrive, comes back through onItemSelected,
 * which re-reads both spinners and sends a new attendance request. The subjects list and studentId
 * are shared state that the request builder reads on every call.
 */
package com.normenia.staff;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.response.SubjectsListResponse;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MonthlyStudentAttendance extends Fragment implements AdapterView.OnItemSelectedListener {
	@BindView(R.id.spMonths)
	Spinner spMonths;
	@BindView(R.id.tvTotalHrs)
	TextView tvTotalHrs;
	@BindView(R.id.tvHrsPresent)
	TextView tvHrsPresent;
	@BindView(R.id.tvHrsAbsent)
	TextView tvHrsAbsent;
	@BindView(R.id.tvAttendancePercent)
	TextView tvAttendancePercent;
	/**
	 * Has no binding annotation; initialize looks it up by id, so it stays null until initialize
	 * has run.
	 */
	TextView tvMonth;
	@BindView(R.id.spSubjects)
	Spinner spSubjects;
	@BindView(R.id.llSubjectsList)
	LinearLayout llSubjectsList;
	@BindView(R.id.loading)
	ProgressBar loading;

	ArrayAdapter<String> spinnerAdapter;
	/**
	 * Also looked up in initialize; setAcademicYear writes the academic year range into it.
	 */
	TextView tvAttenDetDesc;
	/**
	 * selected_month_position holds the month spinner's zero-based index as text, so the third
	 * entry gives "2". studentId is resolved once in initialize and goes into every attendance
	 * request.
	 */
	String selected_month_position,studentId;
	/**
	 * Null until loadSubjects gets a successful response; the subject spinner's position indexes
	 * into it when the subject-wise URL is built.
	 */
	List<SubjectsListResponse.ParametersEntity> subjects;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		MyFunctions.setActionBarTitleSecondActivity(getActivity(), "Attendance");
		View v = inflater.inflate(R.layout.monthly_student_attendance,
				container, false);
		// Fills only the annotated view fields; tvMonth and tvAttenDetDesc are found later in
		// initialize.
		ButterKnife.bind(this, v);
		return v;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Keeps this fragment instance, and fields such as subjects, across activity recreation.
		setRetainInstance(true);
		// Must run first: it sets studentId and tvAttenDetDesc, which the subject and attendance
		// requests and setAcademicYear read.
		initialize();
		loadAcademicYear();
		if (MyFunctions.isNetworkAvailable(getActivity())) {
			// College accounts must pick a subject before any attendance request; the subject
			// spinner's listener, set in loadSubjects, triggers the load.
			if(MyFunctions.getSharedPrefs(getActivity(),"is_college",false)){
				llSubjectsList.setVisibility(View.VISIBLE);
			if(MyFunctions.isNetworkAvailable(getActivity()))
				loadSubjects();
			}else{
				// Other accounts request attendance straight away for the month spinner's current
				// position.
				loadAttendanceDetailsFromServer();
				llSubjectsList.setVisibility(View.GONE);

			}
		}
	}
	private void loadSubjects(){
		// Retrofit delivers these callbacks on the main thread, so the spinner can be set up
		// directly inside them.
		MyFunctions.getApi(getActivity()).listAllSubjectsByStudents(studentId).enqueue(new Callback<SubjectsListResponse>() {
			@Override
			public void onResponse(Call<SubjectsListResponse> call, Response<SubjectsListResponse> response) {
				SubjectsListResponse resp = response.body();
				// A null body, as Retrofit returns for an unsuccessful HTTP status, is dropped and
				// no message is shown.
				if(resp!=null) {
					if (resp.isSuccess()) {
						subjects = resp.getParameters();
						// ArrayAdapter shows each subject through its toString.
						ArrayAdapter<SubjectsListResponse.ParametersEntity> dataAdapter = new ArrayAdapter<SubjectsListResponse.ParametersEntity>(getActivity(), android.R.layout.simple_spinner_dropdown_item, subjects);
						spSubjects.setAdapter(dataAdapter);
						// The listener is registered only after subjects is filled, so a subject
						// selection always finds a list to index.
						spSubjects.setOnItemSelectedListener(MonthlyStudentAttendance.this);
					} else {
						MyFunctions.toastShort(getActivity(), resp.getMessage());
					}
				}
			}

			@Override
			public void onFailure(Call<SubjectsListResponse> call, Throwable t) {
				MyFunctions.toastShort(getActivity(), t.getMessage());
			}
		});
	}

	/**
	 * Reads the Volley cache for the selected month's attendance and renders it through
	 * setDataAttendanceDataToTable without sending a request.
	 */
	private void loadCachedAttendanceDetails() {
		try {
			// Any exception while reading the spinner falls back to month "0".
			selected_month_position = spMonths.getSelectedItemPosition()+"";
		} catch (Exception e) {
			selected_month_position = "0";
			
		}
		String cache_request_key = getResources().getString(R.string.base_url)
				+ "StudentAttendance.php?student_id="
				+ studentId
				+ "&month=" + selected_month_position;
		if (MyFunctions.chechVolleyCacheByUrl(
				getActivity(),
				cache_request_key) + "&apiKey="
						+ MyFunctions.getSharedPrefs(getActivity(), "apiKey", "") != null) {
			try{
				setDataAttendanceDataToTable(MyFunctions
						.getVolleyCacheEntryByUrl(getActivity(),
								"StudentAttendance.php?student_id="
										+ studentId
										+ "&month="
										+ selected_month_position + "&apiKey="
										+ MyFunctions.getSharedPrefs(getActivity(), "apiKey", "")));
				}catch(NullPointerException e){
					// A NullPointerException raised while reading or applying the cached entry
					// shows this toast instead.
					MyFunctions.toastShort(getActivity(),
							"No Data to Load");
				}
		}
	}

	/**
	 * Expects a response shaped like {success, message, parameters:[...]} and writes present_days,
	 * percentage, total_days and a derived absent count into the text views.
	 */
	private void setDataAttendanceDataToTable(JSONObject response) {
		try {
			boolean flag = response.getBoolean("success");
			String message = response.getString("message");
			if (flag) {
				JSONArray opParams = response.getJSONArray("parameters");

				// Each element overwrites the same four labels, so the last element's values stay
				// on screen. An empty array leaves the earlier values in place.
				for (int i = 0; i < opParams.length(); i++) {
					JSONObject obj = opParams.getJSONObject(i);
					tvHrsPresent.setText(obj.getString("present_days"));
					tvAttendancePercent.setText(obj.getString("percentage"));
					tvTotalHrs.setText(obj.getString("total_days"));
					// Absent is total minus present, both parsed as doubles, so total "20" and
					// present "15" show "5.0". A value that is not numeric throws
					// NumberFormatException, which neither catch block handles.
					Double absent=Double.parseDouble(obj.getString("total_days"))-Double.parseDouble(obj.getString("present_days"));
					tvHrsAbsent.setText(absent+"");
				}
			} else
				if (!message.equals("null"))
					MyFunctions.croutonAlert(getActivity(), message);
				else
					MyFunctions.croutonAlert(getActivity(),
							"No data from server");
		} catch (JSONException e) {
			// Missing keys and values of the wrong type end up here.
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		}catch (NullPointerException e) {
			// A null response ends up here and is only logged.
			e.printStackTrace();

		}		
	}

	/**
	 * Picks the endpoint: subject-wise for college users, skipped until a subject is selected;
	 * otherwise the plain student endpoint.
	 */
	private void loadAttendanceDetailsFromServer() {
		// The progress bar stays visible until one of the two listeners hides it, or the early
		// return below does.
		loading.setVisibility(View.VISIBLE);
		try {
			// Same fallback to month "0" as in the cached loader.
			selected_month_position = spMonths.getSelectedItemPosition()+"";
		} catch (Exception e) {
			selected_month_position = "0";
			
		}
		String urlAPI ;
		if(MyFunctions.getSharedPrefs(getActivity(), "is_college",false)){
			// subjects is null until loadSubjects succeeds; the selected position must index into
			// it, so nothing is requested until a valid subject is selected.
			int subjectPos = spSubjects.getSelectedItemPosition();
			if(subjects==null || subjectPos<0 || subjectPos>=subjects.size()){
				loading.setVisibility(View.GONE);
				return;
			}
			// Adds the selected subject's id as subject_id after the month parameter.
			urlAPI=getResources().getString(R.string.base_url)
					+ "SubWiseStudentAttendance.php?student_id="
					+ studentId
					+ "&month="
					+ selected_month_position+"&subject_id="+subjects.get(subjectPos).getSubjectId();

			}
		else
		{
		 urlAPI = getResources().getString(R.string.base_url)
				+ "StudentAttendance.php?student_id="
				+ studentId
				+ "&month="
				+ selected_month_position;
		}
		MyFunctions.sop(urlAPI);
		 CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,urlAPI, null,
				new com.android.volley.Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						MyFunctions.sop(response.toString());
						// The labels are filled before the progress bar is hidden.
						setDataAttendanceDataToTable(response);
						loading.setVisibility(View.GONE);
					}
				}, new com.android.volley.Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d("volley", "Error: " + error.getMessage());
						// This alert appears for every Volley error, including timeouts and HTTP
						// error statuses.
						MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
						loading.setVisibility(View.GONE);
					}
				});
		// Marks the request as cacheable in the Volley cache, which the cached loaders read back.
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);

	}
	

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
	}
	/**
	 * Renders the academic year from the Volley cache entry stored under the
	 * CurrentAcademicYear.php URL, without sending a request. When there is no entry it does
	 * nothing, and the progress bar stays visible.
	 */
	private void loadCachedAcademicYear() {
		loading.setVisibility(View.VISIBLE);

		String cache_request_key = getResources().getString(R.string.base_url)+"CurrentAcademicYear.php";
		if (AppController.getInstance().getRequestQueue().getCache().get(cache_request_key) != null) {
			// The cached bytes are decoded with the platform default charset.
			String cacheResponse = new String(AppController.getInstance()
					.getRequestQueue().getCache().get(cache_request_key).data);
			try {
				JSONObject cacheObj = new JSONObject(cacheResponse);
				setAcademicYear(cacheObj);
			} catch (JSONException e) {

				e.printStackTrace();
			}
			loading.setVisibility(View.GONE);
		}
		
	}
	/**
	 * Expects {success, message, parameters:[{from_year, to_year}]} and shows the first four
	 * characters of each value as "Academic Year :from-to".
	 */
	private void setAcademicYear(JSONObject response){
		MyFunctions.sop(response.toString());
		try {
			boolean flag = response.getBoolean("success");
			String message = response.getString("message");
			String from_yr="",to_yr="";
			if (flag) {
				JSONArray opParams = response.getJSONArray("parameters");
				// The last element wins. An empty array leaves both parts empty and shows
				// "Academic Year :-".
				for (int i = 0; i < opParams.length(); i++) {
					JSONObject obj = opParams.getJSONObject(i);
					// A value shorter than four characters throws StringIndexOutOfBoundsException,
					// which the JSONException handler does not catch.
					from_yr=obj.getString("from_year").substring(0, 4);
					to_yr=obj.getString("to_year").substring(0, 4);
				}
				tvAttenDetDesc.setText("Academic Year :" + from_yr + "-"
						+ to_yr);
			} else {
                       // The response can arrive after the fragment has detached, when
                       // getActivity() returns null.
                       if(getActivity()!=null)
						MyFunctions.croutonAlert(getActivity(),message);
                     
			
			}
		} catch (JSONException e) {
			 e.printStackTrace();			
				 if(getActivity()!=null)
					 MyFunctions.croutonAlert(getActivity(),"Bad Response");
				 
		  }
	}

	/**
	 * POSTs with apiKey both as a form parameter and in the query string, and passes the response
	 * to setAcademicYear.
	 */
	private void loadAcademicYear() {
		loading.setVisibility(View.VISIBLE);
		Map<String, String> params = new HashMap<String, String>();
		params.put("apiKey", MyFunctions.getSharedPrefs(getActivity(), "apiKey", ""));
		 CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
				 getResources().getString(R.string.base_url)+"CurrentAcademicYear.php"+"?apiKey="+MyFunctions.getSharedPrefs(getActivity(), "apiKey", ""), params,
				new com.android.volley.Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						setAcademicYear(response);
						loading.setVisibility(View.GONE);
					}
				}, new com.android.volley.Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d("volley", "Error: " + error.getMessage());
						MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
						loading.setVisibility(View.GONE);
					}
				});
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);

	}

	/**
	 * Called from onActivityCreated, after onCreateView, so getView() returns the inflated layout.
	 */
	private void initialize() {
		tvAttenDetDesc=getView().findViewById(R.id.tvAttenDetDesc);
		tvMonth=getView().findViewById(R.id.tvCategoryValue);
		MyFunctions.setProximaNovaFont(getActivity(), tvAttenDetDesc);

		// With from_user_type_id "3", the id comes from selectedStudentForDetails. Otherwise
		// loginType "4" reads from_user_id and any other login type reads selected_student_id. The
		// defaults apply when a key is absent.
		if(MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "4").equals("3"))
		{
			studentId = MyFunctions.getSharedPrefs(getActivity(),
				"selectedStudentForDetails", "0");
		}
		else {
			if (!MyFunctions.getSharedPrefs(getActivity(), "loginType", "").equals("4"))
			studentId = MyFunctions.getSharedPrefs(getActivity(),
					"selected_student_id", "0");
			else
				studentId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id",
					"3");
		}
		// From now on every month selection calls onItemSelected.
		spMonths.setOnItemSelectedListener(this);

	}

	/**
	 * Shared by both spinners and the parent is not checked, so a month change and a subject
	 * change alike refresh tvMonth from the month spinner and fetch attendance again.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		String selMonth = spMonths.getSelectedItem().toString();
		tvMonth.setText(selMonth);
		loadAttendanceDetailsFromServer();

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
