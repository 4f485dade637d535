/*
 * Checks the form input helpers in two groups. Pure string predicates decide what a value may
 * contain. Field checks return a verdict and set the given error on the EditText only when they
 * refuse. ConditionsMaterialEditText is tested for how it cancels its posted updates and how it
 * lays out condition rows when measured before it has a window.
 */
package com.mivaro.bnum.digiposteplus.core.extension.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatActivity;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.core.ui.component.ConditionsMaterialEditText;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The forms' input rules: what a field accepts and what it refuses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InputRulesTest {

  /**
   * Fields are built on the application context, with no activity or window, since the rule
   * helpers only read text and set errors.
   */
  private EditText field(String text) {
    EditText field = new EditText(RuntimeEnvironment.getApplication());
    field.setText(text);
    return field;
  }

  @Test
  public void fileNamesRefuseTheCharactersFilesCannotHold() {
    assertFalse(InputRulesExtensionKtKt.containsForbiddenFileChars("Facture été 2024.pdf"));
    // Each of the nine characters /, \, :, *, ?, ", <, > and | must be refused on its own.
    for (String name : new String[] {"a/b", "a\\b", "a:b", "a*b", "a?b", "a\"b", "a<b", "a>b", "a|b"}) {
      assertTrue(name, InputRulesExtensionKtKt.containsForbiddenFileChars(name));
    }
  }

  @Test
  public void numbersCodesAndPatterns() {
    assertTrue(InputRulesExtensionKtKt.isNumeric("0420"));
    assertFalse(InputRulesExtensionKtKt.isNumeric(""));
    assertFalse(InputRulesExtensionKtKt.isNumeric("12a4"));
    // A sign makes the value non-numeric; only digits count, and the empty string is refused.
    assertFalse(InputRulesExtensionKtKt.isNumeric("-12"));
    assertTrue(InputRulesExtensionKtKt.matchesPattern("0420", "^[0-9]{4}$"));
    // The pattern must cover the whole value; five digits fail ^[0-9]{4}$.
    assertFalse(InputRulesExtensionKtKt.matchesPattern("04201", "^[0-9]{4}$"));
    assertTrue(InputRulesExtensionKtKt.containsSpecialCharacters("abc!"));
    // Accented letters and digits are not counted as special characters.
    assertFalse(InputRulesExtensionKtKt.containsSpecialCharacters("Abc123é"));
    assertTrue(InputRulesExtensionKtKt.isValidPhoneNumber("0612345678"));
    assertFalse(InputRulesExtensionKtKt.isValidPhoneNumber("06 12"));
    // A null number gives false rather than an exception.
    assertFalse(InputRulesExtensionKtKt.isValidPhoneNumber(null));
    assertEquals("Nom", InputRulesExtensionKtKt.removeAsterisksFrom("Nom*"));
  }

  @Test
  public void refusedFieldsGetTheErrorAndAcceptedOnesNone() {
    EditText name = field("Dupont");
    // An accepted field returns true and keeps no error.
    assertTrue(InputRulesExtensionKtKt.hasNoNumber(name, "no digits"));
    assertNull(name.getError());

    EditText digits = field("Dupont2");
    assertFalse(InputRulesExtensionKtKt.hasNoNumber(digits, "no digits"));
    assertEquals("no digits", digits.getError().toString());

    // Apostrophes and accented letters pass, while markup angle brackets are refused and get the
    // error.
    assertTrue(InputRulesExtensionKtKt.hasNoForbiddenCharacters(field("12 rue de l'Église"), "refused"));
    EditText markup = field("<b>rue</b>");
    assertFalse(InputRulesExtensionKtKt.hasNoForbiddenCharacters(markup, "refused"));
    assertEquals("refused", markup.getError().toString());

    // The error goes as soon as the user edits the field.
    InputRulesExtensionKtKt.clearErrorOnTextChange(markup);
    markup.setText("rue");
    assertNull(markup.getError());
  }

  @Test
  public void aConditionFieldCancelsOnlyItsOwnUpdates() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    // The theme is set before the field is constructed, so the field built on this activity
    // resolves its attributes from the app theme.
    activity.setTheme(R.style.AppTheme);
    ConditionsMaterialEditText password = new ConditionsMaterialEditText(activity);
    activity.setContentView(password);
    shadowOf(Looper.getMainLooper()).idle();
    boolean[] ran = {false};
    // Posts an unrelated task to the same window's queue as a witness.
    activity.getWindow().getDecorView().post(() -> ran[0] = true);
    // A form leaving the screen cancels its field's pending updates: the window's other work still runs.
    password.cancelPendingUpdates();
    shadowOf(Looper.getMainLooper()).idle();
    // The witness still ran, so cancelling touched only the field's own posted updates.
    assertTrue(ran[0]);
  }

  @Test
  public void aConditionFieldMeasuredBeforeItIsAttachedLaysOutItsConditionsOnceAttached() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    activity.setTheme(R.style.AppTheme);
    ConditionsMaterialEditText password = new ConditionsMaterialEditText(activity);
    // A single condition whose predicate holds for text of 8 or more characters.
    password.addCondition("8 characters", "At least 8 characters", text -> text.length() >= 8, null);
    // Measured as a parent may measure a field it has not added yet: the field has no window.
    password.measure(
        MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    activity.setContentView(password);
    // Advancing the clock by 100 ms lets delayed posts from attaching run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    // A positive right edge shows the condition row was laid out after attaching, not left at zero
    // size from the windowless measure.
    assertTrue(password.getConditions().get(0).getBounds().right > 0);
  }
}
