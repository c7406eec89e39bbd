/*
 * Binds a list of online-class posts to recycled rows of the item_video_feed_adapter layout. Each
 * post is shown either as a video, with a YouTube thumbnail, a play icon and a tap that opens the
 * detail screen, or as an image, with a download button and a more icon. Each bind reads the login
 * type from shared preferences and uses it to decide whether the absentee link and the
 * active/inactive switch are shown. Liking, view counting, active-state changes and
 * live-interaction date checks are handed back to the owning OnlineClassActivity. It receives the
 * row's views so it can update them itself.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.OnlineClassVideos.AssignmentAndSubjectiveStudentListActivity;
import com.normenia.OnlineClassVideos.OnlineClassActivity;
import com.normenia.OnlineClassVideos.OnlineDetailedVideoActivity;
import com.normenia.api.response.GetOnlineVideosResponse;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.List;

public class VideoFeedAdapter extends RecyclerView.Adapter<VideoFeedAdapter.ViewHolder> {
    /**
     * Owning activity. It serves as the Context for preferences, Glide and starting activities,
     * and as the target of every callback this adapter makes.
     */
    OnlineClassActivity onlineClassActivity;
    /**
     * Stored as given, not copied, so changes the caller makes show up on the next bind. Row
     * positions index into it directly.
     */
    List<GetOnlineVideosResponse.ParametersBean> parameters;
    /**
     * Meeting address last opened. It is written inside click handlers and shared by all rows.
     */
    String url;
    /**
     * Thumbnail address of the most recently bound video row. It is overwritten on every video
     * bind.
     */
    String imageurl;
    /**
     * Re-read from shared preferences at the start of every bind rather than once in the
     * constructor.
     */
    String loginType;
    /**
     * Passed through as intent extras when the detail or student-list screens are opened.
     */
    String sectionID, standardID;

    public VideoFeedAdapter(OnlineClassActivity onlineClassActivity, List<GetOnlineVideosResponse.ParametersBean> parameters, String sectionID, String standardID) {
        this.onlineClassActivity = onlineClassActivity;
        this.parameters = parameters;
        this.sectionID = sectionID;
        this.standardID = standardID;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video_feed_adapter, viewGroup, false));

        return viewHolder;
    }

    /**
     * Because rows are recycled, every visibility and listener used by one post type must be set
     * or cleared here. Otherwise a row can keep state from the post it showed before.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // Falls back to "4" when the preference is missing. With "4", the absentee section is
        // hidden, and any value other than "1" or "2" hides the active switch.
        loginType = MyFunctions.getSharedPrefs(onlineClassActivity,
                "loginType", "4");

        // Captured as final so the click listeners keep this row's bean. Several listeners instead
        // call parameters.get(position), which reads the list at click time using the position
        // captured at bind.
        final GetOnlineVideosResponse.ParametersBean parametersBean = parameters.get(position);

        // Only live-interaction posts get a join handler. compareDates then sets which of the
        // live, join and content parts are visible. Other posts force the live part hidden and the
        // content shown, which undoes a previous live post's layout on a recycled row.
        if (parametersBean.getIs_live_interaction().equals("1")) {
            holder.JoinMeeting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // An empty meeting URL opens a fixed site address instead. A non-empty URL is
                    // parsed and launched inside a try block, so any exception from parsing or
                    // starting the activity is shown as a toast rather than crashing.
                    if (parametersBean.getMeeting_url().equals("")) {
                        url = "https://www.saynamaste.in";
                        i.setData(Uri.parse(url));
                        onlineClassActivity.startActivity(i);
                    } else {
                        try {
                            url = parametersBean.getMeeting_url();
                            i.setData(Uri.parse(url));
                            onlineClassActivity.startActivity(i);
                        } catch (Exception e) {
                            Toast.makeText(onlineClassActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }

                }
            });

            // Receives the start time, end time, interaction date and the row's views. The status
            // text and the visibility of the live, join and content parts are set there, not here.
            onlineClassActivity.compareDates(parametersBean.getStart_time(), parametersBean.getEnd_time(), holder.LiveIntractionLL, holder.StatusTv, holder.JoinMeeting, holder.view, parametersBean.getInteraction_date(), holder.ContentLL, holder.DateTimeTv, holder.JoinLL);
        } else {
            holder.LiveIntractionLL.setVisibility(View.GONE);
            holder.ContentLL.setVisibility(View.VISIBLE);
        }

        /*
         * Check View Type is Video Or Images
         * */
        if (parametersBean.getIs_video().equals("1")) {
            // The id comes from one of two MyFunctions parsers, chosen by whether the URL contains
            // youtube.com or youtu.be. If it contains neither, the id stays null and the thumbnail
            // address is built with the text "null" in place of an id.
            String video_id = null;
            String video_url = parametersBean.getVideo_url();
            if (video_url.contains("youtube.com")) {
                video_id = MyFunctions.getYouTubeVideoId(video_url);
            } else if (video_url.contains("youtu.be")) {
                video_id = MyFunctions.extractYouTubeId(video_url);
            }

            // The id is placed into the public YouTube thumbnail path for the hqdefault.jpg image.
            // For example, id abc gives the path /vi/abc/hqdefault.jpg.
            imageurl="https://img.youtube.com/vi/"+video_id+"/hqdefault.jpg";

            Log.d("url_for_videos",""+imageurl);
            // Video rows hide the download icon and show the play overlay. They also remove and
            // disable the more icon's handler, which an image row may have left on this recycled
            // view.
            holder.DownloadImg.setVisibility(View.GONE);
            holder.ivPlay.setVisibility(View.VISIBLE);
            holder.MoreIv.setOnClickListener(null);
            holder.MoreIv.setClickable(false);
            // The absentees section is hidden only for login type "4" and shown for every other
            // type.
            if (loginType.equals("4")) {
                holder.AbsenteesLL.setVisibility(View.GONE);
            }
            else
            {
                holder.AbsenteesLL.setVisibility(View.VISIBLE);
            }

            Glide.with(onlineClassActivity).load(imageurl).placeholder(R.drawable.ic_empty).into(holder.video_IMG);

            holder.ViewsTv.setText(parametersBean.getViews_count());
            holder.AssignmentCountTv.setText(parametersBean.getAssingment_count());
            // LikeDislike is given the icon and count views so it can update this row directly
            // after toggling.
            holder.LikeLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onlineClassActivity.LikeDislike(parametersBean.getVideo_id(), parameters.get(position), holder.LikeUnLikeImg, holder.LikeCountTv);
                }
            });

            // The like icon follows is_like: "1" shows the liked drawable, and any other value
            // shows the unliked one.
            if (parameters.get(position).getIs_like().equals("1")) {
                holder.LikeUnLikeImg.setImageDrawable(ContextCompat.getDrawable(onlineClassActivity, R.drawable.online_like));
            } else {
                holder.LikeUnLikeImg.setImageDrawable(ContextCompat.getDrawable(onlineClassActivity, R.drawable.online_unlike));

            }
            // Concatenating with an empty string turns the count into text before setText.
            holder.LikeCountTv.setText(parametersBean.getLike_count() + "");

            // Shows answers over questions. For example, 3 answered of 5 questions shows as 3/5.
            holder.QuestionCountTv.setText(parametersBean.getAnswer_count() + "/" + parametersBean.getQuestion_count());

            holder.ClassAndSectionTv.setText(parametersBean.getStandard() + " - " + parametersBean.getSection());


            holder.PartTv.setText("Part : " + parametersBean.getPart());

            holder.PostedDATEtV.setText(MyFunctions.dateFormatterConvert(parametersBean.getCreated_date()));
            // Only the log uses NewdateFormatterConvert; the visible date comes from
            // dateFormatterConvert on the line above.
            Log.d("onBindViewHolder", MyFunctions.NewdateFormatterConvert(parametersBean.getCreated_date()));

            holder.SubjectTv.setText(parametersBean.getSubject());
            holder.TopicTv.setText(parametersBean.getTopic());
            holder.videoChapterTitle_TV.setText("Chapter Name : " + parametersBean.getChapter());


            // Before opening the detail screen, the video id is stored under preference key "1"
            // and "0" is stored under key "0". The standard and section ids go along as extras.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyFunctions.setSharedPrefs(onlineClassActivity, "1", parametersBean.getVideo_id());
                    MyFunctions.setSharedPrefs(onlineClassActivity, "0", "0");
                    onlineClassActivity.startActivity(new Intent(onlineClassActivity, OnlineDetailedVideoActivity.class).putExtra("standardID", standardID).putExtra("sectionID", sectionID));


                }
            });


            // Taps on the video frame are handled by this listener instead of the row's, and they
            // report a view through PutViews.
            holder.VideoFL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (parametersBean.getIs_video().equals("1")) {
                        onlineClassActivity.PutViews(parameters.get(position));
                    }
                }
            });

            // OR-ing in the underline flag keeps the other paint flags. Repeating it on later
            // binds changes nothing.
            holder.ViewAttendeesTv.setPaintFlags(holder.ViewAttendeesTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            holder.ViewAttendeesTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the student list with type "absent" and most text extras empty.
                    // sectionID is sent under "sectionID", standardID under "assignment_id", an
                    // empty "standardID", and this post's video id.
                    onlineClassActivity.startActivity(new Intent(onlineClassActivity, AssignmentAndSubjectiveStudentListActivity.class).putExtra("type", "absent").putExtra("ChapterName", "").putExtra("part", "").putExtra("class", "").putExtra("postedDate", "").putExtra("subject", "").putExtra("topic", "").putExtra("title", "").putExtra("description", "").putExtra("standardID", "").putExtra("sectionID", sectionID).putExtra("assignment_id", standardID).putExtra("video_id", parametersBean.getVideo_id()));
                }
            });

        } else {
            // Image posts fill the same counters and absentee link as videos, but they have no
            // play overlay and a different tap behaviour.
            holder.ViewsTv.setText(parametersBean.getViews_count());
            holder.AssignmentCountTv.setText(parametersBean.getAssingment_count());
            holder.ViewAttendeesTv.setPaintFlags(holder.ViewAttendeesTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.ViewAttendeesTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onlineClassActivity.startActivity(new Intent(onlineClassActivity, AssignmentAndSubjectiveStudentListActivity.class).putExtra("type", "absent").putExtra("ChapterName", "").putExtra("part", "").putExtra("class", "").putExtra("postedDate", "").putExtra("subject", "").putExtra("topic", "").putExtra("title", "").putExtra("description", "").putExtra("standardID", "").putExtra("sectionID", sectionID).putExtra("assignment_id", standardID).putExtra("video_id", parametersBean.getVideo_id()));

                }
            });
            // Removing these handlers stops a recycled video row from opening the detail screen or
            // counting a view when an image is tapped.
            holder.itemView.setOnClickListener(null);
            holder.VideoFL.setOnClickListener(null);
            holder.DownloadImg.setVisibility(View.VISIBLE);
            // Downloads the image URL of the item at this position when tapped, using a new
            // MyFunctions instance.
            holder.DownloadImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new MyFunctions().downloadFile(onlineClassActivity, parameters.get(position).getImage_url());
                }
            });

            holder.LikeCountTv.setText(parametersBean.getLike_count() + "");

            holder.QuestionCountTv.setText(parametersBean.getAnswer_count() + "/" + parametersBean.getQuestion_count());

            holder.ClassAndSectionTv.setText(parametersBean.getStandard() + " - " + parametersBean.getSection());


            holder.PartTv.setText("Part : " + parametersBean.getPart());

            holder.PostedDATEtV.setText(MyFunctions.dateFormatterConvert(parametersBean.getCreated_date()));

            holder.SubjectTv.setText(parametersBean.getSubject());
            holder.TopicTv.setText(parametersBean.getTopic());
            holder.videoChapterTitle_TV.setText("Chapter Name : " + parametersBean.getChapter());


            // Setting a listener makes the more icon clickable again after a video bind disabled
            // it. Here is_video is not "1", so a tap reaches PutImageViews with this row's bean.
            holder.MoreIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (parametersBean.getIs_video().equals("1")) {
                        MyFunctions.setSharedPrefs(onlineClassActivity, "1", parametersBean.getVideo_id());
                        onlineClassActivity.startActivity(new Intent(onlineClassActivity, OnlineDetailedVideoActivity.class).putExtra("standardID", standardID).putExtra("sectionID", sectionID));

                    } else {
                        onlineClassActivity.PutImageViews(parametersBean);
                    }
                }
            });
            if (parameters.get(position).getIs_like().equals("1")) {
                holder.LikeUnLikeImg.setImageDrawable(ContextCompat.getDrawable(onlineClassActivity, R.drawable.online_like));
            } else {
                holder.LikeUnLikeImg.setImageDrawable(ContextCompat.getDrawable(onlineClassActivity, R.drawable.online_unlike));

            }

            holder.LikeLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onlineClassActivity.LikeDislike(parametersBean.getVideo_id(), parameters.get(position), holder.LikeUnLikeImg, holder.LikeCountTv);
                }
            });

            // Same absentee rule as for videos: hidden only for login type "4".
            if (loginType.equals("4")) {
                holder.AbsenteesLL.setVisibility(View.GONE);
            }
            else
            {
                holder.AbsenteesLL.setVisibility(View.VISIBLE);
            }
            holder.ivPlay.setVisibility(View.GONE);

            // Image posts load their own image URL directly instead of a derived thumbnail, with
            // the same placeholder.
            Glide.with(onlineClassActivity).load(parametersBean.getImage_url()).placeholder(R.drawable.ic_empty).into(holder.video_IMG);
        }
        // Joins the staff name, then the in-charge standard and section with a dash, for example a
        // name followed by 5 - A.
        holder.InchargeTv.setText(parametersBean.getPosted_staff_name() + " " + parametersBean.getIncharge_standard() + " - " + parametersBean.getIncharge_section());

        // The poster's photo is loaded as a bitmap and center-cropped. setResource wraps it in a
        // circular RoundedBitmapDrawable instead of showing it square, and the boypic placeholder
        // appears until it arrives.
        Glide.with(onlineClassActivity).load(parameters.get(position).getPosted_image_path()).asBitmap().centerCrop().placeholder(R.drawable.boypic).into(new BitmapImageViewTarget(holder.PostedUserImg) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(onlineClassActivity.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                holder.PostedUserImg.setImageDrawable(circularBitmapDrawable);
            }
        });


        // The active switch appears only for login types "1" and "2". All other types hide the
        // whole switch section.
        if (loginType.equals("1") || loginType.equals("2")) {

            holder.ActiveViewLL.setVisibility(View.VISIBLE);
            // Detach the recycled row's listener so binding the state doesn't update another video
            holder.Switch.setOnCheckedChangeListener(null);
            // Stored status "1" means checked and active; any other value means unchecked and not
            // active.
            if (parametersBean.getStatus().equals("1")) {
                holder.Switch.setChecked(true);
                holder.SwitchStatusTv.setText("Currently Active");
            } else {
                holder.Switch.setChecked(false);
                holder.SwitchStatusTv.setText("Currently NOt Active");

            }


            // The listener is attached only after setChecked. Binding the stored status therefore
            // never calls IsActiveVideoORNot; only a user toggle does. The status text is set
            // from the stored status on bind and again on each toggle.
            holder.Switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        holder.SwitchStatusTv.setText("Currently Active");
                        onlineClassActivity.IsActiveVideoORNot(parametersBean.getVideo_id(), "1");
                    } else {
                        holder.SwitchStatusTv.setText("Currently NOt Active");
                        onlineClassActivity.IsActiveVideoORNot(parametersBean.getVideo_id(), "0");

                    }

                }
            });
        } else {
            // Hidden here so a recycled row bound earlier for another login type does not keep the
            // switch visible.
            holder.ActiveViewLL.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the current size of the shared list, so an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return parameters.size();
    }

    /**
     * Looks up every row view once when the holder is created, so binding never searches the
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView SwitchStatusTv;
        Switch Switch;
        View view;
        TextView InchargeTv;
        ImageView MoreIv;
        ImageView video_IMG;
        ImageView PostedUserImg;
        ImageView DownloadImg;
        ImageView ivPlay;
        ImageView LikeUnLikeImg;
        TextView videoChapterTitle_TV;
        TextView PartTv;
        TextView ViewAttendeesTv;
        TextView ViewsTv;
        TextView TopicTv;
        TextView SubjectTv;
        TextView ClassAndSectionTv;
        TextView PostedDATEtV;
        TextView LikeCountTv;
        TextView QuestionCountTv;
        ImageView JoinMeeting;
        TextView AssignmentCountTv;
        TextView StatusTv;
        TextView TalkToTeacherCountTv;
        FrameLayout VideoFL;
        LinearLayout LikeLL;
        LinearLayout ActiveStateLL;
        LinearLayout ActiveViewLL;
        LinearLayout LiveIntractionLL;
        LinearLayout ContentLL;
        LinearLayout LiveLL;
        LinearLayout JoinLL;
        LinearLayout AbsenteesLL;
        TextView DateTimeTv;


        /**
         * Each field is read from the inflated row by its layout id. The field named view is
         * handed to compareDates along with the live-interaction views.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            SwitchStatusTv = itemView.findViewById(R.id.SwitchStatusTv);
            Switch = itemView.findViewById(R.id.Switch);
            view = itemView.findViewById(R.id.view);
            InchargeTv = itemView.findViewById(R.id.InchargeTv);
            MoreIv = itemView.findViewById(R.id.MoreIv);
            video_IMG = itemView.findViewById(R.id.video_IMG);
            PostedUserImg = itemView.findViewById(R.id.PostedUserImg);
            DownloadImg = itemView.findViewById(R.id.DownloadImg);
            ivPlay = itemView.findViewById(R.id.ivPlay);
            LikeUnLikeImg = itemView.findViewById(R.id.LikeUnLikeImg);
            videoChapterTitle_TV = itemView.findViewById(R.id.videoChapterTitle_TV);
            PartTv = itemView.findViewById(R.id.PartTv);
            ViewAttendeesTv = itemView.findViewById(R.id.ViewAttendeesTv);
            ViewsTv = itemView.findViewById(R.id.ViewsTv);
            TopicTv = itemView.findViewById(R.id.TopicTv);
            SubjectTv = itemView.findViewById(R.id.SubjectTv);
            ClassAndSectionTv = itemView.findViewById(R.id.ClassAndSectionTv);
            PostedDATEtV = itemView.findViewById(R.id.PostedDATEtV);
            LikeCountTv = itemView.findViewById(R.id.LikeCountTv);
            QuestionCountTv = itemView.findViewById(R.id.QuestionCountTv);
            JoinMeeting = itemView.findViewById(R.id.JoinMeeting);
            AssignmentCountTv = itemView.findViewById(R.id.AssignmentCountTv);
            StatusTv = itemView.findViewById(R.id.StatusTv);
            TalkToTeacherCountTv = itemView.findViewById(R.id.TalkToTeacherCountTv);
            VideoFL = itemView.findViewById(R.id.VideoFL);
            LikeLL = itemView.findViewById(R.id.LikeLL);
            ActiveStateLL = itemView.findViewById(R.id.ActiveStateLL);
            ActiveViewLL = itemView.findViewById(R.id.ActiveViewLL);
            LiveIntractionLL = itemView.findViewById(R.id.LiveIntractionLL);
            ContentLL = itemView.findViewById(R.id.ContentLL);
            LiveLL = itemView.findViewById(R.id.LiveLL);
            JoinLL = itemView.findViewById(R.id.JoinLL);
            AbsenteesLL = itemView.findViewById(R.id.AbsenteesLL);
            DateTimeTv = itemView.findViewById(R.id.DateTimeTv);
        }
    }
}
