/*
 * Robolectric tests of reference documents in the vault, on a wide and tall screen. The first
 * files "attestation.pdf" under a nature through two nested ReferenceAssetActivity pickers opened
 * from the document's actions, and checks the server's nature. The second files "doc-3" first,
 * then follows the vault shortcut through category and nature to a folder showing the document.
 * Picker results are dispatched by hand through each screen's ActivityResultRegistry, inner picker
 * first.
 */
package com.mivaro.bnum.digiposteplus.feature.reference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSAddDocumentToNature;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.folder.FolderActivity;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Reference documents from the vault: a document filed under a nature, then the shortcut's categories, natures and documents. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1200dp-h2000dp")
public class ReferenceAssetTest {

    /**
     * Set before each test from Screens.session() and used to seed and check the server.
     */
    private DigiposteRestClient client;

    /**
     * Each test starts signed in with a running server, which tearDown stops.
     */
    @Before public void setUp() throws Exception { client = Screens.session(); }
    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    private static HomeActivity vault() throws Exception {
        // Opens home from its own intent, on the vault tab.
        return VaultTabTest.vaultTab(HomeActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
    }

    /** Clicks the row showing this text once the server's answer shows it (at most ten seconds). */
    private static void clickWhenShown(Activity screen, String text) throws Exception {
        // Polls up to 20 times until the text appears, then clicks even if it never did, so the
        // click itself fails.
        for (int i = 0; i < 20 && !Screens.texts(screen).contains(text); i++) Screens.idle();
        Screens.click(screen, text);
    }

    /** The screen that this one started for a result, built from its intent. */
    private static <T extends Activity> T started(Activity from, IntentForResult request, Class<T> screen) throws Exception {
        // The screen is built from the recorded request's intent and given time to load before it
        // is returned.
        T next = Robolectric.buildActivity(screen, request.intent).setup().get();
        Screens.idle();
        return next;
    }

    /** The picked result handed back to the screen that asked for it, as the system does when the picker finishes. */
    private static void giveBack(androidx.activity.ComponentActivity to, IntentForResult request, Activity picker) {
        // The result is dispatched through the Activity Result API registry under the request's
        // own code, so the callback that asked for it receives it.
        to.getActivityResultRegistry().dispatchResult(request.requestCode,
            shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void documentIsFiledUnderTheNaturePickedFromItsActions() throws Exception {
        HomeActivity home = vault();
        Dialog sheet = VaultTabTest.rowMenu(home, "attestation.pdf");
        sheet.findViewById(R.id.g1).performClick();

        // The row's action starts the categories picker for a result.
        IntentForResult toCategories = shadowOf(home).getNextStartedActivityForResult();
        ReferenceAssetActivity categories = started(home, toCategories, ReferenceAssetActivity.class);
        clickWhenShown(categories, "Identite");
        IntentForResult toNatures = shadowOf(categories).getNextStartedActivityForResult();
        ReferenceAssetActivity natures = started(categories, toNatures, ReferenceAssetActivity.class);
        // Picking a nature sets the natures screen's result, handed back below.
        clickWhenShown(natures, "Carte d'identite");
        // The inner picker's result goes back first, then the categories' result to home, in the
        // order the screens would close.
        giveBack(categories, toNatures, natures);
        giveBack(home, toCategories, categories);
        Screens.idle();

        // "doc-3" is expected as the first document under the "identity-card" nature once
        // "attestation.pdf" is filed.
        assertEquals("doc-3", client.getDocumentAsset("identity-card").blockingGet().getDocuments().get(0).getDocumentId());
    }

    @Test
    public void shortcutLeadsThroughCategoryAndNatureToTheFiledDocument() throws Exception {
        // Filed before the vault opens, so the shortcut's category and nature each count one
        // document.
        client.addDocumentToNature(new WSAddDocumentToNature(List.of("doc-3"), "identity-card")).blockingAwait();
        HomeActivity home = vault();
        Screens.click(home, home.getString(R.string.vault_shortcut_reference_document_category_title));
        ReferenceAssetActivity categories = Robolectric.buildActivity(ReferenceAssetActivity.class,
            Screens.waitFor(ReferenceAssetActivity.class)).setup().get();
        // The label carries the count of filed documents, here 1.
        clickWhenShown(categories, "Identite (1)");
        ReferenceAssetActivity natures = Robolectric.buildActivity(ReferenceAssetActivity.class,
            Screens.waitFor(ReferenceAssetActivity.class)).setup().get();
        clickWhenShown(natures, "Carte d'identite (1)");
        FolderActivity documents = Robolectric.buildActivity(FolderActivity.class,
            Screens.waitFor(FolderActivity.class)).setup().get();
        View filed = null;
        // Looks for the document's row at most 20 times until it is found.
        for (int i = 0; i < 20 && filed == null; i++) filed = VaultTabTest.row(documents, "attestation.pdf");
        // The folder's texts are the failure message if the row never appeared.
        assertNotNull(Screens.texts(documents).toString(), filed);
    }
}
