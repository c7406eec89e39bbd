/*
 * Shows the logged-in user's sent messages in a list, with a category filter and pull-to-refresh.
 * On each resume or refresh it fetches sent messages through Retrofit into params. After a
 * successful fetch it loads the category list through Volley and fills the spinner. The spinner's
 * selection callback then filters params into tempMessages, rebuilds the list adapter and
 * publishes the count through a static field, an EventBus InboxEvent and the host's listener. The
 * host activity must implement InboxSentMessageListener, and views exist only between onCreateView
 * and onDestroyView.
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
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.request.SentMessageRequest;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.InboxSentData;
import com.normenia.management.managment_new.InboxSentMessageListener;
import com.normenia.management.managment_new.SentMessageAdapter;
import com.normenia.staff.staff_new.InboxEvent;
import com.normenia.staff.staff_new.StaffInboxActivity;
import com.davinder.bdpszirkapur.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffSentFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    SentMessageAdapter adapter;
    String user_id;
    String user_type_id;

    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    /**
     * Subset of params currently shown; rebuilt on every spinner selection.
     */
    List<InboxSentData.ParametersBean> tempMessages;
    /**
     * Full list from the last successful fetch; null before it and right after a refresh, and
     * while null setSpinnerData does nothing.
     */
    List<InboxSentData.ParametersBean> params;
    InboxSentMessageListener inboxListener;


    @BindView(R.id.spinner_category)
    Spinner spinner_category;
    @BindView(R.id.filter_LL)
    LinearLayout filterLL ;

    String todaysDate;
    /**
     * Parallel lists: index i of category_id and category_name describe the same category, with
     * index 0 reserved for the "All" entry.
     */
    ArrayList<String> category_id;
    ArrayList<String> category_name;
    ArrayAdapter<String> dataAdapter;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeLayout;

    Unbinder unbinder;

    /**
     * Text form of the filtered count, sent both to EventBus and to the host listener.
     */
    String sentSize = "";
    int start_count = 0;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.staff_sent_fragment,container,false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement
        // InboxSentMessageListener.
        inboxListener = (InboxSentMessageListener) context;
    }

    @Override
    public void onDetach() {
        // Cleared on detach, so sendData can only reach the listener while the fragment is
        // attached.
        inboxListener = null;
        super.onDetach();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fixed once per activity creation; setSpinnerData compares each message's date to this
        // exact yyyy-MM-dd text, so the filter keeps this day even if the screen stays open past
        // midnight.
        SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd");
        Date todayDate = new Date();

        todaysDate = currentDate.format(todayDate);
        Log.d("dateToday", todaysDate);


        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorScheme(R.color.holo_blue_bright,
                R.color.holo_green_light, R.color.holo_orange_light,
                R.color.holo_red_light);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Defaults to an empty string when no login id is stored; this value is the only field in
        // the sent-message request.
        user_id = MyFunctions.getSharedPrefs(getActivity(), "login_id", "");
        Log.d("user_id", user_id);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a network nothing is fetched and the list keeps whatever it showed before.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            getSentMessage();
        }
    }


    /**
     * "All" copies every message; any other text keeps only messages dated todaysDate whose
     * category name matches after trimming, ignoring case, e.g. selecting "Exam" keeps a message
     * of category " exam " dated today. A new adapter is built on each call.
     */
    private void setSpinnerData(String spinnerText) {

        if (params != null) {
            Log.d("spinnerData", spinnerText);
            tempMessages = new ArrayList<>();

            if(spinnerText.equals("All")){
                tempMessages.addAll(params);
            }
            else{
                // A specific category only lists today's messages
                for (int i = 0; i < params.size(); i++) {
                    if (params.get(i).getDate().equals(todaysDate) && params.get(i).getMessage_category_name().toString().trim().equalsIgnoreCase(spinnerText.trim())) {
                        tempMessages.add(params.get(i));

                    }}
            }
            adapter = new SentMessageAdapter(getActivity(), tempMessages);
            recyclerView.setAdapter(adapter);

            // The same count goes to a static field on StaffInboxActivity, to both InboxEvent
            // arguments and to the listener.
            sentSize = "" + tempMessages.size();
            StaffInboxActivity.sentcount = tempMessages.size();
            EventBus.getDefault().post(new InboxEvent(sentSize,sentSize));

            Log.d("fragAdaptersize", sentSize);
            sendData(sentSize);

        }
    }

    private void sendData(String adapSize) {
        // Reads the field sentSize, not the argument, and passes an empty string for the first
        // argument; from setSpinnerData both hold the same count.
        inboxListener.adapterSizes("" , sentSize);
        Log.d("fragadapsize",adapSize);
    }

    private void getSentMessage() {

        Log.d("userIdInput", user_id);
        Call<InboxSentData> call = MyFunctions.getApi(getActivity()).getSentMessage(new SentMessageRequest(user_id));
        call.enqueue(new Callback<InboxSentData>() {
            @Override
            public void onResponse(Call<InboxSentData> call, Response<InboxSentData> response) {
                // The fragment may be detached or its views unbound by the time the response
                // arrives; both checks keep the bound views from being used after that.
                if (getActivity() != null && getView() != null) {
                    InboxSentData resp = response.body();
                    if (resp != null) {
                        if (resp.isSuccess()) {
                            if (resp.getParameters() != null) {
                                // Stored only; nothing is shown until categories load and the
                                // spinner reports a selection.
                                params = resp.getParameters();
                                tvEmpty.setVisibility(View.GONE);
                                loading.setVisibility(View.GONE);
                                // Categories are requested only after a successful message fetch,
                                // so the filter and the list appear together.
                                loadCategoriesFromServer();
                            } else {
                                tvEmpty.setVisibility(View.VISIBLE);
                                tvEmpty.setText(resp.getMessage());
                            }
                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
                            tvEmpty.setText(resp.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<InboxSentData> call, Throwable throwable) {
                // Unlike the success path, the stack trace is printed even when the fragment is
                // gone; the UI is touched only inside the guard.
                throwable.printStackTrace();
                if (getActivity() != null && getView() != null) {
                    loading.setVisibility(View.GONE);
                    MyFunctions.toastShort(getActivity(), throwable.getMessage());
                }
            }
        });
    }


    private void loadCategoriesFromServer() {
      // Plain GET with no body; setShouldCache lets Volley answer from its cache.
      CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + "listAllMessageCategories.php",
                 null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                initializeList(json);

            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // This callback has no attachment check, unlike the Retrofit callbacks.
                MyFunctions.toastShort(getActivity(), "Could't Contact the Sever");
            }
        });


        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    //Initialiazes the dropdown list after extracting all the necessary data in json format
    private void initializeList(JSONObject json) {
        // Create a list for spinner column
        category_id = new ArrayList<>();
        category_name = new ArrayList<>();

        try {
            // Both keys are read up front, so a reply missing either one goes to the JSONException
            // branch and its "Bad Response" alert.
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    category_id.add(obj.getString("category_id"));
                    category_name.add(obj.getString("category_name"));
                }
                // With zero categories no "All" entry is added and no adapter is set, so the
                // spinner never reports a selection and the list stays empty.
                if (category_name.size() > 0) {
                    // The "-1" id and "All" name are inserted together at index 0 to keep the two
                    // lists aligned; setSpinnerData treats the "All" text as no filter.
                    category_id.add(0, "-1");
                    category_name.add(0, "All");
                    // Creating adapter for spinner
                    dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, category_name);
                    // Drop down layout style - list view with radio button
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner_category.setAdapter(dataAdapter);
                    spinner_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // Filtering goes by the displayed name, not by category_id.
                            setSpinnerData(spinner_category.getSelectedItem().toString());
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }
            } else {
                // A JSON null message reads back as the text "null", which is replaced by a
                // generic alert.
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(getActivity() , msg);
                } else {
                    MyFunctions.croutonAlert(getActivity(), "No data from server");
                }
            }

        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity() , "Bad Response From Server");
            e.printStackTrace();
        } catch (
                NullPointerException e) {
            e.printStackTrace();
        }
    }



    /**
     * POSTs the user id to the sent-messages endpoint; the reply is only logged and stops the
     * refresh indicator, and no data is stored.
     */
    private void loadDataFromServer() {
        tvEmpty.setVisibility(View.VISIBLE);
        MyFunctions.sop(getResources().getString(R.string.base_url) + "v4/getSentMessagesByUser.php");
        // Local map that hides the params field inside this method.
        final Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        MyFunctions.sop(params.toString());
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "v4/getSentMessagesByUser.php",
                params, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                swipeLayout.setRefreshing(false);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(getActivity(), "Could't Contact the Sever");
                swipeLayout.setRefreshing(false);
            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // The indicator is stopped at once rather than when the new data arrives.
        swipeLayout.setRefreshing(false);
        // Dropping the old list stops a spinner selection from filtering stale data before the new
        // fetch returns.
        params = null;
        adapter = null;
        start_count = 0;
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            getSentMessage();
        }
    }

}
