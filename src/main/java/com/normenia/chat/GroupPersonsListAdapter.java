/*
 * Feeds a list view with one row per person, showing a name, a photo loaded by url and a checkbox,
 * and records which row positions are ticked. The selection lives in the static selectedIds list,
 * which BroadcastSms reads when sending. Because the list is static, all adapter instances share
 * it, and building a new adapter does not clear it.
 */
package com.normenia.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.normenia.global.AppController;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

/**
 * List Adapter showing persons with a checkbox for multiple selection
 */
public class GroupPersonsListAdapter extends BaseAdapter {
    Context c;
    ArrayList<SingleRow> list;
    ImageLoader imageLoader;
    LayoutInflater inflater;
    /**
     * Holds row positions, not user ids. A caller maps them back through its own lists, which must
     * be in the same order.
     */
    public static ArrayList<Integer> selectedIds = new ArrayList<Integer>();

    public GroupPersonsListAdapter(Context c, ArrayList<String> imageUrls, ArrayList<String> personNames) {
        this.c = c;
        list = new ArrayList<>();
        imageLoader = AppController.getInstance().getImageLoader();
        inflater = (LayoutInflater) c.getSystemService(c.LAYOUT_INFLATER_SERVICE);

        // The row count comes from personNames, so imageUrls needs at least as many entries.
        for (int i = 0; i < personNames.size(); i++) {
            list.add(new SingleRow(imageUrls.get(i), personNames.get(i)));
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = inflater.inflate(R.layout.single_row_list_persons_multiple_select, parent, false);
        TextView text = row.findViewById(R.id.tvPersonName);
        NetworkImageView image = row.findViewById(R.id.ivPersonPhoto);
        CheckBox cbSelectPerson = row.findViewById(R.id.cbSelectPerson);

        SingleRow temp = list.get(position);

        text.setText(temp.personName);

        // The box is set before its listener is attached, so restoring the saved state does not
        // add the position to selectedIds again.
        if (selectedIds.indexOf(position) != -1) {
            cbSelectPerson.setChecked(true);

        } else {
            cbSelectPerson.setChecked(false);

        }

        cbSelectPerson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Unticking removes by the index that indexOf finds, so the entry equal to this
                // position is taken out, rather than the element that sits at index position.
                if (isChecked)
                    selectedIds.add(Integer.valueOf(position));
                else
                    selectedIds.remove(selectedIds.indexOf(Integer.valueOf(position)));

            }
        });

        image.setImageUrl(temp.imageUrl, imageLoader);

        return row;
    }
}
