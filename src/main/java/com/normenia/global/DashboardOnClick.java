/*
 * Routes a dashboard option key to the screen that should open for it, starting that screen from
 * the given context. The stored login type is read once per call, with "4" as the fallback. It
 * decides whether some options open at all, and which of two screens others open. Options with no
 * matching case, and gated options for other login types, start nothing and return silently.
 */
package com.normenia.global;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.normenia.OnlineClassVideos.OnlineDetailedVideoActivity;
import com.normenia.events.News;
import com.normenia.management.managment_new.ManagementInfotainmentActivity;
import com.normenia.management.managment_new.ManagementNoticeBoardActvity;
import com.normenia.management.managment_new.ManagementSchoolBusActivity;
import com.normenia.news.NoticeBoardActivity;
import com.normenia.staff.staff_new.StaffInboxActivity;
import com.normenia.student.students_new.AlbumsListActivity;
import com.normenia.student.students_new.AttendanceViewActivity;
import com.normenia.student.students_new.BusTrackerActivity;
import com.normenia.student.students_new.CalendarActivity;
import com.normenia.student.students_new.CompetitionsActivity;
import com.normenia.student.students_new.FeesListActivity;
import com.normenia.student.students_new.HolidaysListActivity;
import com.normenia.student.students_new.HomeworksActivity;
import com.normenia.student.students_new.InboxActivity;
import com.normenia.student.students_new.NewAssesmentScreen.NewAssesmentActivity;
import com.normenia.student.students_new.ProgressReportActivity;
import com.normenia.student.students_new.ProjectWorkActivity;
import com.normenia.student.students_new.VideoGalleryActivity;

/**
 * Holds no state; callers use openActivity statically with a context and an option key.
 */
public class DashboardOnClick {


    /**
     * Open Activity for Selected Menu
     *
     */
    public static void openActivity(Context context, String option) {

        // Read before the switch so every branch sees one value. When no login type is saved, "4"
        // is used, which passes the ADMIN_FEE_POSITION checks below.
        String login_type = MyFunctions.getSharedPrefs(context, "loginType", "4");
        Log.d("openActivity", option);
        Log.d("Type", option);
        // Matching is exact and case-sensitive: "Inbox" is capitalised while the other keys are
        // lower case. Switching on a null String throws NullPointerException. The context must be
        // able to start activities directly, as an Activity can, because these Intents carry no
        // flags or extras.
        switch (option) {

            case "homework":
                // Gated to login type "4": for any other type the case breaks without opening
                // anything. The attendance, classtest, assesment, fees and project cases use the
                // same gate.
                if (login_type.equals(Constants.ADMIN_FEE_POSITION)) {
                    context.startActivity(new Intent(context, HomeworksActivity.class));
                }
                break;
            case "Inbox":
            case "Others":
                // Two keys share this branch, and unlike homework every login type gets a screen.
                // Type "4" gets InboxActivity and every other type gets StaffInboxActivity.
                if (login_type.equals(Constants.ADMIN_FEE_POSITION))
                {
                    context.startActivity(new Intent(context, InboxActivity.class));
                }
                else
                {
                    context.startActivity(new Intent(context, StaffInboxActivity.class));

                }
                break;

            case "attendance":

                if (login_type.equals(Constants.ADMIN_FEE_POSITION)) {

                    context.startActivity(new Intent(context, AttendanceViewActivity.class));

                }
                break;

            case "classtest":

                if (login_type.equals(Constants.ADMIN_FEE_POSITION)) {
                    context.startActivity(new Intent(context, ProgressReportActivity.class));

                }
                break;


            case "assesment":

                if (login_type.equals(Constants.ADMIN_FEE_POSITION)) {
                    context.startActivity(new Intent(context, NewAssesmentActivity.class));

                }
                break;


            case "fees":

                if (login_type.equals(Constants.ADMIN_FEE_POSITION)) {
                    context.startActivity(new Intent(context, FeesListActivity.class));


                }
                break;
            case "online_video":

                // Opens for every login type, with no check.
                context.startActivity(new Intent(context, OnlineDetailedVideoActivity.class));




                break;
            case "bus":

                // Login types "1", "2" and "7" get the management bus screen. Every other type,
                // including the "4" fallback, gets BusTrackerActivity.
                if (login_type.equals("1") || login_type.equals("2") || login_type.equals("7")) {
                    context.startActivity(new Intent(context, ManagementSchoolBusActivity.class));

                }
                else
                {
                    context.startActivity(new Intent(context, BusTrackerActivity.class));

                }
                break;
            case "news":

                context.startActivity(new Intent(context, News.class));

                break;
            case "noticeboard":

                // Only "1" and "2" get the management notice board here. Type "7", which the bus
                // case groups with them, falls through to NoticeBoardActivity.
                if (login_type.equals("1") || login_type.equals("2")) {
                    context.startActivity(new Intent(context, ManagementNoticeBoardActvity.class));
                }
                else
                {
                    context.startActivity(new Intent(context, NoticeBoardActivity.class));

                }
                break;
            case "articles":
            // Both keys reach the same statement, so either one opens
            // ManagementInfotainmentActivity for any login type.
            case "todaysthought":

                context.startActivity(new Intent(context, ManagementInfotainmentActivity.class));

                break;

            case "gallery":
                context.startActivity(new Intent(context, AlbumsListActivity.class));

                break;


            case "video":
                context.startActivity(new Intent(context, VideoGalleryActivity.class));

                break;
            case "project":

                if (login_type.equals(Constants.ADMIN_FEE_POSITION)) {
                    context.startActivity(new Intent(context, ProjectWorkActivity.class));

                }
                break;


            // The holidays, calendar and competition cases open for every login type.
            case "holidays":
                context.startActivity(new Intent(context, HolidaysListActivity.class));

                break;

            case "calendar":

                context.startActivity(new Intent(context, CalendarActivity.class));
                break;

            case "competition":

                context.startActivity(new Intent(context, CompetitionsActivity.class));

                break;
        }
    }

}
