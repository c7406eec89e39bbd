/*
 * Shows one settings row per SettingsPojo, taking the icon and the label from that entry. A tap on
 * a row starts navigation chosen only by the row's position. The hosting activity is used both to
 * start the next screen and to show the log-out confirmation. The two parallel lists are only
 * logged, while pojolist alone sets the row count and the row content.
 */
package com.normenia.staff.staff_new.Adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.MyFunctions;
import com.normenia.interfaces.YesNoAlert;
import com.normenia.staff.staff_new.SettingsPojo;
import com.normenia.student.AccountsNewActivity;
import com.normenia.student.NotificationCenter;
import com.normenia.student.SecurityPassword;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.ViewHolder> {

    Activity activity;
    List<Integer> settingImages;
    List<String> settingsName;
    /**
     * The constructor replaces this empty list with the caller's list, so the adapter reads the
     * caller's list.
     */
    List<SettingsPojo> pojolist = new ArrayList<>();

    public SettingsAdapter(Activity activity, List<Integer> settingImages, List<String> settingsName, List<SettingsPojo> list) {

        this.activity = activity;
        this.settingImages = settingImages;
        this.settingsName = settingsName;
        this.pojolist = list;

Log.d("sizeImage", ""+ settingImages.size());
Log.d("sizeNames", ""+ settingsName.size());

    }

    @Override
    public SettingsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SettingsAdapter.ViewHolder holder=new SettingsAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_adapter,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final SettingsAdapter.ViewHolder holder, final int position) {

        // The stored value is passed to setImageResource, so it must be a drawable resource id.
        holder.settingsIMG.setImageResource(pojolist.get(position).getSettinf_img());
        // settingImages is indexed by the same position as pojolist, so it needs at least as many
        // entries as pojolist or this logging line throws.
        Log.d("imagesList",""+String.valueOf(settingImages.get(position)));
        holder.settingsTV.setText(pojolist.get(position).getSettings_tv());

    holder.cardRL.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Routing follows a fixed row order: 0 opens the security password screen, 1 the
            // accounts screen, 2 the notification center, and 3 asks for log-out confirmation. Any
            // later position does nothing when tapped.
            if(position==0)
            {
                activity.startActivity(new Intent(activity, SecurityPassword.class));
            }
            else if(position==1)
            {
                activity.startActivity(new Intent(activity, AccountsNewActivity.class));

            }
            else if(position==2)
            {
                activity.startActivity(new Intent(activity,NotificationCenter.class));
            } else if(position==3)
            {
                MyFunctions.getConfirmDialog(activity, "Log Out?", "Are You sure, You want to log out?", new YesNoAlert() {
                    @Override
                    public void PositiveMethod(DialogInterface dialog, int id) {
                        // Log-out runs only from the positive button; the negative handler leaves
                        // everything as it was.
                        MyFunctions.logOutActions(activity);
                    }

                    @Override
                    public void NegativeMethod(DialogInterface dialog, int id) {

                    }
                });
            }


        }
    });




    }

    @Override
    public int getItemCount() {
        return pojolist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_RL)
        LinearLayout cardRL;
        @BindView(R.id.settings_IMG)
        ImageView settingsIMG;
        @BindView(R.id.settings_TV)
        TextView settingsTV;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
