/*
 * Shows a list of students, each with a name, an admission number and a round photo, and sends a
 * tap on a row to a screen chosen by the module name saved in shared preferences. The module name
 * is read once when the adapter is built, so a later change to that preference only takes effect
 * in a new adapter. onBindViewHolder fills a row from the student at that position and installs
 * the click listener. getItemCount follows the size of the supplied list.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementProgressClassInchargeActivity;
import com.normenia.student.students_new.AttendanceViewActivity;
import com.normenia.student.students_new.FeesListActivity;
import com.davinder.bdpszirkapur.R;

import java.util.List;

public class ManagementProgressReportStudentListAdapter extends RecyclerView.Adapter<ManagementProgressReportStudentListAdapter.ViewHolder> {
    Activity activity;
    List<ListStudentsResponse.ParametersBean> paramStudents;
    String adminStudentFees;
    String current_module;
    String title;

    public ManagementProgressReportStudentListAdapter(Activity activity, List<ListStudentsResponse.ParametersBean> paramStudents, String adminStudentFees) {
        this.activity = activity;
        this.paramStudents = paramStudents;
        this.adminStudentFees = adminStudentFees;
        // An absent preference yields an empty string, which matches no module name and leaves the
        // choice to adminStudentFees.
        current_module=MyFunctions.getSharedPrefs(activity,"CURRENT_MODULE","");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.management_progressreport_studentlist_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The click listener captures this params, so each row's listener uses the student bound
        // to it at that moment.
        ListStudentsResponse.ParametersBean params = paramStudents.get(position);
        holder.nameTv.setText(params.getFirst_name());
        holder.rollnoTv.setText(params.getAdmission_number());
        // Glide loads the image path into the photo view, cropped to a circle, and shows the
        // boypic drawable while the image loads.
        Glide.with(activity)
                .load(params.getImage_path())
                .bitmapTransform(new GlideCircleTransform(activity))
                .placeholder(R.drawable.boypic)
                .into(holder.studentsIMG);

        holder.studentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Branches are tested in order and the module name must match exactly, case
                // included. adminStudentFees is checked only when no module name matches. With no
                // match and a null adminStudentFees, a tap does nothing.
                if (current_module.equals("Attendance")){
                    activity.startActivity(new Intent(activity, AttendanceViewActivity.class));
                }else if (current_module.equals("Fees Details")){
                    activity.startActivity(new Intent(activity, FeesListActivity.class).putExtra("studentID", params.getStudent_id()));
                    // Stores to_feesDetails under fromStudentReportList when the fees screen is
                    // opened from this list.
                    MyFunctions.setSharedPrefs(activity,"fromStudentReportList","to_feesDetails");

                    Log.d("stu_id",""+params.getStudent_id());
                }else if (current_module.equals("Progress Report")){
                    activity.startActivity(new Intent(activity, ManagementProgressClassInchargeActivity.class));
                }
                else if (adminStudentFees!=null){
                    activity.startActivity(new Intent(activity, FeesListActivity.class).putExtra("studentID", params.getStudent_id()));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, and an empty list shows no rows.
        return paramStudents.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.students_IMG)
        ImageView studentsIMG;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.rollno_tv)
        TextView rollnoTv;
        @BindView(R.id.green_tick)
        ImageView greenTick;
        @BindView(R.id.student_LL)
        LinearLayout studentLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ImageView students_img = itemView.findViewById(R.id.students_IMG);

        }
    }
}
