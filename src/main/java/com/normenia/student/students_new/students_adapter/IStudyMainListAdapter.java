/*
 * Builds the iStudy screen as a vertical RecyclerView. Its first row is a student header, and each
 * later row is one subject holding a horizontal chapter list. Adapter position p above 0 maps to
 * parameters.get(p - 1), which is why getItemCount adds one. The header uses the name, class and
 * image passed to the constructor, falling back to shared preferences when they are null. Each
 * subject row gets its own IStudyHorizontalListAdapter, and its view-all link stores the subject
 * name and opens IStudyIndividualSubjectListActivity.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.normenia.api.response.IStudyResponse;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.IStudyActivity;
import com.normenia.student.students_new.IStudyIndividualSubjectListActivity;
import com.davinder.bdpszirkapur.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class IStudyMainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<IStudyResponse.ParametersBean> parameters;
    IStudyActivity iStudyActivity;
    SimpleDateFormat df;
    /**
     * Header values from the caller. A null value makes the header read the matching shared
     * preference instead.
     */
    String name,image,section,standard;

    /**
     * The time is read once in the constructor, so the header shows the date when the adapter was
     * created, not when the row is bound.
     */
    Calendar c;
    RecyclerView.RecycledViewPool viewPool;


    public IStudyMainListAdapter(IStudyActivity iStudyActivity, ArrayList<IStudyResponse.ParametersBean> parameters,String name,String image,String section,String standard) {
        this.iStudyActivity = iStudyActivity;
        this.parameters = parameters;
        c = Calendar.getInstance();
        df = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        this.name = name;
        this.image = image;
        this.section = section;
        this.standard = standard;

        viewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // View type 0 inflates the header layout and any other type the subject row.
        // getItemViewType returns 0 only for position 0.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.istudy_list_item_header, parent, false);
            holder = new ItudyHeaderViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.istudy_list_item, parent, false);
            holder = new IStudyViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == 0) {
            // A null name falls back to the name preference, and an empty string if that is unset.
            if (name != null) {
                ((ItudyHeaderViewHolder)holder).tvStudentName.setText(name);
            } else {
                ((ItudyHeaderViewHolder)holder).tvStudentName.setText(MyFunctions.getSharedPrefs(iStudyActivity, "name", ""));
            }
            // The class is taken from the arguments only when both are set; e.g. standard 5 and
            // section A give 5 - A. If either is null, both parts come from the stud_std and
            // stud_sec preferences.
            if (section != null && standard != null) {
                ((ItudyHeaderViewHolder) holder).tvStudentClass.setText(standard + " - " + section);
            }
            else{
                ((ItudyHeaderViewHolder) holder).tvStudentClass.setText(MyFunctions.getSharedPrefs(iStudyActivity, "stud_std", "") + " - " + MyFunctions.getSharedPrefs(iStudyActivity, "stud_sec", ""));
            }
            ((ItudyHeaderViewHolder)holder).tvCurrentDate.setText(df.format(c.getTime()));
            MyFunctions.getSharedPrefs(iStudyActivity,"loginType","4");
            // The image path is appended to the image base URL and cropped to a circle. The
            // default student picture shows until it loads.
            if(image!=null){
                Glide.with(iStudyActivity).load(iStudyActivity.getString(R.string.image_base_url) + image).bitmapTransform(new GlideCircleTransform(iStudyActivity)).placeholder(R.drawable.stud_male_default).into(((ItudyHeaderViewHolder)holder).ivStuImage);

            }
            else {
                Glide.with(iStudyActivity).load(iStudyActivity.getString(R.string.image_base_url)+MyFunctions.getSharedPrefs(iStudyActivity,"imagePath","")).bitmapTransform(new GlideCircleTransform(iStudyActivity)).placeholder(R.drawable.stud_male_default).into(((ItudyHeaderViewHolder)holder).ivStuImage);
            }
        } else {
            // The chapters are copied into a new list, so the nested adapter holds its own list
            // rather than the subject's.
            ArrayList<IStudyResponse.ParametersBean.ChaptersBean> chapters = new ArrayList<>();
            chapters.addAll(parameters.get(position - 1).getChapters());
            LinearLayoutManager horizontalLayoutManagaer
                    = new LinearLayoutManager(iStudyActivity.getBaseContext(), LinearLayoutManager.HORIZONTAL, false);
            // A fresh layout manager and nested adapter are set on every bind, replacing whatever
            // a recycled row showed before.
            IStudyHorizontalListAdapter iStudyHorizontalListAdapter = new IStudyHorizontalListAdapter(iStudyActivity, parameters.get(position - 1).getSub_subject_name(), chapters);
            ((IStudyViewHolder) holder).recycle_istudy_sub.setLayoutManager(horizontalLayoutManagaer);
            ((IStudyViewHolder) holder).recycle_istudy_sub.setAdapter(iStudyHorizontalListAdapter);
            ((IStudyViewHolder) holder).txt_view_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Skips the tap when parameters is empty. The captured bind position is
                    // shifted by one for the header.
                    if (parameters.size() > 0) {
                        MyFunctions.setSharedPrefs(iStudyActivity, "subject", parameters.get(position - 1).getSub_subject_name());
                        Intent intent = new Intent(iStudyActivity, IStudyIndividualSubjectListActivity.class);
                        // The extra is the index into parameters; e.g. adapter position 3 sends 2.
                        intent.putExtra("position", position - 1);
                        iStudyActivity.startActivity(intent);
                    }
                }
            });
            ((IStudyViewHolder) holder).txt_subject.setText(parameters.get(position - 1).getSub_subject_name()+"("+chapters.size()+")");
        }
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the header, so an empty parameters list still shows the
        // header alone.
        return parameters.size() + 1;
    }

    class ItudyHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvStudentName, tvStudentClass, tvCurrentDate;
        ImageView ivStuImage;

        public ItudyHeaderViewHolder(View itemView) {
            super(itemView);
            tvStudentName = itemView.findViewById(R.id.tvStudentName);
            tvStudentClass = itemView.findViewById(R.id.tvStudentClass);
            tvCurrentDate = itemView.findViewById(R.id.tvCurrentDate);
            ivStuImage = itemView.findViewById(R.id.ivStuImage);
        }
    }

    class IStudyViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recycle_istudy_sub;
        TextView txt_view_all, txt_subject;

        public IStudyViewHolder(View itemView) {
            super(itemView);
            recycle_istudy_sub = itemView.findViewById(R.id.recycle_istudy_sub);
            txt_view_all = itemView.findViewById(R.id.txt_view_all);
            txt_subject = itemView.findViewById(R.id.txt_subject);
            // Tapping the row body only records the subject name in preferences and opens nothing.
            // getAdapterPosition is read at tap time and shifted by one for the header.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyFunctions.setSharedPrefs(iStudyActivity, "subject", parameters.get(getAdapterPosition()-1).getSub_subject_name());
                }
            });
        }
    }
}
