/*
 * Shows one student's class test marks for a chosen exam in a list and sends edited marks back to
 * the server. The student and exam come from shared preferences; their ids build relative_url.
 * That URL is fetched when a network is available and is otherwise the key for a cached response.
 * Each response goes through setStdDataToListView, which rebuilds tests and hands it to a new
 * adapter. The save button reads that same tests list in updateMarks. onCreateView must bind the
 * views before onActivityCreated uses them.
 */
package com.normenia.staff;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.ClassTestMarkEntryAdapter;
import com.normenia.data.ClassTestData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnterStudentMarks extends Fragment implements View.OnClickListener {

	String relative_url = "",studentId,studentName,examId,examName;
	@BindView(com.payu.payuui.R.id.loading) ProgressBar loading;
	@BindView(R.id.lvMarks) ListView lvMarks;
	/**
	 * Not bound by annotation because it sits in the list footer, which onActivityCreated inflates
	 * and looks up itself.
	 */
	Button btSave;
	@BindView(R.id.tvName) TextView tvName;

	/**
	 * Null until the first response is parsed; each parse then replaces it with a new list, which
	 * stays empty when success is false.
	 */
	ArrayList<ClassTestData> tests;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.staff_enter_marks,container,false);
		ButterKnife.bind(this,view);
		return view;
	}

	@SuppressLint("InflateParams")
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Missing preferences fall back to empty strings, and those values go straight into the
		// URL below.
		studentId = MyFunctions.getSharedPrefs(getActivity(),"selectedStudentId","");
		studentName = MyFunctions.getSharedPrefs(getActivity(),"selectedStudentName","");
		examId = MyFunctions.getSharedPrefs(getActivity(),"selectedExamId","");
		examName = MyFunctions.getSharedPrefs(getActivity(),"selectedExamName","");
		tvName.setText(studentName + " -> "+examName);

		// For example, studentId 12 and examId 3 give
		// "getClassTestMarksByStudentId.php?student_id=12&exam_id=3". The same string also serves
		// as the cache key.
		relative_url = "getClassTestMarksByStudentId.php?student_id="+studentId+"&exam_id="+examId;
		// Lets focusable child views inside rows take focus instead of the row itself.
		lvMarks.setItemsCanFocus(true);
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService
				(Context.LAYOUT_INFLATER_SERVICE);
		// The footer is added before any adapter is set; older ListView versions reject
		// addFooterView once an adapter exists.
		View footerView = inflater.inflate(R.layout.footer_save_marks,null,false);
		lvMarks.addFooterView(footerView);
		btSave=footerView.findViewById(R.id.btSave);
		btSave.setOnClickListener(this);

		if (MyFunctions.isNetworkAvailable(getActivity()))
			loadMarksFromServer();
		else
			loadMarksFromCache();

	}

	private void loadMarksFromCache() {
		// With no cache entry, nothing is shown and no message appears; the list simply stays
		// empty.
		if (MyFunctions.chechVolleyCacheByUrl(getActivity(),relative_url) != null) {
			try {
				JSONObject json = MyFunctions.getVolleyCacheEntryByUrl(getActivity(), relative_url);
				if (json == null) {
					MyFunctions.toastShort(getActivity(), "No Data to Load");
					return;
				}
				setStdDataToListView(json);
			} catch (NullPointerException e) {
				MyFunctions.toastShort(getActivity(), "No Data to Load");
			}
		}
	}

	ClassTestMarkEntryAdapter adapter;
	/**
	 * Parses one server response into tests and shows it. Both "success" and "message" must be
	 * present, or a JSONException ends in the bad-response alert.
	 */
	private void setStdDataToListView(JSONObject json) {
		try
		{
			boolean success = json.getBoolean("success");
			String msg = json.getString("message");
			tests = new ArrayList<>();
			if (success) {
				JSONArray parameters = json.getJSONArray("parameters");
				// Each element needs all four string keys; one missing key aborts the whole parse
				// through the JSONException branch.
				for (int i = 0; i < parameters.length(); i++) {

					JSONObject obj = parameters.getJSONObject(i);
					ClassTestData data = new ClassTestData();
					data.setMark_id(obj.getString("mark_id"));
					data.setMarks(obj.getString("mark"));
					data.setSubject_id(obj.getString("subject_id"));
					data.setSubject_name(obj.getString("subject_name"));
					tests.add(data);
				}
				// A new adapter is built on every response, around the same list that updateMarks
				// later reads.
				adapter = new ClassTestMarkEntryAdapter(getActivity(), tests);
				lvMarks.setAdapter(adapter);

			} else {
				// getString turns a JSON null into the text "null", so that case gets a fallback
				// message.
				if (!msg.equals("null"))
					MyFunctions.toastShort(getActivity(), msg);
				else
					MyFunctions.toastShort(getActivity(), "No Topic Progress Details found");
			}
		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		}catch (NullPointerException e){
			e.printStackTrace();
		}

	}

	private void loadMarksFromServer() {
		loading.setVisibility(View.VISIBLE);
		// A GET to base_url plus relative_url. Caching is turned on below so the offline path can
		// find this response later.
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
				getResources().getString(R.string.base_url)+relative_url, null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject json) {
						MyFunctions.sop(json.toString());
						 setStdDataToListView(json);
						// The progress bar is hidden only after parsing, so it stays visible while
						// the list is rebuilt.
						loading.setVisibility(View.GONE);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d("volley", "Error: " + error.getMessage());
						// hide the progress dialog
						MyFunctions.croutonAlert(getActivity(), "Could't Contact the Server");
						loading.setVisibility(View.GONE);

					}
				});

		// Adding request to request queue
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
			case R.id.btSave:
				// With no network the click does nothing and shows no message.
				if (MyFunctions.isNetworkAvailable(getActivity()))
					updateMarks();
			break;
		}
	}

	private void updateMarks() {
		// If no load has succeeded, tests is null and there is nothing to send.
		if (tests == null)
			return;
		loading.setVisibility(View.VISIBLE);
		String marks_csf ="",
				mark_ids_csf = "",
				subject_ids = "";
		// Builds three comma-separated lists in the same index order, each ending with a comma.
		// For example, marks "18" and "20" with mark ids "5" and "6" give "18,20," and "5,6,".
		for(int i=0; i<tests.size(); i++){
			marks_csf+=tests.get(i).getMarks()+",";
			mark_ids_csf+=tests.get(i).getMark_id()+",";
			subject_ids+=tests.get(i).getSubject_id()+",";
		}
		final Map<String, String> params = new HashMap<>();
		// The sender's identity comes from preferences; each value defaults to "0" when absent.
		params.put("user_type_id", MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "0"));
		params.put("user_detail_id",  MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "0"));
		params.put("marks_csf",  marks_csf);
		params.put("marks_ids_csf",  mark_ids_csf);
		params.put("subject_ids_csf",  subject_ids);
		params.put("stu_id",  studentId);
		params.put("exam_id",  examId);

		MyFunctions.sop(params.toString());
		MyFunctions.sop(getResources().getString(R.string.base_url)+"staffClassMarkUpdate.php");
		// A POST of the form fields above. Caching is off for it, unlike the load request.
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
				getResources().getString(R.string.base_url)+"staffClassMarkUpdate.php", params,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject json) {
						try {
							boolean success = json.getBoolean("success");
							String msg = json.getString("message");
							// Hidden here and again after the try block, so the bar also goes away
							// when parsing fails.
							loading.setVisibility(View.GONE);
							if (success) {
								MyFunctions.toastShort(getActivity(), msg);
							} else {
								MyFunctions.croutonAlert(getActivity(), msg);
							}

						} catch (JSONException e) {
							e.printStackTrace();
							MyFunctions.toastShort(getActivity(), "Bad Response");
						}
						// hide the progress dialog
						loading.setVisibility(View.GONE);

					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d("volley", "Error: " + error.getMessage());
				// hide the progress dialog
				MyFunctions.croutonAlert(getActivity(), "Could't Contact the Server");
				loading.setVisibility(View.GONE);
			}
		});

		// Adding request to request queue
		obj.setShouldCache(false);
		AppController.getInstance().getRequestQueue().add(obj);
	}
}
