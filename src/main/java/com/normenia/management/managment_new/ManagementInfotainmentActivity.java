/*
 * Shows a scrolling list of infotainment articles fetched from the server, with the item count in
 * the header and an error panel as a fallback. onCreate binds the views, wires the back arrow,
 * styles the status bar and collapsing toolbar, and installs a vertical layout manager before
 * calling getArticlesList once. That method shows the loader and enqueues the request. Its
 * callbacks then either pass the returned list to ManagementInfotainmentAdapter or reveal
 * errorDialogLL, whose button leaves the screen. The loader is hidden as soon as any callback
 * arrives, whatever the outcome.
 */
package com.normenia.management.managment_new;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.ApiRequest.ArticleRequest;
import com.normenia.api.response.InfotainmentResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementInfotainmentAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementInfotainmentActivity extends BaseActivity {
    /**
     * ButterKnife.bind in onCreate fills these fields, so none of them may be touched before that
     * call.
     */
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.head_text_dialog)
    TextView headTextDialog;
    @BindView(R.id.subhead_text_dialog)
    TextView subheadTextDialog;
    @BindView(R.id.btn_dialog)
    Button btnDialog;
    @BindView(R.id.errorDialog_LL)
    LinearLayout errorDialogLL;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infotainment);
        // Binding has to follow setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ManagementInfotainmentActivity.this.onBackPressed();
            }
        });
        Window window = getWindow();
        MyFunctions.statusbarColor(window,collapsingToolbar,toolbar,appbar,this);
        // Without a layout manager RecyclerView lays out no rows; LinearLayoutManager stacks them
        // vertically by default.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Loading starts only here, so the list is fetched once each time the activity is created,
        // including after a recreation.
        getArticlesList();
    }

    /**
     * Builds an ArticleRequest from this activity and sends it asynchronously; enqueue returns at
     * once and the screen is filled later from the callbacks.
     */
    private void getArticlesList() {
        loader.setVisibility(View.VISIBLE);
        Call<InfotainmentResponse> call = MyFunctions.getApi(this).getArticlesList(new ArticleRequest(this));
        // On Android, Retrofit delivers these callbacks on the main thread, so the views can be
        // changed directly inside them.
        call.enqueue(new Callback<InfotainmentResponse>() {
            @Override
            public void onResponse(Call<InfotainmentResponse> call, Response<InfotainmentResponse> response) {
                // The loader is hidden before any check, so it disappears on every received
                // response, including one with no body.
                loader.setVisibility(View.GONE);
                // Retrofit leaves body() null when the HTTP status is not successful; in that case
                // the error panel is shown.
                InfotainmentResponse resp = response.body();
                if (resp != null) {
                    // There are three outcomes: success with a list, success without a list, and a
                    // reply flagged unsuccessful. The last two show the same error panel and toast
                    // the server's message.
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            // Hiding the panel here stops it from covering the list if an earlier
                            // outcome had shown it.
                            errorDialogLL.setVisibility(View.GONE);
                            List<InfotainmentResponse.ParametersBean> params = resp.getParameters();
                            // Concatenating with an empty string turns the count into text,
                            // because setText with a plain int would treat it as a string resource
                            // id; 12 articles show "12".
                            headInboxNoTV.setText("" + params.size());
                            // A fresh adapter is created for each response, holding this activity
                            // as context and the returned list as its data.
                            recyclerView.setAdapter(new ManagementInfotainmentAdapter(ManagementInfotainmentActivity.this, params));
                        } else {
                            showNoDetails();
                            MyFunctions.toastShort(ManagementInfotainmentActivity.this, resp.getMessage());
                        }
                    } else {
                        showNoDetails();
                        MyFunctions.toastShort(ManagementInfotainmentActivity.this, resp.getMessage());
                    }
                } else {
                    showNoDetails();
                }

            }

            @Override
            public void onFailure(Call<InfotainmentResponse> call, Throwable throwable) {
                // Retrofit routes network errors and bodies it cannot convert here instead of to
                // onResponse. The throwable's message is toasted before the error panel appears.
                throwable.printStackTrace();
                loader.setVisibility(View.GONE);
                MyFunctions.toastShort(ManagementInfotainmentActivity.this, throwable.getMessage());
                showNoDetails();
            }
        });
    }

    /** Shows the "No Details Found" panel. */
    private void showNoDetails() {
        errorDialogLL.setVisibility(View.VISIBLE);
        // The dialog button only leaves the screen; it does not retry the request.
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ManagementInfotainmentActivity.this.onBackPressed();
            }
        });
        headTextDialog.setText("Infotainment");
        subheadTextDialog.setText("No Details Found");
    }
}
