package com.normenia.management.managment_new;

import android.content.Intent;

import com.normenia.SchoolAppTest;
import com.normenia.staff.staff_new.StaffClassDetailProgressReportActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** management17-19: the class test report teacher-wise, student-wise and class-wise. */
public class ClassTestReportTest extends SchoolAppTest {

    @Test
    public void classWiseListsTheSectionsTeachersAndOpensASubjectsReport() {
        signedInAs("2", "1001", "1");
        SubjectStaffAllocatonActivity allocation = open(SubjectStaffAllocatonActivity.class,
                new Intent().putExtra("from_classWise", "Class").putExtra("section_ID", "1"));
        waitForTexts(allocation, "Anita Sharma", "English", "Vikram Singh", "Mathematics", "Meera Iyer", "Science", "3");
        tap(allocation, "Mathematics");
        Intent report = nextStarted(allocation);
        assertEquals(StaffClassDetailProgressReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("VI-A", report.getStringExtra("class_section"));
        assertEquals("Mathematics", report.getStringExtra("subject"));
        assertEquals(2, report.getIntExtra("subject_id", 0));
        assertEquals(1, report.getIntExtra("section_id", 0));
        assertEquals(6, report.getIntExtra("class_id", 0));
        assertEquals("Class", report.getStringExtra("teacherWise"));
    }

    @Test
    public void unknownSectionIsRefused() {
        signedInAs("2", "1001", "1");
        open(SubjectStaffAllocatonActivity.class, new Intent().putExtra("from_classWise", "Class").putExtra("section_ID", "99"));
        waitFor("the refusal", () -> "No such section".equals(ShadowToast.getTextOfLatestToast()));
    }
}
