/*
 * Shows one inbox message passed in the arguments under "news_desc". It displays the category
 * image, the category name as the title, the HTML body in a WebView, the formatted send date and,
 * when a usable attachment URL exists, a button that downloads it. Views are bound in onCreateView
 * and filled in onActivityCreated, which runs after the view exists. Only the notice scroll view,
 * notice layout and title are made visible. Tapping the image opens ImageViewerActivity with the
 * same relative image path.
 */
package com.normenia.student.students_new;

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

import com.bumptech.glide.Glide;
import com.normenia.api.response.FilteredInboxMessageResponse;
import com.normenia.data.InboxData;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ImageViewerActivity;
import com.davinder.bdpszirkapur.R;

public class AchievementDescFragment extends Fragment {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_notice_date)
    TextView tvNoticeDate;
    @BindView(R.id.web_vw)
    WebView web_vw;
    InboxData message;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    /**
     * Set from the arguments in onActivityCreated; the click listeners read it later, so it must
     * stay set while the view exists.
     */
    FilteredInboxMessageResponse.ParametersBean filtetInbox;
    @BindView(R.id.fabAttach)
    FloatingActionButton fabAttach;
    @BindView(R.id.category_IMG)
    ImageView categoryIMG;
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
    @BindView(R.id.tv_sent_to)
    TextView tvSentTo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_notice_desc, container, false);
        ButterKnife.bind(this, view);

        web_vw = view.findViewById(R.id.web_vw);


        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        noticeSv.setVisibility(View.VISIBLE);
        noticeLL.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);

        // The fragment must be created with arguments. If "news_desc" is absent, the views other
        // than the three made visible above keep their layout defaults.
        filtetInbox = (FilteredInboxMessageResponse.ParametersBean) getArguments().getSerializable("news_desc");
        if (filtetInbox != null) {
            ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // String.valueOf keeps Log.d from receiving a null message when there is no path.
                    Log.d("imageForInboxStu", String.valueOf(filtetInbox.getCategory_image()));
                    startActivity(new Intent(getActivity(), ImageViewerActivity.class)
                            .putExtra("student_inbox_img", filtetInbox.getCategory_image()));
                }
            });
            // The URL is the image_base_url string resource followed by the relative path, and the
            // launcher icon is shown while the image loads.
            Glide.with(getActivity())
                    .load(getResources().getString(R.string.image_base_url) + filtetInbox.getCategory_image())
                    .placeholder(R.mipmap.ic_launcher)
                    .into(ivImg);
            tvTitle.setText(filtetInbox.getMessage_category_name());

            // loadDataWithBaseURL puts the message straight into the WebView as UTF-8 HTML.
            web_vw.loadDataWithBaseURL(null, filtetInbox.getMessage(), "text/html", "utf-8", null);

            // The raw sent_at value passes through MyFunctions.dateFormatterConvert before
            // display.
            tvNoticeDate.setText(MyFunctions.dateFormatterConvert(filtetInbox.getSent_at()));

            // The text "null" is treated like a null or empty URL, so an attachment field holding
            // that word hides the button.
            if (filtetInbox.getAttachment_url() != null && !filtetInbox.getAttachment_url().equals("") &&
                    !filtetInbox.getAttachment_url().equals("null")) {
                fabAttach.setVisibility(View.VISIBLE);
                fabAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getActivity() returns null if the fragment has detached by the time of
                        // the tap.
                        new MyFunctions().downloadFile(getActivity(), filtetInbox.getAttachment_url());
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
