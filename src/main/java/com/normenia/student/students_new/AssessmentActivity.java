/*
 * Shows a student's assessment marks for one exam at a time. onCreate binds the views, styles the
 * status bar and shows the result card only for login type "4". It then fixes studentId and starts
 * getExamList. getExamList loads the exams into the spinner. Each spinner selection passes that
 * exam's id to getStudentMarks, which fills the list and the count header, or shows the error
 * panel. Both requests read the shared studentId, and getStudentMarks replaces params on each
 * reply.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.ExamListResponse;
import com.normenia.api.response.StudentMarksResponse;
import com.normenia.common.ResultWebViewActivity;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.AssessmentAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssessmentActivity extends BaseActivity
{

    @BindView(R.id.head_assessmentNo_TV)
    TextView headAssessmentNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.spTerms)
    Spinner spTerms;
    @BindView(R.id.errorDialog_LL)
    LinearLayout errorDialogLL;
    @BindView(R.id.examList_rv)
    RecyclerView examListRv;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.head_text_dialog)
    TextView headTextDialog;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.subhead_text_dialog)
    TextView subheadTextDialog;
    @BindView(R.id.btn_dialog)
    Button btnDialog;
    /**
     * Marks rows from the latest getStudentMarks reply. An unsuccessful reply sets this to an
     * empty list, so the attached adapter then shows no rows.
     */
    List<StudentMarksResponse.ParametersBean> params;

    /**
     * Read from shared prefs in onCreate. It defaults to "4" when nothing is stored, and only "4"
     * shows the result card.
     */
    String login_type;
    @BindView(R.id.ViewResultLL)LinearLayout ViewResultLL;
    @BindView(R.id.ViewResultTv)TextView ViewResultTv;
    @BindView(R.id.Card_ViewResult)CardView Card_ViewResult;

    /**
     * Student id sent with both the exam-list and marks requests. It is set once in onCreate
     * before any request starts.
     */
    String studentId;

    /** The most recent marks request. Replies to earlier requests are ignored. */
    private Call<StudentMarksResponse> marksCall;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assessment_activity);
        // Binding must follow setContentView. Before it runs, every @BindView field used below is
        // still null.
        ButterKnife.bind(this);

        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar,AssessmentActivity.this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        login_type = MyFunctions.getSharedPrefs(this,"loginType","4");
        if(login_type.equals("4"))
        {
            ViewResultLL.setVisibility(View.VISIBLE);
            // The card opens ResultWebViewActivity without passing any extras.
            Card_ViewResult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    startActivity(new Intent(AssessmentActivity.this, ResultWebViewActivity.class));
                }
            });
        }
        else
        {
            ViewResultLL.setVisibility(View.GONE);
        }

        String student_id = getIntent().getStringExtra("student_id");
        Log.d("TAG", "onCreate: get-s-id->"+student_id);
        // The int extra defaults to 0 when absent, so a real id of 0 counts as missing.
        Integer students_id = getIntent().getIntExtra("students_id",0);
        // Precedence: a non-zero "students_id" wins (42 becomes "42"). Next comes a non-empty
        // "student_id" string. Last is the "from_user_id" pref, which falls back to "588".
        if (students_id!=0)
        {
            studentId=students_id+"";
        }else if (student_id!=null && !student_id.equals("")){studentId=student_id;
        }else studentId=MyFunctions.getSharedPrefs(this,"from_user_id","588");

        // The layout manager is set before any adapter, which only arrives later in
        // getStudentMarks.
        examListRv.setLayoutManager(new LinearLayoutManager(this));
        // Marks are not requested here. They load only after the exam list arrives and the spinner
        // reports a selection.
        getExamList();
    }
    private void getExamList()
    {
         // Every callback path below hides the loader again.
         loader.setVisibility(View.VISIBLE);
         Call<ExamListResponse> call= MyFunctions.getApi(this).getExamList(studentId,"1");
        // Retrofit's enqueue runs the request off the main thread and delivers both callbacks on
        // the Android main thread, so the views can be touched directly.
        call.enqueue(new Callback<ExamListResponse>() {
            @Override
            public void onResponse(Call<ExamListResponse> call, Response<ExamListResponse> response) {
                loader.setVisibility(View.GONE);
                // The body is null for a non-2xx reply. Then only the loader is hidden and nothing
                // else changes.
                ExamListResponse resp=response.body();
                if (resp!=null)
                {
                   if(resp.isSuccess())
                   {
                       if(resp.getParameters()!=null)
                       {
                           final List<ExamListResponse.ParametersBean> examparams=resp.getParameters();
                           // Labels are added in the same order as examparams, so spinner position
                           // i maps to examparams.get(i).
                           final ArrayList<String> examSpinnerList=new ArrayList<String>();
                           for (int i=0;i<examparams.size();i++)
                           {
                               examSpinnerList.add(examparams.get(i).getExam_details());
                           }

                           // Once the adapter is set, a Spinner reports its first item as
                           // selected. The first exam's marks therefore load without a tap. An
                           // empty exam list gives no selection, so no marks request is made.
                           spTerms.setAdapter(new ArrayAdapter<String>(AssessmentActivity.this,android.R.layout.simple_spinner_item,examSpinnerList));
                            spTerms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                               @Override
                               public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // The exam id is turned into a String because getStudentMarks
                                    // sends it as text.
                                    String examId=String.valueOf(examparams.get(i).getExam_id());
                                    getStudentMarks(examId);
                                   Log.d("examTypeee",examId+"");
                               }

                               @Override
                               public void onNothingSelected(AdapterView<?> adapterView) {
                               }
                           });
                       }
                       else
                           {
                               // A successful reply with no exam list shows the server message and
                               // the error panel. The panel's button leaves the screen.
                               MyFunctions.toastShort(AssessmentActivity.this,resp.getMessage());
                               errorDialogLL.setVisibility(View.VISIBLE);
                               btnDialog.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View view) {
                                       onBackPressed();
                                   }
                               });
                               headTextDialog.setText("Assessments");
                               subheadTextDialog.setText("No Details Found");
                           }
                   }else
                   {
                       // An unsuccessful reply only shows a toast. The spinner stays empty and no
                       // marks load.
                       MyFunctions.toastShort(AssessmentActivity.this,resp.getMessage());
                   }
                }
            }

            @Override
            public void onFailure(Call<ExamListResponse> call, Throwable t) {
                t.printStackTrace();
                loader.setVisibility(View.GONE);
                // Network or parsing failures land here. The toast shows the exception message.
                MyFunctions.toastShort(AssessmentActivity.this,t.getMessage());
            }
        });

    }
    /**
     * Runs once per spinner selection. Each call starts a new request for the chosen exam id.
     */
    private void getStudentMarks(String examId)
    {
        loader.setVisibility(View.VISIBLE);
        Call<StudentMarksResponse> call= MyFunctions.getApi(this).getStudentMarks(studentId,examId,"2");
        marksCall=call;
        call.enqueue(new Callback<StudentMarksResponse>() {
            @Override
            public void onResponse(Call<StudentMarksResponse> call, Response<StudentMarksResponse> response)
            {
                if (call!=marksCall) return;
                loader.setVisibility(View.GONE);
                StudentMarksResponse resp=response.body();
                if (resp!=null)
                {
                   if(resp.isSuccess())
                   {
                       if(resp.getParameters()!=null)
                       {
                           params=resp.getParameters();
                           if (params.size()>0)
                           {
                               // Hidden again here in case an earlier exam's reply showed the
                               // panel.
                               errorDialogLL.setVisibility(View.GONE);
                               // The header shows the row count, so 5 rows give "5".
                               headAssessmentNoTV.setText(params.size()+"");
                               examListRv.setAdapter(new AssessmentAdapter(AssessmentActivity.this,params));
                           }else
                               {
                                   // An empty list sets the header to 0 and shows the error panel.
                                   // An empty adapter clears any rows left from an earlier exam.
                                   headAssessmentNoTV.setText(0+"");
                                   examListRv.setAdapter(new AssessmentAdapter(AssessmentActivity.this,params));
                                   errorDialogLL.setVisibility(View.VISIBLE);
                                   btnDialog.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View view) {
                                           onBackPressed();
                                       }
                                   });
                                   headTextDialog.setText("Assessments");
                                   subheadTextDialog.setText("No Details Found");
                               }

                       }
                       else
                           {
                               // A missing marks list gives the same error panel plus the server
                               // message.
                               params= new ArrayList<>();
                               examListRv.setAdapter(new AssessmentAdapter(AssessmentActivity.this,params));
                               errorDialogLL.setVisibility(View.VISIBLE);
                               btnDialog.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View view) {
                                       onBackPressed();
                                   }
                               });
                               headTextDialog.setText("Assessments");
                               subheadTextDialog.setText("No Details Found");
                               MyFunctions.toastShort(AssessmentActivity.this,resp.getMessage()); }
                   }else
                   {
                       // An empty adapter clears any rows left from a previously selected exam.
                       params= new ArrayList<>();
                       examListRv.setAdapter(new AssessmentAdapter(AssessmentActivity.this,params));
                       // The header resets to 0 only when the message contains this text.
                       // Otherwise it keeps its previous count.
                       if (resp.getMessage().contains("No Mark Details Found"))
                       {
                           headAssessmentNoTV.setText(0+"");
                       }
                       MyFunctions.toastShort(AssessmentActivity.this,resp.getMessage());
                       errorDialogLL.setVisibility(View.VISIBLE);
                       btnDialog.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View view) {
                               onBackPressed();
                           }
                       });
                       headTextDialog.setText("Assessments");
                       subheadTextDialog.setText("No Details Found");
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentMarksResponse> call, Throwable t) {
                t.printStackTrace();
                if (call!=marksCall) return;
                // The loader is hidden here too, so a failed request never leaves it spinning.
                loader.setVisibility(View.GONE);
                MyFunctions.toastShort(AssessmentActivity.this,t.getMessage()); }
        });
    }
}
