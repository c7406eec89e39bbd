/*
 * Shows a chapter's tests as selectable rows and reports the chosen test's details to a
 * TestStartInterface listener. The adapter keeps the index of the highlighted row in
 * mSelectedItem, starting at 0. The constructor reports the first test at once, so the listener's
 * state matches that default highlight. Tapping a row moves the selection, redraws every row so
 * only the new one is green, and reports the tapped test. A tick marks tests whose taken flag is
 * "1".
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.student.students_new.Response.ChapterTestResponse;
import com.normenia.student.students_new.TestStartInterface;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class TestStartAdapter extends RecyclerView.Adapter<TestStartAdapter.TestStartViewholder> {

    Context context;
    List<ChapterTestResponse.ParametersBean> parameters;
    List<ChapterTestResponse.ParametersBean> CompletedTest=new ArrayList<>();
    List<ChapterTestResponse.ParametersBean> RemainingTest=new ArrayList<>();

    TestStartInterface testStartInterface;
    /**
     * Index of the highlighted row; 0 matches the first test that the constructor reports.
     */
    int mSelectedItem = 0;

    public TestStartAdapter(Context context, List<ChapterTestResponse.ParametersBean> parameters,TestStartInterface testStartInterface) {

        this.context=context;
        this.parameters=parameters;
        this.testStartInterface=testStartInterface;
        // With an empty list nothing is reported and there is no row to highlight.
        if(parameters.size()>0){
            testStartInterface.onTestclicked(parameters.get(0).getTest_id(),
                    parameters.get(0).getTime_allowed(),parameters.get(0).getIs_test_taken(),parameters.get(0).getCorrect_answers_percentage(),
                    parameters.get(0).getQuestions_attempted(),parameters.get(0).getAverage_time(),parameters.get(0).getTotal_marks(),
                    parameters.get(0).getTime_taken_in_sec(),parameters.get(0).getTime_bonus_marks());
        }

    }

    @NonNull
    @Override
    public TestStartViewholder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.test_start_item,parent,false);
        return new TestStartViewholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TestStartAdapter.TestStartViewholder testStartViewholder, final int position) {


        testStartViewholder.txt_test.setText(parameters.get(position).getTest_name());
        // Only the exact string "1" shows the tick. Any other value, such as "0", hides it, which
        // also clears a tick left on a recycled holder.
        if(parameters.get(position).getIs_test_taken().equals("1")){
            testStartViewholder.tickImg.setVisibility(View.VISIBLE);
        }else {
            testStartViewholder.tickImg.setVisibility(View.GONE);
        }

        testStartViewholder.lay_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: tapping the third row sets mSelectedItem to 2. notifyDataSetChanged
                // then rebinds every row, so the old selection turns white and row 2 turns green.
                mSelectedItem = position;
                notifyDataSetChanged();
                // The listener gets nine values from the tapped entry, in the same order the
                // constructor uses for the first entry.
                testStartInterface.onTestclicked(parameters.get(position).getTest_id(),
                        parameters.get(position).getTime_allowed(),parameters.get(position).getIs_test_taken(),
                        parameters.get(position).getCorrect_answers_percentage(),
                        parameters.get(position).getQuestions_attempted(),parameters.get(position).getAverage_time(),
                        parameters.get(position).getTotal_marks(),parameters.get(position).getTime_taken_in_sec(),
                        parameters.get(position).getTime_bonus_marks());
            }
        });

        // Both branches set a background, so a recycled holder never keeps the previous row's
        // highlight.
        if (mSelectedItem == position) {
            testStartViewholder.lay_back.setBackground(context.getResources().getDrawable(R.drawable.green_circle_drawable));
        } else {
            testStartViewholder.lay_back.setBackground(context.getResources().getDrawable(R.drawable.circle_white));
        }

        Log.d("checkTestTaken", parameters.get(position).getIs_test_taken());

    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }
    class TestStartViewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_test)
        ImageView img_test;
        @BindView(R.id.txt_test)
        TextView txt_test;
        @BindView(R.id.lay_back)
        RelativeLayout lay_back;
        @BindView(R.id.tick_img)
        ImageView tickImg;

        TestStartViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
