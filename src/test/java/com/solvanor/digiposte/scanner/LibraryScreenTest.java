/*
 * Checks that a picture picked in the scanner's library opens no crop screen when the user leaves
 * before the picture's bytes arrive. Gallery answers for MediaStore: query returns one row (id 7,
 * named receipt.jpg), and openFile blocks on a static latch. The latch holds until the test counts
 * it down or 20 seconds pass. The test taps the picture, backs out and destroys the library, and
 * only then releases the latch. tearDown also counts the latch down, so a test that stops early
 * does not leave a load waiting out the timeout.
 */
package com.solvanor.digiposte.scanner;

import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.mivaro.bnum.digiposteplus.Screens;
import com.solvanor.digiposte.scanner.input.library.LibraryActivity;
import com.solvanor.digiposte.scanner.perspective.QuadrangleValidationActivity;
import com.squareup.picasso.PicassoProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The scanner's picture library: a picture tapped, then the screen left before the picture has loaded. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LibraryScreenTest {

    /** The device's gallery: one picture, whose bytes come only once the test lets them. */
    public static class Gallery extends ContentProvider {
        /**
         * The latch is static so that the test and the provider instance Robolectric creates share
         * it. Its count is 1, so a single countDown releases every waiting openFile.
         */
        static final CountDownLatch loaded = new CountDownLatch(1);

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DISPLAY_NAME});
            // DATE_ADDED is in seconds, hence the millisecond clock divided by 1000.
            cursor.addRow(new Object[]{7L, System.currentTimeMillis() / 1000, "receipt.jpg"});
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                // The result of await is ignored, so after 20 seconds the picture is served
                // anyway.
                loaded.await(20, TimeUnit.SECONDS);
                File picture = File.createTempFile("receipt", ".jpg");
                try (FileOutputStream out = new FileOutputStream(picture)) { out.write(new byte[]{1, 2, 3}); }
                return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (Exception e) {
                // Any failure to wait or to write the file surfaces as an unchecked exception on
                // the loading side.
                throw new IllegalStateException(e);
            }
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Writes are not served: insert gives null, and delete and update report no rows changed.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @After public void tearDown() { Gallery.loaded.countDown(); Screens.stop(); }

    @Test
    public void leavingBeforeThePictureLoadsOpensNoCropScreen() throws Exception {
        Screens.startServer();
        Screens.signIn();
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, that a phone creates at start
        // Registered under the MediaStore authority, so the library's media queries and file opens
        // reach Gallery.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        ActivityController<LibraryActivity> library = Robolectric.buildActivity(LibraryActivity.class).setup();
        Screens.idle();
        RecyclerView pictures = library.get().findViewById(com.solvanor.digiposte.scanner.R.id.library_recycler_view);
        View picture = null;
        // Matches the row by its content description, which carries the file name. If no row
        // matches, picture stays null and the click below throws.
        for (int i = 0; i < pictures.getChildCount(); i++)
            if ("receipt.jpg".contentEquals(String.valueOf(pictures.getChildAt(i).getContentDescription()))) picture = pictures.getChildAt(i);
        picture.performClick();

        library.get().onBackPressed(); // the user leaves while the picture still loads
        // The screen is fully destroyed before the latch opens, so the load completes with no live
        // library.
        library.pause().stop().destroy();
        Gallery.loaded.countDown();

        // A null from waitFor means the crop screen was never started.
        assertNull(Screens.waitFor(QuadrangleValidationActivity.class));
    }
}
