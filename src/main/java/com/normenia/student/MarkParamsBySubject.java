/*
 * Shows one student's marks for one subject of one exam, split into parts, followed by a total row
 * and a grade row. onActivityCreated reads the exam, subject and student from shared preferences,
 * where the stored user type decides which preference supplies the student, and then posts them to
 * getExamSplitMarkDetails.php or reads a cached response. parseJson splits the comma-separated
 * fields of the response into TitleData rows, sums marks and maximum marks, and hands the rows to
 * ExamPrametersAdapter under a header view.
 */
package com.normenia.student;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.ExamPrametersAdapter;
import com.normenia.data.TitleData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarkParamsBySubject extends Fragment {
    String student_id;
    String exam_id;

    String subject_id;
    /**
     * Created anew on each successful parse, over that parse's titles list.
     */
    ExamPrametersAdapter adapter;
    ArrayList<TitleData> titles;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvHeading)
    TextView tvHeading;
    @BindView(R.id.lvMarks)
    ListView lvMarks;
    /**
     * Set before any load, since both the POST URL and the cache lookup use it.
     */
    String relativeUrl;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.list_mark_params, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        exam_id = MyFunctions.getSharedPrefs(getActivity(), "selected_exam_id", "");
        subject_id = MyFunctions.getSharedPrefs(getActivity(), "selectedSubjectId", "");
        // User type "4" takes the student id from from_user_id; any other type uses
        // selected_student_id.
        if (MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "2").equals("4")) {
            student_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");

        } else {
            student_id = MyFunctions.getSharedPrefs(getActivity(), "selected_student_id", "");
            tvHeading.setText("Mark List of " + MyFunctions.getSharedPrefs(getActivity(), "selected_student_name", ""));
        }


        relativeUrl ="getExamSplitMarkDetails.php";


        tvHeading.setText("Marks for " + MyFunctions.getSharedPrefs(getActivity(), "selectedSubjectname", ""));


        // Online, the POST is sent and its response cached; offline, a response is shown only if
        // the cache has an entry under relativeUrl.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadMarksFromServer();
        } else {
            loadMarksFromCache();

        }
    }


    /**
     * Reads the cache entry stored under relativeUrl and parses it exactly as a server response.
     */
    private void loadMarksFromCache() {
        if (AppController.getInstance().getRequestQueue().getCache().get(relativeUrl) != null) {

            String cachedResponse = new String(AppController.getInstance().getRequestQueue().getCache().get(relativeUrl).data);
            try {
                JSONObject cacheObj = new JSONObject(cachedResponse);
                parseJson(cacheObj);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Expects success, message and a parameters array whose objects have exam_splitup_title_id,
     * title, mark, max_mark and grade; a missing key throws JSONException and shows the
     * bad-response text.
     */
    private void parseJson(JSONObject json) {

        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {

                JSONArray opParams = json.getJSONArray("parameters");
                titles = new ArrayList<>();
                String exam_splitup_title_id = "";
                String title = "";
                String mark = "";
                String max_mark = "";
                String grade = "";
                // only the last row is kept; its fields hold comma-separated values
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);

                    exam_splitup_title_id = obj.getString("exam_splitup_title_id");
                    title = obj.getString("title");

                    // A JSON null mark or max mark reads back as the text "null" and becomes "0".
                    if (obj.getString("mark").equals("null")) {
                        mark = "0";
                    } else {
                        mark = obj.getString("mark");
                    }
                    if (obj.getString("max_mark").equals("null")) {
                        max_mark = "0";
                    } else {
                        max_mark = obj.getString("max_mark");
                    }

                    grade = obj.getString("grade");


                }

                // The split arrays are read by the index of exams_array; a missing mark or max mark
                // part counts as "0".
                String exams_array[] = exam_splitup_title_id.split(",");

                String tiles_array[] = title.split(",");

                String mark_array[] = mark.split(",");

                String max_mark_array[] = max_mark.split(",");

                // Example: ids "11,12,13", titles "Theory,Practical,Viva", marks "40,20" and max
                // marks "60,25,15" give rows 40/60, 20/25 and 0/15, so total becomes 60.0 and
                // max_total 100.0.
                float total=0,max_total=0;

                // An empty parameters array still yields one blank row, because "".split(",")
                // returns one empty string.
                for (int i = 0; i < exams_array.length; i++) {
                    TitleData data = new TitleData();


                    String splitMark = i < mark_array.length ? mark_array[i] : "0";
                    String splitMaxMark = i < max_mark_array.length ? max_mark_array[i] : "0";
                    data.setMark(splitMark);
                    data.setTitle(tiles_array[i]);
                    data.setTitle_id(exams_array[i]);
                    data.setMax_marks(splitMaxMark);
                    // Only parts that MyFunctions.isNumeric accepts are added to the sums; the
                    // other parts still appear as rows.
                    if(MyFunctions.isNumeric(splitMark))
                     total+= Float.parseFloat(splitMark);

                    if(MyFunctions.isNumeric(splitMaxMark))
                     max_total+= Float.parseFloat(splitMaxMark);
                    titles.add(data);
                }





                // Concatenating a float gives text such as "60.0". The total and grade rows carry
                // ids -1 and -2 instead of a split id.
                TitleData data = new TitleData();
                data.setMark(total+"");
                data.setMax_marks(max_total+"");
                data.setTitle("Total Marks");
                data.setTitle_id("-1");
                titles.add(data);

                data = new TitleData();
                // The grade comes from the last row read, like the split fields, and its max mark
                // is left empty.
                data.setMark(grade);
                data.setMax_marks("");
                data.setTitle("Grade");
                data.setTitle_id("-2");
                titles.add(data);


                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View headerView = inflater.inflate(R.layout.header_marks_by_param, null, false);
                // The header cannot be selected, and it is added before setAdapter, because older
                // ListView versions accept headers only before an adapter is set.
                lvMarks.addHeaderView(headerView, null, false);

                tvEmpty.setVisibility(View.GONE);
                adapter = new ExamPrametersAdapter(getActivity(), titles);
                lvMarks.setAdapter(adapter);

            } else {

                tvEmpty.setVisibility(View.VISIBLE);
                if (!msg.equals("null")) {
                    tvEmpty.setText(msg);
                } else {
                    tvEmpty.setText("No data from server");
                }

            }
        } catch (JSONException e) {
            // Like the other paths, this one makes tvEmpty visible.
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText("Bad Response From Server");
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }


    }


    /**
     * Sends subject_id, exam_id and student_id as POST parameters to base_url followed by
     * relativeUrl.
     */
    private void loadMarksFromServer() {
        loading.setVisibility(View.VISIBLE);

        Map<String, String> params = new HashMap<String, String>();
        params.put("subject_id", subject_id);
        params.put("exam_id", exam_id);
        params.put("student_id", student_id);


        MyFunctions.sop(params.toString());
        MyFunctions.sop(getResources().getString(R.string.base_url) + relativeUrl);

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + relativeUrl, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {


                MyFunctions.sop(json.toString());

                // Hidden first so a successful parse leaves no stale error text; parseJson shows
                // it again on failure.
                tvEmpty.setVisibility(View.GONE);


                parseJson(json);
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
        // Cached so a later offline load can read this response.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }


}
