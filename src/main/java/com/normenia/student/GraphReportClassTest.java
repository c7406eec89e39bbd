/*
 * Shows a line chart of one student's class test marks for a subject picked from a spinner.
 * onActivityCreated loads the subject list for examId, from the server when the network is up or
 * else from Volley's cache, and setDataToSpinner fills the parallel lists subject_id and
 * subject_name and the spinner. Choosing a subject calls onItemSelected, which loads that
 * subject's marks in the same two ways. setDataToGraph stores them in mark, which getDemoDataset
 * reads, and replaces the chart in layout. Marks requests read subject_id, so the subject list
 * must be loaded before any marks.
 */
package com.normenia.student;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lint is silenced because the fragment has a constructor with an argument; if the framework
 * recreates it through the no-argument constructor, examId keeps its default of an empty string.
 */
@SuppressLint("ValidFragment")
public class GraphReportClassTest extends Fragment implements AdapterView.OnItemSelectedListener {


    public GraphReportClassTest() {
    }

    public GraphReportClassTest(String examId) {
        this.examId= examId;
    }

    /**
     * Sent as exam_id in the subject list request and part of that request's cache key.
     */
    String examId="";
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.spSubjects)
    Spinner spSubjects;
    /**
     * subject_name and subject_id are filled together, so one index names and identifies one
     * subject, and that index is also the spinner position.
     */
    ArrayList<String> subject_name;
    ArrayList<String> subject_id;
    /**
     * Raw mark strings for the selected subject, in server order; replaced on each setDataToGraph
     * call and read by getDemoDataset.
     */
    ArrayList<String> mark;
    /**
     * Chart container, looked up in onActivityCreated rather than bound by ButterKnife.
     */
    LinearLayout layout;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    /**
     * Read before any request starts, since both request URLs and cache keys include it.
     */
    String student_id;




    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        MyFunctions.setActionBarTitleSecondActivity(getActivity(), "Graph Report");
        View view = inflater.inflate(R.layout.graph_class_test, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public static final String TYPE = "type";
    /**
     * mChartView, mRenderer and mDataset are rebuilt together on each successful marks load.
     */
    private GraphicalView mChartView;

    private XYMultipleSeriesRenderer mRenderer;

    private XYMultipleSeriesDataset mDataset;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getView() returns the view made in onCreateView, which already exists by this callback.
        layout = getView().findViewById(R.id.chart);


        student_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "588");
        // Online, the response is also cached for later; offline, only a response cached earlier
        // can be shown, and nothing is shown if there is none.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadSubjectListFromServer();
        } else {
            loadSubjectListFromCache();

        }
        // Selecting a subject, including the first one the spinner picks when it gets its items,
        // loads that subject's marks through onItemSelected.
        spSubjects.setOnItemSelectedListener(this);
    }


    private void loadSubjectListFromCache() {

        // This cache key is built the same way as the server request's URL below, so it matches
        // the stored entry.
        if (AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(R.string.base_url) + "listSubjectsByStudentId.php?student_id=" + student_id+"&exam_id="+examId) != null) {

            // The cache entry holds the raw response bytes, decoded here with the platform default
            // charset.
            String cachedResponse = new String(AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(R.string.base_url) + "listSubjectsByStudentId.php?student_id=" + student_id+"&exam_id="+examId).data);
            try {
                JSONObject cacheObj = new JSONObject(cachedResponse);
                setDataToSpinner(cacheObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    private void loadSubjectListFromServer() {
        loading.setVisibility(View.VISIBLE);
        MyFunctions.sop(getResources().getString(R.string.base_url) + "listSubjectsByStudentId.php?student_id=" + student_id+"&exam_id="+examId);

        // On success the JSON goes to setDataToSpinner; on failure the empty-state text shows an
        // error instead.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "listSubjectsByStudentId.php?student_id=" + student_id+"&exam_id="+examId, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {


                MyFunctions.sop(json.toString());

                tvEmpty.setVisibility(View.GONE);

                setDataToSpinner(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                tvEmpty.setVisibility(View.VISIBLE);
                tvEmpty.setText("Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Volley caches a GET response under its URL, which is the key loadSubjectListFromCache
        // looks up when offline.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);

    }

    /**
     * Expects a boolean success, a string message and, on success, a parameters array of objects
     * with subject_id and subject_name; a missing key throws JSONException and shows the
     * bad-response text.
     */
    private void setDataToSpinner(JSONObject json) {
        // Both lists are replaced rather than appended to, so a reload cannot mix old and new
        // subjects.
        subject_id = new ArrayList<>();
        subject_name = new ArrayList<>();
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                tvEmpty.setVisibility(View.GONE);
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    subject_id.add(obj.getString("subject_id"));
                    subject_name.add(obj.getString("subject_name"));


                }
                // Setting the adapter lets the spinner select its first subject, which reaches
                // onItemSelected; an empty list leaves nothing selected and loads no marks.
                spSubjects.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, subject_name));


            } else {

                tvEmpty.setVisibility(View.VISIBLE);
                // getString returns the text "null" for a JSON null message, which is replaced by
                // a fixed text.
                if (!msg.equals("null")) {
                    tvEmpty.setText(msg);
                } else {
                    tvEmpty.setText("No data from server");
                }

            }
        } catch (JSONException e) {
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText("Bad Response From Server");
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }


    }


    /**
     * Styles mRenderer in place, so it must run after mRenderer is assigned. With pan and zoom off
     * and axes fixed at X 0 to 8 and Y 0 to 21, the chart shows that window whatever the marks
     * are.
     */
    private void setRendererStyling() {
        mRenderer.setApplyBackgroundColor(true);
        mRenderer.setAxisTitleTextSize(26);
        mRenderer.setChartTitleTextSize(26);
        mRenderer.setLabelsTextSize(35);

        mRenderer.setPanEnabled(false, false);
        mRenderer.setZoomEnabled(false, false);
        mRenderer.setMargins(new int[]{20, 30, 15, 0});
        mRenderer.setZoomButtonsVisible(false);
        mRenderer.setPointSize(10);
        mRenderer.setBackgroundColor(Color.TRANSPARENT);
        // Alpha 0 makes the margin area fully transparent, matching the transparent background.
        mRenderer.setMarginsColor(Color.argb(0x00, 0x01, 0x01, 0x01));
        mRenderer.setAxesColor(Color.BLACK);
        mRenderer.setLabelsColor(Color.BLACK);
        mRenderer.setXLabelsColor(Color.BLACK);
        mRenderer.setYLabelsColor(0, Color.BLACK);
        mRenderer.setXLabels(7);
        mRenderer.setYLabels(5);
        mRenderer.setShowGrid(true);
        mRenderer.setInitialRange(new double[]{1, 7}, 1);
        mRenderer.setDisplayValues(true);
        mRenderer.setGridColor(getActivity().getResources().getColor(R.color.caldroid_holo_blue_dark));
        mRenderer.setXAxisMin(0);
        mRenderer.setXAxisMax(8);
        mRenderer.setYAxisMin(0);
        mRenderer.setYAxisMax(21);


    }


    /**
     * Builds one series named after the selected subject, with point i at x = i and y = the i-th
     * mark. For marks "12", "abc" and "18" the points are (0,12), (1,0) and (2,18).
     */
    private XYMultipleSeriesDataset getDemoDataset() {

        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();


        XYSeries firstSeries = new XYSeries(spSubjects.getSelectedItem().toString());

        Double cur_mark;

        // non-numeric marks are plotted as 0
        for (int i = 0; i < mark.size(); i++) {
            cur_mark = 0.0;
            try {
                if (MyFunctions.isNumeric(mark.get(i))) {
                    cur_mark = Double.parseDouble(mark.get(i));
                } else {
                    cur_mark = 0.0;
                }
            } catch (Exception e) {
                // Parsing can still fail after the numeric check, so this path also falls back to
                // 0.
                cur_mark = 0.0;
                e.printStackTrace();
            }


            firstSeries.add(i, cur_mark);
        }

        dataset.addSeries(firstSeries);
        return dataset;
    }

    /**
     * Creates the renderer with a single series renderer to match the dataset's single series;
     * setRendererStyling then sets the remaining options.
     */
    private XYMultipleSeriesRenderer getDemoRenderer() {
        XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
        renderer.setMargins(new int[]{20, 30, 15, 0});
        XYSeriesRenderer seriesRenderer = new XYSeriesRenderer();
        seriesRenderer.setColor(Color.BLUE);
        seriesRenderer.setPointStyle(PointStyle.CIRCLE);
        seriesRenderer.setFillPoints(true);
        seriesRenderer.setShowLegendItem(false);
        renderer.addSeriesRenderer(seriesRenderer);
        renderer.setBackgroundColor(Color.TRANSPARENT);
        renderer.setMarginsColor(Color.argb(0x00, 0x01, 0x01, 0x01));
        return renderer;
    }


    /**
     * Uses the same network-or-cache choice as the subject list, keyed by the subject id at the
     * selected position.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadMarksFromServer();
        } else {
            loadMarksFromCache();
        }


    }

    private void loadMarksFromCache() {
        // The key must match the URL built in loadMarksFromServer, since Volley stores GET
        // responses under their URL.
        if (AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(R.string.base_url) + "getClassTestHistoryByStudentID.php?StudentId=" + student_id + "&SubjectId=" + subject_id.get(spSubjects.getSelectedItemPosition())) != null) {

            String cachedResponse = new String(AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(R.string.base_url) + "getClassTestHistoryByStudentID.php?StudentId=" + student_id + "&SubjectId=" + subject_id.get(spSubjects.getSelectedItemPosition())).data);
            try {
                JSONObject cacheObj = new JSONObject(cachedResponse);

                setDataToGraph(cacheObj);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    private void loadMarksFromServer() {
        loading.setVisibility(View.VISIBLE);
        // Saved so that a late response for an earlier subject can be told apart from one for the
        // current subject.
        final int requestedPosition = spSubjects.getSelectedItemPosition();
        MyFunctions.sop(getResources().getString(R.string.base_url) + "getClassTestHistoryByStudentID.php?StudentId=" + student_id + "&SubjectId=" + subject_id.get(spSubjects.getSelectedItemPosition()));
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "getClassTestHistoryByStudentID.php?StudentId=" + student_id + "&SubjectId=" + subject_id.get(spSubjects.getSelectedItemPosition()), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                // A response for a subject that is no longer selected is dropped, so it cannot
                // overwrite the newer choice's chart; the progress bar is then hidden by the newer
                // request's callback.
                if (requestedPosition != spSubjects.getSelectedItemPosition()) {
                    return;
                }


                MyFunctions.sop(json.toString());

                tvEmpty.setVisibility(View.GONE);

                setDataToGraph(json);


                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                tvEmpty.setVisibility(View.VISIBLE);
                tvEmpty.setText("Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Cached so loadMarksFromCache can show this subject's marks later without a network.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);

    }

    /**
     * On success rebuilds the whole chart from the parameters array, each of whose objects needs a
     * mark; otherwise hides the chart and shows the message.
     */
    private void setDataToGraph(JSONObject json) {
        // A fresh list on each call, so getDemoDataset sees only this response's marks.
        mark = new ArrayList<>();
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                layout.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);

                    mark.add(obj.getString("mark"));

                }

                // Order matters: the dataset reads mark and the spinner, styling needs mRenderer
                // already assigned, and the chart view is made from both.
                mDataset = getDemoDataset();
                mRenderer = getDemoRenderer();
                setRendererStyling();
                mChartView = ChartFactory.getLineChartView(getActivity(), mDataset, mRenderer);
                mRenderer.setSelectableBuffer(100);

                // Removing old views first leaves exactly one chart in layout after each subject
                // change.
                layout.removeAllViews();
                layout.addView(mChartView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
                mChartView.repaint();


            } else {
                // Hiding the chart leaves only the message visible.
                layout.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
                if (!msg.equals("null")) {
                    tvEmpty.setText(msg);
                } else {
                    tvEmpty.setText("No data from server");
                }

            }
        } catch (JSONException e) {
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText("Bad Response From Server");
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
