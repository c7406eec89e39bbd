/*
 * Lists the students of one section in a three-column grid, each shown through
 * ManagementProgressReportStudentListAdapter. onCreate reads the launching Intent's extras,
 * chooses the title and header icons from the saved CURRENT_MODULE preference, writes the standard
 * and section into the header and calls listStudents with the section id, or with classID when
 * that extra is present. listStudents fetches the students asynchronously and passes them, with
 * the adminStudentFees extra, to a new adapter.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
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

import com.normenia.api.request.ListStudentsRequest;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementProgressReportStudentListAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Student grid for one section; its content arrives only through the listStudents callback.
 */
public class ManagementProgressReportStudentList extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.img_students)
    ImageView imgStudents;
    @BindView(R.id.classRep_TV)
    TextView classRepTV;
    @BindView(R.id.classincharge_TV)
    TextView classinchargeTV;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.loader)
    ProgressBar loading;
    /**
     * Replaced by a new adapter on every successful response that carries a list.
     */
    ManagementProgressReportStudentListAdapter adapter;
    /**
     * Passed unchanged to the adapter; null when the Intent has no such extra.
     */
    String adminStudentFees;
    @BindView(R.id.rightImage_LL)
    LinearLayout rightImageLL;
    String position;
    /**
     * Taken from the sectionID extra, then overwritten by classID when that extra is present.
     */
    String sectionId;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    String from_management_student_list="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_progressreport_studentlist_activity);
        ButterKnife.bind(this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Read once here and used later only when the adapter is built.
        adminStudentFees = getIntent().getStringExtra("adminStudentFees");

        // Only the exact value "Progress Report" switches on the class-report title and the
        // right-side layout; any other value, including a missing key, shows the students image
        // instead.
        if (MyFunctions.getSharedPrefs(this, "CURRENT_MODULE", "").equals("Progress Report")) {
            tvToolbarTitle.setText("Class Progress Report");
            rightImageLL.setVisibility(View.VISIBLE);
            imgStudents.setVisibility(View.GONE);
            // This listener replaces the one set above and performs the same back action.
            backIMG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

        } else {
            rightImageLL.setVisibility(View.GONE);
            imgStudents.setVisibility(View.VISIBLE);
        }
        // Three students per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        sectionId = getIntent().getStringExtra("sectionID");
        String section = getIntent().getStringExtra("section");
        String standard = getIntent().getStringExtra("standard");
        // Each getStringExtra returns null when its extra is absent.
        String classID = getIntent().getStringExtra("classID");
        // a class id, when given, takes the place of the section id
        if(classID!=null){
            sectionId=classID;
        }
        // Example: standard "5" and section "A" show "5-A"; a missing extra appears as the text
        // "null" through string concatenation.
        headInboxNoTV.setText(standard +"-"+ section);

        // Sent without a network check; a connection failure is reported through onFailure.
        listStudents(sectionId);
    }

    /**
     * Fetches the students of sectionId and installs an adapter for them, or toasts the server's
     * message when success is false or no list comes back.
     */
    private void listStudents(String sectionId) {
        // Hidden again at the start of both callbacks.
        loading.setVisibility(View.VISIBLE);
        Call<ListStudentsResponse> call = MyFunctions.getApi(this).getListStudents(new ListStudentsRequest(sectionId));
        call.enqueue(new retrofit2.Callback<ListStudentsResponse>() {
            @Override
            public void onResponse(Call<ListStudentsResponse> call, Response<ListStudentsResponse> response) {
                loading.setVisibility(View.GONE);
                ListStudentsResponse resp = response.body();
                // A null body, as for a non-2xx reply, leaves the screen with only the loader
                // hidden.
                if (resp != null) {
                    if (resp.isSuccess()) {
                        // An empty but non-null list still builds an adapter, which then shows no
                        // items.
                        if (resp.getParameters() != null) {
                            List<ListStudentsResponse.ParametersBean> param = resp.getParameters();
                            adapter = new ManagementProgressReportStudentListAdapter(ManagementProgressReportStudentList.this, param,adminStudentFees);
                            recyclerView.setAdapter(adapter);
                        } else {
                            MyFunctions.toastShort(ManagementProgressReportStudentList.this, resp.getMessage());
                            Log.d("responsee", resp.getMessage());

                        }
                    } else {
                        MyFunctions.toastShort(ManagementProgressReportStudentList.this, resp.getMessage());
                        Log.d("responsee", resp.getMessage());

                    }
                }
            }

            @Override
            public void onFailure(Call<ListStudentsResponse> call, Throwable t) {
                // Prints the stack trace before the loader is hidden and the message toasted.
                t.printStackTrace();
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(ManagementProgressReportStudentList.this, t.getMessage());
            }
        });


    }
}
