/*
 * Fills the four-card counter grid of the library dashboard. Each card shows a count from numbers
 * and a label from status at the same index, gets a fixed gradient by position, and on tap opens
 * IssuedBooksActivity with a type extra for that card. The card count comes from status, so
 * numbers must be at least as long. Positions past 3 would get no gradient and no tap target.
 */
package com.normenia.student.students_new.library;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.student.students_new.library.IssuedBooks.IssuedBooksActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class LibraryDashboardAdapter extends RecyclerView.Adapter<LibraryDashboardAdapter.ViewHolder> {
    Activity activity;
    List<Integer> numbers=new ArrayList<>();
    List<Integer> colors=new ArrayList<>();
    List<String> status=new ArrayList<>();

    /**
     * The caller's lists are kept by reference, so a later change to one of them shows up here
     * only when the grid rebinds.
     */
    public LibraryDashboardAdapter(Activity activity, List<Integer> colors, List<Integer> numbers,List<String> status) {
        this.activity = activity;
        this.colors=colors;
        this.numbers = numbers;
        this.status = status;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.librarydash_adap, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The count is turned into text for display, for example 0 becomes "0".
        holder.counntTV.setText(""+String.valueOf(numbers.get(position)));

        holder.statusTv.setText(status.get(position));

        // Every one of the four positions sets a background, so a recycled holder never keeps the
        // gradient of the card it showed before.
        switch (position){
            case 0:
                holder.cardLL.setBackground(activity.getResources().getDrawable(R.drawable.gradient_orange));
                break;
            case 1:
                holder.cardLL.setBackground(activity.getResources().getDrawable(R.drawable.gradient_wilot));
                break;
            case 2:
                holder.cardLL.setBackground(activity.getResources().getDrawable(R.drawable.gradient_pink));
                break;
            case 3:
                holder.cardLL.setBackground(activity.getResources().getDrawable(R.drawable.gradient_sky_blue));
                break;
        }

        // position is captured at bind time. That stays correct because the list never changes
        // size while attached; a refresh replaces the whole adapter.
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (position){
                    case 0:
                        // Card 0 opens the issued list with no type extra; cards 1 to 3 add
                        // return, late or expected.
                        activity.startActivity(new Intent(activity, IssuedBooksActivity.class));
                        break;

                    case 1:
                        activity.startActivity(new Intent(activity, IssuedBooksActivity.class).putExtra("type","return"));
                        break;

                    case 2:
                        activity.startActivity(new Intent(activity, IssuedBooksActivity.class).putExtra("type","late"));
                        break;

                    case 3:
                        activity.startActivity(new Intent(activity, IssuedBooksActivity.class).putExtra("type","expected"));
                        break;

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Always four for the dashboard, since status is filled with four labels.
        return status.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.counnt_TV)
        TextView counntTV;
        @BindView(R.id.status_tv)
        TextView statusTv;
        @BindView(R.id.lay_color)
        LinearLayout layColor;
        @BindView(R.id.card_LL)
        CardView cardLL;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
