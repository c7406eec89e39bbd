/*
 * Lists a staff member's class, section and subject allocations as coloured cards and opens
 * another screen when a card is tapped. Each card's colour cycles through the first four entries
 * of the given colour list. The type string, fixed at construction, decides what a tap opens: the
 * online class screen, the same screen with the staff id added, or the homework screen for that
 * class.
 */
package com.normenia.staff.staff_new.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.OnlineClassActivity;
import com.normenia.api.response.StaffAllocationResponse;
import com.normenia.staff.staff_new.StaffNewHomeworkActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class HomeworkClassesAdapter extends RecyclerView.Adapter<HomeworkClassesAdapter.ClassViewholder> {

    /**
     * Holds colour resource ids, not colour values, and they are resolved through the resources on
     * bind. At least four entries are needed, because binding indexes them by position modulo 4.
     */
    ArrayList<Integer> colors;
    Context context;
    List<StaffAllocationResponse.ParametersBean> staffs = new ArrayList<>();
    /**
     * type is compared with equals on every tap, so it must be non-null. staffId is only sent in
     * the "online_staff_admin" case.
     */
    String type,staffId;

    public HomeworkClassesAdapter(Context context, ArrayList<Integer> colors, List<StaffAllocationResponse.ParametersBean> staffs, String type, String staffId) {
        this.colors = colors;
        this.context = context;
        this.staffs = staffs;
        this.type = type;
        this.staffId = staffId;
    }

    @NonNull
    @Override
    public ClassViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.homework_class_list_item,
                viewGroup, false);

        return new ClassViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassViewholder holder, int position) {


        StaffAllocationResponse.ParametersBean param = staffs.get(position);

        holder.className.setText(param.getStandard_description());
        holder.sectionName.setText(" - " + param.getSection_description());
        holder.subjectName.setText(param.getSubject_name());

        // Cycles four colours. For example, position 6 takes colors.get(2), so rows 2, 6 and 10
        // share a colour.
        holder.cardLL.setCardBackgroundColor(context.getResources().getColor(colors.get(position % 4)));

        // The listener captures the param bound at this position, so a tap sends the ids of the
        // row as it was last bound.
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both online branches send the ids as strings. The homework branch below puts
                // them in with the getters' own types, so each receiving screen has to read the
                // extras with the matching type.
                if(type.equals("online_staff")){
                    context.startActivity(new Intent(context, OnlineClassActivity.class)
                    .putExtra("standardID",String.valueOf(param.getStandard_id()))
                    .putExtra("sectionID",String.valueOf(param.getSection_id()))
                            .putExtra("type","online_staff")
                    .putExtra("subjectId", String.valueOf(param.getSubject_id())));

                } else if(type.equals("online_staff_admin")){
                    context.startActivity(new Intent(context, OnlineClassActivity.class)
                            .putExtra("standardID",String.valueOf(param.getStandard_id()))
                            .putExtra("sectionID",String.valueOf(param.getSection_id()))
                            .putExtra("staff_id",staffId)
                            .putExtra("type","online_staff_admin")
                            .putExtra("subjectId", String.valueOf(param.getSubject_id())));

                } else {
                    // Any type other than the two online values, including an unknown one, falls
                    // through to the homework screen. That screen also receives the display names
                    // of the class, section and subject.
                    context.startActivity(new Intent(context, StaffNewHomeworkActivity.class)
                            .putExtra("homeworkClass", param.getStandard_description())
                            .putExtra("homeworkSection", param.getSection_description())
                            .putExtra("homeworkSubject", param.getSubject_name())
                            .putExtra("sectionID", param.getSection_id())
                            .putExtra("standardID", param.getStandard_id())
                            .putExtra("subjectID", param.getSubject_id()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return staffs.size();
    }

    class ClassViewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.className)
        TextView className;

        @BindView(R.id.sectionName)
        TextView sectionName;

        @BindView(R.id.subjectName)
        TextView subjectName;

        @BindView(R.id.lay_color)
        LinearLayout lay_color;

        @BindView(R.id.card_LL)
        CardView cardLL;

        public ClassViewholder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife binds the annotated fields first. The findViewById calls that follow
            // look up four of the same ids and assign them again.
            ButterKnife.bind(this, itemView);

            lay_color = itemView.findViewById(R.id.lay_color);
            className = itemView.findViewById(R.id.className);
            sectionName = itemView.findViewById(R.id.sectionName);
            subjectName = itemView.findViewById(R.id.subjectName);


        }
    }
}
