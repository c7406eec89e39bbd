/*
 * Lists video gallery entries as one text line each, joining the title with the converted creation
 * date, and hides the row's separate date view. It reuses a layout named for class progress items,
 * and shows no image and handles no clicks.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.ManagementBriefingDetailsResponse;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class ManagementVideosAdapter extends RecyclerView.Adapter<ManagementVideosAdapter.ViewHolder> {
    /**
     * Replaced by the constructor argument, which must not be null since getItemCount reads its
     * size.
     */
    List<ManagementBriefingDetailsResponse.ParametersBean.VideoGalleryDetailsBean> videoList= new ArrayList<>();
    Activity activity;
    public ManagementVideosAdapter(Activity activity, List<ManagementBriefingDetailsResponse.ParametersBean.VideoGalleryDetailsBean> videoList) {
        this.activity= activity;
        this.videoList= videoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The shared layout has a separate date view, which this adapter hides on each bind.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.class_progress_item,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ManagementBriefingDetailsResponse.ParametersBean.VideoGalleryDetailsBean params= videoList.get(position);
        // The date comes from dateFormatConverter on created_datetime and is appended after the
        // title, so the line reads like "Sports Day Video added on" followed by the converted
        // date; a null title shows as "null".
        holder.txtData.setText((params.getTitle())+" "+"Video added on" +" "+ (MyFunctions.dateFormatConverter(params.getCreated_datetime())));
        // Log.d throws on a null message, so the title is passed through String.valueOf.
        Log.d("videoCheck",String.valueOf(params.getTitle()));
        // Set on every bind, so a recycled row never shows a date view left visible elsewhere; the
        // date is already part of txtData.
        holder.txtDate.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size.
        return videoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_date)
        TextView txtDate;
        @BindView(R.id.txt_data)
        TextView txtData;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
