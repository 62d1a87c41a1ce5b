package com.braremex.financing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.bean.ReqLoginByPhoneBean;
import com.braremex.financing.bean.UserInfoBean;
import com.braremex.financing.http.AIHttp;
import com.braremex.financing.http.Http;
import com.braremex.financing.http.LocationAIHttp;
import com.braremex.financing.manager.ActivityManager;
import com.braremex.financing.utils.MMKVUtils;
import com.liulishuo.filedownloader.services.FileDownloadService;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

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
    MMKVUtils.clearUserInfo();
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
    // as on a device, the public folders (Download) lie in external storage, which the provider's
    // external-path serves; Robolectric puts them in another temporary folder
    ShadowEnvironment.setExternalStorageDirectory(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
  }

  /**
   * Ends the test's answer streams (their debounce times and callbacks belong to it) and lets the
   * answers its screens still wait for (network, images) land while its application lives:
   * Robolectric's next setup runs the main looper before it makes the next application, and a
   * screen's callback run there finds none.
   */
  @After
  public void settle() throws InterruptedException {
    AIHttp.getInstance().release();
    LocationAIHttp.getInstance().release();
    long quiet = System.currentTimeMillis();
    long end = quiet + 10000;
    while (System.currentTimeMillis() - quiet < 500 && System.currentTimeMillis() < end) {
      if (!shadowOf(Looper.getMainLooper()).isIdle()) {
        idle();
        quiet = System.currentTimeMillis();
      }
      Thread.sleep(10);
    }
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
    idle();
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
    idle();
  }

  protected static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  protected static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  protected static String text(Activity a, int id) {
    return text(a.getWindow().getDecorView(), id);
  }

  protected static void type(View root, int id, String text) {
    ((TextView) root.findViewById(id)).setText(text);
  }

  protected static void type(Activity a, int id, String text) {
    type(a.getWindow().getDecorView(), id, text);
  }

  protected static void type(Dialog d, int id, String text) {
    type(d.getWindow().getDecorView(), id, text);
  }

  /** Text of the latest toast (the app shows them in its own styled view), or null. */
  protected static String toast() {
    android.widget.Toast t = ShadowToast.getLatestToast();
    View v = t == null ? null : t.getView();
    return v == null ? null : ((TextView) (v instanceof TextView ? v : v.findViewById(android.R.id.message))).getText().toString();
  }

  /** Where the view lies on the screen after layout. */
  protected static Rect bounds(View view) {
    int[] at = new int[2];
    view.getLocationOnScreen(at);
    return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
  }

  /** Of the tab underlines, only one shows, and it lies below the given title. */
  protected static void assertUnderlined(View title, View... lines) {
    View shown = null;
    for (View line : lines) {
      if (line.isShown()) {
        assertTrue("more than one underline shows", shown == null);
        shown = line;
      }
    }
    Rect t = bounds(title);
    Rect l = bounds(shown);
    assertTrue(l.top >= t.bottom && l.centerX() >= t.left && l.centerX() <= t.right);
  }

  /** The window tells the screen's views that the soft keyboard covers its bottom, as on a phone. */
  protected static void keyboard(Activity a) {
    ViewCompat.dispatchApplyWindowInsets(a.getWindow().getDecorView(), new WindowInsetsCompat.Builder()
        .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 600)).build());
    idle();
  }

  /** Measures and lays the list out so its rows bind. */
  protected static void lay(RecyclerView rv) {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
    rv.layout(0, 0, 1080, rv.getMeasuredHeight());
  }

  protected static View row(RecyclerView rv, int position) {
    lay(rv);
    return rv.findViewHolderForAdapterPosition(position).itemView;
  }

  protected static int count(RecyclerView rv) {
    return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
  }

  protected static View popup() {
    return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
  }

  /** The showing dialog that holds the view, newest first (the loading dialog may be above it). */
  protected static Dialog dialogWith(int id) {
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    for (int i = shown.size() - 1; i >= 0; i--) {
      if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
        return shown.get(i);
      }
    }
    return null;
  }

  /** A view of the showing dialog that holds it (a loading dialog may have opened after it). */
  protected static View inDialog(int id) {
    return dialogWith(id).findViewById(id);
  }

  protected static File file(String name, int size) throws IOException {
    File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    try (FileOutputStream out = new FileOutputStream(f)) {
      out.write(new byte[size]);
    }
    return f;
  }

  /**
   * Answers the picker the activity started last with the given files; returns its request. The
   * looper is not run, so what the answer starts is still pending.
   */
  protected static Intent pick(Activity activity, File... files) {
    Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
    ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
    for (int i = 1; i < files.length; i++) {
      clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
    }
    Intent data = new Intent().setData(Uri.fromFile(files[0]));
    data.setClipData(clip);
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
    return request;
  }

  /** Answers FileDownloader's bind with its own service, run in this process. */
  protected static void downloads() {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
    shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(),
        Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent).create().get().onBind(intent));
  }

  /** Waits for a download to land in the app's download folder; returns its text. */
  protected static String downloaded(String name) throws IOException {
    File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "yhsz/files/" + name);
    waitUntil(f::exists);
    return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
  }
}
