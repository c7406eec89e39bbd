/*
 * Shows one assignment or subjective question and works in one of two modes chosen by the stored
 * login type. When that type is "4", the user writes an answer, attaches files and submits it; any
 * other type loads a submitted answer so that marks and remarks can be recorded. onCreate reads
 * the question from the launching intent, fills the header views and wires the buttons; in
 * evaluation mode it calls GetAnswer at once, and that response sets ans_id, is_mark and Max_max,
 * which the submit button and EvaluateSubmission depend on. Camera, gallery and file-picker
 * attachments are added to four parallel lists that SubmitAssignments joins into strings. Every
 * network call goes through Retrofit's enqueue, shows Loader while it runs and finishes the
 * activity on success.
 */
package com.normenia.OnlineClassVideos;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.Adapter.FileAdapter;
import com.normenia.api.request.EvaluateSubmissionRequest;
import com.normenia.api.request.SubmitAssignmentRequest;
import com.normenia.api.request.getAnsweerAndReplyRequest;
import com.normenia.api.response.EvaluateSubmissionResponse;
import com.normenia.api.response.SubmitAssignmentResponse;
import com.normenia.api.response.getAnsweerAndReplyResesponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.kbeanie.imagechooser.api.ChooserType;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;

import io.codetail.widget.RevealFrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ImageChooserListener so the image chooser library can deliver camera and gallery
 * results back to onImageChosen and onError.
 */
public class SubmitAssignmentAndSubjectiveActivity extends BaseActivity implements ImageChooserListener {

    /**
     * Request code for the system file picker; onActivityResult uses it to tell file results apart
     * from the ChooserType image request codes.
     */
    private static final int FILE_SELECT_CODE = 0;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.videoTitle_TV)
    TextView videoTitle_TV;
    @BindView(R.id.ViewTvHeader)
    TextView ViewTvHeader;
    @BindView(R.id.PartTv)
    TextView PartTv;
    @BindView(R.id.TopicTv)
    TextView TopicTv;
    @BindView(R.id.SubjectTv)
    TextView SubjectTv;
    @BindView(R.id.ClassSec_TV)
    TextView ClassSec_TV;
    @BindView(R.id.AttachmentLL)
    LinearLayout AttachmentLL;
    @BindView(R.id.QuestionTV)
    TextView QuestionTV;
    @BindView(R.id.QuestionLL)
    LinearLayout QuestionLL;
    @BindView(R.id.AnswerTv)
    TextView AnswerTv;
    @BindView(R.id.AdmissionNo_Edt)
    EditText AdmissionNo_Edt;
    @BindView(R.id.edt_address_pro)    //Answer Reply EditText
    AppCompatEditText edt_address_pro;
    @BindView(R.id.filesRecyclerView)  //Display the file Item
    RecyclerView filesRecyclerView;
    @BindView(R.id.UploadFilesLL)
    LinearLayout UploadFilesLL;   //once we click this layout will have three options
    @BindView(R.id.PickFromCameraLL)
    LinearLayout PickFromCameraLL;   //follow the UploadFilesLL
    @BindView(R.id.PickImageGalleryLL)
    LinearLayout PickImageGalleryLL;//follow the UploadFilesLL
    @BindView(R.id.PickFileLL)
    LinearLayout PickFileLL; //follow the UploadFilesLL
    @BindView(R.id.SubmitBtn)
    Button SubmitBtn;
    @BindView(R.id.MarkChkBtn)
    CheckBox MarkChkBtn;
    @BindView(R.id.infoTv)
    TextView infoTv;
    @BindView(R.id.CheckedLL)
    LinearLayout CheckedLL;
    @BindView(R.id.EvaluateAnswerLL)   //Evaluate layout shown to staff
    LinearLayout EvaluateAnswerLL;
    @BindView(R.id.AnswerTitleTv)
    TextView AnswerTitleTv;
    @BindView(R.id.AnswerContentTv)
    TextView AnswerContentTv;
    @BindView(R.id.totalmark_TV)
    TextView totalmark_TV;
    @BindView(R.id.AddMarksLL)
    LinearLayout AddMarksLL;
    @BindView(R.id.Loader)
    ProgressBar Loader;
    @BindView(R.id.RemarkLL)
    LinearLayout RemarkLL;
    @BindView(R.id.ReplyAnswerLL)
    RelativeLayout ReplyAnswerLL;
    @BindView(R.id.StaffRemarksTv)
    TextView StaffRemarksTv;
    DialogProperties properties;
    String File_name;

    @BindView(R.id.reveal_items)
    LinearLayout mRevealView;
    @BindView(R.id.RevealLL)
    RevealFrameLayout RevealLL;

    /**
     * Four parallel lists that describe the attachments: display name, encoded content, extension
     * and name without extension. Each accepted attachment is appended to all four together, so
     * the same index refers to the same file in every list. SetFilesAdapter and SubmitAssignments
     * rely on this.
     */
    ArrayList<String> fileList = new ArrayList<>();
    ArrayList<String> fileBase64 = new ArrayList<>();
    ArrayList<String> fileExtensions = new ArrayList<>();
    ArrayList<String> fileName = new ArrayList<>();
    String fileDirectory = "";
    String fileUploadPath = "";
    ByteArrayOutputStream bytearrayoutputstream;
    /**
     * True while the reveal menu of upload options is collapsed; Animate reads it to decide
     * whether to expand or collapse the menu.
     */
    boolean hidden = true;
    String title;
    String description;
    String subject;
    String part;
    String classes;
    String postedDate;
    String topic;
    String assignment_id;
    String chapter_name;
    String answer;
    String UserID;
    String loginType;
    String ONLINE_VIDEO_ID;
    FilePickerDialog dialog;
    SubmitAssignmentRequest submitAssignmentRequest;
    String type;
    String is_checked, is_mark;
    String put_marks;
    /**
     * Maximum marks from GetAnswer's response; the submit handler rejects any entered mark above
     * it.
     */
    int Max_max;
    /**
     * Server id of the submitted answer, filled by GetAnswer; it stays null until that call
     * succeeds.
     */
    String ans_id;
    /**
     * Path returned by the image chooser's choose(), kept so reinitializeImageChooser can hand it
     * back to a rebuilt manager.
     */
    String filePath = "";
    ImageChooserManager imageChooserManager;
    /**
     * Last image request type (capture or pick), reused when the chooser manager has to be rebuilt
     * in onActivityResult.
     */
    private int chooserType;
    EvaluateSubmissionRequest evaluateSubmissionRequest;
    String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_assignment_and_subjective);
        ButterKnife.bind(this);

        // A missing preference falls back to "4", which selects the submit mode rather than the
        // evaluation mode.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        // The online video id is read from shared preferences under the key "1" and is sent with
        // every submission.
        ONLINE_VIDEO_ID = MyFunctions.getSharedPrefs(SubmitAssignmentAndSubjectiveActivity.this, "1", "");

        //AnimationButtons
        mRevealView.setVisibility(View.INVISIBLE);


        // Installs a VM policy built with no options, which replaces any earlier policy with one
        // that enables no VM checks, such as file-URI exposure detection, for the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Colour setup is wrapped so that an Exception thrown while styling the window or toolbar
        // is only logged and onCreate continues.
        try {
            Window window = this.getWindow();
            window.setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Submit mode: the evaluation checkbox row is hidden, and the user id comes from shared
        // preferences rather than from the intent.
        if (loginType.equals("4")) {
            CheckedLL.setVisibility(View.GONE);

            Intent i = getIntent();
            type = i.getStringExtra("type");
            UserID = MyFunctions.getSharedPrefs(this, "from_user_id", "");

            // The two branches read the same intent extras and differ only in their titles and
            // headers; any type other than "assignment" is treated as subjective.
            if (type.equals("assignment")) {
                tv_toolbar_title.setText("Submit Assignment");
                ViewTvHeader.setText("Reply");
                title = i.getStringExtra("title");
                description = i.getStringExtra("description");
                chapter_name = i.getStringExtra("ChapterName");
                part = i.getStringExtra("part");
                classes = i.getStringExtra("class");
                postedDate = i.getStringExtra("postedDate");
                subject = i.getStringExtra("subject");
                topic = i.getStringExtra("topic");
                assignment_id = i.getStringExtra("assignment_id");

                videoTitle_TV.setText("Chapter Name : " + chapter_name);
                PartTv.setText(part);
                TopicTv.setText(topic);
                SubjectTv.setText(subject);
                ClassSec_TV.setText(classes);
                QuestionTV.setText(title);
                AnswerTv.setText(description);
                // The listener reads assignment_id when the row is tapped; it opens the
                // attachments with an empty answer id.
                AttachmentLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) { //Opens the staff's attachments for this assignment
                        ViewStaffAttachments(assignment_id);
                    }
                });
            } else {
                tv_toolbar_title.setText("Submit Subjective Answer");
                ViewTvHeader.setText("Subjective Answer");
                QuestionTV.setText("Subjective Question");

                title = i.getStringExtra("title");
                description = i.getStringExtra("description");
                chapter_name = i.getStringExtra("ChapterName");
                part = i.getStringExtra("part");
                classes = i.getStringExtra("class");
                postedDate = i.getStringExtra("postedDate");
                subject = i.getStringExtra("subject");
                topic = i.getStringExtra("topic");
                assignment_id = i.getStringExtra("assignment_id");

                videoTitle_TV.setText("Chapter Name : " + chapter_name);
                PartTv.setText(part);
                TopicTv.setText(topic);
                SubjectTv.setText(subject);
                ClassSec_TV.setText(classes);
                QuestionTV.setText(title);
                AnswerTv.setText(description);
                AttachmentLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewStaffAttachments(assignment_id);
                    }
                });
            }
        } else {
            Intent i = getIntent();
            type = i.getStringExtra("type");
            // Evaluation mode: the user id of the answer's author arrives as the "user_id" extra
            // and is used both for the auth token and for the answer lookup.
            if (type.equals("assignment")) {
                tv_toolbar_title.setText("Evaluate Assignment");
                ViewTvHeader.setText("Answer");
                AnswerTitleTv.setText("Student Note ");
                AddMarksLL.setVisibility(View.VISIBLE);

                UserID = i.getStringExtra("user_id");

                title = i.getStringExtra("title");
                description = i.getStringExtra("description");
                chapter_name = i.getStringExtra("ChapterName");
                part = i.getStringExtra("part");
                classes = i.getStringExtra("class");
                postedDate = i.getStringExtra("postedDate");
                subject = i.getStringExtra("subject");
                topic = i.getStringExtra("topic");
                assignment_id = i.getStringExtra("assignment_id");

                videoTitle_TV.setText("Chapter Name : " + chapter_name);
                PartTv.setText(part);
                TopicTv.setText(topic);
                SubjectTv.setText(subject);
                ClassSec_TV.setText(classes);
                QuestionTV.setText(title);
                AnswerTv.setText(description);
                // Starts the asynchronous answer lookup. Its response later decides whether the
                // mark field, remarks and submit button are visible, so the layout set here is
                // provisional.
                GetAnswer();
                // ans_id is read when the row is tapped, not when the listener is created. A tap
                // made before GetAnswer succeeds therefore passes null.
                AttachmentLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewAttachments(ans_id, assignment_id);
                    }
                });
            } else {
                tv_toolbar_title.setText("Evaluate Subjective Answer");
                ViewTvHeader.setText("Answer");
                AnswerTitleTv.setText("Subjective Answer");

                UserID = i.getStringExtra("user_id");

                title = i.getStringExtra("title");
                description = i.getStringExtra("description");
                chapter_name = i.getStringExtra("ChapterName");
                part = i.getStringExtra("part");
                classes = i.getStringExtra("class");
                postedDate = i.getStringExtra("postedDate");
                subject = i.getStringExtra("subject");
                topic = i.getStringExtra("topic");
                assignment_id = i.getStringExtra("assignment_id");

                videoTitle_TV.setText("Chapter Name : " + chapter_name);
                PartTv.setText(part);
                TopicTv.setText(topic);
                SubjectTv.setText(subject);
                ClassSec_TV.setText(classes);
                QuestionTV.setText(title);
                AnswerTv.setText(description);
                GetAnswer();
                AttachmentLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewAttachments(ans_id, assignment_id);
                    }
                });
            }

            // In evaluation mode the upload controls are hidden. The header is then set to
            // "Remarks", overriding the "Answer" set in either branch above, because the reply box
            // is used for the remark here.
            EvaluateAnswerLL.setVisibility(View.VISIBLE);
            UploadFilesLL.setVisibility(View.GONE);
            infoTv.setVisibility(View.GONE);
            ViewTvHeader.setText("Remarks");
        }


        properties = new DialogProperties();

        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The files list stacks attachments vertically; its adapter is created later by
        // SetFilesAdapter.
        filesRecyclerView.setLayoutManager(new LinearLayoutManager(this));


        // Tapping the upload row toggles the reveal menu that holds the camera, gallery and file
        // options.
        UploadFilesLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animate();
            }
        });

        PickFromCameraLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera dialog opens only after the CAMERA permission is granted; a denial
                // leaves the screen unchanged.
                Dexter.checkPermission(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        showUploadCameraDialogBox();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continuing the request lets the system permission prompt appear again
                        // instead of stopping at the rationale.
                        token.continuePermissionRequest();
                    }
                }, Manifest.permission.CAMERA);
            }
        });

        PickImageGalleryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery dialog opens once Dexter reports, without reading the report, so the
                // dialog shows whether or not storage access was granted.
                Dexter.checkPermissions(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        showUploadDialogBox();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });

        PickFileLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Dexter.checkPermissions(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // The file picker likewise opens after the report, whatever it contains.
                        filePick();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });

        SubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit mode sends the answer directly. Evaluation mode checks is_mark first,
                // which exists only after GetAnswer has succeeded.
                if (loginType.equals("4")) {
                    SubmitAssignments();
                } else if (is_mark == null) {
                    // The answer has not loaded (yet): there is nothing to evaluate.
                    return;
                } else {
                    // When the answer is graded with marks ("1"), a mark must be entered and may
                    // not exceed Max_max. For example, with Max_max 50, entering 60 shows a
                    // warning, entering 45 evaluates, and an empty field asks for a mark.
                    if (is_mark.equals("1")) {
                        put_marks = AdmissionNo_Edt.getText().toString().trim();
                        if (!put_marks.equals("")) {
                            int get_marks = Integer.valueOf(put_marks);
                            if (get_marks > Max_max) {
                                Toast.makeText(SubmitAssignmentAndSubjectiveActivity.this, "Evaluating mark should not be greater than Maximum Marks", Toast.LENGTH_SHORT).show();
                            } else {
                                EvaluateSubmission();
                            }
                        } else {
                            Toast.makeText(SubmitAssignmentAndSubjectiveActivity.this, "Please Assign the Mark", Toast.LENGTH_SHORT).show();

                        }

                    } else {
                        // Answers without marks are evaluated with only the remark text.
                        EvaluateSubmission();
                    }

                }
            }
        });
    }

    /**
     * Single-button dialog; choosing "Camera" starts the capture through takePicture.
     */
    private void showUploadCameraDialogBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Image");
        builder.setMessage("choose Camera option to take picture");
        builder.setPositiveButton("Camera",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        takePicture();
                        Toast.makeText(getApplicationContext(), "Camera", Toast.LENGTH_LONG).show();
                    }
                });
        builder.show();
    }

    /**
     * Records the request type and creates a capture manager with this activity as listener. The
     * path returned by choose() is stored for a later rebuild, and exceptions from choose() are
     * only logged.
     */
    private void takePicture() {
        chooserType = ChooserType.REQUEST_CAPTURE_PICTURE;
        imageChooserManager = new ImageChooserManager(this, ChooserType.REQUEST_CAPTURE_PICTURE, true);
        imageChooserManager.setImageChooserListener(this);
        try {
            filePath = imageChooserManager.choose();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Single-button dialog; its only button, "Gallery", starts the picker through chooseImage.
     */
    private void showUploadDialogBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Image");
        builder.setMessage("choose Gallery option to add image");
        builder.setNegativeButton("Gallery",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chooseImage();
                        Toast.makeText(getApplicationContext(), "Gallery", Toast.LENGTH_LONG).show();
                    }
                });
        builder.show();
    }

    /**
     * Same flow as takePicture but for gallery picks. clearOldFiles is called before choose(), so
     * earlier chooser output is removed first.
     */
    private void chooseImage() {
        chooserType = ChooserType.REQUEST_PICK_PICTURE;
        imageChooserManager = new ImageChooserManager(this, ChooserType.REQUEST_PICK_PICTURE, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.clearOldFiles();
        try {
            filePath = imageChooserManager.choose();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void FilePickDialog() {
        final Dialog filePickDialog = new Dialog(this);
        final Window window = filePickDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.BOTTOM;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);


    }

    /**
     * Creates a fresh FileAdapter from the full lists on every call, so the RecyclerView redraws
     * all attachments. The adapter constructor takes the display list before the encoded list,
     * which differs from this method's parameter order.
     */
    public void SetFilesAdapter(ArrayList<String> fileBase64, ArrayList<String> fileList, ArrayList<String> fileExtensions, ArrayList<String> SetNames) {
        filesRecyclerView.setAdapter(new FileAdapter(getApplicationContext(), fileList, fileBase64, fileExtensions, SetNames));
    }

    /**
     * Sends the typed answer and every attachment collected so far in one request. It is called
     * only from the submit mode's button, so the request is always built inside the "4" check.
     */
    public void SubmitAssignments() {
        Loader.setVisibility(View.VISIBLE);
        String Security_Key = "AUTH_SALT_PLACEHOLDER";
        // The auth token is the MD5 of a fixed key followed by UserID; GetAnswer and
        // EvaluateSubmission build it the same way.
        final String auth_token = MyFunctions.md5(Security_Key + UserID);
        answer = edt_address_pro.getText().toString().trim();
        if (loginType.equals("4")) {
            if (type.equals("assignment")) {
                // Assignments carry the text in the fourth argument and subjective answers in the
                // third, with an empty string in the other slot. Each list is joined by stripping
                // ArrayList's brackets and spaces, so ["a.pdf", "b.png"] becomes "a.pdf,b.png".
                // Every space is removed, including any inside a name.
                submitAssignmentRequest = new SubmitAssignmentRequest(ONLINE_VIDEO_ID, assignment_id, "", answer, "",
                        auth_token, UserID, "4", fileBase64.toString().replace("[", "").replace("]", "").replace(" ", ""),
                        fileExtensions.toString().replace("[", "").replace("]", "").replace(" ", ""),
                        fileName.toString().replace("[", "").replace("]", "").replace(" ", ""));
            } else {
                submitAssignmentRequest = new SubmitAssignmentRequest(ONLINE_VIDEO_ID, assignment_id, answer, "", "",
                        auth_token, UserID, "4", fileBase64.toString().replace("[", "").replace("]", "").replace(" ", ""),
                        fileExtensions.toString().replace("[", "").replace("]", "").replace(" ", ""),
                        fileName.toString().replace("[", "").replace("]", "").replace(" ", ""));
            }
        }
        // The call is queued on Retrofit's background thread, and its callbacks run on the main
        // thread, where they can change views.
        Call<SubmitAssignmentResponse> call = MyFunctions.getApi(SubmitAssignmentAndSubjectiveActivity.this).submitAggignment(submitAssignmentRequest);
        call.enqueue(new Callback<SubmitAssignmentResponse>() {
            @Override
            public void onResponse(Call<SubmitAssignmentResponse> call, Response<SubmitAssignmentResponse> response) {
                Loader.setVisibility(View.GONE);
                // A null body, such as for an HTTP error, only hides the loader.
                SubmitAssignmentResponse submitResponse = response.body();
                if (submitResponse != null) {
                    // Success closes the screen and shows the server message. Failure shows the
                    // message and keeps the answer and attachments for another attempt.
                    if (submitResponse.isSuccess()) {
                        finish();
                        Toast.makeText(SubmitAssignmentAndSubjectiveActivity.this, submitResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        // The screen stays open with the answer and attachments, to be sent again.
                        Toast.makeText(SubmitAssignmentAndSubjectiveActivity.this, submitResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // A network failure only hides the loader; no message is shown.
            @Override
            public void onFailure(Call<SubmitAssignmentResponse> call, Throwable t) {
                Loader.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Fetches the submitted answer for assignment_id and UserID. It sets the fields used by
     * evaluation and shows either the grading controls or the finished result.
     */
    public void GetAnswer() {
        Loader.setVisibility(View.VISIBLE);
        String Security_Key = "AUTH_SALT_PLACEHOLDER";
        final String auth_token = MyFunctions.md5(Security_Key + UserID);

        getAnsweerAndReplyRequest answerRequest = new getAnsweerAndReplyRequest(auth_token, UserID, assignment_id);
        Call<getAnsweerAndReplyResesponse> call = MyFunctions.getApi(SubmitAssignmentAndSubjectiveActivity.this).getAnswerReply(answerRequest);
        call.enqueue(new Callback<getAnsweerAndReplyResesponse>() {
            @Override
            public void onResponse(Call<getAnsweerAndReplyResesponse> call, Response<getAnsweerAndReplyResesponse> response) {
                Loader.setVisibility(View.GONE);
                getAnsweerAndReplyResesponse Response = response.body();
                if (Response != null) {
                    if (Response.isSuccess()) {
                        // Only the first entry of the parameters list is read. Its ans_id, mark
                        // flag and maximum are stored for the submit handler and
                        // EvaluateSubmission.
                        ans_id = String.valueOf(Response.getParameters().get(0).getAns_id());
                        is_checked = Response.getParameters().get(0).getChecked();
                        is_mark = Response.getParameters().get(0).getIs_marks();
                        Max_max = Response.getParameters().get(0).getMax_marks();

                        // Assignment answers show the reply text, while subjective answers show
                        // the answer text.
                        if (type.equals("assignment")) {
                            AnswerContentTv.setText(Response.getParameters().get(0).getReply());
                            if (Response.getParameters().get(0).getIs_attachment_available().equals("1")) {
                                AttachmentLL.setVisibility(View.VISIBLE);
                            } else {
                                AttachmentLL.setVisibility(View.GONE);
                            }

                            // Only the assignment branch is wrapped, so an exception thrown by its
                            // checks is logged and the views keep whatever state they had reached.
                            try {
                                // "0" means not yet evaluated: the checkbox row and the reply box
                                // are shown, and the mark entry appears only for marked answers,
                                // with the total shown as a suffix, e.g. " / 20".
                                if (Response.getParameters().get(0).getIs_mark_evaluated().equals("0")) {
                                    CheckedLL.setVisibility(View.VISIBLE);
                                    ReplyAnswerLL.setVisibility(View.VISIBLE);
                                    if (Response.getParameters().get(0).getIs_marks().equals("1")) {
                                        totalmark_TV.setText(" / " + Response.getParameters().get(0).getMax_marks());
                                        AdmissionNo_Edt.setVisibility(View.VISIBLE);
                                        AddMarksLL.setVisibility(View.VISIBLE);

                                    } else {
                                        AddMarksLL.setVisibility(View.GONE);
                                        totalmark_TV.setVisibility(View.GONE);
                                        AdmissionNo_Edt.setVisibility(View.GONE);
                                    }

                                } else {
                                    // Already evaluated: the awarded mark is shown against the
                                    // maximum, e.g. "15 / 20", along with the staff remarks. The
                                    // input and submit button are hidden, so a graded answer
                                    // cannot be submitted again from here.
                                    if (Response.getParameters().get(0).getIs_marks().equals("1")) {
                                        totalmark_TV.setText(Response.getParameters().get(0).getMark() + " / " + Response.getParameters().get(0).getMax_marks());
                                        AdmissionNo_Edt.setVisibility(View.GONE);
                                        SubmitBtn.setVisibility(View.GONE);
                                        AddMarksLL.setVisibility(View.VISIBLE);
                                        RemarkLL.setVisibility(View.VISIBLE);
                                        StaffRemarksTv.setText(Response.getParameters().get(0).getRemarks());
                                    } else {
                                        StaffRemarksTv.setText(Response.getParameters().get(0).getRemarks());
                                        RemarkLL.setVisibility(View.VISIBLE);
                                        AddMarksLL.setVisibility(View.GONE);
                                        AdmissionNo_Edt.setVisibility(View.GONE);
                                        SubmitBtn.setVisibility(View.GONE);
                                        totalmark_TV.setVisibility(View.GONE);
                                    }
                                    CheckedLL.setVisibility(View.GONE);
                                    ReplyAnswerLL.setVisibility(View.GONE);
                                }
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }

                        } else {

                            // Subjective answers apply the same evaluated and not-evaluated rules
                            // as assignments, without the surrounding try block.
                            if (Response.getParameters().get(0).getIs_attachment_available().equals("1")) {
                                AttachmentLL.setVisibility(View.VISIBLE);
                            } else {
                                AttachmentLL.setVisibility(View.GONE);
                            }

                            AnswerContentTv.setText(Response.getParameters().get(0).getAnswer());
                            if (Response.getParameters().get(0).getIs_mark_evaluated().equals("0")) {
                                ReplyAnswerLL.setVisibility(View.VISIBLE);
                                CheckedLL.setVisibility(View.VISIBLE);
                                if (Response.getParameters().get(0).getIs_marks().equals("1")) {
                                    totalmark_TV.setText(" / " + Response.getParameters().get(0).getMax_marks());
                                    AdmissionNo_Edt.setVisibility(View.VISIBLE);
                                    AddMarksLL.setVisibility(View.VISIBLE);
                                } else {
                                    totalmark_TV.setVisibility(View.GONE);
                                    AdmissionNo_Edt.setVisibility(View.GONE);
                                    AddMarksLL.setVisibility(View.GONE);
                                }
                            } else {
                                CheckedLL.setVisibility(View.GONE);
                                ReplyAnswerLL.setVisibility(View.GONE);
                                if (Response.getParameters().get(0).getIs_marks().equals("1")) {
                                    AddMarksLL.setVisibility(View.VISIBLE);
                                    totalmark_TV.setText(Response.getParameters().get(0).getMark() + " / " + Response.getParameters().get(0).getMax_marks());
                                    AdmissionNo_Edt.setVisibility(View.GONE);
                                    SubmitBtn.setVisibility(View.GONE);
                                    RemarkLL.setVisibility(View.VISIBLE);
                                    StaffRemarksTv.setText(Response.getParameters().get(0).getRemarks());
                                } else {
                                    RemarkLL.setVisibility(View.VISIBLE);
                                    StaffRemarksTv.setText(Response.getParameters().get(0).getRemarks());
                                    AdmissionNo_Edt.setVisibility(View.GONE);
                                    totalmark_TV.setVisibility(View.GONE);
                                    SubmitBtn.setVisibility(View.GONE);
                                }

                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<getAnsweerAndReplyResesponse> call, Throwable t) {
                Loader.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Sends the mark and remark for ans_id with user type "3". It is reached only from the submit
     * handler after is_mark has been checked as non-null.
     */
    public void EvaluateSubmission() {
        Loader.setVisibility(View.VISIBLE);
        String Security_Key = "AUTH_SALT_PLACEHOLDER";
        final String auth = MyFunctions.md5(Security_Key + UserID);
        // Mark and remark are read again from the fields at send time; the remark comes from the
        // same box that holds the answer in submit mode.
        put_marks = AdmissionNo_Edt.getText().toString().trim();
        answer = edt_address_pro.getText().toString().trim();

        // Marked answers send the entered mark, and unmarked ones send an empty string in that
        // slot; the remaining arguments are the same in both.
        if (is_mark.equals("1")) {
            evaluateSubmissionRequest = new EvaluateSubmissionRequest(auth, UserID, "3", ans_id, put_marks, "1", answer);
        } else {
            evaluateSubmissionRequest = new EvaluateSubmissionRequest(auth, UserID, "3", ans_id, "", "1", answer);
        }

        Call<EvaluateSubmissionResponse> call = MyFunctions.getApi(SubmitAssignmentAndSubjectiveActivity.this).DoEvaluation(evaluateSubmissionRequest);
        call.enqueue(new Callback<EvaluateSubmissionResponse>() {
            @Override
            public void onResponse(Call<EvaluateSubmissionResponse> call, Response<EvaluateSubmissionResponse> response) {
                Loader.setVisibility(View.GONE);
                EvaluateSubmissionResponse evaluateResponse = response.body();
                if (evaluateResponse != null) {
                    // As with submission, success closes the screen and any other server answer
                    // only shows its message.
                    if (evaluateResponse.isSuccess()) {

                        finish();
                        Toast.makeText(SubmitAssignmentAndSubjectiveActivity.this, evaluateResponse.getMessage(), Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(SubmitAssignmentAndSubjectiveActivity.this, evaluateResponse.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
            }

            // A network failure only hides the loader.
            @Override
            public void onFailure(Call<EvaluateSubmissionResponse> call, Throwable t) {
                Loader.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Opens the attachment viewer for a submitted answer, passing the answer id together with the
     * user, login type, question type and question id.
     */
    public void ViewAttachments(String ans_id, String assignment_id) {

        startActivity(new Intent(SubmitAssignmentAndSubjectiveActivity.this, ViewAttachmentActivity.class)
                .putExtra("user_id", UserID)
                .putExtra("loginType", loginType)
                .putExtra("assignment_id", assignment_id)
                .putExtra("ans_id", ans_id)
                .putExtra("type", type));
    }

    /**
     * Same viewer, but with an empty answer id, so it is opened for the question itself rather
     * than for an answer.
     */
    public void ViewStaffAttachments(String assignment_id) {
        startActivity(new Intent(SubmitAssignmentAndSubjectiveActivity.this, ViewAttachmentActivity.class)
                .putExtra("user_id", UserID)
                .putExtra("loginType", loginType)
                .putExtra("type", type)
                .putExtra("assignment_id", assignment_id)
                .putExtra("ans_id", ""));
    }

    /**
     * The radius is the larger side of the menu, e.g. 600 for a 600×300 view. On Lollipop and
     * later the menu is made visible and grows from zero to that radius, or shrinks back to zero
     * and becomes invisible.
     */
    public void Animate() {
        // previously invisible view

// get the center for the clipping circle
        int cx = (mRevealView.getLeft() + mRevealView.getRight());
        int cy = mRevealView.getTop();

// get the final radius for the clipping circle
        int radius = Math.max(mRevealView.getWidth(), mRevealView.getHeight());

// create the animator for this view (the start radius is zero)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Animator anim = ViewAnimationUtils.createCircularReveal(mRevealView, cx, cy, 0, radius);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.setDuration(800);

            if (hidden)
                enterReveal(mRevealView, cx, cy, radius);
            else
                exitReveal(mRevealView, cx, cy, radius);
        } else {
            // Showing sets hidden to false immediately; hiding sets it back to true only when the
            // shrink animation ends.
            if (hidden) {
                Animator anim = ViewAnimationUtils.createCircularReveal(mRevealView, cx, cy, 0, radius);
                mRevealView.setVisibility(View.VISIBLE);
                anim.start();
                hidden = false;
            } else {
                // A tap made during the shrink animation still sees hidden as false and starts a
                // second shrink.
                Animator anim = ViewAnimationUtils.createCircularReveal(mRevealView, cx, cy, radius, 0);
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mRevealView.setVisibility(View.INVISIBLE);
                        hidden = true;
                    }
                });
                anim.start();

            }

        }


    }

    /**
     * Reached only from Animate's branch for SDK levels below Lollipop.
     */
    private void enterReveal(View revealView, int cx, int cy, int radius) {
        Animator animator = ViewAnimationUtils.createCircularReveal(revealView, cx, cy, radius, 0);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(800);

        animator.start();
        hidden = false;
    }

    /**
     * Reached only from that same branch; its end listener makes the view invisible and marks the
     * menu hidden.
     */
    private void exitReveal(final View revealView, int cx, int cy, int radius) {
        Animator animator = ViewAnimationUtils.createCircularReveal(revealView, cx, cy, 0, radius);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(800);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                revealView.setVisibility(View.INVISIBLE);
                hidden = true;
            }
        });

    }

    /**
     * Runs on the UI thread through runOnUiThread so that the lists and the adapter are changed on
     * the same thread as the rest of the screen.
     */
    @Override
    public void onImageChosen(final ChosenImage chosenImage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String TAG = "ICA";
                Log.i(TAG, "Chosen Image: O - " + chosenImage.getFilePathOriginal());
                Log.i(TAG, "Chosen Image: T - " + chosenImage.getFileThumbnail());
                Log.i(TAG, "Chosen Image: Ts - " + chosenImage.getFileThumbnailSmall());
                String FilePath = chosenImage.getFilePathOriginal();

                // The picked file must decode as a bitmap; if decoding returns null, nothing is
                // added.
                Bitmap bitmap = BitmapFactory.decodeFile(FilePath);
                if (bitmap != null) {
                    // The bitmap is converted to a string by MyFunctions and stored in the encoded
                    // list.
                    String StringFile = MyFunctions.convertImageToString(bitmap);
                    Log.d("run", StringFile);
                    chosenImage.getFilePathOriginal().replace("/storage/emulated/0/bichooser/", "").split(".");
                    Log.d("run", chosenImage.getExtension());
                    String extension = chosenImage.getExtension();
                    // The display name is the original path with the chooser's storage folder
                    // prefix removed.
                    fileDirectory = chosenImage.getFilePathOriginal().replace("/storage/emulated/0/bichooser/", "");

                    // The name without extension is cut at the last dot, e.g. "IMG.2.jpg" gives
                    // "IMG.2"; the check needs a dot after the first character.
                    if (fileDirectory.indexOf(".") > 0) {
                        File_name = fileDirectory.substring(0, fileDirectory.lastIndexOf("."));
                    }

                    // All four lists grow together here, which keeps their shared index in step.
                    fileName.add(File_name);
                    fileExtensions.add(extension);
                    fileList.add(fileDirectory);
                    fileBase64.add(StringFile);
                    Log.d("newmessageFilePath", fileUploadPath);

                    SetFilesAdapter(fileBase64, fileList, fileExtensions, fileName);
                }
            }
        });
    }

    /**
     * Chooser errors arrive as a message string, shown as a toast on the UI thread.
     */
    @Override
    public void onError(final String s) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(SubmitAssignmentAndSubjectiveActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks any app that can return openable content of any MIME type, through a chooser. If no app
     * can handle the request, a toast is shown instead.
     */
    private void filePick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), FILE_SELECT_CODE);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Please install a File Manager.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Results other than RESULT_OK, such as a cancelled pick, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FILE_SELECT_CODE:
                    if (data.getData() != null) {
                        // A null File or any failure while reading it lands in the catch below,
                        // which shows the "Attach Some other file" toast.
                        File file = PathUtilz.getPathFromUri(this, data.getData());
                        try {
                            // Files longer than 7340035 bytes are refused with a toast and are not
                            // added.
                            if (file.length() > 7340035) {
                                Toast.makeText(this, "Please select the file less than 7 mb", Toast.LENGTH_SHORT).show();
                            } else {
                                // The extension is taken from the last dot, dot included, and the
                                // dot is removed later; "/x/report.final.pdf" gives ".pdf" and
                                // then "pdf". A path with no dot makes substring throw, which
                                // lands in the catch.
                                String extension = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
                                String base64 = MyFunctions.getStringFile(file);
                                fileUploadPath = base64;
                                fileDirectory = file.getName();

                                if (fileDirectory.indexOf(".") > 0) {
                                    File_name = fileDirectory.substring(0, fileDirectory.lastIndexOf("."));
                                }

                                // The picked file is appended to all four lists together, keeping
                                // them aligned.
                                fileName.add(File_name);
                                fileList.add(file.getName());
                                fileExtensions.add(extension.replace(".", ""));
                                fileBase64.add(fileUploadPath);
                                SetFilesAdapter(fileBase64, fileList, fileExtensions, fileName);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(this, "Attach Some other file", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                // Both image request codes go to the chooser manager, which calls onImageChosen or
                // onError in turn.
                case ChooserType.REQUEST_PICK_PICTURE:
                case ChooserType.REQUEST_CAPTURE_PICTURE:
                    // image chooser results (gallery pick / camera capture)
                    if (imageChooserManager == null) {
                        // If the manager is null at this point, it is rebuilt from chooserType and
                        // filePath before it receives the result.
                        reinitializeImageChooser();
                    }
                    imageChooserManager.submit(requestCode, data);
                    break;
            }
        }
    }

    /**
     * Creates a manager for the last request type, registers this activity as listener and
     * restores the stored output path so that submit can find the captured or picked file.
     */
    private void reinitializeImageChooser() {
        imageChooserManager = new ImageChooserManager(this, chooserType, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.reinitialize(filePath);
    }
}
