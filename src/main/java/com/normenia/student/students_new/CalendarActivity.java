/*
 * Shows a month calendar of events: on start it fetches event entries from the server, or reads
 * the cached Volley response when offline, marks each event date with a colored circle, saves
 * dates and titles to SQLite and lists the visible month's events under the calendar. Three lists,
 * stored_dates, event_desc and color, are filled in step, so one index names one event's date,
 * title and color. Tapping a date finds its index to show the title in a dialog, and changing
 * month re-filters the list. Holidays are requested only after events arrive from the server, and
 * they are appended to the same date and title lists.
 */
package com.normenia.student.students_new;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.custom.CustomGridFragment;
import com.normenia.data.CalenderEventsData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.DatabaseHelper;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.CalenderEventsAdapter;
import com.davinder.bdpszirkapur.R;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalendarActivity extends BaseActivity {
    Activity activity;
    Calendar cal;
    DateFormat dateFormat;
    @BindView(R.id.rv_events)
    RecyclerView rvEvents;
    @BindView(R.id.month_tv)
    TextView monthTv;
    @BindView(R.id.head_inboxNo_TV)
    TextView tvCount;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.calendar_view)
    LinearLayout calendarView;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    /**
     * Maps each marked date to a color resource id; the whole map is handed to Caldroid as text
     * colors after each load.
     */
    HashMap<Date, Integer> textColors = new HashMap<Date, Integer>();
    HashMap<Date, Integer> highlightDates = new HashMap<Date, Integer>();
    HashMap<Date, String> highlightcolors = new HashMap<Date, String>();
    private CustomGridFragment caldroidFragment;
    /**
     * Null until setDataToCalendar creates them, which is why onSelectDate and filterEvents check
     * for null before reading; holiday entries add to stored_dates and event_desc but not to
     * color.
     */
    ArrayList<String> event_desc, stored_dates, dateColors, color;
    String start_date, end_date;
    /**
     * Parses and formats the "yyyy-MM-dd" date strings that the server sends and that stored_dates
     * keeps.
     */
    SimpleDateFormat sdf;
    List<CalenderEventsData> selected_events;
    DatabaseHelper databaseHelper;
    private boolean readingCache;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        MyFunctions.statusbarColor(window,collapsingToolbar,toolbar,appbar,this);
        // sdf uses the device locale, while dateFormat is fixed to English so the header always
        // shows the full English month name followed by the four-digit year.
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        dateFormat = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
        Date date = new Date();
        Log.d("Month", dateFormat.format(date));
        monthTv.setText(dateFormat.format(date));
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        databaseHelper = new DatabaseHelper(this);
        start_date = MyFunctions.getSharedPrefs(this, "from_academic_year", "");
        end_date = MyFunctions.getSharedPrefs(this, "to_academic_year", "");
        // Caldroid arguments are built before the fragment is attached; they set the first month
        // shown, swipe paging and a fixed six-week grid.
        caldroidFragment = new CustomGridFragment();
        Bundle args = new Bundle();
        cal = Calendar.getInstance();
        args.putBoolean(CaldroidFragment.SQUARE_TEXT_VIEW_CELL, true);
        // Calendar.MONTH counts from 0 but Caldroid's MONTH counts from 1, so January (0) is
        // passed as 1.
        args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
        args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
        args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
        args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR,
                true);
        caldroidFragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment replaces whatever is in the calendar_view container; the listener is set on
        // the fragment object itself, so it does not wait for this commit.
        transaction.replace(R.id.calendar_view, caldroidFragment);
        transaction.commit();
        final CaldroidListener listener = new CaldroidListener() {
            @Override
            public void onSelectDate(Date date, View view) {
                boolean isHighighted = false;
                // Walks stored_dates in order and stops at the first entry whose parsed midnight
                // equals the tapped date, so when two events share a day only the first title is
                // shown.
                if (stored_dates != null && stored_dates.size() > 0) {

                    for (int i = 0; i < stored_dates.size(); i++) {
                        try {

                            if (date.compareTo(sdf.parse(stored_dates.get(i))) == 0) {
                                isHighighted = true;
                                displayDialog(MyFunctions.myDateFormatter(sdf.format(date)), event_desc.get(i));
                                break;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Reached when the lists are empty or null or no entry matched the tapped day.
                if (!isHighighted) {
                    displayDialog(MyFunctions.myDateFormatter(sdf.format(date)), "No Event for the day");
                }
            }

            // Builds a new dialog on every tap: heading is the formatted date and discription is
            // the body text.
            private void displayDialog(String heading, String discription) {
                final Dialog dialog = new Dialog(CalendarActivity.this);
                dialog.setContentView(R.layout.dialog_calendar_info);
                TextView tv_date = dialog.findViewById(R.id.tv_date);
                TextView tv_content = dialog.findViewById(R.id.tv_content);
                TextView view = dialog.findViewById(R.id.tv_events);

                tv_date.setText(heading);
                tv_content.setText(discription);
                dialog.show();
            }

            @Override
            public void onChangeMonth(int month, int year) {
                // Caldroid reports a month from 1 to 12, so 1 is subtracted for Calendar; month 3
                // sets Calendar.MONTH to 2, which formats as "March" plus the year.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.MONTH, month - 1);
                calendar.set(Calendar.YEAR, year);
                // Binding the formatter to this calendar makes the header text follow the month
                // Caldroid now shows.
                dateFormat.setCalendar(calendar);
                String currentMonth = dateFormat.format(calendar.getTime());

                monthTv.setText(currentMonth);
                filterEvents(month, year);
            }

            @Override
            public void onCaldroidViewCreated() {
            }

            @Override
            public void onLongClickDate(Date date, View view) {
            }
        };

        // Setup Caldroid
        caldroidFragment.setCaldroidListener(listener);
        //get calendar details from Api
        if (MyFunctions.isNetworkAvailable(this)) {
            // When online the server is tried first; its error handler falls back to the cache on
            // its own.
            loadEventsFromServer();
        } else {
            loadEventsFromCache();

        }

    }

    /**
     * Builds the text of the year, a dash and the padded month, and keeps every stored date that
     * contains it, so the index i matches the title and color at the same i.
     */
    private void filterEvents(int month, int year) {
        String current_month = "" + year + "-" + MyFunctions.pad(month);
        selected_events = new ArrayList<CalenderEventsData>();
        MyFunctions.sop("Filtering M " + month + " YY: " + year);
        if (stored_dates != null && stored_dates.size() > 0) {
            for (int i = 0; i < stored_dates.size(); i++) {
                if (stored_dates.get(i).contains(current_month)) {
                    CalenderEventsData data = new CalenderEventsData();

                    try {
                        Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(stored_dates.get(i));
                        // Only the day of month is kept for the list row, since the row already
                        // belongs to the filtered month.
                        data.setDate(new SimpleDateFormat("dd", Locale.ENGLISH).format(date));
                        data.setEvent(event_desc.get(i));
                        // Holiday entries have no color at their index, so color.get throws for
                        // them and the row falls back to the default color string.
                        try {
                            data.setColor(color.get(i));
                        } catch (Exception e) {
                            data.setColor("#9b59b6");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    selected_events.add(data);
                }
            }
            // The count and adapter are set only when stored_dates has entries; otherwise the list
            // keeps its previous contents.
            tvCount.setText("" + selected_events.size());
            rvEvents.setLayoutManager(new LinearLayoutManager(this));
            rvEvents.setAdapter(new CalenderEventsAdapter(this, selected_events));
        }
    }

    /**
     * Posts to holidays.php with no body; the reply goes to setHolidaysToCalendar, and a failure
     * only shows an alert.
     */
    private void loadHolidaysFromServer() {
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "holidays.php", null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        setHolidaysToCalendar(response);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(CalendarActivity.this, "Could't Contact the Sever");

            }
        });


        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Marks each holiday date with a red circle and appends its date and title to stored_dates and
     * event_desc, so taps on holidays show their title in the dialog.
     */
    private void setHolidaysToCalendar(JSONObject response) {
        try {
            boolean success = response.getBoolean("success");
            String msg = response.getString("message");
            if (success) {
                JSONArray opParams = response.getJSONArray("parameters");
                // One LayerDrawable is shared by all holiday dates: a white square behind a red
                // oval inset 15 pixels from each edge.
                ShapeDrawable outerSquare = new ShapeDrawable(new RectShape());
                ShapeDrawable biggerCircle = new ShapeDrawable(new OvalShape());
                outerSquare.getPaint().setColor(Color.WHITE);
                biggerCircle.getPaint().setColor(ContextCompat.getColor(CalendarActivity.this, R.color.holo_red_light));
                Drawable[] layers = {outerSquare, biggerCircle};
                LayerDrawable layerDrawable = new LayerDrawable(layers);
                layerDrawable.setLayerInset(1, 15, 15, 15, 15);

                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);

                    highlightDates.put(sdf.parse(obj.getString("date")), R.color.holo_red_light);
                    textColors.put(sdf.parse(obj.getString("date")), R.color.white);
                    // The date string is parsed again for each map and call, so each gets its own
                    // Date built from the same text.
                    caldroidFragment.setBackgroundDrawableForDate(layerDrawable, (sdf.parse(obj.getString("date"))));
                    stored_dates.add(obj.getString("date"));
                    event_desc.add(obj.getString("title"));

                }
                caldroidFragment.setTextColorForDates(textColors);
                caldroidFragment.refreshView();

            } else {

                MyFunctions.croutonAlert(this, msg);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the response saved by an earlier server request; when it exists it goes through the
     * same setDataToCalendar path as fresh data.
     */
    private void loadEventsFromCache() {
        // show from cache
        if (MyFunctions.chechVolleyCacheByUrl(this, "CalendarDetails.php?apiKey=" + MyFunctions.getSharedPrefs(this,"apiKey",""))!=null) {
            try {
                readingCache = true;
                JSONObject json = MyFunctions.getVolleyCacheEntryByUrl(this, "CalendarDetails.php?apiKey=" + MyFunctions.getSharedPrefs(this,"apiKey",""));
                if (json == null) {
                    MyFunctions.toastShort(this, "No Data in Cache");
                    return;
                }
                setDataToCalendar(json);

            } catch (NullPointerException e) {
                MyFunctions.toastShort(this, "No Data in Cache");
            } finally {
                readingCache = false;
            }
        }
    }

    /**
     * Requests the event list with the saved apiKey preference as a query parameter; caching is
     * turned on so loadEventsFromCache has a response to read later.
     */
    private void loadEventsFromServer() {

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "CalendarDetails.php?apiKey=" + MyFunctions.getSharedPrefs(this,"apiKey",""), null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        setDataToCalendar(response);
                        // Holidays are requested only after the events are parsed, because
                        // setHolidaysToCalendar appends to the lists that setDataToCalendar
                        // creates.
                        loadHolidaysFromServer();
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(CalendarActivity.this, "Could't Contact the Sever");
                // On a network or server error the cached copy is shown, if there is one.
                loadEventsFromCache();

            }
        });


        obj.setShouldCache(true);
        Log.d("requestttt",""+obj);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Replaces the three event lists with the entries in the response, marks each date on the
     * calendar, writes the lists to SQLite and fills the list for the shown month.
     */
    private void setDataToCalendar(JSONObject response) {

        try {
            boolean success = response.getBoolean("success");
            String msg = response.getString("message");
            if (success) {


                JSONArray opParams = response.getJSONArray("parameters");
                Log.d("calendarResponse",""+opParams);
                event_desc = new ArrayList<String>();
                stored_dates = new ArrayList<String>();
                color = new ArrayList<String>();
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    try {

                        int sel_color;
                        // Blank or "NULL" colors fall back to the violet resource for drawing and
                        // to a fixed color string for the list; any other value must be a string
                        // Color.parseColor accepts.
                        String colorText = obj.getString("color").toUpperCase();
                        if (obj.getString("color") == null || colorText.equals("") || colorText.equals("NULL")) {

                            sel_color = ContextCompat.getColor(CalendarActivity.this, R.color.violet);
                            color.add("#9b59b6");
                        } else {
                            MyFunctions.sop(colorText);
                            // Color.parseColor throws IllegalArgumentException on text it cannot
                            // read; the inner catch then skips only that event.
                            sel_color = Color.parseColor(colorText);
                            color.add(colorText);

                        }
                        highlightDates.put(sdf.parse(obj.getString("date")), sel_color);
                        textColors.put(sdf.parse(obj.getString("date")), R.color.white);
                        // Each event gets its own drawable because the circle color differs per
                        // entry: a white square with the event color's oval inset 15 pixels on
                        // every side.
                        ShapeDrawable outerSquare = new ShapeDrawable(new RectShape());
                        ShapeDrawable biggerCircle = new ShapeDrawable(new OvalShape());
                        outerSquare.getPaint().setColor(Color.WHITE);
                        biggerCircle.getPaint().setColor(sel_color);
                        Drawable[] layers = new Drawable[2];
                        layers[0] = outerSquare;
                        layers[1] = biggerCircle;
                        LayerDrawable layerDrawable = new LayerDrawable(layers);
                        layerDrawable.setLayerInset(1, 15, 15, 15, 15);

                        caldroidFragment.setBackgroundDrawableForDate(layerDrawable, (sdf.parse(obj.getString("date"))));
                        stored_dates.add(obj.getString("date"));
                        event_desc.add(obj.getString("title"));
                    } catch (ParseException | IllegalArgumentException e) {
                        if (color.size() > stored_dates.size()) color.remove(color.size() - 1);
                        e.printStackTrace();
                    }

                }
                // Text colors and backgrounds take effect only after refreshView redraws the grid.
                caldroidFragment.setTextColorForDates(textColors);
                caldroidFragment.refreshView();
                // store in database
                updateSqliteEvents();
                // Retrivng current month and year from calendar
                filterEvents(caldroidFragment.getMonth(), caldroidFragment.getYear());

            } else {
                // The server reported failure; its message is shown and the cached copy is tried,
                // unless this response already came from the cache.
                MyFunctions.croutonAlert(this, msg);
                if (!readingCache) {
                    loadEventsFromCache();
                }

            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Truncates the calendar table first so it holds exactly the current lists, then inserts one
     * row per date and title at the same index.
     */
    private void updateSqliteEvents() throws Exception {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        databaseHelper.truncateCalendarEvents();
        for (int i = 0; i < stored_dates.size(); i++) {
            try {
                // Parsing and then formatting again rewrites each date in the same "yyyy-MM-dd"
                // form; a date that fails to parse is skipped, and the rest are still stored.
                databaseHelper.addCalendarEvents(df.format(sdf.parse(stored_dates.get(i))), event_desc.get(i));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

}
