/*
 * Lists the points a student earned, one row per EarnedResponse.ParametersBean, showing a running
 * row number, subject, chapter, date and total marks. The list given to the constructor is used
 * directly for both the count and binding.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normenia.api.response.EarnedResponse;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class PointsEarnedAdapter extends RecyclerView.Adapter<PointsEarnedAdapter.ViewHolder> {

    List<EarnedResponse.ParametersBean> earnedList = new ArrayList<>();
    Activity activity;
    Context context;
    int type;

    public PointsEarnedAdapter(Activity activity, List<EarnedResponse.ParametersBean> earnedList) {
        this.activity = activity;
        this.earnedList = earnedList;
    }

    @Override
    public PointsEarnedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.points_earned_item, parent, false);
        return new PointsEarnedAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PointsEarnedAdapter.ViewHolder holder, final int position) {
        // The entry at this position must exist; the list is not checked here, so a shrinking list
        // needs a matching notify call.
        final EarnedResponse.ParametersBean param = earnedList.get(position);

        // Row numbers are 1-based: position 0 shows "1" and position 4 shows "5"; appending ""
        // turns the number into text.
        holder.rollTv.setText((position + 1) + "");
        MyFunctions.sop(param.getSubject_name());

        holder.subjectTv.setText(param.getSubject_name());
        holder.chapterTv.setText(param.getChapter_name());
        holder.dateTv.setText(MyFunctions.dateFormatConverter(param.getAdded_at()));
        holder.pointsTv.setText(param.getTotal_marks());
    }

    @Override
    public int getItemCount() {
        return earnedList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        RecyclerView recycle_badges;
        TextView rollTv, subjectTv, chapterTv, dateTv, pointsTv;


        /**
         * Views are looked up by id in the points_earned_item layout, the same layout
         * PointsBadgesAdapter inflates.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            rollTv = itemView.findViewById(R.id.roll_tv);
            subjectTv = itemView.findViewById(R.id.subject_tv);
            chapterTv = itemView.findViewById(R.id.chapter_tv);
            dateTv = itemView.findViewById(R.id.date_tv);
            pointsTv = itemView.findViewById(R.id.points_tv);

        }
    }
}
