/*
 * Shows library book issue records in a RecyclerView, one row per entry of the list passed in,
 * styled either for returned books or for current issues depending on the type string.
 * onBindViewHolder fills each row's text and images from the bean at that position and colours the
 * accept/return label by type and status. Tapping the book area posts the bean as a sticky
 * EventBus event and then opens LibraryBookDetailsActivity, which can read it after it starts.
 * Tapping the label passes a still-taken bean to the owning activity's showAcceptDialog. The list
 * is held by reference, so the caller and the adapter see the same entries.
 */
package com.normenia.student.students_new.library.IssuedBooks;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.normenia.global.GlideCircleTransform;
import com.normenia.student.students_new.library.LibraryBookDetailsActivity;
import com.davinder.bdpszirkapur.R;
import com.payu.payuui.R.color;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class IssuedBooksAdapter extends RecyclerView.Adapter<IssuedBooksAdapter.ViewHolder> {

    IssuedBooksActivity activity;


    /**
     * Backing data; the item count and every row's content are read from it by position.
     */
    ArrayList<IssuedBooksResponse.ParametersBean> parametersBeanArrayList;
    /**
     * Compared against "return" in both binding and click; a null value would throw there, because
     * equals is called on it.
     */
    String type;

    public IssuedBooksAdapter(IssuedBooksActivity activity, ArrayList<IssuedBooksResponse.ParametersBean> parametersBeanArrayList, String type) {
        this.activity = activity;
        this.parametersBeanArrayList = parametersBeanArrayList;
        this.type = type;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row to the parent
        // itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.library_books_adap, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The listener captures the position as it was at bind time. The event is posted sticky
        // because the details activity is created only after this call returns.
        holder.lay_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EventBus.getDefault().postSticky(parametersBeanArrayList.get(position));
                activity.startActivity(new Intent(activity, LibraryBookDetailsActivity.class));

            }
        });

        // Prefixing "" makes a null getter result appear as the text "null" instead of passing
        // null to setText.
        holder.txt_name.setText("" + parametersBeanArrayList.get(position).getLanguage_name());
        holder.txt_title.setText("" + parametersBeanArrayList.get(position).getTitle());
        holder.txt_author.setText("" + parametersBeanArrayList.get(position).getAuthor());

        // Images load only for non-empty paths; otherwise the recycled view shows the default
        // image.
        if (parametersBeanArrayList.get(position).getImage_path() != null && parametersBeanArrayList.get(position).getImage_path().length() != 0) {
            // The image is circle-cropped by GlideCircleTransform, and the default student image
            // shows while it loads.
            Glide.with(activity).load(parametersBeanArrayList.get(position).getImage_path()).bitmapTransform(new GlideCircleTransform(activity)).placeholder(R.drawable.stud_male_default).into(holder.img_student);
        } else {
            // Glide.clear cancels any pending load on a recycled row so that an earlier request
            // cannot replace the default set next.
            Glide.clear(holder.img_student);
            holder.img_student.setImageResource(R.drawable.stud_male_default);
        }

        Log.d("fffffffffff","" + parametersBeanArrayList.get(position).getBook_image());

        if (parametersBeanArrayList.get(position).getBook_image() != null && parametersBeanArrayList.get(position).getBook_image().length() != 0) {
            Glide.with(activity).load(parametersBeanArrayList.get(position).getBook_image()).placeholder(R.drawable.book_bg).into(holder.img_book);
        } else {
            Glide.clear(holder.img_book);
            holder.img_book.setImageResource(R.drawable.book_bg);
        }

        holder.txt_index.setText("" + parametersBeanArrayList.get(position).getAuto_index_no());
        holder.txt_student_name.setText("" + parametersBeanArrayList.get(position).getName());

        // The standard line is set only when both parts are non-null; otherwise it is cleared.
        try {
            // For example, "5" and "A" become "5 - A".
            if(parametersBeanArrayList.get(position).getStandard_description()!=null && parametersBeanArrayList.get(position).getSection_description()!=null){
                holder.txt_standard.setText(parametersBeanArrayList.get(position).getStandard_description() + " - "+parametersBeanArrayList.get(position).getSection_description());
            } else {
                holder.txt_standard.setText("");
            }

        }catch (Exception e){

        }

        // For Staff and Management rows the user type replaces the class line set above. If the
        // user type is null, the call throws, the exception is logged, and the class text stays as
        // it was.
        try {
            if (parametersBeanArrayList.get(position).getUser_type().equalsIgnoreCase("Staff")){
                holder.txt_standard.setText(parametersBeanArrayList.get(position).getUser_type());
                Log.d("onBindViewHolder", parametersBeanArrayList.get(position).getUser_type());
            }else if (parametersBeanArrayList.get(position).getUser_type().equalsIgnoreCase("Management")){
                holder.txt_standard.setText(parametersBeanArrayList.get(position).getUser_type());
            }
        } catch (Exception e) {
            Log.d("onBindViewHolder", String.valueOf(e.getMessage()));
            e.printStackTrace();
        }


        if (parametersBeanArrayList.get(position).getStatus()!=null){
            if (parametersBeanArrayList.get(position).getStatus().equalsIgnoreCase("Taken")){
                holder.txt_accept_return.setVisibility(View.VISIBLE);
            }else {
                holder.txt_accept_return.setVisibility(View.GONE);
            }
        }
        // Every bound row shows the label; whether tapping it does anything is decided in click.
        holder.txt_accept_return.setVisibility(View.VISIBLE);

        // Return mode styles the label white with black text and writes "Returned on" above the
        // return date, for every status.
        if (type.equals("return")) {
            holder.txt_return.setText("" + parametersBeanArrayList.get(position).getIssue_date());
            holder.txt_accept_return.setBackgroundColor(activity.getResources().getColor(R.color.white));
            holder.txt_accept_return.setTextColor(activity.getResources().getColor(color.black));
            holder.txt_accept_return.setText("Returned on\n" + parametersBeanArrayList.get(position).getReturn_date());
        } else {
            holder.txt_accept_return.setBackgroundColor(activity.getResources().getColor(color.color_paynow_button));
            holder.txt_accept_return.setTextColor(activity.getResources().getColor(R.color.white));
            holder.txt_return.setText("" + parametersBeanArrayList.get(position).getIssue_date());

            if (parametersBeanArrayList.get(position).getStatus() != null) {
                // This match is exact and case-sensitive, unlike the equalsIgnoreCase check on
                // status above.
                if (parametersBeanArrayList.get(position).getStatus().equals("Available")) {
                    holder.txt_return.setText("" + parametersBeanArrayList.get(position).getIssue_date());
                    holder.txt_accept_return.setBackgroundColor(activity.getResources().getColor(R.color.white));
                    holder.txt_accept_return.setTextColor(activity.getResources().getColor(color.black));
                    holder.txt_accept_return.setText("Returned on\n" + parametersBeanArrayList.get(position).getReturn_date());

                } else if (parametersBeanArrayList.get(position).getStatus().equals("Taken")) {
                    holder.txt_accept_return.setBackgroundColor(activity.getResources().getColor(color.color_paynow_button));
                    holder.txt_accept_return.setTextColor(activity.getResources().getColor(R.color.white));
                    holder.txt_accept_return.setText("To be Returned on\n" + parametersBeanArrayList.get(position).getReturn_date());

                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return parametersBeanArrayList.size();
    }

    /**
     * This is an inner class, so click reads the adapter's type, list and activity directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_LL)
        LinearLayout cardLL;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_title)
        TextView txt_title;
        @BindView(R.id.txt_author)
        TextView txt_author;
        @BindView(R.id.lay_student)
        LinearLayout lay_student;
        @BindView(R.id.txt_return)
        TextView txt_return;
        @BindView(R.id.txt_index)
        TextView txt_index;
        @BindView(R.id.txt_standard)
        TextView txt_standard;
        @BindView(R.id.txt_student_name)
        TextView txt_student_name;
        @BindView(R.id.txt_accept_return)
        TextView txt_accept_return;
        @BindView(R.id.txt_comments)
        TextView txt_comments;
        @BindView(R.id.img_student)
        ImageView img_student;
        @BindView(R.id.img_book)
        ImageView img_book;
        @BindView(R.id.ratingbar)
        RatingBar ratingbar;
        @BindView(R.id.lay_book)
        LinearLayout lay_book;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields and the click binding through the ViewBinding class
            // before the visibility calls below use them.
            ButterKnife.bind(this, itemView);
            // These settings are fixed per holder: student, return and index views are shown,
            // while rating and comments stay hidden for every row.
            lay_student.setVisibility(View.VISIBLE);
            txt_return.setVisibility(View.VISIBLE);
            txt_index.setVisibility(View.VISIBLE);
            ratingbar.setVisibility(View.GONE);
            txt_comments.setVisibility(View.GONE);
        }

        // Only books still taken can be accepted back
        @OnClick(R.id.txt_accept_return)
        public void click() {
            // getAdapterPosition is read at click time, so it follows the row's current place.
            // Writing "Taken".equals also lets a null status simply fail the test.
            if (!type.equals("return") && "Taken".equals(parametersBeanArrayList.get(getAdapterPosition()).getStatus())) {
                activity.showAcceptDialog(parametersBeanArrayList.get(getAdapterPosition()));
            }
        }
    }
}
