/*
 * Shows two parallel string lists as rows of class_progress_item. The entry at an index from the
 * first list goes into txt_data, and the entry at the same index from the second list goes into
 * txt_date.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class ClassProgressAdapter extends RecyclerView.Adapter<ClassProgressAdapter.ProgressViewholder> {

    ArrayList<String> dataList;
    ArrayList<String> dateList;

    /**
     * Both lists are kept by reference and read at the same index, so the second must be at least
     * as long as the first for any row that is bound.
     */
    public ClassProgressAdapter(ArrayList<String> dataList, ArrayList<String> dateList) {

        this.dataList = dataList;
        this.dateList = dateList;

    }


    @Override
    public ProgressViewholder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_progress_item, parent, false);
        ProgressViewholder viewHolder = new ProgressViewholder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ProgressViewholder holder, int position) {

        holder.txt_data.setText(dataList.get(position));
        holder.txt_date.setText(dateList.get(position));

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ProgressViewholder extends RecyclerView.ViewHolder {

        TextView txt_data;
        TextView txt_date;

        /**
         * Row views are looked up by id once here, when the holder is created, and reused on every
         * bind.
         */
        public ProgressViewholder(View itemView) {
            super(itemView);

            txt_data = itemView.findViewById(R.id.txt_data);
            txt_date = itemView.findViewById(R.id.txt_date);
        }
    }
}
