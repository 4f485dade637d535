/*
 * Drives UnlockModeActivity under Robolectric through turning on the PIN switch, typing the same
 * code in both fields and validating. It then checks that the activity's UnlockHelper reports
 * PIN_CODE. Next it calls the helper's unlock with two callbacks that append to one list, and
 * feeds the dialog it opens a wrong code, then the right one. The list's exact contents prove
 * which callback each validation ran and how often. The main looper is idled after each step that
 * posts work.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.unlock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import com.mivaro.bnum.digiposteplus.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A PIN code set on the unlock screen, then asked to unlock: a wrong code refused, the right one let through. */
@RunWith(RobolectricTestRunner.class)
public class UnlockModeTest {

    /**
     * Runs the tasks posted to the main looper so far, so views and dialogs reflect the last click
     * before the next lookup or assertion.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Test
    public void pinCodeSetThenWrongCodeRefusedAndRightCodeAccepted() {
        // setup() takes the activity through create, start and resume, so its views exist for
        // findViewById.
        UnlockModeActivity screen = Robolectric.buildActivity(UnlockModeActivity.class).setup().get();
        idle();
        View pinSwitch = screen.findViewById(R.id.pin_code_switch);
        pinSwitch.setPressed(true); // a finger's tap, which the switch asks for
        pinSwitch.performClick();
        idle();
        // Each field keeps its own hint, which autofill and the screen reader's label ask it for.
        assertEquals(List.of("Code PIN", "Confirmez le code PIN"), List.of(((EditText) screen.findViewById(R.id.pin_code)).getHint().toString(),
            ((EditText) screen.findViewById(R.id.confirm_pin_code)).getHint().toString()));
        ((EditText) screen.findViewById(R.id.pin_code)).setText("2468");
        ((EditText) screen.findViewById(R.id.confirm_pin_code)).setText("2468");
        // Validation comes only after both fields hold "2468"; the helper is read after the
        // following idle.
        screen.findViewById(R.id.validate).performClick();
        idle();

        UnlockHelper unlockHelper = screen.getUnlockHelper();
        assertEquals(UnlockMode.PIN_CODE, unlockHelper.getUnlockMode());

        List<String> outcome = new ArrayList<>();
        // Both callbacks implement Kotlin function types, hence the Unit.INSTANCE returns; each
        // appends one word, so the list records order and count.
        unlockHelper.unlock(screen, () -> { outcome.add("unlocked"); return Unit.INSTANCE; },
            message -> { outcome.add("refused"); return Unit.INSTANCE; });
        // The dialog that unlock opened is the latest one; the same instance takes both attempts.
        Dialog pinDialog = ShadowDialog.getLatestDialog();
        ((EditText) pinDialog.findViewById(R.id.password_input)).setText("1357");
        pinDialog.findViewById(R.id.validate).performClick();
        // "1357" differs from the saved "2468", so only the refusal callback ran and the dialog
        // stays open with its error view shown.
        assertEquals(List.of("refused"), outcome);
        assertEquals(View.VISIBLE, pinDialog.findViewById(R.id.error).getVisibility());

        ((EditText) pinDialog.findViewById(R.id.password_input)).setText("2468");
        pinDialog.findViewById(R.id.validate).performClick();
        // The right code appends "unlocked" after the earlier "refused", and the exact match shows
        // the refusal callback did not run again.
        assertEquals(List.of("refused", "unlocked"), outcome);
    }
}
