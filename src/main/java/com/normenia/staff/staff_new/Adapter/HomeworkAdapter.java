/*
 * Shows each homework entry of a staff briefing as one text row in a RecyclerView. The adapter
 * holds the list it was given, inflates one staff_brief_homework_item layout per view holder and,
 * on bind, builds a single line from the entry's class, section, subject and status.
 */
package com.normenia.staff.staff_new.Adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normenia.api.response.StaffBriefingDetailsResponse;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.HomeworkViewholder> {

    Activity activity;
    /**
     * Starts as an empty list, but the constructor replaces it with the caller's list, so the
     * caller must pass a non-null list. Later changes to that list appear only after the adapter
     * is notified.
     */
    List<StaffBriefingDetailsResponse.ParametersBean.HomeworkDetailsBean> homeworkList = new ArrayList<>();

    public HomeworkAdapter(Activity activity, List<StaffBriefingDetailsResponse.ParametersBean.HomeworkDetailsBean> homeworkList) {
        this.activity = activity;
        this.homeworkList = homeworkList;
    }

    @NonNull
    @Override
    public HomeworkViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.staff_brief_homework_item,
                viewGroup, false);
        return new HomeworkViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeworkViewholder holder, int position) {


        StaffBriefingDetailsResponse.ParametersBean.HomeworkDetailsBean param = homeworkList.get(position);

        // Joins the parts with fixed separators. For standard "5", section "A", subject "Maths"
        // and status "Pending", the row reads "5 A - (Maths) Pending".
        holder.txt_data.setText(param.getStandard_description() + " " + param.getSection_description() + " - ("+ param.getSubject_name() + ") " + param.getStatus() );


    }

    @Override
    public int getItemCount() {
        return homeworkList.size();
    }

    class HomeworkViewholder extends RecyclerView.ViewHolder {

        TextView txt_data;


        public HomeworkViewholder(@NonNull View itemView) {
            super(itemView);
            txt_data = itemView.findViewById(R.id.txt_data);

        }
    }
}
