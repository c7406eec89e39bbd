/*
 * Screen that shows a progress-report entry: a set of header views plus a vertical RecyclerView
 * list. onCreate inflates the layout, binds the annotated fields to it, and then gives the list
 * its layout manager and adapter. No field is filled with data here; only the RecyclerView is
 * configured.
 */
package com.normenia.staff.staff_new;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.staff.staff_new.Adapter.StaffProgressReportEntryAdapter;
import com.davinder.bdpszirkapur.R;

public class StaffProgressReportEntryActivity extends BaseActivity {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.class_tv)
    TextView classTv;
    @BindView(R.id.subjectName_tv)
    TextView subjectNameTv;
    @BindView(R.id.testpaper_img)
    ImageView testpaperImg;
    @BindView(R.id.testDay_TV)
    TextView testDayTV;
    @BindView(R.id.testDate_tv)
    TextView testDateTv;
    @BindView(R.id.covered)
    TextView covered;
    @BindView(R.id.topic_tv)
    TextView topicTv;
    @BindView(R.id.marks_tv)
    TextView marksTv;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.marksDate_TV)
    TextView marksDateTV;
    @BindView(R.id.markUnpuched_LL)
    LinearLayout markUnpuchedLL;
    @BindView(R.id.marksAvailable_LL)
    LinearLayout marksAvailableLL;
    @BindView(R.id.testnotConducted_LL)
    LinearLayout testnotConductedLL;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up each @BindView
        // ID in the content view. Any missing ID throws.
        setContentView(R.layout.staff_progressreport_entry_activity);

        ButterKnife.bind(this);

        // A RecyclerView shows no rows until it has a LayoutManager. This one stacks items
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives only the activity as a Context. Whatever rows it shows come from
        // the adapter itself, not from this screen.
        recyclerView.setAdapter(new StaffProgressReportEntryAdapter(this));
    }



}
