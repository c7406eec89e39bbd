/*
 * Shows a management briefing for today: once the activity exists it formats today's date, sends
 * two asynchronous API requests with it, and fills bound cards, texts and lists from the replies.
 * ButterKnife fills the view fields in onCreateView and nulls them in onDestroyView. The Retrofit
 * callbacks can run after that, so they check for a detached fragment or a cleared view before
 * writing. The briefing reply hides a loading GIF, reveals the content and writes attendance,
 * homework, notice, gallery, video, project, competition, fee and inbox summaries. The class test
 * reply writes one line, and three cards open other activities when tapped.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normenia.api.request.AdminClassTestReportRequest;
import com.normenia.api.request.ManagementBriefingDetailsRequest;
import com.normenia.api.response.AdminClassTestReportResponse;
import com.normenia.api.response.ManagementBriefingDetailsResponse;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementCompetitionsAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementFeeAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementGalleryAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementProjectWorkAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementVideosAdapter;
import com.normenia.student.students_new.AlbumsListActivity;
import com.normenia.student.students_new.VideoGalleryActivity;
import com.davinder.bdpszirkapur.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageButton;
import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementBriefFragment extends Fragment {

    Unbinder unbinder;

    @BindView(R.id.card_attendence)
    CardView cardAttendence;
    @BindView(R.id.card_staff)
    CardView cardStaff;
    @BindView(R.id.card_homework)
    CardView cardHomework;
    @BindView(R.id.card_notice)
    CardView cardNotice;
    @BindView(R.id.recycle_class_progress)
    RecyclerView recycleClassProgress;
    @BindView(R.id.card_gallery)
    CardView cardGallery;
    @BindView(R.id.card_videos)
    CardView cardVideos;
    @BindView(R.id.recycle_projectwork)
    RecyclerView recycleProjectwork;
    @BindView(R.id.recycle_fee)
    RecyclerView recycleFee;
    @BindView(R.id.recycle_competition)
    RecyclerView recycleCompetition;
    @BindView(R.id.card_inbox)
    CardView cardInbox;
    @BindView(R.id.studentattendance_Tv)
    TextView studentattendanceTv;
    @BindView(R.id.staffattendance_TV)
    TextView staffattendanceTV;
    @BindView(R.id.homework_TV)
    TextView homeworkTV;
    @BindView(R.id.todaysNotice_RV)
    RecyclerView todaysNoticeRV;
    @BindView(R.id.notices_TV)
    TextView noticesTV;
    @BindView(R.id.recycle_image)
    RecyclerView recycleImage;
    @BindView(R.id.inbox_TV)
    TextView inboxTV;
    @BindView(R.id.image_TV)
    TextView imageTV;
    @BindView(R.id.videos_TV)
    TextView videosTV;
    @BindView(R.id.video_RV)
    RecyclerView videoRV;
    @BindView(R.id.project_TV)
    TextView projectTV;
    @BindView(R.id.competitions_TV)
    TextView competitionsTV;
    @BindView(R.id.homeworkToday_TV)
    TextView homeworkTodayTV;
    @BindView(R.id.date_HW)
    TextView dateHW;
    @BindView(R.id.class_date)
    TextView classDate;
    /**
     * Loading GIF: made visible when the briefing request starts, and hidden when a reply or
     * failure arrives while the fragment still has its view.
     */
    @BindView(R.id.coffe)
    GifImageView coffe;
    @BindView(R.id.class_txt_data)
    TextView classTxtData;
    @BindView(R.id.class_txt_date)
    TextView classTxtDate;
    /**
     * Holds the briefing content and is made visible in the briefing reply handler, before the
     * reply is parsed.
     */
    @BindView(R.id.brief_LL)
    LinearLayout briefLL;
    @BindView(R.id.card_progress)
    CardView cardProgress;

    RelativeLayout gifRL;
    GifDrawable gifFromResource;
    /**
     * Playback controller whose media player is the GifDrawable of a button built in onCreateView.
     */
    MediaController mediaController;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_management_brief, container, false);
        // Binding has to come before any use of the annotated fields; its Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        GifImageButton gifButton = new GifImageButton(getActivity());
        gifButton.setImageResource(R.drawable.gallery_animated);
        mediaController = new MediaController(getActivity());
        // The cast depends on setImageResource having loaded the animated resource as a
        // GifDrawable; any other drawable type throws ClassCastException here.
        mediaController.setMediaPlayer((GifDrawable) gifButton.getDrawable());
        mediaController.setAnchorView(gifButton);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Two-digit day, two-digit month and four-digit year joined by dots, with fixed US digits
        // regardless of device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        String currentDateandTime = sdf.format(new Date());
        // This converted string, not the display date, is the value sent with both requests.
        String dates = MyFunctions.myFeeDateFormatter(currentDateandTime);


        // Uses the default locale, so the month abbreviation follows the device language; it feeds
        // only the two date headers.
        SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy");
        String currentDate = displayDateFormat.format(new Date());

        // The same parenthesised date heads both the homework and the class test sections.
        dateHW.setText("(" + currentDate + ")");

        classDate.setText("(" + currentDate + ")");

        ArrayList<String> classTestNames = new ArrayList<>();
        classTestNames.add("3rd A(Maths) Test");
        classTestNames.add("10th C(Science) Monday Test");

        ArrayList<String> classTestStatuses = new ArrayList<>();
        classTestStatuses.add("Marks Added");
        classTestStatuses.add("Created Today");

        // A RecyclerView lays out nothing without a layout manager, so these are set before any
        // reply arrives; adapters for images, videos, projects, competitions and fees are attached
        // only in the briefing callback.
        recycleClassProgress.setLayoutManager(new LinearLayoutManager(getActivity()));

        recycleProjectwork.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArrayList<String> projectClasses = new ArrayList<>();
        projectClasses.add("VIII,X");
        projectClasses.add("1,2,3,4");

        ArrayList<String> projectStatuses = new ArrayList<>();
        projectStatuses.add("Project Added");
        projectStatuses.add("Project Added");


        recycleFee.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArrayList<String> feeQuarters = new ArrayList<>();
        feeQuarters.add("Q1-9%");
        feeQuarters.add("Q2-5%");

        ArrayList<String> feeStatuses = new ArrayList<>();
        feeStatuses.add("Fee Pending");
        feeStatuses.add("Fee Pending");


        recycleCompetition.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArrayList<String> competitionNames = new ArrayList<>();
        competitionNames.add("Drawing");

        ArrayList<String> competitionStatuses = new ArrayList<>();
        competitionStatuses.add("Result Added");

        videoRV.setLayoutManager(new LinearLayoutManager(getActivity()));

        recycleImage.setLayoutManager(new LinearLayoutManager(getActivity()));


        // The briefing request is sent only while attached. Anything thrown while starting it,
        // such as a null GIF view, is logged here, so the click listeners and the second request
        // below are still set up.
        try {
            if (getActivity() != null)
                getManagementBriefDetails(dates);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The gallery and video cards open the album list and the video gallery with no extras.
        cardGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AlbumsListActivity.class));
            }
        });
        cardVideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), VideoGalleryActivity.class));
            }
        });

        // The progress card opens the class-teacher-wise report activity.
        cardProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ManagementClassTeacherWiseReportActivity.class));
            }
        });

        // Sent after the briefing request, without its attachment check; both run at once, their
        // replies can arrive in either order, and they write to different views.
        getAdminClassTestReport(dates);
    }

    /**
     * Requests the class test report for the given formatted date and shows how many tests still
     * lack marks. On Android, Retrofit delivers enqueue callbacks on the main thread, so views can
     * be updated directly.
     */
    private void getAdminClassTestReport(String dates) {
        Call<AdminClassTestReportResponse> call = MyFunctions.getApi(getActivity())
                .getAdminClassTestReport(new AdminClassTestReportRequest(getActivity(), dates));
        call.enqueue(new Callback<AdminClassTestReportResponse>() {
            @Override
            public void onResponse(Call<AdminClassTestReportResponse> call, Response<AdminClassTestReportResponse> response) {
                // body() is null for a non-2xx response, so an HTTP error changes nothing and
                // shows no message.
                AdminClassTestReportResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {

                        if (resp.getParameters() != null) {
                            AdminClassTestReportResponse.ParametersBean params = resp.getParameters();

                            // Skips the write once onDestroyView has nulled the field. A count of
                            // 3 shows "3 Class Test Not Punched Today".
                            if (classTxtData != null)
                                classTxtData.setText(params.getTests_mark_not_punched_count() + " Class Test Not Punched Today");

                        } else {
                            // A success without parameters and an unsuccessful reply both show the
                            // server's message as a short toast.
                            MyFunctions.toastShort(getActivity(), resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(getActivity(), resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<AdminClassTestReportResponse> call, Throwable t) {
                // Network and conversion failures arrive here; the throwable's message, which can
                // be null, is shown as a toast.
                t.printStackTrace();
                MyFunctions.toastShort(getActivity(), t.getMessage());
            }
        });
    }

    /**
     * Shows the loading GIF, then requests the full briefing for the formatted date. The GIF
     * access runs at once, so a call made while the view is unbound throws NullPointerException,
     * which onActivityCreated catches.
     */
    private void getManagementBriefDetails(String dates) throws Exception {
        coffe.setVisibility(View.VISIBLE);
        Call<ManagementBriefingDetailsResponse> call = MyFunctions.getApi(getActivity())
                .getManageBriefingDetails(new ManagementBriefingDetailsRequest(getActivity(), dates));
        call.enqueue(new Callback<ManagementBriefingDetailsResponse>() {
            @Override
            public void onResponse(Call<ManagementBriefingDetailsResponse> call, Response<ManagementBriefingDetailsResponse> response) {
                // The response can arrive after the fragment has left its activity or lost its
                // view. In that case nothing is touched, and the loading GIF keeps its state.
                if (getActivity() != null && coffe != null) {
                    // The GIF is hidden and the content shown before the body is checked, so the
                    // layout also appears for unsuccessful or empty replies.
                    coffe.setVisibility(View.GONE);
                    briefLL.setVisibility(View.VISIBLE);

                    // A null body, from an HTTP error, leaves the revealed layout with its default
                    // texts and shows no toast.
                    ManagementBriefingDetailsResponse resp = response.body();
                    if (resp != null) {
                        if (resp.isSuccess() && getActivity() != null) {

                            if (resp.getParameters() != null && getActivity() != null) {
                                //Student Attendance Report

                                ManagementBriefingDetailsResponse.ParametersBean.StudentAttendanceBean
                                        studentParam = resp.getParameters().getStudent_attendance();
                                // Only this section is wrapped in a try. If the bean is null or
                                // its getter throws, the text falls back to zero. A count of 12
                                // prints "12 Students Present Today", and 0 prints "0 Students
                                // Present Today".
                                try {
                                    if (studentParam.getTot_stu_present() == 0) {
                                        studentattendanceTv.setText("0 Students Present Today");
                                    } else {
                                        studentattendanceTv.setText
                                                (studentParam.getTot_stu_present() + " Students Present Today");
                                    }
                                } catch (Exception e) {
                                    studentattendanceTv.setText("0 Students Present Today");
                                    e.printStackTrace();
                                }

                                //Staff Attendance Report
                                ManagementBriefingDetailsResponse.ParametersBean.StaffAttendanceBean
                                        staffParam = resp.getParameters().getStaff_attendance();
                                // From here on the beans are read without a try. A null bean
                                // throws out of onResponse, and every section after it stays
                                // unfilled.
                                staffattendanceTV.setText(staffParam.getTot_staff_absent() + " Teachers on Leave Today");

                                //Yesterday's Homework Report
                                ManagementBriefingDetailsResponse.ParametersBean.HomeworkBean.YesterdayBean
                                        homeworkyesterdayParam = resp.getParameters().getHomework().getYesterday();
                                // The percent value is printed as returned, followed by fixed
                                // text; a value of 5 gives "5 HomeWorks assigned Yesterday."
                                homeworkTV.setText(homeworkyesterdayParam.getHomework_percent() + " HomeWorks assigned Yesterday.");

                                //Todays Homework Report
                                ManagementBriefingDetailsResponse.ParametersBean.HomeworkBean.TodayBean
                                        homeworktodayParam = resp.getParameters().getHomework().getToday();
                                // Today's figure comes from the same homework bean as yesterday's,
                                // read again through getHomework().
                                homeworkTodayTV.setText("Today Only " + homeworktodayParam.getHomework_percent() + " HomeWorks assigned");

                                //NoticeBoardReport
                                ManagementBriefingDetailsResponse.ParametersBean.NoticeBoardDetailsBean
                                        noticeParam = resp.getParameters().getNotice_board_details();
                                // Three list sizes are joined with newlines, one line per notice
                                // audience. For example, 2 public, 0 class and 1 staff notices
                                // give "PUBLIC - 2 Notices added", "CLASS - 0 Notices added" and
                                // "STAFF - 1 Notices added" on separate lines.
                                noticesTV.setText("PUBLIC - " + noticeParam.getPublicX().size() + " Notices " +
                                        "added \nCLASS - " + noticeParam.getClassX().size() + " Notices added \nSTAFF - " + noticeParam.getStaff().size() + " Notices added");

                                //ImageGalleryReport
                                List<ManagementBriefingDetailsResponse.ParametersBean.ImageGalleryDetailsBean>
                                        imageParam = resp.getParameters().getImage_gallery_details();
                                // An empty list shows the placeholder text and leaves the
                                // RecyclerView without an adapter. Otherwise the placeholder is
                                // hidden and the list goes to the gallery adapter.
                                if (imageParam.size() == 0) {
                                    imageTV.setText("No Albums Added");
                                    imageTV.setVisibility(View.VISIBLE);
                                } else {
                                    imageTV.setVisibility(View.GONE);
                                    recycleImage.setAdapter(new ManagementGalleryAdapter(getActivity(), imageParam));
                                }

                                //VideoGalleryReport
                                List<ManagementBriefingDetailsResponse.ParametersBean.VideoGalleryDetailsBean>
                                        videoParam = resp.getParameters().getVideo_gallery_details();
                                // Logs the number of videos received under the "videoSize" tag.
                                Log.d("videoSize", "" + videoParam.size());
                                // The videos, projects and competitions below use the same choice
                                // between a placeholder for an empty list and an adapter.
                                if (videoParam.size() == 0) {
                                    videosTV.setText("No Videos Added");
                                    videosTV.setVisibility(View.VISIBLE);

                                } else {

                                    videoRV.setAdapter(new ManagementVideosAdapter(getActivity(), videoParam));
                                    videosTV.setVisibility(View.GONE);
                                }

                                //ProjectWorkReport
                                List<ManagementBriefingDetailsResponse.ParametersBean.ProjectWorkDetailsBean>
                                        projectParam = resp.getParameters().getProject_work_details();
                                if (projectParam.size() == 0) {
                                    projectTV.setText("No Projects Added");
                                    projectTV.setVisibility(View.VISIBLE);
                                } else {
                                    projectTV.setVisibility(View.GONE);
                                    recycleProjectwork.setAdapter(new ManagementProjectWorkAdapter(getActivity(), projectParam));
                                }

                                //CompetitionReport
                                List<ManagementBriefingDetailsResponse.ParametersBean.CompetitionDetailsBean>
                                        competitionParam = resp.getParameters().getCompetition_details();
                                if (competitionParam.size() == 0) {
                                    competitionsTV.setText("No Competitions Added");
                                    competitionsTV.setVisibility(View.VISIBLE);
                                } else {
                                    competitionsTV.setVisibility(View.GONE);
                                    recycleCompetition.setAdapter(new ManagementCompetitionsAdapter(getActivity(), competitionParam));
                                }

                                //FeeReport
                                List<ManagementBriefingDetailsResponse.ParametersBean.FeeDetailsBean>
                                        feeParam = resp.getParameters().getFee_details();
                                // The fee list gets an adapter even when empty; it has no
                                // placeholder text.
                                recycleFee.setAdapter(new ManagementFeeAdapter(getActivity(), feeParam));

                                //InboxReport
                                List<ManagementBriefingDetailsResponse.ParametersBean.InboxDetailsBean>
                                        inboxParam = resp.getParameters().getInbox_details();
                                // Only the count of inbox items is shown; 4 items read "4 Messages
                                // Added".
                                inboxTV.setText(inboxParam.size() + " Messages Added");
                            } else {
                                // The layout is already visible here, so the toast with the
                                // server's message appears over the unfilled sections.
                                MyFunctions.toastShort(getActivity(), resp.getMessage());
                            }

                        } else {
                            MyFunctions.toastShort(getActivity(), resp.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ManagementBriefingDetailsResponse> call, Throwable t) {
                t.printStackTrace();
                // The GIF is hidden only while the fragment is attached and has its view. The toast
                // still runs, with whatever getActivity returns.
                if (getActivity() != null && coffe != null)
                    coffe.setVisibility(View.GONE);
                MyFunctions.toastShort(getActivity(), t.getMessage());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field, so callbacks that arrive later see null views and skip their
        // writes; requests already enqueued keep running.
        unbinder.unbind();
    }
}
