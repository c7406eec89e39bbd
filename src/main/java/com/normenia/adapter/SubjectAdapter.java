/*
 * Lists subjects, each row with its name and a button to view marks. Pressing the button first
 * saves the subject's id and name in shared preferences under "selectedSubjectId" and
 * "selectedSubjectname". It then adds a MarkParamsBySubject fragment to container_second and puts
 * that step on the back stack. Rows reuse views through a ViewHolder stored in the row's tag.
 */
package com.normenia.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.normenia.data.SubjectData;
import com.normenia.global.MyFunctions;
import com.normenia.student.MarkParamsBySubject;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class SubjectAdapter extends ArrayAdapter<SubjectData> {

	FragmentActivity context;
	ArrayList<SubjectData> subjects;

	public SubjectAdapter(FragmentActivity context,
			ArrayList<SubjectData> subjects) {
		super(context, 0, subjects);

		this.context = context;
		this.subjects = subjects;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.single_row_mark_subject,
					parent, false);
			holder = new ViewHolder();

			holder.tvSubjectName = convertView
					.findViewById(R.id.tvSubjectName);
			holder.btViewMarks = convertView
					.findViewById(R.id.btViewMarks);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		SubjectData subject = getItem(position);

		holder.tvSubjectName.setText(subject.getName());

		// A new listener is set on every bind. A recycled button thus captures the position it now
		// shows, not the one it was first built for.
		holder.btViewMarks.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// getItem runs at click time, so it reads whatever item is at this index in the
				// adapter's list when the button is pressed.
				MyFunctions.setSharedPrefs(context, "selectedSubjectId",
						getItem(position).getSubject_id());
				MyFunctions.setSharedPrefs(context, "selectedSubjectname",
						getItem(position).getName());

				FragmentManager fm = context.getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				MarkParamsBySubject markParams = new MarkParamsBySubject();
				// add keeps any fragment already in the container underneath. addToBackStack lets
				// Back remove this fragment again.
				ft.add(R.id.container_second, markParams);
				ft.addToBackStack("");
				ft.commit();
			}
		});

		return convertView;
	}

	static class ViewHolder {
		private TextView tvSubjectName;
		private Button btViewMarks;
	}
}
