/*
 * Drives CustomTabActivity under Robolectric and listens on the default EventBus to record what it
 * posts. Each test builds the tab from its createIntent with a fixed authorization address, then
 * checks the view intent it starts and whether it finishes. Both subscribers append to one shared
 * list, so the tests check the order and the kind of events: a lone close event when the user
 * comes back, or the callback URI and then a close event after the redirect. Registering before
 * each test and unregistering after keeps one test's events out of the next.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.disconnected;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import com.mivaro.bnum.digiposteplus.core.services.events.CloseCustomTabEvent;
import com.mivaro.bnum.digiposteplus.core.services.events.CustomTabEvent;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The sign-in page's tab: it opens the authorization address, and closes on the redirect or when the user comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomTabActivityTest {

    /**
     * A loopback address with a state parameter; the first test expects exactly this URI as the
     * data of the browser intent.
     */
    private static final String AUTHORIZE = "http://127.0.0.1:8080/agw/v3/authorize?client_id=app&state=s1";
    /**
     * Filled in delivery order: a close event is stored as itself and a tab event as its URI, so
     * assertions tell them apart by type.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(CloseCustomTabEvent event) { events.add(event); }

    @Subscribe
    public void onEvent(CustomTabEvent event) { events.add(event.getUri()); }

    /**
     * Must run before openTab, because this object gets no events posted before it is registered.
     */
    @Before
    public void listen() { EventBus.getDefault().register(this); }

    @After
    public void stop() { EventBus.getDefault().unregister(this); }

    /**
     * setup() runs create, start and resume, so by the time this returns the tab has already
     * started the browser intent.
     */
    private ActivityController<CustomTabActivity> openTab() {
        Intent intent = CustomTabActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), AUTHORIZE);
        return Robolectric.buildActivity(CustomTabActivity.class, intent).setup();
    }

    @Test
    public void opensAuthorizationPageAndClosesWhenUserComesBackWithoutSigningIn() {
        ActivityController<CustomTabActivity> tab = openTab();
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(AUTHORIZE), browser.getData());
        assertFalse(tab.get().isFinishing());

        // Pausing and resuming stands for the user leaving the browser with no redirect; the tab
        // is then expected to finish and post exactly one close event.
        tab.pause().resume();
        assertTrue(tab.get().isFinishing());
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof CloseCustomTabEvent);
    }

    @Test
    public void redirectPostsTheCallbackAndClosesTheTab() {
        ActivityController<CustomTabActivity> tab = openTab();
        Uri callback = Uri.parse("myapp://?code=c1&state=s1");
        // Builds the redirect screen with the callback URI, as a browser would deliver it; it is
        // expected to start the tab again with a forwarded intent.
        Robolectric.buildActivity(RedirectActivity.class, new Intent(Intent.ACTION_VIEW, callback)).setup();
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Other started activities, such as the browser intent from openTab, are still queued, so
        // intents are taken off until the one aimed at CustomTabActivity.
        while (back != null && back.getComponent() != null
                && !back.getComponent().getClassName().equals(CustomTabActivity.class.getName())) {
            back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(RedirectActivity.Companion.getCustomTabRedirectAction(), back.getAction());

        // Hands the forwarded intent to the existing tab as a new intent; idling the main looper
        // lets queued work run, after which the URI and then the close event are expected.
        tab.newIntent(back);
        ShadowLooper.idleMainLooper();
        assertTrue(tab.get().isFinishing());
        assertEquals(callback, events.get(0));
        assertTrue(events.get(1) instanceof CloseCustomTabEvent);
    }
}
