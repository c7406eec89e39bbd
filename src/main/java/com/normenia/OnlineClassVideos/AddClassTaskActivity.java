/*
 * Builds and submits a class task for one online-class post. onCreate fills the post header from
 * intent extras and wires four radio groups, so a change of task type or test kind reruns
 * showForType, which hides and shows the input blocks. missingField then reads those same
 * visibilities to decide which inputs are required, and AddClassTask reads them again to decide
 * what to send. MCQ options live in two lists, optionData shown in OptionRv and
 * correctOPtionSpinnerData offered in the correct-option dialog, which grow together. Attachments
 * come from the inherited AttachmentActivity setup and its file lists.
 */
package com.normenia.OnlineClassVideos;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.Adapter.ChooseCorrectOptionAdapter;
import com.normenia.OnlineClassVideos.Adapter.EnterNewOptionAdapter;
import com.normenia.OnlineClassVideos.ModalData.NewOptionDATA;
import com.normenia.api.response.AddClassTaskResponse;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Staff add a class task to the current online-class post (v4/addAssignment.php): an Assignment,
 * Instruction, Study Material or Online Test (Subjective, or MCQ with its options and correct
 * option), with marks, a due date and time and attached files where the type takes them.
 */
public class AddClassTaskActivity extends AttachmentActivity {

    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.TitleRL)
    RelativeLayout TitleRL;
    @BindView(R.id.AssignMentLL)
    LinearLayout AssignMentLL;
    @BindView(R.id.AssignMentRB)
    RadioButton AssignMentRB;
    @BindView(R.id.InstructionRB)
    RadioButton InstructionRB;
    @BindView(R.id.StudyMaterialRB)
    RadioButton StudyMaterialRB;
    @BindView(R.id.OnlineTestRB)
    RadioButton OnlineTestRB;
    @BindView(R.id.RadioGroup)
    RadioGroup RadioGroup;
    @BindView(R.id.MarksRG)
    RadioGroup marksRG;
    @BindView(R.id.YesRB)
    RadioButton YesRB;
    @BindView(R.id.NoRB)
    RadioButton NoRB;
    @BindView(R.id.MaxMarksLL)
    LinearLayout MaxMarksLL;
    @BindView(R.id.OptionRv)
    RecyclerView OptionRv;
    @BindView(R.id.AddTv)
    CardView AddTv;
    @BindView(R.id.OnlineTestLL)
    LinearLayout OnlineTestLL;
    @BindView(R.id.DecriptionLL)
    RelativeLayout DecriptionLL;
    @BindView(R.id.YesNoLL)
    LinearLayout YesNoLL;
    @BindView(R.id.OnlineRadioGroup)
    RadioGroup OnlineRadioGroup;
    @BindView(R.id.SubjectiveRB)
    RadioButton SubjectiveRB;
    @BindView(R.id.McQRB)
    RadioButton McQRB;
    @BindView(R.id.MultiChoiceLL)
    LinearLayout MultiChoiceLL;
    @BindView(R.id.OnlineMcqTypeLL)
    LinearLayout OnlineMcqTypeLL;
    @BindView(R.id.DueDateLL)
    LinearLayout DueDateLL;
    @BindView(R.id.Loader)
    ProgressBar Loader;
    @BindView(R.id.edt_class_title_pro)
    EditText edt_class_title_pro;
    @BindView(R.id.edt_dec_pro)
    EditText edt_dec_pro;
    @BindView(R.id.datePicker_Card)
    CardView datePicker_Card;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.MaxMarksEdt)
    EditText MaxMarksEdt;
    @BindView(R.id.edt_question_pro)
    EditText edt_question_pro;
    @BindView(R.id.edt_Instruction_pro)
    EditText edt_Instruction_pro;
    @BindView(R.id.videoTitle_TV)
    TextView videoTitle_TV;
    @BindView(R.id.PartTv)
    TextView PartTv;
    @BindView(R.id.TopicTv)
    TextView TopicTv;
    @BindView(R.id.SubjectTv)
    TextView SubjectTv;
    @BindView(R.id.ClassSectionTv)
    TextView ClassSectionTv;
    @BindView(R.id.PostedDateAndTimeTv)
    TextView PostedDateAndTimeTv;
    @BindView(R.id.SubmitBtn)
    Button SubmitBtn;
    @BindView(R.id.OPTIONname_txt)
    AppCompatEditText OPTIONname_txt;
    @BindView(R.id.CorrectOPtionSpinner)
    Spinner CorrectOPtionSpinner;
    @BindView(R.id.CorrectOptionTv)
    TextView CorrectOptionTv;
    @BindView(R.id.RadioGroupAddoption)
    RadioGroup RadioGroupAddoption;
    @BindView(R.id.AddNewOptionRb)
    RadioButton AddNewOptionRb;
    @BindView(R.id.NoNewOptionRb)
    RadioButton NoNewOptionRb;
    @BindView(R.id.EdtCardViewOption)
    CardView EdtCardViewOption;
    @BindView(R.id.ExpiryTimeLL)
    LinearLayout ExpiryTimeLL;
    @BindView(R.id.TimePicker_Card)
    CardView TimePicker_Card;
    @BindView(R.id.TimeTv)
    TextView TimeTv;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;

    /**
     * One NewOptionDATA per typed MCQ option; it stays index-aligned with correctOPtionSpinnerData
     * because AddTv appends to both in the same step.
     */
    ArrayList<NewOptionDATA> optionData = new ArrayList<>();
    /**
     * The option texts alone, used for the duplicate check, the correct-option dialog, and the
     * final check that the chosen answer is one of them.
     */
    ArrayList<String> correctOPtionSpinnerData = new ArrayList<>();
    String UserID, loginType, ONLINE_VIDEO_ID;
    /**
     * Filled only by the pickers: dueDate as year-month-day joined by hyphens, dueTime as
     * hour:minute:00. Either one still empty makes missingField report "Due Date and Time" while
     * the due-date block is visible.
     */
    String dueDate = "", dueTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_class_task);
        ButterKnife.bind(this);

        // Any exception while tinting the status bar and toolbar is printed and ignored, so the
        // form still opens.
        try {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // loginType falls back to "3" when the preference is missing; ONLINE_VIDEO_ID, read under
        // key "1", is what AddClassTask sends as video_id.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "3");
        UserID = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        ONLINE_VIDEO_ID = MyFunctions.getSharedPrefs(this, "1", "");
        // Inherited attachment setup; showForType later toggles its UploadFilesLL and
        // filesRecyclerView, and AddClassTask sends its fileBase64, fileExtensions and fileName
        // lists.
        setUpAttachments();

        Intent i = getIntent();
        videoTitle_TV.setText("Chapter Name : " + i.getStringExtra("ChapterName"));
        PartTv.setText(i.getStringExtra("part"));
        TopicTv.setText(i.getStringExtra("topic"));
        SubjectTv.setText(i.getStringExtra("subject"));
        ClassSectionTv.setText(i.getStringExtra("class"));
        PostedDateAndTimeTv.setText(MyFunctions.dateFormatterConvert(i.getStringExtra("postedDate")));

        OptionRv.setLayoutManager(new LinearLayoutManager(this));
        // AddTv appends to these same two lists and then notifies this adapter of the new last
        // position.
        OptionRv.setAdapter(new EnterNewOptionAdapter(optionData, this, correctOPtionSpinnerData));

        // Both this group and OnlineRadioGroup rerun showForType, because isMcq depends on
        // OnlineTestRB and McQRB together.
        RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showForType();
            }
        });
        OnlineRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showForType();
            }
        });
        marksRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                MaxMarksLL.setVisibility(checkedId == R.id.YesRB ? View.VISIBLE : View.GONE);
            }
        });
        RadioGroupAddoption.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                EdtCardViewOption.setVisibility(checkedId == R.id.AddNewOptionRb ? View.VISIBLE : View.GONE);
            }
        });
        // The defaults are set after the listeners are registered, so each change runs through
        // them. showForType is still called once more, because setChecked on a button that is
        // already checked fires no change event.
        AssignMentRB.setChecked(true);
        SubjectiveRB.setChecked(true);
        NoRB.setChecked(true);
        AddNewOptionRb.setChecked(true);
        showForType();

        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        AddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so "  B " is stored as "B". The duplicate check is an exact
                // match, so "b" and "B" count as two options.
                String option = OPTIONname_txt.getText().toString().trim();
                if (option.equals("")) {
                    Toast.makeText(AddClassTaskActivity.this, "Please Enter the Option", Toast.LENGTH_SHORT).show();
                } else if (correctOPtionSpinnerData.contains(option)) {
                    Toast.makeText(AddClassTaskActivity.this, "Option already added", Toast.LENGTH_SHORT).show();
                } else {
                    NewOptionDATA data = new NewOptionDATA();
                    data.setOption(option);
                    optionData.add(data);
                    correctOPtionSpinnerData.add(option);
                    // The new item is always the last one; for example, after "A" and "B" are
                    // added, "C" lands at index 2. The input is then cleared for the next option.
                    OptionRv.getAdapter().notifyItemInserted(optionData.size() - 1);
                    OPTIONname_txt.setText("");
                }
            }
        });
        CorrectOptionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter receives the dialog and CorrectOptionTv; the submission later
                // requires CorrectOptionTv's text to equal one of the entered options.
                Dialog dialog = new Dialog(AddClassTaskActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_online_select);
                ((TextView) dialog.findViewById(R.id.class_TV)).setText("Select Correct Option");
                dialog.findViewById(R.id.DoneBtn).setVisibility(View.GONE);
                RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(AddClassTaskActivity.this));
                recyclerView.setAdapter(new ChooseCorrectOptionAdapter(correctOPtionSpinnerData, dialog, AddClassTaskActivity.this, CorrectOptionTv));
                dialog.show();
            }
        });
        datePicker_Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(AddClassTaskActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so one is added before padding. dueDate keeps
                        // the hyphenated year-first form for the server, while dateTv shows
                        // day-month-year unpadded.
                        dueDate = year + "-" + MyFunctions.pad(monthOfYear + 1) + "-" + MyFunctions.pad(dayOfMonth);
                        dateTv.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        TimePicker_Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                new TimePickerDialog(AddClassTaskActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // For example, hourOfDay 14 and minute 30 give dueTime "14:30:00"; TimeTv
                        // gets a separately formatted 12-hour text.
                        dueTime = MyFunctions.pad(hourOfDay) + ":" + MyFunctions.pad(minute) + ":00";
                        TimeTv.setText(MyFunctions.convert24Hrsto12Hrs(hourOfDay, minute));
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false).show();
            }
        });
        SubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first missing label is shown. For example, an MCQ test with its
                // question filled and one option gives "Please Enter the Options (at least two)".
                String missing = missingField();
                if (missing != null) {
                    Toast.makeText(AddClassTaskActivity.this, "Please Enter the " + missing, Toast.LENGTH_SHORT).show();
                } else {
                    AddClassTask();
                }
            }
        });
    }

    /** The task type as the task list names it. */
    private String taskType() {
        // The checks run in order, and Assignment is returned when none of the other three buttons
        // is checked.
        if (InstructionRB.isChecked()) return "Instruction";
        if (StudyMaterialRB.isChecked()) return "Study Material";
        if (OnlineTestRB.isChecked()) return "Online Test";
        return "Assignment";
    }

    private boolean isMcq() {
        // A leftover MCQ choice is ignored unless the task type is Online Test.
        return OnlineTestRB.isChecked() && McQRB.isChecked();
    }

    /** Shows the inputs the chosen type takes. */
    private void showForType() {
        // With this code, Assignment shows the title, description, marks and due date; Study
        // Material shows the title and description; Instruction shows only the description; Online
        // Test swaps the description for the test block and adds marks and due date. MCQ also
        // shows the option editor and hides the instruction text and uploads.
        String type = taskType();
        boolean test = type.equals("Online Test");
        boolean graded = type.equals("Assignment") || test;
        AssignMentLL.setVisibility(type.equals("Assignment") || type.equals("Study Material") ? View.VISIBLE : View.GONE);
        DecriptionLL.setVisibility(test ? View.GONE : View.VISIBLE);
        OnlineTestLL.setVisibility(test ? View.VISIBLE : View.GONE);
        MultiChoiceLL.setVisibility(isMcq() ? View.VISIBLE : View.GONE);
        edt_Instruction_pro.setVisibility(isMcq() ? View.GONE : View.VISIBLE);
        YesNoLL.setVisibility(graded ? View.VISIBLE : View.GONE);
        DueDateLL.setVisibility(graded ? View.VISIBLE : View.GONE);
        ExpiryTimeLL.setVisibility(graded ? View.VISIBLE : View.GONE);
        UploadFilesLL.setVisibility(isMcq() ? View.GONE : View.VISIBLE);
        filesRecyclerView.setVisibility(isMcq() ? View.GONE : View.VISIBLE);
    }

    private static boolean empty(TextView textView) {
        // Whitespace-only input counts as empty.
        return textView.getText().toString().trim().equals("");
    }

    /** The label of the first required input still empty, or null when the task is complete. */
    private String missingField() {
        String type = taskType();
        // Every check is gated on the visibility showForType set, so a hidden input is never
        // required. Maximum marks are required only when marks are on, and the due date needs both
        // date and time.
        if (AssignMentLL.getVisibility() == View.VISIBLE && empty(edt_class_title_pro)) return "Title";
        if (DecriptionLL.getVisibility() == View.VISIBLE && empty(edt_dec_pro)) return "Description";
        if (type.equals("Online Test") && empty(edt_question_pro)) return "Question";
        if (isMcq() && optionData.size() < 2) return "Options (at least two)";
        // The correct option must equal one of the entered texts; otherwise, for example when no
        // option was chosen yet, "Correct Option" is reported.
        if (isMcq() && !correctOPtionSpinnerData.contains(CorrectOptionTv.getText().toString())) return "Correct Option";
        if (YesNoLL.getVisibility() == View.VISIBLE && YesRB.isChecked() && empty(MaxMarksEdt)) return "Maximum Marks";
        if (DueDateLL.getVisibility() == View.VISIBLE && (dueDate.equals("") || dueTime.equals(""))) return "Due Date and Time";
        return null;
    }

    public void AddClassTask() {
        Loader.setVisibility(View.VISIBLE);
        // Token is the md5 of a fixed prefix joined to UserID, computed fresh for each submission.
        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        String type = taskType();
        // Same condition showForType used: true only for Assignment and Online Test.
        boolean graded = YesNoLL.getVisibility() == View.VISIBLE;
        HashMap<String, Object> params = new HashMap<>();
        params.put("video_id", ONLINE_VIDEO_ID);
        params.put("user_id", UserID);
        params.put("user_type_id", loginType);
        params.put("auth_token", auth_token);
        params.put("type", type);
        // For example, Online Test with McQRB sends "mcq", with SubjectiveRB "Subjective", and any
        // other type sends "".
        params.put("test_type", type.equals("Online Test") ? (isMcq() ? "mcq" : "Subjective") : "");
        // These four texts are sent whatever the type, so text left in a block that showForType
        // hid is still included.
        params.put("title", edt_class_title_pro.getText().toString().trim());
        params.put("description", edt_dec_pro.getText().toString().trim());
        params.put("question", edt_question_pro.getText().toString().trim());
        params.put("instruction", edt_Instruction_pro.getText().toString().trim());
        // marks is "1" only for a graded type with Yes chosen; max_marks is then the typed value,
        // otherwise "".
        params.put("marks", graded && YesRB.isChecked() ? "1" : "0");
        params.put("max_marks", graded && YesRB.isChecked() ? MaxMarksEdt.getText().toString().trim() : "");
        // Date and time joined by one space, for example the picked date followed by " 14:30:00";
        // the value is "" for types without a due date.
        params.put("due_date", graded ? dueDate + " " + dueTime : "");
        params.put("options", isMcq() ? optionData : new ArrayList<NewOptionDATA>());
        params.put("correct_answer", isMcq() ? CorrectOptionTv.getText().toString() : "");
        // The three attachment lists are each flattened by csv and are sent for every type,
        // including MCQ where the upload block is hidden.
        params.put("files", csv(fileBase64));
        params.put("file_extensions", csv(fileExtensions));
        params.put("file_names", csv(fileName));
        Call<AddClassTaskResponse> call = MyFunctions.getApi(this).AddClassTask(params);
        call.enqueue(new Callback<AddClassTaskResponse>() {
            @Override
            public void onResponse(Call<AddClassTaskResponse> call, Response<AddClassTaskResponse> response) {
                Loader.setVisibility(View.GONE);
                // A null body leaves only the loader hidden, with no message shown.
                AddClassTaskResponse body = response.body();
                if (body != null) {
                    Toast.makeText(AddClassTaskActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                    // Only success closes the screen; on a failure message the form stays filled
                    // so it can be resubmitted.
                    if (body.isSuccess()) {
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<AddClassTaskResponse> call, Throwable t) {
                Loader.setVisibility(View.GONE);
                MyFunctions.croutonAlert(AddClassTaskActivity.this, "Could't Contact the Sever");
            }
        });
    }
}
