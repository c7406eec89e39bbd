/*
 * Feeds a RecyclerView with one header row followed by one flip card per FeaturesData entry. The
 * header shows today's date, the user's name and photo from shared preferences, a class or role
 * line chosen by the stored login type, and a banner slider built from sliderImages; its click
 * targets also depend on that login type. Each item card shows a module's image and name on the
 * front; its back shows counts or status text picked by the module's name from the dashboard
 * response and shared preferences. Unread counts and per-day flags kept in shared preferences
 * decide which side a card shows each time it is bound, and tapping the card resets the count
 * before opening the module's activity.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.normenia.OnlineClassVideos.OnlineAdminWiseSelectionActivity;
import com.normenia.OnlineClassVideos.OnlineClassActivity;
import com.normenia.data.BannerImagesResponse;
import com.normenia.data.FeaturesData;
import com.normenia.data.GetDashboardResponse;
import com.normenia.global.ChildAnimationExample;
import com.normenia.global.CircleTransformPicasso;
import com.normenia.global.Constants;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementProfileActivity;
import com.normenia.staff.staff_new.HomeworkCreateActivity;
import com.normenia.staff.staff_new.StaffProfileActivity;
import com.normenia.student.students_new.SmartProfileActivity;
import com.davinder.bdpszirkapur.R;
import com.squareup.picasso.Picasso;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class StudDashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns only TYPE_HEADER or TYPE_ITEM, and those are the two values
     * onCreateViewHolder accepts.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ONLINE_CLASS = 1;
    private static final int TYPE_ITEM = 1;
    /**
     * Used to start activities, to read and write shared preferences, and to load images. The
     * header holder receives it at creation, and item holders receive it at each bind.
     */
    Activity context;
    /**
     * One card per element. It must be non-null, because getItemCount calls size on it.
     */
    List<FeaturesData> listOfFeatures;
    /**
     * May be null. The header then skips the whole slider setup and leaves the slider as it was.
     */
    List<BannerImagesResponse.Parameter> sliderImages;
    /**
     * Read directly by many header and card branches without a null check, so it must be non-null
     * whenever those branches run.
     */
    GetDashboardResponse.Parameter dashboard;
    /**
     * Set inside VHHeader.bind from the stored preference, and read later by the header's click
     * listeners. It stays null until the header has been bound once.
     */
    String loginType;


    /**
     * Keeps the given references as they are; the lists are not copied here.
     */
    public StudDashboardAdapter(Activity context, List<FeaturesData> list, List<BannerImagesResponse.Parameter> sliderImages, GetDashboardResponse.Parameter dashboard) {
        this.context = context;
        listOfFeatures = list;
        this.sliderImages = sliderImages;
        this.dashboard = dashboard;
    }

    /**
     * Header rows get stud_home_header and the adapter's Activity; item rows get stud_home_item,
     * and their context is supplied later at bind. Any other view type throws.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.stud_home_header, parent, false);
            viewHolder = new VHHeader(context, v);
        } else if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.stud_home_item, parent, false);
            viewHolder = new VHItem(v);
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
        return viewHolder;
    }


    /**
     * Dispatches on the holder's class rather than the view type. The header bind takes no
     * position, because it reads only adapter fields and preferences.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VHHeader) {
            ((VHHeader) holder).bind();
        } else if (holder instanceof VHItem) {
            // position 0 is the header, so features start at index position - 1
            ((VHItem) holder).bind(context, listOfFeatures.get(position - 1));
        }
    }

    /**
     * One extra row for the header. For example, 12 features give 13 rows: row 0 is the header and
     * rows 1 to 12 show features 0 to 11. An empty list gives only the header.
     */
    @Override
    public int getItemCount() {
        return listOfFeatures.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    /**
     * Only position 0 is the header; every other position is a feature card.
     */
    public boolean isHeader(int position) {
        return position == 0;
    }


    /**
     * Non-static inner class, so bind reads the adapter's sliderImages and dashboard and writes
     * the adapter's loginType.
     */
    class VHHeader extends RecyclerView.ViewHolder {
        @BindView(R.id.mDemoSlider)
        SliderLayout mDemoSlider;
        @BindView(R.id.ivStuImage)
        ImageView ivStuImage;
        @BindView(R.id.tvCurrentDate)
        TextView tvCurrentDate;
        @BindView(R.id.tvStudentName)
        TextView tvStudentName;
        @BindView(R.id.tvStudentClass)
        TextView tvStudentClass;
        @BindView(R.id.llStudentLayout)
        RelativeLayout llStudentLayout;
        @BindView(R.id.flipView)
        EasyFlipView flipView;
        @BindView(R.id.llBackFlip)
        LinearLayout llBackFlip;
        @BindView(R.id.llFrontFlip)
        LinearLayout llFrontFlip;
        @BindView(R.id.home_back)
        RelativeLayout homeBack;
        @BindView(R.id.llBackCountLayout)
        LinearLayout llBackCountLayout;
        @BindView(R.id.tvCenter1)
        TextView tvCenter1;
        @BindView(R.id.llMainCard)
        LinearLayout llMainCard;
        @BindView(R.id.tvCenter2)
        TextView tvCenter2;
        @BindView(R.id.tvCenter3)
        TextView tvCenter3;
        @BindView(R.id.tvTopLeft1)
        TextView tvTopLeft1;
        @BindView(R.id.tvTopLeft2)
        TextView tvTopLeft2;

        /**
         * Maps banner title to image URL. It is reused across binds and cleared at the start of
         * each slider rebuild.
         */
        HashMap<String, String> file_maps = new HashMap<String, String>();
        Context context;
        /**
         * Formats the header date as day, abbreviated English month and four-digit year, whatever
         * the device locale.
         */
        SimpleDateFormat df;
        /**
         * Captured once when the holder is created, so the header shows the date from that moment,
         * not from the latest bind.
         */
        Calendar c;

        public VHHeader(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = context;

            c = Calendar.getInstance();
            df = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        }

        /**
         * Sets up the header's card background, click targets, role line, date, name, photo and
         * banner slider. It also sets loginType, which the click listeners read.
         */
        public void bind() {
            llMainCard.setVisibility(View.VISIBLE);
            // Left-to-right gradient between two fixed colours, created fresh on each bind.
            GradientDrawable homeBackground = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#ff3d00"), Color.parseColor("#ff9800")});
            homeBack.setBackground(homeBackground);
            // The listener reads loginType only when clicked. By then the assignment further down
            // in this method has already run.
            llMainCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login type "4" opens the online class screen, "1" or "2" opens the admin
                    // selection screen, and any other type opens homework creation with the extra
                    // type set to online_staff.
                    if (loginType.equals("4")) {
                        context.startActivity(new Intent(context, OnlineClassActivity.class));

                    } else {

                        if (loginType.equals("1") || loginType.equals("2")) {
                            context.startActivity(new Intent(context, OnlineAdminWiseSelectionActivity.class));

                        } else {
                            context.startActivity(new Intent(context, HomeworkCreateActivity.class).putExtra("type", "online_staff"));
                        }
                    }
                }
            });


            MyFunctions.sop("Class from Adapt :" + MyFunctions.getSharedPrefs(context, "stud_std", ""));

            // Falls back to "4" when the preference is absent, so both the header and its
            // listeners then follow the default branches.
            loginType = MyFunctions.getSharedPrefs(context, "loginType", "4");
            // For "1" or "2" the line shows the school name resource, for "3" the incharge class,
            // and for "7" the text Transport. Every other type shows standard and section from the
            // dashboard data, so dashboard must be non-null for them.
            if (loginType.equals("1") || loginType.equals("2")) {
                tvStudentClass.setText(context.getResources().getString(R.string.school_name));

            } else if (loginType.equals("3")) {
                tvStudentClass.setText("Incharge (" + dashboard.getIncharge_class() + ")");
            } else if (loginType.equals("7")) {
                tvStudentClass.setText("Transport");
            } else {
                tvStudentClass.setText(dashboard.getStd_name() + " - " + dashboard.getSec_name());
            }

            llStudentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Profile target: "3" opens the staff profile, "1" or "2" opens the management
                    // profile, and every other type opens the student profile with the dashboard
                    // extra.
                    if (loginType.equals("3")) {
                        context.startActivity(new Intent(context, StaffProfileActivity.class));

                    } else if (loginType.equals("1") || loginType.equals("2")) {
                        context.startActivity(new Intent(context, ManagementProfileActivity.class));

                    } else {
                        context.startActivity(new Intent(context, SmartProfileActivity.class).putExtra("dashboard", "dashboard"));

                    }
                }
            });


            // Uses the Calendar captured in the constructor, so rebinding later in the day or
            // after midnight does not move the date.
            String currentDate = df.format(c.getTime());
            tvCurrentDate.setText(currentDate);
            // Shows Student when no name is stored.
            tvStudentName.setText(MyFunctions.getSharedPrefs(context, "name", "Student"));
            String loginImage = MyFunctions.getSharedPrefs(context, "imagePath", "");
            // Type "3" and the default branch load the photo with Glide; types "1", "2" and "7"
            // use Picasso. All three crop the photo to a circle and use the same placeholder. An
            // empty stored path leaves ivStuImage with whatever drawable it already had.
            if (loginType.equals("3")) {
                if (loginImage != null && !loginImage.equals("")) {

                    Glide.with(context).load(loginImage).bitmapTransform(new GlideCircleTransform(context)).placeholder(R.drawable.stud_male_default).into(ivStuImage);
                }
            } else if (loginType.equals("1") || loginType.equals("2") || loginType.equals("7")) {
                if (loginImage != null && !loginImage.equals("")) {
                    Picasso.with(context).load(loginImage).transform(new CircleTransformPicasso()).placeholder(R.drawable.stud_male_default).into(ivStuImage);
                }
            } else {
                if (loginImage != null && !loginImage.equals("")) {
                    Glide.with(context).load(loginImage).bitmapTransform(new GlideCircleTransform(context)).placeholder(R.drawable.stud_male_default).into(ivStuImage);
                }


            }
            Log.d("stu_image", MyFunctions.getSharedPrefs(context, "imagePath", ""));

            // With no banner list, the whole block is skipped and the slider keeps its earlier
            // slides and settings.
            if (sliderImages != null) {
                try {
                    file_maps.clear();
                    for (int i = 0; i < sliderImages.size(); i++) {

                        Log.d("bind", sliderImages.get(i).getBannerTitle() + sliderImages.get(i).getBannerImage());
                        // Keyed by title, so banners sharing a title leave only the last one's
                        // image. Iterating a HashMap later also doesn't follow list order.
                        file_maps.put(sliderImages.get(i).getBannerTitle(), sliderImages.get(i).getBannerImage());
                    }

                    // file_maps and the slider are cleared first, so each rebind shows every banner
                    // once in the same SliderLayout.
                    if (mDemoSlider != null) {
                        // The slider is only emptied after file_maps is rebuilt; if building
                        // file_maps throws, the old slides stay.
                        mDemoSlider.removeAllSliders();
                    }
                    // Adds one text slide per distinct title, captioned with the title and scaled
                    // to fit.
                    for (String name : file_maps.keySet()) {
                        TextSliderView textSliderView = new TextSliderView(context);
                        textSliderView
                                .description(name)
                                .image(file_maps.get(name))
                                .setScaleType(BaseSliderView.ScaleType.Fit);


                        if (mDemoSlider != null) {
                            mDemoSlider.addSlider(textSliderView);

                        }
                    }
                    if (mDemoSlider != null) {
                        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
                        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                        mDemoSlider.setCustomAnimation(new DescriptionAnimation());
                        // Sets 8000 ms as the time between automatic slide changes.
                        mDemoSlider.setDuration(8000);
                        mDemoSlider.setCustomAnimation(new ChildAnimationExample());
                    }
                } catch (Exception e) {
                    // Any exception while building the slider is printed and the remaining slider
                    // steps are skipped. The date, name and photo set above are not affected.
                    e.printStackTrace();
                }
            }
        }



    }

    /**
     * Holds one feature card, with its front side, its back side and the flip view between them. A
     * holder can be bound to different features as the list recycles it.
     */
    public class VHItem extends RecyclerView.ViewHolder {
        @BindView(R.id.ivBackImage)
        ImageView ivBackImage;
        @BindView(R.id.ivModuleImage)
        ImageView ivModuleImage;
        @BindView(R.id.tvModuleName)
        TextView tvModuleName;
        @BindView(R.id.llMainCard)
        LinearLayout llMainCard;
        @BindView(R.id.flipView)
        EasyFlipView flipView;
        @BindView(R.id.llBackFlip)
        LinearLayout llBackFlip;
        @BindView(R.id.llFrontFlip)
        LinearLayout llFrontFlip;
        @BindView(R.id.home_back)
        RelativeLayout homeBack;
        @BindView(R.id.llBackCountLayout)
        LinearLayout llBackCountLayout;
        @BindView(R.id.tvCenter1)
        TextView tvCenter1;
        @BindView(R.id.tvCenter2)
        TextView tvCenter2;
        @BindView(R.id.tvCenter3)
        TextView tvCenter3;
        @BindView(R.id.tvTopLeft1)
        TextView tvTopLeft1;
        @BindView(R.id.tvTopLeft2)
        TextView tvTopLeft2;

        public static final String mypreference = "mypref";
        public static final String feesmypreference = "feesactivitypreference";
        SharedPreferences sharedpreferences;
        /**
         * Replaced at each bind, and used later by the click listeners and setFlipLayoutData.
         */
        Activity context;


        /**
         * tvCenter1's text size from the layout, in pixels, read once here. setFlipLayoutData
         * restores it before Holiday List or Calendar shrink it to 14sp, so a recycled holder
         * doesn't keep the smaller size.
         */
        float center1TextSize;

        public VHItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            center1TextSize = tvCenter1.getTextSize();
        }

        /**
         * Fills the front side, sets the background, attaches the three click listeners, then lets
         * setFlipLayoutData choose the visible side and the back text.
         */
        public void bind(Activity context, FeaturesData featureData) {
            this.context = context;

            tvModuleName.setText(featureData.getName());
            // getFrontImage and getBack_image are used as drawable resource ids.
            ivModuleImage.setImageDrawable(ContextCompat.getDrawable(context, featureData.getFrontImage()));

            ivBackImage.setImageDrawable(ContextCompat.getDrawable(context, featureData.getBack_image()));

            // Color.parseColor throws IllegalArgumentException on a malformed colour string, so
            // getBack_color must hold a valid colour.
            homeBack.setBackgroundColor(Color.parseColor(featureData.getBack_color()));
            // A non-empty first gradient colour replaces the solid colour with a left-to-right
            // gradient. getGradient2 must then also parse.
            if (featureData.getGradient1() != null && featureData.getGradient1().length() > 0) {
                GradientDrawable homeBackground = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(featureData.getGradient1()), Color.parseColor(featureData.getGradient2())});
                homeBack.setBackground(homeBackground);
            }
            // The listener keeps featureData and context from this bind, so it acts on the feature
            // this holder showed when it was last bound.
            llMainCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Cards without an activity do nothing on tap, except the one named Facebook.
                    if (featureData.getActivity() != null) {
                        // Reads the unread count stored under the feature's own label, with 0 when
                        // absent.
                        int currentCount = MyFunctions.getSharedPrefs(context, featureData.getNotification_count_lable(), 0);

                        MyFunctions.setSharedPrefs(context, "CURRENT_MODULE", featureData.getName());

                        // With a positive count, a FLIP_NOTIFICATION card is on its back side
                        // after setFlipLayoutData. Zeroing the stored count and toggling instantly
                        // returns it to the front before the activity opens.
                        if (currentCount > 0) {
                            MyFunctions.setSharedPrefs(context, featureData.getNotification_count_lable(), 0);
                            tvCenter1.setText("0");
                            flipView.setFlipDuration(0);
                            flipView.flipTheView();

                        }
                        // Preferences are already updated, so the next bind of this card finds
                        // count 0 and keeps it on the front.
                        context.startActivity(new Intent(context, featureData.getActivity()));


                    } else {
                        if (featureData.getName().equals("Facebook")) {
                            MyFunctions.gotoFacebookURL(context);
                        }
                    }

                }
            });

            // Tapping either face toggles the card with a 200 ms animation. Instant flips
            // elsewhere use duration 0, so each of these calls sets the duration again.
            llFrontFlip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    flipView.setFlipDuration(200);
                    flipView.flipTheView();
                }
            });
            llBackFlip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    flipView.setFlipDuration(200);
                    flipView.flipTheView();
                }
            });

            // Runs last, so it sees the flip state left by any earlier bind of this holder.
            setFlipLayoutData(featureData);
        }

        /**
         * First decides which side shows, from the flip type, then fills the back text by exact
         * feature name, where the first matching name wins. Branches that don't set a TextView
         * leave the text it had from this holder's previous bind or from the layout.
         */
        private void setFlipLayoutData(FeaturesData featureData) {
            String name = featureData.getName();
            // Undoes any 14sp set by an earlier Holiday List or Calendar bind on this recycled
            // holder.
            tvCenter1.setTextSize(TypedValue.COMPLEX_UNIT_PX, center1TextSize);

            // FLIP_NOTIFICATION: show the unread notification count on the back side
            if (featureData.getFlip_type() == Constants.FLIP_NOTIFICATION && featureData.getNotification_count_lable() != null) {

                // The count lives under the feature's label, and its sync time lives under the
                // label plus _date, with an empty string when absent.
                int un_count = MyFunctions.getSharedPrefs(context, featureData.getNotification_count_lable(), 0);
                tvTopLeft2.setText(MyFunctions.getSharedPrefs(context, featureData.getNotification_count_lable() + "_date", ""));

                Log.d("notifyCount", un_count + "");

                // A count of 0 reads as No; any other count is shown as its number.
                if (un_count == 0) {
                    tvCenter1.setText("No");
                } else {
                    tvCenter1.setText(un_count + "");
                }
                // Keeps the side in step with the count. A positive count shows the back and zero
                // shows the front, and the flip is instant so scrolling shows no animation. For
                // example, a count of 3 with the card on its front flips it to the back.
                if (un_count > 0 && flipView.getCurrentFlipState() == EasyFlipView.FlipState.FRONT_SIDE) {
                    Log.d("notifyCount", "Flip back -" + name);
                    flipView.setFlipDuration(0);
                    flipView.flipTheView();

                } else if (un_count == 0 && flipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE) {
                    Log.d("notifyCount", "Flip front -" + name);
                    flipView.setFlipDuration(0);
                    flipView.flipTheView();

                }
            } else if (featureData.getActivity() != null && featureData.getFlip_type() == Constants.FLIP_DAILY) {
                // FLIP_DAILY: flip to the back side once per day
                // The day stamp, e.g. "20240131", is taken at each bind, so an adapter kept past
                // midnight uses the new day.
                String current_date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
                Log.d("Daily", featureData.getName() + current_date);
                // The flag key is the feature name plus the day stamp. On the first bind of the
                // day the flag is false: a front-facing card flips to the back and the flag is
                // stored. On a later bind the flag is true, so a card on the back flips to the
                // front.
                boolean rotateViewOncePerDay = MyFunctions.getSharedPrefs(context, featureData.getName() + current_date, false);
                if (!rotateViewOncePerDay && flipView.getCurrentFlipState() == EasyFlipView.FlipState.FRONT_SIDE) {
                    Log.d("notifyCount", "Flip back DAILY -" + name);
                    flipView.setFlipDuration(0);
                    flipView.flipTheView();
                    MyFunctions.setSharedPrefs(context, featureData.getName() + current_date, true);
                } else if (flipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE) {
                    Log.d("notifyCount", "Flip front DAILY -" + name);
                    flipView.setFlipDuration(0);
                    flipView.flipTheView();
                }
            } else if (flipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE) {
                // Any other flip type is always returned to the front side.
                flipView.setFlipDuration(0);
                flipView.flipTheView();
            }


            if (name.equals("Dashboard")) {
                // The date here uses day, abbreviated month and two-digit year in the device
                // locale. tvCenter1 is emptied.
                final SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yy", Locale.getDefault());
                String currentDateAndTime = sdf.format(new Date());

                tvTopLeft2.setText(currentDateAndTime);
                tvCenter1.setText("");
                tvCenter2.setText("Updated");
                tvCenter3.setText("Just Now");
            } else if (name.equals("Attendance")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvCenter2.setText("Attendance Status ");
                // When the punched flag is null, tvCenter1 keeps its earlier text; "1" shows the
                // forenoon leave type, and any other value shows Not Punched.
                if (dashboard.getIs_attendance_punched() != null) {
                    if (dashboard.getIs_attendance_punched().equals("1")) {
                        tvCenter1.setText(dashboard.getForenoon_leave_type());
                    } else {
                        tvCenter1.setText("Not Punched");

                    }
                }
                tvCenter3.setText("for Today");
            } else if (name.equals("Attendance")) {
                tvCenter1.setText(dashboard.getTotal_students_present());
                tvCenter2.setText("A Few Mins");
                tvCenter3.setText("ago");

            } else if (name.equals("HomeWork")) {
                // The concatenation turns the punched homework count into text, whatever its type.
                tvCenter1.setText(dashboard.getHomeworks_punched() + "");
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());


                tvCenter2.setText("Homeworks");
                tvCenter3.setText("Punched today");

            } else if (name.equals("Home Work")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvCenter2.setText("New Homeworks");
                tvCenter3.setText("Since you last checked");

            } else if (name.equals("Notice Board")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvTopLeft1.setText("Synced On");

                tvCenter2.setText("Notice");
                tvCenter3.setText("yet to be checked");

            } else if (name.equals("Infotainment")) {

                tvTopLeft1.setText("Synced On");
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvCenter2.setText("New Posts");
                tvCenter3.setText("Unseen");

            } else if (name.equals("News") || name.equals("Latest News")) {

                final SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yy", Locale.getDefault());
                String currentDateAndTime = sdf.format(new Date());

                tvTopLeft2.setText(currentDateAndTime);
                tvCenter2.setText("Latest News");
                tvCenter3.setText("Posts");

            } else if (name.equals("Inbox")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvTopLeft1.setText("Synced On");
                tvCenter2.setText("New Message");
                tvCenter3.setText("Received");
                // This only rewrites a "0" that FLIP_NOTIFICATION has already placed in tvCenter1.
                if (tvCenter1.getText().toString().equals("0")) {
                    tvCenter1.setText("No");
                }


            } else if (name.equals("Mgmt Inbox")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvTopLeft1.setText("Synced On");
                tvCenter2.setText("New Message");
                tvCenter3.setText("Sent");

                // The sent count replaces any text from the notification branch. Only a value of
                // exactly "0" keeps New Message and Sent; any other value switches the captions to
                // Messages Sent and Today.
                tvCenter1.setText(dashboard.getTotal_inbox_messages_sent());
                if (tvCenter1.getText().toString().equals("0")) {
                    tvCenter1.setText("No");
                } else {
                    tvCenter2.setText("Messages Sent");
                    tvCenter3.setText("Today");
                }


            } else if (name.equals("Fees Details")) {
                tvTopLeft1.setText("Upcoming");
                tvTopLeft2.setText("Fee Payment Due ");
                // Amount and payment date come straight from the dashboard response.
                tvCenter1.setText(dashboard.getAmount());
                tvCenter2.setText("Last Date");
                tvCenter3.setText(dashboard.getPayment_date());
            } else if (name.equals("Fees Report")) {
                tvCenter1.setText(dashboard.getTotal_fees_collection());
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvCenter2.setText("Collected Today");
                tvCenter3.setText("from students");

            } else if (name.equals("Competitions")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvTopLeft1.setText("Synced On");

                tvCenter2.setText("Competition/Result Announced");
                tvCenter3.setText("");

            } else if (name.equals("Holiday List")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                // A null or empty next holiday shows No Holiday to show instead.
                if (dashboard.getNextHoliday() != null && !dashboard.getNextHoliday().equals(""))
                    tvCenter2.setText(dashboard.getNextHoliday());
                else
                    tvCenter2.setText("No Holiday to show");
                // Shrinks tvCenter1 so the label fits; the size is restored at the start of the
                // next setFlipLayoutData.
                tvCenter1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvCenter1.setText("Upcoming Holiday");
                tvCenter3.setText("Date " + dashboard.getHolidayDate());
            } else if (name.equals("Progress Report")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvTopLeft1.setText("Synced On");

                tvCenter2.setText("Class Test Alert");
                tvCenter3.setText("");

            } else if (name.equals("Gallery")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvCenter2.setText("New Photos");
                tvCenter3.setText("Added in Gallery");
            } else if (name.equals("Time Table")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                if (dashboard.getTime_table_name() != null) {
                    tvCenter2.setText(dashboard.getTime_table_name());
                }
                tvCenter1.setText("");
                tvCenter3.setText("");
            } else if (name.equals("Track My Bus")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvCenter2.setText("New Buses");
                tvCenter3.setText("Notifications");

            } else if (name.equals("Track Bus")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvCenter1.setText(dashboard.getTotal_bus_in_school());
                tvCenter2.setText("Buses");
                tvCenter3.setText("at Schools");
            } else if (name.equals("Video Gallery")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvCenter2.setText("New Videos");
                tvCenter3.setText("yet to be Watched");
            } else if (name.equals("Downloads")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvTopLeft1.setText("Synced On");

                tvCenter2.setText("New Project Work Assigned");
            } else if (name.equals("Progress Report")) {


                tvCenter2.setText("Class Test Alerts");
                tvCenter3.setText("not read yet");
            } else if (name.equals("Infotainment Box")) {

                tvCenter2.setText("New Quotes");
                tvCenter3.setText("yet to be explored");
            } else if (name.equals("Calendar")) {
                tvCenter1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvCenter1.setText("Upcoming Event");
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());

                tvCenter3.setText("Date " + dashboard.getEventDate());
                if (dashboard.getNextEvent() != null && !dashboard.getNextEvent().equals("")) {
                    tvCenter2.setText(dashboard.getNextEvent());
                    Log.d("nexteventCheck", dashboard.getNextEvent());


                } else {
                    tvCenter2.setText("No Event");
                }
            } else if (name.equals("Assessment")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());

                // Rewrites a "0" left in tvCenter1 by the notification branch as No.
                if (tvCenter1.getText().toString().equals("0")) {
                    tvCenter1.setText("No");
                }
                tvCenter2.setText("Exam Alert");
                tvCenter3.setText("Still Unread");
            } else if (name.equals("Competitions")) {

                tvCenter1.setText("");
                tvCenter2.setText("Competitions");
                tvCenter3.setText("to check");
            } else if (name.equals("Staff Details")) {

                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());

                tvCenter1.setText(dashboard.getTotal_staffs_in_school());
                tvCenter2.setText("Staff members");
                tvCenter3.setText("");
            } else if (name.equals("Students")) {

                tvTopLeft1.setText("Synced On");
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvCenter1.setText(dashboard.getTotal_students_in_school());
                tvCenter2.setText("Students");
                tvCenter3.setText("in " + dashboard.getNo_of_sections() + " Classes");
            } else if (name.equals("Attendance Report")) {
                tvTopLeft1.setText("Synced On");
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                // equals is called directly on these counts, so the dashboard must supply non-null
                // values for these two cards.
                if (dashboard.getTotal_students_present().equals("0")) {
                    tvCenter1.setText("No");
                } else {
                    tvCenter1.setText(dashboard.getTotal_students_present());
                }
                tvCenter2.setText("Present Today");
                tvCenter3.setText("Click to check current status");

            } else if (name.equals("HomeWork Report")) {
                tvTopLeft1.setText("Synced On");
                if (dashboard.getHomeworks_punched().equals("0")) {
                    tvCenter1.setText("No");
                } else {
                    tvCenter1.setText(dashboard.getHomeworks_punched());
                }
                tvCenter2.setText("Homeworks Punched");
                tvCenter3.setText("Click to check current status");

            } else if (name.equals("Class Test Report")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());

                // A null count leaves tvCenter1 unchanged; "0" shows No, and any other value is
                // shown as it is.
                if (dashboard.getPunched_class_test_count() != null) {

                    if (dashboard.getPunched_class_test_count().equals("0")) {
                        tvCenter1.setText("No");
                    } else {
                        tvCenter1.setText(dashboard.getPunched_class_test_count());
                    }
                }

                tvCenter2.setText("New Class Test");
                tvCenter3.setText("Alerts");

            } else if (name.equals("Library")) {
                tvCenter1.setText("No");
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvCenter2.setText("New Books");
                tvCenter3.setText("arrived in library");

            } else if (name.equals("Facebook")) {

                tvCenter1.setText("");
                tvCenter2.setText("Visit Us");
                tvCenter3.setText("@ Facebook");
                tvTopLeft1.setText("");
                tvTopLeft2.setText("");

            } else if (name.equals("Settings")) {
                tvTopLeft1.setText("");
                tvTopLeft2.setText("");

                tvCenter1.setText("");
                tvCenter3.setText("");
                // Notifications count as enabled when the preference is absent, so Active Mode is
                // the default.
                if (MyFunctions.getSharedPrefs(context, "isNotificationEnabled", true)) {
                    tvCenter2.setText("Active Mode");

                } else {
                    tvCenter2.setText("Passive Mode");

                }
            } else if (name.equals("Contact Us")) {
                tvCenter1.setText("");
                tvTopLeft1.setText("");
                tvTopLeft2.setText("");

                tvCenter2.setText("Mail Us");
                if (dashboard.getEmail_id() != null) {
                    tvCenter3.setText(dashboard.getEmail_id());
                }

            } else if (name.equals("Admission")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());

                // Reads the same punched class test count as Class Test Report, with the same null
                // and "0" handling.
                if (dashboard.getPunched_class_test_count() != null) {
                    if (dashboard.getPunched_class_test_count().equals("0")) {
                        tvCenter1.setText("No");
                    } else {
                        tvCenter1.setText(dashboard.getPunched_class_test_count());
                    }
                }
                tvCenter2.setText("New Admission Applications");
                tvCenter3.setText("Yet to be checked");
            }

        }
    }
}
