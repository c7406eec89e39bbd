/*
 * Lists the image-gallery albums from a briefing-details response as one text row each, reusing
 * the class_progress_item row layout. Each row shows the album title, then " Album added on ",
 * then the creation date as reformatted by MyFunctions.dateFormatConverter. The second text view
 * of that layout is hidden, and rows have no click handling.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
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

public class ManagementGalleryAdapter extends RecyclerView.Adapter<ManagementGalleryAdapter.ViewHolder> {

    Activity activity;
    /**
     * The initial empty list is replaced by the constructor argument, so the adapter reads the
     * caller's list directly and shows later changes to it only after the caller notifies the
     * adapter.
     */
    List<ManagementBriefingDetailsResponse.ParametersBean.ImageGalleryDetailsBean> imageList = new ArrayList<>();


    public ManagementGalleryAdapter(Activity activity, List<ManagementBriefingDetailsResponse.ParametersBean.ImageGalleryDetailsBean> imageList) {
        this.activity = activity;
        this.imageList = imageList;
    }

    @Override
    public ManagementGalleryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ManagementGalleryAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.class_progress_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ManagementGalleryAdapter.ViewHolder holder, final int position) {

        final ManagementBriefingDetailsResponse.ParametersBean.ImageGalleryDetailsBean params = imageList.get(position);
        holder.txtData.setText(params.getAdvertisement_tittle() + " Album added on " + MyFunctions.dateFormatConverter(params.getCreated_date()));
        // The date is already part of txtData's text, so the separate date view of the reused
        // layout is hidden.
        holder.txtDate.setVisibility(View.GONE);

    }


    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_data)
        TextView txtData;
        @BindView(R.id.txt_date)
        TextView txtDate;



        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



}
