/*
 * Lists past homework entries, one row per HomeworkData, showing the description and a labelled
 * date. getView inflates single_homework_history only when no recycled row is given, caches the
 * two text views in a ViewHolder tag, and rebinds both on every call.
 */
package com.normenia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.normenia.data.HomeworkData;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

/**
 * A custom array adapter with a custom layout
 * {@link HomeWorkHistoryAdapter}
 * populate the holder
 */

public class HomeWorkHistoryAdapter extends ArrayAdapter<HomeworkData> {

    Context context;
	ArrayList<HomeworkData> listHomeworks;

    public HomeWorkHistoryAdapter(Context context, ArrayList<HomeworkData> listHomeworks) {
        super(context, 0, listHomeworks);
		this.context = context;
		this.listHomeworks = listHomeworks;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Without a recycled view the row is inflated and its views found once; otherwise the
        // cached holder is taken from the tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.single_homework_history, parent, false);

            holder = new ViewHolder();
            holder.tvHomeWork = convertView.findViewById(R.id.tvHomeWork);
            holder.tvDate = convertView.findViewById(R.id.tvDate);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        HomeworkData obj = getItem(position);
        // The raw date goes through MyFunctions.myDateFormatter and is then prefixed with "Date:
        // ".
        holder.tvDate.setText("Date: "+MyFunctions.myDateFormatter(obj.getDate()));
        holder.tvHomeWork.setText(obj.getDescription());

        return convertView;

    }

	static class ViewHolder {
		private TextView tvHomeWork;
		private TextView tvDate;
	}

	
}
