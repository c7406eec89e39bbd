/*
 * Builds the management home screen: a two-column RecyclerView grid of feature tiles under a
 * full-width header, fed by a fixed tile list, JSON cached in shared preferences and three network
 * calls. onActivityCreated fills the tile list and reads slider images, hidden modules and
 * dashboard parameters from the cache. It shows the grid at once only when all three are cached
 * and no module is hidden. When online it then requests banners, hidden modules and staff
 * dashboard parameters, and each reply rewrites its cache and field, filters the tiles, or creates
 * or rebuilds the adapter. The fields listOfFeatures, sliderImages, hiddenModules and dashboard
 * are shared by every callback, and each adapter is built from their current values.
 */
package com.normenia.management.managment_new;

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
import com.normenia.common.NewDashboard;
import com.normenia.data.BannerImagesResponse;
import com.normenia.data.FeaturesData;
import com.normenia.data.GetDashboardResponse;
import com.normenia.events.News;
import com.normenia.global.Constants;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffInboxActivity;
import com.normenia.student.StudentSettings;
import com.normenia.student.students_new.AlbumsListActivity;
import com.normenia.student.students_new.CalendarActivity;
import com.normenia.student.students_new.CompetitionsActivity;
import com.normenia.student.students_new.ContactUs;
import com.normenia.student.students_new.HolidaysListActivity;
import com.normenia.student.students_new.VideoGalleryActivity;
import com.normenia.student.students_new.library.LibraryDashboard;
import com.normenia.student.students_new.students_adapter.StudDashboardAdapter;
import com.davinder.bdpszirkapur.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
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

public class ManagementHomeFrag extends Fragment {

    HashMap<String, String> file_maps = new HashMap<>();
    String fbUrl = "";
    /**
     * Default contact address; getDashboardParameters replaces it only with an email from the
     * server that is neither null nor empty.
     */
    String school_mail_id = "contact@school.example";
    String standard = "";
    String section = "";
    StudDashboardAdapter adapter;
    /**
     * Span count of the grid: header positions take all of it, and every other cell takes one.
     */
    int no_of_columns = 2;
    /**
     * Tiles in display order. populateFeaturesList appends to this list,
     * generateListOfShowableFeatures removes hidden tiles from it in place, and every adapter
     * created here is given this same list.
     */
    List<FeaturesData> listOfFeatures = new ArrayList<>();
    /**
     * These three stay null until read from the cache or received from the server; the cached-grid
     * path in onActivityCreated needs all three non-null.
     */
    List<BannerImagesResponse.Parameter> sliderImages;
    List<ModulesResponse.ParametersEntity> hiddenModules;
    GetDashboardResponse.Parameter dashboard;
    Gson gson = new Gson();
    String sliderString;
    String hiddenModuleString;
    String dashboardString;
    /**
     * Today's date as yyyy-MM-dd, computed once in onActivityCreated and sent with every staff
     * dashboard request.
     */
    String date;
    SimpleDateFormat df;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.rvModules)
    RecyclerView rvModules;
    GridLayoutManager manager;
    NewDashboard newDashboard;

    public ManagementHomeFrag() {
    }

    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState) {
        // The layout must hold views with the ids loading and rvModules; ButterKnife.bind assigns
        // them through ManagementHomeFrag_ViewBinding, which throws if either is missing, and this
        // must happen before onActivityCreated uses rvModules.
        View view = inflater.inflate(R.layout.student_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the helper is applied to the host activity's window again each
        // time the screen comes back to the front.
        Window window = getActivity().getWindow();
        MyFunctions.statusbarColorOnly(window, getActivity());
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tiles must exist before filtering or building an adapter, because both read
        // listOfFeatures.
        populateFeaturesList();

        Calendar c = Calendar.getInstance();

        // Locale.ENGLISH keeps the digits and the pattern fixed whatever the device locale is.
        df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        date = df.format(c.getTime());

        manager = new GridLayoutManager(getActivity(), no_of_columns);
        // Header positions span the whole row. With two columns, a header at position 0 fills both
        // cells and the tiles after it pair up one per cell. The lookup reads adapter, so it only
        // works once an adapter has been set.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (adapter.isHeader(position) ? manager.getSpanCount() : 1);
            }
        });
        rvModules.setLayoutManager(manager);

        // Cached JSON lets the grid appear before any network reply; an empty string means nothing
        // is cached, and the field then stays null.
        sliderString = MyFunctions.getSharedPrefs(getActivity(), "sliding_image", "");

        if (!sliderString.equals("")) {
            Type sliderType = new TypeToken<List<BannerImagesResponse.Parameter>>() {}.getType();
            sliderImages = gson.fromJson(sliderString, sliderType);
        }

        hiddenModuleString = MyFunctions.getSharedPrefs(getActivity(), "hidden_modules", "");

        if (!hiddenModuleString.equals("")) {
            Type moduleType = new TypeToken<List<ModulesResponse.ParametersEntity>>() {}.getType();
            hiddenModules = gson.fromJson(hiddenModuleString, moduleType);
        }

        dashboardString = MyFunctions.getSharedPrefs(getActivity(), "dashboard_params", "");
        // Only this parse is guarded: malformed cached dashboard JSON is logged and dashboard
        // stays null, which blocks the cached-grid path below.
        try {
            if (!dashboardString.equals("")) {
                dashboard = gson.fromJson(dashboardString, GetDashboardResponse.Parameter.class);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        // The grid is built from cache only when all three caches exist and the cached
        // hidden-module list is empty, so the filter call removes nothing. Otherwise the adapter
        // is created later, when a dashboard reply arrives.
        if (sliderImages != null && hiddenModules != null && dashboard != null) {
            if (hiddenModules.size() == 0) {
                generateListOfShowableFeatures();
                adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard);
                rvModules.setAdapter(adapter);
            }
        }

        // Offline, no request is sent, so the screen shows only what the cache path built. Online,
        // the three requests are enqueued together and their callbacks may arrive in any order.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            getSliderImages();
            getModuleToHide();
            getDashboardParameters();
        }
    }

    /**
     * Appends every tile in display order. Each entry gets two colour strings, a label, two
     * drawables, a colour, a target class, a tag, and for some tiles Constants.FLIP_DAILY. A
     * second call would append every tile again.
     */
    private void populateFeaturesList() {

        // Dashboard
        listOfFeatures.add(new FeaturesData("#ff0080", "#bf2500",
                "Dashboard",
                R.drawable.dash_management_icn,
                R.drawable.icn_attendance_back,
                "#E91E63", ManagementAttendanceChartActivity.class, "dashboard", Constants.FLIP_DAILY));

        //Notice board
        listOfFeatures.add(new FeaturesData("#00a2d4", "#40e0d0",
                "Notice Board",
                R.drawable.new_home_notice_board,
                R.drawable.icn_notice_board_back,
                "#3F51B5", ManagementNoticeBoardActvity.class,"noticeboard"));

        //Latest News
        listOfFeatures.add(new FeaturesData("#647dee", "#7f53ac",
                "Latest News",
                R.drawable.new_home_news,
                R.drawable.icn_news_back,
                "#0EC0D6", News.class,"Latest news"));

        // Adds the Fees Report tile unless newDashboard.is_sub_admin equals "1"; both newDashboard
        // and that field must be non-null when this runs.
        if (!newDashboard.is_sub_admin.equals("1")) {
            //Fee Details
            Log.d("inside", "onActivityCreated: iD->"+Constants.is_sub_admin);
            listOfFeatures.add(new FeaturesData("#f9d423", "#e65c00",
                    "Fees Report",
                    R.drawable.new_home_fee_details,
                    R.drawable.rupee_white,
                    "#03A9F4", ManagementFeesActivity.class, "fee collection", Constants.FLIP_DAILY));
        }
        //Staff Details


        listOfFeatures.add(new FeaturesData("#d42027","#df774f",
                "Staff Details",
                R.drawable.dash_management_staff,
                R.drawable.icn_attendance_back,
                "#4ff298",ManagementStaffListActivity.class,"Staff Details",Constants.FLIP_DAILY));


        //Student Details
        listOfFeatures.add(new FeaturesData("#2193b0","#6dd5ed",
                "Students",
                R.drawable.dash_management_student,
                R.drawable.icn_attendance_back,
                "#ffb600",ManagementStudentListActivity.class,"Students",Constants.FLIP_DAILY));

        //Attendance Report
        listOfFeatures.add(new FeaturesData("#b153c6", "#cd1d73",
                "Attendance Report",
                R.drawable.new_home_attendance,
                R.drawable.icn_attendance_back,
                "#00cbff", ManagementAttendanceActivity.class, "student attendance", Constants.FLIP_DAILY));

        //Homework Report
        listOfFeatures.add(new FeaturesData("#0bab64", "#063d47",
                "HomeWork Report",
                R.drawable.new_home_home_work,
                R.drawable.icn_home_work_back,
                "#9C27B0", ManagementHomeWorkActivity.class, "homework", Constants.FLIP_DAILY));


        listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335",
                "Mgmt Inbox",
                R.drawable.new_home_inbox,
                R.drawable.icn_inbox_back,
                "#795548", StaffInboxActivity.class, "Inbox"));

        // Infotainment
        listOfFeatures.add(new FeaturesData("#00b7bf", "#0083b0",
                "Infotainment",
                R.drawable.new_home_todays_quote,
                R.drawable.icn_competitions_back,
                "#F55044", ManagementInfotainmentActivity.class, "articles"));

        //Gallery
        listOfFeatures.add(new FeaturesData("#fe5f75", "#fc9842",
                "Gallery",
                R.drawable.new_home_gallery,
                R.drawable.icn_gallery_back,
                "#59B55C", AlbumsListActivity.class, "gallery"));

        //Class Test Report
        listOfFeatures.add(new FeaturesData("#bf00b5", "#89216b",
                "Class Test Report",
                R.drawable.new_home_progress_report,
                R.drawable.icn_progress_report_back,
                "#FF9800", ManagementClassTeacherWiseReportActivity.class, "classtest", Constants.FLIP_DAILY));

        //Competiotions
        listOfFeatures.add(new FeaturesData("#4e54c8", "#8f94fb",
                "Competitions",
                R.drawable.new_home_competitions,
                R.drawable.icn_competitions_back,
                "#F55044", CompetitionsActivity.class, "competition"));

        //Library
        listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae",
                "Library",
                R.drawable.dash_management_library,
                R.drawable.icn_todays_quote_back,
                "#8BC34A", LibraryDashboard.class, "library"));

        //VIDEO GALLERY
        listOfFeatures.add(new FeaturesData("#d7816a", "#bd4f6c",
                "Video Gallery",
                R.drawable.new_home_video_gallery,
                R.drawable.icn_video_gallery_back,
                "#3386BC", VideoGalleryActivity.class, "video"));

        //Time Table
        listOfFeatures.add(new FeaturesData("#5f72be", "#9921e8",
                "Time Table",
                R.drawable.new_home_time_table,
                R.drawable.icn_progress_report_back,
                "#795548", ManagementTimeTable.class, null));

        //Calendar
        listOfFeatures.add(new FeaturesData("#0027bf", "#108dc7",
                "Calendar",
                R.drawable.new_home_calendar,
                R.drawable.icn_calendar_back,
                "#009688", CalendarActivity.class, "calendar", Constants.FLIP_DAILY));

        // Holiday List
        listOfFeatures.add(new FeaturesData("#d41d00", "#fc5c7d",
                "Holiday List",
                R.drawable.new_home_holiday_list,
                R.drawable.icn_holiday_back,
                "#FFC107", HolidaysListActivity.class, "holidays", Constants.FLIP_DAILY));

        // Track Bus
        listOfFeatures.add(new FeaturesData("#cac531", "#bf8a00",
                "Track Bus",
                R.drawable.new_home_track_my_bus,
                R.drawable.icn_track_my_bus_bus,
                "#FF5722", ManagementSchoolBusActivity.class, "bus", Constants.FLIP_DAILY));

        //Assessments
        listOfFeatures.add(new FeaturesData("#37d5d6", "#48a9fe",
                "Assessment",
                R.drawable.new_home_assessment,
                R.drawable.icn_assessment_back,
                "#9C27B0", ManagementStudentListActivity.class, "assesment"));

        //Facebook page
        listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335",
                "Facebook",
                R.drawable.new_home_facebook,
                R.drawable.ic_facebook_back,
                "#4261A3", null, null));

        //Settings
        listOfFeatures.add(new FeaturesData("#b153c6", "#cd1d73",
                "Settings",
                R.drawable.new_home_settings,
                R.drawable.icn_settings_back,
                "#263238", StudentSettings.class, null));
        //ContactUs
        listOfFeatures.add(new FeaturesData("#00a2d4", "#40e0d0",
                "Contact Us",
                R.drawable.new_home_contactus,
                R.drawable.icn_contactus_back,
                "#F44336", ContactUs.class,null));

        if ("BdpsZirkapur".equals("Demo")
                || "BdpsZirkapur".equals("BudahDalPatiala")
                || "BdpsZirkapur".equals("VictoriaPublic")
                || "BdpsZirkapur".equals("Daffodils")
                || "BdpsZirkapur".equals("Milestone")
                || "BdpsZirkapur".equals("Kidzee")) {
            listOfFeatures.add(new FeaturesData("#00a2d4", "#8BC34A",
                    "Admission",
                    R.drawable.admission_management,
                    R.drawable.icn_todays_quote_back,
                    "#8BC34A", AdmissionActivity.class,null));
        }
    }

    /**
     * Fetches the modules to hide and caches them as JSON under hidden_modules for the next start.
     * It then removes the matching tiles, refreshes any existing adapter and finally requests the
     * dashboard parameters.
     */
    private void getModuleToHide() {

        MyFunctions.getApi(getActivity()).getModules(new GetModulesRequest(getActivity())).enqueue(new Callback<ModulesResponse>() {
            @Override
            public void onResponse(Call<ModulesResponse> call, Response<ModulesResponse> response) {
                // The reply can arrive after the fragment has detached; without an activity there
                // is no context for shared preferences, so the reply is dropped.
                if (getActivity() == null) {
                    return;
                }
                ModulesResponse body = response.body();
                if (body != null) {
                    if (body.isSuccess()) {
                        hiddenModules = body.getParameters();
                        hiddenModuleString = gson.toJson(hiddenModules);
                        MyFunctions.setSharedPrefs(getActivity(), "hidden_modules", hiddenModuleString);

                        // An empty list is still cached above, which lets a later
                        // onActivityCreated build the grid from cache; with an empty list there is
                        // nothing to filter.
                        if (hiddenModules != null) {
                            if (hiddenModules.size() != 0) {
                                generateListOfShowableFeatures();
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                    // Runs for any non-null body, successful or not, so together with the call in
                    // onActivityCreated the dashboard request can be sent twice.
                    getDashboardParameters();
                }
            }

            // A failure leaves hiddenModules as read from the cache, and the dashboard request
            // sent from onActivityCreated is unaffected.
            @Override
            public void onFailure(Call<ModulesResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Requests dashboard parameters for the user id stored under from_user_id. On a successful,
     * non-empty reply it keeps the first entry in dashboard and its JSON in dashboardString. It
     * writes nothing to preferences and leaves the adapter alone.
     */
    private void getStudentDashboardParameters() {
        Call<GetDashboardResponse> call = MyFunctions.getApi(newDashboard).getDashboardParameters(MyFunctions.getSharedPrefs(getActivity(),"from_user_id",""));
        call.enqueue(new Callback<GetDashboardResponse>() {
            @Override
            public void onResponse( Call<GetDashboardResponse> call,  Response<GetDashboardResponse> response) {
                GetDashboardResponse body = response.body();

                if (body != null) {
                    Log.d("response",""+response);
                    if (body.getSuccess() ) {
                        // An empty parameter list, or a detached fragment, leaves dashboard
                        // unchanged.
                        if(getActivity() != null && !body.getParameters().isEmpty()) {
                            dashboard = body.getParameters().get(0);
                            if (dashboard != null) {
                                dashboardString = gson.toJson(dashboard);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Removes from listOfFeatures each tile whose lower-cased getName() equals the lower-cased
     * toString() of a hidden module, and a null entry becomes the string "null". For example, a
     * module whose toString() is "GALLERY" removes a tile named "Gallery". Matching is exact, so
     * "Gallery " with a trailing space would not match.
     */
    private void generateListOfShowableFeatures() {
        List<String> modules_strings = new ArrayList<>();
        for (ModulesResponse.ParametersEntity moduleToHide : hiddenModules) {
            modules_strings.add(moduleToHide != null ? moduleToHide.toString().toLowerCase() : "null");
        }

        Iterator<FeaturesData> iterator = listOfFeatures.iterator();
        while (iterator.hasNext()) {
            String current_menu = iterator.next().getName().toLowerCase();
            if (modules_strings.contains(current_menu)) {
                MyFunctions.sop("Removing " + current_menu);
                // Removing through the iterator keeps the traversal valid, whereas removing
                // through the list inside a for-each loop would throw
                // ConcurrentModificationException.
                iterator.remove();
                listOfFeatures.remove(iterator);
            } else {
                MyFunctions.sop("Not found " + current_menu);
            }
        }
    }

    /**
     * Fetches banner images and caches them under sliding_image. If no adapter exists yet, the
     * images wait in sliderImages for the adapter that getDashboardParameters creates.
     */
    private void getSliderImages() {
        Call<BannerImagesResponse> call =
                MyFunctions.getApi(getActivity()).getBannerImages();

        call.enqueue(new Callback<BannerImagesResponse>() {
            @Override
            public void onResponse( Call<BannerImagesResponse> call, Response<BannerImagesResponse> response) {
                // A late reply after detaching is dropped before anything is cached.
                if (getActivity() == null) {
                    return;
                }
                BannerImagesResponse body = response.body();
                if (body != null) {
                    if (body.getSuccess()) {
                        sliderImages = body.getParameters();

                        sliderString = gson.toJson(sliderImages);

                        MyFunctions.setSharedPrefs(getActivity(), "sliding_image", sliderString);

                        // The adapter keeps the list it was built with, so rebuild it with the
                        // new images.
                        if (adapter != null) {
                            adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard);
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
     * Shows the progress bar and requests the staff dashboard for date. On a successful, non-empty
     * reply it stores the first entry and several of its values in shared preferences, then
     * creates the adapter if none exists yet.
     */
    private void getDashboardParameters() {
        loading.setVisibility(View.VISIBLE);
        Call<GetDashboardResponse> call =
                MyFunctions.getApi(getActivity()).getStaffDashboardParameters(new StaffDashboardRequest(getActivity(), date));

        call.enqueue(new Callback<GetDashboardResponse>() {
            @Override
            public void onResponse( Call<GetDashboardResponse> call,  Response<GetDashboardResponse> response) {
                // Hidden on every response, successful or not, and again in onFailure, so each
                // reply or failure clears the bar.
                loading.setVisibility(View.GONE);
                GetDashboardResponse body = response.body();

                if (body != null) {
                    if (body.getSuccess() ) {
                        if(getActivity() != null && !body.getParameters().isEmpty()) {
                            // Only the first parameter entry is used; an empty list is
                            // skipped above.
                            dashboard = body.getParameters().get(0);
                            if (dashboard != null) {
                                dashboardString = gson.toJson(dashboard);
                                MyFunctions.setSharedPrefs(getActivity(), "dashboard_params", dashboardString);
                                // Both bar colours are stored with no null check, unlike the
                                // values below.
                                MyFunctions.setSharedPrefs(getActivity(), "actionbar_color",
                                        dashboard.getAction_bar_color());
                                MyFunctions.setSharedPrefs(getActivity(), "statusbar_color",
                                        dashboard.getStatus_bar_color());

                                // Set facebook url if available in sharedprefs
                                fbUrl = dashboard.getFacebookUrl();
                                // Only null is skipped; an empty URL is still stored.
                                if (fbUrl != null) {
                                    MyFunctions.setSharedPrefs(getActivity(), "fb_url", fbUrl);
                                }

                                // get school email id if available
                                if (dashboard.getEmail_id() != null) {
                                    if (!dashboard.getEmail_id().equals(""))
                                        school_mail_id = dashboard.getEmail_id();
                                }

                                // get student class and section
                                if (dashboard.getStd_name() != null) {
                                    // Standard and section are each stored only when non-null, so
                                    // a missing value keeps whatever was saved before.
                                    standard = dashboard.getStd_name();
                                    MyFunctions.setSharedPrefs(getActivity(), "stud_std", standard);
                                }
                                if (dashboard.getSec_name() != null) {
                                    section = dashboard.getSec_name();
                                    MyFunctions.setSharedPrefs(getActivity(), "stud_sec", section);
                                }
                                if (dashboard.getAcademicDescription() != null) {
                                    // Removes every "Batch_" occurrence, so "Batch_A" is stored as
                                    // "A"; a value without it is stored unchanged.
                                    MyFunctions.setSharedPrefs(getActivity(), "academic_year", dashboard.getAcademicDescription().replace("Batch_", ""));
                                }

                                // Stored as a boolean that is true only when getIs_college()
                                // returns exactly 1; 0, 2 or any other value gives false.
                                MyFunctions.setSharedPrefs(getActivity(), "is_college", dashboard.getIs_college() == 1);
                            }

                            // Adapter
                            if (adapter == null) {
                                // sliderImages can still be null here when no banners were cached
                                // and their reply has not arrived yet.
                                adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard);
                                rvModules.setAdapter(adapter);
                            }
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
    }

    @Override
    public void onDestroyView() {
        // Adds nothing to the superclass behaviour.
        super.onDestroyView();
    }
}
