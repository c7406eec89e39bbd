/*
 * Shows one news item in full: title, formatted date, image, HTML body and an attachment button.
 * The item arrives as a Serializable under "news_desc" in the fragment's arguments. onCreateView
 * binds the views. onActivityCreated then reads the item, loads the image, sends image taps to
 * ImageViewerActivity and finally calls bindData. Only the notice layout and its scroll view are
 * made visible here; the inbox views are bound but left as the layout sets them.
 */
package com.normenia.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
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

import com.normenia.api.response.NewsResponse;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ImageViewerActivity;
import com.davinder.bdpszirkapur.R;
import com.squareup.picasso.Picasso;

import im.delight.android.webview.AdvancedWebView;

public class NewsDescFragment extends Fragment {


    /**
     * Set in onActivityCreated and read by bindData and both click listeners, so those depend on
     * that call having run first.
     */
    NewsResponse.ParametersBean newsEvent;

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_notice_date)
    TextView tvNoticeDate;
    @BindView(R.id.web_vw)
    WebView webVw;
    @BindView(R.id.fabAttach)
    FloatingActionButton fabAttach;
    @BindView(R.id.iv_date2)
    ImageView ivDate2;
    @BindView(R.id.tv_notice_date2)
    TextView tvNoticeDate2;
    @BindView(R.id.tv_discipline2)
    TextView tvDiscipline2;
    @BindView(R.id.web_vw2)
    WebView webVw2;
    @BindView(R.id.inbox_LL)
    LinearLayout inboxLL;
    @BindView(R.id.notice_LL)
    LinearLayout noticeLL;
    @BindView(R.id.inboxSV)
    ScrollView inboxSV;
    @BindView(R.id.noticeSv)
    ScrollView noticeSv;
    @BindView(R.id.advanced_webview)
    AdvancedWebView advanced_webview;

    @BindView(R.id.category_IMG)
    ImageView categoryIMG;


    /**
     * The system recreates fragments through a public no-argument constructor, which is why the
     * item is passed in the arguments instead.
     */
    public NewsDescFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice_desc, container, false);
        // Binding happens before the view is returned, so every field is set by the time
        // onActivityCreated runs.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        noticeLL.setVisibility(View.VISIBLE);
        noticeSv.setVisibility(View.VISIBLE);
        // Must be read before the image load, the tap listener and bindData, which all use it.
        newsEvent = (NewsResponse.ParametersBean) getArguments().getSerializable("news_desc");

        // A null or empty image URL starts no load, so the view keeps whatever image its layout
        // gives it.
        if (newsEvent.getImage_url() != null && !newsEvent.getImage_url().equals("")) {
            Picasso.with(getActivity()).load(newsEvent.getImage_url())
                    .placeholder(R.drawable.futuristic_icon).into(ivImg);
        }

        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer receives the image URL under "news_image" when the image is tapped.
                startActivity(new Intent(getActivity(), ImageViewerActivity.class).putExtra("news_image", newsEvent.getImage_url()));
            }
        });
        // Runs last, after newsEvent has been read from the arguments.
        bindData();
    }

    private void bindData() {

        if (newsEvent != null) {
            tvTitle.setText(newsEvent.getNews_title());
            tvNoticeDate.setText(MyFunctions.dateFormatterConvert(newsEvent.getUpdated_date()));
            // The same HTML body goes to two web views. webVw gets it with a null base URL, so
            // relative links in the body have nothing to resolve against. advanced_webview loads
            // it through its own loadHtml.
            webVw.loadDataWithBaseURL(null, newsEvent.getNews_description(), "text/html", "utf-8", null);
            advanced_webview.loadHtml(newsEvent.getNews_description());

            // A null URL and an empty URL both hide the button; otherwise a tap passes the URL to
            // MyFunctions.downloadFile.
            if (newsEvent.getAttachment_url() != null && !newsEvent.getAttachment_url().equals("")) {
                fabAttach.setVisibility(View.VISIBLE);
                fabAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new MyFunctions().downloadFile(getActivity(), newsEvent.getAttachment_url());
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
