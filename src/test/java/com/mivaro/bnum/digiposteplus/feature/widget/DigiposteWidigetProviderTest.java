/*
 * Puts the widget on a shadow AppWidgetManager and taps each of its buttons. Each tap is followed
 * along its chain: LinkDispatcherActivity, then HomeActivity, then the screen the link names. tap
 * builds each activity in that chain from the intent Screens.waitFor returns, because Robolectric
 * only records started activities. The scan button ends differently: no scanner screen comes, yet
 * the scanner reports itself ready.
 */
package com.mivaro.bnum.digiposteplus.feature.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper;
import com.mivaro.bnum.digiposteplus.feature.deeplinks.LinkDispatcherActivity;
import com.mivaro.bnum.digiposteplus.feature.folder.FolderActivity;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.reference.ReferenceAssetActivity;
import com.mivaro.bnum.digiposteplus.feature.search.SearchActivity;
import com.solvanor.digiposte.scanner.Scanner;
import com.solvanor.digiposte.scanner.input.ImageInputActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen widget's buttons, tapped, open their screens through the app's link dispatcher. */
@RunWith(RobolectricTestRunner.class)
public class DigiposteWidigetProviderTest {

    @After public void stop() { Screens.stop(); }

    @Test
    public void eachButtonOpensItsScreen() throws Exception {
        Screens.session();
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget returns an id, and getViewFor gives the inflated widget view whose buttons
        // can be clicked.
        View widget = widgets.getViewFor(widgets.createWidget(DigiposteWidigetProvider.class, R.layout.widget_layout));
        assertEquals(SearchActivity.class.getName(), tap(widget, R.id.searchButton, SearchActivity.class));
        assertEquals(FolderActivity.class.getName(), tap(widget, R.id.recentsButton, FolderActivity.class));
        // Recents and favourites both lead to FolderActivity; only the class is compared, not
        // which folder opens.
        assertEquals(FolderActivity.class.getName(), tap(widget, R.id.favoriteButton, FolderActivity.class));
        assertEquals(ReferenceAssetActivity.class.getName(), tap(widget, R.id.referencesButton, ReferenceAssetActivity.class));
        // scan: the scanner is built and started, and the scanning SDK's licence check (refusing every key) stops it
        PrefHelper.Companion.setUserAskedGeolocatedPhoto(true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // A null result means no ImageInputActivity was started.
        assertNull(tap(widget, R.id.scanButton, ImageInputActivity.class));
        assertTrue(Scanner.Companion.isReady());
    }

    /** Taps the button, then lets the dispatcher and home open what the link names; the class of the screen that came. */
    private static String tap(View widget, int button, Class<?> expected) throws Exception {
        widget.findViewById(button).performClick();
        Intent link = Screens.waitFor(LinkDispatcherActivity.class);
        // Building the dispatcher from the recorded intent is what makes it hand off to
        // HomeActivity.
        Robolectric.buildActivity(LinkDispatcherActivity.class, link).setup();
        Robolectric.buildActivity(HomeActivity.class, Screens.waitFor(HomeActivity.class)).setup();
        Intent next = Screens.waitFor(expected);
        // waitFor giving null for the expected class yields null here, which is what the scan case
        // asserts.
        return next == null ? null : next.getComponent().getClassName();
    }
}
