/*
 * Shows the staff inbox as a list that can be filtered by message category. When the activity is
 * created, the fragment picks the bus-inbox or general-inbox endpoint, reads the user id and type
 * from preferences, and POSTs for messages through Volley. setDataToList appends the parsed
 * messages to messages, shows all of them, and then fetches the categories. initializeList fills
 * the spinner with "All" plus the category names, and each selection rebuilds tempMessages and the
 * adapter. Every filter publishes the visible count to EventBus, StaffInboxActivity.inboxcount and
 * the host's listener. A swipe refresh clears the loaded messages and reloads from the start.
 */
package com.normenia.staff.staff_new.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.data.InboxData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.DatabaseHelper;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.InboxSentMessageListener;
import com.normenia.staff.staff_new.Adapter.StaffInboxAdapter;
import com.normenia.staff.staff_new.InboxEvent;
import com.normenia.staff.staff_new.StaffInboxActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StaffInboxFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        AbsListView.OnScrollListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.filter_LL)
    LinearLayout filterLL;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;


    Unbinder unbinder;

    DatabaseHelper databaseHelper;

    StaffInboxAdapter adapter;

    /**
     * Set to the host activity in onAttach, so the host must implement InboxSentMessageListener or
     * the cast throws. It is null after onDetach.
     */
    InboxSentMessageListener inboxListener;


    /**
     * messages holds every loaded message, and null means nothing has loaded yet, which also makes
     * the next request ask from "0". tempMessages is the currently filtered subset shown in the
     * list.
     */
    ArrayList<InboxData> messages, tempMessages;
    /**
     * category_id and category_name stay parallel after "All" is inserted at index 0, but
     * category_image gets no such entry. From then on, category_image[i] belongs to
     * category_name[i + 1].
     */
    ArrayList<String> category_id, category_name, category_image;

    ArrayAdapter<String> dataAdapter;


    int MAX_SCROLLING_LIMIT = 20;
    int start_count = 0;
    boolean isAlreadyLoading = false, isBusInbox;
    /**
     * String form of the filtered list size, for example "2" when two messages match the selected
     * category.
     */
    String inboxSize = "";

    String relative_url, user_type_id, user_id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.staff_inbox_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inboxListener = (InboxSentMessageListener) context;
    }

    @Override
    public void onDetach() {
        inboxListener = null;
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved because the preference flag is reset to 0 on first use. Without this, a recreated
        // fragment would switch to the general inbox.
        outState.putBoolean("is_bus_inbox", isBusInbox);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorScheme(R.color.holo_blue_bright, R.color.holo_green_light, R.color.holo_orange_light, R.color.holo_red_light);

        // The bus inbox flag is consumed once and reset
        if (isBusInbox || (savedInstanceState != null && savedInstanceState.getBoolean("is_bus_inbox"))
                || MyFunctions.getSharedPrefs(getActivity(), "is_bus_inbox", 0) == 1) {
            MyFunctions.setSharedPrefs(getActivity(), "is_bus_inbox", 0);
            // For example, the preference is 1 on first creation, so getBusInbox.php is used and
            // the preference drops to 0. After a rotation, the saved true keeps the bus endpoint,
            // while a new instance with no saved state uses getInboxMessages.php.
            isBusInbox = true;
            relative_url = "getBusInbox.php";
        } else {
            isBusInbox = false;
            relative_url = "getInboxMessages.php";
        }
        user_type_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "");
        user_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");

        // Must run after relative_url, user_id and user_type_id are set, because
        // loadDataFromServer reads all three.
        if (MyFunctions.isNetworkAvailable(getActivity()))
            loadDataFromServer();


        // Only user type ids "1", "2" and "3" get a LinearLayoutManager. Setting it after the
        // request is queued works because Volley delivers the response later on the main thread.
        if (user_type_id.equals("2") || user_type_id.equals("1") || user_type_id.equals("3")) {

            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }


    }


    /**
     * GET with no parameters. It is called after every successful message load, so the spinner is
     * rebuilt each time.
     */
    private void loadCategoriesFromServer() {

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "listAllMessageCategories.php", null
                , new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject json) {

                MyFunctions.sop(json.toString());
                initializeList(json);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(getActivity(), "Could't Contact the Sever");
            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Recreates all three lists on each call, so category data from an earlier response is
     * discarded.
     */
    private void initializeList(JSONObject json) {

        category_id = new ArrayList<>();
        category_name = new ArrayList<>();
        category_image = new ArrayList<>();

        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);

                    category_id.add(obj.getString("category_id"));
                    category_name.add(obj.getString("category_name"));
                    category_image.add(obj.getString("category_image"));
                }

                // "All" is added at index 0 with id -1, and only when the server returned at least
                // one category. With none, the spinner gets no adapter.
                if (category_name.size() > 0) {
                    category_id.add(0, "-1");
                    category_name.add(0, "All");

                    // The adapter is backed by category_name itself, "All" included.
                    dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, category_name);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(dataAdapter);

                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // Setting the listener makes the spinner fire once for the current
                            // item ("All"), which refills the RecyclerView.
                            setSpinnerData(spinner.getSelectedItem().toString());

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                }

            } else {
                // A JSON null message comes back from getString as the text "null", which is
                // swapped for a generic alert.
                if (!msg.equals("null"))
                    MyFunctions.croutonAlert(getActivity(), msg);
                else
                    MyFunctions.croutonAlert(getActivity(), "No data from server");
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * "All" copies every message. Any other name keeps messages whose category matches after
     * trimming both sides and ignoring case, so a category of "Exam " matches a spinner item
     * "exam". It returns early while messages is null, for example after a refresh and before the
     * new response arrives.
     */
    private void setSpinnerData(String spinnerText) {
        Log.d("spinnerData", spinnerText);
        if (messages == null)
            return;
        tempMessages = new ArrayList<>();
        if (spinnerText.equals("All"))
            tempMessages.addAll(messages);
        else
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getCategory().trim().equalsIgnoreCase(spinnerText.trim()))
                    tempMessages.add(messages.get(i));
            }

        // A new adapter is built for each selection instead of updating the old one.
        adapter = new StaffInboxAdapter(getActivity(), tempMessages);
        recyclerView.setAdapter(adapter);
        inboxSize = "" + tempMessages.size();
        // The same count string is passed as both InboxEvent arguments.
        EventBus.getDefault().post(new InboxEvent(inboxSize, inboxSize));
        StaffInboxActivity.inboxcount = tempMessages.size();
        Log.d("fragAdaptersize", inboxSize);
        sendData(inboxSize);
    }

    private void sendData(String inboxSize) {
        // Reports the count as the first argument and an empty string as the second.
        inboxListener.adapterSizes(inboxSize, "");
        Log.d("fragadapsize", inboxSize);
    }


    @Override
    public void onRefresh() {
        // The swipe indicator is stopped at once, and the request callbacks also stop it.
        swipeLayout.setRefreshing(false);
        // Clearing messages makes the next request send startCount "0" and start a fresh list
        // instead of appending to the old one.
        messages = null;
        adapter = null;
        start_count = 0;
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadDataFromServer();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each call appends to messages, creating the list only when it is null, so later pages add to
     * earlier ones. It then shows everything under "All" and only after that loads categories.
     */
    private void setDataToList(JSONObject json) {
        try {

            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                if (messages == null)
                    messages = new ArrayList<>();

                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    InboxData data = new InboxData();
                    // Each of these keys is required, and a missing one raises JSONException,
                    // which leads to the "Bad Response" toast. Messages already added by this call
                    // stay in the list.
                    data.setMessage_id(obj.getInt("msg_id"));
                    data.setMessage(obj.getString("message"));
                    data.setCategory_image(obj.getString("category_image"));
                    data.setDatetime(obj.getString("sent_at"));
                    data.setAttachment_url(obj.getString("attachment_url"));

                    // A message without message_category_name gets an empty category, so it
                    // appears only under "All".
                    if (obj.has("message_category_name")) {
                        data.setCategory(obj.getString("message_category_name"));
                    } else
                        data.setCategory("");

                    messages.add(data);
                }

                // Follows the full message list, not the filtered one.
                tvEmpty.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
                setSpinnerData("All");
                loadCategoriesFromServer();
            } else {
                MyFunctions.toastShort(getActivity(), msg);
            }

        } catch (JSONException e) {
            MyFunctions.toastShort(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void loadDataFromServer() {
        // Shown while loading, and hidden again only when setDataToList finds messages. It stays
        // visible after a network error.
        tvEmpty.setVisibility(View.VISIBLE);
        loading.setVisibility(View.VISIBLE);
        MyFunctions.sop(getResources().getString(R.string.base_url) + relative_url);

        // For example, if the last loaded message has id 4012, the request sends startCount
        // "4012"; before any load it sends "0".
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("user_type_id", user_type_id);
        // Paging continues from the id of the last loaded message
        if (messages == null)
            params.put("startCount", "0");
        else
            params.put("startCount", "" + messages.get(messages.size() - 1).getMessage_id());


        MyFunctions.sop(params.toString());

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + relative_url,
                params, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject json) {

                MyFunctions.sop(json.toString());
                // Hidden before parsing, so it also clears when the response reports failure.
                loading.setVisibility(View.GONE);
                setDataToList(json);
                swipeLayout.setRefreshing(false);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(getActivity(), "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
                swipeLayout.setRefreshing(false);
            }
        });
        obj.setShouldCache(true);
        Log.d("inboxRequest", "" + obj);
        AppController.getInstance().addToRequestQueue(obj);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (databaseHelper != null) {
            databaseHelper.close();
        }
    }

    @Override
    public void onClick(View view) {


    }



    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

}
