/*
 * Marks one server document as downloaded in the local store, then runs PostLoginUseCase taken
 * from the Toothpick scope opened on the application context. After the sync it checks the vault,
 * the trash and the folder links saved from the server. It then starts by hand the
 * OfflineDownloadService intent the sync queued, and polls until FileManager reports the
 * document's encrypted file stored.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfflineStatus;
import com.mivaro.bnum.digiposteplus.core.files.FileManager;
import com.mivaro.bnum.digiposteplus.core.repository.BackendTestBase;
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO;
import com.mivaro.bnum.digiposteplus.core.services.OfflineDownloadService;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import toothpick.Toothpick;

/** The synchronisation the app starts after sign-in: vault and trash stored from the server, offline documents fetched. */
public class PostLoginSyncTest extends BackendTestBase {

    @Test
    public void postLoginStoresVaultAndTrashAndDownloadsOfflineDocuments() throws Exception {
        FileDAO dao = new FileDAO();
        Document offline = client.getDocument("doc-2").blockingGet();
        offline.setOfflineStatus(OfflineStatus.DOWNLOADED.getJsonValue());
        // doc-2 is taken from the server and stored locally as DOWNLOADED, so the sync has an
        // offline document to fetch.
        dao.saveDocumentKeepingStatus(offline);
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();

        Toothpick.openScope(context).getInstance(PostLoginUseCase.class).postLogin(context).blockingAwait();

        // Four documents are stored in all, doc-4 is in the trash, and folder-energy is linked
        // under folder-bills.
        assertEquals(4, RealmExtensionsKt.queryAll(new Document()).size());
        assertEquals("doc-4", dao.getTrashDocuments().get(0).getIdentifier());
        assertEquals("folder-bills", dao.getFolderById("folder-energy").getParentFolderId());
        // The sync must not reset the offline status stored before it ran.
        assertEquals("DOWNLOADED", dao.getDocumentById("doc-2").getOfflineStatus());
        // Robolectric records service starts without running them, so the test takes the queued
        // intent and drives the service itself with create and then startCommand.
        Intent download = shadowOf((Application) context).getNextStartedService();
        Robolectric.buildService(OfflineDownloadService.class, download).create().startCommand(0, 1);
        Document stored = dao.getDocumentById("doc-2");
        // The download finishes asynchronously. The loop idles the main looper and sleeps 20 ms
        // per round, at most 500 rounds or about 10 seconds, and stops as soon as the file is
        // stored.
        for (int i = 0; i < 500 && !FileManager.Companion.getInstance().isEncryptedStored(stored); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(FileManager.Companion.getInstance().isEncryptedStored(stored));
        screen.destroy();
    }
}
