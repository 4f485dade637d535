/*
 * Builds a VaultEmptyView inside a bare AppCompatActivity, running with a plain Application. It
 * puts the view in its root, trash or offline state and checks the text each state shows. The root
 * state takes an OnEmptyStateListener; clicks on its three buttons append to one list, and the
 * list's order ties each button to one callback.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.mivaro.bnum.digiposteplus.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The empty vault: its three ways to fill the vault, and the texts of the empty lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VaultEmptyViewTest {

    private VaultEmptyView view() {
        // A fresh activity each call, only created; the theme is set before the view is built, so
        // its themed attributes resolve.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        // Built in code with null attributes and no default style, not inflated from a layout.
        return new VaultEmptyView(activity, null, 0);
    }

    @Test
    public void emptyRootOffersImportOrganisationAndEmployer() {
        List<String> calls = new ArrayList<>();
        VaultEmptyView empty = view();
        empty.showRoot(new VaultEmptyView.OnEmptyStateListener() {
            @Override public void onAddDocumentClick() { calls.add("document"); }
            @Override public void onAddOrganisationClick() { calls.add("organisation"); }
            @Override public void onAddEmployerClick() { calls.add("employer"); }
        });
        assertEquals(empty.getContext().getString(R.string.vault_empty_message_title),
            ((TextView) empty.findViewById(R.id.q9)).getText().toString());

        // One click per button; the exact list below ties l9 to documents, m9 to organisations and
        // n9 to employers, with no callback run twice.
        empty.findViewById(R.id.l9).performClick();
        empty.findViewById(R.id.m9).performClick();
        empty.findViewById(R.id.n9).performClick();

        assertEquals(List.of("document", "organisation", "employer"), calls);
    }

    @Test
    public void emptyTrashAndOfflineListsSayWhatIsMissing() {
        // Each state gets its own view, so the trash text cannot carry over into the offline
        // check.
        VaultEmptyView trash = view();
        trash.showTrash();
        assertEquals(trash.getContext().getString(R.string.vault_empty_trash_text),
            ((TextView) trash.findViewById(R.id.Ka)).getText().toString());

        VaultEmptyView offline = view();
        offline.showOffline();
        assertEquals(offline.getContext().getString(R.string.vault_empty_offline_title),
            ((TextView) offline.findViewById(R.id.La)).getText().toString());
    }
}
