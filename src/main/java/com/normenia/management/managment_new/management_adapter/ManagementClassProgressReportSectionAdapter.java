/*
 * Lists the sections of one standard inside the dialog opened by
 * ManagementClassProgressReportAdapter. On a tap it starts the screen for the current task,
 * passing the section's id, its name and the standard name as extras, and then dismisses that
 * dialog. The task is chosen first from the CURRENT_MODULE shared preference, read once in the
 * constructor, and then from the first non-null mode string passed in, checked in a fixed order.
 * When none applies, a progress report student list opens. section_id and section_description are
 * parallel lists indexed by row position.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementClassWiseFeeActivity;
import com.normenia.management.managment_new.ManagementProgressReportStudentList;
import com.normenia.management.managment_new.ManagementStudentListActivity;
import com.normenia.management.managment_new.SubjectStaffAllocatonActivity;
import com.normenia.staff.staff_new.AttendenceActivity;
import com.normenia.staff.staff_new.StaffHomeworkActivity;
import com.normenia.student.TimeTable;
import com.normenia.student.students_new.HomeworksActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ManagementClassProgressReportSectionAdapter extends RecyclerView.Adapter<ManagementClassProgressReportSectionAdapter.ViewHolder> {
    Activity activity;
    Dialog dialog;

    String classWise;
    String studentWise;
    String adminStudentWiseFees;
    String admin_fees_detail;
    ArrayList<String> section_id;
    ArrayList<String> section_description;

    /**
     * Shared preferences are read once at construction, so a CURRENT_MODULE change made while this
     * adapter lives does not affect its clicks. The dialog passed in is the one each click
     * dismisses.
     */
    public ManagementClassProgressReportSectionAdapter(Activity activity, String title, String classHomeWork, Dialog dialog, String classWise, String studentWise, ArrayList<String> section_id, ArrayList<String> section_description, String stdName, String admin_fees_detail, String adminStudentWiseFees, String classwiseAdminHomework, String adminStudentTimetable) {
        this.activity = activity;
        this.title = title;
        this.classHomeWork = classHomeWork;
        this.dialog = dialog;
        this.classWise = classWise;
        this.studentWise = studentWise;
        this.section_id = section_id;
        this.section_description = section_description;
        this.classwiseAdminHomework = classwiseAdminHomework;
        this.standardName = stdName;
        this.adminStudentWiseFees = adminStudentWiseFees;
        this.admin_fees_detail = admin_fees_detail;
        this.currentModule = MyFunctions.getSharedPrefs(activity, "CURRENT_MODULE", "");
        this.timeTable = MyFunctions.getSharedPrefs(activity, "classTimetable", "");
        this.adminFees = MyFunctions.getSharedPrefs(activity, "studentFeesMgmt", "");
        this.adminStudentTimetable = adminStudentTimetable;
        Log.d("adminFeeees", "" + adminStudentWiseFees);
    }

    String title;
    String classHomeWork;
    String classwiseAdminHomework;
    String currentModule;
    String timeTable;
    String adminFees;
    String adminStudentTimetable;
    ArrayList<String> standard_description;
    @Override
    public ManagementClassProgressReportSectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_class_progressreport_sections_adapter, parent, false));
    }
    String standardName;
    /**
     * The listener captures position, so the extras come from the same index of section_id and
     * section_description that labelled the row.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.sectionTv.setText(section_description.get(position));
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current module is checked before the mode flags; "Home Work" and
                // "Attendance Report" win even when a flag is set.
                if (currentModule.equals("Home Work")) {
                    // This branch sends only a flag extra and no section or standard, and the
                    // attendance branch below does the same.
                    activity.startActivity(new Intent(activity, StaffHomeworkActivity.class).putExtra("admin_homework_classwise", "fabHide"));
                    dialog.dismiss();
                } else if (currentModule.equals("Attendance Report")) {
                    activity.startActivity(new Intent(activity, AttendenceActivity.class).putExtra("from_management_attendance", "editButton"));
                    dialog.dismiss();
                }
                else if (classWise != null) {
                    // Mode strings are tested only against null, so even an empty string selects
                    // its branch. For example, classWise set to "" with studentWise also set still
                    // opens staff allocation.
                    activity.startActivity(new Intent(activity, SubjectStaffAllocatonActivity.class).putExtra("from_classWise", classWise).putExtra("section_ID", section_id.get(position)));
                    Log.d("id_sec", "" + section_id);
                    dialog.dismiss();

                } else if (studentWise != null) {
                    // The extra key here is section_id, while the staff allocation branch uses
                    // section_ID.
                    activity.startActivity(new Intent(activity, ManagementStudentListActivity.class).putExtra("from_studentWise", studentWise).putExtra("section_id", section_id.get(position)));
                    dialog.dismiss();
                }else if (adminStudentWiseFees!=null) {
                    // Fee mode sends the section both as classID/className and as section, and the
                    // standard name under both standard and standard_Name. title and classHomeWork
                    // are sent exactly as passed to the constructor.
                    activity.startActivity(new Intent(activity, ManagementProgressReportStudentList.class).putExtra("classID", section_id.get(position)).putExtra("className",section_description.get(position)).putExtra("adminStudentFees", "feeActivity").putExtra("standard",standardName).putExtra("section",section_description.get(position)).putExtra("from_management_fees_activity",title).putExtra("from_management_homework_activity_class",classHomeWork).putExtra("standard_Name",standardName));
                    dialog.dismiss();
                    Log.d("stdclass",section_description.get(position));
                }else if(classwiseAdminHomework!=null){
                    // The section id is posted as a sticky EventBus event and also saved in shared
                    // preferences before the activity starts, so the homework screen can get it on
                    // registration or from preferences even if it subscribes after this post.
                    EventBus.getDefault().postSticky(section_id.get(position));
                    MyFunctions.setSharedPrefs(activity,"adminHomework","homeworks");
                    MyFunctions.setSharedPrefs(activity,"sectionIdHomework",section_id.get(position));
                    MyFunctions.setSharedPrefs(activity,"stdNameHomework",standardName);
                    MyFunctions.setSharedPrefs(activity,"secNameHomework",section_description.get(position));
                   activity.startActivity(new Intent(activity, HomeworksActivity.class).putExtra("sectionIdHomework",section_id.get(position)));
                    dialog.dismiss();
                }else if (adminStudentTimetable!=null) {
                    activity.startActivity(new Intent(activity, TimeTable.class).putExtra("sec_id", section_id.get(position)));
                    dialog.dismiss();
                    Log.d("sectionstu", section_id.get(position));
                }else if(admin_fees_detail!=null) {
                    // Class-wise fee mode sends the same section id as both sectionID and classID.
                    activity.startActivity(new Intent(activity, ManagementClassWiseFeeActivity.class).putExtra("adminStudentFees", "feeActivity").putExtra("section", section_description.get(position)).putExtra("sectionID", section_id.get(position)).putExtra("standard", standardName).putExtra("from_management_fees_activity", title).putExtra("classID", section_id.get(position)).putExtra("className",section_description.get(position)).putExtra("standard_Name",standardName).putExtra("from_management_homework_activity_class", classHomeWork));
                    dialog.dismiss();
                }else{
                    // Fallback used when neither a module nor a mode string applies. It opens the
                    // progress report student list with the same adminStudentFees flag extra as
                    // the fee branches.
                    activity.startActivity(new Intent(activity, ManagementProgressReportStudentList.class).putExtra("adminStudentFees", "feeActivity").putExtra("section", section_description.get(position)).putExtra("sectionID", section_id.get(position)).putExtra("standard", standardName).putExtra("from_management_fees_activity", title).putExtra("from_management_homework_activity_class", classHomeWork));
                    dialog.dismiss();
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows section_description, so section_id must be at least as long, since
        // a tap reads it at the same position.
        return section_description.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.section_tv)
        TextView sectionTv;
        @BindView(R.id.card_LL)
        LinearLayout cardLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
