/*
 * Lists gold badge entries in a RecyclerView, one row per item of the given list. Each row shows a
 * running number, the chapter name and the subject name, using the badges_item_adapter layout
 * whose text views ButterKnife binds.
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

public class GoldAdapter extends RecyclerView.Adapter<GoldAdapter.ViewHolder> {

    Activity activity;
    /**
     * The constructor replaces this empty list with the caller's list, so the adapter shares that
     * list instead of copying it.
     */
    List<BadgesResponse.ParametersBean.GoldBean> goldList = new ArrayList<>();

    public GoldAdapter(Activity activity, List<BadgesResponse.ParametersBean.GoldBean> goldList) {
        this.activity = activity;
        this.goldList = goldList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.badges_item_adapter,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BadgesResponse.ParametersBean.GoldBean param=goldList.get(position);
        // The number is 1-based, so position 0 shows 1. Appending an empty string turns the int
        // into text, because setText with an int would be read as a string resource id.
        holder.rollTv.setText((position+1)+"");
        holder.chapterTv.setText(param.getChapter_name());
        holder.subjectTv.setText(param.getSubject_name());


    }

    @Override
    public int getItemCount() {
        return goldList.size();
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
            ButterKnife.bind(this,itemView);
        }
    }
}
