/*
 * Lists the students of a class for marks entry, one row each with roll number, first name, an
 * editable marks field and an absent checkbox. Accepted edits are written back to the hosting
 * activity's studList at the same position. Every keystroke is checked against maxMarks, and the
 * shared submit button is hidden when a value goes above it and shown again once a valid value is
 * stored. Rows are recycled, so each bind first detaches the listeners left by the previous
 * student, loads the new one, and then attaches fresh listeners.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.StudentsForMarksResponse;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffClassProgressMarksEntryActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class StaffClassProgressMarksEntryAdapter extends RecyclerView.Adapter<StaffClassProgressMarksEntryAdapter.ViewHolder> {
    StaffClassProgressMarksEntryActivity activity;
    List<StudentsForMarksResponse.ParametersEntity.StudensDatasEntity> studList;
    double maxMarks;
    TextView submitBTN;
    String currentActivity;
    ArrayList<String> present = new ArrayList<>();

    public StaffClassProgressMarksEntryAdapter(StaffClassProgressMarksEntryActivity activity, List<StudentsForMarksResponse.ParametersEntity.StudensDatasEntity> studList, double maxMarks, TextView submitBTN) {
        this.activity = activity;
        this.studList = studList;
        this.maxMarks = maxMarks;
        this.submitBTN = submitBTN;
        // The module is read once here, so a module change after construction does not alter which
        // rows are editable.
        this.currentActivity = MyFunctions.getSharedPrefs(activity, "CURRENT_MODULE", "");

        this.present = new ArrayList<>();
        present.add("Pre");
        present.add("Abs");

    }


    @Override
    public StaffClassProgressMarksEntryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        StaffClassProgressMarksEntryAdapter.ViewHolder holder = new StaffClassProgressMarksEntryAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_class_progress_marks_entry_adapter, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final StaffClassProgressMarksEntryAdapter.ViewHolder holder, final int position) {
        final StudentsForMarksResponse.ParametersEntity.StudensDatasEntity studensDatasEntity = studList.get(position);

        // In the "Class Test Report" module the marks are shown read-only; every other module
        // allows editing.
        if (currentActivity.equals("Class Test Report"))
            holder.marksET.setEnabled(false);
        else
            holder.marksET.setEnabled(true);

        // A recycled holder still carries the listeners of its previous position
        if (holder.marksWatcher != null)
            holder.marksET.removeTextChangedListener(holder.marksWatcher);

        holder.tvName.setText(studensDatasEntity.getFirstName());
        holder.tvRollNo.setText("" + studensDatasEntity.getRollNumber());
        // The text is set while no watcher is attached, so loading a student's stored marks
        // neither runs validation nor writes anything back.
        holder.marksET.setText("" + studensDatasEntity.getMarksObtained());

        holder.marksWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The checks run in order and stop at the first failure. With maxMarks 50, typing
                // 55 shows the over-maximum error and hides submit, while 45 is stored and shows
                // submit. Empty or non-numeric text only shows an error and leaves the button as
                // it was.
                if (holder.marksET.getText().toString().trim().equals(""))
                    holder.marksET.setError("marks should not be empty");
                else if (!MyFunctions.isNumeric(holder.marksET.getText().toString()))
                    holder.marksET.setError("please enter valid marks");
                else if (Float.valueOf(holder.marksET.getText().toString()) > maxMarks) {
                    holder.marksET.setError("please enter marks lesser than max marks");
                    submitBTN.setVisibility(View.GONE);
                } else {
                    studensDatasEntity.setMarksObtained(s.toString());
                    // The value is written both to the bound entity and to the activity's list
                    // entry at the captured position, which is what the activity reads back.
                    activity.studList.get(position).setMarksObtained(s.toString());
                    submitBTN.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.marksET.addTextChangedListener(holder.marksWatcher);

        // Detaching first stops the setChecked calls below from firing the previous row's listener
        // and overwriting that student's absence flag.
        holder.checkbox_is_absent.setOnCheckedChangeListener(null);
        // getIsAbsent must not be null here. Only "1" counts as absent; any other value leaves the
        // box unchecked.
        if (studensDatasEntity.getIsAbsent().equals("1")) {

            holder.checkbox_is_absent.setChecked(true);


        } else {

            holder.checkbox_is_absent.setChecked(false);

        }

        holder.checkbox_is_absent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    // Absence is stored as the string "1" or "0" on the activity's list entry at
                    // this position.
                    activity.studList.get(position).setIsAbsent("1");

                }else {
                    activity.studList.get(position).setIsAbsent("0");
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return studList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvRollNo)
        TextView tvRollNo;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.marks_ET)
        EditText marksET;
        @BindView(R.id.lay_spin)
        LinearLayout lay_spin;
        @BindView(R.id.checkbox_is_absent)
        CheckBox checkbox_is_absent;
        /**
         * Holds the watcher currently attached to marksET, so the next bind of this holder can
         * remove it.
         */
        TextWatcher marksWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
