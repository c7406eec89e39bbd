package com.normenia.OnlineClassVideos.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenia.OnlineClassVideos.ChatActivity;
import com.normenia.global.ResizeableImageView;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class ChatBaseAdapter extends BaseAdapter {
    ArrayList<String> chatList = new ArrayList<>();
    ChatActivity activity;
    private LayoutInflater inflater;

    public ChatBaseAdapter(ChatActivity chatActivity) {
        this.activity = chatActivity;
        chatList.add("1");
        chatList.add("2");
        chatList.add("3");
    }

    @Override
    public int getCount() {
        return 8;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (inflater == null) {
            inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_chat_adapter, null);
            holder = new ViewHolder();

            holder.left_img = (ResizeableImageView) convertView.findViewById(R.id.left_img);
            holder.right_img = (ResizeableImageView) convertView.findViewById(R.id.right_img);
            holder.mLeftItem = (LinearLayout) convertView.findViewById(R.id.leftItem);
            holder.mRightItem = (LinearLayout) convertView.findViewById(R.id.rightItem);
            holder.mLeft_TimeAgo = (TextView) convertView.findViewById(R.id.left_timeAgo);
            holder.mLeft_Message = (TextView) convertView.findViewById(R.id.left_message);

            holder.mRight_Message=(TextView) convertView.findViewById(R.id.right_message);
            holder.mRight_TimeAgo = (TextView) convertView.findViewById(R.id.right_timeAgo);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.right_img.setTag(position);
        holder.left_img.setTag(position);
        holder.mLeft_TimeAgo.setTag(position);
        holder.mLeft_Message.setTag(position);
        holder.mRight_TimeAgo.setTag(position);
        holder.mRight_Message.setTag(position);
        holder.mLeftItem.setTag(position);
        holder.mRightItem.setTag(position);
        return convertView;
    }
    static class ViewHolder {

        ResizeableImageView left_img;
        ResizeableImageView right_img;
        public LinearLayout mRightItem;
        public TextView mLeft_TimeAgo;
        public TextView mLeft_Message;
        public TextView mRight_Message;
        public TextView mRight_TimeAgo;
        public LinearLayout mLeftItem;
    }
}
