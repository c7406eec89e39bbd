/*
 * Lists gallery videos in a RecyclerView, each with a YouTube thumbnail, title, collapsible
 * description and relative posting time, and opens the VideoView screen when a card is tapped. The
 * adapter's type string decides whether the class label and video-type badge are filled in or
 * their AllLL block is hidden. Each bind resets the description to two lines and attaches click
 * listeners that read from the holder and the videos list. Expansion state therefore lives in the
 * holder's isExpanded flag, not per video.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.gallery.VideoData;
import com.normenia.global.MyFunctions;
import com.normenia.main.VideoView;
import com.davinder.bdpszirkapur.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class VideoGalleryAdapter extends RecyclerView.Adapter<VideoGalleryAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<VideoData> videos = null;
    String loginType;
    /**
     * "1" turns on the class label and type badge section; any other value hides that section for
     * every row.
     */
    String type;

    public VideoGalleryAdapter(Context c, ArrayList<VideoData> videos,String type) {
        mContext = c;
        this.videos = videos;
        this.type=type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_videos, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        VideoData video = videos.get(position);
        holder.videoTitleTV.setText(video.getTitle());
        holder.videoDescriptionTV.setText(video.getDesription());
        loginType=MyFunctions.getSharedPrefs(mContext,"loginType","0");
        if(type.equals("1")){
            // A public video gets no class label. Other types show class, section and subject, for
            // example "Class : 5-A, Subject - Maths".
            if (video.getVideo_type_name().equals("public")) {
                holder.ClassSectionTv.setVisibility(View.GONE);
            }else {
                holder.ClassSectionTv.setVisibility(View.VISIBLE);
                holder.ClassSectionTv.setText("Class : "+video.getStandard()+"-"+video.getSection()+ ", Subject - " + video.getSubject());
            }

            // Badge choice: "public" gives the public board icon and PUBLIC, and "class" gives the
            // orange icon and CLASS. Any other name falls back to the green icon and ALL.
            if (video.getVideo_type_name().equals("public")) {
                holder.VideoTypeImg.setImageResource(R.drawable.public_board);
                holder.VideoTypeTv.setText("PUBLIC");
            }else if (video.getVideo_type_name().equals("class")) {
                holder.VideoTypeImg.setImageResource(R.drawable.orange_board);
                holder.VideoTypeTv.setText("CLASS");
            }else{
                holder.VideoTypeImg.setImageResource(R.drawable.greenwithfunnel);
                holder.VideoTypeTv.setText("ALL");
            }
        }else {
            holder.AllLL.setVisibility(View.GONE);
        }



        // Holders are recycled, so each bind collapses the description to two lines and resets
        // isExpanded; otherwise a row could inherit another video's expanded state.
        holder.videoDescriptionTV.setMaxLines(2);
        holder.isExpanded = false;
        holder.videoDescriptionTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between two lines and Integer.MAX_VALUE, which effectively lifts the
                // line limit.
                if (holder.isExpanded){
                    holder.videoDescriptionTV.setMaxLines(2);
                    holder.isExpanded = false;
                } else {
                    holder.videoDescriptionTV.setMaxLines(Integer.MAX_VALUE);
                    holder.isExpanded = true;
                }
            }
        });

        String video_id = "";
        // The posted time is shown only for a non-empty timestamp in yyyy-MM-dd HH:mm:ss form,
        // parsed with the device's default locale. A null or empty value hides the view.
        if (video.getCreated_datetime() != null && !video.getCreated_datetime().equals("")) {
            String date = video.getCreated_datetime();
            try {
                Date uploadedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(date);
                // getRelativeTimeSpanString with minute resolution renders the gap to now as text;
                // for example, an upload two hours earlier reads "2 hours ago".
                String formatedDate = android.text.format.DateUtils.getRelativeTimeSpanString(uploadedTime.getTime(), Calendar.getInstance().getTimeInMillis(), android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
                holder.videoPostedBeforeTV.setText(formatedDate);
                holder.videoPostedBeforeTV.setVisibility(View.VISIBLE);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            holder.videoPostedBeforeTV.setVisibility(View.GONE);
        }

        Log.d("getVideo_url", video.getVideo_url());

        // The id comes from getYouTubeVideoId for youtube.com links and from extractYouTubeId for
        // youtu.be links. Other URLs leave video_id as initialised above.
        String video_url = video.getVideo_url();
        if (video_url.contains("youtube.com")) {
            video_id = MyFunctions.getYouTubeVideoId(video_url);
        } else if (video_url.contains("youtu.be")) {
            video_id = MyFunctions.extractYouTubeId(video_url);
        }

        // The thumbnail is fetched from YouTube's image host by video id, and Glide shows ic_empty
        // until it loads.
        String imageurl="https://img.youtube.com/vi/" + video_id + "/hqdefault.jpg";
        Log.d("url_for_videos",""+imageurl);
        Glide.with(mContext).load(imageurl).placeholder(R.drawable.ic_empty).into(holder.videoIMG);

        holder.videoadapterCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is worked out again at tap time from videos.get(position), starting from
                // null, so a URL naming neither host leads to the Invalid Video toast instead of
                // opening the player.
                String video_id = null;
                String video_url = videos.get(position).getVideo_url();
                if (video_url.contains("youtube.com")) {
                    video_id = MyFunctions.getYouTubeVideoId(video_url);
                } else if (video_url.contains("youtu.be")) {
                    video_id = MyFunctions.extractYouTubeId(video_url);
                }

                if (video_id != null) {

                    // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a Context that is not an
                    // Activity. The player receives the id and the title as extras.
                    mContext.startActivity(new Intent(mContext, VideoView.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("video_id", video_id)
                            .putExtra("title", videos.get(position).getTitle()));
                } else {
                    MyFunctions.toastShort(mContext, "Invalid Video");
                }
            }
        });

        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expand icon reuses the description's click listener, so both toggle the same
                // isExpanded flag.
                holder.videoDescriptionTV.performClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.video_IMG)
        ImageView videoIMG;
        @BindView(R.id.videoTitle_TV)
        TextView videoTitleTV;
        @BindView(R.id.videoPostedBefore_TV)
        TextView videoPostedBeforeTV;
        @BindView(R.id.videoDescription_TV)
        TextView videoDescriptionTV;
        @BindView(R.id.videoadapter_CV)
        CardView videoadapterCV;
        @BindView(R.id.ivExpand)
        ImageView ivExpand;
        @BindView(R.id.ClassSectionTv)
        TextView ClassSectionTv;
        @BindView(R.id.VideoTypeImg)
        ImageView VideoTypeImg;
        @BindView(R.id.VideoTypeTv)
        TextView VideoTypeTv;
        @BindView(R.id.AllLL)
        LinearLayout AllLL;
        /**
         * Whether this holder's description currently has no line limit; reset to false on every
         * bind.
         */
        boolean isExpanded = false;



        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
