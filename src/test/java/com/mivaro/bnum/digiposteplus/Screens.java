package com.mivaro.bnum.digiposteplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;
import androidx.test.platform.app.InstrumentationRegistry;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.atinternet.tracker.Tracker;
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager;
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.RetrieveTokenUseCase;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.ApiFactory;
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.CustomTabActivity;
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.DisconnectedActivity;
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.RedirectActivity;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.multipage.OnBoardingApplicationActivity;
import com.mivaro.bnum.digiposteplus.feature.splashscreen.SplashscreenActivity;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.weborama.WeboramaRestClient;
import toothpick.Toothpick;
import toothpick.config.Module;

/** The way in that the entry tests share: the backend stand-in, the start, and the screens it opens. */
public final class Screens {
    private Screens() {}

    /** Starts the backend stand-in on a free port and points the app at it (once per test). */
    public static void startServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (app == pointed) return;
        pointed = app;
        // Screens of an earlier test's app that never closed stay subscribed to the process-wide
        // bus: one left on the sign-in page would take this test's sign-in answer (its one-time code).
        for (String subscribers : new String[]{"subscriptionsByEventType", "typesBySubscriber"}) {
            java.lang.reflect.Field field = EventBus.class.getDeclaredField(subscribers);
            field.setAccessible(true);
            ((java.util.Map<?, ?>) field.get(EventBus.getDefault())).clear();
        }
        online();
        ApiFactory.setServerUrl("http://127.0.0.1:" + BackendServer.start() + "/");
        // The app's shared clients were built when it started, on the default URL: rebuild them on this one.
        Toothpick.openScope(app).installTestModules(new Module() {{
            bind(DigiposteRestClient.class).toInstance(new DigiposteRestClient(app));
            bind(WeboramaRestClient.class).toInstance(new WeboramaRestClient(app));
        }});
    }

    private static Application pointed;

    /** The device's network reaches the internet, as a connected phone's does (the app checks before each call). */
    public static void online() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Runs what background work posted to the main thread, for half a second. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 25; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
    }

    /**
     * Runs the main looper (background calls post back to it) until the app starts an activity of
     * the given class, for at most ten seconds; null when none came.
     */
    public static Intent waitFor(Class<?> screen) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** The launcher screen, as the home screen starts it; returns the screen it goes to. */
    public static Intent start(Class<?> expected) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashscreenActivity.class,
            app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        return waitFor(expected);
    }

    /** A first start, through the onboarding's button, to the sign-in screen. */
    public static Intent toSignIn() throws InterruptedException {
        OnBoardingApplicationActivity onboarding = Robolectric.buildActivity(OnBoardingApplicationActivity.class,
            start(OnBoardingApplicationActivity.class)).setup().get();
        onboarding.findViewById(R.id.button_onboarding).performClick();
        return waitFor(DisconnectedActivity.class);
    }

    /** From the disconnected screen's button to the sign-in page; returns the tab that shows it. */
    public static ActivityController<CustomTabActivity> openSignInPage(Intent disconnected) throws InterruptedException {
        return openSignInPage(Robolectric.buildActivity(DisconnectedActivity.class, disconnected).setup().get());
    }

    public static ActivityController<CustomTabActivity> openSignInPage(DisconnectedActivity screen) throws InterruptedException {
        screen.findViewById(R.id.start_agw_button).performClick();
        return Robolectric.buildActivity(CustomTabActivity.class, waitFor(CustomTabActivity.class)).setup();
    }

    /** The state the sign-in page was opened with. */
    public static String state(ActivityController<CustomTabActivity> tab) {
        return Uri.parse(tab.getIntent().getStringExtra("BUNDLE_ARGUMENTS_AUTHORIZATION_URL")).getQueryParameter("state");
    }

    /** The page's answer: the browser's redirect to the app (RedirectActivity), which the tab hands on. */
    public static void answer(ActivityController<CustomTabActivity> tab, String query) throws InterruptedException {
        Robolectric.buildActivity(RedirectActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("myapp://?" + query))).setup();
        tab.newIntent(waitFor(CustomTabActivity.class));
    }

    /**
     * The whole sign-in of the seeded user from the start, as the sign-in page does it; returns home's intent.
     * The sign-in screens that closed themselves end as a phone ends them: left resumed, they would take
     * the messages (snackbars) meant for the screen on top.
     */
    public static Intent signIn() throws InterruptedException {
        List<Activity> opened = new ArrayList<>();
        Application.ActivityLifecycleCallbacks created = new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { opened.add(a); }
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        };
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(created);
        ActivityController<CustomTabActivity> tab = openSignInPage(toSignIn());
        String code = BackendServer.authorize(BackendServer.login(), BackendServer.password());
        answer(tab, "code=" + code + "&state=" + state(tab));
        Intent home = waitFor(HomeActivity.class);
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(created);
        Instrumentation device = InstrumentationRegistry.getInstrumentation();
        for (Activity a : opened) if (a.isFinishing() && !a.isDestroyed()) {
            device.callActivityOnPause(a);
            device.callActivityOnStop(a);
            device.callActivityOnDestroy(a);
        }
        return home;
    }

    /**
     * The seeded user signed in on the backend stand-in through the app's own token use case, with Rx
     * work run in place: the short way to a session for screens past home.
     */
    public static DigiposteRestClient session() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        startServer();
        DigiposteRestClient client = Toothpick.openScope(RuntimeEnvironment.getApplication()).getInstance(DigiposteRestClient.class);
        RetrieveTokenUseCase token = new RetrieveTokenUseCase();
        token.setDigiposteRestClient(client);
        token.retrieveToken("verifier", BackendServer.authorize(BackendServer.login(), BackendServer.password()), "state")
            .blockingAwait();
        PrefHelper.Companion.setConnected(true);
        return client;
    }

    /** Stops the backend stand-in and puts Rx back. */
    public static void stop() {
        BackendServer.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    public static List<String> texts(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Clicks the row (or view) that shows this text, as a finger on it does. */
    public static void click(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("nothing shows \"" + text + "\" in " + texts(activity));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Runs the main looper until the screen shows this text, for at most ten seconds; whether it came. */
    public static boolean shows(Activity activity, String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!texts(activity).contains(text)) {
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
        return true;
    }

    /** The analytics hits that the app's tracker has sent so far. */
    public static List<String> sentHits() throws Exception {
        Field tracker = ATInternetManager.class.getDeclaredField("tracker");
        tracker.setAccessible(true);
        return ((Tracker) tracker.get(ATInternetManager.Companion.requireInstance())).getSentHits();
    }
}
