package com.normenia.student.students_new.fragments;

import android.net.Uri;
import android.support.v4.app.Fragment;

/**
 * A page of the ranking screen; its host (RankingActivity) implements OnFragmentInteractionListener.
 */
public class RankFragment extends Fragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
