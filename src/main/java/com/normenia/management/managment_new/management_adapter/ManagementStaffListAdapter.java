/*
 * Shows a filterable list of teachers and sends a tap on a row to one of several screens, chosen
 * by which of the constructor's mode strings is non-null. The constructor copies the given
 * teachers twice: teachersList is what RecyclerView shows and what filter rewrites, while
 * allTeachers keeps the full set to filter from. onBindViewHolder fills the name, designation,
 * class-section and photo. Its click listener either puts ids into the Intent or posts the tapped
 * teacher as a sticky EventBus event for the next screen.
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
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.global.GlideCircleTransform;
import com.normenia.management.managment_new.ManagementStaffListDetailsActivity;
import com.normenia.staff.staff_new.HomeworkCreateActivity;
import com.normenia.staff.staff_new.StaffClassProgressReportActivity;
import com.normenia.staff.staff_new.StaffHomeworkActivity;
import com.normenia.staff.staff_new.StaffTimeTableActtivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ManagementStaffListAdapter extends RecyclerView.Adapter<ManagementStaffListAdapter.ViewHolder> {

    Activity activity;
    String teacher;
    /**
     * The click handler checks teacherWise first, then teacher, then adminTeacherTimetable, so
     * when more than one is set the first non-null one wins.
     */
    String teacherWise, adminTeacherTimetable;
    public List<ListAllTeachersResponse.ParametersBean> teachersList = null;
    String staff_name;

    List<ListAllTeachersResponse.ParametersBean> mFilteredList, allTeachers = new ArrayList<>();

    public ManagementStaffListAdapter(Activity activity, String teacher,
                                      String teacherWise,
                                      List<ListAllTeachersResponse.ParametersBean> teachers,
                                      String staff_name, String adminTeacherTimetable) {
        this.activity = activity;
        this.teacher = teacher;
        this.teacherWise = teacherWise;
        this.adminTeacherTimetable = adminTeacherTimetable;
        this.staff_name = staff_name;
        // teachersList is the adapter's own copy, and filter() clears and refills it in place.
        this.teachersList = new ArrayList<>(teachers);
        // unfiltered copy used by filter()
        this.allTeachers = new ArrayList<>();
        this.allTeachers.addAll(teachers);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_staff_list_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ListAllTeachersResponse.ParametersBean params = teachersList.get(position);
        holder.nameTv.setText(params.getFirst_name());

        holder.designationTv.setText(params.getDesignation());

        // The class label shows only when both standard and section are present; for example, 5
        // and A give 5-A. Otherwise it is hidden with GONE and takes no space. It is made visible
        // again on purpose, because the holder may be recycled from a row where it was hidden.
        if (params.getStandard_description() != null && params.getSection_description() != null) {
            holder.rollnoTv.setVisibility(View.VISIBLE);
            holder.rollnoTv.setText(params.getStandard_description() + "-" + params.getSection_description());
        } else {

            holder.rollnoTv.setVisibility(View.GONE);

        }
        // The path is trimmed and spaces become %20 so the URL stays valid; a null image path
        // is treated as empty, so the placeholder is shown.
        String imagePath = params.getImage_path() == null ? "" : params.getImage_path().trim()
                .replace(" ", "%20");
        Log.d("staffListAdapImages", activity.getResources().getString(R.string.image_base_url) + imagePath);


        // Loads the circular photo from the image_base_url resource plus the cleaned path, with
        // icn_name shown while it loads.
        Glide.with(activity)
                .load(activity.getResources().getString(R.string.image_base_url) + imagePath)
                .bitmapTransform(new GlideCircleTransform(activity))
                .placeholder(R.drawable.icn_name)
                .into(holder.staffIMG);

        holder.staffLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("adminStaffIdCheck",""+params.getStaff_id());


                // A teacherWise of online_Teacher opens homework creation for that staff member.
                // Any other non-null value opens the class progress report in management mode,
                // passing the staff id, the teacherWise value and the incharge flag.
                if (teacherWise != null) {
                    if (teacherWise.equals("online_Teacher")) {
                        activity.startActivity(new Intent(activity, HomeworkCreateActivity.class)
                                .putExtra("type", "online_staff_admin")
                                .putExtra("staff_id", "" + params.getStaff_id()));
                    } else {
                        activity.startActivity(new Intent(activity, StaffClassProgressReportActivity.class).putExtra("type", "management")
                                .putExtra("admin_staff_id", "" + params.getStaff_id())
                                .putExtra("teacherWise", teacherWise).putExtra("admin_staff_incharge", params.getIs_incharge()));

                    }

                } else if (teacher != null) {
                    // This route and the final else pass the teacher as a sticky event, not as an
                    // extra. A sticky post is kept after delivery, so the started screen receives
                    // it when it registers later.
                    activity.startActivity(new Intent(activity, StaffHomeworkActivity.class)
                            .putExtra("TeacherWise", teacher)
                            .putExtra("admin_homework", "fabHide"));

                    EventBus.getDefault().postSticky(teachersList.get(position));

                } else if (adminTeacherTimetable != null) {
                    // The staff id goes as an extra under adminStaff_id in whatever type the
                    // getter returns, not turned into a String as in the other routes.
                    activity.startActivity(new Intent(activity, StaffTimeTableActtivity.class)
                            .putExtra("adminStaff_id", params.getStaff_id()));

                    Log.d("teacherId", "" + params.getStaff_id());
                } else {

                    // With no mode set, the row opens the staff details screen, which gets the
                    // teacher through the sticky event posted next.
                    activity.startActivity(new Intent(activity, ManagementStaffListDetailsActivity.class)
                            .putExtra("managementStaffDetail", "managementOnly")
                    );
                    EventBus.getDefault().postSticky(teachersList.get(position));
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return teachersList.size();
    }

    /**
     * Matching is a case-insensitive substring test on the first name only, lowercased with the
     * default locale; for example, "an" matches Anita and Rohan. An empty query brings back every
     * teacher from allTeachers.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // Clearing and refilling in place keeps the same list object that getItemCount and
        // onBindViewHolder read.
        teachersList.clear();
        if (charText.length() == 0) {
            teachersList.addAll(allTeachers);
        } else {
            for (ListAllTeachersResponse.ParametersBean staff : allTeachers) {
                String fullName = staff.getFirst_name();
                if (fullName.toLowerCase(Locale.getDefault()).contains(charText)) {
                    teachersList.add(staff);
                }
            }
        }
        // All rows are redrawn, because the change is not tracked item by item.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.green_tick)
        ImageView greenTick;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.rollno_tv)
        TextView rollnoTv;
        @BindView(R.id.staff_LL)
        LinearLayout staffLL;
        @BindView(R.id.staff_IMG)
        ImageView staffIMG;
        @BindView(R.id.designation_tv)
        TextView designationTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
