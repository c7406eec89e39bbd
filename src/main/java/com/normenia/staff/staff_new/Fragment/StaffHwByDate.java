/*
 * Loads the homework of one staff member into an expandable list and reports how many homework
 * items fall on today to the hosting activity. The host must implement HomeWorkListener, which
 * onAttach enforces. onActivityCreated formats today's date and takes the staff id from a sticky
 * ListAllTeachersResponse.ParametersBean on EventBus, falling back to the stored "from_user_id"
 * preference. It starts the request only when a network is available. The Retrofit callback hides
 * the progress bar, counts today's homework, passes that count to the host and sets a
 * StaffHomeWorkAdapter over the date groups.
 */
package com.normenia.staff.staff_new.Fragment;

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

import com.normenia.api.request.StaffHomeworkRequest;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.api.response.StaffDateWiseHomeworkResponse;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.StaffHomeWorkAdapter;
import com.normenia.staff.staff_new.HomeworkCountListener;
import com.normenia.staff.staff_new.StudentListener;
import com.payu.payuui.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffHwByDate extends Fragment implements StudentListener {

    HomeworkCountListener homeworkListener;
    StudentListener listener;
    /**
     * Passed unchanged to StaffHomeWorkAdapter as its mode string.
     */
    String datewise = "class";
    String HomeworkCount;
    String staff_id, todaysDate;
    /**
     * Sent as the second value of every StaffHomeworkRequest built here.
     */
    String typeDatewise = "1";
    /**
     * Reset to zero on each load with data, then set to the size of the homework list of the date
     * matching today.
     */
    int todaysTotalHomeWork;

    StaffHomeWorkAdapter adapter;
    HomeWorkListener mListener;
    @BindView(com.davinder.bdpszirkapur.R.id.rlHomeworks)
    ExpandableListView rlHomeworks;
    /**
     * R in this file is the imported payuui R class, so this id resolves there, matching the
     * generated binding.
     */
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(com.davinder.bdpszirkapur.R.id.tvEmpty)
    TextView tvEmpty;

    ListAllTeachersResponse.ParametersBean teachersLists;
    Context mcontext;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            mListener = (HomeWorkListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement HomeWorkListener");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(com.davinder.bdpszirkapur.R.layout.fragment_homework, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Formats the date as yyyy-MM-dd in the device's default time zone; it is matched below as
        // an exact string against the server's date values.
        SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd");
        Date todayDate = new Date();
        todaysDate = currentDate.format(todayDate);

        Log.d("dateToday",todaysDate);

        // Returns the most recent sticky event of this class, or null if none was posted.
        teachersLists = EventBus.getDefault().getStickyEvent(ListAllTeachersResponse.ParametersBean.class);

        if (teachersLists != null) {
            staff_id = teachersLists.getStaff_id() + "";
            Log.d("adminStaffIdsss", teachersLists.getStaff_id() + "");
        } else {
            // Falls back to an empty string when the preference is missing, so the request is then
            // sent with an empty staff id.
            staff_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
            Log.d("StaffIdsAdmin", MyFunctions.getSharedPrefs(getActivity(), "from_user_id", ""));
        }

        // Without a network nothing is requested: the progress bar stays hidden and no message is
        // shown.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadHomeWorks();
        }

    }

    private void loadHomeWorks() {
        Log.d("api_stafflist_id", "" + staff_id);
        loading.setVisibility(View.VISIBLE);
        // enqueue runs the call asynchronously, and on Android Retrofit delivers the callback on
        // the main thread, so the views can be touched directly.
        MyFunctions.getApi(getActivity()).getHomeworksByStaff(new StaffHomeworkRequest(staff_id + "", typeDatewise)).enqueue(new Callback<StaffDateWiseHomeworkResponse>() {
            @Override
            public void onResponse(Call<StaffDateWiseHomeworkResponse> call, Response<StaffDateWiseHomeworkResponse> response) {
                // getActivity() is null once the fragment is detached, which is why UI updates are
                // guarded throughout this callback.
                if (getActivity() != null) {
                    loading.setVisibility(View.GONE);
                }
                StaffDateWiseHomeworkResponse body = response.body();
                // A null body, as for a non-2xx response, ends the callback with no message and no
                // list.
                if (body != null) {
                    if (body.isSuccess()) {
                        if (getActivity() != null) {
                            List<StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean> hw_by_date = body.getParameters().getHw_by_date();
                            if (hw_by_date != null && hw_by_date.size() > 0) {
                                // Only the first group is null-checked, and the count is reported
                                // only when it is non-null.
                                if (hw_by_date.get(0) != null) {
                                    todaysTotalHomeWork = 0;
                                    for (int i = 0; i < hw_by_date.size(); i++) {
                                        // If no date matches, the count stays zero. If today's
                                        // entry holds three homework items, the count becomes 3.
                                        for (int j = 0; j < hw_by_date.get(i).getDates().size(); j++) {
                                            if (hw_by_date.get(i).getDates().get(j).getDate().equals(todaysDate)) {

                                                // Each group repeats the dates of the groups
                                                // before it, so every match holds the same entry;
                                                // the count starts from zero on each load.
                                                todaysTotalHomeWork = hw_by_date.get(i).getDates().get(j).getHome_works().size();
                                            }
                                        }
                                    }
                                    Log.d("datePresent", todaysTotalHomeWork + "");
                                    // The host receives the count even when it is zero.
                                    mListener.getTotalHwCount(todaysTotalHomeWork);
                                }
                                // Records the clicked id in HomeworkCount and forwards it to
                                // sendData.
                                StudentListener studentListener = new StudentListener() {
                                    @Override
                                    public void onStudentViewClicked(String student_id) {
                                        HomeworkCount = student_id;
                                        sendData(HomeworkCount);
                                        Log.d("hwwwww", student_id);
                                    }
                                };
                                // A new adapter replaces the old one on each load with data; a
                                // null or empty group list leaves the previous adapter in place.
                                adapter = new StaffHomeWorkAdapter(getActivity(), hw_by_date, datewise,studentListener);
                                rlHomeworks.setAdapter(adapter);
                            }
                        }
                    } else {
                        if (getActivity() != null) {
                            // When success is false, the server's own message is shown.
                            MyFunctions.toastShort(getActivity(), body.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StaffDateWiseHomeworkResponse> call, Throwable t) {
                if (getActivity() != null) {
                    loading.setVisibility(View.GONE);
                    MyFunctions.toastShort(getActivity(), "Coundn't contact server");

                }
            }
        });
    }

    @Override
    public void onStudentViewClicked(String student_id) {
    }


    private void sendData(String homeworkCount) {

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Implemented by the host activity, which gets today's homework count after each load that
     * returns date groups.
     */
    public interface HomeWorkListener {
        void getTotalHwCount(int count);
    }

}
