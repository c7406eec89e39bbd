/*
 * Shows one quiz question page as a vertical list of answer options. newInstance packs the page
 * index and the question's parameters into the argument bundle. onAttach keeps the host activity
 * as the QuestionsInterface, and onCreateView inflates the layout and gives the list a linear
 * layout manager. onViewCreated then reads the arguments back to build the QuizOptionsAdapter. The
 * order matters: onAttach runs before onViewCreated, so the adapter receives the interface set
 * there.
 */
package com.normenia.student.students_new;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.normenia.student.students_new.Interfaces.QuestionsInterface;
import com.normenia.student.students_new.Response.ChapterQuestionsResponse;
import com.normenia.student.students_new.students_adapter.QuizOptionsAdapter;
import com.davinder.bdpszirkapur.R;

public class QuizPagerFragment extends Fragment {

    RecyclerView recycle_options;

    QuizOptionsAdapter quizOptionsAdapter;

    QuestionsInterface questionsInterface;

    /**
     * Builds a page fragment whose state lives in the arguments bundle, which the framework
     * restores when it recreates the fragment; page and parameters are read back in onViewCreated.
     */
    public static QuizPagerFragment newInstance(int page, boolean isLast, ChapterQuestionsResponse.ParametersBean parametersBean) {
        Bundle args = new Bundle();
        args.putInt("page", page);
        args.putParcelable("parameters", parametersBean);

        // The isLast key is written only when true; Bundle.getBoolean returns false for an absent
        // key, so a missing key reads the same as false.
        if (isLast)
            args.putBoolean("isLast", true);

        QuizPagerFragment fragment = new QuizPagerFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.quiz_question_fragment, container, false);
        recycle_options = view.findViewById(R.id.recycle_options);
        // The layout manager is set here, before onViewCreated attaches the adapter, so the list
        // can lay out rows as soon as it has data.
        recycle_options.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // A missing page key falls back to 0.
        int pagerPos = getArguments().getInt("page", 0);
        ChapterQuestionsResponse.ParametersBean parametersBean = getArguments().getParcelable("parameters");
        quizOptionsAdapter = new QuizOptionsAdapter(getActivity(),questionsInterface, parametersBean, pagerPos);
        recycle_options.setAdapter(quizOptionsAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement QuestionsInterface; any other context makes this cast throw
        // ClassCastException.
        questionsInterface = (QuestionsInterface) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the page index again only to log it.
        int pagerPos = getArguments().getInt("page", 0);
        Log.d("dssdsdsdsd", "" + pagerPos);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        int pagerPos = getArguments().getInt("page", 0);
    }

}
