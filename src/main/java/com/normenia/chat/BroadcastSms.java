/*
 * Shows people who can receive a broadcast, lets the user tick several of them, and sends one
 * typed message to all ticked people in a single request. On start the list comes from the server
 * when a network is available; otherwise, or when the server call fails, it comes from the cache
 * entry for the same path. setDataToListView fills four parallel lists in adapter row order, so a
 * row position held in GroupPersonsListAdapter.selectedIds indexes straight into user_id and
 * user_type_id when sending.
 */
package com.normenia.chat;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BroadcastSms extends Fragment implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        AdapterView.OnItemClickListener {
    @BindView(R.id.lvGrpChatDetails)
    ListView lvGrpChatDetails;

    @BindView(R.id.ivSendMsg)
    ImageView ivSendMsg;

    @BindView(R.id.etNewMsg)
    EditText etNewMsg;

    @BindView(R.id.loading)
    ProgressBar loading;


    /**
     * Parallel lists: index i of each list belongs to the same person, and that index is also the
     * person's row position in the list view.
     */
    public ArrayList<String> person_name;
    public ArrayList<String> user_id;
    public ArrayList<String> user_type_id;
    public ArrayList<String> image_path;

    CheckBox selectAll;
    ViewGroup header;
    /**
     * The sender identity is read once in onActivityCreated and reused for every send.
     */
    String from_user_id;
    String from_user_type;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        MyFunctions.setActionBarTitleSecondActivity(getActivity(), "Select Persons");
        View rootView = inflater.inflate(R.layout.chat_broadcast, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        lvGrpChatDetails.setOnItemClickListener(this);

        // Getting From User Details
        from_user_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "1");
        from_user_type = MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "2");

        // The source is chosen once per creation. A failing server request still falls back to the
        // cache from its error listener.
        if (MyFunctions.isNetworkAvailable(getActivity()))
            loadPersonsFromServer();
        else
            loadPersonsFromCache();


        ivSendMsg.setOnClickListener(this);


    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        MyFunctions.toastShort(getActivity(), "Item Clicked");
        // Changing the row's checkbox fires the adapter's checked listener, which adds this
        // position to the shared selection or removes it, so tapping the row and tapping its box
        // have the same effect.
        CheckBox selectedCheckBox = view.findViewById(R.id.cbSelectPerson);
        if (selectedCheckBox.isChecked())
            selectedCheckBox.setChecked(false);
        else
            selectedCheckBox.setChecked(true);
    }

    /**
     * Method to load data from Cache
     */
    private void loadPersonsFromCache() {

        // With no cache entry for this path nothing is loaded and the lists are left as they were.
        Cache.Entry entry = MyFunctions.chechVolleyCacheByUrl(getActivity(), "getListofNamesForChat.php?apiKey=" + MyFunctions.getSharedPrefs(getActivity(), "apiKey", ""));
        if (entry != null) {
            person_name = new ArrayList<>();
            user_id = new ArrayList<>();
            user_type_id = new ArrayList<>();
            image_path = new ArrayList<>();
            try {
                // A NullPointerException raised while reading the entry ends in a short toast
                // instead of a crash.
                JSONObject jsonObject = MyFunctions.getVolleyCacheEntryByUrl(getActivity(), "getListofNamesForChat.php?apiKey=" + MyFunctions.getSharedPrefs(getActivity(), "apiKey", ""));
                setDataToListView(jsonObject);
            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(), "No Data in Cache");
            }
        }
    }

    /**
     * Method to load List of Persons from the Server
     */
    private void loadPersonsFromServer() {
        // The lists are replaced before the request, so a reload does not append to earlier
        // results.
        loading.setVisibility(View.VISIBLE);
        person_name = new ArrayList<>();
        user_id = new ArrayList<>();
        user_type_id = new ArrayList<>();
        image_path = new ArrayList<>();

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "getListofNamesForChat.php?apiKey=" + MyFunctions.getSharedPrefs(getActivity(), "apiKey", ""), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject jsonObject) {

                MyFunctions.sop (jsonObject.toString());
                setDataToListView(jsonObject);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
                // On failure the cached response for the same path is tried, so a previously
                // cached list, if there is one, can still be shown.
                loadPersonsFromCache();

            }
        });

        AppController.getInstance().addToRequestQueue(obj);

    }


    /**
     * Appends one entry per element of parameters to each of the four lists, so the lists must
     * already exist and start empty to stay aligned with the new adapter rows. For example,
     * elements {name A, user_id 7} and {name B, user_id 9} give rows 0 and 1, and row 1 maps to
     * user_id 9. A false success shows the server's message, malformed JSON shows a generic alert,
     * and a NullPointerException is only logged.
     */
    private void setDataToListView(JSONObject jsonObject) {
        try {
            Boolean success = jsonObject.getBoolean("success");
            String msg = jsonObject.getString("message");
            if (success) {

                JSONArray opParams = jsonObject.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    person_name.add(obj.getString("name"));
                    user_id.add(obj.getString("user_id"));
                    user_type_id.add(obj.getString("user_type_id"));
                    // The configured image base url is put in front of each image_path before it
                    // reaches the adapter.
                    image_path.add(getResources().getString(R.string.image_base_url) + obj.getString("image_path"));
                }

                lvGrpChatDetails.setAdapter(new GroupPersonsListAdapter(getActivity(), image_path, person_name));
            } else {
                MyFunctions.croutonAlert(getActivity(), msg);
            }

        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {

            e.printStackTrace();
        }
    }


    /**
     * Sends the typed message to the selected users
     */
    private void sendBroadCastMsg(String to_user_ids, String to_user_types) {

        // The input is cleared as soon as it is read, before any reply arrives, so a failed send
        // does not restore the text.
        String myMsg = etNewMsg.getText().toString();
        etNewMsg.setText("");
        getActivity().setProgressBarIndeterminateVisibility(true);

        // Only the message text goes through Uri.encode. The final replace turns any remaining
        // spaces, for example in the ids or the api key, into %20.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, (getResources().getString(R.string.base_url) + "BroadcastInsertMypost.php?fromUserTypeId=" + from_user_type + "&fromUserId="
                + from_user_id + "&toUserTypeId=" + to_user_types + "&toUserId=" + to_user_ids +
                "&message=" + Uri.encode(myMsg) + "&apiKey=" + MyFunctions.getSharedPrefs(getActivity(), "apiKey", "")).replace(" ", "%20"), null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            Boolean success = response.getBoolean("success");
                            if (success)
                                MyFunctions.croutonConfirm(getActivity(), "Sent");
                            else
                                MyFunctions.croutonAlert(getActivity(), "Failed to send");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Runs after both a successful reply and a JSON failure, so the
                        // indeterminate progress indicator is hidden once any response arrives.
                        getActivity().setProgressBarIndeterminateVisibility(false);


                    }

                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                getActivity().setProgressBarIndeterminateVisibility(false);
            }
        });


        AppController.getInstance().addToRequestQueue(obj);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSendMsg:
                // Positions come from the adapter's static selection list, in the order they were
                // ticked, and each one indexes user_id and user_type_id. With selectedIds [2, 0]
                // and user_id [7, 9, 12], selUserIds becomes "12,7," with a trailing comma. With
                // nothing selected, both strings are empty and the request is still sent.
                ArrayList<Integer> selectedIds = GroupPersonsListAdapter.selectedIds;
                String selUserIds = "";
                String selUserTypeIds = "";
                for (int i = 0; i < selectedIds.size(); i++) {
                    selUserIds += user_id.get(selectedIds.get(i)) + ",";
                    selUserTypeIds += user_type_id.get(selectedIds.get(i)) + ",";
                }
                sendBroadCastMsg(selUserIds, selUserTypeIds);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Walks the rows from index 1 and sets each row's checkbox to the new state. Each change
        // updates the adapter's selection through that box's listener.
        if (isChecked) {
            for (int i = 1; i < lvGrpChatDetails.getCount(); i++) {
                View v = lvGrpChatDetails.getChildAt(i);
                CheckBox cbSelectPerson = v.findViewById(R.id.cbSelectPerson);
                cbSelectPerson.setChecked(true);
            }
        } else {
            for (int i = 1; i < lvGrpChatDetails.getCount(); i++) {
                View v = lvGrpChatDetails.getChildAt(i);
                CheckBox cbSelectPerson = v.findViewById(R.id.cbSelectPerson);
                cbSelectPerson.setChecked(false);
            }
        }


    }
}
