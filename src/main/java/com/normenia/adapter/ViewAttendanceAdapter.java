/*
 * Lists students' attendance, each row with a name and two status icons, one for the forenoon and
 * one for the afternoon. Either constructor joins three parallel sequences of names, forenoon
 * statuses and afternoon statuses into SingleRow entries. Each getView inflates a fresh row and
 * does not reuse convertView.
 */
package com.normenia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class ViewAttendanceAdapter extends BaseAdapter {
	Context c;
	ArrayList<SingleRow> list;
	
	
	public ViewAttendanceAdapter(Context c, ArrayList<String> Names,ArrayList<String> fn,ArrayList<String> an) {
		this.c=c;
		list=new ArrayList<SingleRow>();
		// The length comes from Names alone. Names of size 3 reads fn and an at indices 0 to 2, so
		// a shorter fn or an throws an index exception.
		for(int i=0;i<Names.size();i++){
			list.add(new SingleRow(Names.get(i),fn.get(i),an.get(i)));
		} 
		
	}
	public ViewAttendanceAdapter(Context c, String[] Names,String[] fn,String[] an) {
		this.c=c;
		list=new ArrayList<SingleRow>();
		// Same pairing as the list constructor, with array bounds instead of list bounds.
		for(int i=0;i<Names.length;i++){
			list.add(new SingleRow(Names[i],fn[i],an[i]));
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
		// Ids are simply positions.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = null;
		LayoutInflater inflater=(LayoutInflater) 
				c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		row =inflater.inflate(R.layout.single_row_view_attendance, parent, false);
		
		TextView tvStudentName = row.findViewById(R.id.tvStudentName);
		ImageView imBtAn = row.findViewById(R.id.imBtAn);
		ImageView imBtFn = row.findViewById(R.id.imBtFn);
		SingleRow temp = list.get(position);
		
		tvStudentName.setText(temp.Names);
		
		// "1" present, "0" absent, "2" leave
		if (temp.fn.equals("1")) {
			imBtFn.setImageResource(R.drawable.ic_ok);
		} else if (temp.fn.equals("0")) {
			imBtFn.setImageResource(R.drawable.ic_error);
		} else if (temp.fn.equals("2")) {
			imBtFn.setImageResource(R.drawable.leave_icon);
		}
		
		// Same mapping as the forenoon. A value other than "0", "1" or "2" sets no image. Because
		// the row is freshly inflated, it keeps the layout's own image instead of another
		// student's.
		if (temp.an.equals("1")) {
			imBtAn.setImageResource(R.drawable.ic_ok);
		} else if (temp.an.equals("0")) {
			imBtAn.setImageResource(R.drawable.ic_error);
		} else if (temp.an.equals("2")) {
			imBtAn.setImageResource(R.drawable.leave_icon);
		}
		
		return row;
		
		
	}
	

}
