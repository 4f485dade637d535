/*
 * Sets up the about screen, clicks its two text entries by label, and checks that each starts its
 * screen. It then reads the URL that the web view in the list's last row loaded.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.about;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The about screen's entries open the legal notice and the general terms; its last row shows the other applications' page. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void entriesOpenTheLegalNoticeAndTheGeneralTerms() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Screens.click(about, about.getString(R.string.about_menu_legal_notice));
        assertNotNull(Screens.waitFor(LegalNoticeActivity.class));
        Screens.click(about, about.getString(R.string.about_menu_general_terms));
        assertNotNull(Screens.waitFor(GeneralTermsActivity.class));
        RecyclerView list = about.findViewById(R.id.about_recycler_view);
        // The last row is at position itemCount - 1. findViewHolderForAdapterPosition returns null
        // for a row that is not laid out, so the test relies on that row being laid out after
        // setup.
        WebView others = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.web_view);
        // Only the end of the URL is compared, so the base address can differ. The URL itself is
        // the failure message.
        assertTrue(shadowOf(others).getLastLoadedUrl(), shadowOf(others).getLastLoadedUrl().endsWith("/applications_android.html"));
    }
}
