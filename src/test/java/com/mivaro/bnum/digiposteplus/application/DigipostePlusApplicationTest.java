package com.mivaro.bnum.digiposteplus.application;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.application.config.RemoteConfigClient;
import com.mivaro.bnum.digiposteplus.core.di.ViewModelFactory;
import com.mivaro.bnum.digiposteplus.core.network.ErrorManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import toothpick.Toothpick;

@RunWith(RobolectricTestRunner.class)
public class DigipostePlusApplicationTest {

    /** The manifest's application starts the services that every screen needs. */
    @Test
    public void onCreateSetsUpTheAppServices() {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof DigipostePlusApplication);
        assertNotNull(ErrorManager.Companion.getInstance());
        assertNotNull(Toothpick.openScope(app).getInstance(ViewModelFactory.class));
        // The remote configuration serves its in-app defaults.
        assertTrue(RemoteConfigClient.INSTANCE.isHealthServiceAvailable());
    }
}
