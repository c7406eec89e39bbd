/*
 * Lets a staff member pick a standard, a section and, for college accounts, a subject, plus a
 * date, and lists the students on leave for that choice. Loading runs as a chain of Volley
 * requests. onActivityCreated fetches standards, or reads them from the Volley cache when offline,
 * and each spinner's selection callback starts the next request: standards lead to sections, and
 * sections lead to either subjects or the leave list. Each response handler rebuilds a pair of
 * parallel id and description lists and puts the descriptions in a spinner, so a spinner position
 * indexes its id list. The is_college preference, read once, picks the endpoints and decides
 * whether the subject step and the subject_id parameter apply.
 */
package com.normenia.staff;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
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

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.LeaveAdapter;
import com.normenia.data.LeaveObj;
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
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.normenia.global.MyFunctions.croutonAlert;
import static com.normenia.global.MyFunctions.sop;
import static com.normenia.global.MyFunctions.toastShort;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
@SuppressLint("NewApi")
public class LeaveStudentsList extends Fragment implements View.OnClickListener,AdapterView.OnItemSelectedListener{

    /**
     * Today's date, captured in onActivityCreated and used only to seed the date text; month keeps
     * Calendar's zero-based value.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Static, so the nested DatePickerFragment can write the chosen date back. It holds a view
     * from the current activity until onDestroyView clears it.
     */
    static EditText etDate;

    /**
     * Filled by ButterKnife.bind in onCreateView; each id must exist in the inflated layout with a
     * compatible view type, or binding throws.
     */
    @BindView(R.id.lvAbsenteesList) ListView lvAbsenteesList;
    @BindView(R.id.ivGo) Button ivGo;
    @BindView(R.id.spStandard) Spinner spStandard;
    @BindView(R.id.spSection) Spinner spSection;
    @BindView(R.id.spSubject) Spinner spSubject;
    @BindView(R.id.ll_subject) LinearLayout llSubject;
    @BindView(R.id.imbtDatePicker) ImageButton imbtDatePicker;
    @BindView(R.id.tvClassNameAttendance) TextView tvClassNameAttendance;
    @BindView(R.id.loading) ProgressBar loading;

    /**
     * Sent as staff_id on the standards, sections and subjects GET requests; the leave request
     * reads the preference again instead.
     */
    String staffId;
    /**
     * Parallel lists rebuilt on each matching response: index i of an id list belongs to index i
     * of the description list shown in the spinner. They stay null until their first response
     * arrives.
     */
    ArrayList<String> standard_description;
    ArrayList<String> standard_id;
    ArrayList<String> section_description;
    ArrayList<String> section_id;
    ArrayList<String> subject_names;
    ArrayList<String> subject_id;
    /**
     * Read from the is_college preference in onActivityCreated; true selects the "Handling"
     * endpoints, shows the subject row and adds a subject step before the leave list.
     */
    Boolean isCollege;
    /**
     * Replaced with a new list and adapter on every successful leave response; an unsuccessful
     * response leaves the previous list on screen.
     */
    LeaveAdapter adapter;
    ArrayList<LeaveObj> leaves;


    /**
     * Only inflates and binds; listeners, preferences and requests wait for onActivityCreated.
     */
    @SuppressLint("InflateParams")
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		View view = inflater.inflate(R.layout.staff_mark_attendance,
				container, false);
		 ButterKnife.bind(this,view);
		 return view;
	}

	@SuppressLint("InflateParams")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

        imbtDatePicker.setOnClickListener(this);

        //decide to show subject depending on college
        isCollege = MyFunctions.getSharedPrefs(getActivity(), "is_college", false);
        // The subject row is only ever made visible here; for school accounts it keeps whatever
        // visibility the layout gives it.
        if (isCollege){
            llSubject.setVisibility(View.VISIBLE);
        }
        // Found through the activity instead of through ButterKnife, and stored in the static
        // field that the picker dialog writes to.
        etDate = getActivity().findViewById(R.id.etSelDate);
        etDate.setOnClickListener(this);

        // Falls back to an empty staff id when no "from_user_id" is stored. The leave request
        // itself reads the same pref with a default of "0".
        staffId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");

        ivGo.setOnClickListener(this);
        // The offline path reads the cache entry that matches the online request for this
        // staff member.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadInchargeStandardsFromServer();
        } else {
            loadInchargeStandardsFromCache();
        }
        // Once a spinner gets its adapter, its selection callbacks start the next request in the
        // chain.
        spSection.setOnItemSelectedListener(this);
        spStandard.setOnItemSelectedListener(this);
        spSubject.setOnItemSelectedListener(this);

        //set current date to the date view
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);


        // Calendar months are zero-based, so month index 2 is written as 3, with no zero padding;
        // day 5 gives "5-3-" followed by the year, the same d-M-yyyy text the picker writes.
        etDate.setText(new StringBuilder().append(day)
                .append("-").append(month + 1).append("-").append(year));


	}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the static reference so it no longer points at a view of this activity once the
        // fragment's view is gone.
        etDate = null;
    }




    /**
     * Uses the cached standards response when offline. A cache entry that is not JSON shows
     * "No Data to Load".
     */
    private void loadInchargeStandardsFromCache() {

        // Picks the same endpoint as loadInchargeStandardsFromServer, so it reads the entry that
        // request stored. When the check finds no entry, nothing is shown and the spinners stay
        // empty.
        String relativeUrl = isCollege ? "StaffGetHandlingStandards.php?" : "StaffGetInchargeStandards.php?";
        if(MyFunctions.chechVolleyCacheByUrl(getActivity(), relativeUrl+"staff_id="+staffId)!=null){
            try {
                JSONObject json = MyFunctions.getVolleyCacheEntryByUrl(getActivity(),getResources().getString(R.string.base_url)+relativeUrl+"staff_id="+staffId);
                if (json == null) {
                    MyFunctions.toastShort(getActivity(), "No Data to Load");
                    return;
                }
                setStdDataToSpinner(json);
            }catch (NullPointerException e){
                MyFunctions.toastShort(getActivity(), "No Data to Load");
            }

        }


    }

    /**
     * Queues a GET for the standards this staff member is in charge of (school) or handles
     * (college); the response fills spStandard, and its selection then loads sections.
     */
    private void loadInchargeStandardsFromServer() {

        loading.setVisibility(View.VISIBLE);
        String relativeUrl = "";
        if(isCollege){
            relativeUrl = "StaffGetHandlingStandards.php?";
        }else{
            relativeUrl = "StaffGetInchargeStandards.php?";
        }
        // For example, with staffId 7 a school account requests base_url +
        // "StaffGetInchargeStandards.php?staff_id=7".
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.GET,getResources().getString(R.string.base_url)+relativeUrl+"staff_id="+staffId, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject json) {
                        sop(json.toString());
                        setStdDataToSpinner(json);
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                croutonAlert(getActivity(),"Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });
        // Storing this response in Volley's cache is what gives loadInchargeStandardsFromCache an
        // entry to read when offline.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);



    }

    /**
     * Expects {success, message, parameters:[{standard_id, standard_description}]}. message must
     * be present even on success, or the JSONException path shows "Bad Response From Server".
     */
    private void setStdDataToSpinner(JSONObject json) {

        standard_description = new ArrayList<String>();
        standard_id = new ArrayList<String>();
        try {
            Boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if(success){
                JSONArray opParams = json.getJSONArray("parameters");
                for(int i=0;i<opParams.length();i++){
                    JSONObject obj = opParams.getJSONObject(i);
                    standard_id.add(obj.getString("standard_id"));
                    standard_description.add(obj.getString("standard_description"));
                }
                // Built on the freshly filled description list, so spinner positions line up with
                // standard_id.
                spStandard.setAdapter(new ArrayAdapter<String>(getActivity(),
                        android.R.layout.simple_spinner_item, standard_description));
            }else{
                // JSONObject.getString turns a JSON null into the text "null", so a null message
                // falls back to a fixed alert text. The other handlers repeat this check.
                if(!msg.equals("null")){
                    croutonAlert(getActivity(), msg);
                }else{
                    croutonAlert(getActivity(), "No Standard data from server");}
            }

        } catch(JSONException e){
            croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e){
            e.printStackTrace();
        }


    }

    /**
     * Static nested class, so the framework can recreate it after a configuration change. It
     * writes the chosen date through the static etDate field.
     */
    public static class DatePickerFragment extends DialogFragment implements
            DatePickerDialog.OnDateSetListener {

        /**
         * Always opens on today's date, not on the date currently shown in etDate.
         */
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog d = new DatePickerDialog(getActivity(), this, year,
                    month, day);
            return d;
        }

        /**
         * DatePicker months are zero-based, so adding 1 passes a month from 1 to 12.
         */
        public void onDateSet(DatePicker view, int year, int month, int day) {
            populateSetDate(year, month + 1, day);
        }

        private void populateSetDate(int year, int month, int day) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
            try {
                Date dateAfter = dateFormat.parse(year + "-" + month + "-" + day);
                Date dateBefore = new Date();


                // Uses the same d-M-yyyy layout as onActivityCreated: day 9 and month 3 give
                // "9-3-" followed by the year. A ParseException shows a toast, and the text is
                // then left as it was.
                etDate.setText(day+"-"+month+"-"+year);
            } catch (ParseException e) {
                toastShort(getActivity(), e.toString());
                e.printStackTrace();
            }
        }
    }



    /**
     * Picking a date only updates the text; the Go button re-requests the leave list for the
     * current selections and date, and that is how a new date takes effect.
     */
    @Override
	public void onClick(View v) {
        switch (v.getId()){
            case R.id.imbtDatePicker:
            case R.id.etSelDate:
                // A new dialog fragment on each click, tagged "datePicker"; the chosen date comes
                // back only through the static etDate.
                DialogFragment newFragment = new DatePickerFragment();
                newFragment.show(getFragmentManager(), "datePicker");
                break;

            case R.id.ivGo:
                getAttendanceDetailsFromServer();
		}
	}

    /**
     * Called from onItemSelected for spStandard, so the spinner's selected position indexes
     * standard_id; the response fills spSection.
     */
    private void loadSectionDetailsFromServer() {

        loading.setVisibility(View.VISIBLE);
        String relativeUrl = "";
        if(isCollege){
            relativeUrl = "StaffGetHandlingSectionByStd.php?";
        }else{
            relativeUrl = "StaffGetInchargeSectionByStd.php?";
        }

        // For example, staff 7 with a selected standard whose id is "12" requests
        // ...SectionByStd.php?staff_id=7&standard_id=12.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.GET,getResources().getString(R.string.base_url)+relativeUrl+"staff_id="+staffId+"&standard_id="+standard_id.get(spStandard.getSelectedItemPosition()), null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject json) {
                        sop(json.toString());
                        setSectionDataToSpinner(json);
                        loading.setVisibility(View.GONE);

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                croutonAlert(getActivity(),"Could't Contact the Server");
                loading.setVisibility(View.GONE);

            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);

    }

    private void setSectionDataToSpinner(JSONObject json) {

        section_description = new ArrayList<String>();
        section_id = new ArrayList<String>();
        try {
            Boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if(success){
                JSONArray opParams = json.getJSONArray("parameters");
                for(int i=0;i<opParams.length();i++){
                    JSONObject obj = opParams.getJSONObject(i);
                    section_id.add(obj.getString("section_id"));
                    section_description.add(obj.getString("section_description"));
                }
                spSection.setAdapter(new ArrayAdapter<String>(getActivity(),
                        android.R.layout.simple_spinner_item, section_description));
                // Reads both selected items right after the adapter is set, so the heading names
                // the standard and the first section. With an empty section list the selected item
                // is null, and the NullPointerException caught below leaves the heading unchanged.
                tvClassNameAttendance.setText("Leave Students List for [" + spStandard.getSelectedItem().toString()+"-"+spSection.getSelectedItem().toString()+"]");
            }else{
                if(!msg.equals("null")){
                    croutonAlert(getActivity(), msg);
                }else{
                    croutonAlert(getActivity(), "No data from server");}
            }

        } catch(JSONException e){
            croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e){
            e.printStackTrace();
        }


    }

    /**
     * College-only step, reached from a section selection. It sends the selected section's id, not
     * the standard's, and fills spSubject, whose selection then loads the leave list.
     */
    private void getSubjectDetailsFromServer() {

        loading.setVisibility(View.VISIBLE);

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.GET,getResources().getString(R.string.base_url)+"StaffGetHandlingSubjects.php?staff_id="+staffId+"&section_id="+section_id.get(spSection.getSelectedItemPosition()), null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject json) {
                        sop(json.toString());
                        setSubjectDataToSpinner(json);
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                croutonAlert(getActivity(),"Could't Contact the Server");
                loading.setVisibility(View.GONE);

            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);


    }

    private void setSubjectDataToSpinner(JSONObject json) {

        subject_names = new ArrayList<String>();
        subject_id = new ArrayList<String>();
        try {
            Boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if(success){
                JSONArray opParams = json.getJSONArray("parameters");
                for(int i=0;i<opParams.length();i++){
                    JSONObject obj = opParams.getJSONObject(i);
                    subject_id.add(obj.getString("subject_id"));
                    subject_names.add(obj.getString("subject_name"));
                }
                spSubject.setAdapter(new ArrayAdapter<String>(getActivity(),
                        android.R.layout.simple_spinner_item, subject_names));
            }else{
                if(!msg.equals("null")){
                    croutonAlert(getActivity(), msg);
                }else{
                    croutonAlert(getActivity(), "No data from server");}
            }

        } catch(JSONException e){
            croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e){
            e.printStackTrace();
        }


    }

    /**
     * Sends its parameters as a POST body rather than a query string, to getLeaveStudentsList.php.
     */
    private void getAttendanceDetailsFromServer() {

        loading.setVisibility(View.VISIBLE);
        String selected_section, selected_standard, selected_subject;
        // If any selection can't be read, for example an id list that is still null or a spinner
        // position of -1, every id is sent as "0" and the request still goes out.
        try {
            selected_section = (section_id.get(spSection.getSelectedItemPosition()));
            selected_standard = (standard_id.get(spStandard.getSelectedItemPosition()));
            // Stays empty for school accounts, where subject_id is never sent.
            selected_subject = "";
            if(isCollege){
                selected_subject = (subject_id.get(spSubject.getSelectedItemPosition()));
            }

        } catch (Exception e1) {
            selected_section = "0";
            selected_standard = "0";
            selected_subject = "0";
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("staff_id", MyFunctions.getSharedPrefs(getActivity(),"from_user_id","0"));
        params.put("standard_id", selected_standard);
        params.put("section_id", selected_section);
        if(isCollege){
            params.put("subject_id", selected_subject);
        }
        // The d-M-yyyy text from etDate is passed through MyFunctions.dateReverseFormatter before
        // it is sent.
        params.put("date", MyFunctions.dateReverseFormatter(etDate.getText().toString().trim()));

        Log.i("params", getResources().getString(R.string.base_url)+"getLeaveStudentsList.php"+params.toString());
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.POST,getResources().getString(R.string.base_url)+"getLeaveStudentsList.php", params ,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject json) {
                        setDataToAttendanceListView(json);
                        loading.setVisibility(View.GONE);

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                croutonAlert(getActivity(),"Could't Contact the Server");
                loading.setVisibility(View.GONE);

            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);


    }

    /**
     * Expects items with student_id, first_name, reason and date_of_application. A missing key in
     * any item throws before the adapter is set, so the old list stays and "Bad Response From
     * Server" is shown.
     */
    private void setDataToAttendanceListView(JSONObject json) {
        try {
            Boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if(success){
                JSONArray opParams = json.getJSONArray("parameters");

                leaves = new ArrayList<LeaveObj>();

                for(int i=0;i<opParams.length();i++){
                    JSONObject obj = opParams.getJSONObject(i);

                    LeaveObj data = new LeaveObj();
                    data.setStudent_id(obj.getString("student_id"));
                    // The name shown comes from first_name alone.
                    data.setStudent_name(obj.getString("first_name"));
                    data.setReason(obj.getString("reason"));
                    data.setDate_of_application(obj.getString("date_of_application"));
                    leaves.add(data);
                }

                adapter = new LeaveAdapter(getActivity(),leaves);
                lvAbsenteesList.setAdapter(adapter);
            }else{
                if(!msg.equals("null")){
                    croutonAlert(getActivity(), msg);
                }else{
                    croutonAlert(getActivity(), "No Leave Details found");}
            }

        } catch(JSONException e){
            croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Each loader reads the spinner's current selected position itself instead of the position
     * passed here.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        switch (parent.getId()){
            case R.id.spStandard:
                loadSectionDetailsFromServer();
                break;
            case R.id.spSection:
                if(!isCollege){
                    getAttendanceDetailsFromServer();
                }else{
                    getSubjectDetailsFromServer();
                }

                break;
            case R.id.spSubject:
                getAttendanceDetailsFromServer();
                break;
        }
    }

    /**
     * Clearing a selection starts no request and leaves the dependent spinners and the list as
     * they are.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


}
