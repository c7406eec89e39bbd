/*
 * Shows a date-wise list of online class videos for either a student or a homework section,
 * depending on the module stored in preferences. onCreateView only binds the views.
 * onActivityCreated picks the id to send and, when the network is available, starts the request.
 * The loading spinner and empty label reflect the request's result.
 */
package com.normenia.OnlineClassVideos.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.OnlineClassRequesDateWIse;
import com.normenia.api.response.OnlineClassResponseDateWIse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.ExpNewSubHomeWorkAdapter;
import com.payu.payuui.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DateWiseVideoFragment extends Fragment {
    @BindView(com.davinder.bdpszirkapur.R.id.rlHomeworks)
    ExpandableListView rlHomeworks;
    @BindView(com.davinder.bdpszirkapur.R.id.tvEmpty)
    TextView tvEmpty;
    /**
     * These ids start as empty strings, so a module other than the two handled below sends an
     * empty id.
     */
    String subjectwise = "";
    String sectionIdHomework = "";
    String student_id = "";
    String is_student = "1";
    String todaysDate;
    ExpNewSubHomeWorkAdapter adapter;
    /**
     * The id comes from com.payu.payuui.R, which this file imports as R; the other views use the
     * app's own R by full name.
     */
    @BindView(R.id.loading)
    ProgressBar loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(com.davinder.bdpszirkapur.R.layout.date_wise_video_fragment, container, false);
        ButterKnife.bind(this, v);
        return v;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String students_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
        // Stored under "sectionIdHomework" and used as the request id in the report module.
        sectionIdHomework = MyFunctions.getSharedPrefs(getActivity(), "sectionIdHomework", "");

        String currentModule = MyFunctions.getSharedPrefs(getActivity(), "CURRENT_MODULE", "");
        // "Home Work" sends the logged-in user id with is_student "1", and "HomeWork Report" sends
        // the section id with "0". Any other value keeps the defaults, an empty id and "1".
        if (currentModule.equals("Home Work")) {
            student_id = students_id;
            is_student = "1";
        } else if (currentModule.equals("HomeWork Report")) {
            student_id = sectionIdHomework;
            Log.d("studentIdFromStudent", "" + MyFunctions.getSharedPrefs(getActivity(), "from_user_id", ""));
            is_student = "0";

        }

        // Without a network connection no request is sent, and the empty label stays as the layout
        // set it.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadOnlineClassVideos();
        }

        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadOnlineClassVideos();
        }
    }

    public void loadOnlineClassVideos() {
        loading.setVisibility(View.VISIBLE);
        // The token is the md5 of a fixed prefix followed by the chosen id, so it differs between
        // the student and report modes.
        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + student_id);
        // The request carries the chosen id, the number 2 and the token; is_student is not part of
        // it.
        MyFunctions.getApi(getActivity()).getDateWiseVideo(new OnlineClassRequesDateWIse(student_id, 2, auth_token)).enqueue(new Callback<OnlineClassResponseDateWIse>() {
            @Override
            public void onResponse(Call<OnlineClassResponseDateWIse> call, Response<OnlineClassResponseDateWIse> response) {
                loading.setVisibility(View.GONE);
                OnlineClassResponseDateWIse dateWiseResponse = response.body();

            }

            @Override
            public void onFailure(Call<OnlineClassResponseDateWIse> call, Throwable t) {
                // On any failure the empty label is reused to show a connection error message.
                tvEmpty.setVisibility(View.VISIBLE);
                tvEmpty.setText("Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

    }


}
