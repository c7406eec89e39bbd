/*
 * Renders infotainment articles as cards showing the article title, category name, round category
 * and article images, formatted update date and the description parsed from HTML. Images load
 * through Picasso with a circle transform and a placeholder, and if starting a load throws, the
 * view falls back to a fixed drawable. Tapping a card posts a sticky InfotainmentListModel holding
 * the tapped position and the whole list, then opens ManagementInfotainmentDetailsActivity. The
 * details screen therefore gets its data from EventBus rather than from intent extras.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.InfotainmentResponse;
import com.normenia.global.CircleTransformPicasso;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.InfotainmentListModel;
import com.normenia.management.managment_new.ManagementInfotainmentDetailsActivity;
import com.davinder.bdpszirkapur.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagementInfotainmentAdapter extends RecyclerView.Adapter<ManagementInfotainmentAdapter.ViewHolder> {

    Activity activity;
    /**
     * Held by reference from the caller. The click handler shares this same list with the details
     * screen through the posted model.
     */
    List<InfotainmentResponse.ParametersBean> paramsList;
    boolean isTextViewClicked = false;

    public ManagementInfotainmentAdapter(Activity activity, List<InfotainmentResponse.ParametersBean> paramsList) {
        this.activity = activity;
        this.paramsList = paramsList;
    }

    @Override
    public ManagementInfotainmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ManagementInfotainmentAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_management_infotainment, parent, false));
    }

    @Override
    public void onBindViewHolder(final ManagementInfotainmentAdapter.ViewHolder holder, final int position) {

        final InfotainmentResponse.ParametersBean param = paramsList.get(position);

        holder.cardimageTitleIMG.setText(param.getArticle_tittle());
        holder.categoryTV.setText(param.getCategory_name());
        Log.d("ssssssssss", "" + param.getArticle_image());

        try {
            // Picasso loads asynchronously, so the catch below covers only exceptions thrown while
            // building or starting the request, not later download or decode failures.
            Picasso.with(activity)
                    .load(param.getCategory_image())
                    .placeholder(R.drawable.futuristic_icon)
                    .transform(new CircleTransformPicasso())
                    .into(holder.categoryIMG);
        } catch (Exception e) {
            Log.d("Exceptionnnn", "" + e);
            e.printStackTrace();
            // Cancels any request already tied to this view, such as one from a recycled row, so
            // it cannot overwrite the fallback image set next.
            Picasso.with(activity).cancelRequest(holder.categoryIMG);
            holder.categoryIMG.setImageResource(R.drawable.futuristic_icon);
        }

        try {
            Picasso.with(activity)
                    .load(param.getArticle_image())
                    .placeholder(R.drawable.ic_launcher)
                    .transform(new CircleTransformPicasso())
                    .into(holder.articleIMG);
        } catch (Exception e) {
            Log.d("Exceptionnnn", "" + e);
            e.printStackTrace();
            Picasso.with(activity).cancelRequest(holder.articleIMG);
            holder.articleIMG.setImageResource(R.drawable.ic_launcher);
        }

        // updated_date is reformatted by MyFunctions.dateFormatterConvert, a different helper from
        // the dateFormatConverter used for gallery rows.
        holder.tvCardDate.setText(MyFunctions.dateFormatterConvert(param.getUpdated_date()));
        // Html.fromHtml turns the description's markup into styled text, so tags render as
        // formatting instead of showing literally.
        holder.infoContentTV.setText(Html.fromHtml(param.getArticle_description()));

        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Posted sticky and before the activity starts, so the new screen can read the
                // stored event whenever it registers. The model carries the position and the full
                // list rather than a single item.
                EventBus.getDefault().postSticky(new InfotainmentListModel(position, paramsList));

                activity.startActivity(new Intent(activity, ManagementInfotainmentDetailsActivity.class));
            }
        });

    }


    @Override
    public int getItemCount() {
        return paramsList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.cardimageTitle_IMG)
        TextView cardimageTitleIMG;
        @BindView(R.id.cardRightarrow_IMG)
        ImageView cardRightarrowIMG;
        @BindView(R.id.carddate_IMG)
        ImageView carddateIMG;
        @BindView(R.id.category_TV)
        TextView categoryTV;
        @BindView(R.id.tv_card_date)
        TextView tvCardDate;
        @BindView(R.id.web_vw)
        WebView webVw;
        @BindView(R.id.infoContent_TV)
        TextView infoContentTV;
        @BindView(R.id.infodownArrow_IMG)
        ImageView infodownArrowIMG;
        @BindView(R.id.card_LL)
        LinearLayout cardLL;
        @BindView(R.id.article_IMG)
        ImageView articleIMG;
        @BindView(R.id.category_IMG)
        ImageView categoryIMG;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
