/*
 * Renders one card per question in a RecyclerView. Each card adapts to the signed-in user's login
 * type, read from shared preferences, and to whether the question already has an answer. Each bind
 * fills the texts and loads the poster's photo as a circular bitmap. It also attaches click
 * handlers that either call back into AskQuestionsFragment (to view an attachment or remove a
 * question) or open AskQuestionAndAnswerActvity to answer. The chapter, part, class, date, subject
 * and topic strings are fixed for the whole adapter and go along with every answer request.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.OnlineClassVideos.AskQuestionAndAnswerActvity;
import com.normenia.OnlineClassVideos.Fragment.AskQuestionsFragment;
import com.normenia.api.response.GetQuestionsResponse;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.List;

public class AskQuetionAdapter extends RecyclerView.Adapter<AskQuetionAdapter.ViewHolder> {
    FragmentActivity activity;
    List<GetQuestionsResponse.ParametersBean> parameters;
    String LoginType,chapter_name,part,classes,postedDate,subject,topic;

    /**
     * The list is kept as given and read on every bind and count, so its owner must call a notify
     * method after changing it; the six context strings are the same for every row.
     */
    public AskQuetionAdapter(FragmentActivity activity, List<GetQuestionsResponse.ParametersBean> parameters, String chapter_name, String part, String classes, String postedDate, String subject, String topic) {
        this.activity = activity;
        this.parameters = parameters;
        this.chapter_name = chapter_name;
        this.part = part;
        this.classes = classes;
        this.postedDate = postedDate;
        this.subject = subject;
        this.topic = topic;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ask_question_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final GetQuestionsResponse.ParametersBean parametersBean=parameters.get(position);
        // The login type is read fresh on each bind and falls back to "4" when none is stored, so
        // a changed preference shows on the next bind.
        LoginType = MyFunctions.getSharedPrefs(activity, "loginType", "4");
        // Visibility is set in every branch because RecyclerView reuses holders, and a branch that
        // left it alone would keep the previous row's state. Only "3" shows the staff
        // answer/remove panel; "4" and any other value hide it.
        if (LoginType.equals("4")){
            holder.StaffAnswerRemoveLL.setVisibility(View.GONE);

        }else if (LoginType.equals("3")){
            holder.StaffAnswerRemoveLL.setVisibility(View.VISIBLE);
        }else {
            holder.StaffAnswerRemoveLL.setVisibility(View.GONE);

        }
        // Only the exact string "1" shows the attachment link; any other value hides it.
        if(parametersBean.getIs_attchment_available().equals("1")){
            holder.AttachmentLL.setVisibility(View.VISIBLE);
        }else{
            holder.AttachmentLL.setVisibility(View.GONE);
        }
        // The listener is attached even when the link is hidden. It is replaced on each bind, so
        // the captured bean always matches the row now shown.
        holder.AttachmentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AskQuestionsFragment.getInstance().viewAttachment(parametersBean.getAns_id());
            }
        });
        holder.AnswerNowLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // question_id is converted with String.valueOf so the receiving screen can
                    // read it as a string extra.
                    activity.startActivity(new Intent(activity, AskQuestionAndAnswerActvity.class)
                            .putExtra("type", "answer")
                            .putExtra("question",parametersBean.getQuestion())
                            .putExtra("ChapterName",chapter_name)
                            .putExtra("part",part)
                            .putExtra("class",classes)
                            .putExtra("postedDate",postedDate)
                            .putExtra("subject",subject)
                            .putExtra("topic",topic)
                            .putExtra("question_id",String.valueOf(parametersBean.getQuestion_id())));
            }
        });
        holder.PostedDateTv.setText(MyFunctions.dateFormatterConvert(parametersBean.getCreated_date()));

        // Because this runs after the login-type check, an answered question hides the staff panel
        // even for login type "3". The panel therefore appears only on unanswered questions for
        // that type.
        if (parametersBean.getAnswer()!=null){
            holder.QuestionNotAnsweredTv.setText(parametersBean.getAnswer());
            holder.StaffAnswerRemoveLL.setVisibility(View.GONE);
        }else{
            holder.QuestionNotAnsweredTv.setText("Not yet Answered");
        }
        holder.QuestionTv.setText(parametersBean.getQuestion());
        // For example, standard "5" and section "A" show as "5 - A".
        holder.ClassTv.setText(parametersBean.getStandard_description()+" - "+parametersBean.getSection_description() );
        holder.PostedUserName.setText(parametersBean.getFirst_name());

        holder.RemoveQuestionLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AskQuestionsFragment.getInstance().RemoveQuestions(parametersBean.getQuestion_id());
            }
        });
        // Glide decodes the image path as a bitmap, center-crops it and shows the placeholder
        // until it arrives. The custom target then wraps the bitmap so it is drawn as a circle
        // instead of being set directly.
        Glide.with(activity)
                .load(parametersBean.getImage_path())
                .asBitmap().centerCrop()
                .placeholder(R.drawable.boypic)
                .into(new BitmapImageViewTarget(holder.PostedUserImg) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.PostedUserImg.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    /**
     * Looks up each child view once per inflated item, so binds avoid repeated findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView PostedUserImg;
        LinearLayout StaffAnswerRemoveLL,AttachmentLL,RemoveQuestionLL,AnswerNowLL;
        TextView PostedDateTv,QuestionTv,PostedUserName,ClassTv;
        ReadMoreTextView QuestionNotAnsweredTv;
        public ViewHolder(View itemView) {
            super(itemView);
            PostedUserImg=itemView.findViewById(R.id.PostedUserImg);
            StaffAnswerRemoveLL=itemView.findViewById(R.id.StaffAnswerRemoveLL);
            AttachmentLL=itemView.findViewById(R.id.AttachmentLL);
            RemoveQuestionLL=itemView.findViewById(R.id.RemoveQuestionLL);
            AnswerNowLL=itemView.findViewById(R.id.AnswerNowLL);
            PostedDateTv=itemView.findViewById(R.id.PostedDateTv);
            QuestionTv=itemView.findViewById(R.id.QuestionTv);
            QuestionNotAnsweredTv=itemView.findViewById(R.id.QuestionNotAnsweredTv);
            PostedUserName=itemView.findViewById(R.id.PostedUserName);
            ClassTv=itemView.findViewById(R.id.ClassTv);
        }
    }
}
