/*
 * Shows a staff home screen as a grid of feature tiles, with banner images and dashboard settings
 * from the server. On activity creation it rebuilds the full tile list, restores the cached banner
 * list, hidden-module list and dashboard parameters from shared preferences as JSON, and, when all
 * three are present with at least one module, filters the tiles and shows the grid at once. If the
 * network is available it then sends three independent asynchronous requests. Their replies
 * replace the fields and rewrite the caches, so the next launch starts from fresher data.
 * listOfFeatures is shared by the filter and the adapter, and the filter shrinks it in place, so
 * it has to be filled before any filtering runs.
 */
package com.normenia.staff.staff_new;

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
import com.normenia.management.managment_new.ManagementStudentListActivity;
import com.normenia.news.NoticeBoardActivity;
import com.normenia.student.StudentSettings;
import com.normenia.student.students_new.AlbumsListActivity;
import com.normenia.student.students_new.BusTrackerActivity;
import com.normenia.student.students_new.CalendarActivity;
import com.normenia.student.students_new.CompetitionsActivity;
import com.normenia.student.students_new.ContactUs;
import com.normenia.student.students_new.HolidaysListActivity;
import com.normenia.student.students_new.VideoGalleryActivity;
import com.normenia.student.students_new.library.LibraryDashboard;
import com.normenia.student.students_new.students_adapter.StudDashboardAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.payu.payuui.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffHomeFrag extends Fragment {

    HashMap<String, String> file_maps = new HashMap<String, String>();
    String sliderString, hiddenModuleString, dashboardString;
    /**
     * fbUrl is replaced by whatever the dashboard reply carries, and school_mail_id is replaced
     * only by a non-empty email from that reply.
     */
    String fbUrl = "", school_mail_id = "contact@school.example";
    List<ModulesResponse.ParametersEntity> hiddenModules;
    GridLayoutManager manager;
    /**
     * Filled from the dashboard reply and mirrored into preferences under "stud_std" and
     * "stud_sec"; they stay empty until a reply names them.
     */
    String standard = "", section = "";
    /**
     * Span count of the grid: ordinary tiles take one column and headers take all of them, so with
     * 2 columns the tiles sit in pairs under each header.
     */
    int no_of_columns = 2;
    Gson gson = new Gson();
    StudDashboardAdapter adapter;
    /**
     * Null until restored from the cache or set by a successful server reply; the adapter receives
     * whatever reference these hold at the moment it is built.
     */
    List<BannerImagesResponse.Parameter> sliderImages;
    GetDashboardResponse.Parameter dashboard;

    /**
     * Master list of tiles. The adapter is given this same list object, so removals made by
     * generateListOfShowableFeatures show up after notifyDataSetChanged without building a new
     * adapter.
     */
    List<FeaturesData> listOfFeatures = new ArrayList<>();

    @BindView(com.davinder.bdpszirkapur.R.id.rvModules)
    RecyclerView rvModules;

    @BindView(R.id.loading)
    ProgressBar loading;

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // ButterKnife.bind runs StaffHomeFrag_ViewBinding, which fills rvModules and loading from
        // this view; both must exist in the layout or binding throws.
        View view = inflater.inflate(com.davinder.bdpszirkapur.R.layout.student_home, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onResume() {

        super.onResume();
        // Runs on every return to the foreground, so the window's status bar colour is reapplied
        // each time the fragment becomes visible again.
        Window window = getActivity().getWindow();
        MyFunctions.statusbarColorOnly(window, getActivity());
    }

    /**
     * Today's date, formatted once per activity creation as a four-digit year, month and day
     * joined by hyphens; an English locale keeps the digits ASCII whatever the device locale is.
     * It is sent with the dashboard request.
     */
    SimpleDateFormat df;
    String date;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // Must come first: clear() followed by re-adding gives the full tile set each time, so
        // later filtering always starts from all tiles, never from an already-filtered list.
        populateFeaturesList();

        Calendar c = Calendar.getInstance();

        df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        date = df.format(c.getTime());

        manager = new GridLayoutManager(getActivity(), no_of_columns);
        // Each header position returns the full span count and every other position returns 1.
        // With 2 columns, a header at position 0 fills its own row, and positions 1 and 2 share
        // the next row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                return (adapter.isHeader(position) ? manager.getSpanCount() : 1);
            }
        });

        rvModules.setLayoutManager(manager);


        // The empty-string default means nothing is cached; in that case the JSON is not parsed
        // and the field stays null.
        sliderString = MyFunctions.getSharedPrefs(getActivity(), "sliding_image", "");

        if (!sliderString.equals("")) {

            sliderImages = gson.fromJson(sliderString, new TypeToken<List<BannerImagesResponse.Parameter>>() {
            }.getType());
        }

        hiddenModuleString = MyFunctions.getSharedPrefs(getActivity(), "hidden_modules", "");

        if (!hiddenModuleString.equals("")) {

            hiddenModules = gson.fromJson(hiddenModuleString, new TypeToken<List<ModulesResponse.ParametersEntity>>() {
            }.getType());
        }

        dashboardString = MyFunctions.getSharedPrefs(getActivity(), "dashboard_params", "");

        // If the cached dashboard JSON cannot be parsed, the exception is logged and dashboard
        // stays null, so the cached grid below is skipped.
        try {
            if (!dashboardString.equals("")) {
                dashboard = gson.fromJson(dashboardString, GetDashboardResponse.Parameter.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // All three caches must be present and the module list must be non-empty before the grid
        // is shown from the cache; otherwise the grid first appears from the dashboard reply.
        if (sliderImages != null && hiddenModules != null && dashboard != null && hiddenModules.size() != 0) {
            generateListOfShowableFeatures();

            adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard);
            rvModules.setAdapter(adapter);
        }

        // Without a connection only the cached state is used, and nothing retries the requests
        // later in this fragment.
        if (MyFunctions.isNetworkAvailable(getActivity())) {

            getSliderImages();
            getModuleToHide();
            getDashboardParameters();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private void getDashboardParameters() {

        // Only the dashboard request drives the spinner; both callbacks hide it, so it clears
        // whether the call succeeds or fails.
        loading.setVisibility(View.VISIBLE);

        try {

            Call<GetDashboardResponse> call = MyFunctions.getApi(getActivity())
                    .getStaffDashboardParameters(new StaffDashboardRequest(getActivity(), date));

            call.enqueue(new Callback<GetDashboardResponse>() {

                @Override
                public void onResponse(Call<GetDashboardResponse> call, Response<GetDashboardResponse> response) {

                    // Hidden before the body is checked, so a reply with a null body or
                    // success=false also removes the spinner.
                    loading.setVisibility(View.GONE);

                    GetDashboardResponse responseDashboard = response.body();

                    if (responseDashboard != null && responseDashboard.getSuccess()) {

                        // The reply can arrive after the fragment has detached; getActivity() is
                        // then null and no preference write or adapter creation happens. An empty
                        // parameter list is ignored the same way.
                        if (getActivity() != null && !responseDashboard.getParameters().isEmpty()) {

                            // Only the first element of the parameter list is used.
                            dashboard = responseDashboard.getParameters().get(0);

                            if (dashboard != null) {

                                // Re-serialised under the key that onActivityCreated reads back
                                // with gson.fromJson.
                                dashboardString = gson.toJson(dashboard);
                                MyFunctions.setSharedPrefs(getActivity(), "dashboard_params", dashboardString);

                                Log.d("statusColor", "" + dashboard.getStatus_bar_color());
                                Log.d("getAction_bar_color", "" + dashboard.getAction_bar_color());

                                // A null or empty status bar colour from the server is replaced by
                                // a fixed hex colour, while the action bar colour below is stored
                                // exactly as received, even if it is null.
                                if (dashboard.getStatus_bar_color() != null && !dashboard.getStatus_bar_color().equals("")) {
                                    MyFunctions.setSharedPrefs(getActivity(), "statusbar_color", dashboard.getStatus_bar_color());
                                } else {
                                    MyFunctions.setSharedPrefs(getActivity(), "statusbar_color", "#047f50");
                                }

                                MyFunctions.setSharedPrefs(getActivity(), "actionbar_color", dashboard.getAction_bar_color());

                                //Facebook Url
                                fbUrl = dashboard.getFacebookUrl();

                                // Written only when non-null, so a reply without a URL leaves the
                                // previously stored value in place.
                                if (fbUrl != null) {
                                    MyFunctions.setSharedPrefs(getActivity(), "fb_url", fbUrl);
                                }

                                if (dashboard.getEmail_id() != null) {

                                    if (!dashboard.getEmail_id().equals("")) {
                                        school_mail_id = dashboard.getEmail_id();
                                    }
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

                                    // Removes every "Batch_" substring, so a description "Batch_X"
                                    // is stored as "X".
                                    MyFunctions.setSharedPrefs(getActivity(), "academic_year", dashboard.getAcademicDescription().replace("Batch_", ""));
                                }

                                // Stored as a boolean that is true only when the flag equals
                                // exactly 1; any other value stores false.
                                MyFunctions.setSharedPrefs(getActivity(), "is_college", (dashboard.getIs_college() == 1));
                            }

                            // Builds the grid only if the cache path did not. The adapter gets
                            // listOfFeatures as it is now, which may still be unfiltered if the
                            // module reply has not arrived; that reply later filters the list and
                            // calls notifyDataSetChanged.
                            if (adapter == null) {
                                adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard);
                                rvModules.setAdapter(adapter);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
                    t.printStackTrace();
                    loading.setVisibility(View.GONE);
                }
            });

        } catch (Exception e) {
            // Catches exceptions thrown while building or enqueueing the call, such as a failure
            // inside MyFunctions.getApi; errors during the request itself go to onFailure.
            e.printStackTrace();
        }
    }

    private void populateFeaturesList() {

        // Clearing first makes the method repeatable: a second call rebuilds the same entries
        // instead of appending duplicates.
        listOfFeatures.clear();

        // The order of these adds is the order of listOfFeatures. Each entry's getName() value,
        // lowercased, is what generateListOfShowableFeatures compares with the server's module
        // names.
        listOfFeatures.add(new FeaturesData("#ff0080", "#bf2500", "Attendance", com.davinder.bdpszirkapur.R.drawable.new_home_attendance, com.davinder.bdpszirkapur.R.drawable.icn_attendance_back, "#E91E63", AttendenceActivity.class, "attendance", Constants.FLIP_DAILY));
        listOfFeatures.add(new FeaturesData("#00a2d4", "#40e0d0", "HomeWork", com.davinder.bdpszirkapur.R.drawable.new_home_home_work, com.davinder.bdpszirkapur.R.drawable.icn_home_work_back, "#9C27B0", StaffHomeworkActivity.class, "homework"));
        listOfFeatures.add(new FeaturesData("#647dee", "#7f53ac", "Notice Board", com.davinder.bdpszirkapur.R.drawable.new_home_notice_board, com.davinder.bdpszirkapur.R.drawable.icn_notice_board_back, "#3F51B5", NoticeBoardActivity.class, "noticeboard"));
        listOfFeatures.add(new FeaturesData("#f9d423", "#e65c00", "News", com.davinder.bdpszirkapur.R.drawable.new_home_news, com.davinder.bdpszirkapur.R.drawable.icn_news_back, "#0EC0D6", News.class, "news"));
        listOfFeatures.add(new FeaturesData("#d42027", "#df774f", "Mgmt Inbox", com.davinder.bdpszirkapur.R.drawable.new_home_inbox, com.davinder.bdpszirkapur.R.drawable.icn_inbox_back, "#795548", StaffInboxActivity.class, "Inbox"));
        listOfFeatures.add(new FeaturesData("#2193b0", "#6dd5ed", "Students", com.davinder.bdpszirkapur.R.drawable.dash_management_student, com.davinder.bdpszirkapur.R.drawable.icn_attendance_back, "#E91E63", ManagementStudentListActivity.class, "Students", Constants.FLIP_DAILY));
        listOfFeatures.add(new FeaturesData("#b153c6", "#cd1d73", "Competitions", com.davinder.bdpszirkapur.R.drawable.new_home_competitions, com.davinder.bdpszirkapur.R.drawable.icn_competitions_back, "#F55044", CompetitionsActivity.class, "competition"));
        listOfFeatures.add(new FeaturesData("#0bab64", "#063d47", "Infotainment", com.davinder.bdpszirkapur.R.drawable.new_home_todays_quote, com.davinder.bdpszirkapur.R.drawable.icn_todays_quote_back, "#8BC34A", ManagementInfotainmentActivity.class, "articles"));
        listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335", "Progress Report", com.davinder.bdpszirkapur.R.drawable.new_home_progress_report, com.davinder.bdpszirkapur.R.drawable.icn_progress_report_back, "#FF9800", StaffClassProgressReportActivity.class, "classtest"));
        listOfFeatures.add(new FeaturesData("#00b7bf", "#0083b0", "Gallery", com.davinder.bdpszirkapur.R.drawable.new_home_gallery, com.davinder.bdpszirkapur.R.drawable.icn_gallery_back, "#59B55C", AlbumsListActivity.class, "gallery"));
        listOfFeatures.add(new FeaturesData("#fe5f75", "#fc9842", "Video Gallery", com.davinder.bdpszirkapur.R.drawable.new_home_video_gallery, com.davinder.bdpszirkapur.R.drawable.icn_video_gallery_back, "#3386BC", VideoGalleryActivity.class, "video"));
        listOfFeatures.add(new FeaturesData("#bf00b5", "#89216b", "Time Table", com.davinder.bdpszirkapur.R.drawable.new_home_time_table, com.davinder.bdpszirkapur.R.drawable.icn_progress_report_back, "#795548", StaffTimeTableActtivity.class, null));
        listOfFeatures.add(new FeaturesData("#4e54c8", "#8f94fb", "Calendar", com.davinder.bdpszirkapur.R.drawable.new_home_calendar, com.davinder.bdpszirkapur.R.drawable.icn_calendar_back, "#009688", CalendarActivity.class, "calendar", Constants.FLIP_DAILY));
        listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae", "Holiday List", com.davinder.bdpszirkapur.R.drawable.new_home_holiday_list, com.davinder.bdpszirkapur.R.drawable.icn_holiday_back, "#FFC107", HolidaysListActivity.class, "holidays", Constants.FLIP_DAILY));
        listOfFeatures.add(new FeaturesData("#d7816a", "#bd4f6c", "Assessment", com.davinder.bdpszirkapur.R.drawable.new_home_assessment, com.davinder.bdpszirkapur.R.drawable.icn_assessment_back, "#9C27B0", ManagementStudentListActivity.class, "assesment"));
        listOfFeatures.add(new FeaturesData("#5f72be", "#9921e8", "Library", com.davinder.bdpszirkapur.R.drawable.dash_management_library, com.davinder.bdpszirkapur.R.drawable.icn_todays_quote_back, "#8BC34A", LibraryDashboard.class, "library"));
        listOfFeatures.add(new FeaturesData("#0027bf", "#108dc7", "Track My Bus", com.davinder.bdpszirkapur.R.drawable.new_home_track_my_bus, com.davinder.bdpszirkapur.R.drawable.icn_track_my_bus_bus, "#FF5722", BusTrackerActivity.class, "bus"));
        listOfFeatures.add(new FeaturesData("#d41d00", "#fc5c7d", "Facebook", com.davinder.bdpszirkapur.R.drawable.new_home_facebook, com.davinder.bdpszirkapur.R.drawable.ic_facebook_back, "#4261A3", null, null));
        listOfFeatures.add(new FeaturesData("#cac531", "#bf8a00", "Settings", com.davinder.bdpszirkapur.R.drawable.new_home_settings, com.davinder.bdpszirkapur.R.drawable.icn_settings_back, "#263238", StudentSettings.class, null));
        listOfFeatures.add(new FeaturesData("#37d5d6", "#48a9fe", "Contact Us", com.davinder.bdpszirkapur.R.drawable.new_home_contactus, com.davinder.bdpszirkapur.R.drawable.icn_contactus_back, "#F44336", ContactUs.class, null));
    }

    private void getModuleToHide() {

        // Sent whenever the network is available, even with a cached module list; the reply
        // replaces that list completely.
        MyFunctions.getApi(getActivity()).getModules(new GetModulesRequest(getActivity())).enqueue(new Callback<ModulesResponse>() {

            @Override
            public void onResponse(Call<ModulesResponse> call, Response<ModulesResponse> response) {

                ModulesResponse moduleResponse = response.body();

                if (moduleResponse != null) {
                    if (moduleResponse.isSuccess()) {

                        // The server's list replaces the field and the cache even when it is
                        // empty, but filtering below runs only when it has at least one entry.
                        hiddenModules = moduleResponse.getParameters();
                        hiddenModuleString = gson.toJson(hiddenModules);

                        if (getActivity() != null)
                            MyFunctions.setSharedPrefs(getActivity(), "hidden_modules", hiddenModuleString);

                        // Filtering removes tiles from the current list, and nothing adds them
                        // back until populateFeaturesList runs again, so a module that is no
                        // longer hidden reappears only after the fragment's activity is created
                        // again.
                        if (hiddenModules != null && hiddenModules.size() != 0)
                            generateListOfShowableFeatures();
                    } else {
                        Log.d("TAG", "onResponse: false-response : " + moduleResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ModulesResponse> call, Throwable t) {
                Log.d("ModulesResponse", "onResponse: false-response : " + t);
            }
        });
    }

    // Drops every feature whose name matches one of the hidden modules
    private void generateListOfShowableFeatures() {

        // Each module entry is turned into its lowercased toString() text, and a null entry
        // becomes the literal "null". An entry whose text is "News" becomes "news" and matches the
        // tile named "News".
        List<String> modules_strings = new ArrayList<>();

        for (ModulesResponse.ParametersEntity object : hiddenModules)
            modules_strings.add(object != null ? object.toString().toLowerCase() : "null");

        // Uses an explicit Iterator so that tiles can be removed during the loop; removing through
        // the list inside a for-each loop would throw ConcurrentModificationException.
        for (Iterator<FeaturesData> iterator = listOfFeatures.iterator(); iterator.hasNext(); ) {
            String s = iterator.next().getName().toLowerCase();

            if (modules_strings.contains(s)) {
                // MyFunctions.sop records each tile name and whether it matched, so the filter's
                // decisions can be followed in the log.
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

    private void getSliderImages() {

        // A successful reply updates only the field and the cache; an adapter built earlier keeps
        // the list reference it was given, so new banners reach the grid only through an adapter
        // built after this reply.
        Call<BannerImagesResponse> call = MyFunctions.getApi(getActivity()).getBannerImages();

        call.enqueue(new Callback<BannerImagesResponse>() {
            @Override
            public void onResponse(Call<BannerImagesResponse> call, Response<BannerImagesResponse> response) {

                BannerImagesResponse bannerImageResponse = response.body();

                if (bannerImageResponse != null && bannerImageResponse.getSuccess()) {

                    sliderImages = bannerImageResponse.getParameters();
                    sliderString = gson.toJson(sliderImages);
                    if (getActivity() != null)
                        MyFunctions.setSharedPrefs(getActivity(), "sliding_image", sliderString);
                }
            }

            @Override
            public void onFailure(Call<BannerImagesResponse> call, Throwable t) {
                // On failure only the stack trace is logged; sliderImages and the cached JSON keep
                // their previous values.
                t.printStackTrace();
            }
        });
    }

}
