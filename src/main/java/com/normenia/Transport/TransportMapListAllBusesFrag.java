/*
 * Shows a welcome panel for the signed-in user and a button that opens the bus map screen. The
 * name and profile image path are read from shared preferences when the view is created. The image
 * is loaded into a circular view only when a path is stored; otherwise the layout's own image
 * stays. On each resume the host activity's status bar is recoloured.
 */
package com.normenia.Transport;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.CircleTransformPicasso;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;
import com.squareup.picasso.Picasso;

public class TransportMapListAllBusesFrag extends Fragment {
    @BindView(R.id.ViewBuses_btn)
    LinearLayout ViewBuses_btn;
    @BindView(R.id.UserNameTv)
    TextView UserNameTv;
    @BindView(R.id.ivStuImage)
    ImageView ivStuImage;

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.transport_list_all_buses_in_map_laypot, container, false);
        ButterKnife.bind(this, view);
        // With no stored name the text reads "Welcome..!Student"; no space is inserted after the
        // prefix.
        UserNameTv.setText("Welcome..!"+MyFunctions.getSharedPrefs(getActivity(), "name", "Student"));
        String loginImage = MyFunctions.getSharedPrefs(getActivity(), "imagePath", "");
        // An empty or null stored path skips the load and keeps the layout's image; the
        // placeholder shows only while a given path is loading.
        if (loginImage != null && !loginImage.equals("")) {
            Picasso.with(getActivity()).
                    load(loginImage)
                    .transform(new CircleTransformPicasso())
                    .placeholder(R.drawable.stud_male_default)
                    .into(ivStuImage);
        }
        ViewBuses_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the map activity, which loads and plots the buses by itself.
                startActivity(new Intent(getActivity(),TransportMapActivity.class));
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onResume() {
        super.onResume();
        // getActivity() is non-null here because onResume runs only while the fragment is
        // attached.
        Window window = getActivity().getWindow();
        MyFunctions.statusbarColorOnly(window, getActivity());
    }
}
