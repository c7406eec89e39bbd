/*
 * Lists students with photo, name and roll number and lets staff tick them for a message. Every
 * row is read from studentList. A tap flips the student's is_selected flag, reports the position
 * and new state to the StudentIdListener, and moves the activity's sentCount up or down by one,
 * writing it into the static header text view. The tick is drawn from the flag on every bind, so
 * the flag is the source of truth, and notifyDataSetChanged after each tap keeps all rows in step.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.global.GlideCircleTransform;
import com.normenia.management.managment_new.StudentIdListener;
import com.normenia.staff.staff_new.StaffInboxStudentListActivity;
import com.normenia.staff.staff_new.StudentList;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class InboxStudentListAdapter extends RecyclerView.Adapter<InboxStudentListAdapter.ViewHolder> {

    StaffInboxStudentListActivity activity;
    /**
     * Holds the rows and their selection flags. The name, id and image lists passed in are stored,
     * but binding reads only from this list.
     */
    List<StudentList> studentList;
    ArrayList<String> category_name = new ArrayList<>();
    ArrayList<String> student_name;
    ArrayList<String> student_id;
    ArrayList<String> section_id;
    StudentIdListener studentIdListener;
    int lastClickedPosition = -1;
    ArrayList<String> standard_id;
    ArrayList<String> image_path;
    ArrayList<String> category_id;
    ArrayList<String> section_description;
    ArrayList<String> standard_description;



    public InboxStudentListAdapter(StaffInboxStudentListActivity activity, ArrayList<String> student_name,
                                   ArrayList<String> student_id, ArrayList<String> image_path,
                                   List<StudentList> studentList, StudentIdListener studentIdListener) {


        this.activity = activity;
        this.student_name = student_name;
        this.student_id = student_id;
        this.studentList = studentList;
        this.image_path = image_path;
        this.studentIdListener = studentIdListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_inbox_student_list_adapter, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.nameTv.setText(studentList.get(position).getStudnetName());
        holder.rollnoTv.setText(studentList.get(position).getStudentrollNo());
        Log.d("studentsrolll",""+studentList.get(0).getStudentrollNo());

            Log.d("studentInbox_IMG",""+activity.getResources().getString(R.string.image_base_url)
                    + studentList.get(position).getImage_path().trim().replace(" ", "%20"));

            // The path is trimmed and its spaces encoded before being appended to image_base_url.
            // For example, " photos/ab c.jpg" becomes "photos/ab%20c.jpg". getImage_path() must
            // not return null, and the placeholder shows until the image loads.
            Glide.with(activity)
                    .load(activity.getResources().getString(R.string.image_base_url)
                            + studentList.get(position).getImage_path().trim().replace(" ", "%20"))
                    .bitmapTransform(new GlideCircleTransform(activity))
                    .placeholder(R.drawable.boypic)
                    .into(holder.inboxStudentImg);

        Log.d("studentsImgggg",""+studentList.get(0).getStudent_pic());

        // The tick visibility is set on every bind in both branches, since a recycled holder may
        // still show the previous row's tick.
        if (studentList.get(position).is_selected()) {

            holder.greenTick.setVisibility(View.VISIBLE);

        } else {
            holder.greenTick.setVisibility(View.INVISIBLE);
        }

        holder.studentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // toggle selection and keep the header counter in step
                if (studentList.get(position).is_selected()) {
                    holder.greenTick.setVisibility(View.INVISIBLE);
                    studentList.get(position).setIs_selected(false);
                    studentIdListener.studentSelect(position, false);
                    activity.sentCount = (activity.sentCount) - 1;

                    Log.d("remove-array", "onClick:remove->" + (activity.sentCount));

                    // headInboxNoTV is static on the activity, so it must have been set before any
                    // tap.
                    StaffInboxStudentListActivity.headInboxNoTV.setText("" + activity.sentCount);

                } else {
                    activity.sentCount = (activity.sentCount) + 1;
                    Log.d("add-array", "onClick:added->" + (activity.sentCount));
                    StaffInboxStudentListActivity.headInboxNoTV.setText("" + (activity.sentCount));
                    holder.greenTick.setVisibility(View.VISIBLE);
                    studentList.get(position).setIs_selected(true);
                    studentIdListener.studentSelect(position, true);
                }


                // The view changes above take effect right away; the full rebind then redraws
                // every row from the flags.
                notifyDataSetChanged();


            }
        });

    }

    @Override
    public int getItemCount() {
        return studentList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.inboxStudent_Img)
        ImageView inboxStudentImg;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.green_tick)
        ImageView greenTick;
        @BindView(R.id.rollno_tv)
        TextView rollnoTv;

        @BindView(R.id.student_LL)
        LinearLayout studentLL;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
