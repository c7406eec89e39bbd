/*
 * Backs a ListView with rows built from three parallel string lists, each row showing a heading, a
 * description, a formatted date and one fixed icon. The constructor zips the lists into SingleRow
 * objects once, so later changes to the source lists do not appear. getView inflates a new row on
 * every call, fills it from that snapshot, and splits a longer date string into date and time
 * parts for formatting.
 */
package com.normenia.news;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter_old extends BaseAdapter {

    Context mContext;
    List<String> heading;
    List<String> description;
    List<String> date;
    ArrayList<SingleRow> list;
    AssetManager assetManager;
    int drawable_icon;

    /**
     * drawable_icon is a drawable resource id, shown as the icon on every row.
     */
    public NewsAdapter_old(Context c, List<String> heading, List<String> description, List<String> date,int drawable_icon) {
        mContext = c;
        list = new ArrayList<SingleRow>();
        this.heading = heading;
        this.description = description;
        this.date = date;
        this.drawable_icon=drawable_icon;
        this.assetManager = c.getAssets();
        // The lists are read by index up to heading.size(), so description and date need at least
        // as many entries or this loop throws IndexOutOfBoundsException.
        for (int i = 0; i < heading.size(); i++)
            list.add(new SingleRow(heading.get(i), description.get(i), date.get(i)));
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever rows are added or removed.
        return position;
    }

    /**
     * The suppression silences lint about ignoring convertView, since every call inflates a fresh
     * row.
     */
    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater Inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = Inflater.inflate(R.layout.singlerow_newsevents, parent, false);
        TextView heading = row.findViewById(R.id.tvCategory);
        TextView desc = row.findViewById(R.id.tvShortDescription);
        TextView date = row.findViewById(R.id.tvDate);
        ImageView ivIcon = row.findViewById(R.id.ivIcon);
        ivIcon.setImageDrawable(mContext.getResources().getDrawable(drawable_icon));
        // A date of the form yyyy-MM-dd HH:mm splits into characters 0–9 for the date, 11–12 for
        // the hour and 14–15 for the minute, which are parsed as ints for the 12-hour conversion.
        final SingleRow temp = list.get(position);
        heading.setText(temp.heading);
        desc.setText(temp.description);
        // dates longer than 10 chars carry a time part after the yyyy-MM-dd date
        if (temp.date.length() > 10)
            date.setText(MyFunctions.myDateFormatter(temp.date.substring(0, 10)) + " " +
                    MyFunctions.convert24Hrsto12Hrs(Integer.parseInt(temp.date.substring(11, 13)),
                            Integer.parseInt(temp.date.substring(14, 16))));
        else
            date.setText(MyFunctions.myDateFormatter(temp.date.substring(0, 10)));

        // The row is fully filled before it is returned, because nothing is reused between calls.
        return row;
    }
}
