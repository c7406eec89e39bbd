/*
 * Shows one row per competition from a management briefing response, reusing the
 * class_progress_item layout that ManagementFeeAdapter also uses. Each row puts the competition
 * title in txt_data and the fixed word Added in txt_date. The holder looks up its two text views
 * once with findViewById instead of ButterKnife.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normenia.api.response.ManagementBriefingDetailsResponse;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class ManagementCompetitionsAdapter extends RecyclerView.Adapter<ManagementCompetitionsAdapter.Viewholder> {
   Activity activity;
    List<ManagementBriefingDetailsResponse.ParametersBean.CompetitionDetailsBean> competitionList = new ArrayList<>();

    public ManagementCompetitionsAdapter(Activity activity,List<ManagementBriefingDetailsResponse.ParametersBean.CompetitionDetailsBean> competitionList) {
        this.activity = activity;
        this.competitionList = competitionList;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_progress_item, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        final ManagementBriefingDetailsResponse.ParametersBean.CompetitionDetailsBean bean = competitionList.get(position);
        holder.txt_data.setText(competitionList.get(position).getTitle());
        // txt_date gets the same fixed text for every row, so no competition field reaches that
        // view.
        holder.txt_date.setText("Added");
    }

    @Override
    public int getItemCount() {
        return competitionList.size();
    }

    /**
     * Looks up both views once at creation, so binding only sets text on the cached references.
     */
    class Viewholder extends RecyclerView.ViewHolder {
        TextView txt_data, txt_date;

        public Viewholder(View itemView) {
            super(itemView);
            txt_data = itemView.findViewById(R.id.txt_data);
            txt_date = itemView.findViewById(R.id.txt_date);
        }
    }
}
