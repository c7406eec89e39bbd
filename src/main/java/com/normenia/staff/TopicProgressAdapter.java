/*
 * Builds topic rows from three parallel sequences (topic name, date and status) and shows each row
 * in three text views. Both constructors pair the entries by index into SingleRowTopic objects.
 * getView inflates a row for the position and copies the three values into it.
 */
package com.normenia.staff;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class TopicProgressAdapter extends BaseAdapter {

    Context c;
    ArrayList<SingleRowTopic> list;

    public TopicProgressAdapter(Context context, ArrayList<String> topic, ArrayList<String> date, ArrayList<String> status) {
        this.c = context;
        list = new ArrayList<SingleRowTopic>();
        // The length follows topic; date and status need at least as many entries, or get(i)
        // throws IndexOutOfBoundsException.
        for (int i=0;i<topic.size();i++){
            list.add(new SingleRowTopic(topic.get(i),date.get(i),status.get(i)));
        }
    }

    public TopicProgressAdapter(Context context, String[] topic,String[] date,String[] status) {

        this.c = context;
        list = new ArrayList<SingleRowTopic>();
        // The same pairing for arrays; shorter date or status arrays throw
        // ArrayIndexOutOfBoundsException.
        for (int i=0;i<topic.length;i++){
            list.add(new SingleRowTopic(topic[i],date[i],status[i]));
        }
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
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
       // A new row is inflated on every call, and the view passed in is not reused. Inflating
       // against viewGroup without attaching lets the row keep its layout parameters.
       View row = ((LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.single_row_topic_progress,viewGroup,false);
       TextView topic = row.findViewById(R.id.tvTopic);
       TextView date = row.findViewById(R.id.tvDateOfTopic);
       TextView status = row.findViewById(R.id.tvTopicStatus);

       SingleRowTopic temp = list.get(i);
       topic.setText(temp.topicName);
       date.setText(temp.date);
       status.setText(temp.status);

       return row;
    }

}
