package com.solvanor.digiposte.scanner.perspective;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import com.geniusscansdk.core.Quadrangle;
import com.solvanor.digiposte.scanner.R;
import com.solvanor.digiposte.scanner.common.DocumentManager;
import com.solvanor.digiposte.scanner.common.FileManager;
import com.solvanor.digiposte.scanner.edition.EditionActivity;
import com.solvanor.digiposte.scanner.model.Page;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;
import okio.Okio;
import java.io.FileInputStream;
import java.io.IOException;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Corner validation: the page is cut along the corners kept, joins the document, and the document opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuadrangleValidationActivityTest {

    /**
     * The screens load pictures through Picasso, which the app's start gives its context. Its files
     * are read with plain streams: the JVM here refuses the platform's descriptor-based reads.
     */
    public static void picasso() {
        RequestHandler files = new RequestHandler() {
            @Override public boolean canHandleRequest(Request data) {
                return "file".equals(data.uri.getScheme());
            }

            @Override public Result load(Request request, int networkPolicy) throws IOException {
                return new Result(Okio.source(new FileInputStream(request.uri.getPath())), Picasso.LoadedFrom.DISK);
            }
        };
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).addRequestHandler(files).build());
        } catch (IllegalStateException alreadySet) {
            // one Picasso for the whole run
        }
    }

    /** A picture as the camera gives it, made a page of the scan session. */
    public static Page capturedPage(int width, int height) {
        Application app = RuntimeEnvironment.getApplication();
        picasso();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(250, 240, 200));
        File shot = new File(app.getCacheDir(), "shot.jpg");
        FileManager.Companion.saveBitmap(bitmap, shot);
        return new FileManager().createPage(app, shot).blockingGet();
    }

    /** What a page's file holds. */
    public static Bitmap decode(String path) {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        DocumentManager.INSTANCE.getPages().clear();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void savedCornersCutThePageAndOpenTheDocument() {
        Page page = capturedPage(400, 300);
        page.setQuadrangle(new Quadrangle(0f, 0f, 0.5f, 0f, 0f, 1f, 0.5f, 1f)); // the left half, as detected
        Intent intent = QuadrangleValidationActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), page, true);
        QuadrangleValidationActivity activity = Robolectric.buildActivity(QuadrangleValidationActivity.class, intent).setup().get();

        shadowOf(activity).clickMenuItem(R.id.action_save);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(EditionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, DocumentManager.INSTANCE.getPages().size());
        Bitmap kept = decode(DocumentManager.INSTANCE.getPages().get(0).getEnhancedImage().getFilePath(activity));
        assertEquals(200, kept.getWidth());
        assertEquals(300, kept.getHeight());
    }
}
