/*
 * Runs one conversation between the signed-in user and the person chosen in the contact list; both
 * parties' ids and types come from shared preferences. The first load requests the full history
 * with chat_id "0" (or reads the Volley cache when offline) and adds each message to a
 * DiscussArrayAdapter as a OneComment. The chat ids of the most recent batch are kept in chat_id.
 * A Timer then asks every three seconds for messages after the newest id, and refreshChat appends
 * what comes back. Messages are sent through addNewComment, from either the Enter key or the send
 * icon, and onDestroy cancels the timer.
 */
package com.normenia.chat;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonChat extends Fragment implements View.OnKeyListener,
        View.OnClickListener {

    @BindView(R.id.lvChatDetails)
    ListView lvChatDetails;
    @BindView(R.id.etNewMsg)
    EditText etNewMsg;
    @BindView(R.id.ivSendMsg)
    ImageView ivSendMsg;
    @BindView(R.id.loading)
    ProgressBar loading;
    DiscussArrayAdapter adapter;
    /**
     * Parallel lists that hold only the most recent batch; each load replaces them. The last entry
     * of chat_id is the id the polling timer sends next.
     */
    ArrayList<String> msg, date, type, chat_id;
    /**
     * Text of the message being sent, kept so a response with success false can put it back into
     * the input box.
     */
    String myMsg;
    String from_user_id, from_user_type, to_user_id, to_user_type;
    /**
     * TimerTask code runs on the Timer's own background thread, not the main thread.
     */
    Timer timer;
    /**
     * Set while a poll is in flight, so a tick that comes before its reply sends no second request
     * for the same id.
     */
    volatile boolean polling;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any further polling ticks. The check is needed because timer stays null if
        // onActivityCreated never ran.
        if (timer != null)
            timer.cancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The title is the chatPersonName written by the contact list, or "Management" when that
        // key is absent.
        MyFunctions.setActionBarTitleSecondActivity(getActivity(), MyFunctions.getSharedPrefs(getActivity(), "chatPersonName", "Management"));
        View rootView = inflater.inflate(R.layout.chat_details, container,
                false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The defaults "1", "2", "1" and "3" apply only when these keys are absent.
        from_user_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "1");
        from_user_type = MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "2");
        to_user_id = MyFunctions.getSharedPrefs(getActivity(), "to_user_id", "1");
        to_user_type = MyFunctions.getSharedPrefs(getActivity(), "to_user_type_id", "3");
        // The adapter must exist before any load, because both setDataToListView and refreshChat
        // add to it.
        adapter = new DiscussArrayAdapter(getActivity(), R.layout.listitem_discuss);
        lvChatDetails.setAdapter(adapter);
        etNewMsg.setOnKeyListener(this);
        ivSendMsg.setOnClickListener(this);
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            // "0" marks the first load: it shows the spinner and sends the response to
            // setDataToListView instead of refreshChat.
            loadChatFromServer("0");
        } else {
            loadChatFromCache();
        }

        try {
            timer = new Timer();
            // The first tick comes after 5000 ms, then one every 3000 ms. A tick does nothing
            // until chat_id holds an id from an earlier load.
            timer.schedule(new refreshChatTimer(), 5000,
                    3000);
        } catch (Exception e) {

        }

    }


    private void loadChatFromCache() {
        // The lookup string contains both parties' ids and types, but no base_url, chat_id or
        // apiKey. Whether it matches a stored entry is decided inside MyFunctions.
        if (MyFunctions.chechVolleyCacheByUrl(getActivity(), "getChatHistory.php?from_user_type_id=" + from_user_type + "&from_user_id=" + from_user_id + "&to_user_type_id=" + to_user_type + "&to_user_id=" + to_user_id) != null) {
            try {
                JSONObject json = MyFunctions.getVolleyCacheEntryByUrl(getActivity(), "getChatHistory.php?from_user_type_id=" + from_user_type + "&from_user_id=" + from_user_id + "&to_user_type_id=" + to_user_type + "&to_user_id=" + to_user_id);
                if (json == null) {
                    MyFunctions.toastShort(getActivity(), "No Data in Cache");
                    return;
                }
                setDataToListView(json);

            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(), "No Data in Cache");
            }
        }
    }

    private void loadChatFromServer(final String chat_id) {

        // The URL is built only while an activity is attached; otherwise url stays empty.
        String url = "";
        if (chat_id.equals("0")) {
            loading.setVisibility(View.VISIBLE);
        }
        if (getActivity() != null) {
            // Example: from type 2, from id 1, to type 3, to id 1 and chat_id "15" give the query
            // from_user_type_id=2&from_user_id=1&to_user_type_id=3&to_user_id=1&chat_id=15,
            // followed by the apiKey.
            url = getActivity().getResources().getString(R.string.base_url) + "getChatHistory.php?from_user_type_id=" + from_user_type + "&from_user_id=" + from_user_id + "&to_user_type_id=" + to_user_type + "&to_user_id=" + to_user_id + "&chat_id=" + chat_id + "&apiKey=" + MyFunctions.getSharedPrefs(getActivity(), "apiKey", "");

        }
        CustomJsonObjRequest req = new CustomJsonObjRequest(Request.Method.POST, url, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject json) {
                        // The same chat_id test picks the handler and decides whether to hide the
                        // spinner, since only the "0" load showed it.
                        if (chat_id.equals("0")) {
                            setDataToListView(json);
                        } else {
                            refreshChat(json);
                            polling = false;
                        }
                        if (chat_id.equals("0")) {

                            loading.setVisibility(View.GONE);
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                // A failed first load falls back to the cached history, which setDataToListView
                // adds to the adapter; a failed poll adds nothing, as the history is shown already.
                if (chat_id.equals("0")) {
                    loadChatFromCache();
                    loading.setVisibility(View.GONE);
                } else {
                    polling = false;
                }
            }
        });
        AppController.getInstance()
                .addToRequestQueue(req);
    }

    /**
     * Handles a polling response. It parses parameters the same way as setDataToListView, replaces
     * the four lists with this batch, and appends only these messages. If a successful batch is
     * empty or success is false nothing changes, so the next tick asks again with the same id.
     */
    private void refreshChat(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            if (success && json.getJSONArray("parameters").length() > 0) {
                JSONArray opParams = json.getJSONArray("parameters");
                this.type = new ArrayList<>();
                this.msg = new ArrayList<>();
                this.date = new ArrayList<>();
                this.chat_id = new ArrayList<>();
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    // Each item needs type, msg, created_date and chat_id. A missing key throws
                    // JSONException and leaves the lists partly filled.
                    this.type.add(obj.getString("type"));
                    this.msg.add(obj.getString("msg"));
                    this.date.add(obj.getString("created_date"));
                    this.chat_id.add(obj.getString("chat_id"));
                }

                for (int i = 0; i < msg.size(); i++) {
                    // A type of "from" is added with true in OneComment; any other value gets
                    // false.
                    if (type.get(i).equals("from")) {
                        adapter.add(new OneComment(true, this.msg.get(i)));
                    } else {
                        adapter.add(new OneComment(false, msg.get(i)));
                    }
                }
                adapter.notifyDataSetChanged();
                // Jumps the list to its end so the newest message is visible.
                lvChatDetails.setSelection(adapter.getCount());

            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parser for the first load. Example: the parameters [{type:"from", msg:"hi", chat_id:"12",
     * ...}, {type:"to", msg:"ok", chat_id:"15", ...}] add OneComment(true,"hi") and
     * OneComment(false,"ok"). chat_id is left as ["12","15"], so the first timer tick requests
     * chat_id=15.
     */
    private void setDataToListView(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            // message is read before success is checked, so a response without it is reported as a
            // bad response even when success is true.
            String message = json.getString("message");

            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                this.type = new ArrayList<>();
                this.msg = new ArrayList<>();
                this.date = new ArrayList<>();
                this.chat_id = new ArrayList<>();
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    this.type.add(obj.getString("type"));
                    this.msg.add(obj.getString("msg"));
                    this.date.add(obj.getString("created_date"));
                    this.chat_id.add(obj.getString("chat_id"));
                }

                for (int i = 0; i < msg.size(); i++) {
                    if (type.get(i).equals("from")) {
                        adapter.add(new OneComment(true, this.msg.get(i)));
                    } else {
                        adapter.add(new OneComment(false, msg.get(i)));
                    }
                }
                adapter.notifyDataSetChanged();
                adapter.notifyDataSetInvalidated();
                lvChatDetails.setSelection(adapter.getCount());
            } else {

                // An empty chat_id stops the timer from polling, because its task needs at least
                // one id.
                this.chat_id = new ArrayList<>();
                if (getActivity() != null) {
                    MyFunctions.croutonAlert(getActivity(), message);
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean handled = false;
        // Only a key-down Enter sends, and returning true consumes the event. Unlike the send
        // icon, this path checks neither for empty text nor for a network connection.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                    addNewComment();
                    handled = true;
                    break;
            }
        }
        return handled;
    }

    private void addNewComment() {
        // The text is captured and the box cleared before the request goes out, so only the
        // success-false path can put myMsg back.
        myMsg = etNewMsg.getText().toString();
        etNewMsg.setText("");

        getActivity().setProgressBarIndeterminateVisibility(true);
        // The message text is percent-encoded with Uri.encode. The space replacement then runs on
        // the URL built so far, before apiKey is appended. POST with a null body.
        CustomJsonObjRequest req = new CustomJsonObjRequest(Request.Method.POST, (getResources()
                .getString(R.string.base_url) + "InsertMypost.php?fromUserTypeId="+
                from_user_type+ "&fromUserId="+from_user_id+"&toUserTypeId="+to_user_type+"&toUserId="+
                to_user_id+"&message="+Uri.encode(myMsg)).replace(" ", "%20")
            +"&apiKey="+MyFunctions.getSharedPrefs(getActivity(), "apiKey", ""),
                null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject json) {
                // The reply can land after the user left this screen; with no host activity there
                // is nothing to show it on.
                if (getActivity() == null) {
                    return;
                }
                try {
                    boolean success = json.getBoolean("success");
                    if (!success) {
                        etNewMsg.setText(myMsg);
                        MyFunctions.croutonAlert(getActivity(), "Failed to send");
                        adapter.remove(new OneComment(false, myMsg));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                getActivity().setProgressBarIndeterminateVisibility(false);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // Only a response with success false restores the text; this path just shows an
                // alert and stops the indicator, while the screen is still there.
                if (getActivity() == null) {
                    return;
                }
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                getActivity().setProgressBarIndeterminateVisibility(false);
            }
        });
        AppController.getInstance()
                .addToRequestQueue(req);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSendMsg:
                // An empty box shows an inline error instead of sending. With no network, a tap on
                // the icon does nothing.
                if (etNewMsg.getText().toString().equals("")) {
                    etNewMsg.setError("Message Cannot Be Empty");
                } else {
                    if (MyFunctions.isNetworkAvailable(getActivity())) {
                        // The keyboard is hidden first; addNewComment then reads and clears the
                        // box.
                        MyFunctions.hideKeyboard(getActivity(), etNewMsg);
                        addNewComment();
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * The polling task scheduled in onActivityCreated. It runs on the Timer thread and reads
     * chat_id, which the response handlers replace; a null or empty list, or a poll still in
     * flight, means no request on this tick.
     */
    class refreshChatTimer extends TimerTask {
        public void run() {
            if (chat_id != null && !polling) {
                if (chat_id.size() > 0) {
                    // Sends the newest id from the most recent batch, and refreshChat appends
                    // whatever comes back.
                    polling = true;
                    loadChatFromServer(chat_id.get(chat_id.size() - 1));
                }
            }
        }
    }

}
