/*
 * Lists online class videos filtered by date, chapter, topic, subject, class and section, and lets
 * the user like them, record views, switch their active status and see whether a live session is
 * on. onCreate reads loginType from shared prefs and the intent's type and extras to seed UserID
 * and the shared id fields (SubjectId, standardID, sectionID, StartDate). GetOnlineVideos sends
 * all of those fields in one request and rebuilds the RecyclerView adapter from the reply. It runs
 * from onResume, the submit card, the date picker, the filter screen's result and a successful
 * status change. Spinner callbacks chain class → sections → subjects, each step filling parallel
 * id/name lists that onItemSelected indexes by position. Every network reply, success or failure,
 * hides the loading bar.
 */
package com.normenia.OnlineClassVideos;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.OnlineClassVideos.Adapter.VideoFeedAdapter;
import com.normenia.OnlineClassVideos.Fragment.DateWiseVideoFragment;
import com.normenia.OnlineClassVideos.Fragment.onLineSubjectwiseFragment;
import com.normenia.adapter.CustomPagerAdapter;
import com.normenia.api.request.ActiveStatusRequest;
import com.normenia.api.request.GetOnlineVideosRequest;
import com.normenia.api.request.OnlineLikeRequest;
import com.normenia.api.request.PutViewRequest;
import com.normenia.api.response.ActiveStatusResponse;
import com.normenia.api.response.GetOnlineVideosResponse;
import com.normenia.api.response.OnlineLikeResponse;
import com.normenia.api.response.PutViewResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.main.VideoView;
import com.davinder.bdpszirkapur.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * One onItemSelected callback serves all four spinners, which are told apart by their view id.
 */
public class OnlineClassActivity extends BaseActivity implements Spinner.OnItemSelectedListener {

    String[] subjects = {"Select Subject", "English", "Maths", "Other"};
    /**
     * Read only when loginType is "1" or "2". It decides which intent extras seed the filters and
     * which extras are passed on to FilterActivity.
     */
    String type;

    /**
     * month and dates hold two-digit, zero-padded parts used to build StartDate. For example,
     * month index 2 becomes "03" and day 7 becomes "07".
     */
    String month;
    Calendar myCalendar;
    /**
     * Date filter in yyyy-MM-dd form, sent as-is by GetOnlineVideos. It stays null unless the
     * datewise branch, the date picker or the filter result sets it.
     */
    String StartDate;
    String chapter;
    String topic;
    String dates;
    int myear, mmonth, mday;

    @BindView(R.id.SubmitBtn)
    CardView SubmitBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.VideoListRecyclerView)
    RecyclerView VideoListRecyclerView;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.FilterLayout)
    ImageView FilterLayout;
    VideoFeedAdapter videoFeedAdapter;
    @BindView(R.id.scrollToTop)
    FloatingActionButton scrollToTop;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.DateWiseLL)
    LinearLayout DateWiseLL;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.datePicker_Card)
    CardView datePicker_Card;
    @BindView(R.id.DatePickerLL)
    LinearLayout DatePickerLL;
    @BindView(R.id.SubjectSpinner)
    Spinner SubjectSpinner;
    @BindView(R.id.Subject_Card)
    CardView Subject_Card;
    @BindView(R.id.TopicEdT)
    EditText TopicEdT;
    @BindView(R.id.ChapterEdT)
    EditText ChapterEdT;

    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.SubjectFilterLL)
    LinearLayout SubjectFilterLL;
    @BindView(R.id.ClassTv)
    Spinner ClassTv;
    @BindView(R.id.Class_Card)
    CardView Class_Card;
    @BindView(R.id.SectionTv)
    Spinner SectionTv;
    @BindView(R.id.Section_Card)
    CardView Section_Card;
    @BindView(R.id.SuBJECTtV)
    Spinner SuBJECTtV;

    /**
     * Current filter ids, sent by GetOnlineVideos and forwarded to FilterActivity. Any of them
     * stays null when no branch of onCreate sets it.
     */
    String SubjectId, sectionID, standardID;
    /**
     * Parallel lists: index i of each id list matches index i of the matching name list shown in a
     * spinner. onItemSelected relies on this to turn a position into an id.
     */
    ArrayList<String> SubjectIdList;
    ArrayList<String> section_id;
    ArrayList<String> section_description;
    ArrayList<String> standard_id;
    ArrayList<String> standard_description;
    ArrayList<String> SubjectNameList;
    /**
     * Decides the request URLs, the fab's visibility and which extras are read and passed on. It
     * defaults to "4" when the pref is missing.
     */
    String loginType;
    /**
     * UserID goes into every request and into each auth token. relative_url is overwritten by each
     * subject-list request.
     */
    String relative_url, UserID;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Today's date, used only as the date picker's starting value.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private Date dateCompareOne;
    private Date dateCompareTwo;
    private String compareStringOne = "9:45";
    private String compareStringTwo = "1:45";
    private Date date;
    String EndMinutes, StartMinutes, format;

    /**
     * The single parser is kept per activity instance and used only by parseDate, so it reads
     * time-only strings such as "14:05:00".
     */
    public static final String inputFormat = "HH:mm:ss";
    SimpleDateFormat inputParser = new SimpleDateFormat(inputFormat);
    /**
     * A zero-padded 24-hour pattern, so that the plain string comparison in isHourInInterval
     * orders times correctly, for example "09:05" < "13:40".
     */
    private static String HOUR_FORMAT = "HH:mm";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_class);
        // Must run after setContentView and before any @BindView field is used below.
        ButterKnife.bind(this);
        final Intent intent = getIntent();

        loginType = MyFunctions.getSharedPrefs(OnlineClassActivity.this, "loginType", "4");
        // This branch takes UserID from prefs, hides the fab and loads subjects by student id.
        if (loginType.equals("4")) {
            UserID = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
            fab.setVisibility(View.GONE);
            GetSubjectList();
        } else if (loginType.equals("1") || loginType.equals("2")) {
            type = intent.getStringExtra("type");
            // The staff_admin branch takes UserID from the staff_id extra rather than from prefs,
            // so every later request is made with that staff id.
            if (type.equals("online_staff_admin")) {
                UserID = intent.getStringExtra("staff_id");
                sectionID = intent.getStringExtra("sectionID");
                standardID = intent.getStringExtra("standardID");
                SubjectId = intent.getStringExtra("subjectId");
            } else if (type.equals("online_staff")) {
                UserID = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
                sectionID = intent.getStringExtra("sectionID");
                standardID = intent.getStringExtra("standardID");
                SubjectId = intent.getStringExtra("subjectId");

            } else if (type.equals("datewise")) {
                final Calendar c = Calendar.getInstance();
                myear = c.get(Calendar.YEAR);
                mmonth = c.get(Calendar.MONTH);
                mday = c.get(Calendar.DAY_OF_MONTH);
                if ((mmonth + 1) < 10) {
                    month = "0" + (mmonth + 1);
                } else {
                    month = "" + (mmonth + 1);
                }

                if (mday < 10) {
                    dates = "0" + mday;
                } else {
                    dates = "" + mday;
                }
                StartDate = myear + "-" + month + "-" + dates;
                dateTv.setText(StartDate);
                UserID = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
            } else {
                standardID = intent.getStringExtra("standardID");
                sectionID = intent.getStringExtra("sectionID");
                UserID = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
                GetSubjectList();
            }
        } else {
            SubjectId = intent.getStringExtra("subjectId");
            UserID = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
            Log.d("onCreate", UserID);
            sectionID = intent.getStringExtra("sectionID");
            standardID = intent.getStringExtra("standardID");
            Log.d("onCreate", standardID + " " + sectionID);
        }


        // Opens FilterActivity with request code 1, passing the current filters so it can prefill
        // them; the answer arrives in onActivityResult. The datewise type passes only type,
        // loginType "3" passes the three ids, and "4" passes nothing.
        FilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(OnlineClassActivity.this, FilterActivity.class);
                if (loginType.equals("1") || loginType.equals("2")) {
                    intent.putExtra("type", type);
                    if (type.equals("online_staff_admin")) {
                        intent.putExtra("staff_id", UserID);
                        intent.putExtra("sectionID", sectionID);
                        intent.putExtra("standardID", standardID);
                        intent.putExtra("subjectId", SubjectId);
                    } else if (type.equals("online_staff")) {
                        intent.putExtra("sectionID", sectionID);
                        intent.putExtra("standardID", standardID);
                        intent.putExtra("subjectId", SubjectId);
                    } else if (!type.equals("datewise")) {
                        intent.putExtra("sectionID", sectionID);
                        intent.putExtra("standardID", standardID);
                    }
                } else if (loginType.equals("3")) {
                    intent.putExtra("sectionID", sectionID);
                    intent.putExtra("standardID", standardID);
                    intent.putExtra("subjectId", SubjectId);
                }
                startActivityForResult(intent, 1);

            }
        });

        // Any exception raised while colouring the status bar and toolbar is only printed, so the
        // screen still opens.
        try {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        scrollToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoListRecyclerView.scrollToPosition(0);
            }
        });
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The layout manager is set here, before any reply from GetOnlineVideos attaches an
        // adapter.
        VideoListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The fab is shown only for loginType "3". This overrides the earlier GONE in the "4"
        // branch, which has the same effect anyway.
        if (loginType.equals("3")) {
            fab.setVisibility(View.VISIBLE);
        } else {
            fab.setVisibility(View.GONE);
        }
        // Opens the add-video screen, passing UserID as user_id.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OnlineClassActivity.this, AddOnlineVideosActivity.class).putExtra("user_id", UserID));
            }
        });
        DatePickerLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePicker();
            }
        });
        // Reloads the list using whatever chapter and topic text and ids are current at the moment
        // of the tap.
        SubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetOnlineVideos();
            }
        });
        // The same listener is registered on all four spinners. A Spinner also reports its first
        // item once an adapter is set, which is what starts the class → section → subject chain.
        SubjectSpinner.setOnItemSelectedListener(this);
        ClassTv.setOnItemSelectedListener(this);
        SectionTv.setOnItemSelectedListener(this);
        SuBJECTtV.setOnItemSelectedListener(this);
    }

    /**
     * Builds a two-tab pager, Date Wise first and Subject Wise second, and lets tabLayout take its
     * tabs and titles from the pager.
     */
    private void setUpViewPager() {
        CustomPagerAdapter adapter = new CustomPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new DateWiseVideoFragment(), "Date Wise");
        adapter.addFrag(new onLineSubjectwiseFragment(), "Subject Wise");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Fetches the list every time the screen becomes visible. This includes the first show after
     * onCreate and every return from another screen, so the list reflects any changes made
     * elsewhere.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GetOnlineVideos();
    }

    /**
     * The dialog opens on today's date. The chosen date is shown unpadded as d-M-yyyy but stored
     * padded as yyyy-MM-dd; for example, day 4 with month index 0 shows "4-1-" plus the year,
     * while StartDate gets "-01-04" after the year.
     */
    private void datePicker() {

        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(OnlineClassActivity.this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        dateTv.setText(dayOfMonth + "-"
                                + (monthOfYear + 1) + "-" + year);
                        if ((monthOfYear + 1) < 10) {
                            month = "0" + (monthOfYear + 1);
                        } else {
                            month = "" + (monthOfYear + 1);
                        }
                        if (dayOfMonth < 10) {
                            dates = "0" + dayOfMonth;
                        } else {
                            dates = "" + dayOfMonth;
                        }
                        StartDate = year + "-" + month + "-" + dates;
                        Log.d("onDateSet", "" + (monthOfYear + 1));
                        // Picking a date reloads the list at once, with no tap on submit needed.
                        GetOnlineVideos();
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Requests the subject list for SubjectSpinner. Loginr type "4" sends only student_id; the
     * others send user_id, user_type_id=loginType and standard_id. On error the loading bar is
     * hidden and nothing else changes.
     */
    public void GetSubjectList() {
        loading.setVisibility(View.VISIBLE);
        if (loginType.equals("4")) {
            relative_url = "v4/getSubjectListStudent.php?" + "student_id=" + UserID;
        } else {
            relative_url = "v4/getSubjectListStudent.php?" + "user_id=" + UserID + "&user_type_id=" + loginType + "&standard_id=" + standardID;
        }
        MyFunctions.sop(relative_url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.GET, getResources().getString(R.string.base_url) + relative_url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                loading.setVisibility(View.GONE);
                GetSubjectSpinnerList(json);
                Log.d("onResponse", json.toString());
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                loading.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + error.getMessage());
            }
        });
        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Expects success, message and a parameters array of {subject_id, subject_name}. A missing key
     * throws JSONException, which is only printed. Both lists are recreated before the success
     * check, so a failed reply leaves them empty, and the message is shown as a toast.
     */
    public void GetSubjectSpinnerList(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            SubjectIdList = new ArrayList<>();
            SubjectNameList = new ArrayList<>();
            if (success) {
                JSONArray objparams = json.getJSONArray("parameters");
                for (int i = 0; i < objparams.length(); i++) {
                    JSONObject obj = objparams.getJSONObject(i);
                    SubjectIdList.add(obj.getString("subject_id"));
                    SubjectNameList.add(obj.getString("subject_name"));
                }
                // The adapter's positions line up with SubjectIdList, which onItemSelected uses
                // for SubjectSpinner.
                SubjectSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,SubjectNameList));
                Log.d("GetSubjectSpinnerList", SubjectIdList.toString());

            } else {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same request as GetSubjectList, but the reply fills the SuBJECTtV spinner instead.
     * It is triggered by picking a section.
     */
    public void GetSubjectListDateWise() {
        loading.setVisibility(View.VISIBLE);
        if (loginType.equals("4")) {
            relative_url = "v4/getSubjectListStudent.php?" + "student_id=" + UserID;
        } else {
            relative_url = "v4/getSubjectListStudent.php?" + "user_id=" + UserID + "&user_type_id=" + loginType + "&standard_id=" + standardID;
        }
        MyFunctions.sop(relative_url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.GET, getResources().getString(R.string.base_url) + relative_url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                loading.setVisibility(View.GONE);
                GetSubjectDateWiseSpinnerList(json);
                Log.d("onResponse", json.toString());
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                loading.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + error.getMessage());
            }
        });
        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Parses the same way as GetSubjectSpinnerList. Both methods write the shared SubjectIdList,
     * so whichever reply arrived last decides which ids the positions of both subject spinners map
     * to.
     */
    public void GetSubjectDateWiseSpinnerList(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            SubjectIdList = new ArrayList<>();
            SubjectNameList = new ArrayList<>();
            if (success) {
                JSONArray objparams = json.getJSONArray("parameters");
                for (int i = 0; i < objparams.length(); i++) {
                    JSONObject obj = objparams.getJSONObject(i);
                    SubjectIdList.add(obj.getString("subject_id"));
                    SubjectNameList.add(obj.getString("subject_name"));
                }
                SuBJECTtV.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,SubjectNameList));
                Log.d("GetSubjectSpinnerList", SubjectIdList.toString());

            } else {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the selected position into an id. Picking a class loads its sections, picking a
     * section loads its subjects, and picking a subject only sets SubjectId. Because a Spinner
     * reports position 0 when its adapter is set, filling ClassTv selects the first class, then
     * the first section, then the first subject, with no user input.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.SectionTv:
                sectionID = section_id.get(position);
                GetSubjectListDateWise();
                break;
            case R.id.SubjectSpinner:
                SubjectId = SubjectIdList.get(position);
                break;
            case R.id.ClassTv:
                standardID = standard_id.get(position);
                loadSectionDetailsFromServer();
                break;
            case R.id.SuBJECTtV:
                SubjectId = SubjectIdList.get(position);
                break;
        }
    }

    /**
     * With nothing selected, the current ids are left as they are.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * loginType "1" or "2" gets every section of the standard; any other loginType gets only the
     * sections handled by staff_id=UserID. The loading bar is hidden after the reply is parsed.
     */
    private void loadSectionDetailsFromServer() {
        loading.setVisibility(View.VISIBLE);
        String sel_standard_id = standardID;
        String url;
        if (loginType.equals("2") || loginType.equals("1")) {
            url = getResources().getString(R.string.base_url) + "getAllSectionByStandardId.php?" + "standard_id=" + sel_standard_id;
        } else {
            url = getResources().getString(R.string.base_url) + "StaffGetHandlingSectionByStd.php?" + "standard_id=" + sel_standard_id + "&staff_id=" + UserID;
        }
        MyFunctions.sop(url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.GET, url, null, new Response.Listener<JSONObject>() {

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
                MyFunctions.croutonAlert(OnlineClassActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Both lists are recreated first and the adapter is set whether or not success is true, so a
     * failed reply empties SectionTv. A message equal to the text "null" is replaced by a generic
     * alert.
     */
    private void setSectionDataToSpinner(JSONObject json) {
        section_description = new ArrayList<>();
        section_id = new ArrayList<>();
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
            } else {
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(this, msg);
                } else {
                    MyFunctions.croutonAlert(this, "No data from server");
                }
            }
            SectionTv.setAdapter(new ArrayAdapter<>(OnlineClassActivity.this, android.R.layout.simple_spinner_item, section_description));
        } catch (JSONException e) {
            MyFunctions.croutonAlert(OnlineClassActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the chapter and topic boxes fresh on each call, so blank boxes send empty strings,
     * while unset ids are sent as null. A null body (a non-2xx reply) or a network failure only
     * hides the loading bar, leaving the old list on screen.
     */
    public void GetOnlineVideos() {
        loading.setVisibility(View.VISIBLE);
        topic = TopicEdT.getText().toString().trim();
        chapter = ChapterEdT.getText().toString().trim();

        // The auth token is the md5 of a fixed prefix followed by UserID, rebuilt for each
        // request. The other calls below build it the same way.
        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        GetOnlineVideosRequest getOnlineVideosRequest = new GetOnlineVideosRequest(UserID, loginType, auth_token, StartDate, chapter, topic, SubjectId, standardID, sectionID);
        Call<GetOnlineVideosResponse> call = MyFunctions.getApi(this).getOnlineVideos(getOnlineVideosRequest);

        call.enqueue(new Callback<GetOnlineVideosResponse>() {
            @Override
            public void onResponse(Call<GetOnlineVideosResponse> call, retrofit2.Response<GetOnlineVideosResponse> response) {
                loading.setVisibility(View.GONE);
                GetOnlineVideosResponse getOnlineVideosResponse = response.body();
                if (getOnlineVideosResponse != null) {
                    if (getOnlineVideosResponse.isSuccess()) {
                        // The scroll-to-top button appears only when at least one video came back.
                        if (getOnlineVideosResponse.getParameters().size() > 0) {
                            scrollToTop.setVisibility(View.VISIBLE);
                        } else {
                            scrollToTop.setVisibility(View.GONE);
                        }
                        VideoListRecyclerView.setVisibility(View.VISIBLE);
                        // The adapter is replaced wholesale on each successful reply, and it
                        // receives the current section and class ids.
                        videoFeedAdapter = new VideoFeedAdapter(OnlineClassActivity.this, getOnlineVideosResponse.getParameters(), sectionID, standardID);
                        VideoListRecyclerView.setAdapter(videoFeedAdapter);
                        // Stops the RecyclerView from sending nested-scroll events to its
                        // CoordinatorLayout parent.
                        ViewCompat.setNestedScrollingEnabled(VideoListRecyclerView, false);
                    } else {
                        scrollToTop.setVisibility(View.GONE);
                        VideoListRecyclerView.setVisibility(View.GONE);
                        Toast.makeText(OnlineClassActivity.this, getOnlineVideosResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetOnlineVideosResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Asks the server to flip the like state: is_like "0" sends 1, and any other number sends 0.
     * On success the bean's is_like is taken from the server's value rather than from new_state,
     * and the icon and count are set from the reply.
     */
    public void LikeDislike(final String video_id, final GetOnlineVideosResponse.ParametersBean parametersBean, final ImageView likeUnLikeImg, final TextView likeCountTv) {
        loading.setVisibility(View.VISIBLE);

        int new_state = Integer.valueOf(parametersBean.getIs_like()) == 0 ? 1 : 0;
        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        OnlineLikeRequest onlineLikeRequest = new OnlineLikeRequest(UserID, loginType, auth_token, video_id, "" + new_state);
        Call<OnlineLikeResponse> call = MyFunctions.getApi(this).getLike(onlineLikeRequest);

        call.enqueue(new Callback<OnlineLikeResponse>() {
            @Override
            public void onResponse(Call<OnlineLikeResponse> call, retrofit2.Response<OnlineLikeResponse> response) {
                loading.setVisibility(View.GONE);
                OnlineLikeResponse body = response.body();
                if (body != null) {
                    if (body.isSuccess()) {
                        parametersBean.setIs_like(String.valueOf(body.getParameters().getIs_like()));
                        if (body.getParameters().getIs_like() == 1) {
                            likeUnLikeImg.setImageDrawable(ContextCompat.getDrawable(OnlineClassActivity.this, R.drawable.online_like));
                            likeCountTv.setText("" + body.getParameters().getLike_count());
                        } else {
                            likeUnLikeImg.setImageDrawable(ContextCompat.getDrawable(OnlineClassActivity.this, R.drawable.online_unlike));
                            likeCountTv.setText("" + body.getParameters().getLike_count());
                        }
                        // The image is re-enabled only on a successful reply. Other outcomes leave
                        // its enabled state as it was.
                        likeUnLikeImg.setEnabled(true);
                    } else {
                        MyFunctions.toastShort(OnlineClassActivity.this, body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineLikeResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Records a view and then opens the player whenever a body comes back, whether success is true
     * or false. A null body or a network failure opens nothing.
     */
    public void PutViews(final GetOnlineVideosResponse.ParametersBean parametersBean) {
        loading.setVisibility(View.VISIBLE);

        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        PutViewRequest putViewRequest = new PutViewRequest(auth_token, UserID, parametersBean.getVideo_id(), loginType);
        Call<PutViewResponse> call = MyFunctions.getApi(this).addViews(putViewRequest);

        call.enqueue(new Callback<PutViewResponse>() {
            @Override
            public void onResponse(Call<PutViewResponse> call, retrofit2.Response<PutViewResponse> response) {
                loading.setVisibility(View.GONE);
                PutViewResponse putViewResponse = response.body();
                if (putViewResponse != null) {
                    if (putViewResponse.isSuccess()) {
                        // The YouTube id is taken from a youtube.com or youtu.be link. For any
                        // other host video_id stays null and no screen is started.
                        String video_id = null;
                        String youTubeUrl = parametersBean.getVideo_url();
                        if (youTubeUrl.contains("youtube.com")) {
                            video_id = MyFunctions.getYouTubeVideoId(youTubeUrl);
                        } else if (youTubeUrl.contains("youtu.be")) {
                            video_id = MyFunctions.extractYouTubeId(youTubeUrl);
                        }
                        if (video_id != null) {
                            Log.d("onClick", video_id);
                            startActivity(new Intent(OnlineClassActivity.this, VideoView.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("video_id", video_id).putExtra("title", parametersBean.getTitle()));
                        }
                    } else {
                        String video_id = null;
                        String youTubeUrl = parametersBean.getVideo_url();
                        if (youTubeUrl.contains("youtube.com")) {
                            video_id = MyFunctions.getYouTubeVideoId(youTubeUrl);
                        } else if (youTubeUrl.contains("youtu.be")) {
                            video_id = MyFunctions.extractYouTubeId(youTubeUrl);
                        }
                        if (video_id != null) {
                            Log.d("onClick", video_id);
                            startActivity(new Intent(OnlineClassActivity.this, VideoView.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("video_id", video_id).putExtra("title", parametersBean.getTitle()));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PutViewResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Records a view and then, whenever a body comes back, saves the video id in shared prefs
     * under key "1" and opens OnlineDetailedVideoActivity. The video id is not put in that intent;
     * only standardID and sectionID are.
     */
    public void PutImageViews(final GetOnlineVideosResponse.ParametersBean parametersBean) {
        loading.setVisibility(View.VISIBLE);

        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        PutViewRequest putViewRequest = new PutViewRequest(auth_token, UserID, parametersBean.getVideo_id(), loginType);
        Call<PutViewResponse> call = MyFunctions.getApi(this).addViews(putViewRequest);

        call.enqueue(new Callback<PutViewResponse>() {
            @Override
            public void onResponse(Call<PutViewResponse> call, retrofit2.Response<PutViewResponse> response) {
                loading.setVisibility(View.GONE);
                PutViewResponse putViewResponse = response.body();
                if (putViewResponse != null) {
                    if (putViewResponse.isSuccess()) {
                        MyFunctions.setSharedPrefs(OnlineClassActivity.this, "1", parametersBean.getVideo_id());
                        startActivity(new Intent(OnlineClassActivity.this, OnlineDetailedVideoActivity.class).putExtra("standardID", standardID).putExtra("sectionID", sectionID));
                    } else {
                        MyFunctions.setSharedPrefs(OnlineClassActivity.this, "1", parametersBean.getVideo_id());
                        startActivity(new Intent(OnlineClassActivity.this, OnlineDetailedVideoActivity.class).putExtra("standardID", standardID).putExtra("sectionID", sectionID));
                    }
                }
            }

            @Override
            public void onFailure(Call<PutViewResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds full start and end strings from interaction_date plus each time, converts them to
     * epoch milliseconds and compares them with the current time. For example, with a start of
     * 10:00:00, an end of 11:00:00 and a time of 10:30, the row shows as live. A current time
     * exactly equal to the start or the end matches no branch, so the views keep their previous
     * state.
     */
    public void compareDates(String start_time, String end_time, LinearLayout liveIntractionLL, TextView statusTv, ImageView joinMeeting, View view, final String interaction_date, LinearLayout contentLL, TextView dateTimeTv, final LinearLayout joinLL) {
        Calendar now = Calendar.getInstance();
        // Calendar.HOUR is the 12-hour clock, so 15:20 logs hour 3. These values are used only for
        // logging.
        int hour = now.get(Calendar.HOUR);
        int minute = now.get(Calendar.MINUTE);
        Log.d("compareDates", "hour :" + hour + " minute :" + minute);


        SimpleDateFormat complete_date_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currTime = new Date();
        long currentTime = System.currentTimeMillis();

        // convertable expects the string returned by dateFormatterConvert in the pattern "dd, MMM
        // yy hh:mm a".
        long STARTtime = OnlineClassActivity.convertable(MyFunctions.dateFormatterConvert(interaction_date + " " + start_time));
        long ENDtime = OnlineClassActivity.convertable(MyFunctions.dateFormatterConvert(interaction_date + " " + end_time));
        Log.d("START_time", STARTtime + "");
        Log.d("END_time", ENDtime + "");
        Log.d("CURRENT", currentTime + "");

        // Live state: shows the join icon and a blinking status in red.
        if (currentTime > STARTtime && currentTime < ENDtime) {
            Log.d("final_check_interaction", "LIVE");
            liveIntractionLL.setVisibility(View.VISIBLE);
            joinMeeting.setVisibility(View.VISIBLE);
            contentLL.setVisibility(View.VISIBLE);
            // Fades from 0 to 1 over 50 ms after a 20 ms offset, reversing forever, which makes
            // the status text blink.
            Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(50); //You can manage the blinking time with this parameter
            anim.setStartOffset(20);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            statusTv.startAnimation(anim);
            statusTv.setTextColor(getResources().getColor(R.color.red));
            statusTv.setEnabled(true);
        } else if (currentTime < STARTtime) {
            liveIntractionLL.setVisibility(View.VISIBLE);
            joinMeeting.setVisibility(View.GONE);
            joinLL.setVisibility(View.GONE);
            dateTimeTv.setVisibility(View.VISIBLE);
            dateTimeTv.setText(MyFunctions.NewdateFormatterConvert(interaction_date + " " + start_time) + " - " + MyFunctions.NewdateFormatterConvert(interaction_date + " " + end_time) + " on " + interaction_date);
            dateTimeTv.setTextColor(getResources().getColor(R.color.black));
            view.setVisibility(View.GONE);
            statusTv.setEnabled(false);
            contentLL.setVisibility(View.VISIBLE);
            Log.d("final_check_interaction", "NOT YET STARTED");
        } else if (currentTime > ENDtime) {
            dateTimeTv.setVisibility(View.VISIBLE);
            joinLL.setVisibility(View.GONE);
            liveIntractionLL.setVisibility(View.VISIBLE);
            joinMeeting.setVisibility(View.GONE);
            dateTimeTv.setText("Session has Ended");
            dateTimeTv.setTextColor(getResources().getColor(R.color.black));
            view.setVisibility(View.GONE);
            statusTv.setEnabled(false);
            contentLL.setVisibility(View.VISIBLE);
            Log.d("final_check_interaction", "LIVE FINISHED");
        }

        String nowTime = getCurrentHour();
        // replace removes every ":00" in the string: "10:30:00" becomes "10:30", but "10:00:00"
        // becomes "10". The interval check below only feeds the log.
        String start = start_time.replace(":00", "");
        String end = end_time.replace(":00", "");
        System.out.println(nowTime + " between " + start + "-" + end + "?");
        System.out.println(isHourInInterval(nowTime, start, end));
        Log.d("i", nowTime + " between " + start + "-" + end + "?");
        Log.d("i", isHourInInterval(nowTime, start, end) + "");
    }

    /**
     * Parses with the default locale and time zone and returns epoch milliseconds. A parse failure
     * is printed.
     */
    public static Long convertable(String value) {
        SimpleDateFormat input = new SimpleDateFormat("dd, MMM yy hh:mm a");
        Date d = null;
        try {
            d = input.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    /**
     * Parses a time-only "HH:mm:ss" string, so the result falls on the epoch day. On a parse
     * failure it returns Date(0).
     */
    public Date parseDate(String date) {

        try {
            return inputParser.parse(date);
        } catch (java.text.ParseException e) {
            return new Date(0);
        }
    }

    /**
     * Gives the current time as zero-padded 24-hour "HH:mm"; for example, 9:05 PM gives "21:05".
     */
    public static String getCurrentHour() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdfHour = new SimpleDateFormat(HOUR_FORMAT);
        String hour = sdfHour.format(cal.getTime());
        return hour;
    }

    /**
     * Uses a plain string comparison that includes both ends. It orders times correctly only when
     * all three strings share the same zero-padded shape: "9:45" compares greater than "10:00"
     * because '9' > '1'. A start later than the end makes the result false for every target.
     */
    public static boolean isHourInInterval(String target, String start, String end) {
        return ((target.compareTo(start) >= 0)
                && (target.compareTo(end) <= 0));
    }

    /**
     * Tests whether the current "HH:mm" lies between start and end, including both ends.
     */
    public static boolean isNowInInterval(String start, String end) {
        return isHourInInterval(getCurrentHour(), start, end);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone into epoch milliseconds. A parse
     * failure is printed.
     */
    public static Long getTimeMillisecond(String value) {
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = input.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    /**
     * Sends the new status for one video. On success the message is shown as a toast and the whole
     * list is reloaded so the change appears; on failure only the message is shown.
     */
    public void IsActiveVideoORNot(final String video_id, final String status) {
        loading.setVisibility(View.VISIBLE);

        String auth = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        ActiveStatusRequest request = new ActiveStatusRequest(auth, UserID, loginType, video_id, status);
        Call<ActiveStatusResponse> call = MyFunctions.getApi(this).ChangeStatus(request);

        call.enqueue(new Callback<ActiveStatusResponse>() {
            @Override
            public void onResponse(Call<ActiveStatusResponse> call, retrofit2.Response<ActiveStatusResponse> response) {
                loading.setVisibility(View.GONE);
                ActiveStatusResponse statusResponse = response.body();
                if (statusResponse != null) {
                    if (statusResponse.isSuccess()) {
                        Toast.makeText(OnlineClassActivity.this, statusResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        GetOnlineVideos();
                    } else {
                        Toast.makeText(OnlineClassActivity.this, statusResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ActiveStatusResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * loginType "1" or "2" lists every standard for the login_id pref; any other loginType lists
     * the standards handled by staff_id=UserID. The reply fills ClassTv, whose automatic
     * first-item selection then starts the section and subject requests.
     */
    private void loadAllStandardsFromServer() {
        loading.setVisibility(View.VISIBLE);
        String url;
        if (loginType.equals("2") || loginType.equals("1")) {
            url = getResources().getString(R.string.base_url) + "getAllStandardsInSchool.php?" + "login_id=" + MyFunctions.getSharedPrefs(OnlineClassActivity.this, "login_id", "");
        } else {
            url = getResources().getString(R.string.base_url) + "StaffGetHandlingStandards.php?staff_id=" + UserID;
        }
        MyFunctions.sop(url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.GET, url, null, new Response.Listener<JSONObject>() {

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
                MyFunctions.croutonAlert(OnlineClassActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * The lists are recreated first, but ClassTv gets an adapter only on success. A message equal
     * to the text "null" is replaced by a generic alert.
     */
    private void setStdDataToSpinner(JSONObject json) {
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();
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
                ClassTv.setAdapter(new ArrayAdapter<>(OnlineClassActivity.this, android.R.layout.simple_spinner_item, standard_description));
            } else {
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(OnlineClassActivity.this, msg);
                } else {
                    MyFunctions.croutonAlert(OnlineClassActivity.this, "No Standard data from server");
                }
            }

        } catch (JSONException e) {
            MyFunctions.croutonAlert(OnlineClassActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Only request code 1 (the filter screen) is handled, and resultCode is not checked. A null
     * data intent throws inside the try, which is caught, so the filters stay unchanged but the
     * list still reloads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            try {
                // Any extra missing from the result comes back as null, which clears that filter
                // for the next request.
                StartDate = data.getStringExtra("StartDate");
                ChapterEdT.setText(data.getStringExtra("chapter"));
                TopicEdT.setText(data.getStringExtra("topic"));
                SubjectId = data.getStringExtra("SubjectId");
                standardID = data.getStringExtra("standardID");
                sectionID = data.getStringExtra("sectionID");
            } catch (Exception e) {
                e.printStackTrace();
            }

            GetOnlineVideos();
        }
    }
}
