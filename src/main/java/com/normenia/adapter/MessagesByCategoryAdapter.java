/*
 * RecyclerView adapter that shows messages of one category, each item with its text and a
 * formatted date. onCreateViewHolder inflates adap_category_messages and the holder looks up its
 * two text views once; onBindViewHolder fills them for a position, and getItemCount sizes the list
 * from the same array.
 */
package com.normenia.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normenia.data.MessagesByCategoryResponse;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class MessagesByCategoryAdapter extends RecyclerView.Adapter<MessagesByCategoryAdapter.ViewHolder> {

    /**
     * The empty default is replaced by the list passed to the constructor.
     */
    List<MessagesByCategoryResponse.Parameter> messagesArray = new ArrayList<>();
    FragmentActivity activity;

    public MessagesByCategoryAdapter(FragmentActivity activity, List<MessagesByCategoryResponse.Parameter> messagesArray) {
        this.activity = activity;
        this.messagesArray = messagesArray;
    }

    @Override
    public MessagesByCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_category_messages, parent, false);
        MessagesByCategoryAdapter.ViewHolder holder = new MessagesByCategoryAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MessagesByCategoryAdapter.ViewHolder holder, int position) {
        // A null entry is skipped, leaving the holder's text views as they were.
        if(messagesArray.get(position) != null) {
            final MessagesByCategoryResponse.Parameter params = messagesArray.get(position);

            holder.tvMessage.setText(params.getMessage());
            // The raw date passes through MyFunctions.myDateFormatter before display.
            holder.tvMessagedAt.setText(MyFunctions.myDateFormatter(params.getDate()));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the same list the constructor stored, so changes made to it later are shown only
        // after one of the adapter's notify calls.
        return messagesArray.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvMessage, tvMessagedAt;

        /**
         * Both text views are found here once per holder, so binding does no lookups.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvMessage = itemView.findViewById(R.id.tvMessage);
            tvMessagedAt = itemView.findViewById(R.id.tvMessagedAt);
        }
    }

}
