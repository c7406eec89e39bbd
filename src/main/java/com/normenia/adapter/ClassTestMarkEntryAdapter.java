/*
 * Lists students for a class test, each row with an editable mark field capped at that row's
 * maximum. Typed marks are clamped as they change. They are written back into the shared testLists
 * only when a field loses focus, using the row position stored as the field's view id. Because
 * rows are recycled, each bind detaches the previous watcher before setting new text.
 */
package com.normenia.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.normenia.data.ClassTestData;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class ClassTestMarkEntryAdapter extends ArrayAdapter<ClassTestData>
{
    Context context;
    ArrayList<ClassTestData> testLists;
    public ClassTestMarkEntryAdapter(Context context,ArrayList<ClassTestData> testLists)
    {
        // Layout resource 0 is passed because getView inflates its own row layout.
        super(context, 0, testLists);
        this.context=context;
        this.testLists=testLists;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        if (convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.single_row_enter_marks, parent, false);
            holder = new ViewHolder();
            holder.tvExamName=convertView.findViewById(R.id.tvExamName);
            holder.etExamMarks=convertView.findViewById(R.id.etExamMarks);
            holder.tvMaxMarks=convertView.findViewById(R.id.tvMaxMarks);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        final ClassTestData obj= getItem(position);
        holder.tvExamName.setText(obj.getStudent_names());
        holder.tvMaxMarks.setText("/"+obj.getMax_marks());
        MyFunctions.sop("Mark "+obj.getMarks());
        // Removing the old watcher before setText stops the listener bound to an earlier position
        // from firing on this row's text.
        if (holder.watcher != null)
            holder.etExamMarks.removeTextChangedListener(holder.watcher);
        // Shows the stored mark, so a recycled row does not keep text typed for another student.
        holder.etExamMarks.setText(obj.getMarks());
        holder.watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                // An empty field is left alone, so clearing a mark is allowed.
                if(!edit.toString().equals(""))
                {
                    try {
                        double mark = Double.parseDouble(edit.toString());
                        ClassTestData obj = getItem(position);
                        double max_mark = Double.parseDouble(obj.getMax_marks());
                        // Example: with max marks "20", typing "25" replaces the text with "20.0",
                        // since max_mark is a double. The replace re-enters this watcher, where
                        // 20.0 is not above 20, so nothing more happens.
                        if (mark > max_mark)
                        {
                            edit.replace(0, edit.length(), "" + max_mark);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        holder.etExamMarks.addTextChangedListener(holder.watcher);
        holder.etExamMarks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if(!hasFocus)
                {
                    // The view id holds the row position set by setId below, so the mark is saved
                    // to the row that the field currently shows.
                    final int position = v.getId();
                    final EditText marksField = (EditText) v;
                    testLists.get(position).setMarks(marksField.getText().toString());
                }
            }
        });
        // Reset on every bind, so a recycled field always carries the index of the row it now
        // displays.
        holder.etExamMarks.setId(position);
        return convertView;
    }
    static class ViewHolder
    {
        private TextView tvExamName, tvMaxMarks;
        private EditText etExamMarks;
        private TextWatcher watcher;
    }
}
