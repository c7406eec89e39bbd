/*
 * Shows one row per calendar event, with the date in a CircularTextView filled with the event's
 * colour and the event text beside it. The list passed to the constructor is read directly, so its
 * size is the row count.
 */
package com.normenia.student.students_new.students_adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.CalenderEventsData;
import com.normenia.global.CircularTextView;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class CalenderEventsAdapter extends RecyclerView.Adapter<CalenderEventsAdapter.ViewHolder> {

    Activity context;
    /**
     * The empty default is replaced in the constructor by the caller's list.
     */
    List<CalenderEventsData> eventsArray = new ArrayList<>();

    public CalenderEventsAdapter(Activity activity, List<CalenderEventsData> selected_events) {
        context = activity;
        eventsArray = selected_events;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_calendar, parent, false));
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A null entry is skipped, leaving the row's views as they were from the previous bind.
        if (eventsArray.get(position) != null) {
            CalenderEventsData event = eventsArray.get(position);
            holder.tvDate.setText(event.getDate());
            holder.tvDate.setStrokeWidth(0);
            holder.tvDate.setStrokeColor("#ffffff");

            String sel_color = "#9b59b6";
            // If setting the event's colour throws for any reason, the date view gets the fixed
            // sel_color instead.
            try {
                holder.tvDate.setSolidColor(event.getColor());
            } catch (Exception e) {
                holder.tvDate.setSolidColor(sel_color);
            }

            holder.tvEvents.setText(event.getEvent());
            // Logs the text of each bound event under the eventsName tag.
            Log.d("eventsName", event.getEvent());
        }


    }

    @Override
    public int getItemCount() {
        return eventsArray.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_events)
        TextView tvEvents;
        @BindView(R.id.tv_date)
        CircularTextView tvDate;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
