package com.mivaro.bnum.digiposteplus.feature.home.profile.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.mivaro.bnum.digiposteplus.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shares screen: its links tab and its contacts tab. */
@RunWith(RobolectricTestRunner.class)
public class SharesTest {

    @Test
    public void sharesShowLinksThenContacts() {
        SharesActivity shares = Robolectric.buildActivity(SharesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = shares.findViewById(R.id.profile_share_tab_layout);
        ViewPager pager = shares.findViewById(R.id.profile_share_view_pager);
        assertEquals(2, tabs.getTabCount());
        assertEquals(shares.getString(R.string.profile_shares_links_title), pager.getAdapter().getPageTitle(0));
        assertEquals(shares.getString(R.string.profile_shares_contacts_title), pager.getAdapter().getPageTitle(1));
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
    }
}
