/*
 * Lists the school buses returned by the server in a RecyclerView and shows their total in the
 * header. onCreate sets up the toolbar and back button and, when a network is available, shows
 * skeleton placeholder rows and requests the bus list. The response callback either fills the list
 * with ManagementSchoolBusAdapter, or hides the detail layout, sets the count to 0 and shows an
 * alert with a message. The pending request is kept in busesCall so onDestroy can cancel it, and
 * the failure callback ignores that cancellation.
 */
package com.normenia.management.managment_new;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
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

import com.normenia.api.request.ListAllBusesRequest;
import com.normenia.api.response.ListAllBusesResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementSchoolBusAdapter;
import com.davinder.bdpszirkapur.R;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementSchoolBusActivity extends BaseActivity {

    @BindView(R.id.head_busNo_TV)
    TextView headBusNoTV;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.bus_detail_layout)
    LinearLayout bus_layout;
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.loading)
    ProgressBar loading;

    /**
     * Placeholder shown while loading. skeleton() must create it before listAllBuses runs, since
     * listAllBuses calls show and hide on it.
     */
    RecyclerViewSkeletonScreen skeletonScreen;
    ManagementSchoolBusAdapter adapter;
    /**
     * Latest bus request, held so onDestroy can cancel it.
     */
    private Call<ListAllBusesResponse> busesCall;

    @Override
    protected void onDestroy() {
        // Cancelling makes Retrofit report the call to onFailure with isCanceled true. There the
        // callback returns before touching any view of the finished activity.
        if (busesCall != null) {
            busesCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_school_bus_activity);
        ButterKnife.bind(this);

        Window w = getWindow();
        MyFunctions.statusbarColor(w, collapsingToolbar, toolbar, appbar, this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar back image behaves like the system back button.
                onBackPressed();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // With no network, no request is made and no skeleton is shown.
        if (MyFunctions.isNetworkAvailable(this)) {
            skeleton();
            listAllBuses();
        }

    }

    /**
     * Puts placeholder rows built from layout_default_item_skeleton onto recyclerView and shows
     * them at once.
     */
    private void skeleton() {
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(adapter)
                .load(R.layout.layout_default_item_skeleton)
                .show();
    }

    private void listAllBuses() {
        // Shown again here, so calling this method a second time would put the placeholder back
        // over the current list.
        skeletonScreen.show();
        loading.setVisibility(View.VISIBLE);
        Call<ListAllBusesResponse> call = MyFunctions.getApi(this).getlistAllBuses(new ListAllBusesRequest(this));
        // Stored before enqueue so a destroy that happens while the request is in flight still
        // finds it.
        busesCall = call;
        call.enqueue(new Callback<ListAllBusesResponse>() {
            @Override
            public void onResponse(Call<ListAllBusesResponse> call, Response<ListAllBusesResponse> response) {
                // The progress bar is hidden for every response, whatever its body.
                loading.setVisibility(View.GONE);
                ListAllBusesResponse resp = response.body();
                if (resp != null) {
                    // Made visible for any parsed body and hidden again by every branch below
                    // except a non-empty list, so it stays shown only when buses are listed.
                    bus_layout.setVisibility(View.VISIBLE);
                    if (resp.isSuccess()) {
                        skeletonScreen.hide();
                        if (resp.getParameters() != null) {
                            // A non-empty list fills the view and sets the header to its size; for
                            // example, 7 buses show "7".
                            if (resp.getParameters().size() > 0) {
                                List<ListAllBusesResponse.ParametersBean> params = resp.getParameters();
                                headBusNoTV.setText("" + params.size());
                                recyclerView.setAdapter(new ManagementSchoolBusAdapter(ManagementSchoolBusActivity.this, params));
                            } else {
                                // An empty list is handled like a failure: the detail layout is
                                // hidden, the count is 0 and the server message appears in an
                                // alert whose Ok button only closes it.
                                bus_layout.setVisibility(View.GONE);
                                headBusNoTV.setText("0");
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ManagementSchoolBusActivity.this);
                                alertDialog.setTitle("Alert");
                                alertDialog.setMessage(resp.getMessage());
                                alertDialog.setPositiveButton("Ok",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                            }
                                        });

                                alertDialog.show();
                            }
                        } else {
                            // A success reply with no parameters takes the same alert path as an
                            // empty list.
                            bus_layout.setVisibility(View.GONE);
                            headBusNoTV.setText("0");
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(ManagementSchoolBusActivity.this);
                            alertDialog.setTitle("Alert");
                            alertDialog.setMessage(resp.getMessage());
                            alertDialog.setPositiveButton("Ok",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                        }
                                    });

                            alertDialog.show();
                        }
                    } else {
                        // When the server reports failure, its message is shown the same way,
                        // after the placeholder is hidden.
                        skeletonScreen.hide();
                        headBusNoTV.setText("0");
                        bus_layout.setVisibility(View.GONE);
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ManagementSchoolBusActivity.this);
                        alertDialog.setTitle("Alert");
                        alertDialog.setMessage(resp.getMessage());
                        alertDialog.setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });

                        alertDialog.show();
                    }
                } else {
                    // Reached only when the body is null. In that case the alert shows the HTTP
                    // status message.
                    skeletonScreen.hide();
                    bus_layout.setVisibility(View.GONE);
                    headBusNoTV.setText("0");
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(ManagementSchoolBusActivity.this);
                    alertDialog.setTitle("Alert");
                    alertDialog.setMessage(response.message());
                    alertDialog.setPositiveButton("Ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });

                    alertDialog.show();
                }
            }

            @Override
            public void onFailure(Call<ListAllBusesResponse> call, Throwable t) {
                // A call cancelled in onDestroy ends here. Returning early avoids updating views
                // and showing a toast for a screen that is gone.
                if (call.isCanceled()) {
                    return;
                }
                // Any other failure hides the loader, the detail layout and the placeholder and
                // shows the throwable's message. Unlike the response branches, it leaves the
                // header count as it was.
                loading.setVisibility(View.GONE);
                bus_layout.setVisibility(View.GONE);
                skeletonScreen.hide();
                t.printStackTrace();
                MyFunctions.toastShort(ManagementSchoolBusActivity.this, t.getMessage());
            }
        });
    }
}
