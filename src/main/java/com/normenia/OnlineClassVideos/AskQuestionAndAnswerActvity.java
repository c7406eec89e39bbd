package com.normenia.OnlineClassVideos;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.Adapter.FileAdapter;
import com.normenia.api.request.AskQuestionRequest;
import com.normenia.api.request.OnlineAnswerQuestionRequest;
import com.normenia.api.response.AskQuestionResponse;
import com.normenia.api.response.OnlineAnswerQuestionResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;

import io.codetail.widget.RevealFrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks a question on the current online-class post (type "question", v4/addQuestion.php) or, for
 * staff, answers the question given by question_id (type "answer", v4/addAnswer.php); either may
 * carry files from the camera, the gallery or the file system.
 */
public class AskQuestionAndAnswerActvity extends BaseActivity implements ImageChooserListener {

    private static final int FILE_SELECT_CODE = 0;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.UploadFilesLL)
    LinearLayout UploadFilesLL;
    @BindView(R.id.filesRecyclerView)
    RecyclerView filesRecyclerView;
    @BindView(R.id.QuestionLL)
    LinearLayout QuestionLL;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.ViewTvHeader)
    TextView ViewTvHeader;
    @BindView(R.id.Loader)
    ProgressBar Loader;
    @BindView(R.id.edt_Question_pro)
    EditText edt_Question_pro;
    @BindView(R.id.SubmitBtn)
    Button SubmitBtn;
    @BindView(R.id.videoTitle_TV)
    TextView videoTitle_TV;
    @BindView(R.id.TopicTv)
    TextView TopicTv;
    @BindView(R.id.SubjectTv)
    TextView SubjectTv;
    @BindView(R.id.ClassSec_TV)
    TextView ClassSec_TV;
    @BindView(R.id.QuestionTv)
    TextView QuestionTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.AttachmentLL)
    LinearLayout AttachmentLL;
    @BindView(R.id.reveal_items)
    LinearLayout mRevealView;
    @BindView(R.id.PickFromCameraLL)
    LinearLayout PickFromCameraLL;
    @BindView(R.id.PickImageGalleryLL)
    LinearLayout PickImageGalleryLL;
    @BindView(R.id.PickFileLL)
    LinearLayout PickFileLL;
    @BindView(R.id.RevealLL)
    RevealFrameLayout RevealLL;

    ArrayList<String> fileList = new ArrayList<>();
    ArrayList<String> fileBase65 = new ArrayList<>();
    ArrayList<String> fileExtensions = new ArrayList<>();
    ArrayList<String> fileName = new ArrayList<>();
    boolean hidden = true;
    String type, question_id, UserID, loginType, ONLINE_VIDEO_ID;
    ImageChooserManager imageChooserManager;
    private int chooserType;
    String filePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_question_and_answer);
        ButterKnife.bind(this);

        try {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        UserID = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        ONLINE_VIDEO_ID = MyFunctions.getSharedPrefs(this, "1", "");
        mRevealView.setVisibility(View.INVISIBLE);

        Intent i = getIntent();
        type = i.getStringExtra("type");
        question_id = i.getStringExtra("question_id");
        videoTitle_TV.setText("Chapter Name : " + i.getStringExtra("ChapterName"));
        TopicTv.setText(i.getStringExtra("topic"));
        SubjectTv.setText(i.getStringExtra("subject"));
        ClassSec_TV.setText(i.getStringExtra("class"));
        if ("answer".equals(type)) {
            tv_toolbar_title.setText("Answer Question");
            ViewTvHeader.setText("Answer");
            QuestionLL.setVisibility(View.VISIBLE);
            QuestionTv.setText(i.getStringExtra("question"));
        } else {
            tv_toolbar_title.setText("Ask Question");
            ViewTvHeader.setText("Question");
            QuestionLL.setVisibility(View.GONE);
        }

        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        filesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        UploadFilesLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animate();
            }
        });
        PickFromCameraLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dexter.checkPermission(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        chooseImage(294);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }, Manifest.permission.CAMERA);
            }
        });
        PickImageGalleryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dexter.checkPermissions(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        chooseImage(291);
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
                if (edt_Question_pro.getText().toString().trim().equals("")) {
                    Toast.makeText(AskQuestionAndAnswerActvity.this, "Please Enter the " + ViewTvHeader.getText(), Toast.LENGTH_SHORT).show();
                } else if ("answer".equals(type)) {
                    AnswerQuestion();
                } else {
                    AskQuestion();
                }
            }
        });
    }

    /** The list as "a,b,c", the way the server takes files, extensions and names. */
    private static String csv(ArrayList<String> list) {
        return list.toString().replace("[", "").replace("]", "").replace(" ", "");
    }

    public void AskQuestion() {
        Loader.setVisibility(View.VISIBLE);
        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        AskQuestionRequest request = new AskQuestionRequest(ONLINE_VIDEO_ID, UserID, loginType, auth_token,
                edt_Question_pro.getText().toString().trim(), csv(fileBase65), csv(fileExtensions), csv(fileName));
        Call<AskQuestionResponse> call = MyFunctions.getApi(this).AskQuestion(request);
        call.enqueue(new Callback<AskQuestionResponse>() {
            @Override
            public void onResponse(Call<AskQuestionResponse> call, Response<AskQuestionResponse> response) {
                Loader.setVisibility(View.GONE);
                AskQuestionResponse body = response.body();
                if (body != null) {
                    Toast.makeText(AskQuestionAndAnswerActvity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                    if (body.isSuccess()) {
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<AskQuestionResponse> call, Throwable t) {
                Loader.setVisibility(View.GONE);
                MyFunctions.croutonAlert(AskQuestionAndAnswerActvity.this, "Could't Contact the Sever");
            }
        });
    }

    public void AnswerQuestion() {
        Loader.setVisibility(View.VISIBLE);
        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        OnlineAnswerQuestionRequest request = new OnlineAnswerQuestionRequest(question_id, UserID, loginType, auth_token,
                edt_Question_pro.getText().toString().trim(), csv(fileBase65), csv(fileExtensions), csv(fileName));
        Call<OnlineAnswerQuestionResponse> call = MyFunctions.getApi(this).AnswerQuestion(request);
        call.enqueue(new Callback<OnlineAnswerQuestionResponse>() {
            @Override
            public void onResponse(Call<OnlineAnswerQuestionResponse> call, Response<OnlineAnswerQuestionResponse> response) {
                Loader.setVisibility(View.GONE);
                OnlineAnswerQuestionResponse body = response.body();
                if (body != null) {
                    Toast.makeText(AskQuestionAndAnswerActvity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                    if (body.isSuccess()) {
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineAnswerQuestionResponse> call, Throwable t) {
                Loader.setVisibility(View.GONE);
                MyFunctions.croutonAlert(AskQuestionAndAnswerActvity.this, "Could't Contact the Sever");
            }
        });
    }

    /** Opens or closes the camera / gallery / file menu, with a circular reveal where the system has one. */
    public void Animate() {
        int cx = mRevealView.getLeft() + mRevealView.getRight();
        int cy = mRevealView.getTop();
        int radius = Math.max(mRevealView.getWidth(), mRevealView.getHeight());
        if (hidden) {
            mRevealView.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= 21) {
                ViewAnimationUtils.createCircularReveal(mRevealView, cx, cy, 0, radius).start();
            }
            hidden = false;
        } else if (Build.VERSION.SDK_INT >= 21) {
            Animator anim = ViewAnimationUtils.createCircularReveal(mRevealView, cx, cy, radius, 0);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mRevealView.setVisibility(View.INVISIBLE);
                    hidden = true;
                }
            });
            anim.start();
        } else {
            mRevealView.setVisibility(View.INVISIBLE);
            hidden = true;
        }
    }

    private void chooseImage(int type) {
        chooserType = type;
        imageChooserManager = new ImageChooserManager(this, type, true);
        imageChooserManager.setImageChooserListener(this);
        try {
            filePath = imageChooserManager.choose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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

    /** Lists one more file: its Base64 content, extension and name go out with the request. */
    private void addFile(String displayName, String extension, String base64) {
        fileList.add(displayName);
        fileExtensions.add(extension);
        fileBase65.add(base64);
        fileName.add(displayName.indexOf(".") > 0 ? displayName.substring(0, displayName.lastIndexOf(".")) : displayName);
        filesRecyclerView.setAdapter(new FileAdapter(getApplicationContext(), fileList, fileBase65, fileExtensions, fileName));
    }

    @Override
    public void onImageChosen(final ChosenImage chosenImage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = BitmapFactory.decodeFile(chosenImage.getFilePathOriginal());
                if (bitmap != null) {
                    addFile(new File(chosenImage.getFilePathOriginal()).getName(), chosenImage.getExtension(),
                            MyFunctions.convertImageToString(bitmap));
                }
            }
        });
    }

    @Override
    public void onError(String s) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FILE_SELECT_CODE:
                    File file = data.getData() == null ? null : PathUtilz.getPathFromUri(this, data.getData());
                    if (file == null) {
                        Toast.makeText(this, "Attach Some other file", Toast.LENGTH_SHORT).show();
                    } else if (file.length() > 7340035) {
                        Toast.makeText(this, "Please select the file less than 7 mb", Toast.LENGTH_SHORT).show();
                    } else {
                        addFile(file.getName(), MyFunctions.getFileExt(file.getName()), MyFunctions.getStringFile(file));
                    }
                    break;
                case 291:
                case 294:
                    if (imageChooserManager == null) {
                        imageChooserManager = new ImageChooserManager(this, chooserType, true);
                        imageChooserManager.setImageChooserListener(this);
                        imageChooserManager.reinitialize(filePath);
                    }
                    imageChooserManager.submit(requestCode, data);
                    break;
            }
        }
    }
}
