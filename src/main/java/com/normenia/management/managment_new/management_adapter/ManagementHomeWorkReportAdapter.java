/*
 * Shows a per-staff homework report, where each row holds a staff member's name, round photo and
 * four counts: total, punched, not punched and no homework. The adapter renders from homeworks and
 * keeps allHomeworks as an untouched copy of the starting rows. The filter method rebuilds
 * homeworks from that copy by case-insensitive substring match on the staff name. Because
 * homeworks is the caller's own list, filtering also changes it for the caller.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.data.HomeworkReportData;
import com.normenia.global.GlideCircleTransform;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ManagementHomeWorkReportAdapter extends RecyclerView.Adapter<ManagementHomeWorkReportAdapter.ViewHolder> {

    Activity activity;
    /**
     * Rows currently displayed. This is the list passed to the constructor, which filter clears
     * and refills in place.
     */
    ArrayList<HomeworkReportData> homeworks = null;
    List<HomeworkReportData> allHomeworks = new ArrayList<>();

    public ManagementHomeWorkReportAdapter(Activity activity, ArrayList<HomeworkReportData> homeworks) {
        this.activity = activity;
        this.homeworks = homeworks;
        // allHomeworks is a snapshot of the original entries, and each filter run rebuilds homeworks
        // from it. Without the copy, a narrowing filter would lose the rows it drops.
        this.allHomeworks = new ArrayList<>();
        this.allHomeworks.addAll(homeworks);
    }

    @Override
    public ManagementHomeWorkReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ManagementHomeWorkReportAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_homework_report_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ManagementHomeWorkReportAdapter.ViewHolder holder, final int position) {
        final HomeworkReportData params = homeworks.get(position);


        holder.inchargeTv.setText(params.getStaff_name());
        holder.notAssignedTv.setText(String.valueOf(params.getNo_homweork_count()));
        holder.assignedTv.setText(String.valueOf(params.getPunched_hw_count()));
        holder.totalTv.setText(String.valueOf(params.getTotal_hw_count()));
        holder.notPunchedTV.setText(String.valueOf(params.getNot_punched_hw_count()));

        // The photo URL is the image_base_url string resource followed by the row's image path.
        // The circle transform crops it round, and boypic shows until it loads.
        Glide.with(activity)
                .load(activity.getString(R.string.image_base_url) + params.getImage_path())
                .bitmapTransform(new GlideCircleTransform(activity))
                .placeholder(R.drawable.boypic)
                .into(holder.staffImg);

    }

    @Override
    public int getItemCount() {
        return homeworks.size();
    }

    /**
     * Takes the search text. An empty query restores every original row; any other query keeps the
     * originals whose staff name contains it, in their original order. For example, query "ma"
     * keeps a name containing "MA", "Ma" or "ma".
     */
    public void filter(String charText) {
        String query = charText.toLowerCase(Locale.getDefault());
        // Cleared before refilling, so each query starts from allHomeworks rather than narrowing
        // the previous result.
        homeworks.clear();
        if (query.length() == 0) {
            homeworks.addAll(allHomeworks);
        } else {
            for (HomeworkReportData homework : allHomeworks) {
                String fullName = homework.getStaff_name();

                if (fullName.toLowerCase(Locale.getDefault()).contains(query)) {
                    homeworks.add(homework);
                }
            }
        }
        // Any number of rows may have changed, so the whole list is refreshed rather than single
        // items.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.staff_img)
        ImageView staffImg;
        @BindView(R.id.incharge_tv)
        TextView inchargeTv;
        @BindView(R.id.total_tv)
        TextView totalTv;
        @BindView(R.id.assigned_tv)
        TextView assignedTv;
        @BindView(R.id.notAssigned_tv)
        TextView notAssignedTv;
        @BindView(R.id.notPunched_TV)
        TextView notPunchedTV;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
