/*
 * Checks that FetchProfileAndSafeSizeUseCase reports the space taken by stored documents,
 * measuring it before and after deleting one. It also checks that the profile connections use case
 * reads the notification switch as on until one tracked preference is disabled.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.enums.ProfilePreferenceType;
import com.mivaro.bnum.digiposteplus.core.repository.BackendTestBase;
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO;
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences.GetProfileConnectionsUseCase;
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences.UpdateProfileNotificationsUseCase;

import org.junit.Test;

/** The profile with its safe size, and the notification switch. */
public class ProfileTest extends BackendTestBase {

    @Test
    public void profileCarriesTheSpaceItsDocumentsTake() throws Exception {
        FetchProfileAndSafeSizeUseCase useCase = new FetchProfileAndSafeSizeUseCase();
        useCase.setRestClient(client);
        useCase.setProfileDAO(new ProfileDAO());
        long before = useCase.fetchProfileAndSafeSize().blockingGet().getOffer().getCurrentSafeSizeInBytes();
        // A positive starting size is needed for the drop measured below to mean anything.
        assertTrue(before > 0);

        // doc-4 is fetched and deleted through a MultiFile built from null and a one-document
        // list, and blockingAwait waits for the server to finish.
        client.deleteFiles(new com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.MultiFile(null,
                java.util.Collections.singletonList(client.getDocument("doc-4").blockingGet()))).blockingAwait();
        Profile profile = useCase.fetchProfileAndSafeSize().blockingGet();
        assertEquals("Camille", profile.getFirstName());
        // The expected drop is exactly the UTF-8 byte length of this text, which the test takes as
        // doc-4's content size.
        assertEquals(before - "%PDF-1.4 releve novembre".getBytes("UTF-8").length, profile.getOffer().getCurrentSafeSizeInBytes());
    }

    @Test
    public void oneTrackedNotificationDisabledTurnsTheSwitchOff() {
        GetProfileConnectionsUseCase get = new GetProfileConnectionsUseCase();
        get.setDigiposteRestClient(client);
        UpdateProfileNotificationsUseCase update = new UpdateProfileNotificationsUseCase();
        update.setDigiposteRestClient(client);
        // The switch starts on. Turning off only the SHARE preference is enough to turn it off.
        assertTrue(get.execute().blockingGet());
        update.updateNotification(ProfilePreferenceType.SHARE, false).blockingAwait();
        assertFalse(get.execute().blockingGet());
    }
}
