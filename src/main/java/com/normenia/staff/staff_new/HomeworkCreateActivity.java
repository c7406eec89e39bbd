/*
 * Lists the classes allocated to one staff member in a three-column grid and shows how many there
 * are. onCreate picks the staff id from the launch intent's type: shared prefs for the online
 * staff type, the staff_id extra for the admin type, and otherwise the staff_ids int extra, which
 * falls back to shared prefs when it is 0. If the network is available, getStaffAllocation
 * requests the allocation list asynchronously and, on success, installs a HomeworkClassesAdapter
 * that receives the colour list, the type and the staff id.
 */
package com.normenia.staff.staff_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.StaffAllocationRequest;
import com.normenia.api.response.StaffAllocationResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.HomeworkClassesAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeworkCreateActivity extends BaseActivity {
    @BindView(R.id.recycle_classes)
    RecyclerView recycle_classes;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(com.payu.payuui.R.id.view)
    TextView view;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;

    GridLayoutManager gridLayoutManager;
    HomeworkClassesAdapter adapter;
    /**
     * Set once in onCreate and reused both for the request and for the adapter.
     */
    String staffId;
    /**
     * Decides both the title and where the staff id is read from, and is passed on to the adapter.
     */
    String type;
    /**
     * Holds colour resource ids, not resolved colour values, in the order they are added in
     * onCreate.
     */
    ArrayList<Integer> colors = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_create);
        ButterKnife.bind(this);


        Intent intent = getIntent();
        type = intent.getStringExtra("type");

        if (type.equals("online_staff")) {

            tv_toolbar_title.setText("Online Classroom");

            // For the online staff case the id comes from shared prefs under "from_user_id", with
            // an empty string as the default.
            staffId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
            view.setVisibility(View.GONE);


        } else if (type.equals("online_staff_admin")) {

            tv_toolbar_title.setText("Online Classroom");
            staffId = intent.getStringExtra("staff_id");
            Log.d("onCreate", staffId);
            view.setVisibility(View.GONE);


        } else {
            intent.getStringExtra("staff_homework");
            // getIntExtra returns 0 when the extra is missing, so an absent staff_ids becomes "0"
            // and takes the shared-prefs branch below.
            String admin_staffId = String.valueOf(intent.getIntExtra("staff_ids", 0));

            // A staff id of 0 means none was passed by the admin screen, so use the logged-in user
            if (admin_staffId == null || admin_staffId.equals("0")) {
                staffId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
                Log.d("staffsIdFromUser", staffId + "");
            } else {
                staffId = admin_staffId;
                Log.d("staffsIdFromAdmin", staffId + "");
            }

        }

        // Three columns: for example, seven allocations fill two full rows and one cell of a
        // third.
        gridLayoutManager = new GridLayoutManager(this, 3);
        recycle_classes.setLayoutManager(gridLayoutManager);
        // A fixed size is declared, so adapter content changes do not resize the RecyclerView.
        recycle_classes.setHasFixedSize(true);


        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        colors.add(R.color.red);
        colors.add(R.color.sky_blue);
        colors.add(R.color.apply_btn);
        colors.add(R.color.staff_brief_wilot);
        colors.add(R.color.assessment__orange);


        // Without a network no request is made, and the grid and count stay empty with no message.
        if (MyFunctions.isNetworkAvailable(this)) {
            getStaffAllocation();
        }
    }

    private void getStaffAllocation() {
        Log.d("staffsId", staffId + "");

        Call<StaffAllocationResponse> call = MyFunctions.getApi(this)
                .getStaffAllocation(new StaffAllocationRequest(staffId));
        // enqueue runs the call off the main thread, and Retrofit delivers the callbacks on
        // Android's main thread, so the views can be touched in them.
        call.enqueue(new Callback<StaffAllocationResponse>() {
            @Override
            public void onResponse(Call<StaffAllocationResponse> call, Response<StaffAllocationResponse> response) {

                // body() is null on HTTP error responses, so those leave the
                // screen unchanged.
                StaffAllocationResponse resp = response.body();
                if (resp != null) {
                    // A body that reports failure or has no parameters also leaves the screen as
                    // it was.
                    if (resp.isSuccess() && resp.getParameters() != null) {

                        List<StaffAllocationResponse.ParametersBean> param = resp.getParameters();

                        // A new adapter is built for each successful response and replaces the
                        // previous one.
                        adapter = new HomeworkClassesAdapter(HomeworkCreateActivity.this, colors, param, type, staffId);
                        recycle_classes.setAdapter(adapter);
                        // The count is the number of allocations: for example, four entries
                        // display "4".
                        headInboxNoTV.setText(param.size() + "");

                    }
                }
            }

            @Override
            public void onFailure(Call<StaffAllocationResponse> call, Throwable t) {
                // Called for transport failures such as no connection, not for HTTP error codes,
                // which reach onResponse instead.
                MyFunctions.toastShort(HomeworkCreateActivity.this, "Could't Contact the Server");
            }
        });
    }
}
