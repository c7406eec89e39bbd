/*
 * Plain JUnit tests, without Robolectric, of MyFunctions' date and number formatters and of
 * OnlineClassActivity.convertable reading one display form back. The default locale is forced to
 * US before each test and restored afterwards, because the formatting follows Locale.getDefault
 * and other tests in the same JVM must not see the change.
 */
package com.normenia.global;

import com.normenia.OnlineClassVideos.OnlineClassActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

/** The date and number forms the screens hand to each other and to the server. */
public class FormatsTest {
    /**
     * Captured when the instance is built. JUnit creates one instance per test method, so each
     * test restores the locale it started with.
     */
    private final Locale before = Locale.getDefault();

    @Before
    public void englishDevice() {
        Locale.setDefault(Locale.US);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    @Test
    public void pickerDatesInEitherFormReachTheServerAsIsoDates() {
        assertEquals("2024-03-05", MyFunctions.dateReverseFormatter("05-03-2024"));
        // An unpadded day and month give the same ISO date as the padded form.
        assertEquals("2024-03-05", MyFunctions.dateReverseFormatter("5-3-2024"));
        assertEquals("2024-03-05", MyFunctions.myFeeDateFormatter("05.03.2024"));
        assertEquals("2026-12-18", MyFunctions.myManagementNoticeDateFormatter("2026-12-18 09:15:00"));
    }

    @Test
    public void onlineClassTimesSurviveTheDisplayFormTheFeedParsesBack() throws Exception {
        String shown = MyFunctions.dateFormatterConvert("2026-12-18 14:30:00");
        long expected = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse("2026-12-18 14:30:00").getTime();
        // A round trip: the display form made by dateFormatterConvert and parsed back by
        // convertable must equal the epoch millis of the original 14:30:00, so no field is lost in
        // between.
        assertEquals(expected, (long) OnlineClassActivity.convertable(shown));
        assertEquals("02:30 PM", MyFunctions.NewdateFormatterConvert("2026-12-18 14:30"));
    }

    @Test
    public void amountsUseIndianDigitGrouping() {
        // Indian grouping puts a comma before the last three digits and then after every two:
        // 1234567.5 becomes 12,34,567.50.
        assertEquals("12,34,567.50", MyFunctions.IndianNumberFormat(1234567.5));
        assertEquals("18,000", MyFunctions.IndianNumberFormat("18000"));
        // A string that is not a number comes back unchanged instead of throwing.
        assertEquals("n/a", MyFunctions.IndianNumberFormat("n/a"));
    }
}
