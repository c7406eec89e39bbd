/*
 * Lists exam results by parameter, one row per TitleData showing a title and a mark. Rows are
 * recycled through a ViewHolder kept in the view tag, and each bind rewrites both text views.
 */
package com.normenia.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.normenia.data.TitleData;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class ExamPrametersAdapter extends ArrayAdapter<TitleData>
{
    FragmentActivity context;
    ArrayList<TitleData> titles;
    public ExamPrametersAdapter(FragmentActivity fragmentActivity, ArrayList<TitleData> titles)
    {
        // Layout resource 0 is passed because getView inflates its own row layout.
        super(fragmentActivity, 0, titles);
        this.context=fragmentActivity;
        this.titles=titles;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        if (convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.single_row_marks_by_param, parent, false);
            holder = new ViewHolder();
            holder.tvSubjectName=convertView.findViewById(R.id.tvSubjectName);
            holder.tvMark = convertView.findViewById(R.id.tvMark);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        TitleData obj= getItem(position);
        holder.tvSubjectName.setText(obj.getTitle());
        // With empty max marks the mark is shown on its own; with max "50" and mark "42" the row
        // shows "42/50".
        if(obj.getMax_marks().equals(""))
        {
            holder.tvMark.setText(obj.getMark());
        }
        else
        {
            holder.tvMark.setText(obj.getMark() + "/" + obj.getMax_marks());
        }

        return convertView;
    }
    static class ViewHolder
    {
        private TextView tvSubjectName, tvMark;
    }
}
