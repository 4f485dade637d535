package com.mivaro.bnum.digiposteplus.feature.home.organization;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.menu.HomeMenu;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The way into this part's screens: a session, then home on the organizations tab (senders, memberships, configuration). */
public final class OrganizationsTab {
    private OrganizationsTab() {}

    private static ActivityController<HomeActivity> controller;

    public static HomeActivity open() throws InterruptedException {
        controller = Robolectric.buildActivity(HomeActivity.class,
            HomeActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), HomeMenu.ORGANIZATION.ordinal())).setup();
        HomeActivity home = controller.get();
        // Skeleton rows (12), then nothing, until the memberships and senders arrive from the server.
        RecyclerView list = home.findViewById(R.id.membershipsRecyclerView);
        for (int i = 0; i < 40 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() % 12 == 0); i++) {
            Screens.idle();
            if (list == null) list = home.findViewById(R.id.membershipsRecyclerView);
        }
        Screens.idle();
        return home;
    }

    public static HomeActivity home() { return controller.get(); }

    /** Home closed, as leaving it does (tests share one JVM), then the backend stand-in stopped. */
    public static void close() {
        if (controller != null) controller.pause().stop().destroy();
        controller = null;
        Screens.stop();
    }

    /** A session on the backend stand-in, then the tab; returns the client to read the server's state. */
    public static DigiposteRestClient session() throws Exception {
        DigiposteRestClient client = Screens.session();
        open();
        return client;
    }
}
