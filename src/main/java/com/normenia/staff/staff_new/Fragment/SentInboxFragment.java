/*
 * Shows the detail of one sent inbox message, read from the fragment arguments under "news_desc"
 * as a serialized ParametersBean. onCreateView inflates the notice layout and binds its views, and
 * onActivityCreated then fills them with the image, first recipient, category title, HTML body,
 * date and optional attachment. That order matters, because onActivityCreated dereferences the
 * bound fields. Tapping the image opens ImageViewerActivity with the path that was loaded. The
 * attachment button downloads the message's attachment URL. The bindings are released in
 * onDestroyView.
 */
package com.normenia.staff.staff_new.Fragment;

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
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.normenia.data.InboxData;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ImageViewerActivity;
import com.normenia.management.managment_new.InboxSentData;
import com.davinder.bdpszirkapur.R;
import com.google.gson.Gson;

public class SentInboxFragment extends Fragment {

    InboxData message;
    InboxSentData.ParametersBean sentInbox;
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
    @BindView(R.id.iv_date)
    ImageView ivDate;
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
    /**
     * Relative path of the image shown in ivImg; the image click listener reads it when tapped,
     * not when the listener is set.
     */
    String ImagePath = "";
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_notice_desc, container, false);
        unbinder = ButterKnife.bind(this, root);
        web_vw = root.findViewById(R.id.web_vw);
        return root;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These three views are made visible even when no message argument is present.
        noticeSv.setVisibility(View.VISIBLE);
        noticeLL.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);

        // getArguments() must be non-null here. A missing "news_desc" key gives null, so all the
        // filling below is skipped and the layout keeps its defaults.
        sentInbox = (InboxSentData.ParametersBean) getArguments().getSerializable("news_desc");
        Log.d("onActivityCreated",new Gson().toJson(sentInbox));

        if (sentInbox != null) {
            ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ImagePath is read at click time, so the listener picks up the value assigned
                    // just below.
                    startActivity(new Intent(getActivity(), ImageViewerActivity.class).putExtra("achievement_inbox_img", ImagePath));
                }
            });
            tvSentTo.setVisibility(View.VISIBLE);

            // A non-null, non-empty image path wins; otherwise the category image is used. For
            // example, an image_path of "" falls through to the category image.
            if (sentInbox.getImage_path() != null && !sentInbox.getImage_path().equals("")) {
                ImagePath= sentInbox.getImage_path();
                // The full URL is the image_base_url string resource followed by the relative
                // path; the placeholder shows until Glide finishes loading.
                Glide.with(getActivity())
                        .load(getResources().getString(R.string.image_base_url) + sentInbox.getImage_path())
                        .placeholder(com.payu.payuui.R.mipmap.ic_launcher)
                        .into(ivImg);
            } else {
                ImagePath = sentInbox.getCategory_image();
                Glide.with(getActivity())
                        .load(getResources().getString(R.string.image_base_url) + sentInbox.getCategory_image())
                        .placeholder(com.payu.payuui.R.mipmap.ic_launcher)
                        .into(ivImg);
            }



            // Only the first recipient's name is shown. A null or empty user list throws inside
            // the try, and the recipient text then keeps the layout's default.
            try {
                tvSentTo.setText(sentInbox.getUser_details().get(0).getName());
            } catch (Exception E) {
                E.printStackTrace();
            }

            tvTitle.setText(sentInbox.getMessage_category_name());
            // The message is rendered as UTF-8 HTML with no base URL, so any relative links in it
            // do not resolve against a server.
            web_vw.loadDataWithBaseURL(null, sentInbox.getMessage(), "text/html", "utf-8", null);
            tvNoticeDate.setText(MyFunctions.dateFormatterConvert(sentInbox.getDate()));

            // Besides null and empty, the literal text "null" is also treated as having no
            // attachment.
            if (sentInbox.getAttachment_url() != null && !sentInbox.getAttachment_url().equals("") && !sentInbox.getAttachment_url().equals("null")) {

                fabAttach.setVisibility(View.VISIBLE);
                fabAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The attachment URL is read from sentInbox at tap time.
                        new MyFunctions().downloadFile(getActivity(), sentInbox.getAttachment_url());

                    }
                });
            } else {
                // Hides the attachment button when there is no usable URL, so the layout's own
                // visibility setting does not decide it.
                fabAttach.setVisibility(View.GONE);

            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep a repeated onDestroyView from calling unbind twice, which
        // would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


}
