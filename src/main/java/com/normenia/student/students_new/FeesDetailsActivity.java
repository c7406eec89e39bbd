/*
 * Shows one fee schedule for a student and lets the user pay its remaining balance online through
 * Razorpay or PayU. The schedule arrives as a sticky EventBus event; onCreate fills the header
 * from it, then getPaymentScheduleDetails loads components, payments, fine and concessions and
 * stores the amounts, gateway environment and merchant key in fields. Pressing Pay calls
 * getDetailsForTransaction, which gets a transaction id from the server and then either opens
 * Razorpay Checkout, whose result returns through onPaymentSuccess and RazorpayPaymentCapture, or
 * builds PayU parameters, fetches hashes in GetHashesFromServerTask and opens the PayU screen,
 * whose result arrives in onActivityResult. The payment steps read the fields the details load
 * fills, so they rely on it having finished.
 */
package com.normenia.student.students_new;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.normenia.api.response.InitializePaymentResponse;
import com.normenia.data.PaymentScheduleDetailsResponse;
import com.normenia.data.PaymentScheduleResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.global.PolicyDialogWebView;
import com.normenia.mpsdkPayment.MpsdkManager;
import com.normenia.student.students_new.students_adapter.FeesDetailAdapter;
import com.normenia.student.students_new.students_adapter.FeesPaymentAdapter;
import com.davinder.bdpszirkapur.R;
import com.google.gson.Gson;
import com.payu.india.Model.PaymentParams;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuHashes;
import com.payu.india.Payu.Payu;
import com.payu.payuui.Activity.PayUBaseActivity;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PaymentResultListener so that Razorpay Checkout, opened with this activity, reports
 * its outcome to onPaymentSuccess or onPaymentError.
 */
public class FeesDetailsActivity extends BaseActivity implements View.OnClickListener, PaymentResultListener {
    /**
     * Compared against the result code, not the request code, in onActivityResult to recognise a
     * result from the MpsdkManager flow.
     */
    public static int MPSDK_REQUEST_CODE = 17;

    /**
     * Built in navigateToPayment and read later in launchSdkUI, after the hash request has
     * returned.
     */
    private PayuConfig payuConfig;
    /**
     * Filled in navigateToPayment; the same object is used to build the hash request and is then
     * passed whole to the PayU screen.
     */
    private PaymentParams mPaymentParams;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvFeesName)
    TextView tvFeesName;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvFromDate)
    TextView tvFromDate;
    @BindView(R.id.tvToDate)
    TextView tvToDate;
    @BindView(R.id.llStatus)
    LinearLayout llStatus;
    @BindView(R.id.rlFromCal)
    RelativeLayout rlFromCal;
    @BindView(R.id.ivFromCal)
    ImageView ivFromCal;
    @BindView(R.id.ivFromArrow)
    ImageView ivFromArrow;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.rlToCal)
    RelativeLayout rlToCal;
    @BindView(R.id.ivToCal)
    ImageView ivToCal;
    @BindView(R.id.rlTotal)
    RelativeLayout rlTotal;
    @BindView(R.id.pendingAmount_tv)
    TextView pendingAmountTv;
    @BindView(R.id.feesDetail_RV)
    RecyclerView feesDetailRV;
    @BindView(R.id.payment_RV)
    RecyclerView paymentRV;
    @BindView(R.id.fine_tv)
    TextView fineTv;
    @BindView(R.id.less_tv)
    TextView lessTv;
    @BindView(R.id.waiver_tv)
    TextView waiverTv;
    @BindView(R.id.finalPay_tv)
    TextView finalPayTv;
    @BindView(R.id.llArrow)
    LinearLayout llArrow;
    @BindView(R.id.detailsLayout)
    LinearLayout detailsLayout;
    @BindView(R.id.componentsTotal_tv)
    TextView componentsTotalTv;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rlHeader)
    RelativeLayout rlHeader;
    @BindView(R.id.llCal)
    LinearLayout llCal;
    @BindView(R.id.tvStatusLable)
    TextView tvStatusLable;
    @BindView(R.id.scroll_vw)
    ScrollView scrollVw;
    @BindView(R.id.tv_terms)
    TextView tv_terms;
    @BindView(R.id.tv_privacy)
    TextView tv_privac;
    @BindView(R.id.Policy_LL)
    LinearLayout Policy_LL;
    @BindView(R.id.txt_total_insta_charge)
    TextView txt_total_insta_charge;


    /**
     * The schedule picked on the previous screen, read from the sticky EventBus event; every
     * server call here uses its id and term ids.
     */
    PaymentScheduleResponse.ParametersEntity feesPaymentSchedule;
    int feesPaymentId;
    String student_id, paymentStatus = "";
    /**
     * Set from the details response: payableAmount is the PayU amount, while
     * rem_amnt_to_pay_without_fine and totalConcession are sent when the transaction is started.
     */
    float totalConcession = 0, totalFine = 0, totalPaymentDone = 0, payableAmount = 0, rem_amnt_to_pay_without_fine = 0;

    List<PaymentScheduleDetailsResponse.Parameters> parameters = new ArrayList<>();
    /**
     * Whole-number sum of component amounts, shown as the components total; each amount is cut to
     * an int before adding.
     */
    int totalAmount = 0;
    float totalPayment = 0;
    Intent intent;
    /**
     * PayU environment, 0 or 2; it stays 2 until the details response decides otherwise.
     */
    int env = 2;
    /**
     * Starts empty and is set from the details response, either to the server's PayU merchant id
     * or to the built-in key.
     */
    String merchantKey = "";
    /**
     * txt_Id holds the server's transaction id from getDetailsForTransaction and is sent back when
     * a Razorpay payment is completed.
     */
    String userCredentials = "", txt_Id;

    String unpaid_term_ids = "", loginType, feesInfo = "", package_name = "", finePayable = "";

    MpsdkManager mpsdkManager;

    TextView mValue, mType;

    Checkout checkout;
    /**
     * Remaining amount times 100, the smallest currency unit that Razorpay Checkout expects; null
     * until the details have loaded.
     */
    Double FeesAmount;

    /**
     * When true, the status label is hidden in both setDataInUI and setSatus.
     */
    boolean hide_fee_status = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fees_details);
        ButterKnife.bind(this);

        // Only loginType "4" can see the Pay button; a missing preference falls back to "4".
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");

        Window window = this.getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, FeesDetailsActivity.this);

        // Payu.setInstance registers this activity with the PayU SDK before any PayU call is made.
        mpsdkManager = new MpsdkManager(this);
        Payu.setInstance(this);
        setSupportActionBar(toolbar);
        feesDetailRV.setLayoutManager(new LinearLayoutManager((this)));
        paymentRV.setLayoutManager(new LinearLayoutManager(this));

        String feesDetails = MyFunctions.getSharedPrefs(getApplicationContext(), "fromStudentReportList", "");

        if (feesDetails != null) {
            student_id = getIntent().getStringExtra("id_student");
        } else {
            student_id = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        }

        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(getString(R.string.fees_details));

        // Package name is a fixed string here, so hide_fee_status is decided once for the build.
        package_name = "com.davinder.bdpszirkapur";

        // Status is hidden when the package name contains any of the three listed words.
        if (package_name.contains("bfps") || package_name.contains("matagujri")
                || package_name.contains("kidskingdom"))
            hide_fee_status = true;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The schedule stays posted, so a recreated screen reads it again; after a process restart
        // it is gone and the screen closes.
        feesPaymentSchedule = EventBus.getDefault().getStickyEvent(PaymentScheduleResponse.ParametersEntity.class);
        if (feesPaymentSchedule == null) {
            finish();
            return;
        }

        // The schedule id is used by the details load, the transaction start and the request's
        // auth token.
        feesPaymentId = feesPaymentSchedule.getFeesPaymentScheduleId();

        unpaid_term_ids = feesPaymentSchedule.getUnpaid_term_ids();
        paymentStatus = feesPaymentSchedule.getStatus();
        // Product description for the payment; PayU extends it with admission number, date of
        // birth and father's name.
        feesInfo = "Fees Payment for " + feesPaymentSchedule.getPaymentScheduleTitle();
        // With no network the details are not loaded, so the breakdown stays empty and the payment
        // fields keep their defaults.
        if (MyFunctions.isNetworkAvailable(this))
            getPaymentScheduleDetails();

        // Header values come from the schedule at once; the details response later refreshes the
        // status colours through setSatus.
        setDataInUI();
        tvPay.setOnClickListener(this);

        tv_terms.setPaintFlags(tv_terms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_privac.setPaintFlags(tv_privac.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The policy row is shown only when the fixed build name equals one of the two listed
        // names; for any other name it is hidden.
        if (!"BdpsZirkapur".equals("TAGOREINTL") && !"BdpsZirkapur".equals("TAGOREGLBL")) {
            Policy_LL.setVisibility(View.GONE);
        } else {
            Policy_LL.setVisibility(View.VISIBLE);
        }
        tv_terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                PolicyDialogWebView terms = new PolicyDialogWebView();
                // PolicyDialogWebView reads the "url" argument; "1" opens the terms page and "2",
                // below, the privacy page.
                bundle.putString("url", "1");
                terms.setArguments(bundle);

                terms.show(getSupportFragmentManager(), "webview");
            }
        });

        tv_privac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle args = new Bundle();
                PolicyDialogWebView policypage = new PolicyDialogWebView();
                args.putString("url", "2");
                policypage.setArguments(args);
                policypage.show(getSupportFragmentManager(), "webview");

            }
        });


    }

    /**
     * Fills the header from the schedule alone, before any network response: title, status
     * colours, amount and the from/to dates.
     */
    private void setDataInUI() {

        if (feesPaymentSchedule.getPaymentScheduleTitle() != null)
            tvFeesName.setText(feesPaymentSchedule.getPaymentScheduleTitle());

        String status = feesPaymentSchedule.getStatus();
        if (hide_fee_status) {
            tvStatus.setVisibility(View.GONE);
        } else {

            tvStatus.setVisibility(View.VISIBLE);
            if (status != null && !status.equals("")) {
                // Status mapping: Overdue or Unpaid red, any text containing "duedate"
                // (case-sensitive) blue, Paid or Overpaid green, anything else yellow. setColors
                // recolours the status text too, so it ends up in the colour passed to setColors.
                if (status.equalsIgnoreCase("Overdue") || status.equalsIgnoreCase("Unpaid")) {
                    setColors(R.color.fees_red, R.drawable.danger_calendarhdpi);
                } else if (status.contains("duedate")) {
                    tvStatus.setTextColor(ContextCompat.getColor(this, R.color.fees_blue));
                    setColors(R.color.fees_blue, R.drawable.info_calendar_blue);
                } else if (status.equalsIgnoreCase("paid") || status.equalsIgnoreCase("Overpaid")) {
                    tvStatus.setTextColor(ContextCompat.getColor(this, R.color.fees_green));
                    setColors(R.color.fees_green, R.drawable.pr_calendar);
                } else {
                    tvStatus.setTextColor(ContextCompat.getColor(this, R.color.fees_grey));
                    setColors(R.color.fees_yellow, R.drawable.warning_calendarhdpi);
                }
            }
        }
        // Text is set even when the label is hidden or the status is empty or null.
        tvStatus.setText(status);
        tvAmount.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(feesPaymentSchedule.getAmount()));
        if (feesPaymentSchedule.getDate() != null) {
            // The range is split on every hyphen and only the first two pieces are used; "A - B"
            // gives "A" and "B", while a value with no hyphen leaves both labels unchanged.
            String date[] = feesPaymentSchedule.getDate().split("-");
            if (date.length >= 2) {
                tvFromDate.setText(date[0].trim());
                tvToDate.setText(date[1].trim());
            }
        }

        if (!feesPaymentSchedule.getFine().equals("") && !feesPaymentSchedule.getFine().equals("0")) {
        }
    }

    /**
     * Applies one colour to the amount and status text and one calendar icon to both date ends.
     */
    private void setColors(int color, int calender_icon) {
        tvAmount.setTextColor(ContextCompat.getColor(this, color));
        tvStatus.setTextColor(ContextCompat.getColor(this, color));
        ivFromCal.setImageDrawable(ContextCompat.getDrawable(this, calender_icon));
        ivToCal.setImageDrawable(ContextCompat.getDrawable(this, calender_icon));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The toolbar's own listener calls onBackPressed; this handles the home item if it is
            // delivered as a menu selection.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Loads the schedule breakdown; the callback fills the totals and lists, decides the PayU
     * environment and merchant key, shows or hides Pay, and stores the amounts that the payment
     * steps later send.
     */
    private void getPaymentScheduleDetails() {
        loading.setVisibility(View.VISIBLE);
        Call<PaymentScheduleDetailsResponse> call;
        // TERM_WISE schedules pass their term ids so the server limits the breakdown to those
        // terms; other views ask by student and schedule only.
        if (feesPaymentSchedule.getApp_fee_view().equalsIgnoreCase("TERM_WISE")) {
            call = MyFunctions.getApi(this).getPaymentScheduleDetails(student_id, feesPaymentId, feesPaymentSchedule.getTerm_ids());
        } else {
            call = MyFunctions.getApi(this).getPaymentScheduleDetails(student_id, feesPaymentId);
        }
        call.enqueue(new Callback<PaymentScheduleDetailsResponse>() {
            @Override
            public void onResponse(Call<PaymentScheduleDetailsResponse> call, Response<PaymentScheduleDetailsResponse> response) {
                loading.setVisibility(View.GONE);

                Log.d("onResponse", new Gson().toJson(response.body()));
                if (response.body() != null) {
                    PaymentScheduleDetailsResponse params = response.body();

                    // A false success flag or missing parameters leaves the screen as it was,
                    // apart from hiding the spinner.
                    if (params.getSuccess() && params.getParameters() != null) {
                        parameters.add(params.getParameters());

                        // The server's status replaces the one from the schedule and also decides
                        // whether Pay is shown further down.
                        paymentStatus = params.getParameters().getStatus();

                        int total_concession = 0;
                        setSatus(paymentStatus);
                        // Kept as text and sent as the fine when the transaction is started; the
                        // label shows it cut to a whole number.
                        finePayable = params.getParameters().getFine() + "";
                        fineTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(params.getParameters().getFine().intValue()));

                        txt_total_insta_charge.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(params.getParameters().getTotal_insta_charge()));
                        lessTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(params.getParameters().getRem_conc_amnt()));
                        waiverTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(params.getParameters().getTotal_insta_waiver_amount()));
                        finalPayTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(params.getParameters().getFinal_payable()));

                        // With a concession list the label is replaced by the sum of whole-number
                        // amounts, without Indian grouping; 500.75 and 200.5 give the currency
                        // prefix followed by 700.
                        if (params.getParameters().getConcessions() != null && params.getParameters().getConcessions().size() > 0) {
                            for (PaymentScheduleDetailsResponse.Concession concession : params.getParameters().getConcessions()) {
                                total_concession = total_concession + concession.getAmount().intValue();
                            }

                            lessTv.setText(getResources().getString(R.string.Rs) + total_concession);
                        }

                        // Without an environment from the server, fall back to the built-in school setting
                        try {
                            // A null environment throws here and is caught below, so env keeps its
                            // earlier value, 2 on the first load.
                            if (params.getParameters().getPayu_env().length() == 0) {
                                // With no environment from the server, the fixed build name
                                // decides: 2 for the four listed names, 0 for any other.
                                if (!"BdpsZirkapur".equals("Demo") && !"BdpsZirkapur".equals("Checking")
                                        && !"BdpsZirkapur".equals("DemoCollege")
                                        && !"BdpsZirkapur".equals("PepsuInternations")) {
                                    env = 0;
                                    Log.d("onCreate", "" + env);
                                } else {
                                    env = 2;
                                    Log.d("onCreate", "" + env);
                                }
                            } else { // If key has value then select env based on key
                                // Only the exact text "LIVE" selects 0; any other non-empty value
                                // selects 2.
                                if (params.getParameters().getPayu_env().equals("LIVE")) {
                                    env = 0;
                                } else {
                                    env = 2;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Without a merchant key from the server, fall back to the built-in key
                        try {
                            // The server's merchant id wins when it is non-empty; otherwise the
                            // built-in key is used.
                            if (params.getParameters().getPayu_mid() != null && !params.getParameters().getPayu_mid().equals("")) {
                                merchantKey = params.getParameters().getPayu_mid();
                                Log.d("onResponse", params.getParameters().getPayu_mid());
                            } else {
                                if ("rzp_live_XXXXXXXXXXXXXX" != null && !"rzp_live_XXXXXXXXXXXXXX".equals("")) {
                                    merchantKey = "rzp_live_XXXXXXXXXXXXXX";
                                    Log.d("onResponse", merchantKey + "onResponse");
                                }

                            }
                        } catch (Exception e) {
                            // Any failure while reading the merchant id also falls back to the
                            // built-in key.
                            if ("rzp_live_XXXXXXXXXXXXXX" != null && !"rzp_live_XXXXXXXXXXXXXX".equals("")) {
                                merchantKey = "rzp_live_XXXXXXXXXXXXXX";
                                Log.d("onResponse", params.getParameters().getPayu_mid());
                            }

                            e.printStackTrace();
                        }

                        // Pay can be shown only for the listed build names, and then only when the
                        // status is neither Paid nor Overpaid and the user's loginType is "4".
                        if ("BdpsZirkapur".equals("Demo") ||
                                "BdpsZirkapur".equals("BudahDalPatiala") ||
                                "BdpsZirkapur".equals("Checking") ||
                                "BdpsZirkapur".equals("DemoCollege") ||
                                "BdpsZirkapur".equals("MS") ||
                                "BdpsZirkapur".equals("KDIS") ||
                                "BdpsZirkapur".equals("TAGOREGLBL") ||
                                "BdpsZirkapur".equals("PepsuInternations") ||
                                "BdpsZirkapur".equals("TAGOREINTL") ||
                                "BdpsZirkapur".equals("Milestone") ||
                                "BdpsZirkapur".equals("Kidzee") ||
                                "BdpsZirkapur".equals("SOI") ||
                                "BdpsZirkapur".equals("BdpsSamana") ||
                                "BdpsZirkapur".equals("BdpsZirkapur")) {
                            if (!paymentStatus.equalsIgnoreCase("Paid") && !paymentStatus.equalsIgnoreCase("Overpaid") && merchantKey != null && loginType.equals("4")) {
                                tvPay.setVisibility(View.VISIBLE);
                            } else {
                                tvPay.setVisibility(View.GONE);
                            }
                        } else {
                            tvPay.setVisibility(View.GONE);
                        }

                        // Summed afresh on each load, as the details load again after a payment.
                        totalAmount = 0;
                        totalPayment = 0;
                        // Components and payments must not be null here; each list is summed over
                        // all its entries.
                        for (int i = 0; i < params.getParameters().getComponents().size(); i++) {
                            totalAmount = totalAmount + params.getParameters().getComponents().get(i).getAmount().intValue();

                        }
                        for (int i = 0; i < params.getParameters().getPayment().size(); i++) {
                            totalPayment = totalPayment + params.getParameters().getPayment().get(i).getAmount();
                        }
                        Log.d("totPayment", totalPayment + "");
                        int totalPayDue = 0;
                        Log.d("totPayDue", totalPayDue + "");
                        // Razorpay amount in the smallest unit: a remaining "1500.50" gives
                        // 150050.0; a non-numeric value throws out of this callback.
                        FeesAmount = Double.parseDouble(params.getParameters().getRem_amnt_to_pay()) * 100;
                        // The PayU amount is the same remaining value as a float, later sent as
                        // text such as "1500.5".
                        payableAmount = Float.parseFloat(params.getParameters().getRem_amnt_to_pay());
                        // The amount without fine is only updated when present, so a missing value
                        // keeps the last one.
                        if (params.getParameters().getRem_amnt_to_pay_without_fine() != null) {
                            rem_amnt_to_pay_without_fine = Float.parseFloat(params.getParameters().getRem_amnt_to_pay_without_fine());
                        }
                        totalConcession = Float.parseFloat(params.getParameters().getRem_conc_amnt());
                        pendingAmountTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(params.getParameters().getRem_amnt_to_pay()));
                        componentsTotalTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(totalAmount));

                        // New adapters are made on each load, so a reload after payment shows the
                        // fresh lists.
                        List<PaymentScheduleDetailsResponse.Component> components = response.body().getParameters().getComponents();
                        feesDetailRV.setAdapter(new FeesDetailAdapter(FeesDetailsActivity.this, components));

                        List<PaymentScheduleDetailsResponse.Payment> payments = response.body().getParameters().getPayment();
                        paymentRV.setAdapter(new FeesPaymentAdapter(FeesDetailsActivity.this, payments));
                    }
                }

            }

            @Override
            public void onFailure(Call<PaymentScheduleDetailsResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                t.printStackTrace();
                Log.d("onFailure", String.valueOf(t.getMessage()));
                MyFunctions.toastShort(FeesDetailsActivity.this, t.getMessage());
            }
        });
    }


    @Override
    public void onClick(View view) {
        // Only the Pay label is registered with this listener.
        switch (view.getId()) {
            case R.id.tv_pay:
                getDetailsForTransaction();
                break;
        }
    }


    /**
     * Starts a payment on the server, sending remaining amount without fine, concession, fine,
     * description, device id and an MD5 token of a fixed prefix with the student id, schedule id
     * and unpaid term ids joined without separators. On success the returned transaction id is
     * stored and the matching gateway is opened.
     */
    private void getDetailsForTransaction() {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Preparing your payment...");
        dialog.show();
        Call<InitializePaymentResponse> call = MyFunctions.getApi(this).initializeTransaction(student_id
                , feesPaymentId + "", feesPaymentSchedule.getUnpaid_term_ids(), rem_amnt_to_pay_without_fine + "", totalConcession + "", finePayable, feesInfo, "1", MyFunctions.getUniqueID(this), MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + student_id + feesPaymentId + feesPaymentSchedule.getUnpaid_term_ids()));
        call.enqueue(new Callback<InitializePaymentResponse>() {
            @Override
            public void onResponse(Call<InitializePaymentResponse> call, Response<InitializePaymentResponse> response) {
                dialog.dismiss();


                // A null body, as for an error HTTP status, just dismisses the dialog with no
                // message.
                InitializePaymentResponse body = response.body();
                if (body != null) {
                    Log.d("onResponse", body.getMessage());
                    if (body.isSuccess()) {

                        InitializePaymentResponse.ParametersEntity payment_details = body.getParameters();
                        // Stored because Razorpay's callback gives only its own payment id, and
                        // completion needs both.
                        txt_Id = payment_details.getTransactionId();

                        Log.d("on", new Gson().toJson(response.body()));


                        Log.d("ggg", new Gson().toJson(response.body()));
                        Log.d("txt_Id",txt_Id);
                        // A key starting with "rzp_" goes to Razorpay Checkout; any other goes to
                        // the PayU flow.
                        if ("rzp_live_XXXXXXXXXXXXXX".contains("rzp_")) {
                            RazorpayPayment(payment_details);
                        } else {
                            navigateToPayment(payment_details);
                        }
                    } else {
                        Log.d("ggg", body.getMessage());
                        MyFunctions.toastShort(FeesDetailsActivity.this, body.getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Call<InitializePaymentResponse> call, Throwable t) {
                dialog.dismiss();

                Log.d("ggg", String.valueOf(t.getMessage()));
                MyFunctions.toastShort(FeesDetailsActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Opens Razorpay Checkout with the amount from FeesAmount in rupees' smallest unit and the
     * father's email and phone prefilled. The result arrives later through the
     * PaymentResultListener methods, not as a return value.
     */
    public void RazorpayPayment(InitializePaymentResponse.ParametersEntity payment_details) {

        checkout = new Checkout();

        checkout.setImage(R.drawable.icon);


        try {
            JSONObject options = new JSONObject();
            options.put("name", payment_details.getFather_name());
            options.put("currency", "INR");
            // FeesAmount is set by the details load; this step relies on that load having
            // finished.
            options.put("amount", FeesAmount);
            Log.d("dfdfdfdfdfd", FeesAmount + "");

            JSONObject preFill = new JSONObject();
            preFill.put("email", payment_details.getFatherMailId());
            preFill.put("contact", payment_details.getFatherMobilePhone());

            options.put("prefill", preFill);

            checkout.open(this, options);
            Log.d("RazorPayGateway", "exception");
        } catch (Exception e) {

            Log.d("exceotion", e + "");
            Log.d("RazorPayGateway", "exception");
        }
    }

    /**
     * Builds the PayU payment parameters from the stored fields and the transaction details, sets
     * the environment, then asks the server for the hashes; the PayU screen opens only after they
     * arrive.
     */
    private void navigateToPayment(InitializePaymentResponse.ParametersEntity payment_details) {
        intent = new Intent(this, PayUBaseActivity.class);

        mPaymentParams = new PaymentParams();
        mPaymentParams.setKey(merchantKey);
        // Amount as float text, for example 1500.5f gives "1500.5"; the hash request sends this
        // same text.
        mPaymentParams.setAmount(payableAmount + "");
        mPaymentParams.setProductInfo(feesInfo + " - Admission No " + payment_details.getAdmission_number() + " - Student DOB " + payment_details.getDate_of_birth() + " - Father Name " + payment_details.getFather_name());
        mPaymentParams.setFirstName(payment_details.getFirstName() + " (" + payment_details.getStandard_description() + " - " + payment_details.getSection_description() + ")");
        mPaymentParams.setEmail(payment_details.getFatherMailId());
        mPaymentParams.setTxnId(payment_details.getTransactionId());
        // Success and failure both post to one server page, which reads the status from PayU's
        // reply.
        mPaymentParams.setSurl(getString(R.string.base_url) + "payu_suc_fail_res.php");
        mPaymentParams.setFurl(getString(R.string.base_url) + "payu_suc_fail_res.php");
        mPaymentParams.setUdf1("");
        mPaymentParams.setUdf2("");
        mPaymentParams.setUdf3("");
        mPaymentParams.setUdf4("");
        mPaymentParams.setUdf5("");
        mPaymentParams.setPhone(payment_details.getFatherMobilePhone());

        payuConfig = new PayuConfig();


        String environment = "" + env;
        Log.d("navigateToPayment", environment);
        // env 0 stays 0; every other value maps to 2.
        payuConfig.setEnvironment(environment.equals("0") ? 0 : 2);

        Log.d("on", new Gson().toJson(mPaymentParams));
        Log.d("on", environment);
        generateHashFromServer(mPaymentParams);

    }

    /**
     * Builds a form body from the payment parameters for the server's hash page, with an MD5 token
     * of a fixed prefix plus transaction id, amount and product info, then runs
     * GetHashesFromServerTask. Null email, first name and udf values are sent as empty text.
     */
    public void generateHashFromServer(PaymentParams mPaymentParams) {
        // lets create the post params

        StringBuffer postParamsBuffer = new StringBuffer();
        postParamsBuffer.append(concatParams("key", mPaymentParams.getKey()));
        postParamsBuffer.append(concatParams("amount", mPaymentParams.getAmount()));
        postParamsBuffer.append(concatParams("txnid", mPaymentParams.getTxnId()));
        postParamsBuffer.append(concatParams("email", null == mPaymentParams.getEmail() ? "" : mPaymentParams.getEmail()));
        postParamsBuffer.append(concatParams("productinfo", mPaymentParams.getProductInfo()));
        postParamsBuffer.append(concatParams("firstname", null == mPaymentParams.getFirstName() ? "" : mPaymentParams.getFirstName()));
        postParamsBuffer.append(concatParams("udf1", mPaymentParams.getUdf1() == null ? "" : mPaymentParams.getUdf1()));
        postParamsBuffer.append(concatParams("udf2", mPaymentParams.getUdf2() == null ? "" : mPaymentParams.getUdf2()));
        postParamsBuffer.append(concatParams("udf3", mPaymentParams.getUdf3() == null ? "" : mPaymentParams.getUdf3()));
        postParamsBuffer.append(concatParams("udf4", mPaymentParams.getUdf4() == null ? "" : mPaymentParams.getUdf4()));
        postParamsBuffer.append(concatParams("udf5", mPaymentParams.getUdf5() == null ? "" : mPaymentParams.getUdf5()));
        postParamsBuffer.append(concatParams("auth_token", MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + mPaymentParams.getTxnId() + mPaymentParams.getAmount() + mPaymentParams.getProductInfo())));

        // for offer_key
        if (null != mPaymentParams.getOfferKey())
            postParamsBuffer.append(concatParams("offer_key", mPaymentParams.getOfferKey()));

        String postParams;
        // concatParams always ends with '&', so the last one is cut: "key=K&amount=100.0&" becomes
        // "key=K&amount=100.0".
        if (postParamsBuffer.charAt(postParamsBuffer.length() - 1) == '&')
            postParams = postParamsBuffer.substring(0, postParamsBuffer.length() - 1).toString();
        else postParams = postParamsBuffer.toString();

        Log.d("postparamBuffer", "generateHashFromServer: param->" + postParamsBuffer);
        Log.d("postparamBuffer", "generateHashFromServer: param->" + postParams);
        Log.d("on", postParams);
        GetHashesFromServerTask getHashesFromServerTask = new GetHashesFromServerTask();
        getHashesFromServerTask.execute(postParams);


    }

    /**
     * Values are appended as given, with no encoding; each pair ends with '&'.
     */
    protected String concatParams(String key, String value) {
        return key + "=" + value + "&";
    }

    /**
     * Posts the form body to the hash page off the main thread, copies the returned hashes into
     * PayuHashes and, on success, opens the PayU screen; failures are shown as a toast.
     */
    class GetHashesFromServerTask extends AsyncTask<String, String, PayuHashes> {
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is created here on the main thread and dismissed in onPostExecute.
            dialog = new ProgressDialog(FeesDetailsActivity.this);
            dialog.setMessage("Processing your request...");
            dialog.show();
        }

        @Override
        protected PayuHashes doInBackground(String... postParams) {
            PayuHashes payuHashes = new PayuHashes();
            try {

                MyFunctions.sop(getString(R.string.base_url) + "payu_hash_generation.php");
                URL url = new URL(getString(R.string.base_url) + "payu_hash_generation.php");

                String postParam = postParams[0];
                MyFunctions.sop(postParam);
                Log.d("postParams", postParam);

                // Content-Length is the UTF-8 byte count, not the character count, so it matches
                // the bytes written.
                byte[] postParamsByte = postParam.getBytes("UTF-8");

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                conn.setRequestProperty("Content-Length", String.valueOf(postParamsByte.length));
                conn.setDoOutput(true);
                conn.getOutputStream().write(postParamsByte);

                InputStream responseInputStream = conn.getInputStream();
                StringBuilder responseStringBuffer = new StringBuilder();
                byte[] byteContainer = new byte[1024];
                // Reads the reply in 1024-byte chunks until read returns -1 at end of stream.
                for (int i; (i = responseInputStream.read(byteContainer)) != -1; ) {
                    responseStringBuffer.append(new String(byteContainer, 0, i));
                }

                JSONObject data = new JSONObject(responseStringBuffer.toString());

                MyFunctions.sop(data.toString());

                // A reply without "success" or "parameters" throws and falls to the catch, which
                // shows the error text.
                if (data.getBoolean("success")) {
                    JSONObject response = data.getJSONObject("parameters");
                    Log.d("JSON", "doInBackground: res->" + response.toString());

                    // Each known key fills one PayuHashes field; keys not listed are ignored, and
                    // missing ones leave their fields unset.
                    Iterator<String> payuHashIterator = response.keys();
                    String key;
                    while (payuHashIterator.hasNext()) {
                        key = payuHashIterator.next();
                        switch (key) {
                            case "payment_hash":
                                MyFunctions.sop("Your Hash: " + response.getString(key));
                                payuHashes.setPaymentHash(response.getString(key));
                                break;
                            //VAS
                            case "get_merchant_ibibo_codes_hash":
                                payuHashes.setMerchantIbiboCodesHash(response.getString(key));
                                break;
                            case "vas_for_mobile_sdk_hash":
                                payuHashes.setVasForMobileSdkHash(response.getString(key));
                                break;
                            case "payment_related_details_for_mobile_sdk_hash":
                                payuHashes.setPaymentRelatedDetailsForMobileSdkHash(response.getString(key));
                                break;
                            case "delete_user_card_hash":
                                payuHashes.setDeleteCardHash(response.getString(key));
                                break;
                            case "get_user_cards_hash":
                                payuHashes.setStoredCardsHash(response.getString(key));
                                break;
                            case "edit_user_card_hash":
                                payuHashes.setEditCardHash(response.getString(key));
                                break;
                            case "save_user_card_hash":
                                payuHashes.setSaveCardHash(response.getString(key));
                                break;
                            case "check_offer_status_hash":
                                payuHashes.setCheckOfferStatusHash(response.getString(key));
                                break;
                            case "check_isDomestic_hash": // For Bin
                                payuHashes.setCheckIsDomesticHash(response.getString(key));
                                break;
                            default:
                                break;
                        }
                    }
                    return payuHashes;
                } else {
                    Log.d("else-part", "doInBackground: data-error->" + data.toString());
                    Log.d("ggg", data.getString("message"));
                    // Sends the server's message to onProgressUpdate so the toast is shown on the
                    // main thread.
                    publishProgress(data.getString("message"));
                }

            } catch (Exception e) {
                e.printStackTrace();
                Log.d("Error", "doInBackground: excep:" + e.getMessage());
                publishProgress(e.getMessage());
            }

            // No hashes: the gateway is not opened.
            return null;
        }

        /** A failure's message, shown on the main thread. */
        @Override
        protected void onProgressUpdate(String... message) {
            MyFunctions.toastShort(FeesDetailsActivity.this, message[0]);
        }

        @Override
        protected void onPostExecute(PayuHashes payuHashes) {
            // The dialog is dismissed in both outcomes; the PayU screen opens only when hashes
            // came back.
            super.onPostExecute(payuHashes);
            dialog.dismiss();
            Log.d("onPostExecute", new Gson().toJson(payuHashes));

            if (payuHashes != null) {
                FeesDetailsActivity.this.launchSdkUI(payuHashes);
            }
        }
    }

    /**
     * Opens the PayU screen with the config, payment parameters and hashes under the extras names
     * it reads; request code 100 is matched in onActivityResult.
     */
    public void launchSdkUI(PayuHashes payuHashes) {
        Log.d("pay-param", "launchSdkUI: param->" + mPaymentParams.getAmount() + "\n values->" + mPaymentParams);
        Gson gson = new Gson();
        Log.d("launchSdkUI", gson.toJson(mPaymentParams));
        Intent intent = new Intent(FeesDetailsActivity.this, PayUBaseActivity.class);
        intent.putExtra("payuConfig", payuConfig);
        intent.putExtra("payment_params", mPaymentParams);
        intent.putExtra("payu_hashes", payuHashes);
        Log.d("dddd", "" + payuConfig);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // PayU result: the JSON in "payu_response" must contain status, id and amount, or the
        // JSONException is caught and no dialog is shown.
        if (requestCode == 100) {
            // PayU SDK

            if (data != null) {

                String payu_response = data.getStringExtra("payu_response"); // Response that is came from PayU

                MyFunctions.sop(payu_response);


                try {
                    JSONObject obj = new JSONObject(payu_response);
                    String status = obj.getString("status");
                    String id = obj.getString("id");

                    String amount = obj.getString("amount");
                    String message = "";

                    // On "success" the details are loaded again so status, totals and Pay
                    // visibility reflect the new payment; without network only the dialog is
                    // shown.
                    if (status.equals("success")) {
                        message = "Transaction Successful for Rs" + amount + ". Your reference number is " + id;


                        if (MyFunctions.isNetworkAvailable(this)) {
                            if (detailsLayout.getChildCount() > 0)
                                detailsLayout.removeAllViews();

                            tvPay.setVisibility(View.GONE);
                            getPaymentScheduleDetails();
                        }


                    } else {
                        // Any other status shows PayU's Error_Message if present, else an empty
                        // dialog.
                        if (obj.has("Error_Message")) {
                            message = obj.getString("Error_Message");
                        }
                    }

                    new AlertDialog.Builder(this)
                            .setCancelable(false)
                            .setMessage(message)
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                }
                            }).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(this, "Couldn't receive data", Toast.LENGTH_LONG).show();
            }
        } else if (resultCode == MPSDK_REQUEST_CODE && data != null) { //MPSDK

            String message = data.getStringExtra("status");

            // output parameters as parallel key and value arrays
            String[] resKey = data.getStringArrayExtra("responseKeyArray");
            String[] resValue = data.getStringArrayExtra("responseValueArray");

            if (resKey != null && resValue != null) {
                // The loop runs over resKey, so resValue must be at least as long.
                for (int i = 0; i < resKey.length; i++) {
                    System.out.println("  " + i + " resKey : " + resKey[i] + " resValue : " + resValue[i]);
                }
            }
            Log.d("onActivityResult", message);
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();

        }
    }


    @Override
    public void onPaymentSuccess(String s) {
        Log.d("onPaymentSuccess", s);
        RazorpayPaymentCapture(s);


    }

    @Override
    public void onPaymentError(int i, String s) {
        // The error code is ignored; only the description is shown.
        MyFunctions.toastShort(FeesDetailsActivity.this, s);
    }

    /**
     * Same status colouring as setDataInUI, applied with the status from the details response.
     */
    public void setSatus(String status) {

        if (hide_fee_status) {
            tvStatus.setVisibility(View.GONE);
        } else {
            tvStatus.setVisibility(View.VISIBLE);
            if (status != null && !status.equals("")) {
                if (status.equalsIgnoreCase("Overdue") || status.equalsIgnoreCase("Unpaid")) {
                    setColors(R.color.fees_red, R.drawable.danger_calendarhdpi);
                } else if (status.contains("duedate")) {
                    tvStatus.setTextColor(ContextCompat.getColor(this, R.color.fees_blue));
                    setColors(R.color.fees_blue, R.drawable.info_calendar_blue);
                } else if (status.equalsIgnoreCase("paid") || status.equalsIgnoreCase("Overpaid")) {
                    tvStatus.setTextColor(ContextCompat.getColor(this, R.color.fees_green));
                    setColors(R.color.fees_green, R.drawable.pr_calendar);
                } else {
                    tvStatus.setTextColor(ContextCompat.getColor(this, R.color.fees_grey));
                    setColors(R.color.fees_yellow, R.drawable.warning_calendarhdpi);
                }
            }
        }
        tvStatus.setText(status);
    }

    /**
     * Hands the transaction details to MpsdkManager; its result comes back through
     * onActivityResult.
     */
    public void startMpsdkPayment(InitializePaymentResponse.ParametersEntity payment_details) {
        mpsdkManager.payment(payment_details);
    }


    /**
     * Reports a finished Razorpay payment to the server with the student id, the stored
     * transaction id, the Razorpay id and an MD5 token of a fixed prefix with those three values.
     * A successful reply closes the screen; an unsuccessful one only shows its message.
     */
    public void RazorpayPaymentCapture(String RAZOR_PAY_TXN_ID) {
        loading.setVisibility(View.VISIBLE);

        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + student_id + txt_Id + RAZOR_PAY_TXN_ID);

        Map<String, String> params = new HashMap<>();
        params.put("student_id", student_id);
        params.put("transaction_id", txt_Id);
        params.put("rzp_transaction_id", RAZOR_PAY_TXN_ID);
        params.put("auth_token", auth_token);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "rzp_complete_payment.php", params,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.setVisibility(View.GONE);
                        try {
                            // A reply missing "success" or "message" throws and shows "Bad
                            // Response".
                            boolean success = response.getBoolean("success");
                            String msg = response.getString("message");
                            Log.d("messageApply", msg);

                            if (success) {
                                Toast.makeText(FeesDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(FeesDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            MyFunctions.toastShort(FeesDetailsActivity.this, "Bad Response");
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP error only hides the spinner, with no message and the screen
                // left open.
                loading.setVisibility(View.GONE);
            }
        });
        // Turns off Volley caching for this request, so each submission goes to the server.
        obj.setShouldCache(false);
        AppController.getInstance().getRequestQueue().add(obj);
    }
}
