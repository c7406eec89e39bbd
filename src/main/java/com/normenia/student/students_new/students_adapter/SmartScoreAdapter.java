/*
 * Lists the questions of a chapter test result, each row showing a serial number and the question
 * statement rendered from HTML. The adapter indexes straight into the list it was given, so the
 * row count and contents follow that list.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.student.students_new.Response.ChapterTestResultResponse;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class SmartScoreAdapter extends RecyclerView.Adapter<SmartScoreAdapter.ScoreViewHolder> {

    ArrayList<ChapterTestResultResponse.ParametersBean.AnswerDetailsBean> filteredAnswerDetailsBeans;

    public SmartScoreAdapter(ArrayList<ChapterTestResultResponse.ParametersBean.AnswerDetailsBean> filteredAnswerDetailsBeans) {
        this.filteredAnswerDetailsBeans = filteredAnswerDetailsBeans;
    }

    @NonNull
    @Override
    public ScoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.smart_score_item, parent, false);
        return new ScoreViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ScoreViewHolder holder, int position) {
        // Html.fromHtml turns markup in the statement into styled text, so tags are not shown
        // literally.
        holder.txt_ques.setText(Html.fromHtml(filteredAnswerDetailsBeans.get(position).getStatement()));
        // Serial numbers are 1-based with a trailing dot and space, so position 2 shows "3. ".
        holder.txt_sno.setText((position + 1) + ". ");


    }

    @Override
    public int getItemCount() {
        return filteredAnswerDetailsBeans.size();
    }

    /**
     * ButterKnife.bind fills this holder's two fields from the inflated smart_score_item row.
     */
    class ScoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_sno)
        TextView txt_sno;
        @BindView(R.id.txt_ques)
        TextView txt_ques;

        public ScoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
