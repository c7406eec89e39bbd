/*
 * Lists chat partners returned by a user search in a RecyclerView and shows each partner's name.
 * Tapping a row opens ChatActivity with that partner's login id as the "to_login_id" extra.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normenia.OnlineClassVideos.ChatActivity;
import com.normenia.api.response.SearchChatUserResponse;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ViewHolder> {
    FragmentActivity activity;
    List<SearchChatUserResponse.ParametersBean> parameters;
    ArrayList<String> userList = new ArrayList<>();

    /**
     * The list is kept as given and read on each bind and count, so changes to it show only after
     * a notify call.
     */
    public ChatListAdapter(FragmentActivity activity, List<SearchChatUserResponse.ParametersBean> parameters) {
        this.activity = activity;
        this.parameters = parameters;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_list_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final SearchChatUserResponse.ParametersBean parametersBean = parameters.get(position);
        holder.UserNameTv.setText(parametersBean.getTo_user_name());
        // The click listener is set on every bind and captures that row's bean. A recycled row
        // therefore opens the partner it currently shows, not one from an earlier position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, ChatActivity.class)
                        .putExtra("to_login_id",parametersBean.getTo_login_id()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView UserNameTv;
        TextView countTv;

        /**
         * Both text views are found once, when the row is inflated.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            countTv = itemView.findViewById(R.id.countTv);
            UserNameTv = itemView.findViewById(R.id.UserNameTv);
        }
    }
}
