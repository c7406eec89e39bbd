/*
 * Shows one category of a chapter test's answers in a vertical list: correct answers for section
 * 1, wrong ones for section 2 and unanswered ones for section 3. newInstance stores the section
 * number and the whole result in the arguments. onCreateView reads them back, filters the answer
 * details and hands the matches to SmartScoreAdapter.
 */
package com.normenia.student.students_new.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normenia.student.students_new.Response.ChapterTestResultResponse;
import com.normenia.student.students_new.students_adapter.SmartScoreAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class ScoreFragment extends Fragment {
    /**
     * Argument key for the section number that chooses the filter.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    SmartScoreAdapter smartScoreAdapter;
    /**
     * Use this instead of the constructor, so the section number and result survive when the
     * system recreates the fragment.
     */
    public static ScoreFragment newInstance(int sectionNumber, ChapterTestResultResponse chapterTestResultResponse) {
        ScoreFragment fragment = new ScoreFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putParcelable("chapterTestResultResponse", chapterTestResultResponse);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework needs this to re-create the fragment, which then reads its saved arguments.
     */
    public ScoreFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_score, container, false);
        RecyclerView recycle_score = rootView.findViewById(R.id.recycle_score);
        recycle_score.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Present only when the fragment is built through newInstance; no null check follows.
        ChapterTestResultResponse chapterTestResultResponse = getArguments().getParcelable("chapterTestResultResponse");
        ArrayList<ChapterTestResultResponse.ParametersBean.AnswerDetailsBean> allSection = new ArrayList<ChapterTestResultResponse.ParametersBean.AnswerDetailsBean>();
        // Null answer details give an empty list, so every section shows nothing.
        if (chapterTestResultResponse.getParameters().getAnswer_details() != null)
            allSection.addAll(chapterTestResultResponse.getParameters().getAnswer_details());
        int section = getArguments().getInt(ARG_SECTION_NUMBER);
        ArrayList<ChapterTestResultResponse.ParametersBean.AnswerDetailsBean> answerDetailsBeans = new ArrayList<ChapterTestResultResponse.ParametersBean.AnswerDetailsBean>();
        for (int i = 0; i < allSection.size(); i++){
            // Any section number other than 1, 2 or 3 leaves the list empty.
            switch (section){
                case 1:
                    // Example: a correct id of "7" with a selected id of "7" is listed here. A
                    // null selection fails equals and lands in section 3 instead.
                    if (allSection.get(i).getCorrect_answer_id().equals(allSection.get(i).getSelected_answer_id())){
                        answerDetailsBeans.add(allSection.get(i));
                    }
                    break;
                case 2:
                    // Only given answers land here; unanswered ones are listed in section 3.
                    if (!allSection.get(i).getCorrect_answer_id().equals(allSection.get(i).getSelected_answer_id())
                            && allSection.get(i).getSelected_answer_id() != null && !allSection.get(i).getSelected_answer_id().equals("")){
                        answerDetailsBeans.add(allSection.get(i));
                    }
                    break;
                case 3:
                    // Null and empty selections both count as unanswered.
                    if (allSection.get(i).getSelected_answer_id() == null || allSection.get(i).getSelected_answer_id().equals("")){
                        answerDetailsBeans.add(allSection.get(i));
                    }
                    break;
                default:
            }

        }

        // The adapter receives only the filtered answers, in their original order.
        smartScoreAdapter = new SmartScoreAdapter(answerDetailsBeans);
        recycle_score.setAdapter(smartScoreAdapter);
        return rootView;
    }
}
