/*
 * Shows a staff member the topic progress for one class and subject, chosen through three chained
 * spinners for standard, section and subject. onActivityCreated reads the staff id and makes this
 * fragment the listener of all three spinners. It then loads standards from the server, or from
 * the Volley cache when offline. Each time a spinner receives a non-empty adapter, its first row
 * is selected, which fires onItemSelected and requests the next level. The chain runs standards →
 * sections → subjects → topic list. Each spinner's selected position indexes a parallel id list,
 * and that id is put into the next request's URL.
 */
package com.normenia.staff;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.payu.payuui.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One listener serves all three spinners, so onItemSelected tells them apart by the parent view's
 * id.
 */
public class ViewTopicProgress extends Fragment implements AdapterView.OnItemSelectedListener{
    @BindView(com.davinder.bdpszirkapur.R.id.lvTopicsList)
    ListView lvTopicsList;
    @BindView(com.davinder.bdpszirkapur.R.id.spStandard)
    Spinner spStandard;
    @BindView(com.davinder.bdpszirkapur.R.id.spSection)
    Spinner spSection;
    @BindView(com.davinder.bdpszirkapur.R.id.spSubject)
    Spinner spSubject;
    @BindView(R.id.loading)
    ProgressBar loading;


    /**
     * Set once in onActivityCreated and appended as staff_id to every request URL.
     */
    String staffId;
    TopicProgressAdapter myAdapter;

    /**
     * Each id list is parallel to its description list: row i of a spinner shows description i,
     * and the row's position is used directly as the index into the matching id list.
     */
    ArrayList<String> standard_id;
    ArrayList<String> standard_description;
    ArrayList<String> section_id;
    ArrayList<String> section_description;
    ArrayList<String> subject_id;
    ArrayList<String> subject_names;
    /**
     * The three topic lists are parallel and are handed together to TopicProgressAdapter, one list
     * row per index.
     */
    ArrayList<String> topic_names;
    ArrayList<String> topic_dates;
    ArrayList<String> topic_status;


    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public ViewTopicProgress(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        MyFunctions.setActionBarTitleSecondActivity(getActivity(), "Topics");
        View view = inflater.inflate(com.davinder.bdpszirkapur.R.layout.staff_view_topic_progress, container, false);
        // Fills the @BindView fields from the inflated view; the spinners must be bound before
        // onActivityCreated registers listeners on them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onActivityCreated(savedInstanceState);
        // An empty string is used as the staff id when no "from_user_id" preference exists.
        staffId = MyFunctions.getSharedPrefs(getActivity(),"from_user_id","");
        // Listeners are registered before any data loads, so the selection made when the standard
        // adapter is set starts the chain.
        spSection.setOnItemSelectedListener(this);
        spStandard.setOnItemSelectedListener(this);
        spSubject.setOnItemSelectedListener(this);
        /*
         * If internet is there --- server
         * else --- cache
         * */
        if(MyFunctions.isNetworkAvailable(getActivity())) {
            loadStandardsFromServer();
        }else{
            loadStandardsFromCache();
        }
    }

    private void loadStandardsFromCache(){
        /*
         * Check cache
         * */
        if(MyFunctions.chechVolleyCacheByUrl(getActivity(),"StaffGetHandlingStandards.php?staff_id="+staffId) != null){
            try {
                JSONObject json = MyFunctions.getVolleyCacheEntryByUrl(getActivity(), getResources().getString(com.davinder.bdpszirkapur.R.string.base_url) + "StaffGetHandlingStandards.php?staff_id=" + staffId);
                // With no parsed entry, spStandard gets no adapter, so no selection event fires
                // and the chain stops here.
                if (json == null) {
                    MyFunctions.toastShort(getActivity(),"No Data to Load");
                    return;
                }
                setStdDataToSpinner(json);
            }catch (NullPointerException e){
                MyFunctions.toastShort(getActivity(),"No Data to Load");
            }
        }
    }

    private void loadStandardsFromServer(){
        // Shown here and hidden by whichever listener runs, success or error.
        loading.setVisibility(View.VISIBLE);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(com.davinder.bdpszirkapur.R.string.base_url)
                + "StaffGetHandlingStandards.php?staff_id=" + staffId, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setStdDataToSpinner(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Lets Volley store the response under its request URL, which is where
        // loadStandardsFromCache looks it up when offline.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void setStdDataToSpinner(JSONObject json){
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();
        try {
            // A missing "success" or "message" key throws JSONException and ends in the "Bad
            // Response From Server" alert.
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if(success){
                JSONObject obj;
                JSONArray opParams = json.getJSONArray("parameters");
                // Example: parameters
                // [{"standard_id":"3","standard_description":"III"},{"standard_id":"5","standard_description":"V"}]
                // gives standard_id ["3","5"] and rows "III","V"; picking row 1 later sends
                // standard_id=5.
                for(int i=0; i< opParams.length(); i++){
                    obj = opParams.getJSONObject(i);
                    standard_id.add(obj.getString("standard_id"));
                    standard_description.add(obj.getString("standard_description"));
                }
                spStandard.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, standard_description));
            }else{
                // org.json's getString turns a JSON null into the text "null", so this tells a
                // real server message apart from a null one.
                if(!msg.equals("null")){
                    MyFunctions.croutonAlert(getActivity(), msg);
                }else{
                    MyFunctions.croutonAlert(getActivity(), "No Standard data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    private void getSubjectDetailsFromServer(){
        loading.setVisibility(View.VISIBLE);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(com.davinder.bdpszirkapur.R.string.base_url)
                + "StaffGetHandlingSubjects.php?staff_id=" + staffId + "&section_id=" + section_id.get(spSection.getSelectedItemPosition()), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                // Setting the subject adapter selects its first row, which goes on to request
                // topics.
                setSubjectDataToSpinner(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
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

    private void populateTopicDetails(){
        // Uses the global progress indicator rather than the loading bar; both listeners turn it
        // off again.
        MyFunctions.OnProgressBar(getActivity());
        // Logs the request URL without the apiKey part.
        MyFunctions.sop( getResources().getString(com.davinder.bdpszirkapur.R.string.base_url)
                + "StaffGetTopicDetails.php?section_id=" + section_id.get(spSection.getSelectedItemPosition())
                + "&staff_id=" + staffId + "&subject_id=" + subject_id.get(spSubject.getSelectedItemPosition()));
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(com.davinder.bdpszirkapur.R.string.base_url)
                + "StaffGetTopicDetails.php?section_id=" + section_id.get(spSection.getSelectedItemPosition())
                + "&staff_id=" + staffId + "&subject_id=" + subject_id.get(spSubject.getSelectedItemPosition())
                + "&apiKey=" + MyFunctions.getSharedPrefs(getActivity(), "apiKey", ""), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setDataToTopicListView(json);
                MyFunctions.OffProgressBar(getActivity());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                MyFunctions.OffProgressBar(getActivity());
            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void setDataToTopicListView(JSONObject json){
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            // The topic lists are recreated only after "success" and "message" parse, so a
            // response missing those keys leaves the current list and adapter as they were.
            topic_names = new ArrayList<>();
            topic_dates = new ArrayList<>();
            topic_status = new ArrayList<>();
            if (success) {
                JSONObject obj;
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    obj = opParams.getJSONObject(i);
                    topic_names.add(obj.getString("topic_description"));
                    // The raw start_date is passed through MyFunctions.dateFormatter before it is
                    // stored for display.
                    topic_dates.add(MyFunctions.dateFormatter(obj.getString("start_date")));
                    topic_status.add(obj.getString("topic_status"));
                }
                // An empty result clears the list view, so topics from the previous subject are
                // not shown.
                if(topic_names.size() > 0 ) {
                    myAdapter = new TopicProgressAdapter(getActivity(), topic_names, topic_dates, topic_status);
                    lvTopicsList.setAdapter(myAdapter);
                } else {
                    myAdapter = null;
                    lvTopicsList.setAdapter(null);
                }
            } else {
                // An unsuccessful response clears the list first, so stale topics are not shown
                // under the alert.
                lvTopicsList.setAdapter(null);
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(getActivity(), msg);
                } else {
                    MyFunctions.croutonAlert(getActivity(), "No Topic Progress Details found");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Each case reads its spinner's selected position inside the called method, not the
        // position argument.
        switch (parent.getId()) {
            case com.davinder.bdpszirkapur.R.id.spStandard:
                loadSectionDetailsFromServer();
                break;
            case com.davinder.bdpszirkapur.R.id.spSection:
                getSubjectDetailsFromServer();
                break;
            case com.davinder.bdpszirkapur.R.id.spSubject:
                // Only exceptions thrown while building the request land here, such as an
                // out-of-range index into an id list; failures in the response arrive later
                // through the listeners.
                try {
                    populateTopicDetails();
                } catch (Exception e) {
                    MyFunctions.toastShort(getActivity(), "Bad response");
                }
                break;
        }
    }

    /**
     * Nothing is cleared here, so the lower spinners and the topic list keep their last contents.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private void loadSectionDetailsFromServer(){
        loading.setVisibility(View.VISIBLE);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(com.davinder.bdpszirkapur.R.string.base_url) + "StaffGetHandlingSectionByStd.php?staff_id=" + staffId + "&standard_id="
                + standard_id.get(spStandard.getSelectedItemPosition()), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setSectionDataToSpinner(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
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
     * Section lists are replaced only when a response is parsed successfully, together with the
     * spinner's items.
     */
    private void setSectionDataToSpinner(JSONObject json){
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if(success){
                JSONObject obj;
                JSONArray opParams = json.getJSONArray("parameters");
                ArrayList<String> newSectionId = new ArrayList<>();
                ArrayList<String> newSectionDescription = new ArrayList<>();
                for(int i=0; i< opParams.length(); i++){
                    obj = opParams.getJSONObject(i);
                    // Example: {"section_id":"7","section_description":"A"} adds "7" and "A" at
                    // the same index, and choosing "A" then sends section_id=7.
                    newSectionId.add(obj.getString("section_id"));
                    newSectionDescription.add(obj.getString("section_description"));
                }
                section_id = newSectionId;
                section_description = newSectionDescription;
                // The new adapter selects its first section, which fires onItemSelected and
                // requests subjects.
                spSection.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, section_description));
            }else{
                if(!msg.equals("null")){
                    MyFunctions.croutonAlert(getActivity(), msg);
                }else{
                    MyFunctions.croutonAlert(getActivity(), "No data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    private void setSubjectDataToSpinner(JSONObject json){
        // Both subject lists are replaced before parsing, even when the response then reports no
        // success.
        subject_names = new ArrayList<>();
        subject_id = new ArrayList<>();
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if(success){
                JSONObject obj;
                JSONArray opParams = json.getJSONArray("parameters");
                for(int i=0; i< opParams.length(); i++){
                    obj = opParams.getJSONObject(i);
                    // Example: {"subject_id":"12","subject_name":"Maths"} puts "12" at the row
                    // that shows "Maths", so selecting it sends subject_id=12 with the topic
                    // request.
                    subject_id.add(obj.getString("subject_id"));
                    subject_names.add(obj.getString("subject_name"));
                }
                // Setting this adapter selects the first subject and so triggers
                // populateTopicDetails.
                spSubject.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, subject_names));
            }else{
                if(!msg.equals("null")){
                    MyFunctions.croutonAlert(getActivity(), msg);
                }else{
                    MyFunctions.croutonAlert(getActivity(), "No data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }
}
