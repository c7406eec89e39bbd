/*
 * Shows a list of attachments fetched from one of three server endpoints. onCreate binds the
 * views, records this screen as the static instance and copies the user id, login type, assignment
 * id, answer id and type from the launching intent. onResume then picks the endpoint from the
 * login type and type, so the list is fetched again each time the screen returns to the
 * foreground. Each fetch shows the loader, builds a token from the user id and enqueues a Retrofit
 * call. On a successful reply it replaces the adapter and shows the item count; a reply marked
 * unsuccessful shows its message in a toast.
 */
package com.normenia.OnlineClassVideos;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.Adapter.ViewAttachmentAdapter;
import com.normenia.api.request.StudentAttachmentRequest;
import com.normenia.api.request.ViewAttachmentRequest;
import com.normenia.api.response.ViewAttachmentResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAttachmentActivity extends BaseActivity {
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
    @BindView(R.id.AttachmentRecyclerView)
    RecyclerView AttachmentRecyclerView;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.loading)
    ProgressBar Loader;
    /**
     * Set in onCreate and cleared in onDestroy, so other code can reach the live screen through
     * getInstance. getInstance returns null before creation or after destruction.
     */
    private static ViewAttachmentActivity instance = null;
    String user_id, assignment_id, logintype, ans_id,type;
    ViewAttachmentResponse viewAttachmentResponse;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_attachment);
        // Must come after setContentView so the bound views exist, and before anything below
        // touches them.
        ButterKnife.bind(this);
        instance = this;
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);
        Intent intent = getIntent();
        user_id = intent.getStringExtra("user_id");
        logintype = intent.getStringExtra("loginType");
        assignment_id = intent.getStringExtra("assignment_id");
        ans_id = intent.getStringExtra("ans_id");
        type = intent.getStringExtra("type");
        Log.d("onCreate",type);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Only the layout manager is set here; the adapter is attached when a fetch succeeds.
        AttachmentRecyclerView.setLayoutManager(new LinearLayoutManager(ViewAttachmentActivity.this));
    }

    public static ViewAttachmentActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points to this screen, so destroying an older instance does not
        // wipe a newer one's registration.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Lists attachments for the assignment id through getAttachments; unlike the other two
     * fetches, it does not send the answer id.
     */
    public void ViewStaffAttachments() {
        Loader.setVisibility(View.VISIBLE);
        // the auth token is the MD5 of a shared salt followed by the user id
        String authToken = "YOUR_AUTH_SALT" + user_id;
        String auth_token = MyFunctions.md5(authToken);
        final ViewAttachmentRequest viewAttachmentRequest = new ViewAttachmentRequest(assignment_id, user_id, logintype, auth_token);
        Call<ViewAttachmentResponse> getAttachmentsCall = MyFunctions.getApi(ViewAttachmentActivity.this).getAttachments(viewAttachmentRequest);
        // Retrofit on Android runs these callbacks on the main thread, so they can update views
        // directly.
        getAttachmentsCall.enqueue(new Callback<ViewAttachmentResponse>() {
            @Override
            public void onResponse(Call<ViewAttachmentResponse> call, Response<ViewAttachmentResponse> response) {
                // The loader is hidden before any check, so it clears on success, on an
                // unsuccessful reply and on a missing body alike.
                Loader.setVisibility(View.GONE);
                final ViewAttachmentResponse viewAttachmentResponse = response.body();
                // body() is null for a non-2xx HTTP response, and in that case nothing else
                // changes on screen.
                if (viewAttachmentResponse != null) {
                    if (viewAttachmentResponse.isSuccess()) {
                        AttachmentRecyclerView.setAdapter(new ViewAttachmentAdapter(ViewAttachmentActivity.this, viewAttachmentResponse.getParameters(), user_id, logintype));
                        // The count is concatenated into a string because setText with an int
                        // would be taken as a string resource id.
                        tvTotalLable.setText("" + viewAttachmentResponse.getParameters().size());
                    } else {
                        Toast.makeText(ViewAttachmentActivity.this, viewAttachmentResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ViewAttachmentResponse> call, Throwable t) {
                Loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends the answer id rather than the assignment id, through getStudentAttachments.
     */
    public void ViewAttachments() {
        Loader.setVisibility(View.VISIBLE);
        String authToken = "YOUR_AUTH_SALT" + user_id;
        String auth_token = MyFunctions.md5(authToken);
        final StudentAttachmentRequest studentAttachmentRequest = new StudentAttachmentRequest(user_id, logintype, auth_token, ans_id);
        Call<ViewAttachmentResponse> getAttachmentsCall = MyFunctions.getApi(ViewAttachmentActivity.this).getStudentAttachments(studentAttachmentRequest);
        getAttachmentsCall.enqueue(new Callback<ViewAttachmentResponse>() {
            @Override
            public void onResponse(Call<ViewAttachmentResponse> call, Response<ViewAttachmentResponse> response) {
                Loader.setVisibility(View.GONE);
                final ViewAttachmentResponse viewAttachmentResponse = response.body();
                if (viewAttachmentResponse != null) {
                    if (viewAttachmentResponse.isSuccess()) {
                        tvTotalLable.setText("" + viewAttachmentResponse.getParameters().size());
                        AttachmentRecyclerView.setAdapter(new ViewAttachmentAdapter(ViewAttachmentActivity.this, viewAttachmentResponse.getParameters(), user_id, logintype));

                    } else {
                        Toast.makeText(ViewAttachmentActivity.this, viewAttachmentResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ViewAttachmentResponse> call, Throwable t) {
                Loader.setVisibility(View.GONE);
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // With login type "4", "staffquestion" loads staff answer attachments and any other type
        // loads by assignment. For other login types, "assignment" and "subjective" both load by
        // answer id, "staffquestion" loads staff answers, and anything else falls back to loading
        // by assignment. For example, login type "3" with type "subjective" calls ViewAttachments.
        if (logintype.equals("4"))
        {
            if(type.equals("assignment")){
                ViewStaffAttachments();
            }else if(type.equals("staffquestion")){
                GetStaffAnswerAttachments();
            }else{
                ViewStaffAttachments();
            }
        }
        else
        {
            if(type.equals("assignment")){
                ViewAttachments();
            }else  if(type.equals("staffquestion")){
                GetStaffAnswerAttachments();

            }else if(type.equals("subjective")){
                ViewAttachments();
            }else{
                ViewStaffAttachments();
            }
        }

    }

    /**
     * Builds the same request as ViewAttachments, answer id included, but sends it to
     * getStaffAnswerAttachments; the reply is handled the same way.
     */
    public void GetStaffAnswerAttachments() {
        Loader.setVisibility(View.VISIBLE);
        String authToken = "YOUR_AUTH_SALT" + user_id;
        String auth_token = MyFunctions.md5(authToken);
        final StudentAttachmentRequest studentAttachmentRequest = new StudentAttachmentRequest(user_id, logintype, auth_token, ans_id);
        Call<ViewAttachmentResponse> getAttachmentsCall = MyFunctions.getApi(ViewAttachmentActivity.this).getStaffAnswerAttachments(studentAttachmentRequest);
        getAttachmentsCall.enqueue(new Callback<ViewAttachmentResponse>() {
            @Override
            public void onResponse(Call<ViewAttachmentResponse> call, Response<ViewAttachmentResponse> response) {
                Loader.setVisibility(View.GONE);
                final ViewAttachmentResponse viewAttachmentResponse = response.body();
                if (viewAttachmentResponse != null) {
                    if (viewAttachmentResponse.isSuccess()) {
                        tvTotalLable.setText("" + viewAttachmentResponse.getParameters().size());
                        AttachmentRecyclerView.setAdapter(new ViewAttachmentAdapter(ViewAttachmentActivity.this, viewAttachmentResponse.getParameters(), user_id, logintype));

                    } else {
                        Toast.makeText(ViewAttachmentActivity.this, viewAttachmentResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ViewAttachmentResponse> call, Throwable t) {
                Loader.setVisibility(View.GONE);
            }
        });
    }
}
