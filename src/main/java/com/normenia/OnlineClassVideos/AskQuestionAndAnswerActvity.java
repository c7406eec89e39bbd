/*
 * Builds a question-or-answer form from the launching intent and sends it in one of two Retrofit
 * calls. onCreate reads the login type, user id and stored video id from shared preferences, wires
 * the inherited attachment menu through setUpAttachments(), then sets the labels by the intent's
 * "type" extra. The Submit handler refuses blank text and otherwise picks AnswerQuestion() or
 * AskQuestion() by that same type. Both requests carry the attachment lists filled by
 * AttachmentActivity, and the screen closes only when the server reports success.
 */
package com.normenia.OnlineClassVideos;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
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

import com.normenia.api.request.AskQuestionRequest;
import com.normenia.api.request.OnlineAnswerQuestionRequest;
import com.normenia.api.response.AskQuestionResponse;
import com.normenia.api.response.OnlineAnswerQuestionResponse;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks a question on the current online-class post (type "question", v4/addQuestion.php) or, for
 * staff, answers the question given by question_id (type "answer", v4/addAnswer.php); either may
 * carry files from the camera, the gallery or the file system.
 */
public class AskQuestionAndAnswerActvity extends AttachmentActivity {

    @BindView(R.id.back_IMG)
    ImageView back_IMG;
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

    /**
     * type and question_id come from the intent and are null when those extras are absent; UserID,
     * loginType and ONLINE_VIDEO_ID come from shared preferences, with "4" as the login type
     * default and empty strings otherwise.
     */
    String type, question_id, UserID, loginType, ONLINE_VIDEO_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_question_and_answer);
        // Binding must come before setUpAttachments(), because that method immediately uses the
        // attachment views declared in AttachmentActivity, which this bind call fills along with
        // the fields above.
        ButterKnife.bind(this);

        // The colours are cosmetic; any exception while setting them is printed and the screen
        // carries on with the default look.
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
        setUpAttachments();

        Intent i = getIntent();
        type = i.getStringExtra("type");
        question_id = i.getStringExtra("question_id");
        videoTitle_TV.setText("Chapter Name : " + i.getStringExtra("ChapterName"));
        TopicTv.setText(i.getStringExtra("topic"));
        SubjectTv.setText(i.getStringExtra("subject"));
        ClassSec_TV.setText(i.getStringExtra("class"));
        // Any type other than "answer", null included, gives the ask form, so a missing extra
        // opens a question screen with the quoted question hidden.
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
        SubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the check, so whitespace alone counts as empty; the
                // toast reuses the header label, giving "Please Enter the Answer" or "Please Enter
                // the Question".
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

    public void AskQuestion() {
        // The loader stays up until one of the callbacks runs. The request carries the trimmed
        // text and the three attachment lists joined by csv(), so with no files picked each joins
        // to an empty string, and two picked names "a" and "b" go out as "a,b".
        Loader.setVisibility(View.VISIBLE);
        // The token is the MD5 of a fixed prefix followed by the user id, computed again on every
        // send rather than stored.
        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        AskQuestionRequest request = new AskQuestionRequest(ONLINE_VIDEO_ID, UserID, loginType, auth_token,
                edt_Question_pro.getText().toString().trim(), csv(fileBase64), csv(fileExtensions), csv(fileName));
        Call<AskQuestionResponse> call = MyFunctions.getApi(this).AskQuestion(request);
        call.enqueue(new Callback<AskQuestionResponse>() {
            @Override
            public void onResponse(Call<AskQuestionResponse> call, Response<AskQuestionResponse> response) {
                Loader.setVisibility(View.GONE);
                // A null body, as Retrofit gives for an HTTP error status, only hides the loader.
                // Otherwise the server's message is shown and the screen closes on success alone,
                // so a refused question keeps the typed text and picked files for another try.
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
                // Network and conversion failures end here, leaving the form as it was so the user
                // can submit again.
                MyFunctions.croutonAlert(AskQuestionAndAnswerActvity.this, "Could't Contact the Sever");
            }
        });
    }

    public void AnswerQuestion() {
        // Mirrors AskQuestion, but posts against question_id from the intent instead of the stored
        // video id and goes through the API's AnswerQuestion call.
        Loader.setVisibility(View.VISIBLE);
        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        OnlineAnswerQuestionRequest request = new OnlineAnswerQuestionRequest(question_id, UserID, loginType, auth_token,
                edt_Question_pro.getText().toString().trim(), csv(fileBase64), csv(fileExtensions), csv(fileName));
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
}
