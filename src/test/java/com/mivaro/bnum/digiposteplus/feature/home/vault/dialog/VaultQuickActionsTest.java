/*
 * Checks the quick actions sheet of one folder row, identified as f1, in several navigation modes.
 * Every sheet shares one listener that turns each callback into a short text entry in calls. The
 * listener names secondary as move, tertiary as rename, delete as trash and primary as delete.
 * Each tap uses a fresh sheet from sheet(), and each test compares the recorded entries in order.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.feature.home.VaultItemType;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A vault row's quick actions: move, rename and delete to the trash; in the trash, restore or delete for good. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VaultQuickActionsTest {

    /**
     * JUnit builds a new test instance for each test method, so each test starts with an empty
     * list.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Each entry keeps only the identifier and the flag under test. The favorite and offline
     * callbacks are recorded too, but no test here taps them.
     */
    private final VaultQuickActionsBottomDialog.VaultQuickActionsBottomLayoutListener listener =
        new VaultQuickActionsBottomDialog.VaultQuickActionsBottomLayoutListener() {
            @Override public void onFavoriteToggled(String id, VaultItemType type, boolean toFavorite) { calls.add("favorite " + id + " " + toFavorite); }
            @Override public void onOfflineToggled(String id, VaultItemType type, boolean offline, boolean ability) { calls.add("offline " + id + " " + offline); }
            @Override public void onSecondaryAction(String id, VaultItemType type) { calls.add("move " + id + " " + type); }
            @Override public void onTertiaryAction(String id, VaultItemType type) { calls.add("rename " + id); }
            @Override public void onDeleteAction(String id, VaultItemType type, boolean certified) { calls.add("trash " + id + " " + certified); }
            @Override public void onRestoreAction(String id, VaultItemType type) { calls.add("restore " + id); }
            @Override public void onPrimaryAction(String id, VaultItemType type, boolean certified) { calls.add("delete " + id + " " + certified); }
        };

    /**
     * Builds and creates a themed activity for each sheet. Only the mode, the certified flag and
     * fromOffline vary; the other flags stay fixed at false, true and false.
     */
    private VaultQuickActionsBottomDialog sheet(VaultNavigationMode mode, boolean certified, boolean fromOffline) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        return new VaultQuickActionsBottomDialog(activity, "f1", VaultItemType.FOLDER, mode, listener,
            certified, false, true, fromOffline, false);
    }

    @Test
    public void folderRowMovesRenamesAndTrashesWithItsCertifiedFlag() {
        VaultQuickActionsBottomDialog move = sheet(VaultNavigationMode.NAVIGATION_FOLDER, true, false);
        // The move action also reports the item's type, and it closes the sheet.
        move.findViewById(R.id.secondary_action_item).performClick();
        assertFalse(move.isShowing());
        sheet(VaultNavigationMode.NAVIGATION_FOLDER, true, false).findViewById(R.id.tertiary_action_item).performClick();
        // The delete item goes to onDeleteAction, recorded as trash, carrying certified true from
        // the sheet's arguments.
        sheet(VaultNavigationMode.NAVIGATION_FOLDER, true, false).findViewById(R.id.delete_action_item).performClick();

        assertEquals(List.of("move f1 FOLDER", "rename f1", "trash f1 true"), calls);
    }

    @Test
    public void trashRowRestoresOrDeletesForGood() {
        // In TRASH mode the restore item reports the identifier alone.
        sheet(VaultNavigationMode.TRASH, false, false).findViewById(R.id.restore_action_item).performClick();
        // In SELECT_DOCUMENTS_TRASH mode the primary item reports the permanent delete, with
        // certified false as passed.
        sheet(VaultNavigationMode.SELECT_DOCUMENTS_TRASH, false, false).findViewById(R.id.primary_action_item).performClick();

        assertEquals(List.of("restore f1", "delete f1 false"), calls);
    }

    @Test
    public void offlineRowHidesWhatNeedsTheNetwork() {
        // With OFFLINE_ONLY and fromOffline true, the actions that need the network are gone, a
        // spacer shows and the limited offline item is disabled.
        VaultQuickActionsBottomDialog offline = sheet(VaultNavigationMode.OFFLINE_ONLY, false, true);
        assertEquals(View.GONE, offline.findViewById(R.id.delete_action_item).getVisibility());
        assertEquals(View.GONE, offline.findViewById(R.id.secondary_action_item).getVisibility());
        assertEquals(View.VISIBLE, offline.findViewById(R.id.offline_spacer).getVisibility());
        assertFalse(offline.findViewById(R.id.offline_limited_item).isEnabled());
    }
}
