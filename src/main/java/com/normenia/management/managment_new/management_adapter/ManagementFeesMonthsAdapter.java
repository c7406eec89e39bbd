/*
 * Shows payment schedules as a list of colored cards, one per entry in months, each titled with
 * the schedule's title. Tapping a card opens ManagementFeeDetailsActivity with the schedule id and
 * name as string extras. The same tap posts the schedule object as a sticky EventBus event and
 * stores the id and name in shared preferences through MyFunctions, so the details screen can get
 * them by any of these routes. The months and colors lists are held by reference, not copied.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.AllPaymentScheduleResponse;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementFeeDetailsActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagementFeesMonthsAdapter extends RecyclerView.Adapter<ManagementFeesMonthsAdapter.ViewHolder> {

    Activity activity;
    /**
     * Color resource ids. Rows cycle through the first nine, so position 9 reuses the color at
     * index 0. With fewer than nine entries, get throws once a position's remainder reaches the
     * list size.
     */
    List<Integer> colors;
    List<AllPaymentScheduleResponse.ParametersBean> months = new ArrayList<>();

    public ManagementFeesMonthsAdapter(Activity activity, List<Integer> colors, List<AllPaymentScheduleResponse.ParametersBean> months) {
        this.activity = activity;
        this.colors = colors;
        this.months = months;
    }

    @Override
    public ManagementFeesMonthsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ManagementFeesMonthsAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_fees_months_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ManagementFeesMonthsAdapter.ViewHolder holder, final int position) {
        final AllPaymentScheduleResponse.ParametersBean param = months.get(position);


        holder.cardLL.setCardBackgroundColor(activity.getResources().getColor(colors.get(position % 9)));
        holder.monthsTV.setText(param.getPayment_schedule_title());

        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id goes out as a String extra, so the receiving screen must read it as a
                // string, not an int.
                activity.startActivity(new Intent(activity, ManagementFeeDetailsActivity.class).putExtra("schedule_id", "" + param.getFees_payment_schedule_master_id()).putExtra("schedule_name", param.getPayment_schedule_title()));
                // Posted sticky, so the event stays stored and a subscriber that registers after
                // this click still receives the latest schedule object.
                EventBus.getDefault().postSticky(param);
                MyFunctions.setSharedPrefs(activity, "schedule_id", "" + param.getFees_payment_schedule_master_id());
                MyFunctions.setSharedPrefs(activity, "schedule_name", "" + param.getPayment_schedule_title());
                Log.d("scheduleiddd", "" + param.getFees_payment_schedule_master_id());
            }
        });

    }


    @Override
    public int getItemCount() {
        return months.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lay_color)
        LinearLayout layColor;
        @BindView(R.id.card_LL)
        CardView cardLL;
        @BindView(R.id.months_TV)
        TextView monthsTV;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
