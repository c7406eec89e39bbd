/*
 * Lists the answer options of one quiz question and keeps exactly one of them marked as selected.
 * Each row shows the option's HTML description. It is styled green with white text when its
 * is_selected flag is set, and outlined with black text otherwise. A tap reports questionNo and
 * the tapped position to the QuestionsInterface, sets the question's answerSelected flag, updates
 * every option's flag, and then rebinds all rows so the colours match the shared ParametersBean.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.student.students_new.Interfaces.QuestionsInterface;
import com.normenia.student.students_new.Response.ChapterQuestionsResponse;
import com.davinder.bdpszirkapur.R;

public class QuizOptionsAdapter extends RecyclerView.Adapter<QuizOptionsAdapter.OptionsViewHolder> {

    Context context;
    QuestionsInterface questionsInterface;
    /**
     * Shared with the caller. Selection flags are written into its answer list, so any other
     * holder of the same bean sees the choice.
     */
    ChapterQuestionsResponse.ParametersBean parametersBean;
    /**
     * Passed back unchanged with each selection so the receiver knows which question the tap came
     * from.
     */
    int questionNo;

    public QuizOptionsAdapter(Context context, QuestionsInterface questionsInterface, ChapterQuestionsResponse.ParametersBean parametersBean, int questionNo) {
        this.context = context;
        this.questionsInterface = questionsInterface;
        this.parametersBean = parametersBean;
        this.questionNo = questionNo;
    }

    @Override
    public OptionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_options_item,parent,false);
        return new OptionsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OptionsViewHolder holder, int position) {

        holder.txt_option.setText(Html.fromHtml(parametersBean.getAnswer().get(position).getDescription()));

        // Each branch sets both the background and the text colour, so a recycled row never keeps
        // the previous option's look.
        if(parametersBean.getAnswer().get(position).getIs_selected()){
            holder.lay_ans.setBackground(context.getResources().getDrawable(R.drawable.hollow_round_rect_green));
            holder.txt_option.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            holder.lay_ans.setBackground(context.getResources().getDrawable(R.drawable.hollow_round_rect));
            holder.txt_option.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        // The row count equals the number of options; for example, four answers give four rows.
        return parametersBean.getAnswer().size();
    }

    class OptionsViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txt_option)
        TextView txt_option;
        @BindView(R.id.lay_ans)
        LinearLayout lay_ans;

        public OptionsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.lay_ans)
        public void onAnsClick(){
            // The interface is called before the flags change, so at that moment the bean still
            // holds the previous selection.
            questionsInterface.onSelectAnswer(questionNo,getAdapterPosition());

            parametersBean.setAnswerSelected(true);

            // Walks all options so the tapped one becomes true and the rest false; tapping
            // position 2 of four leaves false, false, true, false.
            for(int i=0;i<parametersBean.getAnswer().size();i++){
                if(i==getAdapterPosition()){
                    parametersBean.getAnswer().get(i).setIs_selected(true);
                }else{
                    parametersBean.getAnswer().get(i).setIs_selected(false);
                }
            }
            // Rebinds every row, because the previously selected row also needs its colours reset.
            notifyDataSetChanged();
        }

    }
}
