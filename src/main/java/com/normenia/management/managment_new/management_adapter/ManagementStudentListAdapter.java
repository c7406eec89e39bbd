/*
 * Lists students with name, admission number and a circular photo, and opens a different screen
 * when a row is tapped. Seven mode strings given to the constructor decide the target: the click
 * handler only checks them for null, in a fixed order, and the first non-null one wins. With none
 * set, the tap opens the profile screen and hands over the whole student record as a sticky
 * EventBus event instead of an intent extra. The list is kept by reference and read at bind and
 * click time.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementStudentsProfileActivity;
import com.normenia.student.AttendanceReport;
import com.normenia.student.TimeTable;
import com.normenia.student.students_new.AssessmentActivity;
import com.normenia.student.students_new.AttendanceViewActivity;
import com.normenia.student.students_new.IStudyActivity;
import com.normenia.student.students_new.ProgressReportActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagementStudentListAdapter extends RecyclerView.Adapter<ManagementStudentListAdapter.VIewHolder> {
    /**
     * Set from the constructor and must not be null, since getItemCount reads its size.
     */
    List<ListStudentsResponse.ParametersBean> students = new ArrayList<>();
    Activity activity;
    String studentWise;
    String calendar;
    String calendarReport;
    String adminStudentTimetable;
    String assessmentStaff;
    String assessmentAdmin;
    String smart_class;
    String studentsLists;
    /**
     * Passing a non-null value for one mode and null for the rest picks the screen a tap opens.
     * The values themselves are not read, apart from calendarReport being logged, so any non-null
     * string works, e.g. "" selects the mode the same way as "yes".
     */
    public ManagementStudentListAdapter(Activity activity, String studentWiseAcademicReport, List<ListStudentsResponse.ParametersBean> parameters, String staffClassTimeTableCalendar, String staffClassTimeTableCalendarReport, String adminStudentTimetable, String assessmentStaff, String assessmentAdmin, String smart_class) {
        this.activity= activity;
        this.studentWise= studentWiseAcademicReport;
        this.students =parameters;
        this.calendar =staffClassTimeTableCalendar;
        this.calendarReport =staffClassTimeTableCalendarReport;
        this.adminStudentTimetable =adminStudentTimetable;
        this.assessmentStaff =assessmentStaff;
        this.assessmentAdmin =assessmentAdmin;
        this.smart_class =smart_class;
    }


    @Override
    public VIewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new VIewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_progressreport_studentlist_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(final VIewHolder holder, final int position) {
        // Final so the click listener created below can capture this entry.
        final ListStudentsResponse.ParametersBean params= students.get(position);
        holder.nameTv.setText(params.getFirst_name());
        holder.rollnoTv.setText(params.getAdmission_number());
        // The image path is loaded as given, with no base URL in front. asBitmap makes Glide
        // deliver a Bitmap to setResource, and centerCrop fills the square before rounding. boypic
        // shows until the load finishes.
        Glide.with(activity).load((params.getImage_path())).asBitmap().centerCrop().placeholder(R.drawable.boypic).into(new BitmapImageViewTarget(holder.studentsIMG){
            @Override
            protected void setResource(Bitmap resource) {
                // Overriding setResource replaces the default bitmap display with a rounded
                // drawable; setCircular clips it to a circle whose diameter is the bitmap's
                // shorter side.
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                holder.studentsIMG.setImageDrawable(circularBitmapDrawable);
            }
        });
        Log.d("classwisecal",""+calendarReport);


        holder.studentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first non-null mode flag decides which screen opens; none set opens the profile.
                if (studentWise!= null)
                {
                    // This screen reads the id under "student_Id" with a capital I, unlike the
                    // other branches, so the receiver must use the same spelling.
                    activity.startActivity(new Intent(activity, ProgressReportActivity.class).putExtra("student_Id",params.getStudent_id()));
                }
                else if (calendar!= null)
                {
                    // Both attendance branches send the id under "student_id".
                    activity.startActivity(new Intent(activity, AttendanceViewActivity.class).putExtra("student_id",params.getStudent_id()));
                    Log.d("stuIDCal",""+params.getStudent_id());
                }
                else if (calendarReport!= null)
                {
                    activity.startActivity(new Intent(activity, AttendanceReport.class).putExtra("student_id",params.getStudent_id()));
                }
                else if (adminStudentTimetable!= null)
                {
                    // The timetable and both assessment branches use the key "students_id".
                    activity.startActivity(new Intent(activity, TimeTable.class).putExtra("students_id",params.getStudent_id()));
                    Log.d("stuID",""+params.getStudent_id());
                }
                else if (assessmentStaff!= null)
                {
                    // The staff and admin assessment modes open the same activity with the same
                    // extra, so the two differ only in which constructor argument is set.
                    activity.startActivity(new Intent(activity, AssessmentActivity.class).putExtra("students_id",params.getStudent_id()));
                    Log.d("stuID",""+params.getStudent_id());
                }
                else if (assessmentAdmin!= null)
                {
                    activity.startActivity(new Intent(activity, AssessmentActivity.class).putExtra("students_id",params.getStudent_id()));
                    Log.d("stuID",""+params.getStudent_id());
                }
                else if (smart_class!= null)
                {
                    // The smart class user id goes to shared preferences before the launch, while
                    // name, image path, section and standard travel as intent extras.
                    MyFunctions.setSharedPrefs(activity,"smart_class_user_id",params.getSmart_class_user_id());
                    activity.startActivity(new Intent(activity, IStudyActivity.class)
                            .putExtra("name",params.getFirst_name())
                            .putExtra("image",params.getImage_path())
                            .putExtra("section",params.getSection_description())
                            .putExtra("standard",params.getStandard_description()));
                }
                else{
                    // The profile screen gets no extras; its data comes from the sticky event
                    // posted next.
                    activity.startActivity(new Intent(activity, ManagementStudentsProfileActivity.class));
                    // The position is the one captured when the row was bound. A sticky post stays
                    // stored after delivery, so the profile screen still receives the record when
                    // it registers, even though startActivity returns before that screen is
                    // created.
                    EventBus.getDefault().postSticky(students.get(position));
                    Log.d("studentProfile","success");
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Drives how many rows the list asks for; an empty list shows no rows.
        return students.size();
    }

    /**
     * Holder fields are package-private so the binding class can assign and clear them.
     */
    public class VIewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.students_IMG)
        ImageView studentsIMG;
        @BindView(R.id.green_tick)
        ImageView greenTick;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.rollno_tv)
        TextView rollnoTv;
        @BindView(R.id.student_LL)
        LinearLayout studentLL;
        public VIewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
