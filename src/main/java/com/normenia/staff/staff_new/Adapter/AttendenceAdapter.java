/*
 * Shows a class's students as rows with forenoon and afternoon attendance icons. In mode "1" it
 * only displays the recorded status, and in mode "2" it lets the user change it. In mode "2" a tap
 * on an icon opens a dialog whose choice updates both the icon and the matching AttendanceData
 * entry. The caller reads the edited attendanceList back afterwards. Status values are strings:
 * "1" present, "0" absent, "2" leave.
 */
package com.normenia.staff.staff_new.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.data.AttendanceData;
import com.normenia.global.GlideCircleTransform;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

/**
 * The row count always comes from attendanceList. In display mode the parallel string lists are
 * read at the same indices, so they must be at least as long as attendanceList.
 */
public class AttendenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    Context context;

    ArrayList<String> student_names;
    ArrayList<String> forenoon_attendance;
    ArrayList<String> afternoon_attendance;
    ArrayList<String> section_id;
    ArrayList<String> standard_id;
    ArrayList<String> subject_id = new ArrayList<>();
    ArrayList<String> student_id;
    ArrayList<String> standard_description;
    ArrayList<String> section_description;
    ArrayList<String> subject_names;
    /**
     * Source of row count and images in both modes, and in edit mode the list that dialog choices
     * are written into.
     */
    ArrayList<AttendanceData> attendanceList = new ArrayList<>();
    Boolean isCollege;

    /**
     * "1" selects read-only display from the parallel lists and "2" selects editing from
     * attendanceList. Any other value leaves rows with only the header handling and serial text
     * set.
     */
    String viewAttendance;

    /**
     * Session codes passed to showDialog, which tests them as 1 for forenoon and 2 for afternoon.
     */
    int FN = 1;
    int AN = 2;

    ArrayList<String> image_path;

    /**
     * All lists are kept by reference, so edits to attendanceList made here are visible to the
     * caller without copying back.
     */
    public AttendenceAdapter(Context context, ArrayList<String> student_names,
                             ArrayList<String> forenoon_attendance, ArrayList<String> afternoon_attendance,
                             ArrayList<AttendanceData> attendanceList, Boolean isCollege, String viewAttendance, ArrayList<String> image_path) {

        this.context = context;
        this.afternoon_attendance = afternoon_attendance;
        this.forenoon_attendance = forenoon_attendance;
        this.student_names = student_names;
        this.attendanceList = attendanceList;
        this.isCollege = isCollege;
        this.image_path = image_path;
        this.viewAttendance = viewAttendance;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_attendence_item,parent,false);
        RecyclerView.ViewHolder viewHolder = new AttendanceViewHolder(view);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        ((AttendanceViewHolder) holder).sn.setText("S N.");
        // Only the first row shows the column header, so the header sits above the list once.
        if(position==0){

            ((AttendanceViewHolder) holder).headerLL.setVisibility(View.VISIBLE);

        }else {

            ((AttendanceViewHolder) holder).headerLL.setVisibility(View.GONE);
        }

        // Display mode takes names and statuses from the parallel string lists but the photo from
        // attendanceList at the same position.
        if(viewAttendance.equals("1")){

            ((AttendanceViewHolder) holder).studentName.setText(student_names.get(position));

            // The path is trimmed and its spaces are encoded before being appended to
            // image_base_url. For example, " img/a b.jpg " becomes "img/a%20b.jpg".
            if(attendanceList.get(position).getImage_path() != null) {
                Glide.with(context)
                        .load(context.getString(R.string.image_base_url) + attendanceList.get(position).getImage_path().trim().replace(" ","%20"))
                        .bitmapTransform(new GlideCircleTransform(context))
                        .placeholder(R.drawable.boypic)
                        .into(((AttendanceViewHolder) holder).studentImg);

                Log.d("attendanceStudentImages", context.getString(R.string.image_base_url) + attendanceList.get(position).getImage_path().trim().replace(" ", "%20"));
            }
            ((AttendanceViewHolder) holder).rollnoTv.setText(""+(position+1));

            // Any value other than "1", "0" or "2" leaves the icon as the layout or an earlier
            // bind set it.
            if (forenoon_attendance.get(position).equals("1")) {

                ((AttendanceViewHolder) holder).img_fn.setImageResource(R.drawable.present_back);

            } else if (forenoon_attendance.get(position).equals("0")) {

                ((AttendanceViewHolder) holder).img_fn.setImageResource(R.drawable.abscent_back);
            } else if (forenoon_attendance.get(position).equals("2")) {

                ((AttendanceViewHolder) holder).img_fn.setImageResource(R.drawable.icn_leaveee);


            }

            if (afternoon_attendance.get(position).equals("1")) {
                ((AttendanceViewHolder) holder).img_an.setImageResource(R.drawable.present_back);

            } else if (afternoon_attendance.get(position).equals("0")) {
                ((AttendanceViewHolder) holder).img_an.setImageResource(R.drawable.abscent_back);

            } else if(afternoon_attendance.get(position).equals("2")){

                ((AttendanceViewHolder) holder).img_an.setImageResource(R.drawable.icn_leaveee);

            }

        }else if(viewAttendance.equals("2")){

            ((AttendanceViewHolder) holder).img_fn.setOnClickListener(new View.OnClickListener() {
                // The position is captured when the row is bound. Since each position has its own
                // view type, the holder and that position stay paired.
                @Override
                public void onClick(View v) {
                    showDialog(holder, FN,position);
                }
            });

            ((AttendanceViewHolder) holder).img_an.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(holder,AN,position);
                }
            });

            ((AttendanceViewHolder) holder).studentName.setText(attendanceList.get(position).getFirst_name());

            // Edit mode takes the name and statuses from attendanceList, so a rebind after a
            // dialog choice shows the value written there.
            if(attendanceList.get(position).getImage_path() != null) {

                Glide.with(context)
                        .load(context.getString(R.string.image_base_url) + attendanceList.get(position).getImage_path().trim().replace(" ","%20"))
                        .bitmapTransform(new GlideCircleTransform(context))
                        .placeholder(R.drawable.boypic)
                        .into(((AttendanceViewHolder) holder).studentImg);
            }

            ((AttendanceViewHolder) holder).rollnoTv.setText(""+(position+1));


            // Reading the status from the model rather than the icon means a rebind shows the
            // latest choice made in showDialog.
            if (attendanceList.get(position).getForenoon().equals("1")) {

                ((AttendanceViewHolder) holder).img_fn.setImageResource(R.drawable.present_back);

            } else if (attendanceList.get(position).getForenoon().equals("0")) {

                ((AttendanceViewHolder) holder).img_fn.setImageResource(R.drawable.abscent_back);
            } else if (attendanceList.get(position).getForenoon().equals("2")) {

                ((AttendanceViewHolder) holder).img_fn.setImageResource(R.drawable.icn_leaveee);


            }

            if (attendanceList.get(position).getAfternoon().equals("1")) {
                ((AttendanceViewHolder) holder).img_an.setImageResource(R.drawable.present_back);

            } else if (attendanceList.get(position).getAfternoon().equals("0")) {
                ((AttendanceViewHolder) holder).img_an.setImageResource(R.drawable.abscent_back);

            } else if(attendanceList.get(position).getAfternoon().equals("2")){

                ((AttendanceViewHolder) holder).img_an.setImageResource(R.drawable.icn_leaveee);

            }
        }
    }

    /**
     * Builds a new dialog on every tap with three choices. Each choice sets the icon for the given
     * session, writes "1", "0" or "2" into attendanceList at position, then dismisses. A session
     * value other than 1 or 2 changes nothing but still dismisses.
     */
    public void showDialog(final RecyclerView.ViewHolder viewHolder, final int session, final int position){
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_take_attendance);
        // Setting the layout after setContentView makes the dialog full width and only as tall as
        // its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets the dialog layout's own background show without the
        // default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        LinearLayout lay_present = dialog.findViewById(R.id.lay_present);
        LinearLayout lay_absent = dialog.findViewById(R.id.lay_absent);
        LinearLayout lay_leave = dialog.findViewById(R.id.lay_leave);

        lay_present.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(session == 1){
                    ((AttendanceViewHolder) viewHolder).img_fn.setImageResource(R.drawable.present_back);
                    // Writing the model as well as the icon keeps the choice when the row is
                    // rebound and makes it visible to the caller.
                    attendanceList.get(position).setForenoon("1");
                }else if(session == 2){
                    ((AttendanceViewHolder) viewHolder).img_an.setImageResource(R.drawable.present_back);
                    attendanceList.get(position).setAfternoon("1");
                }
                dialog.dismiss();
            }
        });

        lay_absent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(session == 1){
                    ((AttendanceViewHolder) viewHolder).img_fn.setImageResource(R.drawable.abscent_back);
                    attendanceList.get(position).setForenoon("0");
                }else if(session == 2){
                    ((AttendanceViewHolder) viewHolder).img_an.setImageResource(R.drawable.abscent_back);
                    attendanceList.get(position).setAfternoon("0");
                }
                dialog.dismiss();
            }
        });

        lay_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(session == 1){
                    ((AttendanceViewHolder) viewHolder).img_fn.setImageResource(R.drawable.icn_leaveee);
                    attendanceList.get(position).setForenoon("2");
                }else if(session == 2){
                    ((AttendanceViewHolder) viewHolder).img_an.setImageResource(R.drawable.icn_leaveee);
                    attendanceList.get(position).setAfternoon("2");
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Returns 0 when attendanceList is null, so the list shows no rows instead of failing.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        try {
            if(attendanceList != null){
                count= attendanceList.size();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Each position gets its own view type so a holder, and the click listeners set on it, are
     * only reused at that same position.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    /**
     * The sn field is filled by the ButterKnife binding, and all other views are looked up
     * directly with findViewById.
     */
    class AttendanceViewHolder extends RecyclerView.ViewHolder {
        @BindView((R.id.sn))
        TextView sn;
        ImageView img_fn;
        ImageView img_an;
        TextView studentName, rollnoTv;
        ImageView studentImg;
        LinearLayout headerLL;

        public AttendanceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            img_fn = itemView.findViewById(R.id.img_fn);
            img_an = itemView.findViewById(R.id.img_an);
            studentName = itemView.findViewById(R.id.studentName);
            rollnoTv = itemView.findViewById(R.id.rollno_tv);
            studentImg = itemView.findViewById(R.id.studentIMG);
            headerLL = itemView.findViewById(R.id.header_LL);

        }
    }

}
