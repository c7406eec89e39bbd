/*
 * Shows a list of silver badge entries in a RecyclerView, one badges_item_adapter row per entry,
 * with a running number, the chapter name and the subject name. ButterKnife fills the holder's
 * views when a row is created. onBindViewHolder then copies the entry at the same index into them.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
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

public class SilverAdapter extends RecyclerView.Adapter<SilverAdapter.ViewHolder> {

    Activity activity;
    List<BadgesResponse.ParametersBean.SilverBean> silverList=new ArrayList<>();

    public SilverAdapter(Activity activity,List<BadgesResponse.ParametersBean.SilverBean> silverList) {
        this.activity=activity;
        // Keeps the caller's list itself, replacing the empty list from the field initializer, so
        // later changes to that list show once the adapter is notified.
        this.silverList=silverList;
    }

    @NonNull
    @Override
    public SilverAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.badges_item_adapter, parent, false);
        return new SilverAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SilverAdapter.ViewHolder holder, int position) {
        BadgesResponse.ParametersBean.SilverBean param= silverList.get(position);

        // The number is 1-based: position 0 shows "1" and position 4 shows "5".
        holder.rollTv.setText(""+(position+1));
        holder.chapterTv.setText(param.getChapter_name());
        holder.subjectTv.setText(param.getSubject_name());

    }

    @Override
    public int getItemCount() {
        return silverList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roll_tv)
        TextView rollTv;
        @BindView(R.id.chapter_tv)
        TextView chapterTv;
        @BindView(R.id.subject_tv)
        TextView subjectTv;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
