/*
 * Loads a list of study entries from a smart-class API and shows them in a vertical RecyclerView.
 * onCreate reads the student's name, section, standard and image from the launching Intent, starts
 * the request, and then sets up the toolbar icons, layout manager and adapter. Retrofit runs the
 * request asynchronously. Its callback fills the shared parameters list, attaches the adapter,
 * switches between the list and a no-data image, and posts the response as a sticky EventBus
 * event. IStudyIndividualSubjectListActivity later reads that sticky event to show one entry's
 * chapters.
 */
package com.normenia.student.students_new;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.IStudyRequest;
import com.normenia.api.response.IStudyResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.interfaces.YesNoAlert;
import com.normenia.student.students_new.students_adapter.IStudyMainListAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IStudyActivity extends BaseActivity {
    @BindView(R.id.recycle_istudy_main)
    RecyclerView recycle_istudy_main;
    LinearLayoutManager linearLayoutManager;
    IStudyMainListAdapter iStudyMainListAdapter;
    /**
     * The same list instance is handed to IStudyMainListAdapter, so items appended in onResponse
     * are what the adapter displays.
     */
    private ArrayList<IStudyResponse.ParametersBean> parameters;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.loading)
    ProgressBar progress;
    /**
     * The Intent extras overwrite these defaults, and getStringExtra returns null for an absent
     * key, so each of them may end up null.
     */
    String name = "";
    String image = "";
    String section = "";
    String standard = "";
    @BindView(R.id.img_no_data)
    ImageView img_no_data;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ("true".equalsIgnoreCase("true")) {
            // FLAG_SECURE keeps the window's content out of screenshots and off non-secure
            // displays; the condition compares two equal literals, so the flag is always set.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_istudy);
        ButterKnife.bind(this);
        name = getIntent().getStringExtra("name");
        section = getIntent().getStringExtra("section");
        standard = getIntent().getStringExtra("standard");
        image = getIntent().getStringExtra("image");

        parameters = new ArrayList<>();
        // The request starts before the adapter is built below. This works because Retrofit
        // delivers onResponse later on the main thread, and by then onCreate has finished
        // assigning iStudyMainListAdapter.
        loadIStudyList();

        if ("BdpsZirkapur".equals("SMARTCLASS")) {
            ivFutIcon.setImageResource(R.drawable.ic_exit_to_app);
            ivFutIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyFunctions.getConfirmDialog(IStudyActivity.this, "Log Out?", "Are You sure, You want to log out?", new YesNoAlert() {
                        @Override
                        public void PositiveMethod(DialogInterface dialog, int id) {
                            MyFunctions.logOutActions(IStudyActivity.this);
                        }

                        @Override
                        public void NegativeMethod(DialogInterface dialog, int id) {

                        }
                    });
                }
            });
        } else {
            // In this branch the icon swap depends only on whether the configured base_url string
            // resource contains ".teqidea".
            if (getResources().getString(R.string.base_url).contains(".teqidea")) {
                ivFutIcon.setImageDrawable(getResources().getDrawable(R.drawable.teq_icon));
            }
        }


        linearLayoutManager = new LinearLayoutManager(this);
        recycle_istudy_main.setLayoutManager(linearLayoutManager);
        // The adapter receives the student details from the Intent together with the shared list.
        iStudyMainListAdapter = new IStudyMainListAdapter(IStudyActivity.this, parameters, name, image, section, standard);

        String smart_class_user_id = MyFunctions.getSharedPrefs(this, "smart_class_user_id", "");
        MyFunctions.md5("SECRET_SALT_PLACEHOLDER" + smart_class_user_id);
        Log.d("zcxc", smart_class_user_id + "");


        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }

    private void loadIStudyList() {
        // The spinner stays visible until a callback hides it, whether on success, on an error
        // response or on a network failure.
        progress.setVisibility(View.VISIBLE);
        IStudyRequest request = new IStudyRequest(IStudyActivity.this);
        Call<IStudyResponse> call = MyFunctions.getSmartClassApi(this).getIStudyListDetails(request);
        call.enqueue(new Callback<IStudyResponse>() {
            @Override
            public void onResponse(Call<IStudyResponse> call, Response<IStudyResponse> response) {
                // Both the list and the sticky event are updated only for a successful response
                // with a body; in every other case the no-data image and a message are shown.
                if (response != null && response.body() != null && response.body().isSuccess()) {
                    // Items are appended to whatever the list already holds; onCreate creates it
                    // empty just before this request.
                    parameters.addAll(response.body().getParameters());
                    // The adapter is attached only after a successful response, so the
                    // RecyclerView has no adapter while loading or after an error.
                    recycle_istudy_main.setAdapter(iStudyMainListAdapter);
                    // A successful response with zero parameters still shows the no-data image
                    // instead of an empty list.
                    if (parameters.size() == 0) {
                        img_no_data.setVisibility(View.VISIBLE);
                        recycle_istudy_main.setVisibility(View.GONE);
                    } else {
                        img_no_data.setVisibility(View.GONE);
                        recycle_istudy_main.setVisibility(View.VISIBLE);
                    }
                    // kept as a sticky event so the subject list screen can read it
                    EventBus.getDefault().postSticky(response.body());
                } else {
                    img_no_data.setVisibility(View.VISIBLE);
                    recycle_istudy_main.setVisibility(View.GONE);
                    // An error response with a body shows the server's message; one without a body
                    // falls back to "Network Error...".
                    Toast.makeText(IStudyActivity.this, response.body() != null ? response.body().getMessage() : "Network Error...", Toast.LENGTH_SHORT).show();
                }
                progress.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<IStudyResponse> call, Throwable t) {
                // Transport failures such as no connection, a timeout or a body that cannot be
                // parsed end here; the list and the sticky event stay untouched.
                progress.setVisibility(View.INVISIBLE);
                Toast.makeText(IStudyActivity.this, "Network Error...", Toast.LENGTH_SHORT).show();
                Log.d("TAG", "onFailure: Error->" + call.toString());
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
