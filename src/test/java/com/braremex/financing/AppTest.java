package com.braremex.financing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.core.content.FileProvider;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.bean.ReqLoginByPhoneBean;
import com.braremex.financing.bean.UserInfoBean;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.ActivityManager;
import com.braremex.financing.utils.MMKVUtils;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Base of the job tests: the backend replacement on loopback, and helpers that drive the app. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  protected static backend.Backend server;

  @BeforeClass
  public static void startBackend() {
    if (server == null) {
      server = backend.Backend.start(0);
    }
    System.setProperty(Http.BACKEND_PROPERTY, server.url());
  }

  /**
   * Each test starts logged out with no screen open, as after a fresh start: the app's and the
   * libraries' process-wide state would otherwise outlive Robolectric's per-test reset.
   */
  @Before
  public void freshSession() throws Exception {
    BaseActivity.clearAllStaticData();
    Field field = ActivityManager.class.getDeclaredField("activities");
    field.setAccessible(true);
    List<?> open = (List<?>) field.get(ActivityManager.getActivityManager());
    for (Object screen : open) {
      if (EventBus.getDefault().isRegistered(screen)) {
        EventBus.getDefault().unregister(screen);
      }
    }
    open.clear();
    // FileProvider caches its roots, which lie in each test's own temporary folder
    field = FileProvider.class.getDeclaredField("sCache");
    field.setAccessible(true);
    ((Map<?, ?>) field.get(null)).clear();
  }

  /** Runs the main looper until the condition holds: answers arrive from the network threads. */
  protected static void waitUntil(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 15000;
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Stores a session as the login screens do: a code login at the replacement, then getInfo. */
  protected static UserInfoBean.User logIn(String phone) {
    Http.getHttpService().getCode(phone).toBlocking().first();
    String token = Http.getHttpService()
        .loginByPhone(new ReqLoginByPhoneBean(phone, server.lastCode(phone)))
        .toBlocking().first().getToken();
    BaseActivity.TOKEN = token;
    MMKVUtils.putToken(token);
    UserInfoBean.User user = Http.getHttpService().getInfo().toBlocking().first().getUser();
    MMKVUtils.putUserInfo(user);
    return user;
  }

  protected static <T extends Activity> T start(Class<T> type) {
    return start(type, null);
  }

  protected static <T extends Activity> T start(Class<T> type, Intent intent) {
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** The activity that the given one started next, built and shown. */
  protected static Activity next(Activity from) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    try {
      return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
          intent);
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  protected static void click(View view) {
    assertTrue(view.performClick());
    shadowOf(Looper.getMainLooper()).idle();
  }
}
