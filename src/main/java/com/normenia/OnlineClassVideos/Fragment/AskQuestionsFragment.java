/*
 * Shows the questions fetched for the logged-in user, reloading them on every resume, and lets
 * login type "4" open a screen to ask a new question. Chapter details read from the arguments are
 * passed on to that screen and to the list adapter. Each request identifies the user by the id and
 * login type from shared preferences plus a token made by hashing a fixed prefix with the user id.
 * A static instance, set when the view is built and cleared when it is destroyed, lets other code
 * reach the live fragment to reload, remove a question or view an answer's attachment.
 */
package com.normenia.OnlineClassVideos.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.Adapter.AskQuetionAdapter;
import com.normenia.OnlineClassVideos.AskQuestionAndAnswerActvity;
import com.normenia.OnlineClassVideos.ViewAttachmentActivity;
import com.normenia.api.request.GetQuestionsRequest;
import com.normenia.api.request.RemoveQuestionRequest;
import com.normenia.api.response.GetQuestionsResponse;
import com.normenia.api.response.RemoveQuestionResponse;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AskQuestionsFragment extends Fragment {

    // Store instance variables
    @BindView(R.id.AskQuestionRv)    RecyclerView AskQuestionRv;
    @BindView(R.id.fab)      FloatingActionButton fab;
    @BindView(R.id.NoQuestions_tv)      TextView NoQuestions_tv;
    @BindView(R.id.Loader) ProgressBar Loader;
    String chapter_name,part,classes,postedDate,subject,topic,standardID,sectionID;
    String  loginType,UserID;
    /**
     * Null whenever no fragment view exists; getInstance returns it as is, so callers must check
     * for null.
     */
    private static AskQuestionsFragment instance = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_ask_questions, container, false);
        ButterKnife.bind(this,view);
        instance=this;

        // Any exception here, such as a missing arguments bundle, is only printed; the view is
        // still built, and the fields not yet read stay null.
        try {
            chapter_name = getArguments().getString("ChapterName");
            part=getArguments().getString("part");
            classes=getArguments().getString("class");
            postedDate=getArguments().getString("postedDate");
            subject=getArguments().getString("subject");
            topic=getArguments().getString("topic");
            standardID=getArguments().getString("standardID");
            sectionID=getArguments().getString("sectionID");
            Log.d("onCreateView", chapter_name);
        }catch (Exception e){e.printStackTrace();}

        AskQuestionRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // With no stored login type the default "4" applies; only type "4" keeps the ask button
        // visible.
        loginType = MyFunctions.getSharedPrefs(getActivity(),"loginType", "4");
        UserID = MyFunctions.getSharedPrefs(getActivity(),"from_user_id","");
        if (!loginType.equals("4"))fab.setVisibility(View.GONE);


        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty question and question_id with type "question" open the screen for a new
                // question rather than an existing one.
                startActivity(new Intent(getActivity(), AskQuestionAndAnswerActvity.class)
                    .putExtra("question","").putExtra("ChapterName",chapter_name).putExtra("part",part).putExtra("class",classes)
                    .putExtra("postedDate",postedDate).putExtra("subject",subject).putExtra("topic",topic)
                        .putExtra("type","question").putExtra("question_id",""));
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on each resume makes the list show questions added on the ask screen once the
        // user comes back.
        getQuestions();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static only if it still points here, so a newer fragment that already
        // registered itself is not wiped.
        if (instance == this) instance = null;
    }

    public static AskQuestionsFragment getInstance(){
        return instance;
    }

    public void getQuestions(){

        Loader.setVisibility(View.VISIBLE);
        // RemoveQuestions builds the token the same way: MD5 of the fixed prefix joined with the
        // user id.
        String auth_token = MyFunctions.md5( "AUTH_SALT_PLACEHOLDER"+UserID);
        // The first argument is the shared preference stored under key "1", or "" if unset.
        GetQuestionsRequest getQuestionsRequest = new GetQuestionsRequest(MyFunctions.getSharedPrefs(getActivity(),"1",""),UserID,loginType,auth_token);
        Call<GetQuestionsResponse> call = MyFunctions.getApi(getActivity()).getQuestionList(getQuestionsRequest);
        call.enqueue(new Callback<GetQuestionsResponse>() {
            @Override
            public void onResponse(Call<GetQuestionsResponse> call, Response<GetQuestionsResponse> response) {

                // The loader is hidden before the body is checked, so it goes away on every
                // response, including one with a null body.
                Loader.setVisibility(View.GONE);

                GetQuestionsResponse getQuestionsResponse = response.body();

                // A null body leaves the list and message as they were, with no notice to the
                // user.
                if(getQuestionsResponse!=null){

                    if(getQuestionsResponse.isSuccess()){
                        if(getQuestionsResponse.getParameters().isEmpty()){
                            // Removing the adapter clears rows left from an earlier load when the
                            // server now returns none.
                            AskQuestionRv.setAdapter(null);
                            NoQuestions_tv.setVisibility(View.VISIBLE);
                        }else {
                            AskQuestionRv.setAdapter(new AskQuetionAdapter(getActivity(),getQuestionsResponse.getParameters(),chapter_name,part,classes,postedDate,subject,topic));
                            NoQuestions_tv.setVisibility(View.GONE);
                        }
                    }else{
                        NoQuestions_tv.setText(getQuestionsResponse.getMessage());
                        NoQuestions_tv.setVisibility(View.VISIBLE);
                        // The toast is skipped when the fragment is no longer attached to an
                        // activity.
                        if (getActivity() != null) Toast.makeText(getActivity(), getQuestionsResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<GetQuestionsResponse> call, Throwable t) {
                // A failed call only hides the loader; the current list and message stay
                // unchanged.
                Loader.setVisibility(View.GONE);
            }
        });

    }

    public void RemoveQuestions(int question_id){

        Loader.setVisibility(View.VISIBLE);
        String auth_token = MyFunctions.md5( "AUTH_SALT_PLACEHOLDER"+UserID);
        RemoveQuestionRequest removeQuestionRequest = new RemoveQuestionRequest(String.valueOf(question_id),UserID,loginType,auth_token);
        Call<RemoveQuestionResponse> call = MyFunctions.getApi(getActivity()).RemoveQuestion(removeQuestionRequest);
        call.enqueue(new Callback<RemoveQuestionResponse>() {
            @Override
            public void onResponse(Call<RemoveQuestionResponse> call, Response<RemoveQuestionResponse> response) {

                Loader.setVisibility(View.GONE);
                // If the fragment has been detached, this stops after hiding the loader, so no
                // toast or reload runs without an activity.
                if (getActivity() == null) return;

                RemoveQuestionResponse removeQuestionResponse = response.body();

                if(removeQuestionResponse!=null){

                    if(removeQuestionResponse.isSuccess()){
                        // Reloading after a successful removal makes the question disappear;
                        // getQuestions shows the loader again until it returns.
                        getQuestions();
                        Toast.makeText(getActivity(), removeQuestionResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(getActivity(), removeQuestionResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<RemoveQuestionResponse> call, Throwable t) {
                Loader.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Opens the attachment screen for a staff answer: type "staffquestion" with the answer id and
     * an empty assignment id.
     */
    public void viewAttachment(int ans_id){

        startActivity(new Intent(getActivity(), ViewAttachmentActivity.class).putExtra("user_id",UserID).putExtra("loginType",loginType).putExtra("assignment_id","").putExtra("ans_id",String.valueOf(ans_id)).putExtra("type","staffquestion"));
    }

}
