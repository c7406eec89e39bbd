/*
 * Builds the library home screen and picks one of two layouts from the stored user type. Types 6,
 * 1 and 2 get a grid of four loan counters and a vertical menu of librarian actions. Every other
 * type gets the student panel of four image buttons. The counters start at zero and are refilled
 * from the server in onResume each time the screen returns, by swapping in a new
 * LibraryDashboardAdapter over a fresh numbers list. Taps on counters and menu rows are handled in
 * the two adapters and taps on student buttons in click. A QR scan result arriving with request
 * code 101 is shown in a dialog.
 */
package com.normenia.student.students_new.library;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.library.History.LibraryMyHostoryActivity;
import com.normenia.student.students_new.library.SearchBook.SearchBookActivity;
import com.davinder.bdpszirkapur.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LibraryDashboard extends BaseActivity {
    @BindView(R.id.dash_RV)
    RecyclerView dashRV;
    @BindView(R.id.listDash_RV)
    RecyclerView listDashRV;
    @BindView(R.id.date_FL)
    FrameLayout dateFL;
    @BindView(R.id.dateTxt_tv)
    TextView dateTxtTv;
    @BindView(R.id.lay_lib_student)
    LinearLayout lay_lib_student;
    /**
     * Kept in a field so the counter grid can be replaced after the dashboard request; onCreate
     * first attaches one built over zeroed counts.
     */
    LibraryDashboardAdapter libraryDashboardAdapter;
    Unbinder unbinder;
    String userTypeId;
    Calendar myCalendar;
    String logintypes;
    /**
     * Four counts in the order issued, returned, late, expected today, matching status index by
     * index. The adapter reads numbers.get(position) for every status row, so this list must hold
     * at least as many entries as status.
     */
    List<Integer> numbers=new ArrayList<>();
    /**
     * Colour resource ids passed through to LibraryDashboardAdapter each time it is built, both in
     * onCreate and after a refresh.
     */
    List<Integer> colors=new ArrayList<>();
    /**
     * Card labels. Their size fixes the card count through the adapter's getItemCount, and
     * positions 0 to 3 also pick each card's gradient and the IssuedBooksActivity filter it opens.
     */
    List<String> status=new ArrayList<>();
    /**
     * Matched in onActivityResult to recognise the scanner's reply; whatever launches the scan has
     * to pass this same value.
     */
    static final int REQUEST_CODE_QR_SCAN = 101;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.library_dashboard);
        unbinder = ButterKnife.bind(this);
        // A missing preference yields the empty default, which matches none of the staff types
        // below, so such users get the student layout.
        userTypeId = MyFunctions.getSharedPrefs(LibraryDashboard.this, "from_user_type_id", "");
        // Staff user types see the librarian dashboard, everyone else the student view
        if (userTypeId.equals("6")||userTypeId.equals("1")|| userTypeId.equals("2")){
            dashRV.setVisibility(View.VISIBLE);
            listDashRV.setVisibility(View.VISIBLE);

            lay_lib_student.setVisibility(View.GONE);
            dateFL.setVisibility(View.GONE);
        }else {
            dateFL.setVisibility(View.GONE);
            dashRV.setVisibility(View.GONE);
            listDashRV.setVisibility(View.GONE);

            lay_lib_student.setVisibility(View.VISIBLE);
        }
        // Today's date fills the date label at start-up; choosing a day in the picker below
        // overwrites it.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyy", Locale.getDefault());
        String current_date = sdf.format(new Date());

        dateTxtTv.setText(current_date);
        logintypes=MyFunctions.getSharedPrefs(LibraryDashboard.this,"loginType","4");
        // Four zero placeholders let the grid bind its four cards before the server counts arrive
        // in getLibraryDashboardDetail.
        numbers.add(0);
        numbers.add(0);
        numbers.add(0);
        numbers.add(0);

        colors.add(R.color.royalblue);
        colors.add(R.color.purpishblue);
        colors.add(R.color.brightviolet);
        colors.add(R.color.red);
        colors.add(R.color.pinkred);
        colors.add(R.color.midgreen);
        colors.add(R.color.redorange);
        colors.add(R.color.green);
        colors.add(R.color.md_deep_orange_300);
        colors.add(R.color.p1);
        colors.add(R.color.p3);
        colors.add(R.color.p4);
        colors.add(R.color.p5);
        colors.add(R.color.p6);
        colors.add(R.color.p7);
        colors.add(R.color.p8);
        colors.add(R.color.p9);
        colors.add(R.color.p10);
        colors.add(R.color.p11);
        colors.add(R.color.p12);
        colors.add(R.color.p13);
        colors.add(R.color.p14);
        colors.add(R.color.p15);
        colors.add(R.color.p16);
        colors.add(R.color.p17);
        colors.add(R.color.p18);
        colors.add(R.color.p19);
        colors.add(R.color.p20);
        colors.add(R.color.p21);
        colors.add(R.color.p22);
        // Same order as the counts filled from the response: issue, receipt, late, expected.
        status.add("ISSUED");
        status.add("RETURNED");
        status.add("LATE");
        status.add("EXPECTED TODAY");

        // Two columns, so the four counters form a 2 by 2 block.
        dashRV.setLayoutManager(new GridLayoutManager(LibraryDashboard.this, 2));
         libraryDashboardAdapter = new LibraryDashboardAdapter(LibraryDashboard.this,colors,numbers,status);
        dashRV.setAdapter(libraryDashboardAdapter);


        // Row positions 0 to 6 are the cases LibraryListAdapter switches on to choose the screen
        // each row opens, so reordering these labels changes where each row leads.
        List<String> listNames=new ArrayList<>();
        listNames.add("ISSUE BOOK");
        listNames.add("ACCEPT RETURN");
        listNames.add("ADD NEW BOOK");
        listNames.add("VIEW BOOKS");
        listNames.add("SEARCH BOOKS");
        listNames.add("ALL ISSUED BOOKS");
        listNames.add("ALL RETURNED BOOKS");

        // One icon per label, index for index, with the last two rows reusing the issue and return
        // icons. The adapter counts rows by listNames but reads imageList at the same position, so
        // this list must be at least as long.
        List<Integer> imageList=new ArrayList<>();
        imageList.add(R.drawable.issuebookss);
        imageList.add(R.drawable.returnbook);
        imageList.add(R.drawable.addbook);
        imageList.add(R.drawable.viewbook);
        imageList.add(R.drawable.searchbook);
        imageList.add(R.drawable.issuebookss);
        imageList.add(R.drawable.returnbook);

        //Vertical
        listDashRV.setLayoutManager(new LinearLayoutManager(LibraryDashboard.this));
        listDashRV.setAdapter(new LibraryListAdapter(LibraryDashboard.this,listNames,imageList));

        // The first tap only creates myCalendar at the current time and installs a new click
        // listener on the frame. Later taps open a DatePickerDialog preset to the day held in
        // myCalendar.
        dateFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
 myCalendar = Calendar.getInstance();
         final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Storing the picked day in myCalendar makes the next dialog open on it.
                // monthOfYear is zero-based, like Calendar.MONTH, so it is stored unchanged.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MMM-yyyy";
        // Locale.US keeps the month in English, so month index 2 and day 5 print as 05-Mar
        // followed by the four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        dateTxtTv.setText(sdf.format(myCalendar.getTime()));
    }

        };

                dateFL.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        new DatePickerDialog( LibraryDashboard.this, date, myCalendar
                                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                    }
                });
            }

        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so counts changed in screens opened from here are
        // shown again when the user comes back.
        getLibraryDashboardDetail();
    }

    /**
     * Requests the four loan counts asynchronously. The Retrofit callback runs later on the main
     * thread, where the grid is rebuilt.
     */
    public void getLibraryDashboardDetail(){
        Call<LibraryDashboardResponse> libraryDashboardResponseCall= MyFunctions.getApi(LibraryDashboard.this).getLibraryDashboard();
        libraryDashboardResponseCall.enqueue(new Callback<LibraryDashboardResponse>() {
            @Override
            public void onResponse(Call<LibraryDashboardResponse> call, Response<LibraryDashboardResponse> response) {
                // The grid is updated only for a successful HTTP reply whose body also reports
                // success; otherwise the previous counts stay on screen.
                if (response.isSuccessful() && response.body().isSuccess()){
                    // A new list rather than a cleared one, so the adapter still attached keeps
                    // its old list until it is replaced below.
                    numbers=new ArrayList<>();
                    // Counts arrive as text. Integer.valueOf throws NumberFormatException on an
                    // empty or non-numeric value, and nothing here catches it.
                    numbers.add(Integer.valueOf(response.body().getParameters().getIssue_book_count()));
                    numbers.add(Integer.valueOf(response.body().getParameters().getReceipt_book_count()));
                    numbers.add(Integer.valueOf(response.body().getParameters().getLate_book_count()));
                    numbers.add(Integer.valueOf(response.body().getParameters().getExpected_book_count()));
          // A fresh adapter is attached instead of notifying the old one, because the old one
          // still holds the previous numbers list.
          libraryDashboardAdapter = new LibraryDashboardAdapter(LibraryDashboard.this,colors,numbers,status);
          dashRV.setAdapter(libraryDashboardAdapter);
                }
            }

            @Override
            public void onFailure(Call<LibraryDashboardResponse> call, Throwable t) {
                Toast.makeText(LibraryDashboard.this, "Could't Contact the Sever", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed scan takes the else branch. The returned Intent can be null on
        // either path, and the early returns avoid reading extras from it.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_QR_SCAN) {
                if(data==null)
                    return;
                //Getting the passed result
                String result = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");
                Log.d("Ads","Have scan result in your app activity :"+ result);
                // The scanned text is shown unchanged in a dialog with a single OK button.
                AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                alertDialog.setTitle("Scan result");
                alertDialog.setMessage(result);
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();
            }
        } else {
            Log.d("Ads","COULD NOT GET A GOOD RESULT.");
            if(data==null)
                return;
            //Getting the passed result
            String result = data.getStringExtra("com.blikoon.qrcodescanner.error_decoding_image");
            // The error dialog appears only when the scanner put its decoding-error extra into the
            // reply; a plain cancel without that extra is only logged.
            if(result!=null) {
                AlertDialog alertDialog = new AlertDialog.Builder(LibraryDashboard.this).create();
                alertDialog.setTitle("Scan Error");
                alertDialog.setMessage("QR Code could not be scanned");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();
            }
        }
    }

    /**
     * Student panel buttons. img_new and img_browse both open LibraryBooksActivity, and only
     * browse adds the from=browse extra.
     */
    @OnClick({R.id.img_new,R.id.img_browse,R.id.img_search,R.id.img_history})
    public void click(View view){
       switch (view.getId()){
           case R.id.img_new:
               startActivity(new Intent(this,LibraryBooksActivity.class));
               break;

           case R.id.img_search:
               startActivity(new Intent(this,SearchBookActivity.class));
               break;

           case R.id.img_browse:
               startActivity(new Intent(this,LibraryBooksActivity.class).putExtra("from","browse"));
               break;

           case R.id.img_history:
               startActivity(new Intent(this,LibraryMyHostoryActivity.class));
               break;
       }
    }
}
