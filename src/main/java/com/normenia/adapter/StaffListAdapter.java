/*
 * Lists staff with a first name and a round network photo. The photo is fetched through the
 * app-wide Volley ImageLoader, taken from AppController when the adapter is built. A teacher icon
 * is set as the default image once for each newly inflated row. Rows reuse views through a
 * ViewHolder stored in the row's tag.
 */
package com.normenia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.normenia.data.StaffData;
import com.normenia.global.AppController;
import com.normenia.global.CircularNetworkImageView;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class StaffListAdapter extends ArrayAdapter<StaffData> {

    /**
     * Resolved during construction, so AppController must already be set up before any adapter is
     * created.
     */
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    Context context;
    ArrayList<StaffData> staffs;

    public StaffListAdapter(Context context, ArrayList<StaffData> staffs) {
        super(context, 0, staffs);

        this.context = context;
        this.staffs = staffs;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.single_row_staff_list, parent,
                    false);
            holder = new ViewHolder();

            holder.tvStaffName = convertView.findViewById(R.id.tvStaffName);
            holder.ivPhoto = convertView.findViewById(R.id.ivPhoto);
            // Set only when a row is first built; a reused row keeps this default, so it need not
            // be set again on rebind.
            holder.ivPhoto.setDefaultImageResId(R.drawable.ic_teacher);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        StaffData staff = getItem(position);

        holder.tvStaffName.setText(staff.getFirst_name());
        // Only spaces are escaped, for example "a b.jpg" becomes "a%20b.jpg"; a null image path
        // leaves the URL unset so the default image shows.
        String imagePath = staff.getImage_path();
        // setImageUrl runs on every bind, also with null. This replaces whatever URL a reused row
        // held from the previous staff member.
        holder.ivPhoto.setImageUrl(imagePath == null ? null : imagePath.replace(" ", "%20"), imageLoader);

        return convertView;
    }

    static class ViewHolder {
        private TextView tvStaffName;
        private CircularNetworkImageView ivPhoto;
    }
}
