package com.mivaro.bnum.digiposteplus.core.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.core.ui.data.DarkModeEnum;
import com.mivaro.bnum.digiposteplus.core.util.SessionHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefHelperTest {

    private final PrefHelper.Companion prefs = PrefHelper.Companion;

    @Before
    public void setUp() {
        prefs.init(ApplicationProvider.getApplicationContext());
        prefs.clearPreferences();
    }

    @Test
    public void sessionExpiresWhenDisconnectedOrPastTheTimeout() {
        assertTrue(prefs.isSessionExpired());
        prefs.setConnected(true);
        prefs.setLastSessionTime(System.currentTimeMillis());
        assertFalse(prefs.isSessionExpired());
        prefs.setLastSessionTime(System.currentTimeMillis() - SessionHelper.INSTANCE.getSessionTimeout() - 1000);
        assertTrue(prefs.isSessionExpired());
        prefs.setLastSessionTime(System.currentTimeMillis());
        prefs.setConnected(false);
        assertTrue(prefs.isSessionExpired());
    }

    @Test
    public void clearingKeepsDeviceSettingsAndDropsTheAccount() {
        prefs.setLogin("jane@example.org");
        prefs.setMainAccountId("user-42");
        prefs.setDarkMode(DarkModeEnum.DARK_MODE_YES);
        prefs.setDisplayConsent(true);
        prefs.setConnected(true);

        prefs.migrateKeys();
        assertEquals("jane@example.org", prefs.getLogin());
        assertEquals("user-42", prefs.getMainAccountId());
        assertFalse(prefs.isConnected());

        prefs.clearPreferences();
        assertNull(prefs.getLogin());
        assertNull(prefs.getMainAccountId());
        assertEquals(DarkModeEnum.DARK_MODE_YES, prefs.getDarkMode());
        assertTrue(prefs.isDisplayConsent());
    }
}
