/*
 * Lists admission applications as RecyclerView rows with name, date of birth, class applied for,
 * academic history, a circular profile photo and Detail, Approve and Reject buttons. Detail opens
 * the application's view URL in OnlineAttachmentWebviewActivity. While the status is pending,
 * Approve and Reject call AdmissionActivity.ApproveOrReJECT with the application id, the decision
 * and three academic-detail lists, then rebind every row. Those three lists are fields shared by
 * all rows and refilled on each bind, so they hold the details of whichever row was bound last.
 */
package com.normenia.management.managment_new.management_adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.OnlineClassVideos.OnlineAttachmentWebviewActivity;
import com.normenia.api.response.ManagementAdmissionResponse;
import com.normenia.management.managment_new.AdmissionActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class ManagementAdmissionAdapter extends RecyclerView.Adapter<ManagementAdmissionAdapter.ViewHolder> {

    /**
     * Serves as the Context for resources, image loading and starting activities, and receives the
     * approve and reject decisions.
     */
    AdmissionActivity admissionActivity;
    List<ManagementAdmissionResponse.ParametersBean> parameters;
    /**
     * School, board and CGPA values of the most recently bound row, kept index-aligned: entry i of
     * each list comes from the same academic record.
     */
    ArrayList<String> lastSchool;
    ArrayList<String> lastBoard;
    ArrayList<String> lastCgpa;

    public ManagementAdmissionAdapter(AdmissionActivity admissionActivity, List<ManagementAdmissionResponse.ParametersBean> parameters) {
        this.admissionActivity = admissionActivity;
        this.parameters = parameters;
        lastSchool = new ArrayList<>();
        lastBoard = new ArrayList<>();
        lastCgpa = new ArrayList<>();

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_admission_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // New gradient drawables are built on every bind, one per button, each running left to
        // right between two colours.
        GradientDrawable rejectBackground = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#e91e63"), Color.parseColor("#d50000")}
        );
        holder.RejectBtn.setBackground(rejectBackground);

        GradientDrawable approveBackground = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#8BC34A"), Color.parseColor("#05B16F")}
        );
        holder.ApproveBtn.setBackground(approveBackground);
        GradientDrawable detailBackground = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#3f51b5"), Color.parseColor("#3488C4")}
        );
        holder.DetailBtn.setBackground(detailBackground);

        holder.NameTv.setText(parameters.get(position).getStud_name());
        holder.DobTv.setText(parameters.get(position).getDob());
        holder.ClassAppliedTv.setText(parameters.get(position).getStandard_description());

        // Keep only this applicant's academic details
        lastSchool.clear();
        lastBoard.clear();
        lastCgpa.clear();

        // An empty academic list shows N/A in all three fields. The list itself must not be null,
        // since isEmpty is called on it directly.
        if (!parameters.get(position).getAcad_det().isEmpty()) {

            for (int i = 0; i < parameters.get(position).getAcad_det().size(); i++) {

                lastSchool.add(parameters.get(position).getAcad_det().get(i).getSchool());
                lastBoard.add(parameters.get(position).getAcad_det().get(i).getBoard());
                lastCgpa.add(parameters.get(position).getAcad_det().get(i).getCgpa());

            }
            // Each list is shown as its toString with the brackets and every space removed. For
            // schools [City High, Model School] the text becomes CityHigh,ModelSchool, so spaces
            // inside values are removed too.
            holder.LastSchoolTv.setText(lastSchool.toString().replace("[", "")
                    .replace("]", "")
                    .replace(" ", ""));
            holder.PercentageTv.setText(lastCgpa.toString().replace("[", "")
                    .replace("]", "")
                    .replace(" ", ""));
            holder.LastBoardTv.setText(lastBoard.toString().replace("[", "")
                    .replace("]", "")
                    .replace(" ", ""));
        } else {
            holder.LastSchoolTv.setText("N/A");
            holder.PercentageTv.setText("N/A");
            holder.LastBoardTv.setText("N/A");

        }



        //Set Images
        Glide.with(admissionActivity).load(admissionActivity.getResources().getString(R.string.image_base_url) + parameters.get(position).getProfile_image()).asBitmap().centerCrop().placeholder(R.drawable.boypic).into(new BitmapImageViewTarget(holder.DetailProfilePic) {
            @Override
            protected void setResource(Bitmap resource) {
                // Overriding setResource swaps the plain bitmap for a circular drawable before it
                // reaches the ImageView.
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(admissionActivity.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                holder.DetailProfilePic.setImageDrawable(circularBitmapDrawable);
            }
        });


        holder.DetailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // position is captured when the row is bound, so the listener reads parameters at
                // that index when tapped.
                admissionActivity.startActivity(new Intent(admissionActivity, OnlineAttachmentWebviewActivity.class).putExtra("url", parameters.get(position).getView_url()));
            }
        });

        // Only approve, reject and pending are handled, and the status must be non-null. For any
        // other value this holder keeps the button text, enabled state and visibility it had for
        // its previous row.
        if (parameters.get(position).getApprove_status().equals("approve")) {

            // An approved row shows a disabled Approved button and hides Reject; the reject branch
            // below mirrors this.
            holder.ApproveBtn.setText("Approved");
            holder.ApproveBtn.setEnabled(false);
            holder.RejectBtn.setVisibility(View.GONE);
            holder.ApproveBtn.setVisibility(View.VISIBLE);

        } else if (parameters.get(position).getApprove_status().equals("reject")) {

            holder.RejectBtn.setText("Rejected");
            holder.RejectBtn.setEnabled(false);
            holder.ApproveBtn.setVisibility(View.GONE);
            holder.RejectBtn.setVisibility(View.VISIBLE);
        } else if (parameters.get(position).getApprove_status().equals("pending")) {
            // Pending resets text, enabled state and visibility on both buttons, undoing what an
            // approved or rejected row left on a recycled holder.
            holder.ApproveBtn.setEnabled(true);
            holder.RejectBtn.setEnabled(true);
            holder.ApproveBtn.setText("Approve");
            holder.RejectBtn.setText("Reject");
            holder.ApproveBtn.setVisibility(View.VISIBLE);
            holder.RejectBtn.setVisibility(View.VISIBLE);
            holder.ApproveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The lists passed are the shared fields as they stand when the button is
                    // tapped. notifyDataSetChanged rebinds all rows, but this adapter does not
                    // edit parameters, so the status shown afterwards depends on the activity
                    // updating that list.
                    admissionActivity.ApproveOrReJECT(parameters.get(position).getId(), "approve", lastSchool, lastBoard, lastCgpa);
                    notifyDataSetChanged();
                }
            });
            holder.RejectBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    admissionActivity.ApproveOrReJECT(parameters.get(position).getId(), "reject", lastSchool, lastBoard, lastCgpa);
                    notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    /**
     * Looks up each view once per inflated row so later binds reuse the references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        ImageView DetailProfilePic;
        Button RejectBtn, ApproveBtn, DetailBtn;
        TextView NameTv, DobTv, ClassAppliedTv, PercentageTv, LastSchoolTv, LastBoardTv;

        public ViewHolder(View itemView) {
            super(itemView);

            DetailProfilePic = itemView.findViewById(R.id.DetailProfilePic);
            RejectBtn = itemView.findViewById(R.id.RejectBtn);
            ApproveBtn = itemView.findViewById(R.id.ApproveBtn);
            DetailBtn = itemView.findViewById(R.id.DetailBtn);
            NameTv = itemView.findViewById(R.id.NameTv);
            DobTv = itemView.findViewById(R.id.DobTv);
            ClassAppliedTv = itemView.findViewById(R.id.ClassAppliedTv);
            PercentageTv = itemView.findViewById(R.id.PercentageTv);
            LastSchoolTv = itemView.findViewById(R.id.LastSchoolTv);
            LastBoardTv = itemView.findViewById(R.id.LastBoardTv);
        }
    }

}
