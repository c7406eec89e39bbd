/*
 * Supplies rows for a list of competitions, each showing a title, a shortened description, a date
 * and a network image. getView reuses recycled rows through a ViewHolder stored in each view's
 * tag. It then fills the row from the CompetitionData at that position and loads the image through
 * the app-wide Volley ImageLoader. The list is held by reference, so changes made to it show up
 * once the adapter is told its data changed.
 */
package com.normenia.competitions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.normenia.global.AppController;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class CompetitionAdapter extends BaseAdapter {
    Context c;
    ArrayList<CompetitionData> competitions;
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    public CompetitionAdapter(Context context, ArrayList<CompetitionData> competitions) {
        this.c = context;
        this.competitions = competitions;
    }

    @Override
    public int getCount() {
        return competitions.size();
    }

    @Override
    public Object getItem(int i) {
        // This returns the position itself, not the CompetitionData, so callers must index the
        // list to reach the item.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {


        LayoutInflater li = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder vh; // to reference the child views for later actions

        if (view == null) {
            // cell is not recycled
            view = li.inflate(R.layout.singlerow_competitions, viewGroup, false);
            vh = new ViewHolder();
            vh.heading = view.findViewById(R.id.tvCategory);
            vh.desc = view.findViewById(R.id.tvShortDescription);
            vh.date = view.findViewById(R.id.tvDate);
            vh.ivIcon = view.findViewById(R.id.ivIcon);

            // The placeholder is set once, when the row is inflated. The image view shows it while
            // a URL loads or when no URL is given.
            vh.ivIcon.setDefaultImageResId(R.drawable.ic_competition);

            view.setTag(vh); // view setTag
        } else {
            // view is recycled
            vh = (ViewHolder) view.getTag();
        }

        CompetitionData competition = competitions.get(i);

        vh.heading.setText(competition.getTitle());
        // "..." is always appended, whatever the description's length.
        vh.desc.setText(competition.getDescription() + "...");

        // This is called on every bind, recycled or not, so each row replaces the image left
        // behind by its previous item.
        vh.ivIcon.setImageUrl(competition.getImage_url(), imageLoader);

        String date = competition.getDate_of_competition();
        // Text longer than ten characters is read as a date followed by a time. Characters 0-9 go
        // to myDateFormatter, 11-12 are the hour and 14-15 the minutes, so a time part of "14:30"
        // passes 14 and 30 to convert24Hrsto12Hrs. Text of exactly ten characters takes the else
        // branch, and shorter text makes substring(0, 10) throw.
        if (date.length() > 10) {
            vh.date.setText(MyFunctions.myDateFormatter(date.substring(0, 10)) + " " + MyFunctions.convert24Hrsto12Hrs(Integer.parseInt(date.substring(11, 13)), Integer.parseInt(date.substring(14, 16))));
        } else {
            vh.date.setText(MyFunctions.myDateFormatter(date.substring(0, 10)));
        }

        return view;
    }

    /**
     * Holds the four child views, looked up once when the row is inflated, so later binds skip
     * findViewById.
     */
    private class ViewHolder {

        public TextView heading, desc, date;
        NetworkImageView ivIcon;
    }
}
