/*
 * Lists a staff member's class-and-subject allocations as coloured cards showing the subject and
 * "standard-section". Tapping a card opens the detailed progress report for that allocation. The
 * tap passes the labels and ids to the detail screen as intent extras, with teacherWise forwarded
 * unchanged. It also posts the whole allocation as a sticky EventBus event, so a subscriber that
 * registers after the screen starts can still receive it.
 */
package com.normenia.staff.staff_new.Adapter;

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

import com.normenia.api.response.StaffAllocationResponse;
import com.normenia.staff.staff_new.StaffClassDetailProgressReportActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StaffClassProgressReportAdapter extends RecyclerView.Adapter<StaffClassProgressReportAdapter.ViewHolder> {
    Activity activity;
    List<Integer> colors;
    /**
     * The constructor replaces this empty list with the caller's list.
     */
    List<StaffAllocationResponse.ParametersBean> staffs = new ArrayList<>();
    String teacherWise;

    public StaffClassProgressReportAdapter(Activity activity, List<Integer> colors, List<StaffAllocationResponse.ParametersBean> staffs, String teacherWise) {
        this.activity = activity;
        this.colors = colors;
        this.staffs = staffs;
        this.teacherWise = teacherWise;
    }


    @Override
    public StaffClassProgressReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StaffClassProgressReportAdapter.ViewHolder holder = new StaffClassProgressReportAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_class_progressreport_adapter, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(StaffClassProgressReportAdapter.ViewHolder holder, final int position) {

        final StaffAllocationResponse.ParametersBean params = staffs.get(position);

        holder.subjectTV.setText(params.getSubject_name());
        holder.classTV.setText(params.getStandard_description() + "-" + params.getSection_description());
        // Colours cycle every six rows, so colors needs at least six color resource ids; for
        // example, position 8 uses colors.get(2).
        holder.cardLL.setCardBackgroundColor(activity.getResources().getColor(colors.get(position % 6)));
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The class_section extra is built the same way as the label shown on the card;
                // for example, standard "5" and section "A" give "5-A".
                activity.startActivity(new Intent(activity, StaffClassDetailProgressReportActivity.class).putExtra("class_section", params.getStandard_description() + "-" + params.getSection_description()).putExtra("subject", params.getSubject_name())
                .putExtra("subject_id", params.getSubject_id()).putExtra("section_id", params.getSection_id()).putExtra("class_id", params.getStandard_id()).putExtra("teacherWise",teacherWise));
                Log.d("TW", "" + teacherWise);
                // Sticky posting keeps the allocation as the latest event of its type until it is
                // replaced or removed, so the detail screen can read it after this click returns.
                EventBus.getDefault().postSticky(params);
                Log.d("idsubjects",""+params.getSubject_id());
                Log.d("idsections",""+params.getSection_id());
            }
        });

    }

    @Override
    public int getItemCount() {
        return staffs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_color)
        LinearLayout layColor;
        @BindView(R.id.class_TV)
        TextView classTV;
        @BindView(R.id.subject_TV)
        TextView subjectTV;
        @BindView(R.id.card_LL)
        CardView cardLL;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
