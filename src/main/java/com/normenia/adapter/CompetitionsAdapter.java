/*
 * Shows competitions in a RecyclerView, one item per entry with its title, description and
 * formatted registration date. Views are looked up once per ViewHolder, and onBindViewHolder fills
 * them from the list given to the constructor.
 */
package com.normenia.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normenia.data.CompetitionsResponse;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class CompetitionsAdapter extends RecyclerView.Adapter<CompetitionsAdapter.ViewHolder> {

    FragmentActivity activity;
    List<CompetitionsResponse.Parameter> competitionsArray = new ArrayList<CompetitionsResponse.Parameter>();

    public CompetitionsAdapter(FragmentActivity activity, List<CompetitionsResponse.Parameter> competitionsArray) {

        this.activity = activity;
        this.competitionsArray = competitionsArray;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_competitions, parent, false);
        CompetitionsAdapter.ViewHolder holder = new CompetitionsAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry is skipped, so a recycled holder keeps the text from whatever it last
        // showed.
        if (competitionsArray.get(position) != null)
        {
            CompetitionsResponse.Parameter params = competitionsArray.get(position);
            holder.tvTitle.setText(params.getTitle());
            holder.tvDescription.setText(params.getDescription());
            // The raw registration date goes through MyFunctions.myDateFormatter before the label
            // is put in front of it.
            holder.tvRegisteredAt.setText("Registered At : "+ MyFunctions.myDateFormatter(params.getDateOfRegister()));
        }
    }

    @Override
    public int getItemCount() {
        // The count includes null entries, which take a row but bind nothing.
        return competitionsArray.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once when the holder is created, so binding needs no findViewById calls.
         */
        TextView tvTitle, tvDescription, tvRegisteredAt;
        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            tvRegisteredAt = itemView.findViewById(R.id.tvRegisteredAt);

        }
    }
}
