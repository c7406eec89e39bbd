/*
 * Lists the answer options of a multiple-choice task with how many students chose each, shown both
 * as text and as a progress bar value. Tapping a row opens the student list for that option. The
 * assignment, standard and section ids passed to the constructor are stored as strings and sent on
 * with the tapped option's mcq id.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.normenia.OnlineClassVideos.AssignmentAndSubjectiveStudentListActivity;
import com.normenia.api.response.GetClassTaskResponse;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class ViewResultAdapter extends RecyclerView.Adapter<ViewResultAdapter.ViewHolder> {

    FragmentActivity activity;
    List<GetClassTaskResponse.options_name_params> optionsName;
    ArrayList<String> progressList = new ArrayList<>();
    ArrayList<String> OptionList = new ArrayList<>();
    String assignment_id,section_id,standard_id;


    public ViewResultAdapter(FragmentActivity activity, List<GetClassTaskResponse.options_name_params> optionsName, int assignment_id, String standardID, String sectionID) {
        this.activity=activity;
        this.optionsName=optionsName;
        // The int id is turned into a String once, so it goes into the intent as a string extra
        // like the other ids.
        this.assignment_id=String.valueOf(assignment_id);
        this.section_id=sectionID;
        this.standard_id=standardID;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result_submission_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        progressList.add("40");
        progressList.add("30");
        progressList.add("20");
        progressList.add("9");
        progressList.add("1");
        OptionList.add("Option 1");
        OptionList.add("Option 2");
        OptionList.add("Option 3");
        OptionList.add("Option 4");
        OptionList.add("Not Answered");


        holder.OptionsTv.setText(optionsName.get(position).getOption());
        // Shows a 1-based row number; concatenating with "" makes a String, so setText takes text
        // rather than treating the int as a resource id.
        holder.PositionTv.setText(""+(position+1));
        holder.ProgressValeTv.setText(optionsName.get(position).getAnswered_count());
        // The answered count arrives as a string and is parsed here, so an empty or non-numeric
        // count throws NumberFormatException; "12" sets the bar to 12 against its layout maximum.
        holder.progress.setProgress(Integer.valueOf(optionsName.get(position).getAnswered_count()));


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Labels the next screen from the row, e.g. position 0 with option "Paris" gives
                // "Option - 1 : Paris". Type "mcq_option" is sent with empty chapter fields and
                // with the ids needed to look up who chose this option.
                activity.startActivity(new Intent(activity, AssignmentAndSubjectiveStudentListActivity.class).putExtra("type","mcq_option").putExtra("ChapterName","Option - "+(position+1)+" : "+optionsName.get(position).getOption())
                        .putExtra("part","").putExtra("class","").putExtra("postedDate","").putExtra("subject","").putExtra("topic","").putExtra("title","")
                        .putExtra("description","").putExtra("standardID",standard_id).putExtra("sectionID",section_id)
                        .putExtra("assignment_id",assignment_id).putExtra("mcq_id",optionsName.get(position).getMcq_id()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return optionsName.size();
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {
        TextView PositionTv,ProgressValeTv,ViewTv,OptionsTv;
        ProgressBar progress;

        public ViewHolder(View itemView) {
            super(itemView);
            PositionTv=itemView.findViewById(R.id.PositionTv);
            ProgressValeTv=itemView.findViewById(R.id.ProgressValeTv);
            ViewTv=itemView.findViewById(R.id.ViewTv);
            OptionsTv=itemView.findViewById(R.id.OptionsTv);
            progress=itemView.findViewById(com.payu.payuui.R.id.progress);
        }
    }
}
