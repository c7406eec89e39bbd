/*
 * Lets a staff member pick a class and a date, load the students' attendance for that class, and
 * save it back to the server. onActivityCreated loads standards from the server or from the Volley
 * cache. Spinner selections then cascade: standard leads to sections, and section leads to
 * attendance (school) or to subjects and then attendance (college). Each spinner's id list is
 * filled in step with its description list and read by spinner position, so the lists and the
 * adapters must stay in sync. The date lives in the static etDate field, which both this fragment
 * and the inner DatePickerFragment write. Saving posts attendanceList through Retrofit for
 * colleges or as a Volley form-style request for schools.
 */
package com.normenia.staff;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.MarkAttendanceAdapter;
import com.normenia.api.response.GenericResponse;
import com.normenia.api.response.MarkAttendenceRequest;
import com.normenia.api.response.StaffViewStudentAttendenceResponse;
import com.normenia.data.AttendanceData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Fragment behind the mark-attendance screen; the isCollege preference switches endpoints, list
 * header, subject row visibility and the save path.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MarkStudentAttendence extends Fragment implements
		View.OnClickListener, AdapterView.OnItemSelectedListener {

	@BindView(R.id.tvClassNameAttendance)
	TextView tvClassNameAttendance;
	/**
	 * Filled together with standard_id in setStdDataToSpinner, so index i of both lists describes
	 * the same standard and spinner position i maps to standard_id.get(i).
	 */
	ArrayList<String> standard_description;
	ArrayList<String> standard_id;
	ArrayList<String> subject_names;
	ArrayList<String> subject_id;
	String staffId;
	/**
	 * Paired with section_id in the same way; both are replaced on every section response.
	 */
	ArrayList<String> section_description;
	ArrayList<String> section_id;
	@BindView(R.id.lvAbsenteesList)
	ListView lvAbsenteesList;
	MarkAttendanceAdapter myAdapter;
	@BindView(R.id.spStandard)
	Spinner spStandard;
	@BindView(R.id.spSection)
	Spinner spSection;
    @BindView(R.id.spSubject)
    Spinner spSubject;
	@BindView(R.id.ll_subject)
	LinearLayout llSubject;
	@BindView(R.id.ivGo)
	Button ivGo;
	@BindView(R.id.imbtDatePicker)
	ImageButton imbtDatePicker;
	/**
	 * Static so the inner DatePickerFragment can write the chosen date; it is looked up in the
	 * activity's view tree, not in this fragment's layout.
	 */
	static EditText etDate;
	/**
	 * Zero-based Calendar month, so every display or query adds 1.
	 */
	private int year;
	private int month;
	private int day;
	ArrayList<AttendanceData> attendanceList;
	/**
	 * Read once from shared preferences in onActivityCreated; every later branch between college
	 * and school behaviour reads this value.
	 */
	Boolean isCollege;
	Boolean isViewAttendence;
	@BindView(com.payu.payuui.R.id.loading)
	ProgressBar loading;
	List<StaffViewStudentAttendenceResponse.Parameter> collegeStudentAttendenceDetails;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Without this the fragment's options menu, and with it the save item, would never be
		// inflated.
		setHasOptionsMenu(true);

		View view =inflater.inflate(R.layout.staff_mark_attendance, container, false);

        // Initializing butterknife
        ButterKnife.bind(this, view);

        return view;
    }

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		etDate = null;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Read before the standards load because it selects which standards endpoint is used.
		isCollege = MyFunctions.getSharedPrefs(getActivity(), "is_college", false);
		imbtDatePicker.setOnClickListener(this);
		// Taken from the activity, so an etSelDate view must exist there; onClick matches clicks
		// on it by that id.
		etDate = getActivity().findViewById(R.id.etSelDate);
		etDate.setOnClickListener(this);
		staffId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
		ivGo.setOnClickListener(this);
		// Online uses a fresh request; offline falls back to whatever an earlier online load left
		// in the Volley cache for the same URL.
		if (MyFunctions.isNetworkAvailable(getActivity())) {
			loadInchargeStandardsFromServer();
		} else {
			loadInchargeStandardsFromCache();
		}
		// The standard, section and subject loads chain through these listeners, so they must be
		// attached for the cascade to run past the standards list.
		spSection.setOnItemSelectedListener(this);
        spStandard.setOnItemSelectedListener(this);
        spSubject.setOnItemSelectedListener(this);
		Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
		// Shown as day-month-year with a one-based month; for Calendar month 2 and day 5 the field
		// reads "5-3-" followed by the year.
		etDate.setText(new StringBuilder().append(day).append("-")
				.append(month + 1).append("-").append(year));
		// Sent unpadded as year-month-day, the same shape onDateSet uses when the date changes.
		checkHoliday(year + "-" + (month + 1) + "-" + day);

		// The header is added once per onActivityCreated call; the subject row only appears for
		// colleges, which also need a subject before attendance loads.
		if (isCollege) {
			lvAbsenteesList.addHeaderView(((LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.header_attendance_staff_college, null, false));
			llSubject.setVisibility(View.VISIBLE);
		} else {
			lvAbsenteesList.addHeaderView(((LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.header_attendance_view_staff, null, false));
		}
    }

	/**
	 * Asks the server about a year-month-day date and reacts only when success is true, choosing a
	 * dialog by substring of the message. An "already entered" message offers Edit (just dismiss
	 * and keep the date), Change Date or Go Back. A holiday message has no Edit, so the user must
	 * change date or leave. Any other message, a false success or a network error shows nothing;
	 * errors are only logged.
	 */
	public void checkHoliday(String s) {
		String link = getResources().getString(R.string.base_url)+ "checkHoliday.php?date="+s;
		MyFunctions.sop(link);
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, link, null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						MyFunctions.sop(response.toString());

						try {
							boolean success = response.getBoolean("success");
							final String msg = response.getString("message");
							if (success) {
								if(msg.contains("Attendance already entered for")){
									// Non-cancelable, so the user has to pick one of the buttons
									// instead of tapping outside.
									new AlertDialog.Builder(getActivity())
											.setTitle("Attendeance Available Already")
											.setMessage(msg)
											.setPositiveButton("Edit", new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();

												}
											})
											.setNegativeButton("Change Date",
													new DialogInterface.OnClickListener() {
														public void onClick(DialogInterface dialog, int which) {
															dialog.dismiss();
															DatePickerFragment newFragment = new DatePickerFragment();
															newFragment.setTargetFragment(MarkStudentAttendence.this, 0);
															newFragment.show(getFragmentManager(), "datePicker");
														}
													})
											.setNeutralButton("Go Back", new DialogInterface.OnClickListener() {

												@Override
												public void onClick(
														DialogInterface dialog,
														int which) {
													dialog.dismiss();
													getActivity().onBackPressed();
												}
											})
											.setIcon(android.R.drawable.ic_dialog_alert).setCancelable(false)
											.show();
								} else if(msg.contains("Selected Date is a Holiday")){
									new AlertDialog.Builder(getActivity())
											.setTitle("RESTRICTED")
											.setMessage(msg)
											.setNegativeButton("Change Date",
													new DialogInterface.OnClickListener() {
														public void onClick(DialogInterface dialog, int which) {
															dialog.dismiss();
															DatePickerFragment newFragment = new DatePickerFragment();
															newFragment.setTargetFragment(MarkStudentAttendence.this, 0);
															newFragment.show(getFragmentManager(), "datePicker");
														}
													})
											.setNeutralButton("Go Back", new DialogInterface.OnClickListener() {

												@Override
												public void onClick(
														DialogInterface dialog,
														int which) {
													dialog.dismiss();
													getActivity().onBackPressed();
												}
											})
											.setIcon(android.R.drawable.ic_dialog_alert).setCancelable(false)
											.show();
								}
							}
						} catch (JSONException e) {
							MyFunctions.croutonAlert(getActivity(),
									"Bad Response From Server");
							e.printStackTrace();
						} catch (NullPointerException e) {
							e.printStackTrace();
						}

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError e) {
						VolleyLog.d("volley", "Error: " + e.getMessage());
					}
				}
		);
		// Keeps the response in the Volley cache; the same date gives the same URL and cache key.
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}


    @Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.mark_attendence, menu);
	}

	/**
	 * The save item only opens a confirmation dialog; the actual upload happens in the Yes
	 * handler. The method always returns super's result whether or not the item was handled.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle presses on the action bar items
		switch (item.getItemId()) {

		case R.id.menu_save:

			AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity())
					.setTitle("Save Attendance")
					.setMessage(
							"Are you sure you want to save the class attendance")
					.setPositiveButton("Yes, Please",

					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Saving needs a loaded, non-empty list and an adapter; both are set
							// only by a successful setDataToAttendanceListView.
							if (attendanceList != null
									&& attendanceList.size() > 0
									&& myAdapter != null) {
								// Colleges send one absent record per student through Retrofit,
								// while schools send separate forenoon and afternoon id lists
								// through Volley.
								if(isCollege){
									getCollegeAbsentDetails();
								} else{
									getAbsenteesList();
								}
							} else {
								MyFunctions.toastShort(getActivity(),
										"Failed to update Attendence");
							}
						}
					});

			dialog.setNegativeButton("No, Thanks",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						}
					});

			// Show the complete Dialog
			dialog.setIcon(android.R.drawable.ic_dialog_alert).show();

			break;
		default:
			break;

		}
		return super.onOptionsItemSelected(item);
	}

    /**
     * Needs section_id to match the section spinner; a missing list or bad position throws here,
     * before any request is queued, and is not caught.
     */
    private void getSubjectDetailsFromServer() {
        loading.setVisibility(View.VISIBLE);

        // The subject list depends on both the staff member and the selected section.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(
                Request.Method.GET,
                getResources().getString(R.string.base_url)
                        + "StaffGetHandlingSubjects.php?"
                        + "staff_id="+ staffId
                        + "&section_id=" + section_id.get(spSection.getSelectedItemPosition()),
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());

                // Check for error node in json
                setSubjectDataToSpinner(response);

                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                VolleyLog.d("volley", "Error: " + e.getMessage());
                MyFunctions.croutonAlert(getActivity(),
                        "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });
        obj.setShouldCache(true);

        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Rebuilds the subject lists from the "parameters" array. The lists are reset even when
     * success is false, so stale subject ids never pair with a new section.
     */
    private void setSubjectDataToSpinner(JSONObject response) {
        subject_names = new ArrayList<>();
        subject_id = new ArrayList<>();
        try {
            boolean success = response.getBoolean("success");
            String msg = response.getString("message");
            if (success) {
                JSONArray opParams = response.getJSONArray("parameters");

                JSONObject obj;
                for (int i = 0; i < opParams.length(); i++) {
                    obj = opParams.getJSONObject(i);
                    subject_id
                            .add(obj
                                    .getString("subject_id"));
                    subject_names.add(obj
                            .getString("subject_name"));
                }
                // The new adapter resets the subject selection, and that selection is what
                // triggers the attendance load through onItemSelected.
                spSubject.setAdapter(new ArrayAdapter<>(getActivity(),
                        android.R.layout.simple_spinner_item, subject_names));

            } else {
                // The server may send the literal text "null" as its message, which is replaced by
                // a generic alert.
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(getActivity(), msg);
                } else {
                    MyFunctions.croutonAlert(getActivity(),
                            "No data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(),
                    "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the college absent list from the forenoon value, which holds is_present for colleges.
     * A value of "0" becomes absent type "1", "2" becomes absent type "2", and any other value is
     * left out. For rows with forenoon "1", "0" and "2", two records are sent, with types "1" and
     * "2".
     */
    private void getCollegeAbsentDetails() {

        loading.setVisibility(View.VISIBLE);

        List<MarkAttendenceRequest.AbsentRequest> absenteesArray = new ArrayList<>();

        for (AttendanceData param : attendanceList) {

            if (param.getForenoon().equals("0") || param.getForenoon().equals("2")) {

                MarkAttendenceRequest.AbsentRequest absent =
                        new MarkAttendenceRequest().new AbsentRequest();

                absent.setStudent_id(param.getStudent_id());

                if (param.getForenoon().equals("0")) {
                    absent.setAbsent_type("1");
                } else {
                    absent.setAbsent_type("2");
                }

                // Comments are always sent empty, even though college rows load comments from the
                // server.
                absent.setComments("");

                absenteesArray.add(absent);
            }
        }

        // If either lookup throws, the values not yet read stay "0".
        String selectedSection = "0", selectedSubject = "0";

        try {
            selectedSection = section_id.get(spSection.getSelectedItemPosition());
            selectedSubject = subject_id.get(spSubject.getSelectedItemPosition());
        } catch (Exception e) {
            selectedSubject = "0";
        }


        // The displayed day-month-year text goes through MyFunctions.dateReverseFormatter before
        // being sent.
        Call<GenericResponse> call = MyFunctions.getApi(getActivity()).postAbsenteesData(new MarkAttendenceRequest(getActivity(),
                MyFunctions.dateReverseFormatter(etDate.getText().toString().trim()),
                selectedSection,
                selectedSubject,
                absenteesArray));

        // A non-empty server message is shown in place of the success or failure text. When the
        // body is null, as Retrofit returns for non-2xx responses, only the spinner is hidden and
        // no alert appears.
        call.enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, retrofit2.Response<GenericResponse> response) {
                loading.setVisibility(View.GONE);
                GenericResponse resp = response.body();
                if (resp != null) {
                    if (resp.getMessage() != null && !resp.getMessage().equals("")) {
                        MyFunctions.croutonAlert(getActivity(), resp.getMessage());
                    } else {
                        if (resp.isSuccess()) {
                            MyFunctions.croutonAlert(getActivity(), "Attendence marked successfully");
                        } else {
                            MyFunctions.croutonAlert(getActivity(),
                                    "Failed to mark attendence");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Server");
            }
        });

    }

    /**
     * Splits every student into present or absent lists for forenoon and afternoon, each as
     * comma-terminated ids. Students 7 (forenoon "1", afternoon "0") and 9 (forenoon "2",
     * afternoon "1") give fn_present "7,", fn_absent "9,", forenoon_leave_type "2,", an_absent
     * "7,", an_leave_type "1,", an_present "9,". The leave-type list lines up with its absent list
     * only while every non-"1" value is "0" or "2".
     */
    private void getAbsenteesList() {
		String an_absentees = "";
		String fn_adsentees = "";
		String fn_presentees = "";
		String an_presentees = "";
        String fn_leave_type = "";
        String an_leave_type = "";
		for (int i = 0; i < attendanceList.size(); i++) {
			if (attendanceList.get(i).getForenoon().equals("1")) {
				fn_presentees += attendanceList.get(i).getStudent_id() + ",";
			} else {
				fn_adsentees += attendanceList.get(i).getStudent_id() + ",";
                //If the student has not come for the day, the type of leave should be captured
                if (attendanceList.get(i).getForenoon().equals("0")) {
                    fn_leave_type = fn_leave_type + "1,";
                } else if (attendanceList.get(i).getForenoon().equals("2")) {
                    fn_leave_type = fn_leave_type + "2,";
                }
			}
			if (attendanceList.get(i).getAfternoon().equals("1")) {
				an_presentees += attendanceList.get(i).getStudent_id() + ",";
			} else {
				an_absentees += attendanceList.get(i).getStudent_id() + ",";
                //If the student has not come for the day, the type of leave should be captured
                if (attendanceList.get(i).getAfternoon().equals("0")) {
                    an_leave_type = an_leave_type + "1,";
                } else if (attendanceList.get(i).getAfternoon().equals("2")) {
                    an_leave_type = an_leave_type + "2,";
                }
			}

		}

		loading.setVisibility(View.VISIBLE);
        // A failed section lookup silently sends "0".
        String selectedSection = "0";
        try {
            selectedSection = section_id.get(spSection.getSelectedItemPosition());
        } catch (Exception ignored) {
        }
		Map<String, String> params = new HashMap<>();
		// The caller's identity comes from shared preferences, with "0" when a key is missing.
		params.put("login_id", MyFunctions.getSharedPrefs(getActivity(), "login_id", "0"));
		params.put("user_type_id", MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "0"));
		params.put("user_detail_id", MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "0"));
		params.put("fn_absent", fn_adsentees);
		params.put("an_absent", an_absentees);
		params.put("fn_present", fn_presentees);
		params.put("an_present", an_presentees);
        params.put("forenoon_leave_type", fn_leave_type);
        params.put("afternoon_leave_type", an_leave_type);
		// Sends the same reversed date format that the attendance query used.
		params.put("date",
				MyFunctions
						.dateReverseFormatter(etDate.getText().toString().trim()));
		params.put("section_id", selectedSection);

		MyFunctions.sop(getResources().getString(R.string.base_url)
		        		+ "mark_attendance.php");
		MyFunctions.sop(params.toString());

		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
				getResources().getString(R.string.base_url)
						+ "mark_attendance.php", params,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {

						try {
							boolean success = response.getBoolean("success");
							String msg = response.getString("message");

							loading.setVisibility(View.GONE);
							// On success a non-cancelable dialog is shown and its OK button leaves
							// the screen through onBackPressed.
							if (success) {
								new AlertDialog.Builder(getActivity()).setTitle("Success")
										.setMessage(msg)
										.setCancelable(false)
										.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

											// do something when the button is clicked
											public void onClick(DialogInterface dialog, int which) {
												getActivity().onBackPressed();
											}
										}).setIcon(android.R.drawable.ic_dialog_alert).show();

							} else {
								MyFunctions.croutonAlert(getActivity(), msg);

							}
						} catch (JSONException e) {
							e.printStackTrace();
							MyFunctions.toastShort(getActivity(), "Bad Response");
						}

						// Hides the spinner again so the JSON-error path, which skips the first
						// hide, also clears it.
						loading.setVisibility(View.GONE);

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError e) {
						VolleyLog.d("volley", "Error: " + e.getMessage());
						MyFunctions.croutonAlert(getActivity(),
								MyFunctions.parseVolleyError(e));

						loading.setVisibility(View.GONE);

					}
				}
		);
		// Saves are not cached, so each confirmed save reaches the server.
		obj.setShouldCache(false);
		// The first argument is the initial timeout in milliseconds: 50000000 ms is about 13.9
		// hours per attempt, with Volley's default retry count and backoff.
		obj.setRetryPolicy(new DefaultRetryPolicy(50000000,
				DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		// Adding request to request queue
		AppController.getInstance().getRequestQueue().add(obj);

	}

	/**
	 * Uses the same endpoint choice as the server load, so it finds data only after that URL has
	 * been fetched online and cached. The existence check takes the relative URL, while the read
	 * takes the base_url plus the relative URL. When no entry is found nothing happens and the
	 * spinner stays empty.
	 */
	private void loadInchargeStandardsFromCache() {
		String relativeUrl;
		if(isCollege){
            relativeUrl = "StaffGetHandlingStandards.php?";
        }else {
            relativeUrl = "StaffGetInchargeStandards.php?";
        }

		if (MyFunctions.chechVolleyCacheByUrl(
				getActivity(), relativeUrl + "staff_id=" + staffId) != null) {
			try {
				// If buffer is certainly cached
				JSONObject jsonObject = MyFunctions
						.getVolleyCacheEntryByUrl(
								getActivity(),
								getResources().getString(R.string.base_url)
										+ relativeUrl + "staff_id=" + staffId);

				setStdDataToSpinner(jsonObject);

			} catch (NullPointerException e) {
				// A cache entry that yields no JSON ends up here as a NullPointerException and
				// shows a toast.
				MyFunctions.toastShort(getActivity(), "No Data to Load");
			}

		}
	}

	/**
	 * Colleges list the standards the staff member handles; schools list the standards they are in
	 * charge of. Both are keyed by staffId.
	 */
	private void loadInchargeStandardsFromServer() {
		loading.setVisibility(View.VISIBLE);
		String relativeUrl;
		if(isCollege){
            relativeUrl = "StaffGetHandlingStandards.php?";
        }else {
            relativeUrl = "StaffGetInchargeStandards.php?";
        }
		Log.i("standards",getResources().getString(R.string.base_url)
				+ relativeUrl + "staff_id=" + staffId);
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
				getResources().getString(R.string.base_url)
						+ relativeUrl + "staff_id=" + staffId, null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						MyFunctions.sop(response.toString());
						setStdDataToSpinner(response);
						loading.setVisibility(View.GONE);

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError e) {
						VolleyLog.d("volley", "Error: " + e.getMessage());
						MyFunctions.croutonAlert(getActivity(),
								"Could't Contact the Server");
						loading.setVisibility(View.GONE);
					}
				});
		// Caching this response is what lets loadInchargeStandardsFromCache work later while
		// offline.
		obj.setShouldCache(true);

		AppController.getInstance().addToRequestQueue(obj);

	}

	/**
	 * Rebuilds both standard lists from "parameters" before parsing, so a failed response leaves
	 * them empty rather than stale.
	 */
	private void setStdDataToSpinner(JSONObject response) {
		standard_description = new ArrayList<>();
		standard_id = new ArrayList<>();
		try {
			boolean success = response.getBoolean("success");
			String msg = response.getString("message");
			if (success) {
				JSONArray opParams = response.getJSONArray("parameters");

				JSONObject obj;
				for (int i = 0; i < opParams.length(); i++) {
					obj = opParams.getJSONObject(i);
					standard_id.add(obj.getString("standard_id"));
					standard_description.add(obj
							.getString("standard_description"));
				}
				// Setting the adapter leads to a standard selection, and that selection starts the
				// section load.
				spStandard.setAdapter(new ArrayAdapter<>(getActivity(),
						android.R.layout.simple_spinner_item,
						standard_description));

			} else {
				// Shows the server's message unless it is the literal text "null".
				if (!msg.equals("null")) {
					MyFunctions.croutonAlert(getActivity(), msg);
				} else {
					MyFunctions.croutonAlert(getActivity(),
							"No Standard data from server");
				}
			}
		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Static nested dialog so the system can recreate it; it calls checkHoliday through its target
	 * fragment and writes the static etDate.
	 */
	@SuppressLint("ValidFragment")
	public static class DatePickerFragment extends android.support.v4.app.DialogFragment
			implements DatePickerDialog.OnDateSetListener {

		/**
		 * Opens on today and caps the picker at today's date, so future days cannot normally be
		 * picked.
		 */
		@NonNull
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Use the current date as the default date in the picker
			final Calendar c = Calendar.getInstance();
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);

			DatePickerDialog d = new DatePickerDialog(getActivity(),this, year, month, day);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				DatePicker dp = d.getDatePicker();
				dp.setMaxDate(c.getTimeInMillis());
			}
			return d;
		}

		/**
		 * The DatePicker month is zero-based, so both calls get month + 1. The holiday check runs
		 * for the picked date whether or not populateSetDate accepted it.
		 */
		public void onDateSet(DatePicker view, int year, int month, int day) {
			// Do something with the date chosen by the user
			populateSetDate(year, month + 1, day);
			((MarkStudentAttendence) getTargetFragment()).checkHoliday(year + "-" + (month + 1) + "-" + day);
		}

		/**
		 * Parses the one-based date at midnight and compares it with the current instant, so today
		 * is accepted: midnight today is earlier than now. Only an accepted date is written to
		 * etDate, in day-month-year form.
		 */
		private void populateSetDate(int year, int month, int day) {

			SimpleDateFormat dateFormat = new SimpleDateFormat(
					"yyyy-MM-dd",
					 Locale.getDefault());
			Date seldate;

			try {
				// Unpadded input such as "2024-3-5" still parses against "yyyy-MM-dd", because
				// numeric fields accept fewer digits.
				seldate = dateFormat.parse((year + "-" + month + "-" + day));
				Date today = new Date();
				if (seldate.compareTo(today) < 0) {
					etDate.setText(day + "-" + month + "-" + year);
				} else {
					MyFunctions
							.toastShort(getActivity(),
									"You cannot select a Future Date for Attendance");
				}

			} catch (ParseException e) {
				MyFunctions.toastShort(getActivity(), e.toString());
				e.printStackTrace();
			}

		}
	}

	/**
	 * Both the image button and the date field open the picker; Go reloads attendance for the
	 * current selections and date.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.imbtDatePicker:
		case R.id.etSelDate:
			DatePickerFragment newFragment = new DatePickerFragment();
			newFragment.setTargetFragment(this, 0);
			newFragment.show(getFragmentManager(), "datePicker");

			break;

			case R.id.ivGo:
				getAttendanceDetailsFromServer();
				break;
		}

	}

	/**
	 * Needs standard_id to match the standard spinner. Colleges query handled sections and schools
	 * query sections the staff member is in charge of.
	 */
	private void loadSectionDetailsFromServer() {
		loading.setVisibility(View.VISIBLE);


		String relativeUrl;
		if(isCollege){
            relativeUrl = "StaffGetHandlingSectionByStd.php?";
        }else {
            relativeUrl = "StaffGetInchargeSectionByStd.php?";
        }
		Log.i("section",getResources().getString(R.string.base_url)
				+ relativeUrl +"staff_id="+ staffId
				+ "&standard_id=" + standard_id.get(spStandard.getSelectedItemPosition()));
        CustomJsonObjRequest obj = new CustomJsonObjRequest(
                Request.Method.GET,
                getResources().getString(R.string.base_url)
						+ relativeUrl +"staff_id="+ staffId
						+ "&standard_id=" + standard_id
						.get(spStandard.getSelectedItemPosition()), null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						MyFunctions.sop(response.toString());

						// Check for error node in json
						setSectionDataToSpinner(response);

						loading.setVisibility(View.GONE);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError e) {
						VolleyLog.d("volley", "Error: " + e.getMessage());
						MyFunctions.croutonAlert(getActivity(),
								"Could't Contact the Server");
						loading.setVisibility(View.GONE);
					}
				});
		obj.setShouldCache(true);

		AppController.getInstance().addToRequestQueue(obj);
	}

	/**
	 * Rebuilds the section lists, sets the adapter and then titles the list with the selected
	 * standard and section text.
	 */
	private void setSectionDataToSpinner(JSONObject response) {
		section_description = new ArrayList<>();
		section_id = new ArrayList<>();
		try {
			boolean success = response.getBoolean("success");
			String msg = response.getString("message");
			if (success) {
				JSONArray opParams = response.getJSONArray("parameters");

				JSONObject obj;
				for (int i = 0; i < opParams.length(); i++) {
					obj = opParams.getJSONObject(i);
					section_id
							.add(obj
									.getString("section_id"));
					section_description.add(obj
							.getString("section_description"));
				}
				spSection.setAdapter(new ArrayAdapter<>(getActivity(),
						android.R.layout.simple_spinner_item,
						section_description));

				// With an empty "parameters" array the spinners have no selected item, so the
				// NullPointerException here is caught below and the title stays unchanged.
				tvClassNameAttendance.setText("Attendance List for ["
						+ spStandard.getSelectedItem().toString() + "-"
						+ spSection.getSelectedItem().toString() + "]");

			} else {
				if (!msg.equals("null")) {
					MyFunctions.croutonAlert(getActivity(), msg);
				} else {
					MyFunctions.croutonAlert(getActivity(),
							"No data from server");
				}
			}
		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads section, and for colleges subject, from the spinner positions. Any lookup failure
	 * sends "0" for both.
	 */
	private void getAttendanceDetailsFromServer() {

		String selectedSection = "", selectedSubject = "";
		loading.setVisibility(View.VISIBLE);

		try {
			selectedSection = section_id.get(spSection.getSelectedItemPosition());
            // Schools never read the subject spinner, so selectedSubject stays empty for them and
            // is not added to the URL.
            if (isCollege)
                selectedSubject = subject_id.get(spSubject.getSelectedItemPosition());
		} catch (Exception e) {
			selectedSection = "0";
            selectedSubject = "0";
		}


        // Both branches hit the same endpoint; only the college query adds subject_id.
        String url;
		if(isCollege){
            url = getResources().getString(R.string.base_url)
                    + "StaffGetStudentAttendanceDetails.php?section_id="
                    + selectedSection
                    + "&subject_id=" + selectedSubject
                    + "&date="
                    + MyFunctions.dateReverseFormatter(etDate.getText().toString().trim());
        }else {
            url = getResources().getString(R.string.base_url)
                    + "StaffGetStudentAttendanceDetails.php?section_id=" + selectedSection
                    + "&date=" + MyFunctions.dateReverseFormatter(etDate.getText().toString().trim());
        }
        MyFunctions.sop(url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(
                Request.Method.GET,
                url, null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						MyFunctions.sop(response.toString());

						// Check for error node in json
						setDataToAttendanceListView(response);

						loading.setVisibility(View.GONE);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError e) {
						VolleyLog.d("volley", "Error: " + e.getMessage());
						MyFunctions.croutonAlert(getActivity(),
								"Could't Contact the Server");
						loading.setVisibility(View.GONE);
					}
				});
		obj.setShouldCache(true);

		AppController.getInstance().addToRequestQueue(obj);

	}

	/**
	 * Rebuilds attendanceList and a new adapter only when success is true. On failure the previous
	 * list and adapter are dropped, so a later save is refused until attendance loads again.
	 */
	private void setDataToAttendanceListView(JSONObject response) {
		try {
			boolean success = response.getBoolean("success");
			String msg = response.getString("message");
			if (success) {
				JSONArray opParams = response.getJSONArray("parameters");
				attendanceList = new ArrayList<>();

				JSONObject obj;
				for (int i = 0; i < opParams.length(); i++) {
					obj = opParams.getJSONObject(i);
					AttendanceData singlerow = new AttendanceData();

					singlerow.setStudent_id(obj.getString("student_id"));
					singlerow.setFirst_name(obj
							.getString("first_name"));

                    // College rows keep is_present in the forenoon slot, which is the only field
                    // getCollegeAbsentDetails reads; their afternoon stays unset.
                    if(isCollege){
                        singlerow.setForenoon(obj.getString("is_present"));
                        singlerow.setComments(obj.getString("comments"));
                    }else {
                        singlerow.setForenoon(obj.getString("forenoon"));
                        singlerow.setAfternoon(obj.getString("afternoon"));
                    }
					attendanceList.add(singlerow);
				}

				// The adapter gets this same list object, so whatever values its rows hold at save
				// time are what the save methods send.
				myAdapter = new MarkAttendanceAdapter(getActivity(),
						attendanceList, isCollege);
				lvAbsenteesList.setAdapter(myAdapter);

			} else {
				attendanceList = null;
				myAdapter = null;
				if (!msg.equals("null")) {
					MyFunctions.croutonAlert(getActivity(), msg);
				} else {
					MyFunctions.croutonAlert(getActivity(),
							"No Attendance Details found");
				}
			}
		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	private void setEmptyMessage(String msg) {
		if (msg != null && !msg.equals("")) {
			MyFunctions.croutonAlert(getActivity(), msg);
		} else {
			MyFunctions
					.croutonAlert(getActivity(), "Attendence details not available");
		}
	}

	/**
	 * Routes each spinner to the next step in the cascade: standard loads sections; section loads
	 * attendance for schools or subjects for colleges; subject loads attendance.
	 */
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		switch (adapterView.getId()) {
			case R.id.spSubject:
				getAttendanceDetailsFromServer();
				break;
			case R.id.spStandard:
				loadSectionDetailsFromServer();
				break;
			case R.id.spSection:
				if (!isCollege) {
					getAttendanceDetailsFromServer();
				} else {
					getSubjectDetailsFromServer();
				}
				break;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {

	}
}
