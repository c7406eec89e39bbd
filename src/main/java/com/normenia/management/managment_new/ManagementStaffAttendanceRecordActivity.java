/*
 * Shows a month calendar in which days sent by the server are marked with coloured circles, and
 * then marks holidays in red on the same calendar. onCreate attaches a CustomGridFragment that
 * opens on the current month and starts the events request. Holidays are requested only from the
 * events success callback, so the two requests always run one after the other. Both responses are
 * parsed with the shared yyyy-MM-dd formatter and painted onto the same fragment, which is
 * refreshed after each batch. Failures at either step are reported to the user as alerts, not
 * thrown.
 */
package com.normenia.management.managment_new;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.custom.CustomGridFragment;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.DatabaseHelper;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;
import com.roomorama.caldroid.CaldroidListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagementStaffAttendanceRecordActivity extends BaseActivity {
    @BindView(R.id.calendar_view)
    LinearLayout calendarView;

    DatabaseHelper databaseHelper;
    private CustomGridFragment caldroidFragment;
    String start_date,end_date;
    /**
     * Parses the server's yyyy-MM-dd strings into midnight Dates in the device time zone; it is
     * shared by both response handlers and the date-selection listener.
     */
    SimpleDateFormat sdf;
    Calendar cal;
    /**
     * Formats a month as its English name followed by the year; onChangeMonth points it at a fresh
     * Calendar on every call.
     */
    DateFormat dateFormat;
    /**
     * onSelectDate checks the selected day against stored_dates only when the list is non-null.
     */
    ArrayList<String> stored_dates,event_desc,color;
    HashMap<Date, Integer> textColors = new HashMap<>();
    HashMap<Date, Integer> highlightDates = new HashMap<>();
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.rlTopBar)
    Toolbar rlTopBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management_staff_attendance_record);
        ButterKnife.bind(this);
        rlTopBar.setVisibility(View.VISIBLE);
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        databaseHelper = new DatabaseHelper(this);
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        dateFormat = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);

        start_date = MyFunctions.getSharedPrefs(this,"from_academic_year","");
        end_date = MyFunctions.getSharedPrefs(this,"to_academic_year","");
        caldroidFragment = new CustomGridFragment();

        // Setup arguments
        Bundle args = new Bundle();
        cal = Calendar.getInstance();
        args.putBoolean("squareTextViewCell", true);
        // Calendar.MONTH is zero-based while the fragment's month argument is one-based, so March
        // (MONTH 2) is passed as 3.
        args.putInt("month", cal.get(Calendar.MONTH) + 1);
        args.putInt("year", cal.get(Calendar.YEAR));
        args.putBoolean("enableSwipe", true);
        args.putBoolean("sixWeeksInCalendar", true);
        caldroidFragment.setArguments(args);

        //Attach to the activity
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.calendar_view, caldroidFragment);
        t.commit();

        // Started before the listener is attached; no date is marked until the network response
        // arrives and is painted.
        loadEventsFromServer();

        final CaldroidListener listener = new CaldroidListener() {

            @Override
            public void onSelectDate(Date date, View view) {
                boolean isHighighted = false;
                if (stored_dates != null) {
                    if (stored_dates.size() > 0) {
                        for (int i = 0; i < stored_dates.size(); i++) {
                            try {
                                // A stored date matches only if it parses to exactly the same
                                // instant as the selected Date, which needs both to be midnight in
                                // the same time zone; an entry that fails to parse is skipped and
                                // the scan goes on.
                                if ((date.compareTo(sdf.parse(stored_dates.get(i))) == 0)) {
                                    isHighighted = true;
                                    break;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public void onChangeMonth(int month, int year) {
                Calendar calendar = Calendar.getInstance();
                // The listener's month is one-based, so month 3 becomes Calendar.MONTH 2 before
                // the month name and year are formatted.
                calendar.set(Calendar.MONTH, month - 1);
                calendar.set(Calendar.YEAR, year);
                dateFormat.setCalendar(calendar);
                String items = dateFormat.format(calendar.getTime());
            }

            @Override
            public void onLongClickDate(Date date, View view) {
            }

            @Override
            public void onCaldroidViewCreated() {

            }

        };
        caldroidFragment.setCaldroidListener(listener);
    }

    /**
     * Asks for the calendar's coloured dates with a POST that carries the stored apiKey in the
     * query string and has no body. The holiday request is queued only from the success callback,
     * so if this request fails, no holidays are fetched either.
     */
    private void loadEventsFromServer() {

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "CalendarDetails.php?apiKey=" +MyFunctions.getSharedPrefs(this, "apiKey", ""),
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json)//Response from server
            {
                setDataToCalendar(json);
                loadHolidaysFromServer();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementStaffAttendanceRecordActivity.this, "Could't Contact the Sever");
            }
        });

        // add the request object to the queue to be executed
        obj.setShouldCache(true);
        Log.d("requestttt",obj+"" );
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Reads a response of the form success, message and a parameters array whose entries each
     * carry a date and a color. Each entry gets its own drawable: a white square with an oval in
     * the entry's colour, inset 15 px on every side. A missing key throws out to the outer
     * handlers, which ends the loop and skips refreshView; an unparseable colour skips only that entry.
     */
    private void setDataToCalendar(JSONObject json) {
        String mColor;
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if(success)
            {
                //Store the Output paramaters in JSONArray
                JSONArray opParams = json.getJSONArray("parameters");
                Log.d("calendarResponse",opParams+"");
                for(int i=0;i < opParams.length();i++)
                {
                    JSONObject obj = opParams.getJSONObject(i);
                    try {
                        // Upper-casing lets a JSON null, which getString returns as the text null,
                        // be caught by the NULL test below; hex colours such as #ff0000 still
                        // parse after upper-casing.
                        mColor =     obj.getString("color").toUpperCase();
                        int sel_color;
                        if(obj.getString("color")!= null && !mColor.equals("") && !mColor.equals("NULL"))
                        {
                            MyFunctions.sop(mColor);
                            // Color.parseColor accepts hex forms such as #RRGGBB or #AARRGGBB and
                            // throws IllegalArgumentException otherwise; the per-entry catch below
                            // skips that entry.
                            sel_color = Color.parseColor(mColor);
                        }
                        else
                        {
                            // An empty or null colour falls back to the violet resource.
                            sel_color = ContextCompat.getColor(ManagementStaffAttendanceRecordActivity.this, R.color.violet);
                        }
                ShapeDrawable outerSquare = new ShapeDrawable(new RectShape());
                ShapeDrawable biggerCircle = new ShapeDrawable(new OvalShape());
                outerSquare.getPaint().setColor(Color.WHITE);
                biggerCircle.getPaint().setColor(sel_color);
                Drawable[] layers = {outerSquare, biggerCircle};
                LayerDrawable layerDrawable = new LayerDrawable(layers);
                // Layer 1 is the oval, so it is shrunk by 15 px from each edge and the white
                // square shows around it.
                layerDrawable.setLayerInset(1, 15, 15, 15, 15);
                // A date that fails to parse throws ParseException, caught just below, so only
                // that one entry is skipped.
                caldroidFragment.setBackgroundDrawableForDate(layerDrawable, sdf.parse(obj.getString("date")));

                    } catch (ParseException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                // Called once after all entries so that the grid redraws with the new backgrounds.
                caldroidFragment.refreshView();
            }
            else
            {
                //Error Response from server alert
                MyFunctions.croutonAlert(ManagementStaffAttendanceRecordActivity.this, msg);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(ManagementStaffAttendanceRecordActivity.this, "Bad Response From Server");
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();

        }catch (Exception e){
            e.printStackTrace();

        }
    }

    /**
     * Fetches holiday dates with a POST to holidays.php that carries neither the apiKey nor a
     * body.
     */
    private void loadHolidaysFromServer() {

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "holidays.php",
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json)//Response from server
            {
                setHolidaysToCalendar(json);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementStaffAttendanceRecordActivity.this, "Could't Contact the Sever");
            }
        });

        // add the request object to the queue to be executed
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Paints every holiday date with one shared drawable: a white square with a light-red oval
     * inset 15 px. As in setDataToCalendar, a date that fails to parse skips only that entry and
     * the loop goes on to refreshView.
     */
    private void setHolidaysToCalendar(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if(success)
            {
                //Store the Output paramaters in JSONArray
                JSONArray opParams = json.getJSONArray("parameters");
                ShapeDrawable outerSquare = new ShapeDrawable(new RectShape());
                ShapeDrawable biggerCircle = new ShapeDrawable(new OvalShape());
                outerSquare.getPaint().setColor(Color.WHITE);
                biggerCircle.getPaint().setColor(ContextCompat.getColor(ManagementStaffAttendanceRecordActivity.this, (R.color.holo_red_light)));
                Drawable[] layers = {outerSquare, biggerCircle};
                LayerDrawable layerDrawable = new LayerDrawable(layers);
                layerDrawable.setLayerInset(1, 15, 15, 15, 15);

                for(int i=0;i < opParams.length();i++)
                {
                    JSONObject obj = opParams.getJSONObject(i);
                    try {
                        caldroidFragment.setBackgroundDrawableForDate(layerDrawable, sdf.parse(obj.getString("date")));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }


                caldroidFragment.refreshView();
            }
            else
            {
                //Error Response from server alert
                MyFunctions.croutonAlert(ManagementStaffAttendanceRecordActivity.this, msg);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(ManagementStaffAttendanceRecordActivity.this, "Bad Response From Server");
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();

        }
    }
}
