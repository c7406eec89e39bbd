/*
 * Draws a bar chart of one student's percentage in each class test of a single subject. onCreate
 * reads the student id, subject name and subject id from the intent, sets up the chart with an
 * empty data set, and then calls the class-test API. The response callback turns each test's marks
 * into a whole-number percentage, builds one bar per test and swaps a new data set into the chart.
 * Test names are not used as axis labels; they are joined into a text line shown below the chart.
 */
package com.normenia.student.students_new;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.StudClassTestRequest;
import com.normenia.api.response.ClassTestResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ProgressReportChart extends BaseActivity {


    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sub_tv)
    TextView subTv;
    @BindView(R.id.subject_LL)
    LinearLayout subjectLL;
    @BindView(R.id.img_prbook)
    ImageView imgPrbook;
    @BindView(R.id.chart)
    BarChart chart;

    String subjectName = "";

    /**
     * Placeholder data installed in onCreate so the chart has a data set to configure; the API
     * response replaces it.
     */
    ArrayList<BarEntry> BARENTRY;
    ArrayList<String> BarEntryLabels;
    BarDataSet Bardataset;
    BarData BARDATA;
    @BindView(R.id.txt_xlables)
    TextView txt_xlables;

    String student_id;
    String result;
    List<ClassTestResponse.ParametersBean> classTests;

    /**
     * Whole-number percentages in response order; entry i becomes bar i and matches entry i of
     * testNamesList.
     */
    ArrayList<Integer> percentageList = new ArrayList<Integer>();
    ArrayList<Integer> currentList = new ArrayList<>();

    int highestPercentageValues;

    /**
     * Test names in response order, parallel to percentageList.
     */
    ArrayList<String> testNamesList = new ArrayList<>();

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.loading)
    ProgressBar loading;

    Integer subject_ID;

    final int[] MY_COLORS = {
            Color.rgb(93, 183, 96),//green
            Color.rgb(220, 79, 72),//red
            Color.rgb(11, 170, 228),//blue
            Color.rgb(237, 155, 9)//orange
    };

    int[] colors = {Color.GREEN, Color.YELLOW, Color.GREEN, Color.BLUE, Color.GRAY, Color.BLACK};

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_report_chart_activity);

        ButterKnife.bind(this);

        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, ProgressReportChart.this);


        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Uses the "student_ID" string extra, a different key from the one the list screen reads,
        // and otherwise falls back to the logged-in user id from shared preferences (empty if
        // unset).
        String mngStudentId = getIntent().getStringExtra("student_ID");
        if (mngStudentId != null) {
            student_id = "" + mngStudentId;
        } else {
            student_id = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", ""); // from logged in user
        }

        subjectName = getIntent().getStringExtra("subject_chart");
        // Defaults to 0 when the extra is missing; it is sent to the API as text, for example "0"
        // or "12".
        subject_ID = getIntent().getIntExtra("subject_ID", 0);
        subTv.setText(subjectName);

        result = getIntent().getStringExtra("result");
        Log.d("percentageResult", "" + result);
        Log.d("subjectID", "" + subject_ID);

        // An empty data set is attached before the tests arrive so the chart settings below have
        // data to apply to.
        BARENTRY = new ArrayList<>();
        BarEntryLabels = new ArrayList<String>();
        Bardataset = new BarDataSet(BARENTRY, "");
        BARDATA = new BarData(BarEntryLabels, Bardataset);
        Bardataset.setColors(ColorTemplate.COLORFUL_COLORS);

        chart.setData(BARDATA);

        // Animates the bar heights over 3000 ms when the chart draws.
        chart.animateY(3000);

        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);

        // Value labels are drawn only while no more than 60 entries are visible.
        chart.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);

        chart.setDrawGridBackground(false);


        // Runs once per creation, so the list fields start empty for the request.
        getTests(subject_ID);
    }


    /**
     * API FOR CLASS TESTS
     */
    private void getTests(Integer subject_ID) {
        loading.setVisibility(View.VISIBLE);
        // Same endpoint as the list screen, but with this subject's id, so only tests for this
        // subject are requested.
        MyFunctions.getApi(ProgressReportChart.this).getClassTestsByStudents(new StudClassTestRequest(student_id, "" + subject_ID)).enqueue(new retrofit2.Callback<ClassTestResponse>() {
            @Override
            public void onResponse(Call<ClassTestResponse> call, Response<ClassTestResponse> response) {
                loading.setVisibility(View.GONE);
                ClassTestResponse body = response.body();
                if (body != null) {
                    if (body.isSuccess()) {

                        classTests = body.getParameters();
                        if (classTests != null && classTests.size() > 0) {

                            for (int i = 0; i < classTests.size(); i++) {
                                testNamesList.add(classTests.get(i).getTest_name());
                                // Example: 7 out of 9 marks gives 77.77...%, which intValue
                                // truncates to 77; the fraction is dropped, not rounded.
                                float marksObtained = (classTests.get(i).getMarks_obtained());
                                float maxMarks = (classTests.get(i).getMax_mark());
                                int test_id = classTests.get(i).getTest_id();

                                Double percentage = ((double) marksObtained / maxMarks) * 100;
                                int percentInt = Integer.valueOf(percentage.intValue());

                                HashMap<Integer, Integer> meMap = new HashMap<>();
                                meMap.put(test_id, percentInt);
                                percentageList.add(percentInt);

                                Log.d("percentageList", "" + percentageList);

                            }

                            // Every x value is an empty string, so the axis shows no labels.
                            // BarData still needs one x value for each bar index.
                            int count = testNamesList.size();
                            ArrayList<String> xVals = new ArrayList<>();
                            for (int i = 0; i < count; i++) {
                                xVals.add("");
                            }

                            ArrayList<String> yVals = new ArrayList<String>();

                            // Joins the names with commas and no trailing comma; names "Unit 1"
                            // and "Unit 2" appear as "[Unit 1,Unit 2]".
                            String labels = "";
                            for (int i = 0; i < testNamesList.size(); i++) {
                                yVals.add(testNamesList.get(i));
                                if (i == testNamesList.size() - 1) {
                                    labels = labels + testNamesList.get(i);
                                } else {
                                    labels = labels + testNamesList.get(i) + ",";
                                }
                            }

                            txt_xlables.setText("[" + labels + "]");
                            List<BarEntry> entries = new ArrayList<>();

                            // Each bar's value is the percentage and its x index is its position,
                            // so bar i lines up with test i.
                            for (int i = 0; i < percentageList.size(); i++) {
                                entries.add(new BarEntry(percentageList.get(i), i));
                            }

                            BarDataSet bardataset = new BarDataSet(entries, "");
                            chart.getLegend();

                            bardataset.setColors(ColorTemplate.COLORFUL_COLORS);

                            // A new data set replaces the placeholder, and invalidate then redraws
                            // the chart with it.
                            BarData data = new BarData(xVals, bardataset);

                            Log.d("namelists", "" + testNamesList);
                            Log.d("namexvaluelists", xVals + "");

                            // An empty description string hides the chart's description text.
                            chart.setDescription("");    // Hide the description
                            chart.setData(data);
                            chart.invalidate();

                            Log.d("maxpercentageList", "" + percentageList);

                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            // A successful reply with no tests shows the empty message, and so
                            // does a null body; an unsuccessful reply also shows the server's
                            // message in a toast.
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tvEmpty.setVisibility(View.VISIBLE);
                        MyFunctions.toastShort(ProgressReportChart.this, body.getMessage());
                    }
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ClassTestResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                // On a network or parsing failure only a toast appears, and the chart keeps its
                // empty placeholder data.
                MyFunctions.toastShort(ProgressReportChart.this, t.getMessage());
            }
        });

    }

}
