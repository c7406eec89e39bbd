/*
 * Lists a student's achievement messages. onCreate reads the student id and achievement type from
 * the intent, then sets up the toolbar, a hidden category strip and the message list. When the
 * network is up, it asks the API for messages filtered by that student and type. A skeleton
 * placeholder covers the list until the Retrofit callback hides it and installs a
 * ManagementAchievementsAdapter over the returned items. The floating button opens
 * StaffInboxNewMessage for the same student.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.FilteredInboxMessageRequest;
import com.normenia.api.response.FilteredInboxMessageResponse;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementAchievementsAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementConductAdapter;
import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.normenia.staff.staff_new.StaffInboxNewMessage;
import com.davinder.bdpszirkapur.R;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementAchievementActivity extends BaseActivity implements CategoryListener {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.category_recyclerview)
    RecyclerView categoryRecyclerview;
    @BindView(R.id.inbox_recyclerView)
    RecyclerView inboxRecyclerView;
    @BindView(R.id.category_LL)
    LinearLayout categoryLL;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;

    ManagementAchievementsAdapter adapter;

    RecyclerViewSkeletonScreen skeletonScreen;
    ListStudentsResponse.ParametersBean student;
    List<FilteredInboxMessageResponse.ParametersBean> param;
    /**
     * These start as empty strings, but onCreate replaces them with the intent extras, which are
     * null if the caller left them out. Both go unchanged into the filter request.
     */
    String studentId = "";
    String type = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_conduct_activity);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        type = intent.getStringExtra("achievementType");
        studentId = intent.getStringExtra("studentId");

        tvToolbarTitle.setText("Achievement");
        categoryLL.setVisibility(View.GONE);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", "onClick: fab-value-->" + studentId);
                // The id is handed over twice: through the static StaffInboxNewMessage.final_str,
                // which is shared by every user of that class, and as the "studentId" extra.
                StaffInboxNewMessage.final_str = studentId;
                startActivity(new Intent(ManagementAchievementActivity.this, StaffInboxNewMessage.class).putExtra("studentId", studentId));
            }
        });


        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // With reverseLayout true the horizontal list starts at the end edge. The first item,
        // "HomeWork", sits there and "All" lies furthest toward the start.
        categoryRecyclerview.setLayoutManager(new LinearLayoutManager(ManagementAchievementActivity.this, LinearLayoutManager.HORIZONTAL, true));

        List<InboxCategories> lstItems = new ArrayList<>();
        lstItems.add(new InboxCategories("HomeWork", "", R.drawable.inbox_homework));
        lstItems.add(new InboxCategories("Uniform", "", R.drawable.inbox_uniform));
        lstItems.add(new InboxCategories("Discipline", "", R.drawable.discipline_two));
        lstItems.add(new InboxCategories("All", "", R.drawable.greenwithfunnel));
        categoryRecyclerview.setAdapter(new ManagementConductAdapter(ManagementAchievementActivity.this, lstItems, this));
        inboxRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        if (MyFunctions.isNetworkAvailable(this)) {
            // The request is sent only when MyFunctions reports a network. Otherwise the list
            // receives no data.
            FilteredInboxMessage();
            // Calling this after the enqueue still works. Retrofit delivers callbacks on the main
            // thread, so onResponse cannot run before onCreate returns, and skeletonScreen is already
            // set when it is used there.
            skeleton();
        }
    }

    private void skeleton() {
        // Skeleton shows placeholder rows from layout_default_item_skeleton. The adapter passed
        // here is the one put back on hide, and the real list adapter is set only later in
        // onResponse.
        skeletonScreen = Skeleton.bind(inboxRecyclerView)
                .adapter(adapter)
                .load(R.layout.layout_default_item_skeleton)
                .show();
    }

    private void FilteredInboxMessage() {
        // tvEmpty is shown while the request is in flight. It is hidden once a successful body or
        // a failure arrives, and an unsuccessful body leaves it visible.
        tvEmpty.setVisibility(View.VISIBLE);
        Call<FilteredInboxMessageResponse> call = MyFunctions.getApi(this).getFilteredInboxMessages(new FilteredInboxMessageRequest(studentId, type));
        call.enqueue(new Callback<FilteredInboxMessageResponse>() {
            @Override
            public void onResponse(Call<FilteredInboxMessageResponse> call, Response<FilteredInboxMessageResponse> response) {
                // hide() runs before setAdapter so that putting back the skeleton's adapter cannot
                // overwrite the real one set below.
                skeletonScreen.hide();
                FilteredInboxMessageResponse body = response.body();
                // A null body, as Retrofit gives for a non-2xx response, changes nothing else: the
                // skeleton is already hidden and tvEmpty stays visible.
                if (body != null) {
                    if (body.isSuccess()) {
                        tvEmpty.setVisibility(View.GONE);
                        if (body.getParameters() != null) {
                            List<FilteredInboxMessageResponse.ParametersBean> messages = body.getParameters();
                            inboxRecyclerView.setAdapter(new ManagementAchievementsAdapter(ManagementAchievementActivity.this, messages));
                        } else {
                            MyFunctions.toastShort(ManagementAchievementActivity.this, body.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(ManagementAchievementActivity.this, body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<FilteredInboxMessageResponse> call, Throwable t) {
                // A transport or parsing failure hides the progress bar and the empty text, then
                // toasts the throwable's message.
                skeletonScreen.hide();
                loading.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
                t.printStackTrace();
                MyFunctions.toastShort(ManagementAchievementActivity.this, t.getMessage());
            }
        });
    }

    @Override
    public void onCategoryViewClicked(String category_id) {

    }
}
