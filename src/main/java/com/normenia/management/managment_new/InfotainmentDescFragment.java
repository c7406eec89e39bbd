/*
 * Shows one infotainment article as a page. It inflates the description layout, binds its views,
 * then fills them from the bean passed in its arguments under "news_desc". The title and update
 * date are set directly, and the body HTML goes into a WebView. The category label, header image
 * and attachment button each appear only when their value is non-null and non-empty. Tapping the
 * attachment button passes the article's attachment URL to MyFunctions.downloadFile.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normenia.api.response.InfotainmentResponse;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;
import com.squareup.picasso.Picasso;

public class InfotainmentDescFragment extends Fragment {
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.category_TV) TextView categoryTV;
    @BindView(R.id.carddate_IMG) ImageView carddateIMG;
    @BindView(R.id.tv_postedOn) TextView tvPostedOn;
    @BindView(R.id.tv_card_date) TextView tvCardDate;
    @BindView(R.id.back_IMG) ImageView backIMG;
    @BindView(R.id.tv_ttitle) TextView tvTtitle;
    @BindView(info.androidhive.barcode.R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.article_img) ImageView articleImg;
    @BindView(R.id.web_vw) WebView web_vw;
    @BindView(R.id.fabAttach) FloatingActionButton fabAttach;
    InfotainmentResponse.ParametersBean article;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.infotainment_decs_fragment, container, false);
        // ButterKnife.bind runs InfotainmentDescFragment_ViewBinding, which fills every @BindView
        // field from this inflated layout and throws if any id is missing.
        unbinder = ButterKnife.bind(this,view);
        web_vw= view.findViewById(R.id.web_vw);

        return view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the bound views already exist. The arguments must hold
        // a ParametersBean under "news_desc", as InfotainmentPageAdapter.getItem supplies. With no
        // arguments bundle this call throws, and with a missing key article stays null and no
        // view is filled.
        article = (InfotainmentResponse.ParametersBean) getArguments().getSerializable("news_desc");
        if (article != null) {
            tvTitle.setText(article.getArticle_tittle());
            // The description is handed over as raw HTML with UTF-8 encoding, so the stored markup
            // renders as-is.
            web_vw.loadDataWithBaseURL(null, article.getArticle_description(),"text/html","utf-8", null);
            categoryTV.setText(article.getCategory_name());
            if(article.getCategory_name()!=null&&!article.getCategory_name().equals("")){
                categoryTV.setVisibility(View.VISIBLE);
            }
            else {
                categoryTV.setVisibility(View.GONE);
            }
            // With no image URL Picasso is never called and articleImg keeps what the layout gives
            // it. Otherwise the launcher icon shows until the download finishes.
            if(article.getArticle_image()!=null&&!article.getArticle_image().equals("")) {
                Picasso.with(getActivity()).load(article.getArticle_image()).placeholder(R.drawable.ic_launcher).into(articleImg);
            }
            tvCardDate.setText(MyFunctions.dateFormatterConvert(article.getUpdated_date()));
            if(article.getAttachment_url()!=null&&!article.getAttachment_url().equals("")){
                fabAttach.setVisibility(View.VISIBLE);
                fabAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // article is read when the button is tapped, so the URL comes from the
                        // bean loaded above.
                        new MyFunctions().downloadFile(getActivity(),article.getAttachment_url());
                    }
                });
            }
            else {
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
