/*
 * Shows a conversation in a list. Each message goes on the right when its sender id equals the
 * signed-in user's id and on the left otherwise. Every row holds both a left and a right layout;
 * getView shows one, hides the other, then fills its text, time and optional picture, which
 * Picasso loads. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.normenia.OnlineClassVideos.ChatActivity;
import com.normenia.api.response.UserChatlistResponse;
import com.normenia.global.MyFunctions;
import com.normenia.global.ResizeableImageView;
import com.davinder.bdpszirkapur.R;

import java.util.List;

public class ChatBaseAdapter extends BaseAdapter {
    List<UserChatlistResponse.ParametersBean> chatList;
    ChatActivity activity;
    String UserID;
    private LayoutInflater inflater;

    public ChatBaseAdapter(ChatActivity chatActivity, String UserID, List<UserChatlistResponse.ParametersBean> chatList) {
        this.activity = chatActivity;
        this.UserID = UserID;
        this.chatList = chatList;
    }

    @Override
    public int getCount() {
        return chatList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the message bean, so callers receive an Integer.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The inflater is fetched from the activity on the first call and reused afterwards.
        if (inflater == null) {
            inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // A new row is inflated only when there is none to recycle; otherwise the holder stored in
        // its tag is reused. Every view set below must therefore be reset for each message.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_chat_adapter, null);
            holder = new ViewHolder();

            holder.left_img = convertView.findViewById(R.id.left_img);
            holder.right_img = convertView.findViewById(R.id.right_img);
            holder.mLeftItem = convertView.findViewById(R.id.leftItem);
            holder.mRightItem = convertView.findViewById(R.id.rightItem);
            holder.mLeft_TimeAgo = convertView.findViewById(R.id.left_timeAgo);
            holder.mLeft_Message = convertView.findViewById(R.id.left_message);

            holder.mRight_Message=convertView.findViewById(R.id.right_message);
            holder.mRight_TimeAgo = convertView.findViewById(R.id.right_timeAgo);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each child view is tagged with the current position, overwritten on every call since
        // recycled rows move between positions.
        holder.right_img.setTag(position);
        holder.left_img.setTag(position);
        holder.mLeft_TimeAgo.setTag(position);
        holder.mLeft_Message.setTag(position);
        holder.mRight_TimeAgo.setTag(position);
        holder.mRight_Message.setTag(position);
        holder.mLeftItem.setTag(position);
        holder.mRightItem.setTag(position);

        // the signed-in user's own messages stand on the right, the other side's on the left
        UserChatlistResponse.ParametersBean chat = chatList.get(position);
        // For example, with UserID "12", a message whose sender id is "12" goes right and one from
        // "7" goes left.
        boolean own = UserID.equals(chat.getFrom_login_id());
        holder.mRightItem.setVisibility(own ? View.VISIBLE : View.GONE);
        holder.mLeftItem.setVisibility(own ? View.GONE : View.VISIBLE);
        (own ? holder.mRight_Message : holder.mLeft_Message).setText(chat.getMessage());
        (own ? holder.mRight_TimeAgo : holder.mLeft_TimeAgo).setText(MyFunctions.dateFormatterConvert(chat.getCreated_date()));
        ResizeableImageView image = own ? holder.right_img : holder.left_img;
        // A null or empty image link hides the picture. Only the visible side's image is toggled,
        // since the other side's whole layout is already gone.
        boolean hasImage = chat.getImage() != null && !chat.getImage().isEmpty();
        image.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        if (hasImage) {
            Picasso.with(activity).load(chat.getImage()).placeholder(R.drawable.ic_empty).into(image);
        }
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
