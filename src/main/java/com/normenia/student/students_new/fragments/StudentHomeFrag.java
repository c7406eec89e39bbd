/*
 * Builds the student home screen as a grid of feature tiles with a header, filled from a fixed
 * local feature list, banner images and dashboard values fetched from the server. Once the host
 * activity exists, it fills the local list once and sets up a two-column grid. With a network it
 * also requests banner images and the modules to hide, and each resume requests the dashboard
 * values behind a progress bar. The dashboard reply creates the adapter from whatever list, images
 * and values exist at that moment; later banner replies rebuild it, and module replies remove
 * tiles from the shared list. Each successful reply is also saved to shared preferences, as JSON
 * or as single values.
 */
package com.normenia.student.students_new.fragments;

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
import com.normenia.api.response.ModulesResponse;
import com.normenia.data.BannerImagesResponse;
import com.normenia.data.FeaturesData;
import com.normenia.data.GetDashboardResponse;
import com.normenia.events.News;
import com.normenia.global.Constants;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementInfotainmentActivity;
import com.normenia.news.NoticeBoardActivity;
import com.normenia.student.StudentSettings;
import com.normenia.student.TimeTable;
import com.normenia.student.students_new.AlbumsListActivity;
import com.normenia.student.students_new.AttendanceViewActivity;
import com.normenia.student.students_new.BusTrackerActivity;
import com.normenia.student.students_new.CalendarActivity;
import com.normenia.student.students_new.CompetitionsActivity;
import com.normenia.student.students_new.ContactUs;
import com.normenia.student.students_new.FeesListActivity;
import com.normenia.student.students_new.HolidaysListActivity;
import com.normenia.student.students_new.HomeworksActivity;
import com.normenia.student.students_new.InboxActivity;
import com.normenia.student.students_new.NewAssesmentScreen.NewAssesmentActivity;
import com.normenia.student.students_new.ProgressReportActivity;
import com.normenia.student.students_new.ProjectWorkActivity;
import com.normenia.student.students_new.VideoGalleryActivity;
import com.normenia.student.students_new.library.LibraryDashboard;
import com.normenia.student.students_new.students_adapter.StudDashboardAdapter;
import com.google.gson.Gson;
import com.payu.payuui.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentHomeFrag extends Fragment {

    /**
     * Null until the first successful dashboard reply creates it. The module and banner callbacks
     * test for null before touching it.
     */
    StudDashboardAdapter adapter;
    HashMap<String, String> file_maps = new HashMap<>();

    @BindView(com.davinder.bdpszirkapur.R.id.rvModules)
    RecyclerView rvModules;
    /**
     * Facebook link from the dashboard reply; it is also stored in preferences under "fb_url" when
     * not null.
     */
    String fbUrl = "";
    /**
     * Replaced by the dashboard reply's email only when that value is non-null and non-empty;
     * otherwise this default stays.
     */
    String school_mail_id = "contact@school.example";
    /**
     * Class and section names, filled from the dashboard reply when present and also saved to
     * preferences.
     */
    String standard = "", section = "";
    /**
     * First entry of the dashboard reply's parameter list. It is handed to the adapter when the
     * adapter is created, and again whenever a banner reply rebuilds it.
     */
    GetDashboardResponse.Parameter dashboard;
    @BindView(R.id.loading)
    ProgressBar loading;
    GridLayoutManager manager;
    /**
     * Span count of the grid: a tile spans 1, so each row holds two tiles, while headers span the
     * whole count.
     */
    int no_of_columns = 2;

    /**
     * Null until a banner reply succeeds. Whatever value it holds when the dashboard reply arrives
     * is what the first adapter receives.
     */
    List<BannerImagesResponse.Parameter> sliderImages;
    String sliderString ,hiddenModuleString;
    List<ModulesResponse.ParametersEntity> hiddenModules;
    /**
     * Master tile list in display order. It is filled once and shortened by the hidden-modules
     * reply, and this same list object is passed to the adapter.
     */
    List<FeaturesData> listOfFeatures = new ArrayList<>();
    /**
     * One Gson instance serializes each reply before it is saved to preferences.
     */
    Gson gson = new Gson();
    String dashboardString;

    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.davinder.bdpszirkapur.R.layout.student_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen fetches the dashboard again. The
        // adapter is created only on the first successful reply and reused afterwards.
        getDashboardParameters();

        Window window;
        window = getActivity().getWindow();
        // Colours the host window's status bar through a shared helper; getActivity() is non-null
        // while the fragment is resumed.
        MyFunctions.statusbarColorOnly(window, getActivity());


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment object keeps its fields when only its view is recreated, so this guard
        // stops the tiles from being added a second time.
        if (listOfFeatures.isEmpty())
            populateFeaturesList();


        manager = new GridLayoutManager(getActivity(), no_of_columns);
        // With 2 columns, a header position returns 2 and fills a whole row, while each tile
        // returns 1, so tiles pair up two per row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // header rows span the full width of the grid
                return adapter.isHeader(position) ? manager.getSpanCount() : 1;
            }
        });
        rvModules.setLayoutManager(manager);

        // Without a network, neither banners nor hidden modules are requested, so the grid keeps
        // every local tile and has no banner images. The dashboard request in onResume is sent
        // either way.
        if (MyFunctions.isNetworkAvailable(getActivity())) {

            getSliderImages();
            getModuleToHide();
            Log.d("response", "coming");

        }

    }

    /**
     * Adds the twenty-one local tiles in the order listed. The caller runs this only while the
     * list is empty, so it happens once per fragment object.
     */
    private void populateFeaturesList() {
        listOfFeatures.add(new FeaturesData("#ff0080", "#bf2500", "Attendance", com.davinder.bdpszirkapur.R.drawable.new_home_attendance, com.davinder.bdpszirkapur.R.drawable.icn_attendance_back, "#E91E63", AttendanceViewActivity.class, "attendance" ));
        listOfFeatures.add(new FeaturesData("#00a2d4", "#40e0d0", "Home Work", com.davinder.bdpszirkapur.R.drawable.new_home_home_work, com.davinder.bdpszirkapur.R.drawable.icn_home_work_back, "#9C27B0", HomeworksActivity.class, "homework" ));
        listOfFeatures.add(new FeaturesData("#647dee", "#7f53ac", "Notice Board", com.davinder.bdpszirkapur.R.drawable.new_home_notice_board, com.davinder.bdpszirkapur.R.drawable.icn_notice_board_back, "#3F51B5", NoticeBoardActivity.class, "noticeboard" ));
        listOfFeatures.add(new FeaturesData("#d42027", "#df774f", "News", com.davinder.bdpszirkapur.R.drawable.new_home_news, com.davinder.bdpszirkapur.R.drawable.icn_news_back, "#0EC0D6", News.class, "news" ));
        listOfFeatures.add(new FeaturesData("#2193b0", "#6dd5ed", "Inbox", com.davinder.bdpszirkapur.R.drawable.new_home_inbox, com.davinder.bdpszirkapur.R.drawable.icn_inbox_back, "#795548", InboxActivity.class, "Inbox" ));
        // Fees, Calendar and Holiday List are the only entries that pass the extra
        // Constants.FLIP_DAILY argument; all others use the shorter constructor.
        listOfFeatures.add(new FeaturesData("#b153c6", "#cd1d73", "Fees Details", com.davinder.bdpszirkapur.R.drawable.new_home_fee_details, com.davinder.bdpszirkapur.R.drawable.rupee_white, "#03A9F4", FeesListActivity.class, "fees" , Constants.FLIP_DAILY));
        listOfFeatures.add(new FeaturesData("#0bab64", "#063d47", "Competitions", com.davinder.bdpszirkapur.R.drawable.new_home_competitions, com.davinder.bdpszirkapur.R.drawable.icn_competitions_back, "#F55044", CompetitionsActivity.class, "competition" ));
        listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae", "Library", com.davinder.bdpszirkapur.R.drawable.dash_management_library, com.davinder.bdpszirkapur.R.drawable.icn_todays_quote_back, "#8BC34A", LibraryDashboard.class, "library" ));
        listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335", "Infotainment", com.davinder.bdpszirkapur.R.drawable.new_home_todays_quote, com.davinder.bdpszirkapur.R.drawable.icn_todays_quote_back, "#8BC34A", ManagementInfotainmentActivity.class, "articles" ));
        listOfFeatures.add(new FeaturesData("#00b7bf", "#0083b0", "Progress Report", com.davinder.bdpszirkapur.R.drawable.new_home_progress_report, com.davinder.bdpszirkapur.R.drawable.icn_progress_report_back, "#FF9800", ProgressReportActivity.class, "classtest" ));
        listOfFeatures.add(new FeaturesData("#fe5f75", "#fc9842", "Gallery", com.davinder.bdpszirkapur.R.drawable.new_home_gallery, com.davinder.bdpszirkapur.R.drawable.icn_gallery_back, "#59B55C", AlbumsListActivity.class, "gallery" ));
        listOfFeatures.add(new FeaturesData("#bf00b5", "#89216b", "Video Gallery", com.davinder.bdpszirkapur.R.drawable.new_home_video_gallery, com.davinder.bdpszirkapur.R.drawable.icn_video_gallery_back, "#3386BC", VideoGalleryActivity.class, "video" ));
        listOfFeatures.add(new FeaturesData("#4e54c8", "#8f94fb", "Time Table", com.davinder.bdpszirkapur.R.drawable.new_home_time_table, com.davinder.bdpszirkapur.R.drawable.icn_progress_report_back, "#795548", TimeTable.class, "timetable" ));
        listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae", "Calendar", com.davinder.bdpszirkapur.R.drawable.new_home_calendar, com.davinder.bdpszirkapur.R.drawable.icn_calendar_back, "#009688", CalendarActivity.class, "calendar" , Constants.FLIP_DAILY));
        listOfFeatures.add(new FeaturesData("#d7816a", "#bd4f6c", "Holiday List", com.davinder.bdpszirkapur.R.drawable.new_home_holiday_list, com.davinder.bdpszirkapur.R.drawable.icn_holiday_back, "#FFC107", HolidaysListActivity.class, "holidays" , Constants.FLIP_DAILY));
        listOfFeatures.add(new FeaturesData("#5f72be", "#9921e8", "Assessment", com.davinder.bdpszirkapur.R.drawable.new_home_assessment, com.davinder.bdpszirkapur.R.drawable.icn_assessment_back, "#9C27B0", NewAssesmentActivity.class, "assesment" ));
        listOfFeatures.add(new FeaturesData("#0027bf", "#108dc7", "Downloads", com.davinder.bdpszirkapur.R.drawable.new_home_project_work, com.davinder.bdpszirkapur.R.drawable.icn_project_work_back, "#27AE60", ProjectWorkActivity.class, "project" ));
        listOfFeatures.add(new FeaturesData("#d41d00", "#fc5c7d", "Track My Bus", com.davinder.bdpszirkapur.R.drawable.new_home_track_my_bus, com.davinder.bdpszirkapur.R.drawable.icn_track_my_bus_bus, "#FF5722", BusTrackerActivity.class, "bus" ));
        // The Facebook entry passes null for both the activity class and the last string. Settings
        // and Contact Us pass null only for the last string.
        listOfFeatures.add(new FeaturesData("#cac531", "#bf8a00", "Facebook", com.davinder.bdpszirkapur.R.drawable.new_home_facebook, com.davinder.bdpszirkapur.R.drawable.ic_facebook_back, "#4261A3", null, null ));
        listOfFeatures.add(new FeaturesData("#37d5d6", "#48a9fe", "Settings", com.davinder.bdpszirkapur.R.drawable.new_home_settings, com.davinder.bdpszirkapur.R.drawable.icn_settings_back, "#263238", StudentSettings.class, null ));
        listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335", "Contact Us", com.davinder.bdpszirkapur.R.drawable.new_home_contactus, com.davinder.bdpszirkapur.R.drawable.icn_contactus_back, "#F44336", ContactUs.class, null ));

    }


    /**
     * Asks the server which modules to hide. A successful reply is saved as JSON under
     * "hidden_modules" and, if it has entries, matching tiles are removed. A null body, an
     * unsuccessful reply or a failure leaves the tiles unchanged.
     */
    private void getModuleToHide() {

        MyFunctions.getApi(getActivity()).getModules(new GetModulesRequest(getActivity())).enqueue(new Callback<ModulesResponse>() {
            @Override
            public void onResponse(Call<ModulesResponse> call, Response<ModulesResponse> response) {
                ModulesResponse body = response.body();
                if (body != null) {

                    if (body.isSuccess()) {
                        Log.d("response", "" + response);
                        hiddenModules = body.getParameters();

                        // Saved even when the list is empty, so the stored value always reflects
                        // the latest successful reply; an empty list is stored as "[]".
                        hiddenModuleString = gson.toJson(hiddenModules);
                        MyFunctions.setSharedPrefs(getActivity(), "hidden_modules", hiddenModuleString);

                        // A null or empty list skips the filtering step, so all local tiles stay.
                        if (hiddenModules ==null || hiddenModules.size()==0)
                            Log.d("ShowableFeatures", "not coming");
                        else
                            generateListOfShowableFeatures();

                    }

                }
            }

            @Override
            public void onFailure(Call<ModulesResponse> call, Throwable t) {
                Log.d("ModulesResponse", "" + t);
            }
        });
    }

    /**
     * Compares the lowercased toString() of each hidden module with each tile's lowercased name.
     * For example, a module whose toString() is "Gallery" removes the "Gallery" tile, while "Video
     * Gallery" needs its own exact match. hiddenModules must be non-null, which the only caller
     * checks.
     */
    private void generateListOfShowableFeatures() {

        MyFunctions.sop("generateListOfShowableFeatures ");
        Log.d("ShowableFeatures", "generateListOfShowableFeatures");


        List<String> modules_strings = new ArrayList<>();

        // A null entry becomes the string "null", which matches no tile name in the local list.
        for (ModulesResponse.ParametersEntity hiddenModule : hiddenModules)
            modules_strings.add(hiddenModule != null ? hiddenModule.toString().toLowerCase() : "null");

        // drop every feature whose name matches a hidden module
        for (Iterator<FeaturesData> iterator = listOfFeatures.iterator(); iterator.hasNext();) {
            String featureName = iterator.next().getName().toLowerCase();

            if (modules_strings.contains(featureName)) {
                MyFunctions.sop("Removing " + featureName);
                // Removing through the iterator keeps the loop over the same list valid. Removing
                // directly from the list would throw ConcurrentModificationException on the next
                // step.
                iterator.remove();
                listOfFeatures.remove(iterator);
            } else
                MyFunctions.sop("Not found " + featureName);
        }
        // A reply that comes after the grid was built changes the list the grid shows.
        if (adapter != null) adapter.notifyDataSetChanged();
    }


    private void getSliderImages() {
        // If the adapter already exists when the result arrives, it is rebuilt with the new images.
        Call<BannerImagesResponse> call = MyFunctions.getApi(getActivity()).getBannerImages();
        // A successful body is saved as JSON under "sliding_image"; a failure only prints the
        // stack trace.
        call.enqueue(new Callback<BannerImagesResponse>() {
            @Override
            public void onResponse(Call<BannerImagesResponse> call, Response<BannerImagesResponse> response) {
                BannerImagesResponse body = response.body();
                if (body != null) {
                    Log.d("response", "" + response);
                    if (body.getSuccess()) {
                        // Stored in the field even when no adapter exists yet, so a dashboard
                        // reply that arrives later builds the first adapter with these images.
                        sliderImages = body.getParameters();
                        sliderString=gson.toJson(sliderImages);
                        MyFunctions.setSharedPrefs(getActivity() , "sliding_image" , sliderString);
                        if (adapter != null && getActivity() != null) {
                            // Takes the current tile list, which a modules reply may already have
                            // filtered, along with the current dashboard value.
                            adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard );
                            rvModules.setAdapter(adapter);
                        }

                    }

                }
            }

            @Override
            public void onFailure(Call<BannerImagesResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }


    /**
     * Shows the progress bar, then requests dashboard values for the user id stored under
     * "from_user_id", or an empty string if none is stored. The bar is hidden on any reply or
     * failure. Only a successful body with at least one entry updates the stored values and sets
     * up the adapter.
     */
    private void getDashboardParameters() {
        loading.setVisibility(View.VISIBLE);
        if (loading.getVisibility() == View.VISIBLE) {

        }

        // The try only covers exceptions thrown while building and enqueueing the call; the
        // callbacks run later, outside it.
        try {
            Call<GetDashboardResponse> call = MyFunctions.getApi(getActivity()).getDashboardParameters(MyFunctions.getSharedPrefs(getActivity(), "from_user_id", ""));
            call.enqueue(new Callback<GetDashboardResponse>() {
                @Override
                public void onResponse(Call<GetDashboardResponse> call, Response<GetDashboardResponse> response) {
                    // Hidden first, so the bar goes away even when the body is null or the reply
                    // is unsuccessful.
                    loading.setVisibility(View.GONE);

                    GetDashboardResponse body = response.body();
                    if (body != null) {
                        Log.d("response", "" + response);
                        if (body.getSuccess()) {

                            // A detached fragment has no activity to save preferences through or
                            // to build the adapter with, so the reply is dropped.
                            if (getActivity() == null || body.getParameters().isEmpty())
                                return;

                            // Only the first parameter entry is used; an empty list returns
                            // above.
                            dashboard = body.getParameters().get(0);
                            if (dashboard != null) {

                                dashboardString = gson.toJson(dashboard);
                                MyFunctions.setSharedPrefs(getActivity(), "dashboard_params", dashboardString);
                                MyFunctions.setSharedPrefs(getActivity(), "smart_class_user_id", dashboard.getSmartClassUserId());
                                MyFunctions.setSharedPrefs(getActivity(), "actionbar_color", dashboard.getAction_bar_color());
                                MyFunctions.setSharedPrefs(getActivity(), "statusbar_color", dashboard.getStatus_bar_color());
                                fbUrl = dashboard.getFacebookUrl();
                                if (fbUrl != null)
                                    MyFunctions.setSharedPrefs(getActivity(), "fb_url", fbUrl);
                                if (dashboard.getEmail_id()!=null && !dashboard.getEmail_id().equals(""))
                                    school_mail_id = dashboard.getEmail_id();
                                if (dashboard.getStd_name() != null) {
                                    standard = dashboard.getStd_name();
                                    MyFunctions.setSharedPrefs(getActivity(), "stud_std", standard);
                                    // The standard id is saved only together with a non-null
                                    // standard name.
                                    MyFunctions.setSharedPrefs(getActivity(), "stud_std_id", dashboard.getStandard_id());
                                }
                                if (dashboard.getSec_name() != null) {
                                    section = dashboard.getSec_name();
                                    MyFunctions.setSharedPrefs(getActivity(), "stud_sec", section);
                                }
                                // Every "Batch_" occurrence is removed before saving, e.g.
                                // "Batch_A1" is saved as "A1".
                                if (dashboard.getAcademicDescription() != null)
                                    MyFunctions.setSharedPrefs(getActivity(), "academic_year", dashboard.getAcademicDescription().replace("Batch_", ""));
                                // Saved as a boolean that is true only when the value is exactly
                                // 1, so 0 and 2 both give false.
                                MyFunctions.setSharedPrefs(getActivity(), "is_college", dashboard.getIs_college() == 1);
                            }
                            // Created once; later module and slider responses update or rebuild it.
                            if (adapter == null) {
                                adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard );
                            }
                            // Attaches only when the grid is not already showing this adapter. On
                            // later resumes the check is false and nothing is reattached.
                            if (rvModules.getAdapter() != adapter)
                                rvModules.setAdapter(adapter);


                        }

                    }
                }

                @Override
                public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
                    t.printStackTrace();
                    // On failure the bar is hidden as well; nothing else changes and no retry is
                    // made.
                    loading.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
