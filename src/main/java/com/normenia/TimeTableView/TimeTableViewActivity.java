/*
 * Shows a timetable grid for either a student or a staff member. onCreate reads both timetable
 * responses from the default EventBus as sticky events, then uses the "from" intent extra
 * ("student" or "staff") to pick which one to draw. If the extra is missing, has another value, or
 * the chosen response was never posted, the table stays empty. Drawing always adds the header row
 * first and then one row per day, so the period times sit above the subjects. Every cell is a
 * TextView built by getTextView with the same size and padding, which keeps the columns aligned.
 */
package com.normenia.TimeTableView;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.StaffTimeTableResponse;
import com.normenia.api.response.StudentTimeTableResponse;
import com.normenia.global.BaseActivity;
import com.davinder.bdpszirkapur.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TimeTableViewActivity extends BaseActivity {

    /**
     * Set only when the intent carries a "from" extra; compared against "student" and "staff".
     */
    String from;
    /**
     * Filled by ButterKnife.bind in onCreate, so it can only be used after that call.
     */
    @BindView(R.id.table_layout)
    TableLayout table_layout;
    /**
     * Null unless a StaffTimeTableResponse was posted as a sticky event before this activity
     * started.
     */
    StaffTimeTableResponse staffTimeTableResponse;
    /**
     * Null unless a StudentTimeTableResponse was posted as a sticky event before this activity
     * started.
     */
    StudentTimeTableResponse studentTimeTableResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table_view);
        // Must follow setContentView, because binding looks up table_layout in the layout that was
        // just inflated.
        ButterKnife.bind(this);
        // getStickyEvent returns the most recent sticky event of that type, or null, and leaves it
        // on the bus.
        staffTimeTableResponse = EventBus.getDefault().getStickyEvent(StaffTimeTableResponse.class);
        studentTimeTableResponse = EventBus.getDefault().getStickyEvent(StudentTimeTableResponse.class);
        // With no extra, nothing is added and the screen shows an empty table.
        if (getIntent().getStringExtra("from") != null) {
            from = getIntent().getStringExtra("from");
            if (from.equals("student")) {
                if(studentTimeTableResponse!=null) {
                    addStudentHeaders(studentTimeTableResponse.getParameters());
                    addStudentDay(studentTimeTableResponse.getParameters());
                }
            } else if(from.equals("staff")){
                if(staffTimeTableResponse!=null){
                    addHeaders(staffTimeTableResponse.getParameters());
                    addDay(staffTimeTableResponse.getParameters());
                }
            }
        }
    }

    @NonNull
    private TableRow.LayoutParams getLayoutParams() {
        // Every cell is 300 pixels wide. The 2-pixel left and bottom margins leave thin gaps
        // between neighbouring cells.
        TableRow.LayoutParams rowParams = new TableRow.LayoutParams(300, ViewGroup.LayoutParams.MATCH_PARENT);
        rowParams.setMargins(2, 0, 0, 2);
        return rowParams;
    }

    @NonNull
    private TableLayout.LayoutParams getTblLayoutParams() {
        // Rows span the table's width and are only as tall as their cells.
        return new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
    }


    /**
     * All callers pass 0 as the id, so cells cannot be told apart by id. typeface is a style
     * constant such as Typeface.BOLD. The title is upper-cased, so it must not be null.
     */
    private TextView getTextView(int id, String title, int color, int typeface, int bgColor) {
        TextView tv = new TextView(this);
        tv.setId(id);
        tv.setText(title.toUpperCase());
        tv.setTextColor(color);
        tv.setTextSize(12);
        tv.setPadding(40, 40, 40, 40);
        tv.setTypeface(Typeface.DEFAULT, typeface);
        tv.setBackgroundColor(bgColor);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setLayoutParams(getLayoutParams());
        return tv;
    }

    public void addHeaders(List<StaffTimeTableResponse.ParametersBean> parameters) {
        TableRow tr = new TableRow(this);
        tr.setLayoutParams(getLayoutParams());
        tr.addView(getTextView(0, "Timings", Color.GREEN, Typeface.BOLD, Color.WHITE));
        // The column headings come from the first day's periods only. For an empty list the row
        // holds just the "Timings" cell.
        if (parameters.size()>0) {
            for (StaffTimeTableResponse.ParametersBean.PeriodsBean periodsBean : parameters.get(0).getPeriods()) {
                tr.addView(getTextView(0, periodsBean.getStart_time()+" - "+periodsBean.getEnd_time(), Color.BLACK, Typeface.BOLD, Color.WHITE));
            }
        }
        table_layout.addView(tr, getTblLayoutParams());
    }
    public void addStudentHeaders(List<StudentTimeTableResponse.Parameter> parameters) {
        TableRow tr = new TableRow(this);
        tr.setLayoutParams(getLayoutParams());
        tr.addView(getTextView(0, "Timings", Color.GREEN, Typeface.BOLD, Color.WHITE));
        if (parameters.size()>0) {
            // Same header logic as addHeaders, but uses the student response's getter names.
            for (StudentTimeTableResponse.Period periodsBean : parameters.get(0).getPeriods()) {
                tr.addView(getTextView(0, periodsBean.getStartTime()+" - "+periodsBean.getEndTime(), Color.BLACK, Typeface.BOLD, Color.WHITE));
            }
        }
        table_layout.addView(tr, getTblLayoutParams());
    }

    public void addDay(List<StaffTimeTableResponse.ParametersBean> parameters) {
        // One row per day: the day name comes first, then one subject per period. Cells line up
        // with the header by position, so each day's periods must be in the same order as the
        // first day's.
        for (StaffTimeTableResponse.ParametersBean parametersBean : parameters) {
            TableRow tr = new TableRow(this);
            tr.setLayoutParams(getLayoutParams());
            tr.addView(getTextView(0, parametersBean.getDay_name(), Color.BLACK, Typeface.BOLD, Color.WHITE));
            for (StaffTimeTableResponse.ParametersBean.PeriodsBean periodsBean : parametersBean.getPeriods()) {
                tr.addView(getTextView(0, periodsBean.getSubject_name(), Color.RED, Typeface.BOLD, Color.WHITE));
            }
            table_layout.addView(tr, getTblLayoutParams());
        }
    }

    /**
     * Student counterpart of addDay, with the same row layout and the same column alignment by
     * position.
     */
    public void addStudentDay(List<StudentTimeTableResponse.Parameter> parameters) {
        for (StudentTimeTableResponse.Parameter parametersBean : parameters) {
            TableRow tr = new TableRow(this);
            tr.setLayoutParams(getLayoutParams());
            tr.addView(getTextView(0, parametersBean.getDayName(), Color.BLACK, Typeface.BOLD, Color.WHITE));
            for (StudentTimeTableResponse.Period periodsBean : parametersBean.getPeriods()) {
                tr.addView(getTextView(0, periodsBean.getSubjectName(), Color.RED, Typeface.BOLD, Color.WHITE));
            }
            table_layout.addView(tr, getTblLayoutParams());
        }
    }

    /**
     * Only calls through to the superclass.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
