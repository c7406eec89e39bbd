/*
 * Builds a form fragment that collects a notice's title, description, date range, visibility
 * choice and SMS flag, then posts them to the server. Dates are shown as d-M-yyyy text. The picked
 * day, month and year live in static fields: the nested date-picker dialog reads them to preset
 * itself and writes them back when a date is chosen, and isFromSelected tells it which field it
 * serves. On submit the fields are validated and the dates reformatted to yyyy-MM-dd. The request
 * is then queued and the fragment calls back on the activity at once, so the reply is handled
 * later only if the activity is still attached.
 */
package com.normenia.management;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddNewNotice extends Fragment implements View.OnClickListener {


    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.etDescription)
    EditText etDescription;
    @BindView(R.id.btAddNotice)
    Button btAddNotice;
    String from_user_id, from_user_type_id, login_id;
    @BindView(R.id.spVisibleType)
    Spinner spVisibleType;
    @BindView(R.id.cbSMS)
    CheckBox cbSMS;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    private Activity activity;
    /**
     * Static so that the static DatePickerFragment can write picked dates into them; they refer to
     * the fields of the most recently created view.
     */
    public static EditText etFromDate, etToDate;
    /**
     * Months are zero-based, as Calendar returns them, and 1 is added only when text is shown.
     */
    private static int from_year, from_month, from_day, to_year, to_month, to_day;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.add_new_notice, container,
                false);
        ButterKnife.bind(this, view);
        // The date fields are looked up by hand rather than bound, because they are stored in the
        // static fields.
        etFromDate = view.findViewById(R.id.etFromDate);
        etToDate = view.findViewById(R.id.etToDate);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        etToDate.setOnClickListener(this);
        etFromDate.setOnClickListener(this);
        btAddNotice.setOnClickListener(this);
        // Identity values come from shared preferences, default to empty strings when absent, and
        // are sent with the notice.
        from_user_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
        login_id = MyFunctions.getSharedPrefs(getActivity(), "login_id", "");
        from_user_type_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "");
        Calendar c = Calendar.getInstance();
        from_year = c.get(Calendar.YEAR);
        from_month = c.get(Calendar.MONTH);
        from_day = c.get(Calendar.DAY_OF_MONTH);
        // The from-date defaults to today; for example, day 5 of Calendar month 2 shows as
        // 5-3-yyyy.
        etFromDate.setText(from_day + "-" + (from_month + 1) + "-" + from_year);
        // Adding one month to the same calendar gives the default to-date. Calendar clamps the
        // day, so the 31st before a 30-day month becomes the 30th.
        c.add(Calendar.MONTH, 1);
        to_year = c.get(Calendar.YEAR);
        to_month = c.get(Calendar.MONTH);
        to_day = c.get(Calendar.DAY_OF_MONTH);
        etToDate.setText(to_day + "-" + (to_month + 1) + "-" + to_year);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.etFromDate:
                // The flag must be set before the picker is shown, because the dialog reads it in
                // both onCreateDialog and onDateSet.
                isFromSelected = true;
                DialogFragment newFragment = new DatePickerFragment();
                newFragment.show(getFragmentManager(), "datePicker");
                break;
            case R.id.etToDate:
                isFromSelected = false;
                DialogFragment newFragment2 = new DatePickerFragment();
                newFragment2.show(getFragmentManager(), "datePicker");
                break;
            case R.id.btAddNotice:
                // No request is made when the network is unavailable or validation fails.
                if (MyFunctions.isNetworkAvailable(getActivity())) {
                    if (validateFields()) {
                        saveNotice();
                    }
                }
                break;
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity is kept only while attached, and the response callbacks test it for null to
        // skip UI work after detach.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.activity = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        View view = getView();
        // The static fields are cleared only while they still refer to this fragment's view, so
        // the fields of a newer instance are left intact.
        if (view != null && etFromDate == view.findViewById(R.id.etFromDate)) {
            etFromDate = null;
            etToDate = null;
        }
    }

    private void saveNotice() {
        loading.setVisibility(View.VISIBLE);
        // Parses the shown text, then reapplies the same formatter with yyyy-MM-dd; for example,
        // 7-4-yyyy is sent as yyyy-04-07.
        SimpleDateFormat definedFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String from_date = "", to_date = "";
        try {
            Date fromDate = definedFormat.parse(etFromDate.getText().toString());
            Date toDate = definedFormat.parse(etToDate.getText().toString());
            definedFormat.applyPattern("yyyy-MM-dd");
            from_date = definedFormat.format(fromDate);
            to_date = definedFormat.format(toDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("user_detail_id", from_user_id);
        params.put("user_type_id", from_user_type_id);
        params.put("login_id", login_id);
        params.put("device_type", "1");
        params.put("from_date", from_date);
        params.put("to_date", to_date);
        params.put("title", etTitle.getText().toString());
        params.put("description", etDescription.getText().toString());
        // Spinner positions are zero-based, so the first entry is sent as 1 and the second as 2.
        params.put("visible_to", "" + (spVisibleType.getSelectedItemPosition() + 1));
        if (cbSMS.isChecked()) {
            params.put("is_sms_send", "1");
        } else {
            params.put("is_sms_send", "0");
        }
        String relative_url = "addNoticeBoard.php";
        MyFunctions.sop(params.toString());
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url)
                        + relative_url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        // If the fragment was detached before the reply arrived, all handling is
                        // skipped, including hiding the progress bar.
                        if (activity != null) {
                            try {
                                boolean success = json.getBoolean("success");
                                String msg = json.getString("message");
                                loading.setVisibility(View.GONE);
                                if (success) {
                                    // Records a successful add in shared preferences under
                                    // pref_is_added.
                                    MyFunctions.setSharedPrefs(activity, "pref_is_added", true);
                                    MyFunctions.toastShort(activity, msg);
                                    etTitle.setText("");
                                    etDescription.setText("");
                                } else {

                                    MyFunctions.toastShort(activity, msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                MyFunctions.toastShort(activity, "Bad Response");
                            }
                            // Hides the progress bar again, so it is also hidden after a malformed
                            // reply.
                            loading.setVisibility(View.GONE);
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                if (activity != null) {
                    VolleyLog.d("volley", "Error: " + error.getMessage());
                    String msg = MyFunctions.parseVolleyError(error);
                    MyFunctions.croutonAlert(activity, msg);
                    loading.setVisibility(View.GONE);
                }
            }
        });
        // Not cached, so each submission goes to the server.
        obj.setShouldCache(false);
        // Each attempt gets a 500000 ms timeout with the default retry count. A backoff multiplier
        // of 1 keeps that timeout from growing between tries.
        obj.setRetryPolicy(new DefaultRetryPolicy(500000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
        AppController.getInstance().getRequestQueue().add(obj);
        // The toast and back navigation run right after queuing, before any reply arrives;
        // activity must be non-null here, which holds while the fragment is attached.
        MyFunctions.toastShort(activity, "Notice board request submitted");
        activity.onBackPressed();

    }

    /**
     * Returns false at the first failing check: empty title, then empty description, then a
     * from-date that is not strictly before the to-date.
     */
    private boolean validateFields() {
        if (MyFunctions.isEditTextEmpty(etTitle, "Title")) {
            return false;
        } else if (MyFunctions.isEditTextEmpty(etDescription, "Description")) {
            return false;
        } else {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                Date from_date = formatter.parse(etFromDate.getText().toString());
                Date to_date = formatter.parse(etToDate.getText().toString());
                // compareTo returns 0 for the same day, so equal dates are rejected too.
                if (from_date.compareTo(to_date) >= 0) {
                    MyFunctions.toastLong(getActivity(), "To Date should be greater than From Date");
                    return false;
                } else {
                    MyFunctions.sop("To date Greater than From date");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return true;
        }
    }

    /**
     * Shared by the fragment and the dialog; true when the from-date field opened the picker.
     */
    static boolean isFromSelected = false;

    /**
     * A static nested dialog that reaches the form only through AddNewNotice's static fields.
     */
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the stored date of the selected field as the default date in the picker
            int year, month, day;
            if (isFromSelected) {
                year = from_year;
                month = from_month;
                day = from_day;
            } else {
                year = to_year;
                month = to_month;
                day = to_day;
            }

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog d = new DatePickerDialog(getActivity(), this, year, month, day);
            // Setting minDate as the from date
            if (!isFromSelected) {
                // For the to-date picker, days before the current from-date are disabled;
                // setMinDate needs API 11 (Honeycomb).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        Calendar min_cal = Calendar.getInstance();
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                        // Formats the stored from-date and parses it back, giving midnight of that
                        // day in the default time zone as the minimum.
                        min_cal.setTime(sdf.parse(from_day + "-" + (from_month + 1) + "-" + from_year));
                        DatePicker dp = d.getDatePicker();
                        dp.setMinDate(min_cal.getTimeInMillis());
                        // Shows only the spinner-style picker, without the calendar view.
                        dp.setCalendarViewShown(false);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
            return d;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month,
                              int day) {
            // Stores the choice in the statics so a reopened picker starts on it, then writes
            // d-M-yyyy text to the field if the field is still set.
            if (isFromSelected) {
                from_year = year;
                from_month = month;
                from_day = day;
                if (AddNewNotice.etFromDate != null) {
                    AddNewNotice.etFromDate.setText(day + "-" + (month + 1) + "-" + year);
                }
            } else {
                to_year = year;
                to_month = month;
                to_day = day;
                if (AddNewNotice.etToDate != null) {
                    AddNewNotice.etToDate.setText(day + "-" + (month + 1) + "-" + year);
                }
            }

        }
    }
}
