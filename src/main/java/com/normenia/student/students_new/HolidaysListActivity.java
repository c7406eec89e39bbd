/*
 * Shows the holiday list in an expandable list. onCreate binds the views, sets the title and back
 * button and, if a network is available, starts a single request built from HolidaysRequest. The
 * callback hides the loader layout, hands the returned holidays to a HolidaysExpAdapter and shows
 * the count the server sent. The list is loaded only once per creation of the activity, not on
 * each resume.
 */
package com.normenia.student.students_new;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.HolidaysRequest;
import com.normenia.api.response.HolidayListResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.HolidaysExpAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HolidaysListActivity extends BaseActivity {

    @BindView(R.id.back_IMG) ImageView backIMG;
    @BindView(R.id.tv_toolbar_title) TextView tvToolbarTitle;
    @BindView(R.id.nos_TV) TextView nosTV;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.main_content) CoordinatorLayout mainContent;
    @BindView(R.id.appbar) AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.linearLayout) LinearLayout linearLayout;
    @BindView(info.androidhive.barcode.R.id.toolbar) Toolbar toolbar;
    @BindView(com.payu.payuui.R.id.loading) ProgressBar loading;
    @BindView(R.id.expandable_list) ExpandableListView expandableList;
    @BindView(R.id.loaderDialog_LL)   LinearLayout loaderDialogLL;
    HolidaysExpAdapter adapter;
    ProgressDialog pd;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.holidays_list_exp);
        // Binding follows setContentView so that the views of holidays_list_exp can be found.
        ButterKnife.bind(this);

        Window window = getWindow();
        MyFunctions.statusbarColor(window,collapsingToolbar, toolbar,appbar,HolidaysListActivity.this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        tvToolbarTitle.setText(getString(R.string.HOLIDAYS));
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

         // Without a network no request is made, and the list stays empty with no message.
         if(MyFunctions.isNetworkAvailable(this)){
             loadHolidays();
         }

        pd = new ProgressDialog(this);
        pd.setMessage("loading");
    }

    private void loadHolidays() {

        // Progress is shown with the loaderDialog_LL layout, not the bound loading bar; both
        // callbacks hide it again.
        loaderDialogLL.setVisibility(View.VISIBLE);
        // The request object is built with this activity as context and sent asynchronously, so
        // the callbacks run after onCreate has returned.
        MyFunctions.getApi(this).getHolidaysList(new HolidaysRequest(this)).enqueue(new Callback<HolidayListResponse>() {
            @Override
            public void onResponse(Call<HolidayListResponse> call, Response<HolidayListResponse> response) {

                loaderDialogLL.setVisibility(View.GONE);
                HolidayListResponse body = response.body();
                if (body != null) {

                    if (body.isSuccess()) {

                        List<HolidayListResponse.ParametersEntity> holidays = body.getParameters();
                        // An empty or null list leaves the count text and the list untouched, so
                        // the screen shows no holidays and no message.
                        if(holidays!=null && holidays.size()>0) {

                            nosTV.setText(body.getCount());
                            adapter = new HolidaysExpAdapter(HolidaysListActivity.this, holidays);
                            expandableList.setAdapter(adapter);
                        }
                    }
                    else {
                        // A reply marked unsuccessful shows the server's message as a short toast.
                        // A null body, as from an error status, only hides the loader.
                        MyFunctions.toastShort(HolidaysListActivity.this, body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<HolidayListResponse> call, Throwable t) {

                loaderDialogLL.setVisibility(View.GONE);
                // On a network or parsing failure, the toast shows the exception's message.
                MyFunctions.toastShort(HolidaysListActivity.this, t.getMessage());
            }
        });
    }
}
