/*
 * Opens a full-screen viewer for one chapter's presentation, with screenshots blocked. onCreate
 * sets the window flags before setContentView, binds views, hides the top bar, reads the stored
 * chapter id and starts getPresentationListNew. That request's callback builds a
 * PresentationNewPagerAdapter from the first item's image url alone and installs it on the pager,
 * with the loader covering the wait.
 */
package com.normenia.student.students_new;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.PresentationRequest;
import com.normenia.api.response.PresentationResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PresentationNewActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    PresentationNewPagerAdapter myCustomPagerAdapter;
    /**
     * Holds the whole list from the last successful response, though only its first item is passed
     * on.
     */
    List<PresentationResponse.ParametersBean> presentations;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.rlTopBar)
    LinearLayout linearLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //hides status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fullscreen hides the status bar. Like requestWindowFeature, which throws if called after
        // content is set, this setup comes before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final String enabled = "true";
        if (enabled.equalsIgnoreCase("true")) {
            //avoids screen shot.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.presentation_new);
        ButterKnife.bind(this);
        // Reads the app's own label from the package manager; if the lookup throws
        // NameNotFoundException, the label falls back to "(unknown)".
        final PackageManager pm = getApplicationContext().getPackageManager();
        ApplicationInfo ai;
        try {
            ai = pm.getApplicationInfo(getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException e) {
            ai = null;
        }
        final String applicationName = (String) (ai != null ? pm.getApplicationLabel(ai) : "(unknown)");

        Log.d("TAG-name", "onCreate: AppName->" + applicationName);
        // Both branches hide the top bar, so it is gone whatever the label is.
        if (applicationName.equals("Futuristic Schools (Demo)")) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }

        // Finds the same pager by id that ButterKnife.bind already assigned.
        viewPager = findViewById(R.id.viewPager);

        // Read with an empty default when no chapter id has been stored.
        String chapter_id = MyFunctions.getSharedPrefs(this, "smart_chapter_id", "");

        //presentations method.
        getPresentationListNew(chapter_id);
    }

    /**
     * Shows the loader and requests the chapter's presentations; the request object also receives
     * this activity as context.
     */
    private void getPresentationListNew(String chapter_id) {
        loader.setVisibility(View.VISIBLE);
        Call<PresentationResponse> call = MyFunctions.getSmartClassApi(this).getPresentations(new PresentationRequest(this, chapter_id));
        call.enqueue(new Callback<PresentationResponse>() {
            @Override
            public void onResponse(Call<PresentationResponse> call, Response<PresentationResponse> response) {
                loader.setVisibility(View.GONE);
                PresentationResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        // A null or empty list is treated alike: the pager gets no adapter and no
                        // message is shown.
                        if (resp.getParameters() != null && !resp.getParameters().isEmpty()) {

                            presentations = resp.getParameters();
                            // Only item 0's image_url reaches the adapter; with three items, the
                            // second and third are not shown.
                            myCustomPagerAdapter = new PresentationNewPagerAdapter(PresentationNewActivity.this,
                                    presentations.get(0).getImage_url());
                            viewPager.setAdapter(myCustomPagerAdapter);
                        }
                    } else {
                        MyFunctions.toastShort(PresentationNewActivity.this, resp.getMessage());
                    }
                }
            }

            // Network or conversion errors hide the loader and toast the exception's message.
            @Override
            public void onFailure(Call<PresentationResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
                MyFunctions.toastShort(PresentationNewActivity.this, t.getMessage());
                t.printStackTrace();
            }
        });
    }
}
