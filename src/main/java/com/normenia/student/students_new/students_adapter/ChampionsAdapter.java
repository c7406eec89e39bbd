/*
 * Lists champion entries as rows numbered from 1, each showing the chapter and subject names of
 * one ChampionBean from the list given to the constructor. The row count equals that list's size.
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

public class ChampionsAdapter extends RecyclerView.Adapter<ChampionsAdapter.ViewHolder> {
    Activity activity;
    /**
     * Replaced in the constructor by the caller's list, which is kept by reference rather than
     * copied.
     */
    List<BadgesResponse.ParametersBean.ChampionBean> championList = new ArrayList<>();

    public ChampionsAdapter(Activity activity, List<BadgesResponse.ParametersBean.ChampionBean> championList) {
        this.activity = activity;
        this.championList = championList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.badges_item_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        BadgesResponse.ParametersBean.ChampionBean param = championList.get(position);
        // Concatenating with an empty string passes a String to setText. Passing the int directly
        // would choose the resource-id overload and look up a resource instead. For example,
        // position 0 shows 1 and position 2 shows 3.
        holder.rollTv.setText("" + (position + 1));
        holder.chapterTv.setText(param.getChapter_name());
        holder.subjectTv.setText(param.getSubject_name());

    }

    @Override
    public int getItemCount() {
        return championList.size();
    }

    /**
     * ButterKnife.bind fills the three fields from the inflated badges_item_adapter row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roll_tv)
        TextView rollTv;
        @BindView(R.id.chapter_tv)
        TextView chapterTv;
        @BindView(R.id.subject_tv)
        TextView subjectTv;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
