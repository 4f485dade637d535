/*
 * Boots the real app under Robolectric against the local backend and follows the splash screen to
 * whatever screen it opens next. It then renders that screen to a PNG, prints its visible texts,
 * and checks which Application class was created. The backend must be listening before the
 * launcher activity is set up, because the splash calls it straight away. Network capability is
 * also set before launch.
 */
package com.mivaro.bnum.digiposteplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.ApiFactory;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start: the backend stand-in runs on the port of the program's own setting
 * (ApiFactory.serverUrl), Robolectric creates the manifest's Application, the launcher activity is
 * launched as the home screen launches it, and once it goes on, the screen it opens is saved to
 * target/start.png and printed. The README's start command runs this class alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {

  /**
   * The backend is stopped after every run, including failed ones, so the port is free for the
   * next test.
   */
  @After public void stop() { BackendServer.stop(); }

  @Test
  public void start() throws Exception {
    // The port comes from the app's configured URL, so the app needs no repointing; for a URL
    // without an explicit port, URI.getPort() gives -1.
    BackendServer.start(URI.create(ApiFactory.getServerUrl()).getPort());
    Screens.online();
    Context app = ApplicationProvider.getApplicationContext();
    // The launcher intent is resolved from the manifest rather than naming a class, so the test
    // follows whatever activity is declared as the entry point.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> screen =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Robolectric.buildActivity(screen, launch).setup();

    // The splash asks the backend, then opens the next screen.
    Intent next = null;
    // Polls every 20 ms for at most 10 seconds. Idling the main looper lets backend replies posted
    // there run, and the loop stops at the first activity the app starts.
    for (long end = System.currentTimeMillis() + 10_000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idle();
      next = shadowOf((android.app.Application) app).getNextStartedActivity();
    }
    assertNotNull("the splash went nowhere", next);
    Activity activity = Robolectric.buildActivity(
        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    // 25 rounds of idle plus 20 ms sleep give the new screen about half a second for its own
    // background work to land.
    for (int i = 0; i < 25; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }

    View root = activity.getWindow().getDecorView();
    // Uses the decor view's size after setup's layout pass; the NATIVE graphics mode makes the
    // draw produce real pixels.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File png = new File("target/start.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      // PNG is lossless, so the quality value 100 has no effect on the output.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    List<String> texts = new ArrayList<>();
    collectTexts(root, texts);
    System.out.println("Application: " + app.getClass().getName());
    System.out.println("Backend: " + ApiFactory.getServerUrl());
    System.out.println("Started from: " + screen.getName());
    System.out.println("Showing: " + activity.getClass().getName());
    System.out.println("Texts: " + texts);
    System.out.println("Screenshot: " + png.getAbsolutePath());

    assertEquals(
        "com.mivaro.bnum.digiposteplus.application.DigipostePlusApplication",
        app.getClass().getName());
  }

  /**
   * Depth-first, in child order; a view that is not VISIBLE is skipped together with its whole
   * subtree, and empty texts are left out.
   */
  private static void collectTexts(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
    }
  }
}
