/*
 * Loads homework grouped by subject, either for the signed-in student or, in report mode, for a
 * section, and shows it in an expandable list. onCreateView inflates and binds the views.
 * onActivityCreated reads the id and mode from shared preferences and starts the request when a
 * network is available. On success, the callback builds the adapter and posts the size of the
 * returned list on the default EventBus.
 */
package com.normenia.student.students_new.fragments;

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

import com.normenia.api.request.SubjectHomeworkRequest;
import com.normenia.api.response.HomeworkSubResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.ExpNewSubHomeWorkAdapter;
import com.payu.payuui.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HwBySubject extends Fragment {

    @BindView(com.davinder.bdpszirkapur.R.id.rlHomeworks)
    ExpandableListView rlHomeworks;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(com.davinder.bdpszirkapur.R.id.tvEmpty)
    TextView tvEmpty;
    /**
     * Passed unchanged to the adapter; it keeps its empty default.
     */
    String subjectwise = "";
    ExpNewSubHomeWorkAdapter adapter;
    String sectionIdHomework = "";
    String student_id = "";
    /**
     * When CURRENT_MODULE matches neither branch below, student_id stays empty and is_student
     * stays "1".
     */
    String is_student = "1";
    String todaysDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(com.davinder.bdpszirkapur.R.layout.fragment_homework, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String from_user_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
        sectionIdHomework = MyFunctions.getSharedPrefs(getActivity(), "sectionIdHomework", "");

        String CURRENT_MODULE = MyFunctions.getSharedPrefs(getActivity(), "CURRENT_MODULE", "");
        // "Home Work" sends the signed-in user's id as a student; "HomeWork Report" sends the
        // section id with is_student "0".
        if (CURRENT_MODULE.equals("Home Work")) {
            student_id = from_user_id;
            is_student = "1";
        }else if (CURRENT_MODULE.equals("HomeWork Report")) {
            student_id = sectionIdHomework;
            Log.d("studentIdFromStudent", MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "") + "");
            is_student = "0";
        }
        // When offline, nothing is requested, no loader appears and the list stays empty.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadHomeWorks();
        }
    }

    private void loadHomeWorks() {
        Log.d("idhomeworkCheck", student_id + "");
        // Hidden again in both callbacks, but only if the fragment is still attached.
        loading.setVisibility(View.VISIBLE);
        MyFunctions.getApi(getActivity())
                .getSubjectWiseHomeworks(
                        new SubjectHomeworkRequest(student_id, is_student)).enqueue(new Callback<HomeworkSubResponse>() {
            @Override
            public void onResponse(Call<HomeworkSubResponse> call,
                                   final Response<HomeworkSubResponse> response) {
                // Like HwByDate, this callback returns early if the fragment is no longer attached.
                if (getActivity() == null) {
                    return;
                }
                loading.setVisibility(View.GONE);
                // Retrofit gives a null body for non-2xx status codes; then only the loader is
                // hidden and nothing is posted.
                HomeworkSubResponse body = response.body();
                if (body != null) {
                    if (body.isSuccess()) {
                        // getParameters() is read without a null check once isSuccess() is true.
                        List<HomeworkSubResponse.ParametersEntity.HwBySubjectsEntity> subjectHomeworks = body.getParameters().getHwBySubjects();
                        if (subjectHomeworks == null) {
                            // This guarantees the adapter a non-null list to display.
                            subjectHomeworks = new ArrayList<>();
                        }
                        // The adapter also gets the whole parameters object alongside the list.
                        HomeworkSubResponse.ParametersEntity parametersEntity = body.getParameters();
                        adapter = new ExpNewSubHomeWorkAdapter(getActivity(), subjectHomeworks, subjectwise, parametersEntity);
                        // Subscribers receive the count as a String, e.g. "4". A missing list
                        // counts as empty.
                        EventBus.getDefault().post(subjectHomeworks.size()+"");
                        rlHomeworks.setAdapter(adapter);
                    } else {
                        // The server answered but reported failure; its message is shown as a
                        // toast.
                        MyFunctions.toastShort(getActivity(), body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeworkSubResponse> call,
                                  Throwable t) {
                // Returning early also skips hiding the loader, whose view may already be gone.
                if (getActivity() == null) {
                    return;
                }
                loading.setVisibility(View.GONE);
                // A network or parsing failure ends with this fixed message.
                MyFunctions.toastShort(getActivity(), "Coundn't contact server");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
