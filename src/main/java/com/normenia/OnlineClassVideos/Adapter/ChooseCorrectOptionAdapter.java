/*
 * Shows a list of strings inside a dialog so the user can pick one. Each row displays one string,
 * and tapping a row writes that string into the caller's text view and closes the caller's dialog.
 * The list is held by reference, so its size and contents are read fresh on every count and bind.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.AddClassTaskActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class ChooseCorrectOptionAdapter extends RecyclerView.Adapter<ChooseCorrectOptionAdapter.ViewHolder>{
    ArrayList<String> correctOPtionSpinnerData;
    AddClassTaskActivity addClassTaskActivity;
    Dialog dialog;
    TextView correctOptionTv;
    /**
     * All four arguments are kept as given, so the list, dialog and text view stay the caller's
     * own objects.
     */
    public ChooseCorrectOptionAdapter(ArrayList<String> correctOPtionSpinnerData, Dialog dialog,AddClassTaskActivity addClassTaskActivity, TextView correctOptionTv){
        this.correctOPtionSpinnerData = correctOPtionSpinnerData;
        this.addClassTaskActivity = addClassTaskActivity;
        this.dialog=dialog;
        this.correctOptionTv=correctOptionTv;
    }
    @Override
    public ChooseCorrectOptionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving RecyclerView to attach it.
        return new ChooseCorrectOptionAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_class_progressreport_sections_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ChooseCorrectOptionAdapter.ViewHolder holder, final int position) {
        holder.sectionTv.setText(correctOPtionSpinnerData.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the list at the position captured at bind time. For example,
                // tapping row 2 of [A, B, C] sets the text to C.
                correctOptionTv.setText(correctOPtionSpinnerData.get(position));
                dialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return correctOPtionSpinnerData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.section_tv)
        TextView sectionTv;
        @BindView(R.id.card_LL)
        LinearLayout cardLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
