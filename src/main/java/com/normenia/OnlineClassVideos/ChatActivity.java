/*
 * Loads one conversation when the screen is created and shows it in a ListView. onCreate reads the
 * current user's login id from shared preferences and the other party from the intent, then
 * GetChatList sends both with an auth token through Retrofit. On success the adapter receives the
 * user id along with the messages; otherwise the server's message or a connection alert is shown.
 */
package com.normenia.OnlineClassVideos;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.normenia.OnlineClassVideos.Adapter.ChatBaseAdapter;
import com.normenia.api.request.UserChatlistRequest;
import com.normenia.api.response.UserChatlistResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The conversation with the user picked in Talk to teacher (extra "to_login_id"): asks
 * v4/listMessage.php for the messages with that user and lists the conversation.
 */
public class ChatActivity extends BaseActivity {

    ListView ChatLv;
    ProgressBar loader;
    String UserID, to_login_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ChatLv = findViewById(R.id.ChatLv);
        loader = findViewById(R.id.loader);
        ImageView backIMG = findViewById(R.id.back_IMG);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // the same user id as the search in TalkToTeacherFragment
        UserID = MyFunctions.getSharedPrefs(this, "login_id", "");
        // A missing extra leaves to_login_id null, and it is sent in the request as it is.
        to_login_id = getIntent().getStringExtra("to_login_id");
        GetChatList();
    }

    public void GetChatList() {
        loader.setVisibility(View.VISIBLE);
        // Same token scheme as the other screens: the MD5 of a fixed prefix followed by the user
        // id.
        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        // chat id "0" asks for the whole conversation
        UserChatlistRequest request = new UserChatlistRequest(auth_token, UserID, to_login_id, "0");
        Call<UserChatlistResponse> call = MyFunctions.getApi(this).getChatList(request);
        call.enqueue(new Callback<UserChatlistResponse>() {
            @Override
            public void onResponse(Call<UserChatlistResponse> call, Response<UserChatlistResponse> response) {
                // A null body only hides the loader and leaves the list empty; a refused request
                // shows the server's message. Messages load only here, so new ones appear only
                // when the screen is opened again.
                loader.setVisibility(View.GONE);
                UserChatlistResponse chatlistResponse = response.body();
                if (chatlistResponse != null && chatlistResponse.isSuccess()) {
                    ChatLv.setAdapter(new ChatBaseAdapter(ChatActivity.this, UserID, chatlistResponse.getParameters()));
                } else if (chatlistResponse != null) {
                    Toast.makeText(ChatActivity.this, chatlistResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UserChatlistResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
                MyFunctions.croutonAlert(ChatActivity.this, "Could't Contact the Sever");
            }
        });
    }
}
