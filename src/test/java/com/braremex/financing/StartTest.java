/*
 * Checks where the splash screen sends a user who has no stored session. The first test lets the
 * splash run and expects LoginActivity to be started. The second pauses and stops the splash at
 * once, lets time pass with nothing started, and expects LoginActivity only after the splash is
 * restarted and resumed.
 */
package com.braremex.financing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.braremex.financing.activity.LoginActivity;
import com.braremex.financing.activity.SplashActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J01: the launcher routes on by the stored session. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test
  public void launcherRoutesToLoginWithoutStoredUser() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // Two seconds on the main looper is enough for the splash to start its next screen in this
    // test.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals(LoginActivity.class.getName(),
        shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void launcherLeftWithinTheDelayRoutesOnlyOnReturn() {
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
    splash.pause().stop();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    // Three seconds pass while the splash is stopped and no activity is started; the launch
    // happens only after restart and resume, within two further seconds.
    assertNull(shadowOf(splash.get()).getNextStartedActivity());
    splash.restart().resume();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals(LoginActivity.class.getName(),
        shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
  }
}
