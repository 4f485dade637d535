package com.mivaro.bnum.digiposteplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start: Robolectric creates the manifest's Application, the launcher activity is
 * launched as the home screen launches it, and what it shows is saved to target/start.png and
 * printed. The README's start command runs this class alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {

  @Test
  public void start() throws Exception {
    Context app = ApplicationProvider.getApplicationContext();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> screen =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    View root = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File png = new File("target/start.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    List<String> texts = new ArrayList<>();
    collectTexts(root, texts);
    System.out.println("Application: " + app.getClass().getName());
    System.out.println("Showing: " + activity.getClass().getName());
    System.out.println("Texts: " + texts);
    System.out.println("Screenshot: " + png.getAbsolutePath());

    assertEquals(
        "com.mivaro.bnum.digiposteplus.application.DigipostePlusApplication",
        app.getClass().getName());
    assertTrue(texts.contains(BuildConfig.VERSION_NAME) || texts.toString().contains(BuildConfig.VERSION_NAME));
  }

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
