package com.solvanor.digiposte.scanner.edition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import com.solvanor.digiposte.scanner.DetectedDocumentType;
import com.solvanor.digiposte.scanner.R;
import com.solvanor.digiposte.scanner.common.DocumentManager;
import com.solvanor.digiposte.scanner.common.FileManager;
import com.solvanor.digiposte.scanner.model.Page;
import com.solvanor.digiposte.scanner.ordering.OrderingActivity;
import com.solvanor.digiposte.scanner.perspective.QuadrangleValidationActivityTest;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The document being scanned: its pages are turned, deleted, ordered, then handed back as numbered files. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditionActivityTest {

    private Application app;
    private File output;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        app = RuntimeEnvironment.getApplication();
        DocumentManager.INSTANCE.getPages().clear();
        for (int width : new int[] {400, 500}) {
            Page page = QuadrangleValidationActivityTest.capturedPage(width, 300);
            new FileManager().savePage(app, page).blockingAwait();
            DocumentManager.INSTANCE.addPage(page);
        }
        output = new File(app.getFilesDir(), "scan-output");
        output.mkdirs();
        DocumentManager.INSTANCE.setOutputDir(output);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private EditionActivity open() {
        EditionActivity activity = Robolectric.buildActivity(EditionActivity.class, EditionActivity.Companion.createIntent(app, true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void rotateThenDeleteThePageShownThenHandTheRestBack() {
        EditionActivity activity = open();
        List<Page> pages = DocumentManager.INSTANCE.getPages();
        Page last = pages.get(1); // the page just added is the one shown

        activity.findViewById(R.id.B).performClick();
        assertEquals(300, QuadrangleValidationActivityTest.decode(last.getEnhancedImage().getFilePath(app)).getWidth());

        activity.findViewById(R.id.f).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pages.size());
        assertEquals(400, QuadrangleValidationActivityTest.decode(pages.get(0).getEnhancedImage().getFilePath(app)).getWidth());

        shadowOf(activity).clickMenuItem(R.id.h);
        assertTrue(new File(output, "1.jpg").exists());
        assertEquals(1, output.list().length);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent done = sent.get(sent.size() - 1);
        assertEquals("com.solvanor.digiposte.scanner.system.DONE", done.getAction());
        assertEquals(DetectedDocumentType.OTHER, done.getSerializableExtra("DETECTED_DOCUMENT_TYPE_KEY"));
    }

    @Test
    public void organizeOpensTheOrderingAndItsSaveKeepsTheNewOrder() {
        EditionActivity activity = open();
        activity.findViewById(R.id.G).performClick();
        Intent organize = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderingActivity.class.getName(), organize.getComponent().getClassName());

        Page first = DocumentManager.INSTANCE.getPages().get(0);
        OrderingActivity ordering = Robolectric.buildActivity(OrderingActivity.class, organize).setup().get();
        androidx.recyclerview.widget.RecyclerView grid = ordering.findViewById(R.id.A);
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        ((com.solvanor.digiposte.scanner.ordering.OrderingPageAdapter) grid.getAdapter()).onItemMove(0, 1);
        assertTrue(ordering.isOrderChanged());
        shadowOf(ordering).clickMenuItem(R.id.C);

        assertEquals(first, DocumentManager.INSTANCE.getPages().get(1));
        assertTrue(ordering.isFinishing());
    }
}
