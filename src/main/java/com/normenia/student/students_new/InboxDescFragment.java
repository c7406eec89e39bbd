/*
 * Shows one inbox message as a page of the inbox pager. onCreateView inflates the notice layout
 * and binds the annotated view fields. onActivityCreated then reads the InboxData passed under
 * "news_desc", loads its image with Picasso, puts the HTML message in the WebView, formats the
 * date, and shows the attachment button only when a usable attachment URL is present. ImageUrl
 * keeps the relative image path last chosen, so a tap on the image can open it in
 * ImageViewerActivity.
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
import butterknife.Unbinder;

import com.normenia.api.response.FilteredInboxMessageResponse;
import com.normenia.data.InboxData;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ImageViewerActivity;
import com.davinder.bdpszirkapur.R;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

public class InboxDescFragment extends Fragment {

    /**
     * Kept as a field rather than a local because the attachment click listener reads it later,
     * after onActivityCreated has returned.
     */
    InboxData message;
    FilteredInboxMessageResponse.ParametersBean filtetInbox;

    /**
     * Holds a path relative to image_base_url, not a full URL. It is set from the image path or,
     * failing that, the category image.
     */
    String ImageUrl = "";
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
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice_desc, container, false);
        // Fills every @BindView field below from the inflated view; each id must exist in
        // fragment_notice_desc, or the binding throws.
        unbinder = ButterKnife.bind(this, view);

        web_vw = view.findViewById(R.id.web_vw);


        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These views are forced visible whatever the layout declares; the inbox_LL and inboxSV
        // group keep their inflated visibility.
        noticeLL.setVisibility(View.VISIBLE);
        noticeSv.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        // The listener reads ImageUrl when it is clicked, not when it is registered, so it sees
        // the value assigned further down.
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ImageViewerActivity.class)
                        .putExtra("student_img_inbox", ImageUrl));
            }
        });

        // The stored value must be an InboxData, as InboxPageAdapter supplies it. A missing key
        // gives null, and then nothing below is filled in.
        message = (InboxData) getArguments().getSerializable("news_desc");

        Gson gson = new Gson();
        // Gson writes a null reference as the text "null", so this log line works even when no
        // message was passed.
        Log.d("onActivityCreated", gson.toJson(message));
        if (message != null) {
            if (message.getImage_path() != null &&
                    !message.getImage_path().equals("")) {
                ImageUrl = message.getImage_path();
                // Picasso shows ic_launcher until the download finishes, then swaps in the image
                // asynchronously.
                Picasso.with(getActivity()).load(getResources().getString(R.string.image_base_url) + message.getImage_path()).placeholder(R.drawable.ic_launcher).into(ivImg);
            } else {
                ImageUrl = message.getCategory_image();
                Picasso.with(getActivity()).load(getResources().getString(R.string.image_base_url) + message.getCategory_image()).placeholder(R.drawable.ic_launcher).into(ivImg);
                Log.d("onActivityCreated", String.valueOf(message.getCategory_image()));
            }
            Log.d("inboxImg", (getResources().getString(R.string.image_base_url) + message.getImage_path()));
            tvTitle.setText(message.getCategory());
            // The message is treated as HTML markup encoded as UTF-8, so tags in it are rendered
            // rather than shown as text.
            web_vw.loadDataWithBaseURL(null, message.getMessage(), "text/html", "utf-8", null);


            tvNoticeDate.setText(MyFunctions.dateFormatterConvert(message.getDatetime()));


            // The button appears only when the URL is non-null, non-empty and not the literal
            // four-letter text "null"; otherwise it is removed from layout.
            if (message.getAttachment_url() != null && !message.getAttachment_url().equals("") && !message.getAttachment_url().equals("null")) {
                fabAttach.setVisibility(View.VISIBLE);
                fabAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The download runs through MyFunctions with the hosting activity as
                        // context, looked up when the button is tapped.
                        new MyFunctions().downloadFile(getActivity(), message.getAttachment_url());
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
        unbinder.unbind();
    }
}
