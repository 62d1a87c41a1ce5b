/*
 * Runs the app headless. main starts the backend replacement on a free port, publishes its address
 * in a system property and runs launch through JUnit. It exits with status 0 only when launch
 * passed. launch follows started activities from the launcher entry to the first screen that
 * starts nothing further. It then prints that screen's view tree through dump and renders it into
 * a PNG.
 */
package com.braremex.financing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host does: the backend replacement from stubs/ on a free loopback port, the
 * manifest's MAIN/LAUNCHER activity, the screens it routes on to; prints the screen reached as a
 * view tree and writes it as a PNG (target/screenshots/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

  public static void main(String[] args) {
    // Port 0 asks for any free port, and url reports the one chosen.
    backend.Backend server = backend.Backend.start(0);
    // Set before JUnit starts, so the property is in place by the time the app under test starts.
    System.setProperty("financing.backend", server.url());
    System.out.println("backend replacement at " + server.url());
    Result result = JUnitCore.runClasses(AppLauncher.class);
    result.getFailures().forEach(f -> System.err.println(f.getTrace()));
    server.stop();
    System.out.println(result.getRunCount() - result.getFailureCount() + " passed, "
        + result.getFailureCount() + " failed");
    // The exit status follows the JUnit result: 1 if anything failed.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void launch() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(context.getPackageName());
    List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
    // Takes the first activity in this package that answers MAIN/LAUNCHER.
    Intent next = new Intent(main).setClassName(context, found.get(0).activityInfo.name);
    Activity activity = null;
    // Each screen is built and given three seconds of looper time for delayed routing, such as a
    // splash. Any intent it started is then built in turn, and the loop ends at a screen that
    // starts nothing.
    while (next != null) {
      activity = Robolectric.buildActivity(
          Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
          .setup().get();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
      next = shadowOf(activity).getNextStartedActivity();
    }
    View root = activity.getWindow().getDecorView();
    StringBuilder tree = new StringBuilder();
    dump(root, 0, tree);
    System.out.println("Reached " + activity.getClass().getName() + ":\n" + tree);
    // 720 by 1280 pixels equals 360 by 640 dp at xhdpi's density factor of 2, matching the Config
    // qualifiers.
    int w = 720;
    int h = 1280;
    // The decor view is measured and laid out at exactly that size by hand, so drawing into the
    // bitmap has bounds to use.
    root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, w, h);
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The folder can be changed with the screenshots.dir property, and missing parent folders are
    // created.
    File out = new File(System.getProperty("screenshots.dir", "target/screenshots"), "start.png");
    out.getParentFile().mkdirs();
    try (FileOutputStream stream = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
    System.out.println("wrote " + out);
  }

  static void dump(View view, int depth, StringBuilder out) {
    // Gone views and their whole subtree are left out; invisible views are still listed.
    if (view.getVisibility() == View.GONE) {
      return;
    }
    out.append("  ".repeat(depth)).append(view.getClass().getName());
    if (view.getId() != View.NO_ID) {
      try {
        // Prints the id's resource entry name. An id the resources cannot name falls back to hex.
        out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
      } catch (RuntimeException ignored) {
        out.append(" #0x").append(Integer.toHexString(view.getId()));
      }
    }
    // Text views show their text only when it is not empty.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.append(" \"").append(((TextView) view).getText()).append('"');
    }
    out.append('\n');
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        dump(((ViewGroup) view).getChildAt(i), depth + 1, out);
      }
    }
  }
}
