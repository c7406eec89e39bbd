/*
 * Shows a ranking list as rows of rank, student name and grand total. It keeps the list it is
 * given and reads it on each bind, so rank numbers follow the list's order rather than any field
 * of the items.
 */
package com.normenia.student.students_new;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.RankResponse;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.ViewHolder> {

    Activity activity;
    /**
     * The empty initial list is replaced by the constructor argument, which must not be null
     * because getItemCount calls size on it.
     */
    List<RankResponse.ParametersBean> rankList = new ArrayList<>();

    public RankingAdapter(Activity activity, List<RankResponse.ParametersBean> rankList) {
        this.activity = activity;
        this.rankList = rankList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ranking_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RankResponse.ParametersBean param = rankList.get(position);
        holder.studentNameTv.setText(param.getStudent_name());
        holder.totalPointsTv.setText("" + param.getGrand_total());
        // Ranks are 1-based positions: the first item shows 1 and the third shows 3, so equal
        // point totals still get different ranks.
        holder.rankTv.setText("" + (position+1));
    }

    @Override
    public int getItemCount() {
        return rankList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rank_tv)
        TextView rankTv;

        @BindView(R.id.studentName_tv)
        TextView studentNameTv;

        @BindView(R.id.totalPoints_tv)
        TextView totalPointsTv;

        @BindView(R.id.rank_RL)
        RelativeLayout rankRL;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the four fields from the row view once, when each holder is created, so later
            // binds only set text.
            ButterKnife.bind(this, itemView);
        }
    }
}
