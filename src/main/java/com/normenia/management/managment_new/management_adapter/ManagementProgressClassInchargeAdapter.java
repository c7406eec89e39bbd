/*
 * Gives a RecyclerView a fixed set of ten tappable cards whose colour strip cycles through the
 * supplied colour list, and a tap on a card opens one of two report screens. onCreateViewHolder
 * inflates a row and its ViewHolder binds the views, then onBindViewHolder colours the strip and
 * attaches the click listener. Rows carry no per-item data, so the screen chosen depends only on
 * teacherWiseAdmin, which is fixed at construction.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.management.managment_new.ManagementClassTeacherWiseReportActivity;
import com.normenia.staff.staff_new.StaffClassDetailProgressReportActivity;
import com.davinder.bdpszirkapur.R;

import java.util.List;

public class ManagementProgressClassInchargeAdapter extends RecyclerView.Adapter<ManagementProgressClassInchargeAdapter.ViewHolder> {
    Activity activity;
    List<Integer> colors;
    String teacherWiseAdmin;
    public ManagementProgressClassInchargeAdapter(Activity activity, List<Integer> colors, String teacherWiseAdmin){
        this.activity = activity;
        this.colors = colors;
        this.teacherWiseAdmin= teacherWiseAdmin;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.management_progress_classincharge_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Entries of colors are used as colour resource ids and indexed modulo 6, so the list
        // needs at least six entries; position 7, for example, takes colors.get(1).
        holder.layColor.setBackgroundColor(activity.getResources().getColor(colors.get(position%6)));
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any non-null teacherWiseAdmin takes this branch and is passed on as the
                // admin_teacher_wise extra, while null leads to the teacher-wise report screen.
                if (teacherWiseAdmin!=null&&teacherWiseAdmin.equalsIgnoreCase(teacherWiseAdmin)) {
                    activity.startActivity(new Intent(activity, StaffClassDetailProgressReportActivity.class).putExtra("admin_teacher_wise", teacherWiseAdmin));
                }else{
                    activity.startActivity(new Intent(activity, ManagementClassTeacherWiseReportActivity.class));
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count comes from no list, so ten cards always show whatever data exists.
        return 10;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_color)
        LinearLayout layColor;
        @BindView(R.id.card_LL)
        LinearLayout cardLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
