/*
 * Shows a screen of shortcut panels, three of which open other activities: the knowledge panel,
 * the view-more panel and the istudy panel. Views are bound with ButterKnife when the view is
 * created. Click handlers are attached once the host activity exists, and the bindings are
 * released when the view is destroyed.
 */
package com.normenia.student.students_new.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normenia.student.students_new.IStudyActivity;
import com.normenia.student.students_new.KnowledgeBankActivity;
import com.normenia.student.students_new.library.LibraryDashboard;
import com.davinder.bdpszirkapur.R;

public class SmartClassFrag extends Fragment implements View.OnClickListener{

    @BindView(R.id.books_LL)
    LinearLayout booksLL;
    @BindView(R.id.arrow_IMG)
    ImageView arrowIMG;
    @BindView(R.id.istudy_RL)
    RelativeLayout istudyRL;
    @BindView(R.id.knowledge_LL)
    LinearLayout knowledgeLL;
    @BindView(R.id.viewmore_LL)
    LinearLayout viewmoreLL;
    @BindView(R.id.library_RL)
    RelativeLayout libraryRL;
    @BindView(R.id.career_LL)
    LinearLayout careerLL;
    @BindView(R.id.knowledgecareer_LL)
    RelativeLayout knowledgecareerLL;
    @BindView(R.id.currentaffairs_LL)
    RelativeLayout currentaffairsLL;

    /**
     * Handle returned by ButterKnife.bind, kept so onDestroyView can clear the bound fields. It is
     * set to null afterwards so unbind is never called twice.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.smart_class_fragment,container,false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The knowledge panel gets its own anonymous listener, so the shared onClick switch has no
        // case for it.
        knowledgeLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), KnowledgeBankActivity.class));
            }
        });
        // Looks the istudy panel up through the host activity's view hierarchy rather than through
        // the bound field. The onClick switch below matches it by the same id.
        getActivity().findViewById(R.id.istudy_RL).setOnClickListener(this);
        viewmoreLL.setOnClickListener(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; any id without a case falls through the switch and does nothing.
        switch (view.getId())
        {
            case R.id.viewmore_LL:
                startActivity(new Intent(getActivity(), LibraryDashboard.class));
                break;
            case R.id.istudy_RL:
                startActivity(new Intent(getActivity(), IStudyActivity.class));
                break;
        }
    }
}
