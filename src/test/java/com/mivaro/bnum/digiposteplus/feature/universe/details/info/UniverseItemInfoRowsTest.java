/*
 * Checks the employer item's details screen. Each row's label and value must be readable, and each
 * value must sit nearer its own label than the next row's label. After sign-in the test opens the
 * item and polls until the rows exist. For each row it computes the contrast of label and value
 * against the first opaque colour background behind them, and compares their vertical positions in
 * the window. top, contrast and luminance do this arithmetic, and contrast blends a translucent
 * text colour over the background before measuring.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.details.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.universe.item.UniverseItemActivity;
import com.mivaro.bnum.digiposteplus.feature.universe.item.UniverseItemLeftTwiceTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The employer item's "Détails": each row's label and value read on the row's background, each value under its own label. */
@RunWith(RobolectricTestRunner.class)
public class UniverseItemInfoRowsTest {

    /**
     * Runs after each test so that what Screens started is stopped.
     */
    @After public void tearDown() { Screens.stop(); }

    @Test
    public void eachValueReadsUnderItsOwnLabel() throws Exception {
        Screens.startServer();
        Robolectric.buildActivity(HomeActivity.class, Screens.signIn()).setup().pause().stop();
        Activity item = Robolectric.buildActivity(UniverseItemActivity.class, UniverseItemLeftTwiceTest.employerItem()).setup().get();
        // Waits up to 20 idle passes for "Détails" to show before clicking it.
        for (int i = 0; i < 20 && !Screens.texts(item).contains("Détails"); i++) Screens.idle();
        Screens.click(item, "Détails");
        Activity info = Robolectric.buildActivity(UniverseItemInfoActivity.class, Screens.waitFor(UniverseItemInfoActivity.class)).setup().get();
        ViewGroup rows = info.findViewById(R.id.universe_item_info_layout);
        // Rows are added after the screen is set up, so the test waits up to 20 passes for at
        // least four of them.
        for (int i = 0; i < 20 && rows.getChildCount() < 4; i++) Screens.idle();

        List<String> labels = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView label = rows.getChildAt(i).findViewById(R.id.information_file_info_item_title);
            TextView value = rows.getChildAt(i).findViewById(R.id.information_file_info_item_value);
            // Each row is recorded as "label: value", for example "Poste: Menuisier". The list
            // serves both the final assertion and the failure messages.
            labels.add(label.getText() + ": " + value.getText());
            for (TextView text : new TextView[]{label, value})
                assertTrue(text.getText() + " " + contrast(text), contrast(text) >= 4.5);
            // The last row has no next label, so MAX_VALUE makes any gap below its value
            // acceptable.
            int nextLabel = i + 1 < rows.getChildCount() ? top(rows.getChildAt(i + 1).findViewById(R.id.information_file_info_item_title)) : Integer.MAX_VALUE;
            // below is the gap from the label's bottom to the value's top, and above is the gap
            // from the value's bottom to the next label's top. Example: a label with top 100 and
            // height 20, a value with top 124 and height 20, and a next label at 180 give below 4
            // and above 36.
            int below = top(value) - (top(label) + label.getHeight()), above = nextLabel - (top(value) + value.getHeight());
            // below >= 0 means the value does not overlap its label. below < above means the value
            // is closer to its own label than to the next one.
            assertTrue(labels.get(i) + ": " + below + " px under its label, " + above + " px above the next", below >= 0 && below < above);
        }
        // Fixes both the content and the order of the four rows.
        assertEquals(List.of("Type de contrat: Activité professionnelle", "Employeur: Atelier Durand", "Poste: Menuisier",
            "Dates: Depuis le 2021/09/01"), labels);
    }

    /**
     * Returns the y position in window coordinates, so views in different parents can be compared.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** WCAG contrast of a text's colour, as drawn over the nearest background behind it, against that background. */
    private static double contrast(TextView text) {
        // White is used when no opaque colour background is found up the tree.
        int background = Color.WHITE;
        // Walks up the parents and stops at the first ColorDrawable with alpha 255; translucent
        // and non-colour backgrounds are skipped. The walk ends when a parent is not a View.
        for (View view = text; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null)
            if (view.getBackground() instanceof ColorDrawable && Color.alpha(((ColorDrawable) view.getBackground()).getColor()) == 255) {
                background = ((ColorDrawable) view.getBackground()).getColor();
                break;
            }
        int fg = text.getCurrentTextColor();
        // Each channel is blended as a·text + (1−a)·background. Example: black text at alpha 128
        // over white gives a ≈ 0.502 and each channel round(0.498·255) = 127.
        float a = Color.alpha(fg) / 255f;
        int drawn = Color.rgb(Math.round(a * Color.red(fg) + (1 - a) * Color.red(background)),
            Math.round(a * Color.green(fg) + (1 - a) * Color.green(background)), Math.round(a * Color.blue(fg) + (1 - a) * Color.blue(background)));
        double l1 = luminance(drawn), l2 = luminance(background);
        // The ratio is (lighter + 0.05) / (darker + 0.05), so white on black gives 1.05 / 0.05 =
        // 21 and equal colours give 1.
        return (Math.max(l1, l2) + 0.05) / (Math.min(l1, l2) + 0.05);
    }

    /**
     * Relative luminance of an sRGB colour: each channel is linearised, then weighted 0.2126,
     * 0.7152 and 0.0722. White gives 1.0 and black gives 0.
     */
    private static double luminance(int color) {
        double l = 0;
        int[] channels = {Color.red(color), Color.green(color), Color.blue(color)};
        double[] weights = {0.2126, 0.7152, 0.0722};
        for (int i = 0; i < 3; i++) {
            double c = channels[i] / 255.0;
            // Channels at or below 0.04045 fall on the linear segment and are divided by 12.92;
            // brighter channels use the 2.4 power curve.
            l += weights[i] * (c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return l;
    }
}
