package com.braremex.financing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.braremex.financing.activity.LoginActivity;
import com.braremex.financing.activity.SplashActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J01: the launcher routes on by the stored session. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test
  public void launcherRoutesToLoginWithoutStoredUser() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals(LoginActivity.class.getName(),
        shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
  }
}
