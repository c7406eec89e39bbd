/*
 * Chooses in onCreate which filter block to show from the login type and the intent's "type", then
 * loads spinner choices through Volley GET requests sent by getJson and parsed by readList.
 * Selections write straight into StartDate, SubjectId, standardID and sectionID, which start from
 * the intent's extras, and Submit copies them into the result with the trimmed chapter and topic
 * text. In the date-wise view a class selection, including the first one the spinner makes by
 * itself, clears section and subject and starts two more loads. Each id list is replaced on every
 * reply and read by position when an item is picked.
 */
package com.normenia.OnlineClassVideos;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Filter of the online-class feed, opened by OnlineClassActivity for a result: a date, chapter and
 * topic, plus a subject (students and class-wise management) or class, section and subject
 * (date-wise management). Submit returns StartDate, chapter, topic, SubjectId, standardID and
 * sectionID; ids the caller fixed (staff and teacher-wise views) come back as they were sent.
 */
public class FilterActivity extends BaseActivity implements Spinner.OnItemSelectedListener {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.datePicker_Card)
    CardView datePicker_Card;
    @BindView(R.id.SubjectSpinner)
    Spinner SubjectSpinner;
    @BindView(R.id.DatePickerLL)
    LinearLayout DatePickerLL;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.SubmitBtn)
    CardView SubmitBtn;
    @BindView(R.id.ChapterEdT)
    EditText ChapterEdT;
    @BindView(R.id.TopicEdT)
    EditText TopicEdT;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.SubjectFilterLL)
    LinearLayout SubjectFilterLL;
    @BindView(R.id.DateWiseLL)
    LinearLayout DateWiseLL;
    @BindView(R.id.Class_Card)
    CardView Class_Card;
    @BindView(R.id.ClassTv)
    Spinner ClassTv;
    @BindView(R.id.Section_Card)
    CardView Section_Card;
    @BindView(R.id.SectionTv)
    Spinner SectionTv;
    @BindView(R.id.Subject_Card)
    CardView Subject_Card;
    @BindView(R.id.SuBJECTtV)
    Spinner SuBJECTtV;

    /**
     * loginType defaults to "4", which gets the student subject filter; "1" and "2" get one of the
     * management views depending on type.
     */
    String loginType, type, UserID;
    /**
     * These start from the caller's extras and change only through selections, so values the
     * screen never touches go back unchanged; StartDate stays null unless setDate runs.
     */
    String StartDate, SubjectId, standardID, sectionID;
    ArrayList<String> SubjectIdList = new ArrayList<>();
    ArrayList<String> standard_id = new ArrayList<>();
    ArrayList<String> section_id = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);

        try {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvToolbarTitle.setText("Filter");

        Intent intent = getIntent();
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        type = intent.getStringExtra("type");
        UserID = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        standardID = intent.getStringExtra("standardID");
        sectionID = intent.getStringExtra("sectionID");
        SubjectId = intent.getStringExtra("subjectId");

        // Both optional blocks start hidden, so any login type and type outside the three branches
        // below leaves only the fields outside these blocks.
        SubjectFilterLL.setVisibility(View.GONE);
        DateWiseLL.setVisibility(View.GONE);
        if (loginType.equals("4")) {
            SubjectFilterLL.setVisibility(View.VISIBLE);
            // Students get their subject list by student id alone, with no class involved.
            GetSubjectList("v4/getSubjectListStudent.php?student_id=" + UserID, SubjectSpinner);
        } else if ((loginType.equals("1") || loginType.equals("2")) && "datewise".equals(type)) {
            // the feed shows today's posts until another date is picked
            Calendar c = Calendar.getInstance();
            setDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            DateWiseLL.setVisibility(View.VISIBLE);
            loadAllStandardsFromServer();
        } else if ((loginType.equals("1") || loginType.equals("2")) && "mgm".equals(type)) {
            SubjectFilterLL.setVisibility(View.VISIBLE);
            // Class-wise management lists the subjects of the standardID passed in, since no class
            // spinner is shown in this view.
            GetSubjectList(subjectUrl(), SubjectSpinner);
        }

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        DatePickerLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePicker();
            }
        });
        SubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is checked here: empty text goes back as an empty string and ids never
                // set go back as null.
                Intent data = new Intent();
                data.putExtra("StartDate", StartDate);
                data.putExtra("chapter", ChapterEdT.getText().toString().trim());
                data.putExtra("topic", TopicEdT.getText().toString().trim());
                data.putExtra("SubjectId", SubjectId);
                data.putExtra("standardID", standardID);
                data.putExtra("sectionID", sectionID);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        SubjectSpinner.setOnItemSelectedListener(this);
        ClassTv.setOnItemSelectedListener(this);
        SectionTv.setOnItemSelectedListener(this);
        SuBJECTtV.setOnItemSelectedListener(this);
    }

    private void datePicker() {
        // The dialog always opens on today's date, not on the one already chosen.
        final Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(FilterActivity.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        setDate(year, monthOfYear, dayOfMonth);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /** Shows the date as d-M-yyyy and keeps it as yyyy-MM-dd for the feed request. */
    private void setDate(int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so month 0 with day 7 is shown as "7-1-" followed by the year
        // and stored as the year followed by "-01-07", the two-digit padding coming from
        // MyFunctions.pad.
        dateTv.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
        StartDate = year + "-" + MyFunctions.pad(monthOfYear + 1) + "-" + MyFunctions.pad(dayOfMonth);
    }

    private String subjectUrl() {
        return "v4/getSubjectListStudent.php?user_id=" + UserID + "&user_type_id=" + loginType + "&standard_id=" + standardID;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both subject spinners share SubjectIdList, which holds the ids of whichever subject list
        // loaded last; position indexes it in step with that spinner's adapter.
        switch (parent.getId()) {
            case R.id.SubjectSpinner:
            case R.id.SuBJECTtV:
                SubjectId = SubjectIdList.get(position);
                break;
            case R.id.ClassTv:
                // Section and subject are cleared first, so a submit before the new lists arrive
                // does not send ids belonging to the previous class; subjectUrl() then uses the
                // new standardID.
                standardID = standard_id.get(position);
                sectionID = null;
                SubjectId = null;
                loadSectionDetailsFromServer();
                GetSubjectList(subjectUrl(), SuBJECTtV);
                break;
            case R.id.SectionTv:
                sectionID = section_id.get(position);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /** Fills the given spinner with the subjects of the url's reply (subject_id, subject_name). */
    public void GetSubjectList(String relative_url, final Spinner spinner) {
        getJson(relative_url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                // The id list is replaced rather than cleared before readList fills it, keeping
                // SubjectIdList the same length as the names the spinner shows.
                SubjectIdList = new ArrayList<>();
                spinner.setAdapter(new ArrayAdapter<>(FilterActivity.this, android.R.layout.simple_spinner_item,
                        readList(json, "subject_id", "subject_name", SubjectIdList)));
            }
        });
    }

    private void loadAllStandardsFromServer() {
        getJson("getAllStandardsInSchool.php?login_id=" + MyFunctions.getSharedPrefs(this, "login_id", ""), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                // Class ids are filled in the order of the names shown, so onItemSelected can map
                // a position straight to a standard id.
                standard_id = new ArrayList<>();
                ClassTv.setAdapter(new ArrayAdapter<>(FilterActivity.this, android.R.layout.simple_spinner_item,
                        readList(json, "standard_id", "standard_description", standard_id)));
            }
        });
    }

    private void loadSectionDetailsFromServer() {
        getJson("getAllSectionByStandardId.php?standard_id=" + standardID, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                // Section ids are reloaded for each class chosen, and the spinner's first entry is
                // selected again when the adapter is set.
                section_id = new ArrayList<>();
                SectionTv.setAdapter(new ArrayAdapter<>(FilterActivity.this, android.R.layout.simple_spinner_item,
                        readList(json, "section_id", "section_description", section_id)));
            }
        });
    }

    private void getJson(String relative_url, final Response.Listener<JSONObject> listener) {
        loading.setVisibility(View.VISIBLE);
        // Relative paths are appended to the base_url string resource; the loader shows for each
        // request and is hidden on the reply or the error.
        String url = getResources().getString(R.string.base_url) + relative_url;
        MyFunctions.sop(url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                loading.setVisibility(View.GONE);
                listener.onResponse(json);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(FilterActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Volley may keep these GET replies and reuse them according to their cache headers.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /** Adds each parameter's id to ids and returns the names; alerts the message when success is false. */
    private ArrayList<String> readList(JSONObject json, String idKey, String nameKey, ArrayList<String> ids) {
        ArrayList<String> names = new ArrayList<>();
        try {
            // For {"success":true,"parameters":[{"section_id":"3","section_description":"A"}]},
            // ids gains "3" and the returned names hold "A". A missing success or parameters entry
            // throws JSONException, which is reported as a bad response, and the names gathered so
            // far are still returned.
            if (json.getBoolean("success")) {
                JSONArray params = json.getJSONArray("parameters");
                for (int i = 0; i < params.length(); i++) {
                    JSONObject obj = params.getJSONObject(i);
                    ids.add(obj.getString(idKey));
                    names.add(obj.getString(nameKey));
                }
            } else {
                MyFunctions.croutonAlert(this, json.getString("message"));
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        }
        return names;
    }
}
