/*
 * Builds DocumentMoreModal directly over a bare AppCompatActivity with a test document and a
 * listener that records each callback as a short string. Tests click rows by id and compare the
 * whole recorded list, so both which callback fired and the order of the clicks are checked.
 * Callbacks that take a document log its identifier, "d1", and those that take a flag log the
 * flag.
 */
package com.mivaro.bnum.digiposteplus.feature.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A document's actions sheet: each row reaches its own action, and the read row offers the opposite state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentActionsSheetTest {

    /**
     * JUnit creates a new test object for each test, so this list starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Every callback appends exactly one entry; an unexpected callback shows up as an extra or a
     * wrong entry in the compared list.
     */
    private final DocumentMoreModal.DocumentMoreModalListener listener = new DocumentMoreModal.DocumentMoreModalListener() {
        @Override public void onDetailsClick() { calls.add("info"); }
        @Override public void onShareClick(Document d, ShareType type) { calls.add("share " + type); }
        @Override public void onMarkReadClick(Document d, boolean read) { calls.add("read " + read); }
        @Override public void onOfflineClick(Document d, boolean checked, boolean quota) { calls.add("offline " + checked); }
        @Override public void onRenameClick(Document d) { calls.add("rename " + d.getIdentifier()); }
        @Override public void onSetAsReferenceClick(Document d) { calls.add("reference"); }
        @Override public void onDownloadClick(Document d) { calls.add("download"); }
        @Override public void addToTrashClicked(Document d) { calls.add("trash " + d.getIdentifier()); }
        @Override public void onMoveClick(Document d) { calls.add("move " + d.getIdentifier()); }
        @Override public void onFavoriteClick(Document d, boolean checked) { calls.add("favorite " + checked); }
        @Override public void removeFromReferenceDocumentClicked(Document d) { calls.add("unreference"); }
        @Override public void onOpenClick(Document d) { calls.add("open"); }
        @Override public void onPrintClick(Document d) { calls.add("print"); }
    };

    private DocumentMoreModal sheet(boolean read) {
        // Only create() is run, and the app theme is set on the activity before the sheet is built
        // from it.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        Document document = new Document();
        document.setIdentifier("d1");
        document.setFilename("avis.pdf");
        document.setTitle("Avis d'imposition");
        document.setRead(read);
        // The three boolean flags are the same for every sheet built in this file.
        return new DocumentMoreModal(activity, document, listener, true, false, false);
    }

    @Test
    public void renameMoveAndTrashReachTheirActionsAndCloseTheSheet() {
        DocumentMoreModal rename = sheet(true);
        // After the click the sheet must no longer be showing; the next two clicks each use a
        // freshly built sheet.
        rename.findViewById(R.id.d1).performClick();
        assertFalse(rename.isShowing());
        sheet(true).findViewById(R.id.l1).performClick();
        sheet(true).findViewById(R.id.k1).performClick();

        // The exact list fixes the order: one entry per click above, each carrying the identifier
        // "d1".
        assertEquals(List.of("rename d1", "move d1", "trash d1"), calls);
    }

    @Test
    public void readRowOffersTheOppositeOfTheDocumentsState() {
        DocumentMoreModal unread = sheet(false);
        // On an unread document the row's label must be the mark_as_read string.
        assertEquals(unread.getContext().getString(R.string.mark_as_read),
            ((TextView) unread.findViewById(R.id.h1)).getText().toString());
        unread.findViewById(R.id.h1).performClick();
        sheet(true).findViewById(R.id.h1).performClick();

        // The callback gets true for the unread document and false for the read one, the opposite
        // of each document's state.
        assertEquals(List.of("read true", "read false"), calls);
    }
}
