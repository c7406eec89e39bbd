/*
 * Shows one row per class in an attendance report: class and incharge names, counts for strength,
 * present, absent and leave, and the incharge photo drawn as a circle. The adapter keeps the list
 * reference it was given and reads entries from it at bind time. Each row shows either a block of
 * counts or a not-punched label, depending on the entry's punch flag.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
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
import com.normenia.data.StudAttendanceReportData;
import com.normenia.global.GlideCircleTransform;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class ManagementStudentAttendanceReportAdapter extends RecyclerView.Adapter<ManagementStudentAttendanceReportAdapter.ViewHolder> {
    /**
     * Replaced by the constructor argument, which must not be null because getItemCount reads its
     * size.
     */
    ArrayList<StudAttendanceReportData> classes = new ArrayList<>();
    Activity activity;

    public ManagementStudentAttendanceReportAdapter(Activity activity, ArrayList<StudAttendanceReportData> classes) {
        this.activity = activity;
        this.classes= classes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_student_attendance_report_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Entries are read by adapter position, so the list must not shrink behind the adapter
        // without a notify call.
        StudAttendanceReportData params= classes.get(position);
        // A null entry skips every setter, so the row keeps whatever views it last showed.
        if (params!= null){
            // Only exactly 1 counts as punched; 0 or any other value hides the counts block and
            // shows the label. Both branches set both views because holders are reused across
            // positions.
            if (params.getIs_punched() ==  1)
            {
                holder.tvPunchedLL.setVisibility(View.VISIBLE);
                holder.notPunched.setVisibility(View.GONE);
            }
            else
            {
                holder.tvPunchedLL.setVisibility(View.GONE);
                holder.notPunched.setVisibility(View.VISIBLE);
            }
            holder.inchargeTv.setText(params.getStaff_name());
            holder.classSecTv.setText(params.getClass_name());
            // Concatenating with an empty string hands setText text, so a count of 42 shows as
            // "42".
            holder.strengthTv.setText(""+params.getTotal_strength());
            holder.presentTv.setText(""+params.getPresent());
            holder.absentTv.setText(""+params.getAbsent());
            holder.leaveTv.setText(""+params.getLeave());
            // The URL is the image_base_url string followed by the path with no separator added,
            // and a null path appends the text "null". boypic shows while loading, and
            // GlideCircleTransform crops the bitmap.
            Glide.with(activity).load((activity.getResources().getString(R.string.image_base_url))+(params.getImage_path())).bitmapTransform(new GlideCircleTransform(activity)).placeholder(R.drawable.boypic).into(holder.teacherIMG);
            // Log.d throws on a null message, so the path is logged through String.valueOf,
            // which gives the text "null" for a row with no image path.
            Log.d("stu_image",String.valueOf(params.getImage_path()));
        }

    }

    @Override
    public int getItemCount() {
        return classes.size();
    }

    /**
     * Fields are package-private because the binding class assigns them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classSec_tv)
        TextView classSecTv;
        @BindView(R.id.incharge_tv)
        TextView inchargeTv;
        @BindView(R.id.not_punched)
        TextView notPunched;
        @BindView(R.id.tvPunched_LL)
        LinearLayout tvPunchedLL;
        @BindView(R.id.strength_tv)
        TextView strengthTv;
        @BindView(R.id.present_tv)
        TextView presentTv;
        @BindView(R.id.absent_tv)
        TextView absentTv;
        @BindView(R.id.leave_tv)
        TextView leaveTv;
        @BindView(R.id.teacherIMG)
        ImageView teacherIMG;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
