/*
 * Shows the school's contact details and the app's version, and turns the mail, phone and website
 * lines into links. onCreate binds the views, wires the clicks and fills in the version from the
 * package manager. When a network is available it also starts one asynchronous request, and the
 * first returned parameter fills the address, mail, phone and website text. onClick later reads
 * those same TextViews back, so a link opens whatever text the request left there, or the layout's
 * own text if the request never ran.
 */
package com.normenia.main;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.SchoolDetailsResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All supporting information about the school.
 */
public class AboutUs extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the parameters from the last successful response; only index 0 is ever read.
     */
    List<SchoolDetailsResponse.Parameter> detailsArray = new ArrayList<>();
    @BindView(R.id.tvVersionNumber) TextView tvVersionNumber;
    @BindView(R.id.tvAddress) TextView tvAddress;
    @BindView(R.id.tvSchoolMail) TextView tvSchoolMail;
    @BindView(R.id.tvSchoolPhoneNumber) TextView tvSchoolPhoneNumber;
    @BindView(R.id.tvSchooolWebsite) TextView tvSchooolWebsite;
    @BindView(R.id.loading) ProgressBar loading;

    /**
     * ButterKnife.bind must run after setContentView, because it looks up the bound views in the
     * layout just set, and every view call below depends on those fields.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us);
        ButterKnife.bind(this);
        MyFunctions.changeActionBarColor(this);
        tvSchooolWebsite.setOnClickListener(this);
        tvSchoolMail.setOnClickListener(this);
        tvSchoolPhoneNumber.setOnClickListener(this);
        // setPaintFlags replaces the view's whole flag set with the underline flag rather than
        // adding it to the existing flags.
        tvSchoolMail.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvSchooolWebsite.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        // The version comes from the installed package's versionName; if the package lookup fails,
        // the label reads "Version UNKNOWN".
        try {
            PackageManager pm = getBaseContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getApplicationContext().getPackageName(), 0);
            String version = pi.versionName;
            tvVersionNumber.setText("Version "+version);
        } catch (PackageManager.NameNotFoundException e) {
            tvVersionNumber.setText("Version " + "UNKNOWN");
        }

        // Without a network the request is skipped, and the fields keep their layout text with no
        // later retry.
        if(MyFunctions.isNetworkAvailable(this))
            getSchoolDetails();
    }

    /**
     * Shows the spinner, queues the call, and hides the spinner in both callbacks so it never
     * stays up after a reply or a failure. Retrofit on Android delivers these callbacks on the
     * main thread, so they can touch views directly.
     */
    private void getSchoolDetails(){
        loading.setVisibility(View.VISIBLE);
        Call<SchoolDetailsResponse> call = MyFunctions.getApi(getApplicationContext()).getSchoolDetails();
        call.enqueue(new Callback<SchoolDetailsResponse>() {
            @Override
            public void onResponse(Call<SchoolDetailsResponse> call,
                                   Response<SchoolDetailsResponse> response) {
                loading.setVisibility(View.GONE);
                // The body must be present, report success and carry a parameter list before any
                // field is touched; otherwise the screen keeps its previous text and only the
                // spinner is hidden.
                if (response.body()!=null && response.body().getSuccess() && response.body().getParameters()!=null)
                {
                    detailsArray = response.body().getParameters();
                    // A line break follows every comma, so "12 Main Rd, Sector 5, City" shows as
                    // three lines: "12 Main Rd,", " Sector 5," and " City".
                    tvAddress.setText(detailsArray.get(0).getAddress().replace(",", ",\n"));
                    tvSchoolMail.setText(detailsArray.get(0).getEmailId());
                    tvSchoolPhoneNumber.setText(detailsArray.get(0).getPhoneNumber());
                    tvSchooolWebsite.setText(detailsArray.get(0).getWebsiteAddress());

                }
            }
            @Override
            public void onFailure(Call<SchoolDetailsResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }


    /**
     * The action bar's home button acts like the back key, and the event is still passed on to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSchoolMail:
                // Builds a mailto URI from the displayed address; the chooser lets the user pick a
                // mail app, and the subject is pre-filled.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto",tvSchoolMail.getText().toString(), null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "School Mobile App reg.");
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
                break;
            case R.id.tvSchoolPhoneNumber:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. A device with no dialer gets a toast instead of a crash.
                try {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:"+tvSchoolPhoneNumber.getText().toString()));
                    startActivity(callIntent);
                } catch (ActivityNotFoundException activityException) {
                    Toast.makeText(this, "No Application to Make Calls",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tvSchooolWebsite:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(tvSchooolWebsite.getText().toString()));
                    startActivity(intent);
                } catch (Exception e) {
                    MyFunctions.toastShort(AboutUs.this,"No application to open this..");
                }
                break;
            default:
                break;
        }
    }
}
