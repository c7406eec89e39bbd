/*
 * Shows the options entered so far, each with a remove icon. It keeps two caller-owned lists in
 * step: the option models that drive the rows and a second string list indexed the same way.
 * Removing a row deletes the same index from both lists and then refreshes the rows.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.normenia.OnlineClassVideos.AddClassTaskActivity;
import com.normenia.OnlineClassVideos.ModalData.NewOptionDATA;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class EnterNewOptionAdapter extends RecyclerView.Adapter<EnterNewOptionAdapter.ViewHolder> {
    private static RadioButton lastChecked = null;
    private static int lastCheckedPos = 0;
    ArrayList<NewOptionDATA> optionData;
    AddClassTaskActivity addClassTaskActivity;
    ArrayList<String> correctOPtionSpinnerData;

    /**
     * Both lists are shared with the caller. The string list must have at least as many entries as
     * optionData, or removing a row near the end throws.
     */
    public EnterNewOptionAdapter(ArrayList<NewOptionDATA> optionDATA, AddClassTaskActivity addClassTaskActivity, ArrayList<String> correctOPtionSpinnerData) {
        optionData = optionDATA;
        this.addClassTaskActivity = addClassTaskActivity;
        this.correctOPtionSpinnerData = correctOPtionSpinnerData;
    }

    @Override
    public EnterNewOptionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enter_option_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.name_txt.setText(optionData.get(position).getOption());
        holder.RemoveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both removals use the same index, so entry i in each list still refers to the
                // same option. For example, removing position 1 from four options leaves three in
                // each list.
                correctOPtionSpinnerData.remove(position);
                optionData.remove(position);
                notifyItemRemoved(position);
                // Rows after the removed one still hold the position they were bound with, so they
                // are rebound to pick up their new indices.
                notifyItemRangeChanged(position, optionData.size());
                notifyItemRangeChanged(position, correctOPtionSpinnerData.size());
            }
        });


    }

    @Override
    public int getItemCount() {
        return optionData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name_txt;
        ImageView RemoveImg;

        public ViewHolder(View itemView) {
            super(itemView);
            name_txt = itemView.findViewById(R.id.name_txt);
            RemoveImg = itemView.findViewById(R.id.RemoveImg);
        }
    }
}
