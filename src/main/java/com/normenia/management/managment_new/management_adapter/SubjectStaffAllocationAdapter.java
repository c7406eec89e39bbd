/*
 * Shows one card per subject-staff allocation in a RecyclerView, with a name, a subject, a
 * background colour from a passed-in palette, and a tap that opens a progress report. The list,
 * the palette and from_classWise come from the constructor and are read on every bind. The list is
 * held by reference, so its owner must call the adapter's notify methods after changing it.
 * from_classWise picks the screen a tap opens and the extras it receives.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.SubjectStaffAllocationResponse;
import com.normenia.management.managment_new.ManagementProgressReportActivity;
import com.normenia.staff.staff_new.StaffClassDetailProgressReportActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class SubjectStaffAllocationAdapter extends RecyclerView.Adapter<SubjectStaffAllocationAdapter.ViewHolder> {

    /**
     * Both initialisers are replaced by the constructor arguments, so a null passed in stays null.
     */
    List<SubjectStaffAllocationResponse.ParametersBean> sub_staffs = new ArrayList<>();
    Activity activity;
    /**
     * Null means the management report screen; any non-null value selects the staff class screen
     * and is forwarded as the "teacherWise" extra.
     */
    String from_classWise;
    /**
     * Holds colour resource ids, which getColor resolves on each bind. It needs at least 30
     * entries, because binding indexes it with position % 30, which reaches 29.
     */
    List<Integer> colors = new ArrayList<>();


    public SubjectStaffAllocationAdapter(Activity activity, List<SubjectStaffAllocationResponse.ParametersBean> sub_staffs, List<Integer> colors, String from_classWise) {
        this.activity = activity;
        this.sub_staffs = sub_staffs;
        this.colors= colors;
        this.from_classWise=from_classWise;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.subject_staff_allocation_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position also picks the card colour: position 45 takes colors.get(45 % 30), which is
        // colors.get(15).
        final SubjectStaffAllocationResponse.ParametersBean param= sub_staffs.get(position);

        // colours repeat every 30 items
        holder.cardLL.setCardBackgroundColor(activity.getResources().getColor(colors.get(position%30)));
        // The first line shows the staff member's first name, from getFirst_name.
        holder.className.setText(param.getFirst_name());
        holder.subjectName.setText(param.getSubject_name());
        // A new listener replaces the old one on every bind, so a recycled card opens the item it
        // shows now.
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "class_section" joins standard and section with a dash, so standard "5" and
                // section "A" give "5-A".
                if (from_classWise != null)
                    activity.startActivity(new Intent(activity, StaffClassDetailProgressReportActivity.class)
                            .putExtra("class_section", param.getStandard_description() + "-" + param.getSection_description())
                            .putExtra("subject", param.getSubject_name())
                            .putExtra("subject_id",param.getSubject_id())
                            .putExtra("section_id",param.getSection_id())
                            .putExtra("class_id",param.getStandard_id())
                            .putExtra("teacherWise", from_classWise));
                else {
                    // This screen takes a different set of keys: separate section and standard
                    // descriptions, with no standard id.
                    activity.startActivity(new Intent(activity, ManagementProgressReportActivity.class)
                            .putExtra("sec_des",param.getSection_description())
                            .putExtra("std_des",param.getStandard_description())
                            .putExtra("sub",param.getSubject_name())
                            .putExtra("sec_ID",param.getSection_id())
                            .putExtra("sub_ID",param.getSubject_id())
                    );
                    Log.d("std",param.getStandard_description());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return sub_staffs.size();
    }

    /**
     * The binding class in the same package assigns these fields directly, so they cannot be
     * private.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.className)
        TextView className;
        @BindView(R.id.subjectName)
        TextView subjectName;
    @BindView(R.id.lay_color)
    LinearLayout layColor;
    @BindView(R.id.card_LL)
    CardView cardLL;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four fields from itemView, and throws if the layout lacks any of their
            // ids.
            ButterKnife.bind(this,itemView);
        }
    }
}
