/*
 * Runs a timed chapter test. onCreate reads the test id and the allowed seconds from the launching
 * intent, then loadQuestionList fetches the questions through Retrofit, shows them in a ViewPager
 * with a stepper indicator, and starts a countdown. Answer choices arrive through onSelectAnswer,
 * which marks one answer per question in the shared parameters list. The countdown keeps the
 * remaining minutes and seconds in mins and seconds, and submitTest subtracts these from
 * time_allowed to report elapsed seconds along with each question's chosen answer id. A successful
 * submit stops the timer and opens the score screen for the same test id.
 */
package com.normenia.student.students_new;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.badoualy.stepperindicator.StepperIndicator;
import com.normenia.adapter.ViewPagerAdapter;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.Interfaces.QuestionsInterface;
import com.normenia.student.students_new.Request.ChapterTetQuestionRequest;
import com.normenia.student.students_new.Request.SubmitChapterTestRequest;
import com.normenia.student.students_new.Response.ChapterQuestionsResponse;
import com.normenia.student.students_new.students_adapter.QuizViewpagerAdapter;
import com.davinder.bdpszirkapur.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Quiz screen whose parameters list holds the questions that answer selection, the page listener
 * and submitTest all read and write.
 */
public class QuizActivity extends BaseActivity implements QuestionsInterface {

    @BindView(R.id.viewpager_quiz)
    ViewPager pager;
    @BindView(R.id.txt_end)
    TextView txt_end;
    @BindView(R.id.txt_marks)
    TextView txt_marks;
    @BindView(R.id.stepper_indicator)
    StepperIndicator stepperIndicator;
    @BindView(R.id.lay_test)
    LinearLayout lay_test;
    @BindView(R.id.progresbar)
    ProgressBar progresbar;
    @BindView(R.id.lay_no_item)
    LinearLayout lay_no_item;
    @BindView(R.id.txt_question)
    TextView txt_question;
    @BindView(R.id.txt_attachment)
    Button txt_attachment;
    @BindView(R.id.card_previous)
    CardView card_previous;
    @BindView(R.id.card_next)
    CardView card_next;
    @BindView(R.id.txt_time)
    TextView txt_time;
    @BindView(R.id.txt_minute)
    TextView txt_minute;
    @BindView(R.id.title_TV)
    TextView titleTV;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.rlTopBar)
    LinearLayout rlTopBar;
    /**
     * Pager inside the attachment dialog, replaced each time viewAttachment opens a dialog;
     * getSlideItem reads it.
     */
    ViewPager viewPager_attach;
    ChapterQuestionsResponse chapterQuestionsResponse;
    public List<ChapterQuestionsResponse.ParametersBean> parameters;
    /**
     * Stays null until questions load successfully; it is cancelled on a successful submit and in
     * onDestroy.
     */
    CountDownTimer countDownTimer;
    /**
     * time_allowed is a count of seconds, since startCountDown multiplies it by 1000 to get
     * milliseconds; mins and seconds are rewritten as decimal strings on every timer tick.
     */
    String chapter_name, test_id = "0", mins, seconds, time_allowed;
    /**
     * Attachment URLs of the current question, replaced by fillAttachments and shown by
     * viewAttachment.
     */
    ArrayList<String> arrayImageList = new ArrayList<>();

    String[] country;
    int[] flag;
    String[] population;
    String[] rank;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        // Binding must follow setContentView so the annotated fields can find their views in the
        // inflated layout.
        ButterKnife.bind(this);
        assert pager != null;




        // Current Unix time in seconds, used here only for logging.
        Long tsLong = System.currentTimeMillis()/1000;
        String ts = tsLong.toString();
        Log.d("TAG", "onCreate: get-TIME->"+ts);

        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, and that null then replaces
            // the "0" default.
            test_id = getIntent().getStringExtra("test_id");
        }
        time_allowed = getIntent().getStringExtra("time_allowed");
        Log.d("timegiven", "" + time_allowed);
        // The chapter name comes from shared preferences, with an empty title as the fallback.
        chapter_name = MyFunctions.getSharedPrefs(this.getApplicationContext(), "chapter_name", "");
        titleTV.setText(chapter_name);
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        Log.d("vdfvdffd", test_id + " hai");

        // Tapping a step jumps the question pager to that page with a smooth scroll.
        stepperIndicator.addOnStepClickListener(new StepperIndicator.OnStepClickListener() {
            @Override
            public void onStepClicked(int step) {
                pager.setCurrentItem(step, true);
            }
        });

        // The load is asynchronous, so the pager, attachments and timer are all set up later in
        // its callback.
        loadQuestionList();
        txt_attachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewAttachment();
            }
        });
    }

    /**
     * Shows the progress bar, requests the questions for test_id, and fills the pager on success
     * or shows the empty layout on failure. The page listener is attached at once, before any
     * response arrives.
     */
    private void loadQuestionList() {
        progresbar.setVisibility(View.VISIBLE);
        MyFunctions.getSmartClassApi(this).getChapterQuestions(new ChapterTetQuestionRequest(this, test_id)).enqueue(new Callback<ChapterQuestionsResponse>() {
            @Override
            public void onResponse(Call<ChapterQuestionsResponse> call, Response<ChapterQuestionsResponse> response) {
                if (response != null && response.body() != null) {
                    chapterQuestionsResponse = response.body();
                    // body() is checked for null above, so an HTTP error response with no body
                    // shows the empty layout.
                    if (response.body().isSuccess()) {
                        lay_no_item.setVisibility(View.GONE);
                        lay_test.setVisibility(View.VISIBLE);

                        parameters = chapterQuestionsResponse.getParameters();

                        // Every question starts unanswered; submitTest uses this flag to choose
                        // between sending an answer id and sending is_answered 0.
                        for(int i=0; i<parameters.size(); i++){
                            parameters.get(i).setAnswerSelected(false);
                            Log.d("TAG", "onResponse:before-Apply "+parameters.size());
                        }

                        // The marks label shows the question count, so 10 questions give "marks :
                        // 10".
                        txt_marks.setText("marks : " + parameters.size());
                        pager.setAdapter(new QuizViewpagerAdapter(getSupportFragmentManager(), chapterQuestionsResponse.getParameters()));
                        // onPageSelected does not run for the first page when the adapter is set,
                        // so page 0's attachments are filled here.
                        if (!parameters.isEmpty()) {
                            fillAttachments(0);
                        }
                        // The stepper is bound after the adapter is set, so it can read the page
                        // count.
                        stepperIndicator.setViewPager(pager, true);
                        // The countdown starts only once questions have loaded successfully.
                        startCountDown();
                    } else {
                        lay_no_item.setVisibility(View.VISIBLE);
                        lay_test.setVisibility(View.GONE);
                    }
                } else {
                    lay_no_item.setVisibility(View.VISIBLE);
                    lay_test.setVisibility(View.GONE);
                }
                // The progress bar is hidden after both the success and the empty outcome.
                progresbar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<ChapterQuestionsResponse> call, Throwable t) {
                Log.d("IStudySubjectChapters", t.toString());
                lay_no_item.setVisibility(View.VISIBLE);
                lay_test.setVisibility(View.GONE);
                progresbar.setVisibility(View.GONE);
            }
        });

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires repeatedly while paging, with position as the leftmost
                // visible page. It refreshes the question text and the arrows; with 5 questions,
                // position 0 hides previous and position 4 hides next.
                txt_question.setText("" + Html.fromHtml(chapterQuestionsResponse.getParameters().get(position).getStatement()));
                if (position == 0) {
                    card_previous.setVisibility(View.INVISIBLE);
                } else {
                    card_previous.setVisibility(View.VISIBLE);
                }
                if (position == parameters.size() - 1) {
                    card_next.setVisibility(View.INVISIBLE);
                } else {
                    card_next.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageSelected(int position) {
                Log.d("onPageSelected", "onPageSelected: page-select-->" + position);
                // Attachments follow the selected question, so the attachment button and list
                // match the page now shown.
                fillAttachments(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }

    /**
     * Fills arrayImageList and the attachment button for the question at position.
     */
    private void fillAttachments(int position) {
        // A null or empty attachment list hides the button; otherwise arrayImageList is rebuilt
        // with the URLs in their given order.
        if (chapterQuestionsResponse.getParameters().get(position).getAttachment() != null) {

            Log.d("onPageSelected", "onPageSelected: size-->" + chapterQuestionsResponse.getParameters().get(position).getAttachment().size());
            if (chapterQuestionsResponse.getParameters().get(position).getAttachment().size() > 0) {
                txt_attachment.setVisibility(View.VISIBLE);
                arrayImageList = new ArrayList<>();
                for (ChapterQuestionsResponse.ParametersBean.AttachmentBean attachment : chapterQuestionsResponse.getParameters().get(position).getAttachment()) {
                    Log.d("image_url", "onResponse:image_URL-->" + attachment.getAttachment_url());
                    arrayImageList.add(attachment.getAttachment_url());
                }
            } else {
                txt_attachment.setVisibility(View.GONE);
            }
        } else {
            txt_attachment.setVisibility(View.GONE);
        }
    }


    @Override
    public void onSelectAnswer(int position, int check) {

        // Only the answer at index check is marked selected and the rest are cleared, so each
        // question has at most one selected answer. For example, with 4 answers and check 2, only
        // index 2 becomes true.
        for(int i=0; i<parameters.get(position).getAnswer().size(); i++){
            if(i == check){
                parameters.get(position).getAnswer().get(i).setIs_selected(true);
            }else {
                parameters.get(position).getAnswer().get(i).setIs_selected(false);
            }
        }

        Log.d("position", position+"  "+check);

        // This flag, not the per-answer flags, is what submitTest checks to decide whether a
        // question was answered.
        parameters.get(position).setAnswerSelected(true);
        checkAnswers();

    }

    /**
     * Counts the questions whose answered flag is set.
     */
    public void checkAnswers(){
        int answeredCount = 0;
        for(int i = 0; i<parameters.size(); i++){
            if(parameters.get(i).getAnswerSelected()){
                answeredCount++;
            }
        }
    }



    /**
     * A single handler serves three views; the binding class attaches it with a debouncing
     * listener.
     */
    @OnClick({R.id.txt_end, R.id.card_previous, R.id.card_next})
    public void OnClicks(View view) {
        switch (view.getId()) {
            case R.id.txt_end:
                submitTest();
                break;
            case R.id.card_previous:
                // The pager clamps the item to the page range, so previous on page 0 and next on
                // the last page leave it in place.
                int prev = pager.getCurrentItem() - 1;
                pager.setCurrentItem(prev, true);
                break;
            case R.id.card_next:
                int next = pager.getCurrentItem() + 1;
                pager.setCurrentItem(next, true);
                break;
        }
    }

    private void viewAttachment() {

        // Builds a cancelable, untitled, full-width dialog that pages through the current
        // question's attachment images.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.attachment_pop_up);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        viewPager_attach = dialog.findViewById(R.id.viewpager_attachment);
        // The adapter takes arrayImageList as fillAttachments last set it, which is the selected
        // question's attachments.
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, arrayImageList);
        ImageView imageView = dialog.findViewById(com.payu.payuui.R.id.imageView);
        Button btnSubmit, btnPrevious, btnNext;
        btnSubmit = dialog.findViewById(R.id.btn_submit);
        btnPrevious = dialog.findViewById(R.id.btn_previous);
        btnNext = dialog.findViewById(R.id.btn_next);

        // The submit button in this dialog only closes it.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        viewPager_attach.setAdapter(adapter);
        viewPager_attach.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Same edge rule as the question pager: with 3 images, position 2 hides next, and
                // a single image hides both buttons.
                if (position == 0) {
                    btnPrevious.setVisibility(View.INVISIBLE);
                } else {
                    btnPrevious.setVisibility(View.VISIBLE);
                }
                if (position == arrayImageList.size() - 1) {
                    btnNext.setVisibility(View.INVISIBLE);
                } else {
                    btnNext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves one image forward from the current one; ViewPager clamps values beyond the
                // last page.
                int current = getSlideItem(+1);
                viewPager_attach.setCurrentItem(current);
            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int current = getSlideItem(-1);
                viewPager_attach.setCurrentItem(current);
            }
        });

        dialog.show();
    }

    /**
     * Returns the attachment pager's current index plus offset, with no bounds check of its own.
     */
    private int getSlideItem(int offset) {
        return viewPager_attach.getCurrentItem() + offset;
    }




    /**
     * Sends one entry per question in list order, together with the elapsed seconds, then opens
     * the score screen on success or toasts the server message.
     */
    private void submitTest() {
        progresbar.setVisibility(View.VISIBLE);
        List<SubmitChapterTestRequest.AnswersBean> answers = new ArrayList<>();
        for (int i = 0; i < parameters.size(); i++) {
            SubmitChapterTestRequest.AnswersBean answersBean = new SubmitChapterTestRequest.AnswersBean();
            answersBean.setQuestion_id(parameters.get(i).getQues_id());

            // An answered question sends is_answered 1 and the id of its selected answer;
            // onSelectAnswer leaves at most one answer flagged.
            if (parameters.get(i).getAnswerSelected()) {
                answersBean.setIs_answered(1);

                for (int j = 0; j < parameters.get(i).getAnswer().size(); j++) {
                    if (parameters.get(i).getAnswer().get(j).getIs_selected()) {
                        answersBean.setAnswer_id(parameters.get(i).getAnswer().get(j).getAnswer_id());
                    }
                }
            }

            else {
                // An unanswered question sends is_answered 0 and an empty answer id.
                answersBean.setIs_answered(0);
                answersBean.setAnswer_id("");
            }
            answers.add(answersBean);
        }


        // Elapsed time is time_allowed minus the remaining time. For example, time_allowed "600"
        // with the timer at mins "7" and seconds "30" gives 450 seconds remaining and 150 sent.
        int Remaining_seconds= Integer.parseInt(mins)*60 + Integer.parseInt(seconds) ;
        int Actual_seconds = Integer.parseInt(time_allowed);
        int time =   Actual_seconds-Remaining_seconds;

        Log.d("Attended_seconds",Integer.parseInt(mins)*60+" remaining_min_sec" );
        Log.d("Attended_seconds",seconds+" remaining__sec" );
        Log.d("Attended_seconds",Remaining_seconds+" Total_remaining_seconds" );
        Log.d("Attended_seconds",Actual_seconds+"  Actual_seconds" );
        Log.d("Attended_seconds",Actual_seconds-Remaining_seconds+" total_seconds" );
        Log.d("Attended_seconds",(Actual_seconds-Remaining_seconds)/60+" total_MINUTES" );
        Log.d("submitTest",time+"total_sec");

        // The elapsed seconds are passed to the request as a string.
        SubmitChapterTestRequest submitChapterTestRequest = new SubmitChapterTestRequest(this, test_id, time + "", answers);

        Gson gson = new Gson();
        Log.d("hhhhhhhhhhh", gson.toJson(answers).toString());
        Log.d("hhhhhhhhhhh", gson.toJson(submitChapterTestRequest).toString());

        MyFunctions.getSmartClassApi(this).submitChapterTest(submitChapterTestRequest).enqueue(new Callback<ChapterQuestionsResponse>() {
            @Override
            public void onResponse(Call<ChapterQuestionsResponse> call, Response<ChapterQuestionsResponse> response) {
                if (response.isSuccessful() && response != null) {
                    if (response.body().isSuccess()) {
                        Gson gson = new Gson();
                        Log.d("hhhhhhhhhhh", gson.toJson(response.body()));

                        // The timer is cancelled before leaving, so it stops ticking once the quiz
                        // is finished.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // The score screen receives the same test id, and finish removes the quiz
                        // from the back stack.
                        startActivity(new Intent(QuizActivity.this, SmartScoreActivity.class)
                                .putExtra("test_id", test_id));
                        finish();

                    } else {
                        // When the server reports failure, its message is shown and the quiz stays
                        // open.
                        Toast.makeText(QuizActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                progresbar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<ChapterQuestionsResponse> call, Throwable t) {
                Log.d("IStudySubjectChapters", t.toString());
                progresbar.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Counts down time_allowed seconds with one tick per second, so "600" gives 600000 ms. Each
     * tick stores and displays the remaining minutes and seconds.
     */
    public void startCountDown() {
        Log.d("timerMins", time_allowed);
        countDownTimer = new CountDownTimer((Integer.parseInt(time_allowed) * 1000), 1000) {
            public void onTick(long millisUntilFinished) {

                String days, hours;

                // Days and hours are computed only for the log line below.
                days = "" + TimeUnit.HOURS.toDays((TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
                // Hours and seconds are the remainder after removing the larger unit; minutes are
                // the whole remaining minutes. For example, 3,725,000 ms gives 1 hour, 62 min, 5 s,
                // so submitTest sees the full remaining time.
                hours = "" + (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)));

                mins = "" + TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                seconds = "" + (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));



                Log.d("dfdfdgfdgdf", days + "  " + hours + "  " + mins + "  " + seconds);

                // For example, 90,500 ms left shows "1 :" and "30".
                txt_minute.setText(mins + " :");
                txt_time.setText(seconds);
            }

            // Nothing happens when time runs out; the test is only submitted from the end button.
            public void onFinish() {
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep updating views after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
