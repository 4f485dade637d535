/*
 * Checks the day-boundary and date-parsing helpers with Joda DateTime under a French locale.
 * startOfDay and endOfDay must span a whole day, and formatNumericDate output must parse back to
 * the same instant. Anything that is not a real date in that format must give null.
 */
package com.mivaro.bnum.digiposteplus.core.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.core.util.LocaleUtils;
import java.util.Date;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "fr") // needs none of the app's services
public class DateHelpersTest {

    @Test
    public void dayBoundsCoverTheWholeDay() {
        DateTime afternoon = new DateTime(2024, 3, 5, 14, 30, 12, 345);
        assertEquals(new DateTime(2024, 3, 5, 0, 0, 0, 0), DateBoundsKtKt.startOfDay(afternoon));
        assertEquals(new DateTime(2024, 3, 5, 23, 59, 59, 999), DateBoundsKtKt.endOfDay(afternoon));
        // The end is the last instant before the next day starts, also at midnight itself.
        DateTime midnight = new DateTime(2024, 12, 31, 0, 0);
        // The end of 31 December rolls over a year boundary: 2025-01-01 00:00 minus 1 ms is
        // 2024-12-31 23:59:59.999.
        assertEquals(new DateTime(2025, 1, 1, 0, 0).minusMillis(1), DateBoundsKtKt.endOfDay(midnight));
        assertEquals(midnight, DateBoundsKtKt.startOfDay(midnight));
    }

    @Test
    public void parseDateReadsBackTheNumericFormat() {
        // The app's language follows the device's, here French.
        LocaleUtils.INSTANCE.init(ApplicationProvider.getApplicationContext());
        Date date = new DateTime(2023, 11, 2, 0, 0).toDate();
        // With the French locale the numeric format is day/month/year.
        String text = DateExtensionKtKt.formatNumericDate(date);
        assertEquals("02/11/2023", text);
        assertEquals(date, DateBoundsKtKt.parseDate(text));
        // 31 February is refused as null instead of being rolled forward into March.
        assertNull(DateBoundsKtKt.parseDate("31/02/2023"));
        // An ISO-style date does not match the numeric format, so it is also refused as null.
        assertNull(DateBoundsKtKt.parseDate("2023-11-02"));
    }
}
