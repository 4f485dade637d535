package com.mivaro.bnum.digiposteplus.core.extension.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The forms' input rules: what a field accepts and what it refuses. */
@RunWith(RobolectricTestRunner.class)
public class InputRulesTest {

  private EditText field(String text) {
    EditText field = new EditText(ApplicationProvider.getApplicationContext());
    field.setText(text);
    return field;
  }

  @Test
  public void fileNamesRefuseTheCharactersFilesCannotHold() {
    assertFalse(InputRulesExtensionKt.containsForbiddenFileChars("Facture été 2024.pdf"));
    for (String name : new String[] {"a/b", "a\\b", "a:b", "a*b", "a?b", "a\"b", "a<b", "a>b", "a|b"}) {
      assertTrue(name, InputRulesExtensionKt.containsForbiddenFileChars(name));
    }
  }

  @Test
  public void numbersCodesAndPatterns() {
    assertTrue(InputRulesExtensionKt.isNumeric("0420"));
    assertFalse(InputRulesExtensionKt.isNumeric(""));
    assertFalse(InputRulesExtensionKt.isNumeric("12a4"));
    assertFalse(InputRulesExtensionKt.isNumeric("-12"));
    assertTrue(InputRulesExtensionKt.matchesPattern("0420", "^[0-9]{4}$"));
    assertFalse(InputRulesExtensionKt.matchesPattern("04201", "^[0-9]{4}$"));
    assertTrue(InputRulesExtensionKt.containsSpecialCharacters("abc!"));
    assertFalse(InputRulesExtensionKt.containsSpecialCharacters("Abc123é"));
    assertTrue(InputRulesExtensionKt.isValidPhoneNumber("0612345678"));
    assertFalse(InputRulesExtensionKt.isValidPhoneNumber("06 12"));
    assertFalse(InputRulesExtensionKt.isValidPhoneNumber(null));
    assertEquals("Nom", InputRulesExtensionKt.removeAsterisksFrom("Nom*"));
  }

  @Test
  public void refusedFieldsGetTheErrorAndAcceptedOnesNone() {
    EditText name = field("Dupont");
    assertTrue(InputRulesExtensionKt.hasNoNumber(name, "no digits"));
    assertNull(name.getError());

    EditText digits = field("Dupont2");
    assertFalse(InputRulesExtensionKt.hasNoNumber(digits, "no digits"));
    assertEquals("no digits", digits.getError().toString());

    assertTrue(InputRulesExtensionKt.hasNoForbiddenCharacters(field("12 rue de l'Église"), "refused"));
    EditText markup = field("<b>rue</b>");
    assertFalse(InputRulesExtensionKt.hasNoForbiddenCharacters(markup, "refused"));
    assertEquals("refused", markup.getError().toString());

    // The error goes as soon as the user edits the field.
    InputRulesExtensionKt.clearErrorOnTextChange(markup);
    markup.setText("rue");
    assertNull(markup.getError());
  }
}
