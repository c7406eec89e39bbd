/*
 * Shows a per-class fee report in a list. When the network is available it fetches the report with
 * a cached GET; otherwise it reads the last cached response for the same URL. Both paths go
 * through parseJson, which turns each entry of the parameters array into a FeesReportData row and
 * gives the list to a FeesReportAdapter. When success is false it shows the empty view and an
 * alert instead. relative_url must be set before either load runs, because both build the URL from
 * it.
 */
package com.normenia.management;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.FeesReportAdapter;
import com.normenia.data.FeesReportData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeesReport extends Fragment {


    /**
     * Path appended to the base_url string resource; also used to find the cached reply.
     */
    String relative_url;
    @BindView(com.payu.payuui.R.id.tvHeading)
    TextView tvHeading;
    @BindView(R.id.lvStaffs)
    ListView lvStaffs;
    @BindView(R.id.llDate)
    LinearLayout llDate;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * data holds the row being built and feeslist the rows given to the adapter.
     */
    FeesReportData data;
    ArrayList<FeesReportData> feeslist;
    FeesReportAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.report_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvHeading.setText("Fees Report");
        // This report hides the date row of the shared report_list layout.
        llDate.setVisibility(View.GONE);
        relative_url = "feeCollection.php";
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadFromServer();
        } else {
            loadFromCache();
        }
    }

    private void loadFromCache() {
        // If the first lookup returns null, nothing is shown. A null entry from the second lookup,
        // or a NullPointerException, gives a No Data to Load toast.
        if (MyFunctions.chechVolleyCacheByUrl(getActivity(), relative_url) != null) {
            try {
                JSONObject json = MyFunctions.getVolleyCacheEntryByUrl(getActivity(), getResources().getString(R.string.base_url) + relative_url);
                if (json == null) {
                    MyFunctions.toastShort(getActivity(), "No Data to Load");
                    return;
                }
                parseJson(json);
            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(), "No Data to Load");
            }
        }
    }

    private void parseJson(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                tvEmpty.setVisibility(View.GONE);
                JSONArray opParams = json.getJSONArray("parameters");
                feeslist = new ArrayList<>();
                // Each element must hold all six keys; a missing key throws JSONException, so no
                // rows are shown and a Bad Response alert appears.
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    data = new FeesReportData();
                    // total_strength is read as an int, while the money amounts stay strings.
                    data.setStrength(obj.getInt("total_strength"));
                    data.setClass_name(obj.getString("class"));
                    data.setAssessed(obj.getString("assesed_fees"));
                    data.setCollected(obj.getString("collected"));
                    data.setPending(obj.getString("pending"));
                    data.setOverdue(obj.getString("overdue"));
                    feeslist.add(data);
                }

                // Each parse replaces the old adapter with a new one.
                adapter = new FeesReportAdapter(getActivity(), feeslist);
                lvStaffs.setAdapter(adapter);
            } else {
                tvEmpty.setVisibility(View.VISIBLE);
                // An empty adapter is set so that rows from an earlier load are cleared.
                feeslist = new ArrayList<>();
                adapter = new FeesReportAdapter(getActivity(), feeslist);
                lvStaffs.setAdapter(adapter);
                // When the server sends the literal text null as message, a fixed alert is shown
                // instead.
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(getActivity(), msg);
                } else {
                    MyFunctions.croutonAlert(getActivity(), "No Standard data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            // A NullPointerException anywhere in parsing is only logged, and no message is shown.
            e.printStackTrace();
        }
    }


    private void loadFromServer() {
        loading.setVisibility(View.VISIBLE);
        MyFunctions.sop(relative_url);
        // Creating volley request obj
        CustomJsonObjRequest obj = new CustomJsonObjRequest(
                Request.Method.GET, getResources().getString(R.string.base_url)
                + relative_url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        // The progress bar is hidden before parsing, so it stays hidden even if
                        // parsing fails.
                        loading.setVisibility(View.GONE);
                        parseJson(json);
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.setVisibility(View.GONE);
                        VolleyLog.d("volley", "Error: " + error.getMessage());
                        // An error shows only an alert and does not fall back to cached data.
                        MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                    }
                });
        // Caching is on, so loadFromCache can later find this reply under the same URL.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Adds six fixed rows, classes 1-A to 6-A, each with id 1, assessed 25000, collected 22000,
     * pending 3000 and overdue 0. feeslist must already be non-null, and no adapter is set here.
     */
    private void loadDummyData() {
        data = new FeesReportData();
        data.setId(1);
        data.setClass_name("1-A");
        data.setAssessed("25000");
        data.setCollected("22000");
        data.setPending("3000");
        data.setOverdue("0");
        feeslist.add(data);
        data = new FeesReportData();
        data.setId(1);
        data.setClass_name("2-A");
        data.setAssessed("25000");
        data.setCollected("22000");
        data.setPending("3000");
        data.setOverdue("0");
        feeslist.add(data);
        data = new FeesReportData();
        data.setId(1);
        data.setClass_name("3-A");
        data.setAssessed("25000");
        data.setCollected("22000");
        data.setPending("3000");
        data.setOverdue("0");
        feeslist.add(data);
        data = new FeesReportData();
        data.setId(1);
        data.setClass_name("4-A");
        data.setAssessed("25000");
        data.setCollected("22000");
        data.setPending("3000");
        data.setOverdue("0");
        feeslist.add(data);
        data = new FeesReportData();
        data.setId(1);
        data.setClass_name("5-A");
        data.setAssessed("25000");
        data.setCollected("22000");
        data.setPending("3000");
        data.setOverdue("0");
        feeslist.add(data);
        data = new FeesReportData();
        data.setId(1);
        data.setClass_name("6-A");
        data.setAssessed("25000");
        data.setCollected("22000");
        data.setPending("3000");
        data.setOverdue("0");
        feeslist.add(data);
    }
}
