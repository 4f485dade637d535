/*
 * Builds each vault bottom sheet on a bare themed activity and taps its views directly, recording
 * what the sheet reports through a callback list. The sort sheet is given the current order and
 * must report the next one. The source sheet must be closed by the time its listener runs. The
 * scan format sheet must check the current format and report the tapped one.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.RadioButton;
import androidx.appcompat.app.AppCompatActivity;
import com.mivaro.bnum.digiposteplus.R;
import android.view.View;
import com.mivaro.bnum.digiposteplus.feature.home.vault.ScanFileFormat;
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The vault's bottom sheets: sort order, add-document source and scan format. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VaultDialogsTest {

    /**
     * Each call creates a fresh activity with the app theme, so every sheet is built on its own
     * host.
     */
    private AppCompatActivity screen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        return activity;
    }

    @Test
    public void sortRowTogglesDirectionOnlyForTheCurrentAscendingOrder() {
        // Every sheet in this test appends to the same list, so the final assertion checks the
        // three picks in order.
        List<Sort> picked = new ArrayList<>();
        SortBottomDialog byName = new SortBottomDialog(screen(), Sort.ALPHA, picked::add);
        // Only the current family shows its tick.
        assertEquals(View.VISIBLE, byName.findViewById(R.id.name_sort_selection).getVisibility());
        assertEquals(View.INVISIBLE, byName.findViewById(R.id.sender_sort_selection).getVisibility());
        // Tapping the current family while the order is the ascending ALPHA flips it, so the sheet
        // reports ALPHA_DESC and closes.
        byName.findViewById(R.id.sort_by_name).performClick();
        assertFalse(byName.isShowing());

        // With CHRONO_DESC current, the receipt date row reports CHRONO rather than flipping
        // again.
        new SortBottomDialog(screen(), Sort.CHRONO_DESC, picked::add).findViewById(R.id.sort_by_receipt_date).performClick();
        // Tapping a different family, sender, while CHRONO is current reports plain SENDER.
        new SortBottomDialog(screen(), Sort.CHRONO, picked::add).findViewById(R.id.sort_by_sender).performClick();

        assertEquals(List.of(Sort.ALPHA_DESC, Sort.CHRONO, Sort.SENDER), picked);
    }

    @Test
    public void addDocumentSheetClosesBeforeReportingTheSource() {
        List<String> calls = new ArrayList<>();
        // A one-element array lets the listener, which is built first, reach the sheet that is
        // assigned after it.
        DocumentSourceSelectionDialog[] sheet = new DocumentSourceSelectionDialog[1];
        DocumentSourceSelectionDialog.ClickListener listener = new DocumentSourceSelectionDialog.ClickListener() {
            // Each callback records whether its sheet was still showing at the moment it was
            // called.
            @Override public void onGalleryClick() { calls.add("gallery " + sheet[0].isShowing()); }
            @Override public void onScannerClick() { calls.add("scanner " + sheet[0].isShowing()); }
            @Override public void onFolderClick() { calls.add("folder " + sheet[0].isShowing()); }
        };
        sheet[0] = new DocumentSourceSelectionDialog(screen(), listener);
        assertTrue(sheet[0].isShowing());
        sheet[0].findViewById(R.id.scanner).performClick();
        // A new sheet is built for the second tap, because the first one has closed.
        sheet[0] = new DocumentSourceSelectionDialog(screen(), listener);
        sheet[0].findViewById(R.id.gallery).performClick();

        // Both entries read false, so each sheet was dismissed before it reported the source;
        // folder was never tapped.
        assertEquals(List.of("scanner false", "gallery false"), calls);
    }

    @Test
    public void scanFormatSheetChecksTheCurrentFormatAndReportsTheTappedOne() {
        List<ScanFileFormat> picked = new ArrayList<>();
        ScanFileFormatBottomDialog sheet = new ScanFileFormatBottomDialog(screen(), ScanFileFormat.JPEG, picked::add);
        assertTrue(((RadioButton) sheet.findViewById(R.id.jpg_format)).isChecked());
        assertFalse(((RadioButton) sheet.findViewById(R.id.pdf_format)).isChecked());

        // Tapping the unchecked PDF button both closes the sheet and reports PDF once.
        sheet.findViewById(R.id.pdf_format).performClick();

        assertFalse(sheet.isShowing());
        assertEquals(List.of(ScanFileFormat.PDF), picked);
    }
}
