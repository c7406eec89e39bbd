/*
 * Turns a list of HolidayData into numbered rows, each with an event line and a date line, reusing
 * recycled row views through a ViewHolder kept in the view's tag.
 */
package com.normenia.student;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.normenia.data.HolidayData;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class HolidayListAdapter extends ArrayAdapter<HolidayData> {
    Context context;
    ArrayList<HolidayData> holidays;


    public HolidayListAdapter(Context context, ArrayList<HolidayData> holidays) {
        // Resource 0 is passed because getView inflates its own row layout.
        super(context, 0, holidays);
        this.context = context;
        this.holidays = holidays;
    }

    /**
     * Holds the two text views so a recycled row needs no new findViewById calls.
     */
    static class ViewHolder {

        private TextView tvEvent,tvDate;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.single_row_holiday, parent, false);
            holder = new ViewHolder();
            holder.tvEvent = convertView.findViewById(R.id.tvEvent);
            holder.tvDate = convertView.findViewById(R.id.tvDate);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        HolidayData obj = getItem(position);

        // Numbering starts at 1, so position 0 shows as "1. " followed by the event.
        holder.tvEvent.setText((position+1)+". "+obj.getEvent());
        // single-day holidays have an empty end date
        if(obj.getEnd_date().equals("")){
            // A single day shows its formatted date and weekday; a range shows both formatted
            // ends.
            holder.tvDate.setText("Date: "+ MyFunctions.myDateFormatter(obj.getDate())+"("+MyFunctions.dateToDayOfWeek(obj.getDate())+")");
        }else{
            holder.tvDate.setText("From "+ MyFunctions.myDateFormatter(obj.getDate())+" to "+ MyFunctions.myDateFormatter(obj.getEnd_date()));
        }



        return convertView;

    }
}
