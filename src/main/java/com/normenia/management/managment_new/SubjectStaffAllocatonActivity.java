/*
 * Shows the subject and staff allocation for one section in a three-column grid. onCreate binds
 * the views, styles the status bar and toolbar, reads the section_ID and from_classWise extras and
 * builds a fixed colour list. It then fetches data, but only when a network is available.
 * getSubjectStaffAllocation sends the section id through Retrofit asynchronously. On success the
 * header shows the number of entries, and a SubjectStaffAllocationAdapter is attached with the
 * entries, the colours and from_classWise. Server messages and failure messages appear as short
 * toasts.
 */
package com.normenia.management.managment_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.SubjectStaffAllocationRequest;
import com.normenia.api.response.SubjectStaffAllocationResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.SubjectStaffAllocationAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectStaffAllocatonActivity extends BaseActivity {
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.ivImage)
    ImageView ivImage;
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
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.empty_TV)
    TextView emptyTV;
    @BindView(R.id.recycle_classes)
    RecyclerView recycleClasses;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    /**
     * Overwritten in onCreate by the section_ID extra, which is null when the Intent lacks it; it
     * is the only input to the request.
     */
    String sec_ID = "";
    /**
     * Holds colour resource ids, not colour values; onCreate adds thirty of them in order, and the
     * adapter receives this list as is.
     */
    List<Integer> colors = new ArrayList<>();
    /**
     * Passed unchanged to the adapter; it is null when the Intent has no from_classWise extra.
     */
    String from_classWise;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_staff_allocation);
        // Must follow setContentView, since binding looks up views in the layout that call just
        // set.
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Three items per grid row.
        recycleClasses.setLayoutManager(new GridLayoutManager(this, 3));
        from_classWise = getIntent().getStringExtra("from_classWise");
        // The order of these calls is the order the adapter receives; adding or removing one
        // changes the list length from thirty.
        colors.add(R.color.royalblue);
        colors.add(R.color.purpishblue);
        colors.add(R.color.brightviolet);
        colors.add(R.color.red);
        colors.add(R.color.pinkred);

        colors.add(R.color.midgreen);
        colors.add(R.color.redorange);
        colors.add(R.color.md_deep_orange_300);
        colors.add(R.color.p1);
        colors.add(R.color.p3);

        colors.add(R.color.p4);
        colors.add(R.color.p5);
        colors.add(R.color.p6);
        colors.add(R.color.p7);
        colors.add(R.color.p8);

        colors.add(R.color.p9);
        colors.add(R.color.p10);
        colors.add(R.color.p11);
        colors.add(R.color.p12);
        colors.add(R.color.p13);

        colors.add(R.color.p14);
        colors.add(R.color.p15);
        colors.add(R.color.p16);
        colors.add(R.color.p17);
        colors.add(R.color.p18);

        colors.add(R.color.p19);
        colors.add(R.color.p20);
        colors.add(R.color.p21);
        colors.add(R.color.p22);
        colors.add(R.color.green);

        sec_ID = getIntent().getStringExtra("section_ID");

        // Without a network no request is made, and the grid and header stay empty with no message
        // shown.
        if (MyFunctions.isNetworkAvailable(this)) {
            getSubjectStaffAllocation();
        }

    }


    private void getSubjectStaffAllocation() {
        // The request carries only sec_ID.
        Call<SubjectStaffAllocationResponse> call = MyFunctions.getApi(this).getSubjectStaffAllocation(new SubjectStaffAllocationRequest(sec_ID));

        // enqueue runs the call in the background, and Retrofit on Android delivers onResponse and
        // onFailure on the main thread, so views can be changed directly in them.
        call.enqueue(new Callback<SubjectStaffAllocationResponse>() {
            @Override
            public void onResponse(Call<SubjectStaffAllocationResponse> call, Response<SubjectStaffAllocationResponse> response) {
                // body() is null for a non-successful HTTP status or an empty body, and that case
                // falls through with nothing shown.
                SubjectStaffAllocationResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            List<SubjectStaffAllocationResponse.ParametersBean> params = resp.getParameters();
                            // The header shows the entry count, e.g. 7 entries show "7";
                            // concatenating with an empty string turns the int into text, so
                            // setText does not read it as a resource id.
                            headInboxNoTV.setText("" + params.size());
                            // Each successful response sets a new adapter, replacing any earlier
                            // one.
                            recycleClasses.setAdapter(new SubjectStaffAllocationAdapter(SubjectStaffAllocatonActivity.this, params, colors,from_classWise));
                        } else {
                            // A successful response without a list only shows the server's
                            // message.
                            MyFunctions.toastShort(SubjectStaffAllocatonActivity.this, resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(SubjectStaffAllocatonActivity.this, resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<SubjectStaffAllocationResponse> call, Throwable t) {
                t.printStackTrace();
                // Network errors and errors while handling the response both arrive here; the
                // throwable's message is shown as a toast.
                MyFunctions.toastShort(SubjectStaffAllocatonActivity.this, t.getMessage());
            }
        });

    }
}
