/*
 * Shows, in a three-column grid, the class-section allocations of one staff member, fetched with a
 * single asynchronous request started in onCreate. The staff id sent depends on the stored login
 * type. Types "1" and "2" use the admin_staff_id extra, but only when the "type" extra is
 * "management". Every other type uses the stored from_user_id. The response callback hides the
 * loader, toggles the empty-state text, builds the adapter from the returned list, the shared
 * colour list and the teacherWise extra, and writes the item count into the header.
 */
package com.normenia.staff.staff_new;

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
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.StaffAllocationRequest;
import com.normenia.api.response.StaffAllocationResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.StaffClassProgressReportAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffClassProgressReportActivity extends BaseActivity {

    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;

    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recycle_classes)
    RecyclerView recycleClasses;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.empty_TV)
    TextView emptyTV;

    /**
     * Colour resource ids for the adapter. The same list instance is passed to the adapter, and
     * its six entries are added in onCreate after the request is enqueued.
     */
    List<Integer> colors=  new ArrayList<>();

  StaffClassProgressReportAdapter adapter;
    /**
     * Read from the intent in onCreate and passed unchanged to the adapter. It becomes null if the
     * extra is absent.
     */
    String teacherWise="";

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_class_progressreport_activity);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The span count of 3 places three allocation cards on each row.
        recycleClasses.setLayoutManager(new GridLayoutManager(this,3));

        teacherWise = getIntent().getStringExtra("teacherWise");
        // With no stored login type the default "4" applies, which sends the flow to the else
        // branch and the user's own from_user_id.
        String loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");

        // Login types 1 and 2 view the allocation of a staff member passed in by management
        if (loginType.equals("1") || loginType.equals("2")) {
            // For login types "1" and "2" with any other "type" value, no request is sent, so the
            // loader and empty text keep their layout state.
            if (getIntent().getStringExtra("type").equalsIgnoreCase("management")){

                String adminStaffId = getIntent().getStringExtra("admin_staff_id");
                Log.d("adminStaffIdCheckStaff", "" + adminStaffId);
                // Without a network connection nothing is requested and no message is shown.
                if (MyFunctions.isNetworkAvailable(this))
                    getStaffAllocation(adminStaffId);
            }
        } else {
            String staffId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
            Log.d("Stafffffffff_ID", "" + staffId);
            if (MyFunctions.isNetworkAvailable(this))
                getStaffAllocation(staffId);
        }

        // Filling the list after the request is enqueued still reaches the adapter. Retrofit
        // delivers enqueue callbacks on the Android main thread, which stays busy until onCreate
        // returns, so onResponse always sees all six colours.
        colors.add(R.color.royalblue);
        colors.add(R.color.purpishblue);
        colors.add(R.color.brightviolet);
        colors.add(R.color.red);
        colors.add(R.color.pinkred);
        colors.add(R.color.redorange);

        if(adapter != null){
            int count = adapter.getItemCount();
            headInboxNoTV.setText("" + count);
        }
    }

    /**
     * Shows the loader and sends one StaffAllocationRequest for the given id, which is "" when
     * from_user_id was never stored. The request runs asynchronously, and the callbacks below
     * update the views.
     */
    private void getStaffAllocation(String staffId) {
        loader.setVisibility(View.VISIBLE);
        Call<StaffAllocationResponse> call = MyFunctions.getApi(this).getStaffAllocation(
                 new StaffAllocationRequest(staffId ));
        call.enqueue(new Callback<StaffAllocationResponse>() {
            @Override
            public void onResponse(Call<StaffAllocationResponse> call, Response<StaffAllocationResponse> response) {
                // The loader is hidden for any HTTP response. When the body is null, for example
                // on an error status, nothing else changes.
                loader.setVisibility(View.GONE);
                StaffAllocationResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            List<StaffAllocationResponse.ParametersBean> param = resp.getParameters();
                            Log.d("class_size",""+param.size());
                            // An empty list still gets an adapter and a header count. Size 0 shows
                            // the empty text and the header "0"; size 4 hides the empty text and
                            // shows "4".
                            if(param.size() == 0){
                                emptyTV.setVisibility(View.VISIBLE);
                            }else {
                                emptyTV.setVisibility(View.GONE);
                            }

                            recycleClasses.setAdapter(new StaffClassProgressReportAdapter(StaffClassProgressReportActivity.this,colors,param,teacherWise));
                            // Concatenating with "" turns the count into a String, so setText
                            // displays the number instead of reading the int as a string resource
                            // id.
                            headInboxNoTV.setText(""+param.size());

                        }
                        else {
                            // A successful response without parameters is treated like a failure:
                            // the server message is toasted and the empty text is shown.
                            MyFunctions.toastShort(StaffClassProgressReportActivity.this, resp.getMessage());
                            emptyTV.setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        MyFunctions.toastShort(StaffClassProgressReportActivity.this, resp.getMessage());
                        emptyTV.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<StaffAllocationResponse> call, Throwable t) {
                // On a network or conversion failure, the loader is hidden, the empty text is
                // shown and the exception message is toasted.
                loader.setVisibility(View.GONE);
                emptyTV.setVisibility(View.VISIBLE);
                t.printStackTrace();
                MyFunctions.toastShort(StaffClassProgressReportActivity.this, t.getMessage());
            }
        });
    }

}
