/*
 * Loads homework grouped by date, either for the signed-in student or for a section, shows it in
 * an expandable list, and tells the host activity how many homework items fall on today. onAttach
 * captures the host as a HomeWorkListener. onCreateView inflates and binds the views.
 * onActivityCreated builds today's date string, picks the id and mode from shared preferences, and
 * starts the request when a network is available. The Retrofit callback hides the loader, builds
 * the adapter and reports today's count, each step only while the fragment still has an activity.
 */
package com.normenia.student.students_new.fragments;

import android.content.Context;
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

import com.normenia.api.request.DateHomeworkRequest;
import com.normenia.api.response.HwDateResponse;
import com.normenia.data.HwByDateEntity;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StudentListener;
import com.normenia.student.students_new.students_adapter.ExpNewHomeWorkAdapter;
import com.payu.payuui.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HwByDate extends Fragment implements StudentListener {

    /**
     * The host activity, set in onAttach; the response callback reports today's count through it.
     */
    HomeWorkListener mListener;

    @BindView(com.davinder.bdpszirkapur.R.id.rlHomeworks)
    ExpandableListView rlHomeworks;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(com.davinder.bdpszirkapur.R.id.tvEmpty)
    TextView tvEmpty;
    /**
     * Passed unchanged to the adapter; nothing here changes it from the empty default.
     */
    String datewise = "";
    ExpNewHomeWorkAdapter adapter;
    String sectionIdHomework = "";
    String student_id = "";
    String standard;
    String section;
    /**
     * "1" asks for one student's homework by user id. "0" is used in report mode, where student_id
     * holds the section id instead.
     */
    String is_student = "1";
    /**
     * Recomputed from zero on every successful response before it is reported.
     */
    int todaysTotalHomeWork;
    /**
     * Set in onActivityCreated before the request starts, so the callback compares against a
     * formatted date.
     */
    String todaysDate;
    ArrayList<String> adminSectionId;
    Context mcontext;

    @Override
    public void onStudentViewClicked(String student_id) {

    }
    /**
     * The host must implement this; it receives the number of homework items in the entry whose
     * date equals today, or 0.
     */
    public interface HomeWorkListener {
        void getTotalHwCount(int totalHomeworks);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement the interface fails here at attach time, with a message
        // naming the interface, rather than later inside the network callback.
        try {
            mListener = (HomeWorkListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement HomeWorkListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(com.davinder.bdpszirkapur.R.layout.fragment_homework, container, false);
        // Fills the @BindView fields through HwByDate_ViewBinding; they must be set before
        // loadHomeWorks touches the loader.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // This pattern must match the date strings the server returns exactly, since today's entry
        // is found by string equality. Example: "05, Mar 2021(Friday)". Month and day names are
        // always formatted in English.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd, MMM yyyy(EEEE)", Locale.ENGLISH);
        Date todayDate = new Date();
        todaysDate = dateFormat.format(todayDate);
        Log.d("dateeee", todaysDate);

        // The signed-in user's id, sent as student_id outside report mode.
        String from_user_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
        MyFunctions.getSharedPrefs(getActivity(), "adminHomework", "");
        sectionIdHomework = MyFunctions.getSharedPrefs(getActivity(), "sectionIdHomework", "");
        standard = MyFunctions.getSharedPrefs(getActivity(), "stdNameHomework", "");
        section = MyFunctions.getSharedPrefs(getActivity(), "secNameHomework", "");


        String  CURRENT_MODULE = MyFunctions.getSharedPrefs(getActivity(), "CURRENT_MODULE", "");
        Log.d("studentIdFromAdmin", sectionIdHomework + "");
        Log.d("studentIdFromStudent", MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "") + "");
        // These defaults cover any module value other than the two checked below, so the request
        // is made for the signed-in user as a student. For example, CURRENT_MODULE "HomeWork
        // Report" switches to the section id with is_student "0".
        student_id = from_user_id;
        is_student = "1";
        if (CURRENT_MODULE.equals("Home Work")){
            student_id = from_user_id;
            is_student = "1";
        }else if (CURRENT_MODULE.equals("HomeWork Report")) {
            student_id = sectionIdHomework;
            Log.d("studentIdFromStudent", MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "") + "");
            is_student = "0";
        }
        // When offline, no request is sent: the loader is never shown, the list stays empty and no
        // message appears.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadHomeWorks();
        }
    }


    private void loadHomeWorks() {
            Log.d("studentidhomeworkCheck", student_id + "");
            // Shown before the call is queued and hidden again in both callbacks.
            loading.setVisibility(View.VISIBLE);
            // enqueue returns at once; the result arrives later in onResponse or onFailure on the
            // main thread.
            MyFunctions.getApi(getActivity())
                    .getDatewiseHomeworks(
                            new DateHomeworkRequest(student_id, is_student)).enqueue(new Callback<HwDateResponse>() {
                @Override
                public void onResponse(Call<HwDateResponse> call,
                                       final Response<HwDateResponse> response) {
                    // The fragment may have been detached while the request was in flight.
                    if (getActivity() != null) {
                        loading.setVisibility(View.GONE);
                    }
                    // Retrofit gives a null body for non-2xx status codes; in that case only the
                    // loader is hidden.
                    HwDateResponse body = response.body();
                    if (body != null) {
                        if (body.isSuccess()) {
                            if (getActivity() != null) {
                                List<HwByDateEntity> dateHomeworks = body.getParameters().getHwByDate();
                                // A null or empty list leaves the view without an adapter and the
                                // host without a count.
                                if (dateHomeworks != null && dateHomeworks.size() > 0) {
                                    if (dateHomeworks.get(0) != null) {
                                        // If several entries carry today's date, the last one
                                        // wins; if none do, the count is 0.
                                        todaysTotalHomeWork = 0;
                                        // Example: with three entries where only the second
                                        // matches today's string and holds 4 homework items, the
                                        // loop ends with 4, and 4 is reported.
                                        for (int i = 0; i < dateHomeworks.size(); i++){
                                            if (dateHomeworks.get(i).getDate().equals(todaysDate)){
                                                todaysTotalHomeWork = dateHomeworks.get(i).getHomeworks().size();
                                                Log.d("datesHw", dateHomeworks.get(0).getDate());
                                            }
                                            Log.d("hwDateTodaysDate", dateHomeworks.get(i).getDate().equals(todaysDate) +"");
                                            Log.d("hwSize", dateHomeworks.get(i).getHomeworks().size() + "");
                                            Log.d("totHw", todaysTotalHomeWork +"");
                                            Log.d("datesHw", dateHomeworks.get(0).getDate());
                                        }
                                        // Called at most once per response, after the whole list
                                        // has been scanned.
                                        mListener.getTotalHwCount(todaysTotalHomeWork);

                                    }
                                    // Built even when the first entry is null, so the list shows
                                    // whatever the server sent; standard and section come from
                                    // shared preferences.
                                    adapter = new ExpNewHomeWorkAdapter(getActivity(), dateHomeworks, datewise, (StudentListener)mcontext, standard, section);
                                    rlHomeworks.setAdapter(adapter);
                                }
                            }
                        } else {
                            if (getActivity() != null) {
                                MyFunctions.toastShort(getActivity(), body.getMessage());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<HwDateResponse> call,
                                      Throwable t) {
                    // Covers network or parsing failure: if the fragment is still attached, the
                    // loader is hidden and a fixed message is shown.
                    if (getActivity() != null) {
                        loading.setVisibility(View.GONE);
                        MyFunctions.toastShort(getActivity(), "Coundn't contact server");
                    }
                }
            });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
