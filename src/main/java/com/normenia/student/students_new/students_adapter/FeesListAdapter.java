/*
 * Lists a student's payment schedules as one card each, showing title, status, amount, date range
 * and fine. onBindViewHolder picks the card colours from the status text through setColors. The
 * first overdue or unpaid schedule that gets bound is also passed to the hosting FeesListActivity
 * as its header. Tapping a card posts that schedule as a sticky EventBus event and opens
 * FeesDetailsActivity with the student id. For a set of application package names, the card gets
 * no click handler and the ViewHolder hides the pay button.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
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

import com.normenia.data.PaymentScheduleResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.FeesDetailsActivity;
import com.normenia.student.students_new.FeesListActivity;
import com.davinder.bdpszirkapur.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FeesListAdapter extends RecyclerView.Adapter<FeesListAdapter.ViewHolder> {
    /**
     * Assigned in the constructor; only its substrings decide hide_fee_status.
     */
    String package_name = "";
    private List<PaymentScheduleResponse.ParametersEntity> feesList = null;
    FeesListActivity activity;

    String studentID;
    /**
     * When this is set, the status label is hidden and all status colouring is skipped.
     */
    boolean hide_fee_status = false;
    /**
     * Starts true and is cleared after the first header update, and nothing sets it back. The
     * header therefore shows whichever overdue or unpaid row is bound first, which depends on bind
     * order rather than list order.
     */
    boolean isHeaderDataSet = true;
    public FeesListAdapter(FeesListActivity activity, List<PaymentScheduleResponse.ParametersEntity> feesList, String studentID) {
        this.activity = activity;
        this.feesList = feesList;
        this.studentID = studentID;
        package_name = "com.davinder.bdpszirkapur";
        // If any one of the three substrings matches, the fee status is hidden for every row.
        if (package_name.contains("bfps")|| package_name.contains("matagujri") ||package_name.contains("kidskingdom")) {
            hide_fee_status = true;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_fees_new, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PaymentScheduleResponse.ParametersEntity fee = feesList.get(position);
        if (fee.getPaymentScheduleTitle() != null) {
            holder.tvFeesName.setText(fee.getPaymentScheduleTitle());
        } else {
            holder.tvFeesName.setText("");
        }

        String status = fee.getStatus();

        if (hide_fee_status) {
            holder.tvStatus.setVisibility(View.GONE);
        } else {
            holder.tvStatus.setVisibility(View.VISIBLE);
            // The button is not clickable here; taps are handled by the card's listener.
            holder.btPay.setClickable(false);

            if (status != null && !status.equals("")) {
                holder.btPay.setText("Details");
                // The order of checks matters. Overdue and Unpaid are matched exactly, ignoring
                // case, before the substring test, so "duedate" only applies to other statuses.
                // Any unrecognised status falls through to yellow.
                if (status.equalsIgnoreCase("Overdue")) {
                    setColors(holder, R.color.fees_blue, R.drawable.info_calendar_blue);
                    if (isHeaderDataSet) {
                        activity.setTopText(fee);
                        isHeaderDataSet = false;
                    }
                } else if (status.equalsIgnoreCase("Unpaid")) {
                    setColors(holder, R.color.fees_red, R.drawable.danger_calendarhdpi);
                    if (isHeaderDataSet) {
                        activity.setTopText(fee);
                        isHeaderDataSet = false;
                    }
                } else if (status.contains("duedate")) {
                    // setColors immediately overwrites this text colour, because it also colours
                    // the status text.
                    holder.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.fees_blue));
                    setColors(holder, R.color.fees_blue, R.drawable.info_calendar_blue);
                } else if (status.equalsIgnoreCase("paid") || status.equalsIgnoreCase("Overpaid")) {
                    holder.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.fees_green));
                    setColors(holder, R.color.fees_green, R.drawable.pr_calendar);
                    holder.btPay.setText("Details");
                } else {
                    // setColors overwrites this grey with yellow, because it also colours the
                    // status text.
                    holder.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.fees_grey));
                    setColors(holder, R.color.fees_yellow, R.drawable.warning_calendarhdpi);
                }
            } else {
                // A null or empty status still gets the button label and the yellow warning
                // colours.
                holder.btPay.setText("Details");
                setColors(holder, R.color.fees_yellow, R.drawable.warning_calendarhdpi);
            }
        }
        // This runs even when the label is hidden, so a null status clears the previous text.
        holder.tvStatus.setText(status);
        holder.tvAmount.setText(activity.getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(fee.getAmount()));

        // Both dates are cleared first, so a recycled card never keeps the previous schedule's
        // dates.
        holder.tvFromDate.setText("");
        holder.tvToDate.setText("");
        if (fee.getDate() != null) {
            String date[] = fee.getDate().split("-");
            // A date such as "01 Apr - 30 Apr" splits into a from part and a to part. Extra parts
            // are ignored, and with fewer than two parts the dates stay empty.
            if (date.length >= 2) {
                holder.tvFromDate.setText(date[0].trim());
                holder.tvToDate.setText(date[1].trim());
            }
        }
        // A fine of "" or "0" hides the fine row with INVISIBLE, which keeps its space in the
        // layout. Any other value, such as "150", is shown after the rupee string.
        if (fee.getFine().equals("") || fee.getFine().equals("0")) {
            holder.llFine.setVisibility(View.INVISIBLE);
        } else {
            holder.llFine.setVisibility(View.VISIBLE);
            holder.tvFineAmt.setText(activity.getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(fee.getFine()));
        }

        // For these package names the branch is empty, so the card gets no click listener and only
        // displays the schedule.
        if (activity.getApplicationContext().getPackageName().equals("com.davinder.mm") ||
                activity.getApplicationContext().getPackageName().equals("com.davinder.mm.debug")
                || activity.getApplicationContext().getPackageName().equals("com.davinder.kayjay")
                || activity.getApplicationContext().getPackageName().equals("com.davinder.kayjay")) {
        } else {
            holder.cvFees.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured at bind time, and the list entry is read at click
                    // time. The sticky post stays available until FeesDetailsActivity subscribes.
                    EventBus.getDefault().postSticky(feesList.get(position));
                    activity.startActivity(new Intent(activity, FeesDetailsActivity.class)
                            .putExtra("id_student", studentID));

                }
            });
        }
    }

    /**
     * Applies one colour to the amount, the status text and the button background, and one icon to
     * both calendar images.
     */
    private void setColors(ViewHolder holder, int color, int calendarIcon) {
        holder.tvAmount.setTextColor(ContextCompat.getColor(activity, color));
        holder.tvStatus.setTextColor(ContextCompat.getColor(activity, color));
        holder.btPay.setBackgroundColor(ContextCompat.getColor(activity, color));
        holder.ivFromCal.setImageDrawable(ContextCompat.getDrawable(activity, calendarIcon));
        holder.ivToCal.setImageDrawable(ContextCompat.getDrawable(activity, calendarIcon));
    }

    @Override
    public int getItemCount() {
        return feesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llFine)
        LinearLayout llFine;
        @BindView(R.id.tvFeesName)
        TextView tvFeesName;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvAmount)
        TextView tvAmount;
        @BindView(R.id.btPay)
        AppCompatButton btPay;
        @BindView(R.id.ivFromCal)
        ImageView ivFromCal;
        @BindView(R.id.tvFromDate)
        TextView tvFromDate;
        @BindView(R.id.ivToCal)
        ImageView ivToCal;
        @BindView(R.id.tvToDate)
        TextView tvToDate;
        @BindView(R.id.tvFineAmt)
        TextView tvFineAmt;
        @BindView(R.id.videoadapter_CV)
        CardView cvFees;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Repeats the package check from onBindViewHolder and hides the pay button once per
            // holder. The hidden state carries over to every row this holder is reused for.
            Log.d("getPackageName", activity.getApplicationContext().getPackageName());
            if (activity.getApplicationContext().getPackageName().equals("com.davinder.mm") ||
                    activity.getApplicationContext().getPackageName().equals("com.davinder.mm.debug")
                    || activity.getApplicationContext().getPackageName().equals("com.davinder.kayjay")
                    || activity.getApplicationContext().getPackageName().equals("com.davinder.kayjay")) {
                btPay.setVisibility(View.GONE);
            }

        }
    }


}
