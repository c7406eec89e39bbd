/*
 * Shows the chapters of one study entry in a three-column grid. The data does not come from the
 * network: it comes from the IStudyResponse that IStudyActivity posted as a sticky EventBus event.
 * The Intent's "position" extra picks which entry's chapters to show, and the toolbar title is the
 * "subject" value kept in shared preferences. Back navigation, from the arrow or the system
 * button, finishes the screen.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.IStudyResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.IStudySubjectsAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class IStudyIndividualSubjectListActivity extends BaseActivity {
    @BindView(R.id.recycle_istudy_subject)
    RecyclerView recycle_istudy_subject;
    GridLayoutManager gridLayoutManager;
    IStudySubjectsAdapter iStudySubjectsAdapter;
    @BindView(R.id.txt_toolbar)
    TextView txt_toolbar;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_istudy_individual_subject_list);
        ButterKnife.bind(this);
        gridLayoutManager = new GridLayoutManager(this, 3);
        recycle_istudy_subject.setLayoutManager(gridLayoutManager);
        // Tells the RecyclerView that adapter changes do not alter its own size, which saves a
        // full layout pass on updates.
        recycle_istudy_subject.setHasFixedSize(true);
        txt_toolbar.setText(MyFunctions.getSharedPrefs(this, "subject", ""));

        // Returns null if no IStudyResponse has been posted as a sticky event, in which case
        // the list below stays empty.
        IStudyResponse iStudyResponse = EventBus.getDefault().getStickyEvent(IStudyResponse.class);
        // The position defaults to 0 when the extra is absent. It must be a valid index into the
        // sticky response's parameters list, or get throws IndexOutOfBoundsException.
        int position = getIntent().getIntExtra("position", 0);
        ArrayList<IStudyResponse.ParametersBean.ChaptersBean> chapters = new ArrayList<>();
        if (iStudyResponse != null) {
            chapters.addAll(iStudyResponse.getParameters().get(position).getChapters());
        }
        // The chapters are copied into a fresh list, so the adapter does not hold the sticky
        // response's own list.
        iStudySubjectsAdapter = new IStudySubjectsAdapter(this, chapters);
        recycle_istudy_subject.setAdapter(iStudySubjectsAdapter);
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
