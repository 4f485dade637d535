/*
 * Exercises local Realm storage on the default configuration that setUp installs at the current
 * schema version with DatabaseMigration. Tests write models through save-all actions or DAOs and
 * read them back with query objects, DAOs or GetFolderContentUseCase. tearDown deletes the Realm
 * file so no test sees another's rows. One test builds a version-9 file to show it is refused
 * without the migration and upgraded with it.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;


import com.mivaro.bnum.digiposteplus.core.data.model.DatabaseMigration;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.VaultFiles;
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.GetFolderContentUseCase;
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.exceptions.RealmMigrationNeededException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Saves, queries, updates and deletes through the locale actions and DAOs, on the app's Realm configuration. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleDatabaseTest {

    @Before
    public void setUp() {
        // As DigipostePlusApplication.initRealm sets it up.
        Realm.init(RuntimeEnvironment.getApplication());
        // The schema version and migration go together: the migration test relies on opening an
        // older file without the migration throwing RealmMigrationNeededException.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(DatabaseMigration.Companion.getCurrentVersion())
                .migration(new DatabaseMigration())
                .build());
    }

    @After
    public void tearDown() {
        // Deleting the default configuration's file after each test makes the next test start from
        // an empty database.
        Realm.deleteRealm(Realm.getDefaultConfiguration());
    }

    /**
     * Every document built here sits in folder f1. Only id, name, location and creation time vary,
     * and created is in epoch milliseconds.
     */
    private static Document document(String id, String filename, String location, long created) {
        Document document = new Document();
        document.setIdentifier(id);
        document.setFilename(filename);
        document.setFolderId("f1");
        document.setLocation(location);
        document.setCreationDate(new Date(created));
        return document;
    }

    /**
     * Folders default to the SAFE location, and a caller sets another location when it needs a
     * trashed folder.
     */
    private static Folder folder(String id, String name, String parentId) {
        Folder folder = new Folder();
        folder.setIdentifier(id);
        folder.setName(name);
        folder.setParentFolderId(parentId);
        folder.setLocation("SAFE");
        return folder;
    }

    /**
     * The flag picks which save-all action runs, and the raw List casts let one helper take either
     * model list. The instance is opened for the write and closed right after.
     */
    private static void save(List<?> models, boolean folders) {
        Realm realm = Realm.getDefaultInstance();
        RealmExtensionsKt.q(realm, folders ? new FoldersSaveAll((List) models) : new DocumentsSaveAll((List) models));
        realm.close();
    }

    @Test
    public void savedFoldersComeBackWithTheirFieldsAndLinks() {
        Folder taxes = folder("f1", "Taxes", null);
        // The test expects the document held in the folder's list to be stored along with the
        // folder, because stored.getDocuments() must return it.
        taxes.setDocuments(new RealmList<>(document("d1", "notice.pdf", "SAFE", 1)));
        save(Arrays.asList(taxes, folder("f2", "2025", "f1")), true);

        Folder stored = RealmExtensionsKt.queryFirst(new Folder(), new FolderByIdQuery("f1"));
        assertEquals("Taxes", stored.getName());
        assertEquals("notice.pdf", stored.getDocuments().get(0).getFilename());
        // Only f2 names f1 as its parent, so exactly one child is expected.
        List<Folder> children = RealmExtensionsKt.query(new Folder(), new FoldersInFolderQuery("f1"));
        assertEquals(1, children.size());
        assertEquals("2025", children.get(0).getName());
    }

    @Test
    public void mostRecentQueryKeepsInboxAndSafeDocumentsNewestFirst() {
        save(Arrays.asList(
                document("d1", "old.pdf", "SAFE", 1000),
                document("d2", "trashed.pdf", "TRASH", 3000),
                document("d3", "new.pdf", "INBOX", 2000)), false);

        // Of the three documents the TRASH one is dropped. INBOX d3 created at 2000 comes before
        // SAFE d1 created at 1000, so the result is newest first.
        List<Document> found = new FileDAO().getMostRecentDocumentAsFlowable().blockingFirst();

        assertEquals(2, found.size());
        assertEquals("new.pdf", found.get(0).getFilename());
        assertEquals("old.pdf", found.get(1).getFilename());
    }

    @Test
    public void reminderDaoUpdatesAndDeletesStoredReminders() {
        ReminderDAO dao = new ReminderDAO();
        Reminder reminder = new Reminder();
        reminder.setIdentifier("r1");
        reminder.setTitle("Pay taxes");
        dao.saveReminder(reminder);
        reminder.setTitle("Pay taxes today");
        // Saving again with the same identifier must update the stored reminder rather than add a
        // second one; the lookup below reads the new title.
        dao.saveReminder(reminder);
        assertEquals("Pay taxes today", dao.getReminderById("r1").getTitle());

        dao.deleteReminder("r1");

        // A lookup after deletion yields null rather than throwing.
        assertNull(dao.getReminderById("r1"));
    }

    @Test
    public void olderSchemaIsMigratedKeepingItsData() {
        RealmConfiguration current = Realm.getDefaultConfiguration();
        // No migration is set, so this configuration writes a file at schema version 9.
        RealmConfiguration version9 = new RealmConfiguration.Builder().schemaVersion(9).build();
        ProfileOffer offer = new ProfileOffer();
        offer.setPid("premium");
        Realm old = Realm.getInstance(version9);
        old.executeTransaction(r -> r.V0(offer));
        old.close();
        // Version 9 stored offers without the assistance flag.
        DynamicRealm dynamic = DynamicRealm.getInstance(version9);
        dynamic.beginTransaction();
        // The version-9 file is written with the current model classes, so the dynamic API drops
        // the field to make the stored schema match version 9. The dynamic instance is closed
        // before the file is opened again.
        dynamic.getSchema().get("ProfileOffer").removeField("isAssistanceEnabled");
        dynamic.commitTransaction();
        dynamic.close();

        try {
            // Same target version as the current configuration but with no migration, so opening
            // the version-9 file must throw.
            Realm.getInstance(new RealmConfiguration.Builder().schemaVersion(current.getSchemaVersion()).build());
            fail("a newer schema version without a migration must be refused");
        } catch (RealmMigrationNeededException expected) {
        }

        // With the migration the same file opens: the pid survives, the restored flag reads false,
        // and the version equals the current schema version, asserted as 10.
        Realm realm = Realm.getInstance(current);
        ProfileOffer migrated = realm.where(ProfileOffer.class).findFirst();
        assertEquals("premium", migrated.getPid());
        assertFalse(migrated.isAssistanceEnabled());
        assertEquals(10, realm.getVersion());
        realm.close();
    }

    @Test
    public void folderContentIsSortedAndADocumentMovedToTheTrashLeavesIt() {
        FileDAO dao = new FileDAO();
        // Two folders and two SAFE documents are inserted with f1 as their parent.
        dao.insertDocuments(Arrays.asList(folder("f2", "Impots", null), folder("f3", "Banque", null)),
                Arrays.asList(document("d1", "b.pdf", "SAFE", 1000), document("d2", "a.pdf", "SAFE", 2000)), "f1");
        GetFolderContentUseCase useCase = new GetFolderContentUseCase();
        useCase.setFileDAO(dao);

        // ALPHA sorts by name: Banque comes before Impots, and a.pdf before b.pdf even though
        // b.pdf is older.
        VaultFiles alpha = useCase.getFolderContent("f1", Sort.ALPHA).blockingFirst();
        assertEquals("Banque", alpha.getFolders().get(0).getName());
        assertEquals("a.pdf", alpha.getDocuments().get(0).getFilename());
        // CHRONO puts d1, created at 1000, ahead of d2, created at 2000.
        assertEquals("d1", useCase.getFolderContent("f1", Sort.CHRONO).blockingFirst().getDocuments().get(0).getIdentifier());

        // Rewriting d1 with a TRASH_SAFE location under the trash folder removes it from f1's
        // content and lists it among the trash documents.
        dao.updateFilesInFolder(null, Arrays.asList(document("d1", "b.pdf", "TRASH_SAFE", 1000)), "trash");
        List<Document> left = useCase.getFolderContent("f1", Sort.ALPHA).blockingFirst().getDocuments();
        assertEquals(1, left.size());
        assertEquals("d2", left.get(0).getIdentifier());
        assertEquals("d1", dao.getTrashDocuments().get(0).getIdentifier());
    }

    @Test
    public void trashOfflineQueryKeepsOnlyTrashedDocumentsWithAnOfflineStatus() {
        Document offline = document("d1", "kept.pdf", "TRASH_INBOX", 1000);
        offline.setOfflineStatus("DOWNLOADED");
        save(Arrays.asList(offline, document("d2", "online.pdf", "TRASH_INBOX", 2000),
                document("d3", "online.pdf", "TRASH_SAFE", 3000)), false);

        // d1 is the only document that is both trashed and has an offline status; d2 and d3 are
        // trashed with none set.
        List<Document> found = RealmExtensionsKt.query(new Document(), TrashOfflineDocumentsQuery.INSTANCE);

        assertEquals(1, found.size());
        assertEquals("d1", found.get(0).getIdentifier());
        Folder trashed = folder("f2", "Old", null);
        trashed.setLocation("TRASH_SAFE");
        // A folder saved in TRASH_SAFE this way is not matched by the offline folders query.
        save(Arrays.asList(trashed), true);
        assertEquals(0, RealmExtensionsKt.query(new Folder(), TrashOfflineFoldersQuery.INSTANCE).size());
    }
}
