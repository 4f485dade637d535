/*
 * Calls OnBoardingUtil.showOnBoardingPopup on a bare AppCompatActivity whose whole content is one
 * button, used as the anchor. The anchor is laid out by hand because nothing measures it. Each
 * test idles the main looper before reading the dialog through ShadowDialog. The three tests cover
 * a popup below the anchor with a key and both callbacks, one above it with no key and no link,
 * and the top padding under a tall anchor.
 */
package onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import test.com.onboardingpopup.R;

/** The onboarding pop-up: its texts, its seen flag, and the order of its link and dismiss actions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnBoardingUtilTest {

    private AppCompatActivity startScreen() {
        // Only create() runs, so the theme and content view are set afterwards on a screen that
        // has not started.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        Button anchor = new Button(activity);
        // A generated id gives the anchor a unique id, since it is built in code rather than from
        // a layout.
        anchor.setId(View.generateViewId());
        activity.setContentView(anchor);
        return activity;
    }

    @Test
    public void popupShowsTextsMarksKeySeenAndRunsLinkBeforeDismiss() {
        AppCompatActivity activity = startScreen();
        View anchor = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // A manual layout gives the anchor a 100 by 50 pixel box at the top left, which is the box
        // the popup is placed against.
        anchor.layout(0, 0, 100, 50);
        List<String> calls = new ArrayList<>();

        // Shows the popup below the anchor with the SCANNER key and a learn-more link text. The
        // callbacks append "link" and "dismiss" to calls, so their order can be checked.
        OnBoardingUtil.INSTANCE.showOnBoardingPopup(activity, anchor, OnBoardingScreen.SCANNER.getKey(),
            R.string.onboarding_feature_vault_header, R.string.onboarding_feature_vault_description,
            Gravity.BOTTOM, false, null, 50f, Gravity.CENTER, R.string.onboarding_feature_learn_more,
            () -> { calls.add("link"); return Unit.INSTANCE; },
            () -> { calls.add("dismiss"); return Unit.INSTANCE; });
        ShadowLooper.idleMainLooper();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The header resource resolves to this text in the test module's resources.
        assertEquals("Remplissez votre coffre", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // Below the anchor, the top indicator shows and the bottom one is gone.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.top_indicator).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.bottom_indicator).getVisibility());
        // The key is stored as true, under its own name, in the preferences file named after the
        // package, as soon as the popup shows and before any tap.
        assertTrue(activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getBoolean("SCANNER", false));

        dialog.findViewById(R.id.link).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // One tap on the link runs the link callback, then the dismiss callback, and closes the
        // dialog.
        assertEquals(List.of("link", "dismiss"), calls);
    }

    @Test
    public void popupAboveAnchorWithoutActionHidesLinkAndRecordsNoKey() {
        AppCompatActivity activity = startScreen();
        View anchor = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        anchor.layout(0, 0, 100, 50);

        // No key, Gravity.TOP, and no link text, with both callbacks doing nothing.
        OnBoardingUtil.INSTANCE.showOnBoardingPopup(activity, anchor, null,
            R.string.onboarding_feature_vault_header, R.string.onboarding_feature_vault_description,
            Gravity.TOP, true, true, 50f, Gravity.CENTER, null, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        ShadowLooper.idleMainLooper();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // With no link text, the link view is gone.
        assertEquals(View.GONE, dialog.findViewById(R.id.link).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.top_indicator).getVisibility());
        // pointerDown given: it decides the bottom indicator whatever the gravity.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.bottom_indicator).getVisibility());
        // With a null key, nothing at all is written to the preferences file.
        assertTrue(activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getAll().isEmpty());
        // The close button dismisses the dialog with no idling needed.
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void popupBelowATallAnchorStartsUnderItsBottomEdge() {
        AppCompatActivity activity = startScreen();
        View anchor = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Taller than the default 50dp spacing (50px at this density).
        anchor.layout(0, 0, 100, 200);

        OnBoardingUtil.INSTANCE.showOnBoardingPopup(activity, anchor, null,
            R.string.onboarding_feature_vault_header, R.string.onboarding_feature_vault_description,
            Gravity.BOTTOM, false, null, 50f, Gravity.CENTER, null, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        ShadowLooper.idleMainLooper();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The indicator's parent is the root whose top padding places the popup.
        View root = (View) dialog.findViewById(R.id.top_indicator).getParent();
        // Expected padding is the anchor's screen top plus its height plus 50. With the anchor at
        // screen y 0, that is 0 + 200 + 50 = 250.
        assertEquals(location[1] + anchor.getHeight() + 50, root.getPaddingTop());
    }
}
