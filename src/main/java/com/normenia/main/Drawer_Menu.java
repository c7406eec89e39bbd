/*
 * Supplies the rows of a menu list, each row an icon beside a label, and picks the menu once at
 * construction from the stored login type. Two parallel arrays hold the menu: labels in data and
 * drawable ids in image. Row i shows image[i] and data[i], so both arrays must keep the same
 * length and order. getView recycles rows through a holder kept in each row's tag.
 */
package com.normenia.main;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

public class Drawer_Menu extends BaseAdapter {
    Context context;
    /**
     * Labels; the array's length is the row count, and an item's position also serves as its id.
     */
    String[] data;
    /**
     * Drawable ids that match data by index.
     */
    int[] image;
    public Drawer_Menu(Activity homeActivity) {
        context = homeActivity;
        // loginType is stored as text and parsed here. When it is missing, the default "1" gives
        // the same list as type 2. A stored value that is not an integer makes parseInt throw
        // NumberFormatException.
        int typeOfUser = Integer.parseInt(MyFunctions.getSharedPrefs(homeActivity, "loginType", "1"));
        // Type 4 gets twelve entries, type 3 gets eight, and types 1 and 2 share another eight.
        // Any code that maps a clicked position to a screen must follow the same order.
        if(typeOfUser==4)
        {
            data = new String[] { "Attendance", "Assesment", "Homework", "Fees Details",
                    "News", "Calendar", "Articles", "Notice Board", "Gallery", "Today's Thoughts",
                    "Holiday List", "Progress Report"};
            image= new int[] {R.drawable.attendance_effect,R.drawable.marks_effect,R.drawable.homework,
                    R.drawable.fees,R.drawable.news_new,R.drawable.date_picker,R.drawable.articles,
                    R.drawable.notice_board,R.drawable.ic_gallery,R.drawable.ic_thought_of_the_day,
                    R.drawable.ic_holiday_list,R.drawable.ic_progress_report};
        }
        else if(typeOfUser==3)
        {
            data = new String[] { "Class Attendance", "Calendar", "Articles",
                    "News", "Notice Board", "Gallery", "Today's Thoughts", "Holiday List"};
            image= new int[] {R.drawable.attendance_effect,R.drawable.date_picker,
                    R.drawable.articles,R.drawable.news_new, R.drawable.notice_board,
                    R.drawable.ic_gallery,R.drawable.ic_thought_of_the_day,
                    R.drawable.ic_holiday_list};
        }
        else if(typeOfUser==2 || typeOfUser==1)
        {
            data = new String[] { "Dashboard", "Bus Tracker", "Articles", "News", "Notice Board",
                    "Gallery", "Today's Thoughts", "Holiday List"};
            image= new int[] {R.drawable.ic_dashboard,R.drawable.ic_bus, R.drawable.articles,
                    R.drawable.news_new,R.drawable.notice_board, R.drawable.ic_gallery,
                    R.drawable.ic_thought_of_the_day, R.drawable.ic_holiday_list};
        }
    }

    @Override
    public int getCount() {
        return data.length;
    }

    @Override
    public Object getItem(int position) {
        return data[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift if the arrays are reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        MyViewHolder holder;

        // A new row is inflated, and its holder cached in the tag, only when no recycled row is
        // given; a recycled row reuses its holder and skips findViewById. Inflating with
        // attachToRoot false leaves it to the list to attach the row.
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.drawer_list_item, parent, false);
            holder = new MyViewHolder(row);
            row.setTag(holder);
        } else {
            holder = (MyViewHolder) row.getTag();
        }

        // Both views are reset on every call, because a recycled row still shows the content of
        // its previous position.
        holder.image.setImageResource(image[position]);
        holder.text.setText(data[position]);

        return row;
    }

    class MyViewHolder {
        ImageView image;
        TextView text;


        MyViewHolder(View v) {
            image = v.findViewById(R.id.imBtFn);
            text = v.findViewById(R.id.TextView1);
        }
    }


}
