/*
 * Shows a scrollable list of students for one assignment, with each row giving the name, admission
 * number, a status icon and a circular photo. The type string chosen at construction decides how
 * each row is read. For "absent" the icon shows only whether the student viewed the item. For
 * other types the icon and the tap action follow the answered and evaluated flags. Tapping an
 * answered row opens SubmitAssignmentAndSubjectiveActivity, passing the shared assignment context
 * plus that student's ids, except when the type is "mcq".
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.OnlineClassVideos.AssignmentAndSubjectiveStudentListActivity;
import com.normenia.OnlineClassVideos.SubmitAssignmentAndSubjectiveActivity;
import com.normenia.api.response.GetSubmitttedStudentListResponse;
import com.davinder.bdpszirkapur.R;

import java.util.List;

public class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.ViewHolder> {

    /**
     * One row per element, since getItemCount returns this list's size, and each bind reads its
     * entry by position.
     */
    List<GetSubmitttedStudentListResponse.ParametersBean> parameters;

    AssignmentAndSubjectiveStudentListActivity activity;
    /**
     * These strings describe the whole assignment rather than one student, so every row's intent
     * carries the same values for them.
     */
    String part, type, title, description, chapter_name, classes, postedDate, subject, topic;


    /**
     * The title and description are forwarded as intent extras on tap.
     */
    public StudentListAdapter(AssignmentAndSubjectiveStudentListActivity assignmentAndSubjectiveStudentListActivity, String type, List<GetSubmitttedStudentListResponse.ParametersBean> parameters, String title, String description, String chapterName, String part, String classes, String postedDate, String subject, String topic) {

        // The activity serves as context for drawables, Glide, toasts and starting the submission
        // screen.
        activity = assignmentAndSubjectiveStudentListActivity;
        this.type = type;
        this.parameters = parameters;
        this.title = title;
        this.description = description;
        chapter_name = chapterName;
        this.part = part;
        this.classes = classes;
        this.postedDate = postedDate;
        this.subject = subject;
        this.topic = topic;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false for attachToRoot leaves attaching the inflated row to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_online_submitted_student_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.name_tv.setText(parameters.get(position).getFirst_name());
        holder.rollno_tv.setText(parameters.get(position).getAdmission_number());


        // In "absent" mode no click listener is set, so rows only show the viewed status.
        if (!type.equals("absent")) {
            // The flags arrive as strings, so they are compared with "1" and "0". A row both
            // answered and evaluated gets the blue tick.
            if (parameters.get(position).getIs_answered().equals("1") && parameters.get(position).getIs_evaluated().equals("1")) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For "mcq" the listener is still attached, but a tap does nothing.
                        if (!type.equals("mcq")) {
                            // The student id is turned into a string with String.valueOf before it
                            // goes into the extras, while the assignment id is passed as returned.
                            activity.startActivity(new Intent(activity, SubmitAssignmentAndSubjectiveActivity.class).putExtra("type", type).putExtra("ChapterName", chapter_name).putExtra("part", part).putExtra("class", classes).
                                    putExtra("postedDate", postedDate).putExtra("subject", subject).putExtra("topic", topic).putExtra("title", title).
                                    putExtra("description", description).putExtra("assignment_id", parameters.get(position).getAssignment_id()).putExtra("user_id", String.valueOf(parameters.get(position).getStudent_id())));
                        }

                    }
                });
                holder.green_tick.setImageDrawable(activity.getResources().getDrawable(R.drawable.blue_tick));
            } else if (parameters.get(position).getIs_answered().equals("1")) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!type.equals("mcq")) {
                            activity.startActivity(new Intent(activity, SubmitAssignmentAndSubjectiveActivity.class).putExtra("type", type).putExtra("ChapterName", chapter_name).putExtra("part", part).
                                    putExtra("class", classes).putExtra("postedDate", postedDate).putExtra("subject", subject).putExtra("topic", topic).putExtra("title", title).
                                    putExtra("description", description).putExtra("assignment_id", parameters.get(position).getAssignment_id()).putExtra("user_id", String.valueOf(parameters.get(position).getStudent_id())));

                        }

                    }
                });
                holder.green_tick.setImageDrawable(activity.getResources().getDrawable(R.drawable.green_tick));
            } else if (parameters.get(position).getIs_answered().equals("0")) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(activity, "Not yet Submitted", Toast.LENGTH_SHORT).show();
                    }
                });
                holder.green_tick.setImageDrawable(activity.getResources().getDrawable(R.drawable.online_interface));
            }
        } else {
            // Only "1" counts as viewed. Every other value shows the online_interface icon.
            if (parameters.get(position).getIs_viewed().equals("1")) {
                holder.green_tick.setImageDrawable(activity.getResources().getDrawable(R.drawable.green_tick));
            } else {
                holder.green_tick.setImageDrawable(activity.getResources().getDrawable(R.drawable.online_interface));
            }
        }

        // The photo is loaded as a bitmap and center-cropped, with boypic shown until it arrives.
        Glide.with(activity).load(parameters.get(position).getImage_path()).asBitmap().centerCrop().placeholder(R.drawable.boypic).into(new BitmapImageViewTarget(holder.inboxStudent_Img) {

            @Override
            protected void setResource(Bitmap resource) {
                // Overriding setResource wraps the loaded bitmap in a circular drawable, so the
                // photo appears round instead of as a plain square bitmap.
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                holder.inboxStudent_Img.setImageDrawable(circularBitmapDrawable);
            }
        });

    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    /**
     * Looks up the four row views once per inflated layout, so binding does not repeat the
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView green_tick , inboxStudent_Img;
        TextView name_tv, rollno_tv ;

        public ViewHolder(View view) {
            super(view);

            green_tick = view.findViewById(R.id.green_tick);
            inboxStudent_Img = view.findViewById(R.id.inboxStudent_Img);
            name_tv = view.findViewById(R.id.name_tv);
            rollno_tv = view.findViewById(R.id.rollno_tv);
        }
    }
}
