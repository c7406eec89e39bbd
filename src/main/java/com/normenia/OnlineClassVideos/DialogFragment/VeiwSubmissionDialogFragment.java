/*
 * Shows a dialog with a title, alert text and a vertical list, closed by tapping its cancel icon,
 * which dismisses the fragment.
 */
package com.normenia.OnlineClassVideos.DialogFragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.davinder.bdpszirkapur.R;

public class VeiwSubmissionDialogFragment extends DialogFragment {

    RecyclerView resultRv;
    ImageView cancel_img;
    TextView TitleTv,AlertTv;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With this two-argument inflate, a non-null container receives the inflated layout and is
        // returned instead, so the lookups below still find the views inside it.
        View view = inflater.inflate(R.layout.dialog_view_submission,container);

        resultRv=view.findViewById(R.id.resultRv);
        cancel_img=view.findViewById(R.id.cancel_img);
        TitleTv=view.findViewById(R.id.TitleTv);
        AlertTv=view.findViewById(R.id.AlertTv);

        cancel_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Gives the list a vertical linear layout; no adapter is set in this method.
        resultRv.setLayoutManager(new LinearLayoutManager(getActivity()));


        return view;
    }
}
