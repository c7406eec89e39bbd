/*
 * Shows a fixed four rows of the points_earned_item layout; nothing is bound, so each row keeps
 * the layout's own contents.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.davinder.bdpszirkapur.R;

public class PointsBadgesAdapter extends RecyclerView.Adapter<PointsBadgesAdapter.BadgesViewHolder> {


    @Override
    public BadgesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.points_earned_item, parent, false);
        return new BadgesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BadgesViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is constant and does not depend on any data.
        return 4;
    }

    class BadgesViewHolder extends RecyclerView.ViewHolder {

        public BadgesViewHolder(View itemView) {
            super(itemView);
        }
    }

}
