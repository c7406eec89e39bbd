/*
 * Fragment that inflates the date_wise_video_fragment layout and binds an expandable list, an
 * empty-state text and a progress bar from it; onCreateView does nothing more.
 */
package com.normenia.OnlineClassVideos.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.student.students_new.students_adapter.ExpNewSubHomeWorkAdapter;
import com.payu.payuui.R;

public class onLineSubjectwiseFragment extends Fragment {
    @BindView(com.davinder.bdpszirkapur.R.id.rlHomeworks)
    ExpandableListView rlHomeworks;
    @BindView(com.davinder.bdpszirkapur.R.id.tvEmpty)
    TextView tvEmpty;
    /**
     * This id resolves through the imported payu UI R class, while the other two use the app's R
     * class named in full; the binding class looks it up the same way.
     */
    @BindView(R.id.loading)
    ProgressBar loading;
    ExpNewSubHomeWorkAdapter adapter;
    String subjectwise = "";
    String sectionIdHomework = "";
    String todaysDate;
    String student_id = "";
    String is_student = "1";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(com.davinder.bdpszirkapur.R.layout.date_wise_video_fragment, container, false);
        ButterKnife.bind(this, v);


        return v;
    }

}
