package com.mivaro.bnum.digiposteplus.feature.home.organization.collected;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.google.gson.JsonElement;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.OrganizationsTab;
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.maintenance.CollectedMembershipMaintenanceActivity;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Collected senders: one under maintenance opens the maintenance screen instead of the add flow. */
@RunWith(RobolectricTestRunner.class)
public class CollectedMembershipTest {

    @After
    public void stop() { OrganizationsTab.close(); }

    @Test
    public void senderUnderMaintenanceOpensTheMaintenanceScreen() throws Exception {
        Screens.session();
        for (JsonElement sender : BackendServer.seed().getAsJsonArray("senders"))
            if ("sender-health".equals(sender.getAsJsonObject().get("pid").getAsString())) sender.getAsJsonObject().addProperty("maintenance", true);
        HomeActivity home = OrganizationsTab.open();
        Screens.click(home, "Mutuelle Horizon");
        Intent intent = Screens.waitFor(CollectedMembershipMaintenanceActivity.class);
        assertEquals("sender-health", intent.getStringExtra("SENDER_PID_KEY"));
        CollectedMembershipMaintenanceActivity maintenance = Robolectric.buildActivity(CollectedMembershipMaintenanceActivity.class, intent).setup().get();
        Screens.click(maintenance, maintenance.getString(R.string.common_continue));
        assertTrue(maintenance.isFinishing());
    }
}
