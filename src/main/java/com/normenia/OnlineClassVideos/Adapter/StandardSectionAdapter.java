/*
 * Fills a picker dialog with descriptions and their parallel ids, working in one of three modes
 * chosen by type. With "0", a tap fills the caller's text view with the description, passes the id
 * to GetSTandardId on AddOnlineVideosActivity and closes the dialog. With "1", each row gets a
 * checkbox, checked rows collect into two lists, and the DONE button hands both lists to
 * GetSectionId. Any other value works like "0" but reports through getSubject_Id. The activity is
 * reached through its static getInstance, and the dialog, text view and button belong to the
 * caller.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.AddOnlineVideosActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class StandardSectionAdapter extends RecyclerView.Adapter<StandardSectionAdapter.ViewHolder> {
    Activity activity;
    ArrayList<String> standard_description;
    ArrayList<String> standard_id;
    Dialog dialog;
    TextView textView;
    String type;
    Button DONE;
    /**
     * Ids and descriptions of checked rows, added and removed together. They live in the adapter,
     * so checks survive rows scrolling out of view and back.
     */
    ArrayList<String> Multiclass_id = new ArrayList<>();
    ArrayList<String> Multiclass_dec = new ArrayList<>();

    /**
     * standard_id must be at least as long as standard_description, which sets the row count.
     */
    public StandardSectionAdapter(Activity activity, ArrayList<String> standard_id, ArrayList<String> standard_description, Dialog dialog, TextView textView, String type, Button DONE) {
        this.activity = activity;
        this.dialog = dialog;
        this.standard_description = standard_description;
        this.standard_id = standard_id;
        this.type = type;
        this.textView = textView;
        this.DONE = DONE;
    }

    @Override
    public StandardSectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StandardSectionAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final StandardSectionAdapter.ViewHolder holder, final int position) {

        holder.sectionTv.setText(standard_description.get(position));
        if (type.equals("0")) {
            holder.rightImg.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equals("0")) {
                        textView.setText(standard_description.get(position));
                        AddOnlineVideosActivity.getInstance().GetSTandardId(standard_id.get(position));
                    }
                    dialog.dismiss();
                }
            });
        } else if (type.equals("1")) {


            holder.SelectSectionCheckbox.setVisibility(View.VISIBLE);
            // Detaching the listener before setting the state stops a recycled row's old listener
            // from firing and adding or removing another row's entries.
            holder.SelectSectionCheckbox.setOnCheckedChangeListener(null);
            // A row counts as checked when its id is in Multiclass_id, so a rebound row shows its
            // earlier choice.
            holder.SelectSectionCheckbox.setChecked(Multiclass_id.contains(standard_id.get(position)));
            holder.SelectSectionCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        Multiclass_id.add(standard_id.get(position));
                        Multiclass_dec.add(standard_description.get(position));
                        // The list's text form is shown without brackets or spaces. For example,
                        // [6A, 7B] becomes 6A,7B, and a description such as Class 6 would show as
                        // Class6.
                        textView.setText(Multiclass_dec.toString().replace("[", "").replace("]", "").replace(" ", ""));
                    } else {
                        // Removal is by value and takes out the first equal entry from each list.
                        Multiclass_id.remove(standard_id.get(position));
                        Multiclass_dec.remove(standard_description.get(position));
                        textView.setText(Multiclass_dec.toString().replace("[", "").replace("]", "").replace(" ", ""));

                    }
                }
            });
            // Every bind in this mode sets the DONE listener again. All of these listeners read
            // the same two lists, so whichever one is set last behaves the same way.
            DONE.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddOnlineVideosActivity.getInstance().GetSectionId(Multiclass_id, Multiclass_dec);
                    dialog.dismiss();
                }
            });
        } else {

            holder.rightImg.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setText(standard_description.get(position));
                    AddOnlineVideosActivity.getInstance().getSubject_Id(standard_id.get(position));
                    dialog.dismiss();

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return standard_description.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.section_tv)
        TextView sectionTv;
        @BindView(R.id.card_LL)
        LinearLayout cardLL;
        @BindView(R.id.rightImg)
        ImageView rightImg;
        @BindView(R.id.SelectSectionCheckbox)
        CheckBox SelectSectionCheckbox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
