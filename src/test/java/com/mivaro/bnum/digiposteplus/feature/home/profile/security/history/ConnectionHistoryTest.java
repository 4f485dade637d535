/*
 * Opens the connection history screen after Screens.session() and checks two things. Its list must
 * hold three items, and the list heading string must be among the screen's texts.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The connection history lists the connections the server holds for the account. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionHistoryTest {

    @Before public void signIn() throws Exception { Screens.session(); }
    @After public void stop() { Screens.stop(); }

    @Test
    public void historyShowsTheServersConnection() throws Exception {
        ProfileConnectionHistoryActivity screen = Robolectric.buildActivity(ProfileConnectionHistoryActivity.class).setup().get();
        // Lets the screen's load finish, so the adapter count reflects the server's data and not
        // an empty list.
        Screens.idle();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // the explanation, the list's header, then the one seeded connection
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(Screens.texts(screen).contains(screen.getString(R.string.profile_security_connection_history_list)));
    }
}
