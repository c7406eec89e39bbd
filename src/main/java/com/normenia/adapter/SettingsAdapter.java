/*
 * Shows a list of option strings in a ListView, one single_row_settings row each, and sets only
 * the row's tvName text. Rows are recycled. A new row gets a ViewHolder stored as its tag, and a
 * reused row reads its holder back from that tag. findViewById therefore runs once per row.
 */
package com.normenia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class SettingsAdapter extends ArrayAdapter<String> {

	Context context;
	ArrayList<String> options;

	public SettingsAdapter(Context context, ArrayList<String> options) {
		// Resource id 0 is passed because getView inflates its own layout, and the list given here
		// is what getItem reads from.
		super(context, 0, options);

		this.context = context;
		this.options = options;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.single_row_settings, parent,
					false);
			holder = new ViewHolder();

			holder.tvName = convertView.findViewById(R.id.tvName);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		String option = getItem(position);

		holder.tvName.setText(option);

		return convertView;
	}

	static class ViewHolder {
		private TextView tvName;
	}
}
