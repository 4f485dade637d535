package com.solvanor.digiposte.scanner.retouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import com.solvanor.digiposte.scanner.R;
import com.solvanor.digiposte.scanner.common.FileManager;
import com.solvanor.digiposte.scanner.model.Page;
import com.solvanor.digiposte.scanner.perspective.QuadrangleValidationActivityTest;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Effects: the page is shown with the effect picked, and saving writes it into the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RetouchActivityTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Picasso decodes on its own threads and hands the pictures over in batches, a moment later. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static boolean grey(int pixel) {
        return Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel);
    }

    @Test
    public void blackAndWhitePickedAndSavedIntoThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Page page = QuadrangleValidationActivityTest.capturedPage(120, 160);
        new FileManager().savePage(app, page).blockingAwait();
        Intent intent = new Intent(app, RetouchActivity.class).putExtra("PAGE_KEY", page);
        RetouchActivity activity = Robolectric.buildActivity(RetouchActivity.class, intent).setup().get();
        ImageView image = activity.findViewById(R.id.image);

        activity.findViewById(R.id.blackAndWitheButton).performClick();
        assertTrue(activity.hasSelectedEffect());
        await(() -> {
            Drawable shown = image.getDrawable();
            return shown instanceof BitmapDrawable && grey(((BitmapDrawable) shown).getBitmap().getPixel(60, 80));
        });

        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        shadowOf(activity).clickMenuItem(R.id.action_save);
        assertTrue(activity.isFinishing());
        Bitmap saved = QuadrangleValidationActivityTest.decode(page.getEnhancedImage().getFilePath(app));
        assertTrue(grey(saved.getPixel(60, 80)));
        assertEquals(120, saved.getWidth());
    }
}
