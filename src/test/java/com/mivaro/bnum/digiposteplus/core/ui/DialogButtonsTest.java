/*
 * Checks DigiposteAlertBuilder on a Robolectric activity. Each button's listener must run before
 * the dismiss hook, and after clear() a reused builder must show only the buttons set again. The
 * show helper sets both buttons and the hook, shows the alert and returns the dialog Robolectric
 * saw last. The main looper is idled after each click so callbacks the dialog posts run before the
 * assertions.
 */
package com.mivaro.bnum.digiposteplus.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.mivaro.bnum.digiposteplus.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The app's alerts call back the button that was pressed, and their dismiss hook after it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DialogButtonsTest {

  /**
   * The theme is set on the activity before setup creates it, so the views built during setup use
   * the app theme.
   */
  private AppCompatActivity screen() {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    controller.get().setTheme(R.style.AppTheme);
    return controller.setup().get();
  }

  /**
   * Each listener records its name and then cancels the dialog; the test expects the dismiss hook
   * to be recorded right after it.
   */
  private AlertDialog show(DigiposteAlertBuilder builder, List<String> calls) {
    builder.setOkButton(R.string.common_confirm, (dialog, which) -> { calls.add("ok"); dialog.cancel(); });
    builder.setCancelButton(R.string.common_cancel, (dialog, which) -> { calls.add("cancel"); dialog.cancel(); });
    // The hook is a Kotlin function returning Unit, so the Java lambda has to return
    // Unit.INSTANCE.
    builder.setOnDismiss(() -> { calls.add("dismissed"); return kotlin.Unit.INSTANCE; });
    builder.show();
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  @Test
  public void eachButtonCallsItsOwnCallbackThenTheDismissHook() {
    List<String> calls = new ArrayList<>();
    AlertDialog dialog = show(new DigiposteAlertBuilder(screen()), calls);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("ok", "dismissed"), calls);
    assertFalse(dialog.isShowing());

    calls.clear();
    dialog = show(new DigiposteAlertBuilder(screen()), calls);
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("cancel", "dismissed"), calls);
  }

  @Test
  public void clearedBuilderKeepsNoButtonOfThePreviousAlert() {
    List<String> calls = new ArrayList<>();
    DigiposteAlertBuilder builder = new DigiposteAlertBuilder(screen());
    show(builder, calls).dismiss();
    Shadows.shadowOf(Looper.getMainLooper()).idle();

    builder.clear();
    builder.setOkButton(R.string.common_ok, null);
    AlertDialog second = builder.show();
    assertTrue(second.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility() == View.VISIBLE);
    // AlertDialog hides a button with no label, so a negative button kept from the first alert
    // would be visible here.
    assertEquals(View.GONE, second.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
  }
}
