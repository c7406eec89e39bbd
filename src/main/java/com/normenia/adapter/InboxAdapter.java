/*
 * Lists inbox messages, each row showing the message, its category, its date-time and an icon
 * picked from the category. getView inflates single_row_inbox only when no recycled row is given,
 * caches the views in a ViewHolder tag, then sets the texts and chooses the icon drawable on every
 * bind.
 */
package com.normenia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.normenia.data.InboxData;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

/**
 * A custom array adapter with a custom layout
 * {@link InboxAdapter}
 * populate the holder
 */

public class InboxAdapter extends ArrayAdapter<InboxData> {

    Context context;
	ArrayList<InboxData> messages;
    public InboxAdapter(Context context, ArrayList<InboxData> messages) {
        super(context, 0, messages);
		this.context = context;
        this.messages = messages;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.single_row_inbox, parent, false);

            holder = new ViewHolder();
            holder.tvMessage = convertView.findViewById(R.id.tvMessage);
            holder.tvCategory = convertView.findViewById(R.id.tvCategory);
            holder.tvDateTime = convertView.findViewById(R.id.tvDateTime);
            holder.ivImage = convertView.findViewById(R.id.ivImage);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        InboxData obj = getItem(position);
        // The category is read once and used both as the label text and for picking the icon
        // below.
        String category = obj.getCategory();
        holder.tvMessage.setText(obj.getMessage());
        holder.tvCategory.setText(category);
        holder.tvDateTime.setText(obj.getDatetime());

        // The initial 0 is never used; every branch of the chain below assigns a drawable.
        int drawable = 0;
        // Categories are compared ignoring case: "greetings" gets the greetings icon, "Intimation"
        // the chat icon, and any unmatched name such as "Fees" falls to the others icon.
        if(category.equalsIgnoreCase("Discipline")){
            drawable = R.drawable.discipline;
        }else if(category.equalsIgnoreCase("Greetings")){
            drawable = R.drawable.greetings;
        }else if(category.equalsIgnoreCase("Achievements")){
            drawable = R.drawable.achievement;
        }else if(category.equalsIgnoreCase("Intimation")){
            drawable = R.drawable.chat;
        }else {
            drawable = R.drawable.others;
        }
        // The drawable is resolved from resources on each bind, so a recycled row always shows the
        // icon of its current category.
        holder.ivImage.setImageDrawable(context.getResources().getDrawable(drawable));

        return convertView;

    }

	static class ViewHolder {
		private TextView tvMessage;
		private TextView tvCategory;
		private TextView tvDateTime;
        private ImageView ivImage;

	}

	
}
