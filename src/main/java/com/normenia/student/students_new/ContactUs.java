/*
 * Shows the school's contact page: address, email, phone and website, plus the app's version name
 * and a map area that opens on tap. onCreate inflates and binds the layout, colours the bars and
 * shows the installed version. Only when a network is available does it start getSchoolDetails.
 * That request runs asynchronously, and its callback fills the text views from the first returned
 * entry. The map click handler is attached in that same callback, so the map area does nothing
 * until a successful response arrives.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.SchoolDetailsResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUs extends BaseActivity {

    @BindView(R.id.call_TV)
    TextView callTV;
    @BindView(R.id.map_RL)
    RelativeLayout mapRL;
    @BindView(R.id.phoneNo_TV)
    TextView phoneNoTV;
    @BindView(R.id.mailId_TV)
    TextView mailIdTV;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.website_TV)
    TextView websiteTV;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    /**
     * Holds the server's entries after a successful response; both the text fill and the map click
     * read only index 0.
     */
    List<SchoolDetailsResponse.Parameter> detailsArray;
    String mTitle;
    @BindView(R.id.homeContact_IMG)
    ImageView homeContactIMG;
    @BindView(R.id.textContact_IMG)
    ImageView textContactIMG;
    @BindView(R.id.visit_TV)
    TextView visitTV;
    @BindView(R.id.home_TV)
    TextView homeTV;
    @BindView(R.id.phoneContact_IMG)
    ImageView phoneContactIMG;
    @BindView(R.id.phonetextContact_IMG)
    ImageView phonetextContactIMG;
    @BindView(R.id.mailContact_IMG)
    ImageView mailContactIMG;
    @BindView(R.id.mailtextContact_IMG)
    ImageView mailtextContactIMG;
    @BindView(R.id.mailus_TV)
    TextView mailusTV;
    @BindView(R.id.webContact_IMG)
    ImageView webContactIMG;
    @BindView(R.id.webtextContact_IMG)
    ImageView webtextContactIMG;
    @BindView(R.id.web_TV)
    TextView webTV;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_us);

        // Must come after setContentView, because bind looks up every @BindView id in the inflated
        // layout and the calls below use those fields.
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Flag 0 asks only for basic package data, and the versionName string is shown after the
        // prefix "Version ". If the lookup throws NameNotFoundException, the label falls back to
        // "Version UNKNOWN".
        PackageManager manager = getBaseContext().getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(getApplicationContext().getPackageName(), 0);
            String version = info.versionName;
            tvVersion.setText("Version " + version);
        } catch (PackageManager.NameNotFoundException e) {
            tvVersion.setText("Version UNKNOWN");
        }
        // Without a network no request is made. The contact views keep whatever text the layout
        // set, and the map area gets no click listener.
        if (MyFunctions.isNetworkAvailable(ContactUs.this)) {
            getSchoolDetails();
        }
    }

    private void getSchoolDetails() {
        // The spinner is shown before enqueue and hidden in both callbacks, so it disappears
        // whether the call succeeds, returns an unusable body or fails.
        loading.setVisibility(View.VISIBLE);
        Call<SchoolDetailsResponse> call = MyFunctions.getApi(getApplicationContext()).getSchoolDetails();
        call.enqueue(new Callback<SchoolDetailsResponse>() {

            @Override
            public void onResponse(Call<SchoolDetailsResponse> call, Response<SchoolDetailsResponse> response) {
                loading.setVisibility(View.GONE);
                // All four checks must pass before anything is shown: a missing body,
                // getSuccess() false, null or empty parameters leave the views untouched. Only the
                // first entry is read.
                if (response.body() != null && response.body().getSuccess()
                        && response.body().getParameters() != null
                        && !response.body().getParameters().isEmpty()) {
                    detailsArray = response.body().getParameters();
                    homeTV.setText(detailsArray.get(0).getAddress());
                    mailIdTV.setText(detailsArray.get(0).getEmailId());
                    phoneNoTV.setText(detailsArray.get(0).getPhoneNumber());
                    websiteTV.setText(detailsArray.get(0).getWebsiteAddress());

                    // Link colours change only when the base_url string resource contains
                    // ".appmaker"; otherwise the TextViews keep their default link colour.
                    if (getResources().getString(R.string.base_url).contains(".appmaker")) {
                        mailIdTV.setLinkTextColor(getResources().getColor(R.color.fab_blue));
                        phoneNoTV.setLinkTextColor(getResources().getColor(R.color.fab_blue));
                        websiteTV.setLinkTextColor(getResources().getColor(R.color.fab_blue));
                    }

                    // Attached only here, so the map opens only after data has loaded; the
                    // listener reads detailsArray when tapped, not when attached.
                    mapRL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Builds a maps URL from the coordinates with a label in parentheses:
                            // latitude 30.7 and longitude 76.8 give q=loc:30.7,76.8 (name), where
                            // name is the school_name string. ACTION_VIEW lets the system choose
                            // the app that handles it.
                            String geoUri = "http://maps.google.com/maps?q=loc:" + detailsArray.get(0).getLatitude() + "," + detailsArray.get(0).getLongitude() + " (" + getResources().getString(R.string.school_name) + ")";
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<SchoolDetailsResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }

}
