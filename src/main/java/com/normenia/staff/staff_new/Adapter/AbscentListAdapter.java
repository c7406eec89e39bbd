/*
 * Turns a list of LeaveObj records into rows of leave_list_item showing student name, roll number,
 * photo, application date and reason. Only the first row shows the header block. The reason text
 * is matched against fixed strings to pick a background colour. Because every position gets its
 * own view type, a recycled row is only reused at the same position.
 */
package com.normenia.staff.staff_new.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.data.LeaveObj;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class AbscentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Context used both for Glide loads and for reading the image_base_url string resource.
     */
    Activity activity;

    /**
     * The initial empty list is replaced by whatever the constructor receives, and getItemCount
     * reads it directly.
     */
    ArrayList<LeaveObj> leaves = new ArrayList<>();

    /**
     * The list is kept by reference, so changes made to it by the caller show up on the next bind.
     */
    public AbscentListAdapter(Activity activity, ArrayList<LeaveObj> leaves) {

        this.activity = activity;
        this.leaves = leaves;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_list_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new AbscentViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Shows the column header only above the first row, and hides it on all others.
        if(position==0){

            ((AbscentViewHolder) holder).headerLL.setVisibility(View.VISIBLE);

        }else {

            ((AbscentViewHolder) holder).headerLL.setVisibility(View.GONE);
        }

        // When the list is empty no row exists, so this guard only skips filling in the texts.
        if(leaves != null && leaves.size()>0){

            ((AbscentViewHolder) holder).studentNameTV.setText(""+leaves.get(position).getStudent_name());
            ((AbscentViewHolder) holder).rollnoTv.setText(""+leaves.get(position).getStudent_roll_no());

            // With no image path Glide is not called, so the image view keeps whatever the layout
            // gives it.
            if(leaves.get(position).getImage_path() != null){

                // The image URL is image_base_url followed by the stored path. Glide crops the
                // image to a circle and shows boypic until it loads.
                Glide.with(activity)
                        .load(activity.getString(R.string.image_base_url) + leaves.get(position).getImage_path())
                        .bitmapTransform(new GlideCircleTransform(activity))
                        .placeholder(R.drawable.boypic)
                        .into(((AbscentViewHolder) holder).studentIMG);
            }

            // Logs the full image URL, which ends in "null" when the path is missing.
            Log.d("studentnameLeave", activity.getString(R.string.image_base_url) + leaves.get(position).getImage_path());


            ((AbscentViewHolder) holder).leaveDateTV.setText("Date of Application "+MyFunctions.myDateMonthFormatter(leaves.get(position).getDate_of_application()));
            ((AbscentViewHolder) holder).reasonTV.setText(leaves.get(position).getReason());

            // Reasons are compared exactly, case included. For example "Not Well" matches none of
            // the cases, and the reason view keeps its layout background.
            if(leaves.get(position).getReason().equals("INCLEMENT WEATHER")){

                ((AbscentViewHolder) holder).reasonTV.setBackgroundResource(R.color.weather);

            }else if(leaves.get(position).getReason().equals("OTHER REASON")){
                ((AbscentViewHolder) holder).reasonTV.setBackgroundResource(R.color.otherreason);
            }else if(leaves.get(position).getReason().equals("NOT WELL")){
                ((AbscentViewHolder) holder).reasonTV.setBackgroundResource(R.color.notwell);
            }else if(leaves.get(position).getReason().equals("FAMILY FUNCTION")){
                ((AbscentViewHolder) holder).reasonTV.setBackgroundResource(R.color.familyfunc);
            }else if(leaves.get(position).getReason().equals("GOING OUT OF TOWN")){
                ((AbscentViewHolder) holder).reasonTV.setBackgroundResource(R.color.goingout);
            }else if(leaves.get(position).getReason().equals("URGENT WORK")){
                ((AbscentViewHolder) holder).reasonTV.setBackgroundResource(R.color.urgentwork);
            }
        }
    }

    @Override
    public int getItemCount() {
        return leaves.size();
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView never binds a
     * holder created for one position to a different position.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    /**
     * Finds its views with findViewById; the ButterKnife.bind call below binds no fields in this
     * class.
     */
    class AbscentViewHolder extends RecyclerView.ViewHolder {
        ImageView  studentIMG;
        TextView studentNameTV, leaveDateTV, reasonTV, rollnoTv;
        LinearLayout headerLL;

        public AbscentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            studentIMG = itemView.findViewById(R.id.student_IMG);
            studentNameTV = itemView.findViewById(R.id.absentStudentName_TV);
            leaveDateTV = itemView.findViewById(R.id.leaveDate_TV);
            rollnoTv = itemView.findViewById(R.id.rollno_tv);
            reasonTV = itemView.findViewById(R.id.reason_TV);
            headerLL = itemView.findViewById(R.id.header_LL);


        }
    }
}
