/*
 * Shows the options of one task question as a single-choice list, with the choice stored in each
 * option object's selected flag rather than in the adapter. Binding paints a row black with a
 * visible marker when its option is selected, and grey otherwise. A tap clears every flag, selects
 * the tapped option, reports its mcq and assignment ids to the class tasks fragment, and then
 * rebinds all rows so only one row appears selected.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.normenia.OnlineClassVideos.Fragment.ClassTasksFragment;
import com.normenia.api.response.GetClassTaskResponse;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.ViewHolder> {
    FragmentActivity activity;
    String type;
    ArrayList<String> optionList = new ArrayList<>();
    ArrayList<String> ResultList = new ArrayList<>();
    List<GetClassTaskResponse.options_params> options;

    /**
     * The options list is held by reference, so selection flags set here are seen by any other
     * holder of that list.
     */
    public OptionAdapter(FragmentActivity activity, String type, List<GetClassTaskResponse.options_params> options) {
        this.activity = activity;
        this.type = type;
        this.options = options;
        optionList.add("Option 1");
        optionList.add("Option 2");
        optionList.add("Option 3");
        optionList.add("Option 4");
        ResultList.add("4 views");
        ResultList.add("3 views");
        ResultList.add("2 views");
        ResultList.add("1 views");
    }

    @Override
    public OptionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Both branches set visibility and color, so a recycled row never keeps the look of the
        // option it showed before.
        if (!options.get(position).isSelected()) {

            holder.SelectedOptionImg.setVisibility(View.GONE);
            holder.AnswerTv.setTextColor(activity.getResources().getColor(R.color.grey));
        } else {
            holder.SelectedOptionImg.setVisibility(View.VISIBLE);
            holder.AnswerTv.setTextColor(activity.getResources().getColor(com.payu.payuui.R.color.black));

        }
        holder.ViewSubmissionResultTv.setVisibility(View.GONE);
        holder.AnswerTv.setText(options.get(position).getOption());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because every flag is cleared first, the toggle below always ends with the
                // tapped option selected. Tapping an option that is already selected keeps it
                // selected and reports its ids again.
                for (int i = 0; i < options.size(); i++) {
                    options.get(i).setSelected(false);
                }
                options.get(position).setSelected(!options.get(position).isSelected());
                if (options.get(position).isSelected()) {
                    holder.SelectedOptionImg.setVisibility(View.VISIBLE);
                    holder.AnswerTv.setTextColor(activity.getResources().getColor(com.payu.payuui.R.color.black));
                    ClassTasksFragment.getInstance().mcq_id(options.get(position).getMcq_id(), options.get(position).getAssignment_id());

                } else {
                    holder.SelectedOptionImg.setVisibility(View.GONE);
                    holder.AnswerTv.setTextColor(activity.getResources().getColor(R.color.grey));

                }
                // Repainting all rows turns the previously selected row grey, because only the
                // tapped holder was updated directly above.
                notifyDataSetChanged();

            }
        });

        // Numbers rows from one: position 0 shows 1, and position 3 shows 4.
        holder.PositionTv.setText(position + 1 + "");

    }


    @Override
    public int getItemCount() {
        return options.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView SelectedOptionImg;
        TextView AnswerTv, PositionTv, ViewSubmissionResultTv;

        public ViewHolder(View itemView) {
            super(itemView);
            SelectedOptionImg = itemView.findViewById(R.id.SelectedOptionImg);
            AnswerTv = itemView.findViewById(R.id.AnswerTv);
            PositionTv = itemView.findViewById(R.id.PositionTv);
            ViewSubmissionResultTv = itemView.findViewById(R.id.ViewSubmissionResultTv);
        }

    }
}
