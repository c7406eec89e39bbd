/*
 * Shows a staff member's class tests as RecyclerView rows and opens the marks-entry screen for a
 * tapped test. onCreateViewHolder inflates a row, and the holder binds that row's views through
 * Butter Knife. onBindViewHolder fills the row from the test at that position, and the test's
 * status string picks which of three panels is visible. A tap posts the test as a sticky EventBus
 * event and starts the marks-entry activity with the test id, class section and subjects as
 * extras.
 */
package com.normenia.staff.staff_new.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.StaffClassTestResponse;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffClassProgressMarksEntryActivity;
import com.davinder.bdpszirkapur.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StaffDetailProgressReportAdapter extends RecyclerView.Adapter<StaffDetailProgressReportAdapter.ViewHolder>{

    /**
     * Held from construction. The list reference is stored without copying, so later changes the
     * caller makes to it show up in getItemCount and in later binds.
     */
    Activity activity;
    String teacherWiseAdmin,class_sec,subjects;
    List<StaffClassTestResponse.ParametersBean>classTests;
    public StaffDetailProgressReportAdapter(Activity activity, String teacherWiseAdmin, List<StaffClassTestResponse.ParametersBean> classTests,String class_sec,String subjects) {
        this.activity=activity;
        this.teacherWiseAdmin=teacherWiseAdmin;
        this.classTests=classTests;
        this.class_sec=class_sec;
        this.subjects=subjects;
    }

    @Override
    public StaffDetailProgressReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's root gets its layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_detail_progressreport_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(StaffDetailProgressReportAdapter.ViewHolder holder, final int position) {
        final StaffClassTestResponse.ParametersBean test=classTests.get(position);
        holder.testDayTV.setText(test.getTest_name());
        holder.topicTv.setText(test.getTopic_covered());
        // Appending "" turns the max mark into a String. If the getter returns an int,
        // setText(int) would otherwise look it up as a string resource id.
        holder.markstv.setText(test.getMax_mark()+"");
        // For each of the three recognised statuses, exactly one panel is shown and the other two
        // are hidden. For example, "Test Not Conducted" shows testnotConductedLL. The comparisons
        // are exact and case-sensitive.
        if (test.getStatus().equals("Marks Unpunched"))
        {
            holder.markUnpuchedLL.setVisibility(View.VISIBLE);
            holder.marksAvailableLL.setVisibility(View.GONE);
            holder.testnotConductedLL.setVisibility(View.GONE);
        }
        else if (test.getStatus().equals("Test Not Conducted"))
        {
            holder.testnotConductedLL.setVisibility(View.VISIBLE);
            holder.marksAvailableLL.setVisibility(View.GONE);
            holder.markUnpuchedLL.setVisibility(View.GONE);
        }
        else if (test.getStatus().equals("Marks Available"))
        {
            holder.marksAvailableLL.setVisibility(View.VISIBLE);
            holder.markUnpuchedLL.setVisibility(View.GONE);
            holder.testnotConductedLL.setVisibility(View.GONE);
        }
        // The + "" turns each date into a String before formatting. A null date becomes the text
        // "null".
        holder.marksDateTV.setText(MyFunctions.myTestTimeDateFormatter(test.getPublished_on()+""));
        holder.testdatetv.setText(MyFunctions.myTestDateFormatter(test.getConducted_on()+""));
        holder.progressLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is sticky, so the marks-entry screen can receive this test even though
                // it subscribes after the post. The test and its id are read from the list at tap
                // time, using the position captured at bind.
                EventBus.getDefault().postSticky(classTests.get(position));
                activity.startActivity(new Intent(activity, StaffClassProgressMarksEntryActivity.class).putExtra("test_id",classTests.get(position).getTest_id()+"").putExtra("class_sec",class_sec).putExtra("subjects",subjects));
            }
        });



    }

    @Override
    public int getItemCount() {
        return classTests.size();
    }

    /**
     * Fields are package-private so the generated ViewBinding can assign them directly. The bind
     * call in the constructor fills them once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.testpaper_img)
        ImageView testpaperImg;
        @BindView(R.id.testDay_TV)
        TextView testDayTV;
        @BindView(R.id.testDate_tv)
        TextView testdatetv;
        @BindView(R.id.progress_LL)
        LinearLayout progressLL;
        @BindView(R.id.covered)
        TextView covered;
        @BindView(R.id.topic_tv)
        TextView topicTv;
        @BindView(R.id.marks_tv)
        TextView markstv;
        @BindView(R.id.calendar_img)
        ImageView calendarImg;
        @BindView(R.id.marksDate_TV)
        TextView marksDateTV;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.markUnpuched_LL)
        LinearLayout markUnpuchedLL;
        @BindView(R.id.marksAvailable_LL)
        LinearLayout marksAvailableLL;
        @BindView(R.id.testnotConducted_LL)
        LinearLayout testnotConductedLL;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
