/*
 * Builds a staff briefing screen for today. The view is inflated and its lists prepared in
 * onCreateView, and then onActivityCreated formats the current date and starts two asynchronous
 * requests with it. One request fills the attendance and homework lists and toggles a loading
 * animation, while the other writes a count of class tests into a text view. Views come from two
 * sources: direct findViewById calls, and a binding made at the end of onCreateView that
 * onDestroyView releases. Two cards open the attendance and homework screens through the shared
 * click handler.
 */
package com.normenia.staff.staff_new;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normenia.api.request.AdminClassTestReportRequest;
import com.normenia.api.request.StaffBriefingDetailsRequest;
import com.normenia.api.response.AdminClassTestReportResponse;
import com.normenia.api.response.StaffBriefingDetailsResponse;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.ClassProgressAdapter;
import com.normenia.staff.staff_new.Adapter.HomeworkAdapter;
import com.normenia.staff.staff_new.Adapter.StudentsAttendanceBriefAdapter;
import com.davinder.bdpszirkapur.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pl.droidsonroids.gif.GifImageButton;
import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffBriefFragment extends Fragment implements View.OnClickListener {

    /**
     * Holds the binding made at the end of onCreateView; onDestroyView releases it, and releasing
     * it a second time throws.
     */
    Unbinder unbinder;

    public StaffBriefFragment() {
        // Required empty public constructor
    }

    /**
     * These fields are filled by the binding step, not by findViewById, and are set back to null
     * when the view is destroyed; recycleHomework names the same layout id as recycle_homework
     * below.
     */
    @BindView(R.id.studentTV)
    TextView studentTV;
    @BindView(R.id.card_attendence)
    CardView cardAttendence;
    @BindView(R.id.recycle_homework)
    RecyclerView recycleHomework;
    @BindView(R.id.homeworkTV)
    TextView homeworkTV;
    @BindView(R.id.card_homework)
    CardView cardHomework;
    @BindView(R.id.recycle_class_progress)
    RecyclerView recycleClassProgress;
    @BindView(R.id.classprogressTV)
    TextView classprogressTV;

    /**
     * These plain fields are set by findViewById in onCreateView and are not cleared on unbind,
     * unlike the bound fields above.
     */
    TextView dateHW, dateCP;

    RecyclerView recycle_homework,attendanceRv,recycle_class_progress;

    GifImageView coffe;
    LinearLayout staffBriefLL;

    public static StaffBriefFragment newInstance(String param1, String param2) {
        StaffBriefFragment fragment = new StaffBriefFragment();
        return fragment;
    }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

      SimpleDateFormat sdf;

      // Today's date, written as day, month and year separated by dots, goes through the date
      // helper before being sent with both requests.
      sdf = new SimpleDateFormat("dd.MM.yyyy");
    String currentDateandTime = sdf.format(new Date());
      String dates=MyFunctions.myFeeDateFormatter(currentDateandTime);

      // onCreateView has already run by this point, so the animation and list views that the
      // callbacks touch are set; both requests run asynchronously and may finish in either order.
      getStaffBriefDetails(dates);

      getAdminClassTestReport(dates);
  }

    private void getAdminClassTestReport(String date) {
        Call<AdminClassTestReportResponse>call= MyFunctions.getApi(getActivity()).getAdminClassTestReport(
                new AdminClassTestReportRequest(getActivity(), date));
        call.enqueue(new Callback<AdminClassTestReportResponse>() {
            @Override
            public void onResponse(Call<AdminClassTestReportResponse> call, Response<AdminClassTestReportResponse> response) {
                // A response with no body, such as one with a non-success HTTP status, skips every
                // branch and shows nothing.
                AdminClassTestReportResponse resp=response.body();
                if (resp!=null){

                    if (resp.isSuccess()){
                        if (resp.getParameters()!=null){
                            AdminClassTestReportResponse.ParametersBean params = resp.getParameters();
                            // The bound text view is null once onDestroyView has unbound it, so a
                            // reply that arrives after the view is gone is dropped here.
                            if (classprogressTV != null) {
                                // A count of 3 reads "3 Class Test Not Punched Today".
                                classprogressTV.setText(params.getTests_mark_not_punched_count()+" Class Test Not Punched Today");
                            }

                        }else {
                            MyFunctions.toastShort(getActivity(),resp.getMessage());
                        }
                    }else {
                        MyFunctions.toastShort(getActivity(),resp.getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<AdminClassTestReportResponse> call, Throwable t) {
                // Only transport failures land here, not server replies, and the throwable's
                // message is shown as it is.
                t.printStackTrace();
                MyFunctions.toastShort(getActivity(),t.getMessage());

            }
        });
    }

    /**
     * Shows the coffee animation until the request completes, then fills the attendance and
     * homework lists.
     */
    private void getStaffBriefDetails(String dates) {
            coffe.setVisibility(View.VISIBLE);

        Call<StaffBriefingDetailsResponse> call= MyFunctions.getApi(getActivity()).getStaffBriefingDetails(
                new StaffBriefingDetailsRequest(getActivity(),dates));
        call.enqueue(new Callback<StaffBriefingDetailsResponse>() {
            @Override
            public void onResponse(Call<StaffBriefingDetailsResponse> call, Response<StaffBriefingDetailsResponse> response) {
                StaffBriefingDetailsResponse resp=response.body();
                // The animation is hidden once the request completes, with or without a body.
                coffe.setVisibility(View.GONE);
                if (resp!=null){
                    if (resp.isSuccess()){
                        // The container is shown on any success reply, even when the parameters
                        // turn out to be null and the lists stay unset.
                        staffBriefLL.setVisibility(View.VISIBLE);
                        if (resp.getParameters()!=null){

                            List<StaffBriefingDetailsResponse.ParametersBean.AttendanceDetailsBean> attendanceParam=
                                    resp.getParameters().getAttendance_details();

                            // The lists go to the adapters exactly as parsed, and each call
                            // replaces any adapter set by an earlier request.
                            attendanceRv.setAdapter(new StudentsAttendanceBriefAdapter(getActivity(),attendanceParam));

                            List<StaffBriefingDetailsResponse.ParametersBean.HomeworkDetailsBean>homeworkparam=
                                    resp.getParameters().getHomework_details();

                            recycle_homework.setAdapter(new HomeworkAdapter(getActivity(),homeworkparam));
                        }else {
                            MyFunctions.toastShort(getActivity(),resp.getMessage());
                        }
                    }else {
                        MyFunctions.toastShort(getActivity(),resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<StaffBriefingDetailsResponse> call, Throwable t) {
                // The animation is hidden on failure as well, so it does not stay on screen after
                // the call ends either way.
                coffe.setVisibility(View.GONE);
                t.printStackTrace();
                MyFunctions.toastShort(getActivity(),t.getMessage());

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_staff_brief, container, false);

        // These lookups happen before the binding at the end of this method, so they work on the
        // raw inflated view.
        recycle_homework = view.findViewById(R.id.recycle_homework);
        attendanceRv = view.findViewById(R.id.attendance_Rv);

        dateHW=view.findViewById(R.id.date_HW);
        dateCP=view.findViewById(R.id.date_CP);

        coffe=view.findViewById(R.id.coffee);
        staffBriefLL=view.findViewById(R.id.staff_brief_LL);

        recycle_class_progress = view.findViewById(R.id.recycle_class_progress);

        // Layout managers are set here, while the adapters arrive later from the request
        // callbacks.
        recycle_homework.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("3rd A-(Hindi) Homework punched");
        arrayList.add("4th B-(Punjabi) Homework not punched");
        arrayList.add("6th A-(English) Homework not punched");
        arrayList.add("3rd C-(Hindi) Homework punched");

        attendanceRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The date headers use a pattern of day, short month name and year, wrapped in
        // parentheses, and show the device's current date independently of the request date.
        SimpleDateFormat sd = new SimpleDateFormat("dd MMM yyyy");
        String currentDate = sd.format(new Date());
        dateHW.setText("("+currentDate+")");
        dateCP.setText("("+currentDate+")");

        recycle_class_progress.setLayoutManager(new LinearLayoutManager(getActivity()));
        GifImageButton gif = new GifImageButton(getActivity());
        gif.setImageResource(R.drawable.gallery_animated);
        ArrayList<String> dataList = new ArrayList<>();
        dataList.add("");
        ArrayList<String> dateList = new ArrayList<>();
        dateList.add("");
        // The class progress list starts with one row built from a single empty text and an empty
        // date.
        ClassProgressAdapter classprogressadapter = new ClassProgressAdapter(dataList,dateList);
        recycle_class_progress.setAdapter(classprogressadapter);
        // Click listeners are attached through findViewById, so they do not depend on the binding
        // that follows.
        onClicks(view);
        // Binding runs last, so until this line the bound fields, including classprogressTV, are
        // null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void onClicks(View view) {
        view.findViewById(R.id.card_attendence).setOnClickListener(this);
        view.findViewById(R.id.card_homework).setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View view) {
        // Only the two card ids are registered in onClicks, so the default branch is reached only
        // if another view is given this listener.
        switch (view.getId()) {
            case R.id.card_attendence:
                startActivity(new Intent(getActivity(),AttendenceActivity.class));
                break;
            case R.id.card_homework:
                startActivity(new Intent(getActivity(),StaffHomeworkActivity.class));
                break;
            default:
                break;
        }
    }


    /**
     * Releases the binding made in onCreateView, so bound fields become null for any late
     * callback; it must pair with exactly one onCreateView, because a second unbind throws
     * IllegalStateException.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // perform the final unbinding
        unbinder.unbind();
    }

}
