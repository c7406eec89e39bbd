/*
 * Shows one notice: its title, image, date, HTML description and an optional attachment button.
 * onCreateView inflates and binds the layout. onActivityCreated then reads the NoticeBoardData
 * from the "news_desc" argument and fills the views, so that argument must be set before the
 * fragment is shown. Only the notice layout is made visible here.
 */
package com.normenia.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.NoticeBoardData;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ImageViewerActivity;
import com.davinder.bdpszirkapur.R;
import com.squareup.picasso.Picasso;

import im.delight.android.webview.AdvancedWebView;

public class NoticeDescFragment extends Fragment {
    NoticeBoardData newsEvent;

    @BindView(R.id.iv_img) ImageView ivImg;
    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_notice_date) TextView tvNoticeDate;
    @BindView(R.id.web_vw) WebView web_vw;
    @BindView(R.id.iv_date) ImageView ivDate;
    @BindView(R.id.fabAttach) FloatingActionButton fabAttach;
    @BindView(R.id.category_IMG)  ImageView categoryIMG;
    @BindView(R.id.web_vw2) WebView webVw2;
    @BindView(R.id.advanced_webview) AdvancedWebView advanced_webview;
    @BindView(R.id.inbox_LL) LinearLayout inboxLL;
    @BindView(R.id.notice_LL) LinearLayout noticeLL;
    @BindView(R.id.inboxSV) ScrollView inboxSV;
    @BindView(R.id.noticeSv) ScrollView noticeSv;
    @BindView(R.id.iv_date2) ImageView ivDate2;
    @BindView(R.id.tv_notice_date2) TextView tvNoticeDate2;
    @BindView(R.id.tv_discipline2) TextView tvDiscipline2;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_notice_desc,container, false);
        ButterKnife.bind(this,view);
        // Looks up the same id that the binding call above already assigned to this field.
        web_vw = (view).findViewById(R.id.web_vw);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        noticeLL.setVisibility(View.VISIBLE);
        noticeSv.setVisibility(View.VISIBLE);

        // The object comes from the serialized argument, so every field used below reflects the
        // notice given to the adapter.
        newsEvent = (NoticeBoardData)getArguments().getSerializable("news_desc");

        // A tap opens the image in ImageViewerActivity and does nothing when the URL is null or
        // empty. Spaces become %20 so the URL loads; for example, "a b.jpg" becomes "a%20b.jpg".
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (newsEvent.getImage() == null || newsEvent.getImage().equals("")) {
                    return;
                }
                startActivity(new Intent(getActivity(), ImageViewerActivity.class).
                        putExtra("image_url",newsEvent.getImage().replace(" ","%20")));
            }
        });

        // Uses the same space encoding as the tap handler; without an image, the view gets a light
        // grey background instead.
        if(newsEvent.getImage() != null && !newsEvent.getImage().equals("")){
            Log.d("onActivityCreated",newsEvent.getImage().replace(" ","%20"));
            Picasso.with(getActivity())
                    .load(newsEvent.getImage().replace(" ","%20"))
                    .into(ivImg);
        }else{
            ivImg.setBackgroundColor(getResources().getColor(R.color.light_grey));
        }

        Log.d("notice_img",""+newsEvent.getImage());


        if (newsEvent != null) {
            tvTitle.setText(newsEvent.getVboardTitle());
            // The description is loaded twice: into the plain WebView with JavaScript on, and as
            // HTML into the AdvancedWebView.
            web_vw.getSettings().setJavaScriptEnabled(true);
            web_vw.loadDataWithBaseURL(null, newsEvent.getVboardDescription(), "text/html", "utf-8", null);
            advanced_webview.loadHtml(newsEvent.getVboardDescription());
            tvNoticeDate.setText(MyFunctions.dateFormatterConvert(newsEvent.getUpdatedDate()));
            // The attachment button shows only for a non-null, non-empty URL; a tap hands that URL
            // to MyFunctions.downloadFile with the host activity.
            if (newsEvent.getAttachmentUrl() != null && !newsEvent.getAttachmentUrl().equals("")) {
                fabAttach.setVisibility(View.VISIBLE);
                fabAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new MyFunctions().downloadFile(getActivity(), newsEvent.getAttachmentUrl());
                    }
                });
            } else {
                fabAttach.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
