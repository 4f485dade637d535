/*
 * Each test builds the rename screen for document doc-3, types a name, submits it, and then asks
 * the server, through the REST client from Screens.session, what the document's title now is. An
 * accepted name must be stored exactly as typed. A name with a slash must show the
 * invalid-filename error and leave the seeded title unchanged.
 */
package com.mivaro.bnum.digiposteplus.feature.document.rename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.VaultItemType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Renaming a document from the vault's rename screen; a name the rule refuses is not sent. */
@RunWith(RobolectricTestRunner.class)
public class RenameDocumentOrFolderTest {

    private DigiposteRestClient client;

    @Before public void setUp() throws Exception { client = Screens.session(); }
    @After public void tearDown() { Screens.stop(); }

    /**
     * Builds, fills and submits the screen in one go and returns it still open, so a test can read
     * its error text afterwards.
     */
    private RenameDocumentOrFolderActivity rename(String name) throws Exception {
        RenameDocumentOrFolderActivity screen = Robolectric.buildActivity(RenameDocumentOrFolderActivity.class,
            RenameDocumentOrFolderActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), "doc-3", VaultItemType.DOCUMENT))
            .setup().get();
        Screens.idle();
        ((EditText) screen.findViewById(R.id.document_or_folder_rename_name_edittext)).setText(name);
        screen.findViewById(R.id.document_rename_submit_button).performClick();
        Screens.idle();
        return screen;
    }

    @Test
    public void documentIsRenamedOnTheServer() throws Exception {
        rename("Mutuelle 2026");
        assertEquals("Mutuelle 2026", client.getDocument("doc-3").blockingGet().getTitle());
    }

    @Test
    public void forbiddenNameIsRefusedAndNotSent() throws Exception {
        RenameDocumentOrFolderActivity screen = rename("a/b");
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains(screen.getString(R.string.error_invalid_filename)));
        // The title is read back from the server, not from the screen, so this proves the refused
        // name never reached it.
        assertEquals("Attestation mutuelle", client.getDocument("doc-3").blockingGet().getTitle());
    }
}
