package com.mivaro.bnum.digiposteplus.feature.home.profile.account.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileMenu;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** From the launcher, a valid new password is saved on the server and the change-password screen shows the view model's message. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordMessageTest {
    @After public void stop() { Screens.stop(); }

    @Test
    public void validChangeShowsTheViewModelsMessage() throws Exception {
        Screens.startServer();
        Application app = RuntimeEnvironment.getApplication();
        List<Activity> opened = new ArrayList<>();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { opened.add(a); }
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, Screens.signIn()).setup();
        // The sign-in screens that closed themselves (the onboarding, ...) end, as a phone ends them: left resumed,
        // the onboarding's screen would take the snackbar meant for the screen on top.
        Instrumentation device = InstrumentationRegistry.getInstrumentation();
        for (Activity a : new ArrayList<>(opened)) if (a.isFinishing() && !a.isDestroyed()) {
            device.callActivityOnPause(a);
            device.callActivityOnStop(a);
            device.callActivityOnDestroy(a);
        }
        Screens.idle();

        // Home opens the change-password screen as its menu entry does, and stops under it.
        ProfileMenu.UPDATE_LOGIN_PASSWORD.open(home.get(), null);
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class,
            Screens.waitFor(ChangePasswordActivity.class)).setup().get();
        home.pause().stop();
        Screens.idle();
        ((EditText) screen.findViewById(R.id.oldPasswordField)).setText(BackendServer.password());
        ((EditText) screen.findViewById(R.id.newPasswordField)).setText("Atelier-Bois-77");
        ((EditText) screen.findViewById(R.id.confirmationPasswordField)).setText("Atelier-Bois-77");
        screen.findViewById(R.id.validate).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(Screens.texts(screen).toString(), Screens.shows(screen, screen.getString(R.string.profile_new_password_action_done)));
        assertEquals("Atelier-Bois-77", BackendServer.password());
    }
}
