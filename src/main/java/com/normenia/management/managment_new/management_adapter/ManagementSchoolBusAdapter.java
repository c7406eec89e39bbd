/*
 * Shows one card per bus record in a RecyclerView, with the number, name, seat count, driver,
 * conductor count and type, and opens the bus tracker screen when a card is tapped. RecyclerView
 * calls onCreateViewHolder to inflate a row and bind its views through ButterKnife, then
 * onBindViewHolder for each position to fill it from the list. The list passed in is kept by
 * reference, not copied, so later changes to it appear once the adapter is notified.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.ListAllBusesResponse;
import com.normenia.management.managment_new.ManagementBusTrackerActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class ManagementSchoolBusAdapter extends RecyclerView.Adapter<ManagementSchoolBusAdapter.ViewHolder> {
    List<ListAllBusesResponse.ParametersBean> busesList = new ArrayList<>();
    Activity activity;

    public ManagementSchoolBusAdapter(Activity activity, List<ListAllBusesResponse.ParametersBean> busesList) {
        this.activity = activity;
        this.busesList = busesList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_school_bus_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ListAllBusesResponse.ParametersBean param = busesList.get(position);
        // Concatenation with an empty string gives setText a String whatever type the getter
        // returns, so a number is never taken as a string resource id.
        holder.busnumberTv.setText("" + param.getBus_no());
        holder.busnameTv.setText(param.getBus_name());
        holder.busSeatTV.setText("" + param.getSeating_capacity());
        holder.driverNameTV.setText(param.getDriver_name());
        // Shows the size of the conductors list; for example, two conductors give "2".
        holder.conductorsCountTv.setText("" + param.getConductors().size());
        holder.busTypeTv.setText(param.getType());

        // A new listener is set on every bind, and param is captured for that bind, so a recycled
        // card opens the bus it currently shows.
        holder.busCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tracker screen receives the bus id, name and number as extras under the keys
                // busId, busName and busNo.
                activity.startActivity(new Intent(activity, ManagementBusTrackerActivity.class)
                        .putExtra("busId", param.getId())
                        .putExtra("busName", param.getBus_name())
                        .putExtra("busNo", param.getBus_no()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return busesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.busname_tv)
        TextView busnameTv;
        @BindView(R.id.busnumber_tv)
        TextView busnumberTv;
        @BindView(R.id.busType_Tv)
        TextView busTypeTv;
        @BindView(R.id.busSeat_TV)
        TextView busSeatTV;
        @BindView(R.id.conductorsCount_tv)
        TextView conductorsCountTv;
        @BindView(R.id.bus_CV)
        CardView busCV;
        @BindView(R.id.busNumber_LL)
        LinearLayout busNumberLL;
        @BindView(R.id.busName_LL)
        LinearLayout busNameLL;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.head_busNo_TV)
        TextView headBusNoTV;
        @BindView(R.id.driverName_TV)
        TextView driverNameTV;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
