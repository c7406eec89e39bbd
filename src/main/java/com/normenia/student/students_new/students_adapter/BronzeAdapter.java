/*
 * Displays each bronze badge as a numbered row with its chapter and subject names, inflating
 * badges_item_adapter and binding views with ButterKnife. onBindViewHolder reads the entry at the
 * row's position and getItemCount uses the same list, so every position maps to exactly one entry.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.BadgesResponse;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists bronze badges. The initial empty list is replaced by the constructor argument.
 */
public class BronzeAdapter extends RecyclerView.Adapter<BronzeAdapter.ViewHolder> {
    Activity activity;
    List<BadgesResponse.ParametersBean.BronzeBean> bronzeList = new ArrayList<>();
    public BronzeAdapter(Activity activity, List<BadgesResponse.ParametersBean.BronzeBean> param) {
        this.activity = activity;
        this.bronzeList = param;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.badges_item_adapter, parent, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BadgesResponse.ParametersBean.BronzeBean param = bronzeList.get(position);
        // Numbers start at 1 because position+1 is added first and only then turned into text, so
        // position 0 shows "1"; writing ""+position+1 would give "01".
        holder.rollTv.setText(position+1+"");
        holder.chapterTv.setText(param.getChapter_name());
        holder.subjectTv.setText(param.getSubject_name());
    }

    @Override
    public int getItemCount() {
        return bronzeList.size();

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roll_tv)
        TextView rollTv;
        @BindView(R.id.chapter_tv)
        TextView chapterTv;
        @BindView(R.id.subject_tv)
        TextView subjectTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three TextView fields through the matching binding class, which has to
            // happen before onBindViewHolder sets their text.
            ButterKnife.bind(this, itemView);

        }
    }
}
