/*
 * Builds a home dashboard as a grid of feature tiles, and saves server-side settings to shared
 * preferences. onActivityCreated fills a fixed tile list, records today's date and sets up a grid
 * where header positions span every column. When the network is up, it also starts requests for
 * slider images and for modules to hide. Each onResume requests the dashboard parameters for that
 * date; the first successful reply saves its fields and creates the adapter from the tiles, the
 * slider images and the dashboard. The three requests complete in any order. The adapter receives
 * whatever sliderImages holds when the dashboard reply arrives, and a hidden-module reply that
 * arrives later prunes the tiles and refreshes the adapter.
 */
package com.normenia.Transport;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.GetModulesRequest;
import com.normenia.api.request.StaffDashboardRequest;
import com.normenia.api.response.ModulesResponse;
import com.normenia.data.BannerImagesResponse;
import com.normenia.data.FeaturesData;
import com.normenia.data.GetDashboardResponse;
import com.normenia.events.News;
import com.normenia.global.Constants;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementInfotainmentActivity;
import com.normenia.management.managment_new.ManagementSchoolBusActivity;
import com.normenia.news.NoticeBoardActivity;
import com.normenia.student.StudentSettings;
import com.normenia.student.students_new.AlbumsListActivity;
import com.normenia.student.students_new.CalendarActivity;
import com.normenia.student.students_new.ContactUs;
import com.normenia.student.students_new.HolidaysListActivity;
import com.normenia.student.students_new.VideoGalleryActivity;
import com.normenia.student.students_new.students_adapter.StudDashboardAdapter;
import com.google.gson.Gson;
import com.payu.payuui.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransportHomeFrag extends Fragment {
    /**
     * Both are overwritten from the dashboard reply. school_mail_id keeps its starting value when
     * the reply's email is null or empty.
     */
    String fbUrl = "", school_mail_id = "info@school.example";
    /**
     * Filled from the dashboard reply and also saved as "stud_std" and "stud_sec".
     */
    String standard = "", section = "";
    /**
     * Number of grid columns. Header positions take all of them, and other tiles take one each.
     */
    int no_of_columns = 2;
    Gson gson = new Gson();
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(com.davinder.bdpszirkapur.R.id.rvModules)
    RecyclerView rvModules;
    StudDashboardAdapter adapter;
    String dashboardString;
    GetDashboardResponse.Parameter dashboard;
    /**
     * Today's date as yyyy-MM-dd. It is set in onActivityCreated and sent with every dashboard
     * request.
     */
    String date;
    SimpleDateFormat df;
    /**
     * Null until a successful banner reply arrives.
     */
    List<BannerImagesResponse.Parameter> sliderImages;
    /**
     * Null until a successful modules reply arrives; entries are matched against tile names.
     */
    List<ModulesResponse.ParametersEntity> hiddenModules;
    String sliderString, hiddenModuleString;
    GridLayoutManager manager;
    /**
     * Tiles for the grid. The list is filled by populateFeaturesList, passed to the adapter when
     * it is created, and pruned by generateListOfShowableFeatures.
     */
    List<FeaturesData> listOfFeatures = new ArrayList<>();


    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public TransportHomeFrag() {
    }

    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager.
        View view = inflater.inflate(com.davinder.bdpszirkapur.R.layout.student_home, container, false);
        // Assigns loading and rvModules from the inflated view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the saved preferences are refreshed each time. The adapter,
        // however, is created only once.
        getDashboardParameters();
        Window window = getActivity().getWindow();
        MyFunctions.statusbarColorOnly(window, getActivity());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Filled before any request starts, so the tile list exists before the dashboard reply
        // builds the adapter from it.
        populateFeaturesList();

        Calendar c = Calendar.getInstance();
        // Locale.ENGLISH keeps the date in ASCII digits whatever the device language.
        df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        date = df.format(c.getTime());

        manager = new GridLayoutManager(getActivity(), no_of_columns);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With 2 columns, a header position returns 2 and takes the full row, while every
                // other tile returns 1, so two tiles share a row. This reads adapter, which is
                // assigned in the dashboard reply at the moment it is set on rvModules.
                return (adapter.isHeader(position)) ? manager.getSpanCount() : 1;
            }
        });

        rvModules.setLayoutManager(manager);

        // Slider and hidden-module requests are skipped when offline. The dashboard request in
        // onResume has no such check.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            getSliderImages();
            getModuleToHide();
            Log.d("response", "coming");
        }
    }

    /**
     * Adds ten tiles in display order. Settings and Contact Us pass null as their last string
     * argument. Calendar and Holiday List also pass Constants.FLIP_DAILY.
     */
    private void populateFeaturesList() {
        // Dashboard list of features
        listOfFeatures.add(new FeaturesData("#d41d00", "#fc5c7d", "Track My Bus", com.davinder.bdpszirkapur.R.drawable.new_home_track_my_bus, com.davinder.bdpszirkapur.R.drawable.icn_track_my_bus_bus, "#FF5722", ManagementSchoolBusActivity.class, "bus"));
        listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae", "Calendar", com.davinder.bdpszirkapur.R.drawable.new_home_calendar, com.davinder.bdpszirkapur.R.drawable.icn_calendar_back, "#009688", CalendarActivity.class, "calendar", Constants.FLIP_DAILY));
        listOfFeatures.add(new FeaturesData("#d7816a", "#bd4f6c", "Holiday List", com.davinder.bdpszirkapur.R.drawable.new_home_holiday_list, com.davinder.bdpszirkapur.R.drawable.icn_holiday_back, "#FFC107", HolidaysListActivity.class, "holidays", Constants.FLIP_DAILY));
        listOfFeatures.add(new FeaturesData("#647dee", "#7f53ac", "Notice Board", com.davinder.bdpszirkapur.R.drawable.new_home_notice_board, com.davinder.bdpszirkapur.R.drawable.icn_notice_board_back, "#3F51B5", NoticeBoardActivity.class, "noticeboard"));
        listOfFeatures.add(new FeaturesData("#d42027", "#df774f", "News", com.davinder.bdpszirkapur.R.drawable.new_home_news, com.davinder.bdpszirkapur.R.drawable.icn_news_back, "#0EC0D6", News.class, "news"));
        listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335", "Infotainment", com.davinder.bdpszirkapur.R.drawable.new_home_todays_quote, com.davinder.bdpszirkapur.R.drawable.icn_todays_quote_back, "#8BC34A", ManagementInfotainmentActivity.class, "articles"));
        listOfFeatures.add(new FeaturesData("#fe5f75", "#fc9842", "Gallery", com.davinder.bdpszirkapur.R.drawable.new_home_gallery, com.davinder.bdpszirkapur.R.drawable.icn_gallery_back, "#59B55C", AlbumsListActivity.class, "gallery"));
        listOfFeatures.add(new FeaturesData("#bf00b5", "#89216b", "Video Gallery", com.davinder.bdpszirkapur.R.drawable.new_home_video_gallery, com.davinder.bdpszirkapur.R.drawable.icn_video_gallery_back, "#3386BC", VideoGalleryActivity.class, "video"));
        listOfFeatures.add(new FeaturesData("#37d5d6", "#48a9fe", "Settings", com.davinder.bdpszirkapur.R.drawable.new_home_settings, com.davinder.bdpszirkapur.R.drawable.icn_settings_back, "#263238", StudentSettings.class, null));
        listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335", "Contact Us", com.davinder.bdpszirkapur.R.drawable.new_home_contactus, com.davinder.bdpszirkapur.R.drawable.icn_contactus_back, "#F44336", ContactUs.class, null));
    }

    private void getModuleToHide() {
        Call<ModulesResponse> call = MyFunctions.getApi(getActivity()).getModules(new GetModulesRequest(getActivity()));
        call.enqueue(new Callback<ModulesResponse>() {
            @Override
            public void onResponse(Call<ModulesResponse> call, Response<ModulesResponse> response) {
                // Retrofit gives a null body for non-success HTTP codes, so those replies are
                // ignored.
                ModulesResponse toHide = response.body();
                if (toHide != null) {
                    if (toHide.isSuccess()) {
                        Log.d("response", "" + response);
                        hiddenModules = toHide.getParameters();

                        // Saved under "hidden_modules" even when the list is empty.
                        hiddenModuleString = gson.toJson(hiddenModules);
                        MyFunctions.setSharedPrefs(getActivity(), "hidden_modules", hiddenModuleString);

                        // Tiles are pruned only when at least one module is listed.
                        if (hiddenModules != null && hiddenModules.size() != 0) {
                            //calling the method to remove hidden module from the list.
                            generateListOfShowableFeatures();
                        } else {
                            Log.d("ShowableFeatures", "not coming");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ModulesResponse> call, Throwable t) {
                // On failure every tile stays visible.
                Log.d("ModulesResponse", "" + t);
            }
        });
    }

    /**
     * Matching is exact after lower-casing both sides. A module whose toString() is "Gallery"
     * becomes "gallery" and removes the "Gallery" tile, but leaves "Video Gallery" alone. A null
     * entry becomes the string "null".
     */
    private void generateListOfShowableFeatures() {
        MyFunctions.sop("generateListOfShowableFeatures ");
        Log.d("ShowableFeatures", "generateListOfShowableFeatures");

        List<String> modules_strings = new ArrayList<>();

        for (ModulesResponse.ParametersEntity object : hiddenModules) {
            modules_strings.add((object != null) ? object.toString().toLowerCase() : "null");
        }

        // Removing through the iterator avoids a ConcurrentModificationException while looping
        // over the list.
        Iterator<FeaturesData> iterator = listOfFeatures.iterator();

        while (iterator.hasNext()) {
            FeaturesData data = iterator.next();
            String s = data.getName().toLowerCase();

            if (modules_strings.contains(s)) {
                MyFunctions.sop("Removing " + s);
                iterator.remove();
                listOfFeatures.remove(iterator);
            } else {
                MyFunctions.sop("Not found " + s);
            }
        }
        // A reply that comes after the grid was built changes the list the grid shows.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    //this method is fetching the images stored on server to show on Home Slider.
    private void getSliderImages() {
        // Fetches the images for the home slider; they are saved but not passed to an adapter that
        // already exists.
        Call<BannerImagesResponse> call = MyFunctions.getApi(getActivity()).getBannerImages();
        call.enqueue(new Callback<BannerImagesResponse>() {
            @Override
            public void onResponse(Call<BannerImagesResponse> call, Response<BannerImagesResponse> response) {
                BannerImagesResponse imagesResponse = response.body();
                if (imagesResponse != null) {
                    Log.d("response", "" + response);
                    if (imagesResponse.getSuccess()) {
                        sliderImages = imagesResponse.getParameters();
                        sliderString = gson.toJson(sliderImages);
                        // Stored as JSON under "sliding_image".
                        MyFunctions.setSharedPrefs(getActivity(), "sliding_image", sliderString);
                    }
                }
            }

            @Override
            public void onFailure(Call<BannerImagesResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void getDashboardParameters() {
        // The spinner is shown before each request and hidden on either response or failure.
        loading.setVisibility(View.VISIBLE);
        try {
            // date is already set here, because onActivityCreated runs before onResume.
            Call<GetDashboardResponse> call = MyFunctions.getApi(getActivity()).getStaffDashboardParameters(new StaffDashboardRequest(getActivity(), date));
            call.enqueue(new Callback<GetDashboardResponse>() {
                @Override
                public void onResponse(Call<GetDashboardResponse> call, Response<GetDashboardResponse> response) {
                    loading.setVisibility(View.GONE);
                    GetDashboardResponse dashboardResponse = response.body();
                    if (dashboardResponse != null) {
                        if (dashboardResponse.getSuccess()) {
                            // getActivity() is null once the fragment is detached, and every
                            // preference write below needs it. An empty parameter list is skipped
                            // as well.
                            if (getActivity() != null && !dashboardResponse.getParameters().isEmpty()) {
                                // Only the first parameter entry is used; an empty list is
                                // skipped above.
                                dashboard = dashboardResponse.getParameters().get(0);

                                if (dashboard != null) {
                                    dashboardString = gson.toJson(dashboard);

                                    MyFunctions.setSharedPrefs(getActivity(), "dashboard_params", dashboardString);

                                    Log.d("statusColor", "" + dashboard.getStatus_bar_color());
                                    Log.d("getAction_bar_color", "" + dashboard.getAction_bar_color());

                                    // Falls back to a fixed colour when the reply's status bar
                                    // colour is null or empty.
                                    if (dashboard.getStatus_bar_color() != null && !dashboard.getStatus_bar_color().equals("")) {
                                        MyFunctions.setSharedPrefs(getActivity(), "statusbar_color", dashboard.getStatus_bar_color());
                                    } else
                                        MyFunctions.setSharedPrefs(getActivity(), "statusbar_color", "#047f50");

                                    // Stored as received, with no default applied.
                                    MyFunctions.setSharedPrefs(getActivity(), "actionbar_color", dashboard.getAction_bar_color());

                                    fbUrl = dashboard.getFacebookUrl();
                                    // Stored only when present, so an earlier saved value survives
                                    // a null.
                                    if (fbUrl != null) {
                                        MyFunctions.setSharedPrefs(getActivity(), "fb_url", fbUrl);
                                    }

                                    if (dashboard.getEmail_id() != null && !dashboard.getEmail_id().equals("")) {
                                        school_mail_id = dashboard.getEmail_id();
                                    }
                                    if (dashboard.getStd_name() != null) {
                                        standard = dashboard.getStd_name();
                                        MyFunctions.setSharedPrefs(getActivity(), "stud_std", standard);
                                    }
                                    if (dashboard.getSec_name() != null) {
                                        section = dashboard.getSec_name();
                                        MyFunctions.setSharedPrefs(getActivity(), "stud_sec", section);
                                    }
                                    if (dashboard.getAcademicDescription() != null) {
                                        // Drops the "Batch_" prefix, so "Batch_X" is saved as "X".
                                        MyFunctions.setSharedPrefs(getActivity(), "academic_year", dashboard.getAcademicDescription().replace("Batch_", ""));
                                    }
                                    // Saved as true only when the reply's value is exactly 1.
                                    MyFunctions.setSharedPrefs(getActivity(), "is_college", dashboard.getIs_college() == 1);
                                }

                                // Only the first successful reply creates the adapter. Later
                                // resumes update preferences but do not rebuild the grid with a
                                // new dashboard or new slider images.
                                if (adapter == null) {
                                    adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard);
                                    rvModules.setAdapter(adapter);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
                    // On failure the grid stays as it was, with no adapter if none had been
                    // created.
                    t.printStackTrace();
                    loading.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            // Only catches exceptions thrown while building and queuing the call, not errors
            // inside the callbacks.
            e.printStackTrace();
        }
    }

    /**
     * Only calls through to the superclass.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
