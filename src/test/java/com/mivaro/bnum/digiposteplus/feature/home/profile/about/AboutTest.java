package com.mivaro.bnum.digiposteplus.feature.home.profile.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.mivaro.bnum.digiposteplus.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The about screen's entries open the legal notice and the general terms. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String open(AboutActivity about, int entry) {
        View row = withText(about.getWindow().getDecorView(), about.getString(entry));
        assertTrue(about.getString(entry) + " is listed", row != null);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        return shadowOf(about).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void entriesOpenTheLegalNoticeAndTheGeneralTerms() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LegalNoticeActivity.class.getName(), open(about, R.string.about_menu_legal_notice));
        assertEquals(GeneralTermsActivity.class.getName(), open(about, R.string.about_menu_general_terms));
    }
}
