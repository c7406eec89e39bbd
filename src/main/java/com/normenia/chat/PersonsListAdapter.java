/*
 * Feeds the contact ListView with one row per person name. Each row shows a name text and a
 * NetworkImageView that loads the matching URL through the shared ImageLoader. Rows are recycled
 * through a ViewHolder stored in the view's tag, so findViewById runs only when a row is first
 * inflated.
 */
package com.normenia.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.normenia.global.AppController;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class PersonsListAdapter extends BaseAdapter {

	Context context;

	ImageLoader imageLoader;
	/**
	 * Both lists are held by reference. Index i of each must describe the same person, and
	 * imageUrls must be at least as long as personNames.
	 */
	ArrayList<String> imageUrls,personNames;

	public PersonsListAdapter(Context context, ArrayList<String> imageUrls,ArrayList<String> personNames) {
		this.context = context;
		this.imageUrls = imageUrls;
		this.personNames = personNames;
		imageLoader = AppController.getInstance().getImageLoader();
	}

	@Override
	public int getCount() {
		// The row count comes from personNames alone.
		return this.personNames.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not a data object.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ViewHolder holder;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (convertView == null) {
			vi = inflater.inflate(R.layout.single_row_list_persons, parent,
					false);
			holder = new ViewHolder();
			holder.text = vi.findViewById(R.id.tvPersonName);
			holder.image = vi.findViewById(R.id.ivPersonPhoto);
			// This image is shown until the image at the row's URL has loaded.
			holder.image.setDefaultImageResId(R.drawable.ic_contact_picture);

			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}
		holder.text.setText(personNames.get(position));
		// On a recycled row, setting the URL replaces the image request made for the person the
		// row showed before.
		holder.image.setImageUrl(imageUrls.get(position), imageLoader);
		return vi;
	}


    private class ViewHolder {
        public NetworkImageView image;
        public TextView text;
    }


}
