/*
 * Shows inbox messages for one student and communication type, filtered by a category chosen from
 * a horizontal chip row. onCreate reads studentId and communicationType from the Intent and fills
 * the chip row through ManagementConductAdapter, which reports taps back via CategoryListener. It
 * then fetches once if the network is available, and covers the message list with a skeleton
 * placeholder. FilteredInboxMessage always requests the full list for the student and type, then
 * keeps either every message or only those whose category name equals the chosen one.
 * onCategoryViewClicked stores the new category and repeats the fetch.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.FilteredInboxMessageRequest;
import com.normenia.api.response.FilteredInboxMessageResponse;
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

public class ManagementCommunicationActivity extends BaseActivity implements CategoryListener {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.inbox_recyclerView)
    RecyclerView inboxRecyclerView;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.category_recyclerview)
    RecyclerView categoryRecyclerview;
    @BindView(R.id.category_LL)
    LinearLayout categoryLL;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    ManagementAchievementsAdapter adapter;
    List<FilteredInboxMessageResponse.ParametersBean> param;
    RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * getStringExtra returns null for a missing extra, so onCreate can replace these empty
     * defaults with null.
     */
    String studentId = "";
    String type = "";
    /**
     * Starts as "All", so the first fetch shows every message; onCategoryViewClicked overwrites
     * it.
     */
    String categoryName = "All";

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_conduct_activity);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);
        tvToolbarTitle.setText("Communication");
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementCommunicationActivity.this, StaffInboxNewMessage.class));
            }
        });

        Intent intent = getIntent();
        type = intent.getStringExtra("communicationType");
        studentId = intent.getStringExtra("studentId");
        // reverseLayout true lays items out from the end, so in a left-to-right layout "All",
        // added last, sits at the start of the row and "Others" at the far end.
        categoryRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        List<InboxCategories> categories = new ArrayList<>();
        // These labels are compared with equals against each message's category name below, so
        // they must match that text exactly.
        categories.add(new InboxCategories("Others", "", R.drawable.others_big));
        categories.add(new InboxCategories("Greetings", "", R.drawable.greet_big));
        categories.add(new InboxCategories("Intimations", "", R.drawable.intimation_big));
        categories.add(new InboxCategories("All", "", R.drawable.white_green_funnel_big));
        categoryRecyclerview.setAdapter(new ManagementConductAdapter(ManagementCommunicationActivity.this, categories, this));

        inboxRecyclerView.setLayoutManager(new LinearLayoutManager(ManagementCommunicationActivity.this));
        // With no network no request is made and the skeleton is hidden again at once. It is still
        // created, because the callbacks of a later category tap hide it.
        skeleton();
        if (MyFunctions.isNetworkAvailable(this)) {
            FilteredInboxMessage(categoryName);
        } else {
            skeletonScreen.hide();
        }
    }

    private void skeleton() {
        skeletonScreen = Skeleton.bind(inboxRecyclerView)
                .adapter(adapter)
                .load(R.layout.layout_default_item_skeleton)
                .show();
    }

    private void FilteredInboxMessage(String categoryName) {
        // tvEmpty is visible while waiting and hidden on success or failure. A null body or an
        // unsuccessful reply leaves it shown.
        tvEmpty.setVisibility(View.VISIBLE);
        Call<FilteredInboxMessageResponse> call =
                MyFunctions.getApi(this).getFilteredInboxMessages(new FilteredInboxMessageRequest(studentId, type));
        call.enqueue(new Callback<FilteredInboxMessageResponse>() {
            @Override
            public void onResponse(Call<FilteredInboxMessageResponse> call, Response<FilteredInboxMessageResponse> response) {
                if (!categoryName.equals(ManagementCommunicationActivity.this.categoryName)) {
                    return;
                }
                skeletonScreen.hide();
                FilteredInboxMessageResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        tvEmpty.setVisibility(View.GONE);
                        if (resp.getParameters() != null) {
                            // categoryName here is the method parameter captured by the callback;
                            // the check above has made sure it is still the chosen category.
                            Log.d("cattttttcheckkk", categoryName);
                            List<FilteredInboxMessageResponse.ParametersBean> param = resp.getParameters();
                            if (categoryName.equals("All")) {
                                inboxRecyclerView.setAdapter(new ManagementAchievementsAdapter(ManagementCommunicationActivity.this, param));
                            } else {
                                // e.g. with messages in Greetings, Others and Greetings, and
                                // "Greetings" chosen, the loop keeps the first and third; "All"
                                // skips the loop and shows all three.
                                categoryList = new ArrayList<>();
                                for (int i = 0; i < param.size(); i++) {
                                    if (param.get(i).getMessage_category_name().equals(categoryName)) {
                                        categoryList.add(param.get(i));
                                    }
                                }
                                inboxRecyclerView.setAdapter(new ManagementAchievementsAdapter(ManagementCommunicationActivity.this, categoryList));
                            }
                        } else {
                            MyFunctions.toastShort(ManagementCommunicationActivity.this, resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(ManagementCommunicationActivity.this, resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<FilteredInboxMessageResponse> call, Throwable t) {
                // A failure for a category no longer chosen is ignored. Otherwise it hides the
                // skeleton, which also takes away any list already shown, hides the status views
                // and toasts the exception message.
                if (!categoryName.equals(ManagementCommunicationActivity.this.categoryName)) {
                    return;
                }
                skeletonScreen.hide();
                loading.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
                t.printStackTrace();
                MyFunctions.toastShort(ManagementCommunicationActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Rebuilt from scratch on each filtered response; it holds only messages of the chosen
     * category.
     */
    ArrayList<FilteredInboxMessageResponse.ParametersBean> categoryList;

    @Override
    public void onCategoryViewClicked(String category_id) {
        // The received string is stored unchanged. Each branch reassigns the value it just
        // matched, so every value, "All" included, is used directly as the filter.
        categoryName = category_id;
        if (categoryName.equals("Intimations")) {
            categoryName = "Intimations";
        } else if (categoryName.equals("Greetings")) {
            categoryName = "Greetings";
        } else if (categoryName.equals("Others")) {
            categoryName = "Others";
        }
        Log.d("catName", categoryName);
        FilteredInboxMessage(categoryName);
    }
}
