/*
 * Reads the sticky chapter payload without removing it, so other chapter screens can still read it
 * afterwards. It shows the payload's presentation entries in a vertical list.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.AllChapterTutorialResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.IStudyNotesAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists the chapter's notes (the presentation files of the sticky AllChapterTutorialResponse.ParametersBean
 * posted by IStudySubjectChaptersActivity) under the subject name; a row opens its PDF.
 */
public class IStudySubjectNotesActivity extends BaseActivity {
    @BindView(R.id.recycle_notes)
    RecyclerView recycle_notes;
    @BindView(R.id.txt_sub_title)
    TextView txt_sub_title;
    @BindView(R.id.loader)
    ProgressBar loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_istudy_subject_notes);
        ButterKnife.bind(this);
        // The heading comes from pref "subject" and is blank if unset.
        txt_sub_title.setText(MyFunctions.getSharedPrefs(this, "subject", ""));
        recycle_notes.setLayoutManager(new LinearLayoutManager(this));

        ArrayList<AllChapterTutorialResponse.ParametersBean.PresentationBean> notes = new ArrayList<>();
        AllChapterTutorialResponse.ParametersBean bean = EventBus.getDefault().getStickyEvent(AllChapterTutorialResponse.ParametersBean.class);
        // No sticky payload, or a null presentation list, leaves notes empty.
        if (bean != null && bean.getPresentation() != null) {
            notes.addAll(bean.getPresentation());
        }
        // An empty list still gets an adapter, so the screen shows an empty list alongside the
        // toast.
        if (notes.isEmpty()) {
            MyFunctions.toastShort(this, "No notes found");
        }
        recycle_notes.setAdapter(new IStudyNotesAdapter(this, notes));
        // Nothing is fetched here, so the loader is hidden as soon as the list is set.
        loader.setVisibility(View.GONE);
    }
}
