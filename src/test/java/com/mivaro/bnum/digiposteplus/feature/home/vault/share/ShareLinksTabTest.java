package com.mivaro.bnum.digiposteplus.feature.home.vault.share;

import static org.junit.Assert.assertNotNull;

import com.google.android.material.tabs.TabLayout;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareData;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareDocumentIds;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.links.ShareDetailLinksActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The vault's links tab lists the user's share links from the server; a tapped one opens its details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShareLinksTabTest {

    private DigiposteRestClient client;

    @Before public void setUp() throws Exception { client = Screens.session(); }
    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    @Test
    public void linksTabListsTheShareAndOpensItsDetails() throws Exception {
        WSShareData data = new WSShareData(null);
        data.setTitle("Pour la banque");
        data.setEndDate(new java.util.Date(System.currentTimeMillis() + 7 * 86_400_000L));
        String id = client.createShare(data).blockingGet().getIdentifier();
        client.updateShareDocuments(id, new WSShareDocumentIds(List.of("doc-3"))).blockingAwait();

        HomeActivity home = VaultTabTest.vaultTab(HomeActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        ((TabLayout) home.findViewById(R.id.vault_tab_layout)).getTabAt(1).select();
        for (int i = 0; i < 20 && !Screens.texts(home).contains("Pour la banque"); i++) Screens.idle();
        Screens.click(home, "Pour la banque");
        ShareDetailLinksActivity details = Robolectric.buildActivity(ShareDetailLinksActivity.class,
            Screens.waitFor(ShareDetailLinksActivity.class)).setup().get();
        for (int i = 0; i < 20 && VaultTabTest.row(details, "attestation.pdf") == null; i++) Screens.idle();
        assertNotNull(Screens.texts(details).toString(), VaultTabTest.row(details, "attestation.pdf"));
    }
}
