/*
 * Supplies list rows showing the name, user id and user type of one stored account. Every row
 * reads the same three shared-preference keys, so all rows show identical text. The adapter is
 * built with no items, so the row count depends on what callers add. Recycled rows get their
 * ViewHolder back from the view tag.
 */
package com.normenia.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

public class AccountsAdapter extends ArrayAdapter {
    Context context;
    public AccountsAdapter(@NonNull Context context, @LayoutRes int resource) {
        super(context, resource);
        this.context=context;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.single_row_mark_subject, parent, false);
            holder = new ViewHolder();
            holder.tvName=convertView.findViewById(R.id.tv_name);
            holder.tvType=convertView.findViewById(R.id.tvUserType1);
            holder.tvId=convertView.findViewById(R.id.tvUserId1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Missing keys show "NA", for example "Name: NA".
        holder.tvName.setText("Name: "+MyFunctions.getSharedPrefs(context,"name1","NA"));
        holder.tvId.setText("User Id: "+MyFunctions.getSharedPrefs(context,"username1","NA"));
        // Type ids "4", "3" and "2" map to Student, Staff and Management.
        setLoginType(holder.tvType, MyFunctions.getSharedPrefs(context, "from_user_type_id1", "NA"));
        return convertView;
    }
    private void setLoginType(TextView tv, String userTypeId) {
        // Any other id, including the "NA" default, leaves the text view unchanged, so a recycled
        // row keeps its previous type text.
        if (userTypeId.equals("4")) {
            tv.setText("User Type: Student");
        }
        else if (userTypeId.equals("3")) {
            tv.setText("User Type: Staff");
        }
        else if (userTypeId.equals("2")) {
            tv.setText("User Type: Management");
        }
    }
    static class ViewHolder
    {
        private TextView tvName, tvType, tvId;
    }
}
