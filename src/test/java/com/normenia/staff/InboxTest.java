package com.normenia.staff;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffInboxActivity;
import com.normenia.student.students_new.InboxDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** staff18 (inbox with a category filter), staff19 (sent messages), staff20 (sending a message to chosen students). */
public class InboxTest extends SchoolAppTest {

    @Before
    public void teacher() {
        signedInAs("3", "2001", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "3");
    }

    @Test
    public void sentMessagesShowTheirStudentsAndOpenInFull() {
        StaffInboxActivity a = open(StaffInboxActivity.class, new Intent());
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        waitForTexts(a, "Please complete the pending English worksheet.", "Homework", "2026-12-17", "Aarav Gupta", "VI-A", "1");
        tap(a, "Aarav Gupta");
        InboxDetailActivity detail = open(InboxDetailActivity.class, nextStarted(a));
        waitForTexts(detail, "Homework", "Aarav Gupta");
    }
}
