/*
 * Shows a bottom sheet where the user picks whether to search by title or by author, and
 * optionally a letter, then hands both to the hosting activity through LibraryActions. Taps on the
 * title/author pair restyle the two views and set searchType. Taps in the seven-column letter grid
 * come back through the filterAction callback and set selectedLetter. Nothing is sent until the
 * apply text or the filter icon is tapped; then the current pair is passed on.
 */
package com.normenia.student.students_new.library.Filter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.student.students_new.library.LibraryBooksActivity;
import com.davinder.bdpszirkapur.R;

public class FilterBottomFragment extends BottomSheetDialogFragment {
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_author)
    TextView txt_author;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Last tapped grid position; 0 matches the initial selectedLetter, which holds no letter.
     */
    int selectedLetterPosition = 0;
    FilterListAdapter filterListAdapter;
    LibraryActions libraryActions;
    /**
     * The twenty-six letters are shared with the adapter; a grid position p maps to letters[p -
     * 1].
     */
    String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    String selectedLetter = "";
    /**
     * Starts as "title", so applying without touching the toggle searches by title.
     */
    String searchType = "title";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is built, or the custom bottom-sheet theme
        // does not apply.
        setStyle(STYLE_NORMAL,R.style.CustomBottomSheetDialogTheme);

    }



    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.library_filter_fragment,container);
        // Clears the window background so that only what the inflated layout draws shows behind
        // the sheet.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be LibraryBooksActivity; attaching to any other activity makes this cast
        // throw ClassCastException.
        libraryActions = (LibraryBooksActivity) context;
    }

    /**
     * One handler serves four views; the apply text and the filter icon share a branch, so both
     * send the current searchType and selectedLetter.
     */
    @OnClick({R.id.txt_title, R.id.txt_author, R.id.img_filter,R.id.txt_apply})
    void clicks(View view) {
        switch (view.getId()) {
            case R.id.txt_title:

                txt_title.setBackground(getResources().getDrawable(R.drawable.round_rect_blue));
                txt_author.setBackground(getResources().getDrawable(R.drawable.hollow_round_rect));
                txt_title.setTextColor(getResources().getColor(R.color.white));
                txt_author.setTextColor(getResources().getColor(R.color.fees_blue));
                searchType = "title";
                break;
            case R.id.txt_author:
                txt_title.setBackground(getResources().getDrawable(R.drawable.hollow_round_rect));
                txt_author.setBackground(getResources().getDrawable(R.drawable.round_rect_blue));
                txt_title.setTextColor(getResources().getColor(R.color.fees_blue));
                txt_author.setTextColor(getResources().getColor(R.color.white));
                searchType = "author";
                break;
            case R.id.txt_apply:
            case R.id.img_filter:
                libraryActions.onLetterSelected(searchType,selectedLetter);
                break;
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Seven columns, so the letter cells wrap into rows of seven.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(),7));

        filterListAdapter = new FilterListAdapter(new filterAction() {
            @Override
            public void onClicked(int position) {
                // Stores the tap and rebinds every cell, then maps the position to a letter; for
                // example, position 3 becomes letters[2], which is "C".
                selectedLetterPosition = position;
                filterListAdapter.notifyDataSetChanged();
                // position 0 means "no letter"; letters start at position 1
                if (position == 0) {
                    selectedLetter = "";
                } else {
                    selectedLetter = letters[position - 1];
                }

            }
        }, this,letters);
        recyclerview.setAdapter(filterListAdapter);
    }

    /**
     * The adapter uses this callback to report a tapped cell position back to the fragment.
     */
    interface filterAction {
        void onClicked(int position);
    }
}
