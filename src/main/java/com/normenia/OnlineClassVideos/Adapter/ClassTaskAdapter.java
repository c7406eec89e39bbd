/*
 * Binds each class task record into a card in a RecyclerView list. Which parts of the card show
 * depends on the record's type (Assignment, Instruction, Study Material, or an Online Test of kind
 * mcq or Subjective) and on the login type read from shared preferences. Student logins ("4") see
 * their submission state, marks and remarks, and their submit taps go to ClassTasksFragment's
 * DueDate with a type string. Other logins tap through to
 * AssignmentAndSubjectiveStudentListActivity, which gets the constructor's chapter, class, subject
 * and id values as intent extras. Every row also gets nested option and result lists, an
 * attachment tap, and the poster's name, date and circular photo.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.OnlineClassVideos.AssignmentAndSubjectiveStudentListActivity;
import com.normenia.OnlineClassVideos.Fragment.ClassTasksFragment;
import com.normenia.api.response.GetClassTaskResponse;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the context values given at construction and reuses them for every row, both in the
 * fragment calls and in the intent extras. Only the list of records varies from row to row.
 */
public class ClassTaskAdapter extends RecyclerView.Adapter<ClassTaskAdapter.ViewHolder> {
    /**
     * Used to inflate resources, read shared preferences, start activities and give Glide its
     * lifecycle.
     */
    FragmentActivity activity;
    /**
     * The constructor stores this list reference without copying it. getItemCount and
     * onBindViewHolder read it directly, so the caller's list must not shrink below a bound
     * position while it is displayed.
     */
    List<GetClassTaskResponse.ParametersBean> parameters;
    String standardID, sectionID;
    /**
     * One field shared by all click listeners of all rows. Each listener sets it just before
     * passing it to DueDate, so the value always matches the tap that used it.
     */
    String type;
    ArrayList<String> typeList = new ArrayList<>();
    /**
     * The first six hold the page context (chapter, part, class, posted date, subject, topic)
     * forwarded unchanged on taps. LoginType is refreshed from preferences on every bind.
     */
    String chapter_name, part, classes, postedDate, subject, topic, LoginType;

    /**
     * The argument order puts sectionID before standardID, the reverse of the field declaration.
     * Callers must pass them in this order or the two ids swap in every intent extra.
     */
    public ClassTaskAdapter(FragmentActivity activity, List<GetClassTaskResponse.ParametersBean> parameters, String chapter_name, String part, String classes, String postedDate, String subject, String topic, String sectionID, String standardID) {
        this.activity = activity;
        this.chapter_name = chapter_name;
        this.part = part;
        this.classes = classes;
        this.postedDate = postedDate;
        this.subject = subject;
        this.topic = topic;
        this.parameters = parameters;
        this.sectionID = sectionID;
        this.standardID = standardID;
        // Fills typeList with five fixed strings in order, once per adapter instance.
        typeList.add("1");
        typeList.add("2");
        typeList.add("3");
        typeList.add("4");
        typeList.add("5");

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the card take its layout params from the
        // RecyclerView without adding it twice.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_task_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Position is captured as final so the click listeners created below can store it. That
        // stored value is the position at bind time, not a live adapter position.
        final GetClassTaskResponse.ParametersBean parametersBean = parameters.get(position);

        // login type "4" is a student
        LoginType = MyFunctions.getSharedPrefs(activity, "loginType", "4");
        activity.getSupportFragmentManager();
        // Holders are reused across rows of different types. These resets undo the hiding and
        // colouring a previous binding may have left, before the type branches below hide things
        // again.
        holder.QuestionTV.setVisibility(View.VISIBLE);
        holder.DueDateLL.setVisibility(View.VISIBLE);
        holder.CheckedOrNotLL.setVisibility(View.VISIBLE);
        holder.inFoContentTv.setVisibility(View.VISIBLE);
        holder.SubmittedTv.setVisibility(View.VISIBLE);
        holder.RemarksTv.setVisibility(View.VISIBLE);
        holder.CheckedOrNotTv.setVisibility(View.VISIBLE);
        // Restores the colour captured when the holder was created. The incorrect-MCQ branch sets
        // this text to black, and without this reset the black would carry over to a reused
        // holder.
        holder.SubmittedTv.setTextColor(holder.defaultSubmittedColors);
        holder.SubmissionLL.setVisibility(View.VISIBLE);
        holder.QuestionSubmitBtn.setVisibility(View.GONE);
        // Clears any tick or icon a previous binding placed on the submitted text.
        holder.SubmittedTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // getType is compared with exact, case-sensitive strings. A type matching none of the
        // branches skips to the shared tail, which still sets the options, results, attachment,
        // poster and photo.
        if (parametersBean.getType().equals("Assignment")) {
            if (LoginType.equals("4")) {
                // For students the teacher-side submissions row is hidden; it is only tappable in
                // the non-student branch.
                holder.SubmissionLL.setVisibility(View.GONE);
                holder.OptionTitleTv.setVisibility(View.GONE);
                holder.DateTv.setText(MyFunctions.dateFormatterConvert(parametersBean.getDue_date()));
                holder.QuestionTV.setText(parametersBean.getTitle());
                holder.AnswerTv.setText(parametersBean.getDescription());

                holder.SubmitBtnLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the tapped row's position in shared preferences under key "0"
                        // before handing off. The attachment and other taps below do the same.
                        MyFunctions.setSharedPrefs(activity, "0", String.valueOf(position));
                        /************************
                         * this type == > assignment
                         * *************************/
                        type = "assignment";
                        try {
                            // Passes the record's due and created dates, the page context, title,
                            // description and assignment id as a string, with type "assignment".
                            // If DueDate throws ParseException it is printed, and the tap has no
                            // further effect here.
                            ClassTasksFragment.getInstance().DueDate(parametersBean.getDue_date(), parametersBean.getCreated_date(), chapter_name, part, classes, postedDate, subject, topic, parametersBean.getTitle(), parametersBean.getDescription(), String.valueOf(parametersBean.getAssignment_id()), type);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                holder.AnswerLL.setVisibility(View.GONE);
                // Is_submitted "1" means the student has replied. The submit row then hides and a
                // green gradient banner confirms the reply. Any other value shows the submit row
                // and hides the banner.
                if (parametersBean.getIs_submitted().equals("1")) {
                    holder.SubmitBtnLL.setVisibility(View.GONE);

                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{Color.parseColor("#8BC34A"), Color.parseColor("#05B16F")});
                    holder.inFoContentTv.setBackground(gradientDrawable);
                    holder.inFoContentTv.setText("Your Reply is submitted successfully");

                    holder.AlreadySubmitted.setVisibility(View.VISIBLE);
                    // Checked "1" shows the teacher's remarks and a green tick. Marks "1"
                    // additionally shows the score line, e.g. obtained "7" and max "10" give "You
                    // have obtained 7 / 10". Checked not "1" hides the score, remarks and checked
                    // label entirely.
                    if (parametersBean.getChecked().equals("1")) {
                        if (parametersBean.getMarks().equals("1")) {
                            Drawable img = activity.getResources().getDrawable(R.drawable.green_tick);
                            holder.CheckedOrNotTv.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                            holder.SubmittedTv.setText("You have obtained " + parametersBean.getObtained_mark() + " / " + parametersBean.getMax_marks());
                            holder.RemarksTv.setText("Teacher Remarks : " + parametersBean.getRemarks());
                            holder.CheckedOrNotTv.setText("Checked");
                        } else {
                            Drawable img = activity.getResources().getDrawable(R.drawable.green_tick);
                            holder.CheckedOrNotTv.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                            holder.RemarksTv.setText("Teacher Remarks : " + parametersBean.getRemarks());
                            holder.CheckedOrNotTv.setText("Checked");
                            holder.SubmittedTv.setVisibility(View.GONE);
                        }
                    } else {
                        holder.SubmittedTv.setVisibility(View.GONE);
                        holder.RemarksTv.setVisibility(View.GONE);
                        holder.CheckedOrNotTv.setVisibility(View.GONE);

                    }
                } else {
                    holder.SubmitBtnLL.setVisibility(View.VISIBLE);
                    holder.AlreadySubmitted.setVisibility(View.GONE);
                }
            } else {
                // Non-student view of an assignment: it shows the content but no submit row, and
                // tapping the submissions row lists the students' replies.
                holder.DateTv.setText(MyFunctions.dateFormatterConvert(parametersBean.getDue_date()));
                holder.QuestionTV.setText(parametersBean.getTitle());
                holder.AnswerTv.setText(parametersBean.getDescription());
                holder.AnswerLL.setVisibility(View.GONE);
                holder.SubmitBtnLL.setVisibility(View.GONE);

                holder.SubmissionLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyFunctions.setSharedPrefs(activity, "0", String.valueOf(position));
                        // The extras carry the constructor's context plus this record's title,
                        // description and assignment id. The type extra "assignment" tells the
                        // opened screen which kind of task it lists.
                        activity.startActivity(new Intent(activity, AssignmentAndSubjectiveStudentListActivity.class).
                                putExtra("type", "assignment").
                                putExtra("standardID", standardID).
                                putExtra("sectionID", sectionID).
                                putExtra("ChapterName", chapter_name).
                                putExtra("part", part).
                                putExtra("class", classes).
                                putExtra("postedDate", postedDate).
                                putExtra("subject", subject).putExtra("topic", topic)
                                .putExtra("title", parametersBean.getTitle())
                                .putExtra("description", parametersBean.getDescription())
                                .putExtra("assignment_id", String.valueOf(parametersBean.getAssignment_id())));

                    }
                });
            }
        } else if (parametersBean.getType().equals("Instruction")) {

            // Instructions show only the description with their own poster label. The question,
            // due date, submissions, submit and answer rows are all hidden.
            holder.QuestionTV.setVisibility(View.GONE);
            holder.AnswerTv.setText(parametersBean.getDescription());
            holder.PostTypeTv.setText("Instruction By :");
            holder.DueDateLL.setVisibility(View.GONE);
            holder.SubmissionLL.setVisibility(View.GONE);
            holder.SubmitBtnLL.setVisibility(View.GONE);
            holder.AnswerLL.setVisibility(View.GONE);

        } else if (parametersBean.getType().equals("Study Material")) {
            holder.QuestionTV.setText(parametersBean.getTitle());
            holder.AnswerTv.setText(parametersBean.getDescription());
            holder.PostTypeTv.setText("Study Material By :");
            // The title is set on QuestionTV but the view is then hidden, so only the description
            // is visible for study material.
            holder.QuestionTV.setVisibility(View.GONE);

            holder.DueDateLL.setVisibility(View.GONE);
            holder.SubmissionLL.setVisibility(View.GONE);
            holder.SubmitBtnLL.setVisibility(View.GONE);
            holder.AnswerLL.setVisibility(View.GONE);
        } else if (parametersBean.getType().equals("Online Test") && parametersBean.getTest_type().equals("mcq")) {
            if (LoginType.equals("4")) {
                holder.DateTv.setText(MyFunctions.dateFormatterConvert(parametersBean.getDue_date()));
                holder.PostTypeTv.setText("MCQ By :");
                holder.AnswerTv.setText(parametersBean.getQuestion());
                // For MCQs the fixed heading goes in QuestionTV and the question text goes in
                // AnswerTv, the reverse of the assignment layout.
                holder.QuestionTV.setText("Question Statement");
                holder.SubmitBtnLL.setVisibility(View.GONE);
                holder.SubmissionLL.setVisibility(View.GONE);
                holder.ResultMcqRecyclerview.setVisibility(View.GONE);

                // The MCQ submit button passes type "SubmitAssignments" to DueDate, unlike the
                // "assignment" and "subjective" values used by the other submit rows.
                holder.QuestionSubmitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyFunctions.setSharedPrefs(activity, "0", String.valueOf(position));
                        type = "SubmitAssignments";
                        try {
                            ClassTasksFragment.getInstance().DueDate(parametersBean.getDue_date(), parametersBean.getCreated_date(), chapter_name, part, classes, postedDate, subject, topic, parametersBean.getTitle(), parametersBean.getDescription(), String.valueOf(parametersBean.getAssignment_id()), type);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Once submitted, the option list and submit button hide, so the student cannot
                // answer again from this card.
                if (parametersBean.getIs_submitted().equals("1")) {
                    holder.QuestionSubmitBtn.setVisibility(View.GONE);
                    holder.OptionRv.setVisibility(View.GONE);
                    holder.AlreadySubmitted.setVisibility(View.VISIBLE);
                    holder.OptionTitleTv.setVisibility(View.GONE);
                    holder.inFoContentTv.setText("Your Reply is submitted successfully");

                    // The answer is judged by exact string equality between the correct and
                    // submitted option. For example "B" and "B" count as correct, but "b" and "B"
                    // do not.
                    if (parametersBean.getCorrect_answer().equals(parametersBean.getSubmitted_mcq())) {
                        Drawable img = activity.getResources().getDrawable(R.drawable.green_tick);
                        holder.SubmittedTv.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{Color.parseColor("#8BC34A"), Color.parseColor("#05B16F")});
                        holder.inFoContentTv.setBackground(gradientDrawable);
                        holder.SubmittedTv.setText("Your Answer Is Correct, Your Selected Option was " + parametersBean.getSubmitted_mcq());
                        holder.CheckedOrNotLL.setVisibility(View.GONE);
                    } else {
                        holder.CheckedOrNotLL.setVisibility(View.GONE);
                        // An incorrect answer gets a different icon and black text. The banner
                        // gets a white gradient and is hidden, so only the correct option is
                        // shown.
                        Drawable img = activity.getResources().getDrawable(R.drawable.online_interface);
                        holder.SubmittedTv.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                        holder.SubmittedTv.setText("Your Answer Is InCorrect, Correct Answer was " + parametersBean.getCorrect_answer());
                        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff")});
                        holder.inFoContentTv.setBackground(gradientDrawable);
                        holder.inFoContentTv.setVisibility(View.GONE);
                        holder.SubmittedTv.setTextColor(activity.getResources().getColor(com.payu.payuui.R.color.black));


                    }
                } else {
                    // Unanswered: the options list and submit button show so the student can pick
                    // an option.
                    holder.QuestionSubmitBtn.setVisibility(View.VISIBLE);
                    holder.AlreadySubmitted.setVisibility(View.GONE);

                    holder.OptionRv.setVisibility(View.VISIBLE);
                }

            } else {
                // Non-student MCQ view: tapping the submissions row opens the student list with
                // type "mcq", and the result list below is shown instead of the options.
                holder.SubmissionLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyFunctions.setSharedPrefs(activity, "0", String.valueOf(position));
                        activity.startActivity(new Intent(activity, AssignmentAndSubjectiveStudentListActivity.class).
                                putExtra("type", "mcq").
                                putExtra("standardID", standardID).
                                putExtra("sectionID", sectionID).
                                putExtra("ChapterName", chapter_name).
                                putExtra("part", part).
                                putExtra("class", classes).
                                putExtra("postedDate", postedDate).
                                putExtra("subject", subject).
                                putExtra("topic", topic).
                                putExtra("title", parametersBean.getTitle()).
                                putExtra("description", parametersBean.getDescription()).
                                putExtra("assignment_id", String.valueOf(parametersBean.getAssignment_id())));

                    }
                });
                holder.PostTypeTv.setText("MCQ By :");
                holder.QuestionTV.setText("Question Statement");
                holder.DateTv.setText(MyFunctions.dateFormatterConvert(parametersBean.getDue_date()));
                holder.AnswerTv.setText(parametersBean.getQuestion());
                holder.SubmitBtnLL.setVisibility(View.GONE);
                holder.QuestionSubmitBtn.setVisibility(View.GONE);
                // Only this branch makes the result list visible. Earlier branches set it GONE,
                // and the top-of-bind resets do not touch it.
                holder.ResultMcqRecyclerview.setVisibility(View.VISIBLE);
                holder.OptionRv.setVisibility(View.GONE);

            }
        } else if (parametersBean.getType().equals("Online Test") && parametersBean.getTest_type().equals("Subjective")) {
            // Subjective questions for students use the question as the title and the instruction
            // as the body. The same pair is passed to DueDate in place of title and description.
            if (LoginType.equals("4")) {
                holder.DateTv.setText(MyFunctions.dateFormatterConvert(parametersBean.getDue_date()));
                holder.ResultMcqRecyclerview.setVisibility(View.GONE);
                holder.OptionRv.setVisibility(View.GONE);
                holder.SubmissionLL.setVisibility(View.GONE);
                holder.PostTypeTv.setText("Subjective Question By :");
                holder.QuestionTV.setText(parametersBean.getQuestion());
                holder.AnswerTv.setText(parametersBean.getInstruction());
                // Made visible here and then set again by the submission check below, which hides
                // it once an answer exists.
                holder.SubmitBtnLL.setVisibility(View.VISIBLE);

                holder.SubmitBtnLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyFunctions.setSharedPrefs(activity, "0", String.valueOf(position));
                        /************************
                         * this type == > subjective
                         * *************************/
                        type = "subjective";
                        try {
                            ClassTasksFragment.getInstance().DueDate(parametersBean.getDue_date(), parametersBean.getCreated_date(), chapter_name, part, classes, postedDate, subject, topic, parametersBean.getQuestion(), parametersBean.getInstruction(), String.valueOf(parametersBean.getAssignment_id()), type);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                holder.AnswerLL.setVisibility(View.GONE);
                if (parametersBean.getIs_submitted().equals("1")) {
                    holder.SubmitBtnLL.setVisibility(View.GONE);
                    holder.inFoContentTv.setText("Your Answer is submitted successfully");
                    holder.AlreadySubmitted.setVisibility(View.VISIBLE);

                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{Color.parseColor("#8BC34A"), Color.parseColor("#05B16F")});
                    holder.inFoContentTv.setBackground(gradientDrawable);

                    // Same grading display as for assignments. Checked "1" shows remarks and a
                    // tick, and marks "1" adds the "You have obtained X / Y" line.
                    if (parametersBean.getChecked().equals("1")) {
                        if (parametersBean.getMarks().equals("1")) {
                            holder.RemarksTv.setText("Teacher Remarks :" + parametersBean.getRemarks());
                            holder.CheckedOrNotTv.setText("Checked");
                            Drawable img = activity.getResources().getDrawable(R.drawable.green_tick);
                            holder.CheckedOrNotTv.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                            holder.SubmittedTv.setText("You have obtained " + parametersBean.getObtained_mark() + " / " + parametersBean.getMax_marks());
                        } else {
                            holder.RemarksTv.setText("Teacher Remarks : " + parametersBean.getRemarks());
                            holder.CheckedOrNotTv.setText("Checked");
                            Drawable img = activity.getResources().getDrawable(R.drawable.green_tick);
                            holder.SubmittedTv.setVisibility(View.GONE);
                            holder.CheckedOrNotTv.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);

                        }
                    } else {
                        holder.SubmittedTv.setVisibility(View.GONE);
                        holder.CheckedOrNotTv.setVisibility(View.GONE);
                        holder.RemarksTv.setVisibility(View.GONE);
                    }
                } else {
                    holder.SubmitBtnLL.setVisibility(View.VISIBLE);
                    holder.AlreadySubmitted.setVisibility(View.GONE);
                }

            } else {
                // Non-student subjective view: the due date, question and instruction are shown,
                // and tapping the submissions row lists the answers.
                holder.DateTv.setText(MyFunctions.dateFormatterConvert(parametersBean.getDue_date()));

                holder.ResultMcqRecyclerview.setVisibility(View.GONE);
                holder.OptionRv.setVisibility(View.GONE);
                holder.QuestionTV.setText(parametersBean.getQuestion());
                holder.AnswerTv.setText(parametersBean.getInstruction());
                holder.PostTypeTv.setText("Subjective Question By :");

                holder.SubmissionLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyFunctions.setSharedPrefs(activity, "0", String.valueOf(position));
                        // The question and instruction are sent as the "title" and "description"
                        // extras, so the opened screen reads them under the same keys as for
                        // assignments.
                        activity.startActivity(new Intent(activity, AssignmentAndSubjectiveStudentListActivity.class).
                                         /************************
                                         * this type == > subjective
                                         * *************************/
                                putExtra("type", "subjective")
                                .putExtra("ChapterName", chapter_name)
                                .putExtra("part", part)
                                .putExtra("class", classes)
                                .putExtra("postedDate", postedDate)
                                .putExtra("subject", subject)
                                .putExtra("topic", topic)
                                .putExtra("title", parametersBean.getQuestion())
                                .putExtra("description", parametersBean.getInstruction())
                                .putExtra("standardID", standardID)
                                .putExtra("sectionID", sectionID)
                                .putExtra("assignment_id", String.valueOf(parametersBean.getAssignment_id())));


                    }
                });

                holder.SubmitBtnLL.setVisibility(View.GONE);
                holder.AnswerLL.setVisibility(View.GONE);


            }
        }


        // A new layout manager is set on both nested lists on every bind, replacing the one from
        // the holder's previous row.
        holder.ResultMcqRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        holder.OptionRv.setLayoutManager(new LinearLayoutManager(activity));
        // An option adapter is only set when the list is non-null and non-empty. Otherwise the
        // nested list's adapter is cleared.
        if (parametersBean.getOptions() != null && !parametersBean.getOptions().isEmpty()) {
            // The second argument "1" is passed as given to OptionAdapter. Setting null in the
            // else branch stops a reused holder from showing the previous row's options.
            holder.OptionRv.setAdapter(new OptionAdapter(activity, "1", parametersBean.getOptions()));
        } else {
            holder.OptionRv.setAdapter(null);
        }

        // Every row, whatever its type, gets this listener. The row only responds to taps if the
        // attachment flag below makes it visible.
        holder.AttachmentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyFunctions.setSharedPrefs(activity, "0", String.valueOf(position));
                // Passes the record's assignment id to the fragment instance returned by
                // getInstance, which handles showing the attachments.
                ClassTasksFragment.getInstance().ViewAttachments(parametersBean.getAssignment_id());
            }
        });


        // The result adapter gets the standard and section ids along with the assignment id. Like
        // the options, it is only set when the list has entries and is cleared otherwise.
        if (parametersBean.getOptionsName() != null && !parametersBean.getOptionsName().isEmpty()) {
            // The result list receives the option names along with the ids it needs for its own
            // lookups. A null or empty list clears the adapter, so stale results never carry over.
            holder.ResultMcqRecyclerview.setAdapter(new ViewResultAdapter(activity, parametersBean.getOptionsName(), parametersBean.getAssignment_id(), standardID, sectionID));
        } else {
            holder.ResultMcqRecyclerview.setAdapter(null);
        }


        // These poster details are set for every type, after the type branches, so no branch can
        // skip them.
        holder.PostedUserName.setText(parametersBean.getFirst_name());
        holder.PostedDateAndTimeTv.setText(MyFunctions.dateFormatterConvert(parametersBean.getCreated_date()));
        // Glide decodes the image as a bitmap, centre-crops it, and shows the placeholder picture
        // while loading. The target override then wraps the result in a circular drawable instead
        // of setting the square bitmap.
        Glide.with(activity).load(parametersBean.getImage_path()).asBitmap().centerCrop().placeholder(R.drawable.boypic).into(new BitmapImageViewTarget(holder.PostedUserImg) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                // setCircular makes the drawable clip to a circle, which works because centerCrop
                // has already filled the view's bounds.
                circularBitmapDrawable.setCircular(true);

                holder.PostedUserImg.setImageDrawable(circularBitmapDrawable);

            }
        });
        // Only the exact string "1" shows the attachment row. Any other value hides it, along with
        // its tap listener.
        if (parametersBean.getIs_attachment_available().equals("1")) {
            holder.AttachmentLL.setVisibility(View.VISIBLE);
        } else {
            holder.AttachmentLL.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the size of the stored list on each call, so the row count follows that list when
        // the adapter is notified.
        return parameters.size();
    }


    /**
     * Looks up every child view once when the holder is created, so binds only set text,
     * visibility and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView PostedUserImg;
        TextView AnswerTv, QuestionTV, inFoContentTv, PostedUserName, PostedDateAndTimeTv, DateTv, OptionTitleTv, SubmittedTv, PostTypeTv, CheckedOrNotTv;
        LinearLayout DueDateLL, AttachmentLL, AlreadySubmitted, SubmissionLL, SubmitBtnLL, AnswerLL, AttachMentMainLL, CheckedOrNotLL;
        RecyclerView OptionRv, ResultMcqRecyclerview;
        Button QuestionSubmitBtn;
        ReadMoreTextView RemarksTv;
        /**
         * Holds the submitted text's colours as inflated from the layout, before any bind changes
         * them, so each bind can restore them.
         */
        ColorStateList defaultSubmittedColors;

        public ViewHolder(View itemView) {
            super(itemView);
            CheckedOrNotTv = itemView.findViewById(R.id.CheckedOrNotTv);
            CheckedOrNotLL = itemView.findViewById(R.id.CheckedOrNotLL);

            RemarksTv = itemView.findViewById(R.id.RemarksTv);


            OptionRv = itemView.findViewById(R.id.OptionRv);
            ResultMcqRecyclerview = itemView.findViewById(R.id.ResultMcqRecyclerview);
            PostTypeTv = itemView.findViewById(R.id.PostTypeTv);
            SubmittedTv = itemView.findViewById(R.id.SubmittedTv);
            // Must run right after SubmittedTv is found and before any binding, so it captures the
            // layout's own colours rather than the black set for an incorrect MCQ.
            defaultSubmittedColors = SubmittedTv.getTextColors();
            OptionTitleTv = itemView.findViewById(R.id.OptionTitleTv);
            QuestionTV = itemView.findViewById(R.id.QuestionTV);
            AnswerTv = itemView.findViewById(R.id.AnswerTv);
            inFoContentTv = itemView.findViewById(R.id.inFoContentTv);
            PostedDateAndTimeTv = itemView.findViewById(R.id.PostedDateAndTimeTv);
            PostedUserName = itemView.findViewById(R.id.PostedUserName);
            DateTv = itemView.findViewById(R.id.DateTv);
            DueDateLL = itemView.findViewById(R.id.DueDateLL);
            AttachmentLL = itemView.findViewById(R.id.AttachmentLL);
            AlreadySubmitted = itemView.findViewById(R.id.AlreadySubmitted);
            SubmissionLL = itemView.findViewById(R.id.SubmissionLL);
            SubmitBtnLL = itemView.findViewById(R.id.SubmitBtnLL);
            AnswerLL = itemView.findViewById(R.id.AnswerLL);
            // AttachMentMainLL is looked up here, but the bind method in this adapter never reads
            // it.
            AttachMentMainLL = itemView.findViewById(R.id.AttachMentMainLL);
            QuestionSubmitBtn = itemView.findViewById(R.id.QuestionSubmitBtn);
            PostedUserImg = itemView.findViewById(R.id.PostedUserImg);

        }
    }
}
