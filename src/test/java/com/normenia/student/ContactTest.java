/*
 * Signs in as student 101, opens the contact screen and waits for the school's address, e-mail,
 * phone number and website to appear as texts.
 */
package com.normenia.student;

import android.content.Intent;

import com.normenia.SchoolAppTest;
import com.normenia.student.students_new.ContactUs;

import org.junit.Test;

/** Contact the school. */
public class ContactTest extends SchoolAppTest {

    @Test
    public void schoolsAddressAndNumbersAreShown() {
        signedInAs("4", "3101", "101");
        ContactUs contact = open(ContactUs.class, new Intent());
        waitForTexts(contact, "12 Lake Road, Sector 5", "office@northwind.example", "0172-5550100", "http://www.school-portal.example");
    }
}
