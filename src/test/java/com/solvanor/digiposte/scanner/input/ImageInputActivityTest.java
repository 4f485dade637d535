package com.solvanor.digiposte.scanner.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import androidx.recyclerview.widget.RecyclerView;
import com.solvanor.digiposte.scanner.R;
import com.solvanor.digiposte.scanner.perspective.QuadrangleValidationActivityTest;
import com.solvanor.digiposte.scanner.common.FileManager;
import com.solvanor.digiposte.scanner.input.library.LibraryActivity;
import com.solvanor.digiposte.scanner.model.Page;
import com.solvanor.digiposte.scanner.perspective.QuadrangleValidationActivity;
import com.thegrizzlylabs.geniusscan.sdk.camera.CameraManager;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The scanner's input: a picture from the camera or from the library becomes a page whose corners are checked next. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageInputActivityTest {

    static File picture;

    /** The device's photo library, holding one picture. */
    public static class Library extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DISPLAY_NAME});
            cursor.addRow(new Object[] {7L, System.currentTimeMillis() / 1000, "invoice.jpg"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    static Bitmap paper(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(250, 240, 200));
        return bitmap;
    }

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "invoice.jpg");
        FileManager.Companion.saveBitmap(paper(300, 400), picture);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        CameraManager.setPicture(null);
    }

    private static Page pageOpened() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QuadrangleValidationActivity.class.getName(), next.getComponent().getClassName());
        return next.getParcelableExtra("PAGE_KEY");
    }

    @Test
    public void shutterTakesThePictureAndOpensCornerValidation() {
        CameraManager.setPicture(paper(600, 800));
        ImageInputActivity activity = Robolectric.buildActivity(ImageInputActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.shutter_button).performClick();

        Page page = pageOpened();
        Bitmap taken = QuadrangleValidationActivityTest.decode(page.getOriginalImage().getFilePath(activity));
        assertEquals(600, taken.getWidth());
        assertEquals(800, taken.getHeight());
    }

    @Test
    public void galleryPictureBecomesAPage() {
        Robolectric.setupContentProvider(Library.class, MediaStore.AUTHORITY);
        QuadrangleValidationActivityTest.picasso();
        ImageInputActivity input = Robolectric.buildActivity(ImageInputActivity.class).setup().get();
        input.findViewById(R.id.gallery_button).performClick();
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LibraryActivity.class.getName(), gallery.getComponent().getClassName());

        LibraryActivity library = Robolectric.buildActivity(LibraryActivity.class, gallery).setup().get();
        shadowOf(library.getContentResolver())
                .registerInputStreamSupplier(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7), () -> {
                    try {
                        return new FileInputStream(picture);
                    } catch (IOException e) {
                        throw new AssertionError(e);
                    }
                });
        RecyclerView grid = library.findViewById(R.id.library_recycler_view);
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        assertEquals(2, grid.getAdapter().getItemCount()); // today's header and the picture
        grid.getChildAt(1).performClick();

        Page page = pageOpened();
        Bitmap loaded = QuadrangleValidationActivityTest.decode(page.getOriginalImage().getFilePath(library));
        assertEquals(300, loaded.getWidth());
        assertTrue(new File(page.getOriginalImage().getFilePath(library)).exists());
    }
}
