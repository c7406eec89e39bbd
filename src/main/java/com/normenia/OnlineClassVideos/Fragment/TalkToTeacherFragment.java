/*
 * Shows chat users for the signed-in user in a RecyclerView, filled from a search request.
 * onCreateView binds the views, reads the login type and user id from shared preferences and wires
 * the Go button, which passes the trimmed admission number text to GetChatListBySearch. Both
 * request methods show the progress bar, send a Retrofit call with a token built from the user id,
 * and hide the bar again in either callback. Only the search reply is read back into the list, and
 * loginType and UserID must be set in onCreateView before either method runs.
 */
package com.normenia.OnlineClassVideos.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.Adapter.ChatListAdapter;
import com.normenia.api.request.ChatUserListRequest;
import com.normenia.api.request.SearchChatUserRequest;
import com.normenia.api.response.ChatUserListResponse;
import com.normenia.api.response.SearchChatUserResponse;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TalkToTeacherFragment extends Fragment {

    @BindView(R.id.ChatRv)
    RecyclerView ChatRv;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.AdmissionNo_Edt)
    EditText AdmissionNo_Edt;
    @BindView(R.id.Btn_txt_go)
    TextView Btn_txt_go;

    /**
     * Holds the last text searched with Go, which is also passed straight to GetChatListBySearch.
     */
    String search;
    String loginType;
    String UserID;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_talk_to_teacher, container, false);
        ButterKnife.bind(this, view);

        // A missing loginType preference falls back to "4" and a missing login_id to an empty
        // string, so requests still go out with those values.
        loginType = MyFunctions.getSharedPrefs(getActivity(), "loginType", "4");
        UserID = MyFunctions.getSharedPrefs(getActivity(), "login_id", "");

        ChatRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        Btn_txt_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim() drops surrounding spaces, so an input of "  123 " is sent as "123", and
                // an empty field is sent as an empty search.
                search = AdmissionNo_Edt.getText().toString().trim();
                GetChatListBySearch(search);

            }
        });

        return view;

    }

    /**
     * Sends the user id and login type for the full chat-user list; both callbacks only hide the
     * loader, so the list view is left as it was.
     */
    public void GetChatList() {
        loader.setVisibility(View.VISIBLE);
        // auth token is the md5 of a shared salt followed by the user id
        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        ChatUserListRequest request = new ChatUserListRequest(auth_token, UserID, loginType);
        Call<ChatUserListResponse> call = MyFunctions.getApi(getActivity()).getChatUsers(request);
        call.enqueue(new Callback<ChatUserListResponse>() {
            @Override
            public void onResponse(Call<ChatUserListResponse> call, Response<ChatUserListResponse> response) {
                loader.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<ChatUserListResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });
    }

    public void GetChatListBySearch(String search) {
        loader.setVisibility(View.VISIBLE);
        // Uses the same token rule as GetChatList, so both requests carry the same token for a
        // given user id.
        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        SearchChatUserRequest request = new SearchChatUserRequest(auth_token, UserID, search, loginType);
        Call<SearchChatUserResponse> call = MyFunctions.getApi(getActivity()).getChatUsersBySearch(request);
        call.enqueue(new Callback<SearchChatUserResponse>() {
            @Override
            public void onResponse(Call<SearchChatUserResponse> call, Response<SearchChatUserResponse> response) {
                loader.setVisibility(View.GONE);
                SearchChatUserResponse searchChatUserResponse = response.body();
                // A null body, as for a non-2xx reply, or a false success flag leaves the list
                // unchanged and shows no message.
                if (searchChatUserResponse != null && searchChatUserResponse.isSuccess()) {
                    if (searchChatUserResponse.getParameters() != null) {
                        // Each successful search sets a new adapter in place of the old one, so
                        // earlier results are not merged with the new ones.
                        ChatRv.setAdapter(new ChatListAdapter(getActivity(), searchChatUserResponse.getParameters()));
                    } else {
                        // A successful reply without parameters shows the server's message as a
                        // short toast instead of changing the list.
                        Toast.makeText(getActivity(), searchChatUserResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchChatUserResponse> call, Throwable t) {
                // Network or parsing failures only hide the loader; no error is shown to the user.
                loader.setVisibility(View.GONE);
            }
        });
    }

}
