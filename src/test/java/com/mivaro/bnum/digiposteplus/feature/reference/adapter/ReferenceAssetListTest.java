/*
 * Checks that the reference asset adapter, put in a laid-out RecyclerView, lists categories under
 * a header and natures without one, and reports taps through its listener. Each test builds the
 * adapter for one navigation mode, attaches it with list, feeds it data, then calls lay so that
 * view holders exist before title reads a row's text or a row is clicked. The shared listener
 * writes each tap into taps, so a test can compare the whole tap history with one list.
 */
package com.mivaro.bnum.digiposteplus.feature.reference.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetCategory;
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetNature;
import com.mivaro.bnum.digiposteplus.feature.reference.ReferenceNavigationMode;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Reference assets: the categories with their document counts, then a category's natures; a tap reports the row's asset. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReferenceAssetListTest {

    /**
     * Every tap the listener gets, as "category <title>" or "nature <title>", in order; the field
     * is per instance, and JUnit makes a new instance for each test, so each test starts with it
     * empty.
     */
    private final List<String> taps = new ArrayList<>();

    /**
     * One listener for both modes; the prefix it writes shows which callback ran, so a category
     * tap can't pass as a nature tap.
     */
    private final ReferenceAssetFlexibleAdapter.ReferenceDocumentListener listener =
        new ReferenceAssetFlexibleAdapter.ReferenceDocumentListener() {
            @Override public void onNatureClicked(AssetNature nature) { taps.add("nature " + nature.getTitle()); }
            @Override public void onCategoryClicked(AssetCategory category) { taps.add("category " + category.getTitle()); }
        };

    /**
     * Puts the adapter in a vertical RecyclerView that is the content view of a freshly created
     * activity, and sets the app theme on that activity before any row is inflated.
     */
    private RecyclerView list(ReferenceAssetFlexibleAdapter adapter) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        return list;
    }

    /**
     * Runs the main looper's pending tasks first so that queued adapter updates land, then
     * measures and lays out the list at an exact 1080 by 1920 pixels; without a layout pass
     * findViewHolderForAdapterPosition has no holder to return.
     */
    private static void lay(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Reads the assetTitle text of the row bound at that adapter position; it throws a
     * NullPointerException if no holder is laid out there.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.assetTitle))
            .getText().toString();
    }

    /**
     * Two categories give three items, with the header at position 0, so the categories sit at 1
     * and 2. The bank's count of 3 is appended as "Banque (3)". The health category never has its
     * count set, and its title shows alone.
     */
    @Test
    public void categoriesShowTheirCountsUnderTheHeaderAndReportTheTappedOne() {
        AssetCategory bank = new AssetCategory();
        bank.setTitle("Banque");
        bank.setNbDocuments(3);
        AssetCategory health = new AssetCategory();
        health.setTitle("Santé");
        ReferenceAssetFlexibleAdapter adapter =
            new ReferenceAssetFlexibleAdapter(ReferenceNavigationMode.REFERENCE_ASSET_CATEGORY, listener);
        RecyclerView list = list(adapter);

        adapter.showAssetCategories(List.of(bank, health));
        lay(list);

        assertEquals(3, adapter.getItemCount());
        assertEquals("Banque (3)", title(list, 1));
        assertEquals("Santé", title(list, 2));
        // Clicking position 2 must report only the health category, which shows that the click is
        // wired to that row's own item.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(List.of("category Santé"), taps);
    }

    /**
     * In nature mode a null list still gives one item, the placeholder; once one nature is shown,
     * it sits at position 0 because there is no header.
     */
    @Test
    public void naturesHaveNoHeaderAndANullListShowsThePlaceholder() {
        AssetNature payslip = new AssetNature();
        payslip.setTitle("Bulletin de salaire");
        ReferenceAssetFlexibleAdapter adapter =
            new ReferenceAssetFlexibleAdapter(ReferenceNavigationMode.ADD_DOCUMENT_ON_REFERENCE_NATURE, listener);
        RecyclerView list = list(adapter);

        adapter.showAssetNatures(null);
        assertEquals(1, adapter.getItemCount());
        adapter.showAssetNatures(List.of(payslip));
        lay(list);

        assertEquals("Bulletin de salaire", title(list, 0));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(List.of("nature Bulletin de salaire"), taps);
    }
}
