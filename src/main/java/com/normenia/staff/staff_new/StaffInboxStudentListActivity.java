/*
 * Lets staff pick one or more students from a chosen class and section, then opens
 * StaffInboxNewMessage with their ids. Loading runs as a chain of Volley GET requests: onCreate
 * fetches the standards into the class spinner, choosing a class fetches its sections into the
 * section spinner, and choosing a section fetches its students into a grid. Selection lives in the
 * is_selected flag of each StudentList item. The adapter sets it through studentSelect, the
 * select-all toggle sets it in bulk, and the submit button reads it. The user id and type read
 * from shared preferences decide which server endpoints are called.
 */
package com.normenia.staff.staff_new;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.StudentIdListener;
import com.normenia.staff.staff_new.Adapter.InboxStudentListAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for both spinners, for the submit button and for per-student selection
 * changes reported by InboxStudentListAdapter.
 */
public class StaffInboxStudentListActivity extends BaseActivity implements AdapterView.OnItemSelectedListener,View.OnClickListener,StudentIdListener{
    InboxStudentListAdapter adapterstudents, adapter;
    ArrayList<String> section_description;
    ArrayList<String> student_name;
    @SuppressLint("StaticFieldLeak")
    public static TextView headInboxNoTV;

    @BindView(info.androidhive.barcode.R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar) AppBarLayout appbar;
    @BindView(R.id.class_LL) LinearLayout classLL;
    @BindView(R.id.section_LL) LinearLayout sectionLL;
    @BindView(R.id.sectionTextSpinner_TV) TextView sectionTextSpinnerTV;
    @BindView(R.id.classTextSpinner_TV) TextView classTextSpinnerTV;
    @BindView(R.id.back_IMG) ImageView backIMG;
    @BindView(R.id.class_spinner) Spinner classSpinner;
    @BindView(R.id.section_spinner) Spinner sectionSpinner;
    @BindView(R.id.submit_btn) LinearLayout submitBtn;
    @BindView(R.id.head_sub_inbox_LL) LinearLayout headSubInboxLL;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.selectAll_TV) TextView selectAllTV;
    @BindView(R.id.main_content) CoordinatorLayout mainContent;
    @BindView(R.id.loading) ProgressBar loading;
    @BindView(R.id.tv_toolbar_title) TextView tvToolbarTitle;

    /**
     * Static list that is cleared and refilled on every submit. After a submit it holds at most
     * one entry, the joined id string.
     */
    public static ArrayList<String> category_id = new ArrayList<>();
    /**
     * The id lists and their description lists are parallel: a spinner position in a description
     * list indexes the matching id.
     */
    ArrayList<String> standard_id,student_id;
    ArrayList<String> category_name=new ArrayList<>();
    ArrayList<String> section_id;
    ArrayList<String> standard_description,image_path;
    String sel_students_ids_temp[];

    String standard_relative_url,section_relative_url;
    String user_id,user_type_id;
    /**
     * Rebuilt from empty on each submit.
     */
    String sel_students_ids="";
    public int sentCount = 0;
    Spinner spTypes;
    /**
     * Holds the students of the current section together with their selection flags. It is
     * replaced on every students response, so selections never carry over between sections.
     */
    List<StudentList> studentList= new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_inbox_student_list);
        ButterKnife.bind(this);
        // Looked up by hand because it is a static field and so outside the @BindView set.
        headInboxNoTV = findViewById(R.id.head_inboxNo_TV);

        submitBtn.setOnClickListener(this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Tapping the whole row opens the spinner's dropdown. The row acts as the spinner's
        // visible face, while the matching text view shows the current choice.
        sectionLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sectionSpinner.performClick();
            }
        });

        classLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                classSpinner.performClick();
            }
        });

        // Lays the student grid out three students per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));

        // Toggles between selecting all students and clearing the selection
        selectAllTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Counts the selected students first, then either clears every flag or sets every
                // flag. For example, 3 of 5 selected makes all 5 selected, and 5 of 5 selected
                // makes none selected. An empty list counts as fully selected.
                int count=0;
                for(int i=0;i<studentList.size();i++)
                {
                    if(studentList.get(i).is_selected)
                    {
                        count++;
                    }
                }
                if(count==studentList.size())
                {
                    for(int i=0;i<studentList.size();i++)
                    {
                        studentList.get(i).setIs_selected(false);
                    }
                }
                else
                {
                    for(int i=0;i<studentList.size();i++)
                    {
                        studentList.get(i).setIs_selected(true);
                    }
                }
                // The selected count and the header follow the new selection.
                sentCount = count == studentList.size() ? 0 : studentList.size();
                headInboxNoTV.setText("" + sentCount);
                if (adapter != null) adapter.notifyDataSetChanged();
            }
        });

        // Both values default to an empty string when absent. user_type_id decides which endpoints
        // are used below.
        user_type_id=MyFunctions.getSharedPrefs(this,"from_user_type_id","");
        user_id=MyFunctions.getSharedPrefs(this,"from_user_id","");
        classSpinner.setOnItemSelectedListener(this);
        sectionSpinner.setOnItemSelectedListener(this);

        // Without a network the screen stays empty, because every later request is started by this
        // first one through the spinners.
        if(MyFunctions.isNetworkAvailable(this))
        loadAllStandardsFromServer();
    }

    private void loadAllStandardsFromServer() {
        loading.setVisibility(View.VISIBLE);
        // Type ids other than "1" and "2" request only the standards handled by this staff member,
        // keyed by staff_id. Types "1" and "2" request all standards of the school by login_id.
        if(!user_type_id.equals("2")&&!user_type_id.equals("1")) {
             standard_relative_url = "StaffGetHandlingStandards.php?staff_id=" + user_id;
        }else{
            standard_relative_url = "getAllStandardsInSchool.php?login_id="+MyFunctions.getSharedPrefs(this,"login_id","");
        }

        MyFunctions.sop(getResources().getString(R.string.base_url)+standard_relative_url);
        // Volley delivers both callbacks on the main thread, so they can update views directly.
        // The progress bar is hidden on success and on error alike.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + standard_relative_url, null, new Response.Listener<JSONObject>() {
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
                MyFunctions.toastShort(StaffInboxStudentListActivity.this,"Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Lets Volley answer a repeated URL from its cache where the response allows it.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void setStdDataToSpinner(JSONObject json) {
            // Both lists are rebuilt together on each response so that ids and descriptions stay
            // index-aligned with the new adapter.
            standard_description = new ArrayList<>();
            standard_id =new ArrayList<>();
            try {
                boolean success = json.getBoolean("success");
                String msg = json.getString("message");
                if (success) {
                    JSONArray opParams = json.getJSONArray("parameters");
                    for (int i = 0; i < opParams.length(); i++) {
                        JSONObject obj = opParams.getJSONObject(i);
                        standard_id.add(obj.getString("standard_id"));
                        standard_description.add(obj.getString("standard_description"));
                    }
                    // Setting the adapter makes the spinner select its first item. That fires
                    // onItemSelected and so starts the section request for that class.
                    classSpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, standard_description));
                } else {
                    // A "message" holding the literal text "null" is treated as absent and
                    // replaced by a fixed toast.
                    if (!msg.equals("null")) MyFunctions.toastShort(this, msg);
                    else
                        MyFunctions.toastShort(this, "No Standard data from server");
                }
            } catch (JSONException e) {
                // A missing key or a value of the wrong type leaves the spinner as it was and
                // shows an alert. A NullPointerException is only printed.
                MyFunctions.croutonAlert(this, "Bad Response From Server");
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
    }



    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // Both spinners share this listener, so the spinner id decides the next step: a class
        // choice reloads its sections, and a section choice reloads its students.
        switch (parent.getId()) {
            case R.id.class_spinner:
               // The request reads the spinner's current selection itself, so position is used
               // here only for the label text.
               loadSectionDetailsFromServer();
               classTextSpinnerTV.setText(parent.getItemAtPosition(position).toString());
                break;
            case R.id.section_spinner:
                loadStudentsList();
                sectionTextSpinnerTV.setText(parent.getItemAtPosition(position).toString());
                break;
            default:
                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    private void loadSectionDetailsFromServer()
    {
        loading.setVisibility(View.VISIBLE);
        if(!user_type_id.equals("2")&&!user_type_id.equals("1"))
        {
            // Takes the id at the class spinner's current position from standard_id. Restricted
            // user types also send staff_id, so they get only the sections they handle.
            section_relative_url = "StaffGetHandlingSectionByStd.php?standard_id="+standard_id.get(classSpinner.getSelectedItemPosition())+"&staff_id="+user_id;
        }else
        {
            section_relative_url = "getAllSectionByStandardId.php?standard_id="+standard_id.get(classSpinner.getSelectedItemPosition());
        }

        MyFunctions.sop(getResources().getString(R.string.base_url)+section_relative_url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + section_relative_url, null, new Response.Listener<JSONObject>() {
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
                MyFunctions.toastShort(StaffInboxStudentListActivity.this,"Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void setSectionDataToSpinner(JSONObject json) {
        section_description = new ArrayList<>();
        section_id =new ArrayList<>();
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    section_id.add(obj.getString("section_id"));
                    section_description.add(obj.getString("section_description"));
                }
                // As with classes, the new adapter selects its first section, which in turn loads
                // that section's students.
                sectionSpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, section_description));
            } else {
                if (!msg.equals("null")) MyFunctions.toastShort(this, msg);
                else
                    MyFunctions.toastShort(this, "No data from server");
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    private void loadStudentsList() {
        loading.setVisibility(View.VISIBLE);

        // Only section_id is sent. It is looked up from section_id at the section spinner's
        // current position.
        MyFunctions.sop(getResources().getString(R.string.base_url)+"listStudents.php?section_id="+section_id.get(sectionSpinner.getSelectedItemPosition()));
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "listStudents.php?section_id="+section_id.get(sectionSpinner.getSelectedItemPosition()), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setStudentsToListview(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(StaffInboxStudentListActivity.this,"Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void setStudentsToListview(JSONObject json) {
        student_id = new ArrayList<>();
        student_name =new ArrayList<>();
        image_path = new ArrayList<>();
        // All four lists are replaced before parsing, so a failed or empty response never shows
        // stale students or old selections, and the selected count starts again from 0.
        studentList = new ArrayList<>();
        sentCount = 0;
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    student_id.add(obj.getString("student_id"));
                    student_name.add(obj.getString("first_name"));
                    image_path.add(obj.getString("image_path"));
                    // Only studentList carries selection state. The parallel name, id and image
                    // lists are passed to the adapter alongside it.
                    studentList.add(new StudentList(obj.getString("first_name"),"",obj.getString("student_id"),R.drawable.boypic,obj.getString("image_path")));
                }
            }
            else {
                // Fresh empty lists mean the adapter below is still built, and the count reads 0,
                // when the server reports failure.
                student_id = new ArrayList<>();
                student_name =new ArrayList<>();
                image_path = new ArrayList<>();
                if (!msg.equals("null")) MyFunctions.croutonAlert(this, msg);
                else
                    MyFunctions.toastShort(this, "No Standard data from server");
            }

            // The adapter receives this activity as its StudentIdListener, so taps in the grid
            // call studentSelect with an index into studentList.
            adapter = new InboxStudentListAdapter(this,student_name, student_id, image_path,studentList,this);
            // Shows how many students came back, for example "24" for 24 entries in parameters.
            headInboxNoTV.setText(""+student_name.size());
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            MyFunctions.toastShort(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view)
    {
        switch(view.getId())
        {
            case R.id.submit_btn:
                // Cleared first so that repeated submits never accumulate earlier selections.
                category_id.clear();
                sel_students_ids="";
                // Builds a comma-terminated list of the selected student ids
                for (int i=0;i<studentList.size();i++)
                {
                    // Each selected id is appended with a trailing comma. For example, selecting
                    // ids 12 and 15 gives "12,15,", which the next screen receives as is.
                    if(studentList.get(i).is_selected)
                    {
                        sel_students_ids= sel_students_ids+studentList.get(i).getStudent_id()+",";
                    }
                }
                // An empty string means no flag was set, so nothing is sent and a toast asks for a
                // selection instead.
                if(!sel_students_ids.equals("")) {
                    // The whole joined string is added as a single element, so the "key" extra
                    // carries a one-item list.
                    category_id.add(sel_students_ids);
                    System.out.println("selected-size and va;ues->"+category_id.size()+"\n array-data->"+category_id.toString()+"\n select-count->"+sentCount);
                        // The joined ids travel both as selectedStudentIds and inside "key".
                        // categoryNames carries whatever category_name holds.
                        startActivity(new Intent(this, StaffInboxNewMessage.class)
                                .putExtra("selectedStudentIds", sel_students_ids)
                                .putExtra("studentCount", sentCount)
                                .putStringArrayListExtra("key", category_id)
                                .putStringArrayListExtra("categoryNames", category_name)
                        );
                    Log.d("nameeeeeee",category_name.toString()+"select-s-id-->"+sel_students_ids+"\n array-length->"+category_id.size());
                }
                else MyFunctions.toastShort(this,"No Students selected. Please select a student");
        }

    }


    @Override
    public void studentSelect(int position, Boolean selected)
    {
            // position must be a valid index into the current studentList. The adapter is not
            // notified here.
            studentList.get(position).setIs_selected(selected);
    }

}
