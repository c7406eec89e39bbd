/*
 * Binds fee schedule entries to rows of single_row_fee_schedule, showing title, due date, amount
 * and a colour-coded status. getView inflates a row or reuses a recycled one, stores that row's
 * views in the shared holder field and then fills them. blinkText animates the status view of
 * whichever holder getView assigned last, so it works only when called from getView after the
 * holder is set. The constructor decides once, from a package name string, whether the status
 * column is hidden on every row.
 */
package com.normenia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.normenia.data.PaymentScheduleResponse;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class FeeScheduleListAdapter extends ArrayAdapter<PaymentScheduleResponse.ParametersEntity> {

    /**
     * Same list that is handed to ArrayAdapter in the constructor; getView reads each row from it
     * by position.
     */
    List<PaymentScheduleResponse.ParametersEntity> feesList = new ArrayList<>();
    /**
     * Holds the row most recently bound, kept as a field rather than a local so that blinkText can
     * reach its status view.
     */
    FeeScheduleListAdapter.ViewHolder holder;
    String package_name = "";
    public FeeScheduleListAdapter(Context activity, List<PaymentScheduleResponse.ParametersEntity> feesList) {
        super(activity,0, feesList);
        this.activity = activity;
        this.feesList = feesList;
        package_name = "com.davinder.bdpszirkapur";
        // The status column is hidden when the package name contains any of these three markers;
        // with the name assigned just above none of them matches, so hide_fee_status keeps its
        // false default.
        if(package_name.contains("bfps") || package_name.contains("matagujri") || package_name.contains("kidskingdom")) {
            hide_fee_status = true;
        }
    }

    Context activity; boolean hide_fee_status = false;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.single_row_fee_schedule, parent, false);

            holder = new FeeScheduleListAdapter.ViewHolder(convertView);
            holder.tvTitle = convertView.findViewById(R.id.tvTitle);
            holder.tvPayable = convertView.findViewById(R.id.tvPayable);
            holder.tvAmount = convertView.findViewById(R.id.tvAmount);
            holder.tvStatus = convertView.findViewById(R.id.tvStatus);
            convertView.setTag(holder);

        } else {
            holder = (FeeScheduleListAdapter.ViewHolder) convertView.getTag();
        }

        PaymentScheduleResponse.ParametersEntity params = feesList.get(position);
        if(params.getPaymentScheduleTitle() != null) {
            holder.tvTitle.setText(params.getPaymentScheduleTitle());
        }

        String status = params.getStatus();
        if(hide_fee_status) {
            holder.tvStatus.setVisibility(View.GONE);
        } else {
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.clearAnimation();
            if(status != null && !status.equals("")){
                // An Overdue row starts an infinite blink; any earlier blink is cleared above when
                // the view is recycled.
                if(status.equalsIgnoreCase("Overdue")){
                    holder.tvStatus.setTextColor(activity.getResources().getColor(R.color.red));
                    blinkText();
                }else if(status.contains("duedate")){
                    holder.tvStatus.setTextColor(activity.getResources().getColor(R.color.blue));
                }else if(status.equalsIgnoreCase("paid") || status.equalsIgnoreCase("Overpaid")){
                    holder.tvStatus.setTextColor(activity.getResources().getColor(R.color.green));
                }else{
                    holder.tvStatus.setTextColor(activity.getResources().getColor(R.color.black));
                }
            }
        }
        // The status text is set on every row, including when the column is hidden.
        holder.tvStatus.setText(status);

        // The amount is prefixed with the Rs string resource and a space, so an amount of 1500
        // shows as that string, a space, then 1500.
        holder.tvAmount.setText(activity.getResources().getString(R.string.Rs)+" "+params.getAmount());

        holder.tvPayable.setText(params.getDate());

        return convertView;

    }

    public class ViewHolder {
        /**
         * The view argument is ignored; getView fills the four text fields after construction.
         */
        public ViewHolder(View v) {
        }

        TextView tvTitle;
        TextView tvPayable;
        TextView tvAmount;
        TextView tvStatus;
    }

    /**
     * Fades the status from fully transparent to opaque over 500 ms, then REVERSE fades it back,
     * so one full blink takes 1000 ms and repeats until clearAnimation is called on the next bind.
     */
    public void blinkText() {
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500); //You can manage the blinking time with this parameter
        anim.setStartOffset(30);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        holder.tvStatus.startAnimation(anim);
    }
}
