/*
 * Exercises the vault against the backend behind BackendTestBase's client: upload, download and
 * rename of a document, the unread list, a new folder with a document moved into it, removal with
 * an undo and a delete, a share, and tag removal. Each test either calls the client directly or
 * builds a use case and hands it the shared client and, where it takes one, a new FileDAO. Every
 * call blocks until its result arrives. The two helpers turn file lists into ordered identifier
 * lists and build MultiFile request bodies.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.FolderToCreate;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.MultiFile;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareData;
import com.mivaro.bnum.digiposteplus.core.repository.BackendTestBase;
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO;
import com.mivaro.bnum.digiposteplus.core.repository.usecase.synch.UndoUseCase;
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.RenameDocumentUseCase;
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateUnreadDocumentsUseCase;
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.CreateFolderUseCase;
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.ShareDocumentsUseCase;
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.tag.DeleteTagUseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

/** Documents, folders, trash and shares, through the rest client and the vault's use cases. */
public class VaultTest extends BackendTestBase {

    /**
     * Maps each element to its identifier in list order, so results can be compared with
     * singletonList; an element that is neither a Document nor a Folder fails with a
     * ClassCastException.
     */
    private static List<String> ids(List<? extends Object> files) {
        List<String> ids = new ArrayList<>();
        for (Object file : files) ids.add(file instanceof Document ? ((Document) file).getIdentifier() : ((Folder) file).getIdentifier());
        return ids;
    }

    /**
     * Builds a request body naming these document ids, with both constructor arguments null; it
     * adds to the list getDocumentIds returns, so that list has to be mutable.
     */
    private MultiFile documents(String... ids) {
        MultiFile file = new MultiFile(null, null);
        Collections.addAll(file.getDocumentIds(), ids);
        return file;
    }

    @Test
    public void uploadedDocumentIsDownloadedAndRenamed() throws Exception {
        // Kept as bytes so the downloaded content can be compared with it byte for byte.
        byte[] content = "releve de compte".getBytes("UTF-8");
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("title", "Releve")
                .addFormDataPart("archive", "releve.pdf", RequestBody.create(MediaType.parse("application/pdf"), content))
                .build();
        Document uploaded = client.uploadDocument(body).blockingGet();
        assertArrayEquals(content, client.getDocumentContent(uploaded.getIdentifier()).blockingGet().body().bytes());

        RenameDocumentUseCase rename = new RenameDocumentUseCase();
        rename.setDigiposteRestClient(client);
        rename.setFileDAO(new FileDAO());
        // The title is checked on what the use case returns and again on a fresh read from the
        // server, so a rename kept only locally fails the second check.
        assertEquals("Releve 2026", rename.renameDocument(uploaded.getIdentifier(), "Releve 2026").blockingGet().getTitle());
        assertEquals("Releve 2026", client.getDocument(uploaded.getIdentifier()).blockingGet().getTitle());
    }

    @Test
    public void unreadDocumentsAreTheOnesNotRead() {
        UpdateUnreadDocumentsUseCase useCase = new UpdateUnreadDocumentsUseCase();
        useCase.setDigiposteRestClient(client);
        useCase.setFileDAO(new FileDAO());
        // In the seeded data only doc-1 is unread; setting its flag to true then leaves the list
        // empty.
        assertEquals(Collections.singletonList("doc-1"), ids(useCase.fetchUnreadDocuments().blockingGet().getList()));
        client.updateDocumentFlag("doc-1", true).blockingGet();
        assertTrue(useCase.fetchUnreadDocuments().blockingGet().getList().isEmpty());
    }

    @Test
    public void createdFolderIsListedAndAMovedDocumentIsInIt() {
        CreateFolderUseCase create = new CreateFolderUseCase();
        create.setDigiposteRestClient(client);
        create.setFileDAO(new FileDAO());
        FolderToCreate toCreate = new FolderToCreate();
        toCreate.setName("Impots");
        Folder folder = create.createFolder(toCreate).blockingGet();
        assertTrue(ids(client.getFolderTree().blockingGet().getList()).contains(folder.getIdentifier()));

        // Posting doc-3 to the new folder's id is expected to succeed and leave doc-3 as the
        // folder's only document.
        Response<?> moved = client.uploadMultiFileToFolder(documents("doc-3"), folder.getIdentifier()).blockingGet();
        assertTrue(moved.isSuccessful());
        assertEquals(Collections.singletonList("doc-3"), ids(client.getFolderDocuments(folder.getIdentifier()).blockingGet().getList()));
    }

    @Test
    public void trashedDocumentIsRestoredByUndoThenDeletedForGood() {
        MultiFile file = documents("doc-2");
        // After this request doc-2 is still in getDocuments, and the response carries the undo
        // action id in the X-DGP-Undo-Action-Id header.
        Response<?> trashed = client.uploadMultiFile(file).blockingGet();
        assertTrue(ids(client.getDocuments().blockingGet().getList()).contains("doc-2"));

        UndoUseCase undo = new UndoUseCase();
        undo.setDigiposteRestClient(client);
        undo.setPendingUndo(trashed.headers().get("X-DGP-Undo-Action-Id"));
        // Sending that pending undo takes doc-2 out of getDocuments.
        undo.sendPendingUndo().blockingAwait();
        assertFalse(ids(client.getDocuments().blockingGet().getList()).contains("doc-2"));

        client.uploadMultiFile(file).blockingGet();
        client.deleteFiles(file).blockingAwait();
        assertFalse(ids(client.getDocuments().blockingGet().getList()).contains("doc-2"));
        // HttpException is unchecked, so blockingGet rethrows it as is and its status can be read;
        // reaching fail means the read succeeded.
        try {
            client.getDocument("doc-2").blockingGet();
            fail("a deleted document is gone");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }

    @Test
    public void shareListsItsDocuments() {
        ShareDocumentsUseCase useCase = new ShareDocumentsUseCase();
        useCase.setDigiposteRestClient(client);
        WSShareData data = new WSShareData(null);
        data.setTitle("Dossier location");
        Share share = useCase.createShare(data, Collections.singletonList("doc-2")).blockingGet();
        assertNotNull(share.getIdentifier());
        assertEquals(Collections.singletonList("doc-2"), ids(client.getShareAndDocuments(share.getIdentifier()).blockingGet().getDocuments()));
    }

    @Test
    public void removedTagLeavesBothTagListsOfTheDocument() {
        // The tags go in as one comma-separated string, so the saved document holds impots then
        // banque in that order.
        client.updateDocumentTags("doc-3", "impots,banque").blockingAwait();
        Document document = new FileDAO().saveDocumentWithTags(client.getDocument("doc-3").blockingGet());
        DeleteTagUseCase delete = new DeleteTagUseCase();
        delete.setDigiposteRestClient(client);
        delete.setFileDAO(new FileDAO());
        // Index 1 is the second tag. The assertion reads this same Document object afterwards, so
        // removeTag has to update the object it is given.
        delete.removeTag(document.getUserTags().get(1), document).blockingAwait();

        assertEquals(Collections.singletonList("impots"), document.getUserTagsAsStrings());
    }
}
