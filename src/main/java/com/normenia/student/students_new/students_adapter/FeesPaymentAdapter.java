/*
 * Shows a list of fee payments in a RecyclerView, one row per entry of the list given to the
 * constructor. Each bound row states the date and payment method, and shows the amount after the
 * Rs string resource. Tapping the row opens FeesWebviewActivity with the payment's fee collection
 * id. ButterKnife fills the ViewHolder's views through FeesPaymentAdapter$ViewHolder_ViewBinding.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.PaymentScheduleDetailsResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.FeesWebviewActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class FeesPaymentAdapter extends RecyclerView.Adapter<FeesPaymentAdapter.ViewHolder> {
    Activity activity;
    /**
     * The constructor replaces this empty list with the caller's list, so the adapter shares that
     * list rather than copying it, and getItemCount follows its size.
     */
    List<PaymentScheduleDetailsResponse.Payment> payment = new ArrayList<>();

    public FeesPaymentAdapter(Activity activity, List<PaymentScheduleDetailsResponse.Payment> payment) {
        this.activity = activity;
        this.payment = payment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fees_payment_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PaymentScheduleDetailsResponse.Payment param = payment.get(position);

        // Only the exact, case-sensitive type CASH leaves out the bank. Any other type, e.g.
        // CHEQUE, adds a third line with the bank name in quotes.
        if (param.getType().equals("CASH")) {
            holder.componentTv.setText("Payment made on " + param.getDate() + "\n via " + param.getType());
        } else {
            holder.componentTv.setText("Payment made on " + param.getDate() + "\n via " + param.getType() + "\n at '" + param.getBank_name() + "'");
        }
        // The amount text is the currency string resource directly followed by the amount as
        // formatted by MyFunctions.IndianNumberFormat.
        holder.amountTv.setText(activity.getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(param.getAmount()));
        // Both tests compare fixed string literals and neither matches, so the download icon is
        // set GONE. The row's own listener is then the reachable way to open the web view.
        if ("SampleSchool".contains("Demo") || "SampleSchool".equals("MS")) {
            holder.img_download.setVisibility(View.VISIBLE);
        } else {
            holder.img_download.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind, so a recycled holder always opens the payment of
        // its current position.
        holder.img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, FeesWebviewActivity.class).putExtra("collection_id", param.getFees_collection_id()));
            }
        });
        holder.lay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, FeesWebviewActivity.class).putExtra("collection_id", param.getFees_collection_id()));

            }
        });


    }

    @Override
    public int getItemCount() {
        return payment.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.component_tv)
        TextView componentTv;
        @BindView(R.id.amount_tv)
        TextView amountTv;
        @BindView(R.id.img_download)
        ImageView img_download;
        @BindView(R.id.lay_parent)
        LinearLayout lay_parent;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the four annotated fields, so they must not be private.
            ButterKnife.bind(this, itemView);
        }
    }
}
