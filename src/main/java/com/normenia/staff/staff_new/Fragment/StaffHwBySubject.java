/*
 * Loads the homework a staff member has set and shows it grouped in an expandable list. When the
 * activity is created, the staff id comes from a sticky ListAllTeachersResponse.ParametersBean
 * event if one was posted, and otherwise from the shared preference "from_user_id". Only if the
 * network is up, a Retrofit request with that id and type "2" is queued. On success, the body's
 * hw_by_class list is handed to a StaffHomeworkSubjectAdapter in "subject" mode. The pending call
 * is kept in homeworkCall so that onDestroyView can cancel it, and onFailure ignores that
 * cancellation.
 */
package com.normenia.staff.staff_new.Fragment;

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
import com.normenia.api.response.StaffClassWiseHomeworkResponse;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.StaffHomeworkSubjectAdapter;
import com.payu.payuui.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffHwBySubject extends Fragment {


    /**
     * Replaced with a new instance on every successful response rather than updated in place.
     */
    StaffHomeworkSubjectAdapter adapter;

    String staff_id;
    /**
     * Passed to the adapter as its mode, while typeClasswise is sent as the request's second
     * argument.
     */
    String subjectwise = "subject";
    String typeClasswise = "2";

    ListAllTeachersResponse.ParametersBean teachersList;

    /**
     * Set by loadHomeWorks. It stays null when no request was made, for example when the network
     * was unavailable in onActivityCreated.
     */
    Call<StaffClassWiseHomeworkResponse> homeworkCall;

    @BindView(com.davinder.bdpszirkapur.R.id.rlHomeworks)
    ExpandableListView rlHomeworks;

    /**
     * Unlike the other two views, this id comes from com.payu.payuui.R, and the binding class
     * looks it up there as well.
     */
    @BindView(R.id.loading)
    ProgressBar loading;

    @BindView(com.davinder.bdpszirkapur.R.id.tvEmpty)
    TextView tvEmpty;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(com.davinder.bdpszirkapur.R.layout.fragment_homework, container, false);
        // Binding here, before onActivityCreated, is what lets loadHomeWorks touch loading and
        // rlHomeworks.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getStickyEvent does not remove the event, so a teacher posted elsewhere keeps applying
        // to later instances of this fragment.
        teachersList = EventBus.getDefault().getStickyEvent(ListAllTeachersResponse.ParametersBean.class);
        if (teachersList != null) {
            // The empty-string prefix turns the id into the String the request constructor takes.
            staff_id = "" + teachersList.getStaff_id();
        } else {
            staff_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
            Log.d("userId", MyFunctions.getSharedPrefs(getActivity(), "from_user_id", ""));
        }

        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadHomeWorks();
        }
    }

    private void loadHomeWorks() {

        loading.setVisibility(View.VISIBLE);
        // The callback touches views and getActivity(). The call is cancelled in onDestroyView so
        // no response is handled after the view is gone.
        homeworkCall = MyFunctions.getApi(getActivity()).getClassHomeworksByStaff(new StaffHomeworkRequest("" + staff_id, typeClasswise));
        homeworkCall.enqueue(new Callback<StaffClassWiseHomeworkResponse>() {
            @Override
            public void onResponse(Call<StaffClassWiseHomeworkResponse> call, Response<StaffClassWiseHomeworkResponse> response) {

                // Hidden before the body check because Retrofit returns a null body for non-2xx
                // responses, and no other branch would clear the bar then.
                loading.setVisibility(View.GONE);
                StaffClassWiseHomeworkResponse body = response.body();

                if (body != null) {
                    if (body.isSuccess()) {
                        List<StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean> hwByClass = body.getParameters().getHw_by_class();
                        adapter = new StaffHomeworkSubjectAdapter(getActivity(), hwByClass, subjectwise);
                        rlHomeworks.setAdapter(adapter);
                    } else
                        MyFunctions.toastShort(getActivity(), body.getMessage());
                }

            }

            @Override
            public void onFailure(Call<StaffClassWiseHomeworkResponse> call, Throwable t) {
                // A cancel from onDestroyView arrives here with isCanceled() true, so it shows no
                // error toast and does not touch the progress bar.
                if (call.isCanceled()) return;
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(getActivity(), "Coundn't contact server");
            }
        });

    }

    @Override
    public void onDestroyView() {
        // The null check covers the case where no call was ever started because the network was
        // down.
        if (homeworkCall != null) homeworkCall.cancel();
        super.onDestroyView();
    }
}
