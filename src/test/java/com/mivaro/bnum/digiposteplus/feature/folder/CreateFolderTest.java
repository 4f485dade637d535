package com.mivaro.bnum.digiposteplus.feature.folder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder;
import com.mivaro.bnum.digiposteplus.core.menu.HomeMenu;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Creating a folder from home's add sheet; an empty or forbidden name is refused. */
@RunWith(RobolectricTestRunner.class)
public class CreateFolderTest {

    private DigiposteRestClient client;

    @Before public void setUp() throws Exception { client = Screens.session(); }
    @After public void tearDown() { Screens.stop(); }

    private List<String> rootFolders() {
        List<String> names = new ArrayList<>();
        for (Folder folder : client.getFolderTree().blockingGet().getList()) names.add(folder.getName());
        return names;
    }

    /** Home's add button, then the sheet's new-folder row: the screen that opens. */
    private CreateFolderActivity fromHome() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.createIntent(
            org.robolectric.RuntimeEnvironment.getApplication())).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(HomeMenu.ADD.getResourceId());
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.J0).performClick();
        Intent create = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(CreateFolderActivity.class.getName(), create.getComponent().getClassName());
        return Robolectric.buildActivity(CreateFolderActivity.class, create).setup().get();
    }

    private void submit(CreateFolderActivity screen, String name) throws Exception {
        ((EditText) screen.findViewById(R.id.create_folder_edittext)).setText(name);
        screen.findViewById(R.id.create_folder_button).performClick();
        Screens.idle();
    }

    @Test
    public void folderIsCreatedAtTheRoot() throws Exception {
        CreateFolderActivity screen = fromHome();
        submit(screen, "Impots");
        assertTrue(rootFolders().toString(), rootFolders().contains("Impots"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyOrForbiddenNameIsRefused() throws Exception {
        CreateFolderActivity screen = fromHome();
        ((EditText) screen.findViewById(R.id.create_folder_edittext)).setText("   ");
        assertFalse(screen.findViewById(R.id.create_folder_button).isEnabled());
        submit(screen, "a/b");
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains(screen.getString(R.string.error_invalid_foldername)));
        assertEquals(List.of("Factures", "Bulletins de salaire"), rootFolders());
    }
}
