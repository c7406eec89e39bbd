/*
 * Collects and posts a new online class. onCreate resets the form through ClearAll and wires the
 * date and time pickers. Standard, section and subject lists are fetched with Volley by loadList
 * and offered in a dialog built by showChooser. The public setters GetSTandardId, GetSectionId and
 * getSubject_Id receive the picked ids, and the static instance lets them be reached from outside.
 * missingField checks the form, and PostOnlineVideos sends it with Retrofit, closing the screen on
 * success. A picked image is turned into a string by onActivityResult and kept in image.
 */
package com.normenia.OnlineClassVideos;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.OnlineClassVideos.Adapter.StandardSectionAdapter;
import com.normenia.api.request.PostOnlineVideosRequest;
import com.normenia.api.response.PostOnlineVideosResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Staff post a new online class (v4/addOnlineVideos.php): a YouTube link or an image, its title,
 * chapter, part, topic and description, the period it is shown, one standard with one or more of
 * its sections and a subject (each picked in a StandardSectionAdapter dialog, which reports back
 * through getInstance()), an optional live interaction and whether it carries marks.
 */
public class AddOnlineVideosActivity extends BaseActivity {

    /**
     * Request code passed with the image chooser and matched again in onActivityResult.
     */
    private static final int IMAGE_SELECT_CODE = 1;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.EdtDescription)
    EditText EdtDescription;
    @BindView(R.id.EdtTitle)
    EditText EdtTitle;
    @BindView(R.id.EdtChapter)
    EditText EdtChapter;
    @BindView(R.id.EdtPart)
    EditText EdtPart;
    @BindView(R.id.EdtTopic)
    EditText EdtTopic;
    @BindView(R.id.EdtVideoUrl)
    EditText EdtVideoUrl;
    @BindView(R.id.StartDateTv)
    TextView StartDateTv;
    @BindView(R.id.StartTimeTv)
    TextView StartTimeTv;
    @BindView(R.id.EndDateTv)
    TextView EndDateTv;
    @BindView(R.id.EndTimeTv)
    TextView EndTimeTv;
    @BindView(R.id.TypeTv)
    TextView TypeTv;
    @BindView(R.id.StandardTv)
    TextView StandardTv;
    @BindView(R.id.SectionTv)
    TextView SectionTv;
    @BindView(R.id.SubjectTv)
    TextView SubjectTv;
    @BindView(R.id.ClearBtn)
    Button ClearBtn;
    @BindView(R.id.CreateBtn)
    Button CreateBtn;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.EdtVideoImage)
    TextView EdtVideoImage;
    @BindView(R.id.LiveIntractionLL)
    LinearLayout LiveIntractionLL;
    @BindView(R.id.MarksRG)
    RadioGroup MarksRG;
    @BindView(R.id.YesRB)
    RadioButton YesRB;
    @BindView(R.id.NoRB)
    RadioButton NoRB;
    @BindView(R.id.DueDateLL)
    LinearLayout MeetingDateLL;
    @BindView(R.id.dateTv)
    TextView MeetingDateTv;
    @BindView(R.id.MeetingStartTimeTv)
    TextView MeetingStartTimeTv;
    @BindView(R.id.MeetingEndTimeTv)
    TextView MeetingEndTimeTv;
    @BindView(R.id.MeetingUrlEdt)
    EditText MeetingUrlEdt;
    @BindView(R.id.ImageUrlLL)
    LinearLayout ImageUrlLL;
    @BindView(R.id.VideoUrlLL)
    LinearLayout VideoUrlLL;
    @BindView(R.id.UploadRG)
    RadioGroup UploadRG;
    @BindView(R.id.VideoRB)
    RadioButton VideoRB;
    @BindView(R.id.ImageRB)
    RadioButton ImageRB;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.MeetingUrlLL)
    LinearLayout MeetingUrlLL;

    /**
     * The live screen, or null before onCreate and after onDestroy, so any caller of getInstance
     * has to handle null.
     */
    private static AddOnlineVideosActivity instance = null;
    /**
     * The index matters: setLive uses entry 1 for live and entry 0 for a normal class.
     */
    static final String[] TYPES = {"Class", "Live Interaction"};
    String UserID, loginType;
    /**
     * Empty means not chosen yet. sectionID holds comma-joined ids, and image holds the string
     * made from the picked file.
     */
    String standardID = "", sectionID = "", subjectID = "", image = "";
    /**
     * Turns on the meeting block; PostOnlineVideos sends the meeting fields only while it is true.
     */
    boolean live = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_online_videos);
        ButterKnife.bind(this);
        // Set first, so dialogs opened from this screen can reach it at once.
        instance = this;

        try {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // UserID comes from the launching intent and is used in every list URL and in the auth
        // token; loginType falls back to "3".
        UserID = getIntent().getStringExtra("user_id");
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "3");
        // ClearAll doubles as the initial state: Video upload, no marks, and not live.
        ClearAll();

        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        UploadRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Exactly one of the URL and image rows is shown, matching the upload radio
                // button.
                VideoUrlLL.setVisibility(checkedId == R.id.VideoRB ? View.VISIBLE : View.GONE);
                ImageUrlLL.setVisibility(checkedId == R.id.ImageRB ? View.VISIBLE : View.GONE);
            }
        });
        EdtVideoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks any app that can open images; the result arrives in onActivityResult under
                // IMAGE_SELECT_CODE.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                try {
                    startActivityForResult(Intent.createChooser(intent, "Select an Image"), IMAGE_SELECT_CODE);
                } catch (Exception e) {
                    // If launching the chooser throws, the user is told to install a file manager
                    // instead of the screen crashing.
                    Toast.makeText(AddOnlineVideosActivity.this, "Please install a File Manager.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        TypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(AddOnlineVideosActivity.this).setTitle("Type")
                        .setItems(TYPES, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Index 1 of TYPES is "Live Interaction".
                                setLive(which == 1);
                            }
                        }).show();
            }
        });
        datePicker(StartDateTv, StartDateTv);
        datePicker(EndDateTv, EndDateTv);
        // The whole MeetingDateLL row reacts to taps, while the date is written into
        // MeetingDateTv.
        datePicker(MeetingDateLL, MeetingDateTv);
        timePicker(StartTimeTv);
        timePicker(EndTimeTv);
        timePicker(MeetingStartTimeTv);
        timePicker(MeetingEndTimeTv);
        StandardTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode "0" marks the standard list; section uses "1" and subject "2", and only "1"
                // gets a Done button.
                loadList("StaffGetHandlingStandards.php?staff_id=" + UserID, "standard_id", "standard_description", "Select Standard", StandardTv, "0");
            }
        });
        SectionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sections and subjects are fetched per standard, so both need standardID first.
                if (standardID.equals("")) {
                    Toast.makeText(AddOnlineVideosActivity.this, "Please Select the Standard", Toast.LENGTH_SHORT).show();
                } else {
                    loadList("StaffGetHandlingSectionByStd.php?standard_id=" + standardID + "&staff_id=" + UserID, "section_id", "section_description", "Select Sections", SectionTv, "1");
                }
            }
        });
        SubjectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (standardID.equals("")) {
                    Toast.makeText(AddOnlineVideosActivity.this, "Please Select the Standard", Toast.LENGTH_SHORT).show();
                } else {
                    loadList("v4/getSubjectListStudent.php?user_id=" + UserID + "&user_type_id=" + loginType + "&standard_id=" + standardID, "subject_id", "subject_name", "Select Subject", SubjectTv, "2");
                }
            }
        });
        ClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClearAll();
            }
        });
        CreateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String missing = missingField();
                if (missing != null) {
                    Toast.makeText(AddOnlineVideosActivity.this, "Please Enter the " + missing, Toast.LENGTH_SHORT).show();
                } else {
                    PostOnlineVideos();
                }
            }
        });
    }

    /**
     * May be null; see instance.
     */
    public static AddOnlineVideosActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        // Clears only if no newer screen has replaced it, so a late onDestroy of an old screen
        // cannot null the current one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public void GetSTandardId(String standard_id) {
        // A new standard invalidates the section and subject picked for the old one, so both ids
        // and texts are cleared. Picking the same standard again keeps them.
        if (!standard_id.equals(standardID)) {
            sectionID = "";
            subjectID = "";
            SectionTv.setText("");
            SubjectTv.setText("");
        }
        standardID = standard_id;
    }

    public void GetSectionId(ArrayList<String> section_id, ArrayList<String> section_description) {
        // ArrayList.toString gives "[3, 7]", and stripping brackets and spaces leaves "3,7".
        // Spaces inside the descriptions are removed too, so "Section A" shows as "SectionA". An
        // empty list gives "", which missingField reports as "Section".
        sectionID = section_id.toString().replace("[", "").replace("]", "").replace(" ", "");
        SectionTv.setText(section_description.toString().replace("[", "").replace("]", "").replace(" ", ""));
    }

    public void getSubject_Id(String subject_id) {
        subjectID = subject_id;
    }

    private void setLive(boolean isLive) {
        // The flag, the TypeTv text and the meeting block visibility are changed together, so they
        // never disagree.
        live = isLive;
        TypeTv.setText(TYPES[isLive ? 1 : 0]);
        LiveIntractionLL.setVisibility(isLive ? View.VISIBLE : View.GONE);
    }

    public void ClearAll() {
        // Every text input and picked label is emptied and all ids are reset, so a cleared form
        // fails missingField until it is filled again.
        for (EditText editText : new EditText[]{EdtTitle, EdtDescription, EdtChapter, EdtPart, EdtTopic, EdtVideoUrl, MeetingUrlEdt}) {
            editText.setText("");
        }
        for (TextView textView : new TextView[]{StartDateTv, StartTimeTv, EndDateTv, EndTimeTv, StandardTv, SectionTv, SubjectTv, MeetingDateTv, MeetingStartTimeTv, MeetingEndTimeTv, EdtVideoImage}) {
            textView.setText("");
        }
        standardID = "";
        sectionID = "";
        subjectID = "";
        image = "";
        VideoRB.setChecked(true);
        // Visibility is also set directly, because setChecked on an already checked VideoRB fires
        // no UploadRG change.
        VideoUrlLL.setVisibility(View.VISIBLE);
        ImageUrlLL.setVisibility(View.GONE);
        NoRB.setChecked(true);
        setLive(false);
    }

    /** The label of the first required input still empty, or null when the post is complete. */
    private String missingField() {
        // Checks run in order and the first gap wins. Description, part, topic and the meeting URL
        // are never required, and the meeting date and times are required only when live.
        if (VideoRB.isChecked() && EdtVideoUrl.getText().toString().trim().equals("")) return "Video Url";
        if (ImageRB.isChecked() && image.equals("")) return "Image";
        if (EdtTitle.getText().toString().trim().equals("")) return "Title";
        if (EdtChapter.getText().toString().trim().equals("")) return "Chapter";
        if (StartDateTv.getText().toString().equals("") || StartTimeTv.getText().toString().equals("")) return "Start Date and Time";
        if (EndDateTv.getText().toString().equals("") || EndTimeTv.getText().toString().equals("")) return "End Date and Time";
        if (standardID.equals("")) return "Standard";
        if (sectionID.equals("")) return "Section";
        if (subjectID.equals("")) return "Subject";
        if (live && (MeetingDateTv.getText().toString().equals("") || MeetingStartTimeTv.getText().toString().equals("")
                || MeetingEndTimeTv.getText().toString().equals(""))) return "Meeting Date and Time";
        return null;
    }

    /** A tap on view picks a date, shown in textView as yyyy-MM-dd, the form the server takes. */
    private void datePicker(View view, final TextView textView) {
        // view and textView are separate parameters so a whole row can be the tap target while the
        // date lands in its label. The month gets one added because the picker counts from zero.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(AddOnlineVideosActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
                        textView.setText(year + "-" + MyFunctions.pad(monthOfYear + 1) + "-" + MyFunctions.pad(dayOfMonth));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /** A tap on textView picks a time, shown as HH:mm. */
    private void timePicker(final TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                // The dialog shows a 12-hour clock, but the label keeps 24-hour hour and minute;
                // for example, 14 and 30 give "14:30".
                new TimePickerDialog(AddOnlineVideosActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
                        textView.setText(MyFunctions.pad(hourOfDay) + ":" + MyFunctions.pad(minute));
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false).show();
            }
        });
    }

    /** Loads a list (ids under idKey, names under nameKey) and offers it in a chooser dialog of the given mode. */
    private void loadList(String relative_url, final String idKey, final String nameKey, final String title, final TextView textView, final String type) {
        // The loader is hidden again on every path: success, a server failure message, a parse
        // error, and a network error.
        loader.setVisibility(View.VISIBLE);
        String url = getResources().getString(R.string.base_url) + relative_url;
        MyFunctions.sop(url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                loader.setVisibility(View.GONE);
                MyFunctions.sop(json.toString());
                try {
                    // Expects "success", and on success a "parameters" array whose objects carry
                    // idKey and nameKey. ids and names are filled in the same loop, so index i of
                    // each list refers to the same item.
                    if (json.getBoolean("success")) {
                        ArrayList<String> ids = new ArrayList<>();
                        ArrayList<String> names = new ArrayList<>();
                        JSONArray params = json.getJSONArray("parameters");
                        for (int i = 0; i < params.length(); i++) {
                            // A missing key throws JSONException, which ends up as "Bad Response
                            // From Server".
                            ids.add(params.getJSONObject(i).getString(idKey));
                            names.add(params.getJSONObject(i).getString(nameKey));
                        }
                        // An empty array still opens the chooser, just with no rows.
                        showChooser(ids, names, title, textView, type);
                    } else {
                        // When success is false, the server's own message is shown.
                        MyFunctions.croutonAlert(AddOnlineVideosActivity.this, json.getString("message"));
                    }
                } catch (JSONException e) {
                    MyFunctions.croutonAlert(AddOnlineVideosActivity.this, "Bad Response From Server");
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(AddOnlineVideosActivity.this, "Could't Contact the Sever");
                loader.setVisibility(View.GONE);
            }
        });
        // Requests go through AppController's shared Volley queue.
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Opens the chooser for one list; the adapter receives the ids, names, the label to fill, the
     * mode and the Done button.
     */
    private void showChooser(ArrayList<String> ids, ArrayList<String> names, String title, TextView textView, String type) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_online_select);
        ((TextView) dialog.findViewById(R.id.class_TV)).setText(title);
        Button done = dialog.findViewById(R.id.DoneBtn);
        // only the several-sections mode is closed with Done; the others close on a tap
        done.setVisibility(type.equals("1") ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new StandardSectionAdapter(this, ids, names, dialog, textView, type, done));
        dialog.show();
    }

    public void PostOnlineVideos() {
        loader.setVisibility(View.VISIBLE);
        // Token is the md5 of a fixed prefix joined to UserID.
        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        boolean video = VideoRB.isChecked();
        // Video mode sends "1" with the URL and an empty image; image mode sends "0" with only the
        // image string. Times get ":00" appended, so "14:30" becomes "14:30:00", and the meeting
        // fields are empty unless live.
        PostOnlineVideosRequest request = new PostOnlineVideosRequest(UserID, loginType, auth_token,
                EdtTitle.getText().toString().trim(), EdtDescription.getText().toString().trim(),
                EdtChapter.getText().toString().trim(), EdtPart.getText().toString().trim(), EdtTopic.getText().toString().trim(),
                video ? "1" : "0", video ? EdtVideoUrl.getText().toString().trim() : "", video ? "" : image,
                StartDateTv.getText() + " " + StartTimeTv.getText() + ":00", EndDateTv.getText() + " " + EndTimeTv.getText() + ":00",
                standardID, sectionID, subjectID, live ? "1" : "0",
                live ? MeetingDateTv.getText().toString() : "", live ? MeetingStartTimeTv.getText() + ":00" : "",
                live ? MeetingEndTimeTv.getText() + ":00" : "", live ? MeetingUrlEdt.getText().toString().trim() : "",
                YesRB.isChecked() ? "1" : "0");
        Call<PostOnlineVideosResponse> call = MyFunctions.getApi(this).postOnlineVideos(request);
        call.enqueue(new Callback<PostOnlineVideosResponse>() {
            @Override
            public void onResponse(Call<PostOnlineVideosResponse> call, retrofit2.Response<PostOnlineVideosResponse> response) {
                loader.setVisibility(View.GONE);
                PostOnlineVideosResponse body = response.body();
                // A null body only hides the loader.
                if (body != null) {
                    Toast.makeText(AddOnlineVideosActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                    // Only success closes the screen; otherwise the server message is shown and
                    // the form stays as it was.
                    if (body.isSuccess()) {
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<PostOnlineVideosResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
                MyFunctions.croutonAlert(AddOnlineVideosActivity.this, "Could't Contact the Sever");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result changes nothing, so a previously picked image is
        // kept.
        if (requestCode == IMAGE_SELECT_CODE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = PathUtilz.getPathFromUri(this, data.getData());
            // If PathUtilz cannot turn the URI into a file, the pick is rejected and image stays
            // as it was.
            if (file == null) {
                Toast.makeText(this, "Attach Some other file", Toast.LENGTH_SHORT).show();
            } else {
                // The file's content, as the string MyFunctions.getStringFile returns, is what
                // PostOnlineVideos sends; the label shows only the file name.
                image = MyFunctions.getStringFile(file);
                EdtVideoImage.setText(file.getName());
            }
        }
    }
}
