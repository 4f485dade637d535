package com.mivaro.bnum.digiposteplus.feature.home.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.ApiFactory;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.RetrieveTokenUseCase;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

/** The seeded user signed in on the backend stand-in, with Rx work run in place, for the profile screens. */
public final class ProfileSession {
    private ProfileSession() {}

    public static DigiposteRestClient signIn() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Context context = ApplicationProvider.getApplicationContext();
        ApiFactory.setServerUrl("http://127.0.0.1:" + BackendServer.start() + "/");
        DigiposteRestClient client = new DigiposteRestClient(context);
        RetrieveTokenUseCase token = new RetrieveTokenUseCase();
        token.setDigiposteRestClient(client);
        token.retrieveToken("verifier", BackendServer.authorize(BackendServer.login(), BackendServer.password()), "state")
            .blockingAwait();
        PrefHelper.Companion.setConnected(true);
        return client;
    }

    public static void stop() {
        BackendServer.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static List<String> texts(Activity activity) {
        idle();
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Clicks the row (or view) that shows this text, as a finger on it does. */
    public static void click(Activity activity, String text) {
        idle();
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("nothing shows \"" + text + "\" in " + texts(activity));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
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
}
