/*
 * Drives the start, login, registration, password and Mine-tab screens end to end under
 * Robolectric, against the backend replacement set up in AppTest. Tests check toasts, started
 * activities, the stored session and the server's own records. Helpers here build on the base
 * class: tap clicks and runs the looper, and await polls a supplier until it yields a value.
 * codeAfter and started use await to wait for a fresh login code or the next started activity.
 * Each test uses its own phone number, so codes and accounts on the shared server stay apart
 * between tests.
 */
package com.braremex.financing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.activity.DestroyAccountCodeActivity;
import com.braremex.financing.activity.H5Activity;
import com.braremex.financing.activity.LoginActivity;
import com.braremex.financing.activity.LoginCodeActivity;
import com.braremex.financing.activity.LoginPasswordActivity;
import com.braremex.financing.activity.MainActivity;
import com.braremex.financing.activity.RegisterActivity;
import com.braremex.financing.activity.SendCodeActivity;
import com.braremex.financing.activity.SplashActivity;
import com.braremex.financing.activity.UpdatePhoneFirstActivity;
import com.braremex.financing.bean.ReqLoginBean;
import com.braremex.financing.bean.UserInfoBean;
import com.braremex.financing.fragment.MineFragment;
import com.braremex.financing.http.Http;
import com.braremex.financing.utils.MMKVUtils;
import com.braremex.financing.widget.VerifyCodeView;
import java.time.Duration;
import java.util.Objects;
import java.util.function.Supplier;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Jobs J02-J07 (start and account access) and J62-J71 (Mine tab). */
public class AccountJobsTest extends AppTest {

  /**
   * Reads expected texts from the app's own string resources, so assertions follow whatever the
   * resources hold.
   */
  private static String str(int id) {
    return RuntimeEnvironment.getApplication().getString(id);
  }

  private static void tap(Activity a, int id) {
    // Ignores performClick's result, unlike click in AppTest, so checkboxes and views without a
    // listener can be tapped too. The looper then runs what the tap posted.
    a.findViewById(id).performClick();
    idle();
  }

  /** Taps a button, waits for the toast it leads to and checks its text. */
  private static void expectToast(Runnable action, String text) {
    // Clearing earlier toasts first makes the wait below see only a toast that this action raised.
    ShadowToast.reset();
    action.run();
    // Waits rather than checking at once, because toasts that follow a network answer appear only
    // when that answer is delivered.
    waitUntil(() -> ShadowToast.getLatestToast() != null);
    assertEquals(text, toast());
  }

  private static void typeCode(Activity a, String code) {
    VerifyCodeView view = a.findViewById(R.id.vcv_login_code);
    // Puts one character into each child field in order, as a user types the code digit by digit.
    for (int i = 0; i < code.length(); i++) {
      ((EditText) view.getChildAt(i)).setText(code.substring(i, i + 1));
    }
    idle();
  }

  /** Taps a row of the bottom menu popup that is showing. */
  private static void menu(int position) {
    // row lays out the popup's list so the row at the position binds, then clicks it. The popup
    // must be the latest one shown by the application.
    click(row(popup().findViewById(R.id.rv_dialog_bottom_status), position));
  }

  private static UserInfoBean.User info() {
    // Asks the server directly and blocks, so tests check what was stored remotely rather than the
    // app's cached copy.
    return Http.getHttpService().getInfo().toBlocking().first().getUser();
  }

  @SuppressWarnings("unchecked")
  private static <T> T await(Supplier<T> next) {
    // A one-slot array lets the lambda keep the non-null value it saw. The supplier is then not
    // called again after the wait ends, which matters for suppliers that consume.
    Object[] got = new Object[1];
    waitUntil(() -> (got[0] = next.get()) != null);
    return (T) got[0];
  }

  /** The login code the replacement issues for the phone after the one it had before. */
  private static String codeAfter(String phone, String before) {
    // Returns null while the server's latest code still equals the earlier one, so await keeps
    // polling until a new code is issued. With a null before, any code at all counts.
    return await(() -> Objects.equals(server.lastCode(phone), before) ? null : server.lastCode(phone));
  }

  private static Intent started(Activity a) {
    // Each call takes one intent off the shadow's queue, so a second call waits for a further
    // start.
    return await(() -> shadowOf(a).getNextStartedActivity());
  }

  private static MineFragment mine(MainActivity main) {
    // Switching to the fourth tab makes the fragment exist. The first MineFragment in the
    // manager's list is returned.
    tap(main, R.id.ll_main_tab4);
    for (Object f : main.getSupportFragmentManager().getFragments()) {
      if (f instanceof MineFragment) {
        return (MineFragment) f;
      }
    }
    throw new AssertionError("no Mine tab");
  }

  private static MainActivity openMine(String phone) {
    logIn(phone);
    MainActivity main = start(MainActivity.class);
    mine(main);
    // Returns only once the dialog holding the update text is showing; updateCheck reads that same
    // dialog later.
    waitUntil(() -> dialogWith(R.id.tv_update_content) != null);
    return main;
  }

  /** Mine tab, then the row that opens the given screen. */
  private static Activity fromMine(String phone, int row) {
    MainActivity main = openMine(phone);
    // Calls mine again, which re-taps the tab, then clicks the row in the fragment's view. next
    // builds the screen that click started.
    click(mine(main).getView().findViewById(row));
    return next(main);
  }

  // J02
  @Test
  public void privacyNoticeDeclineThenAgree() {
    // Marks a first start. The splash's delay is then run off with two seconds of looper time
    // before the screen it started is built.
    MMKVUtils.putFirst(true);
    SplashActivity splash = start(SplashActivity.class);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    next(splash);
    Dialog notice = dialogWith(R.id.stv_privacy_disagree);
    TextView body = notice.findViewById(R.id.textView);
    assertTrue(body.isShown() && body.getText().length() > 0);
    assertNotNull(((View) body.getParent()).getBackground());
    click(notice.findViewById(R.id.stv_privacy_disagree));
    assertFalse(notice.isShowing());
    // Declining closes the notice but keeps the first-start flag, so the login screen shows the
    // notice again.
    assertTrue(MMKVUtils.getFirst());
    LoginActivity login = start(LoginActivity.class);
    notice = dialogWith(R.id.stv_privacy_agree);
    click(notice.findViewById(R.id.stv_privacy_agree));
    assertFalse(notice.isShowing());
    // Only agreeing clears the flag, and the login screen's terms box still starts unticked.
    assertFalse(MMKVUtils.getFirst());
    assertFalse(((CheckBox) login.findViewById(R.id.cb_login_bottom_tip)).isChecked());
  }

  // J03 + J04
  @Test
  public void logInWithPhoneAndCode() {
    LoginActivity login = start(LoginActivity.class);
    // Dismisses the notice the login screen opens, taking the button from whichever showing dialog
    // holds it.
    inDialog(R.id.stv_privacy_disagree).performClick();
    type(login, R.id.et_login_phone, "13800000004");
    tap(login, R.id.cb_login_bottom_tip);
    tap(login, R.id.tv_send_code);
    // The server records the code it issued for the phone, and await polls until one exists.
    String code = await(() -> server.lastCode("13800000004"));
    // The send button's text leaves its default once the request is answered, so the code is typed
    // only after that.
    waitUntil(() -> !((TextView) login.findViewById(R.id.tv_send_code)).getText().toString()
        .equals(str(R.string.send_code)));
    type(login, R.id.et_login_code, code);
    tap(login, R.id.stv_login_code);
    // The login screen's next started intent must name MainActivity, and the login screen must be
    // finishing.
    assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
    assertTrue(login.isFinishing());
    assertEquals("13800000004", MMKVUtils.getUserInfo().getPhonenumber());
    assertNotNull(MMKVUtils.getToken());

    // the code screen: the phone comes with its intent, and a complete code logs in
    MMKVUtils.clearUserInfo();
    // A code is issued outside the app, so the server holds one when the screen is opened with the
    // phone in its data extra.
    Http.getHttpService().getCode("13800000003").toBlocking().first();
    LoginCodeActivity screen = start(LoginCodeActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), LoginCodeActivity.class).putExtra("data", "13800000003"));
    assertTrue(text(screen, R.id.tv_login_code_tip).endsWith(" 13800000003"));
    // Filling every digit is what submits: nothing is tapped after it.
    typeCode(screen, server.lastCode("13800000003"));
    assertEquals(MainActivity.class.getName(), started(screen).getComponent().getClassName());
    assertEquals("13800000003", MMKVUtils.getUserInfo().getPhonenumber());
  }

  @Test
  public void codeLoginInputChecks() {
    LoginActivity login = start(LoginActivity.class);
    // The order of toasts shows the order of checks. Both buttons check the phone format first.
    // Sending then checks the terms box. Logging in checks code length, then the terms box, then
    // the server.
    type(login, R.id.et_login_phone, "2380000");
    expectToast(() -> tap(login, R.id.tv_send_code), str(R.string.Phone_Error));
    expectToast(() -> tap(login, R.id.stv_login_code), str(R.string.Phone_Error));
    type(login, R.id.et_login_phone, "13800000005");
    expectToast(() -> tap(login, R.id.tv_send_code), str(R.string.agreement));
    type(login, R.id.et_login_code, "12345");
    expectToast(() -> tap(login, R.id.stv_login_code), str(R.string.Code_Error));
    type(login, R.id.et_login_code, "123456");
    expectToast(() -> tap(login, R.id.stv_login_code), str(R.string.agreement));
    tap(login, R.id.cb_login_bottom_tip);
    // With every local check passed, the made-up code reaches the server, whose error text comes
    // back as the toast, and no session is stored.
    expectToast(() -> tap(login, R.id.stv_login_code), "Wrong or expired verification code");
    assertNull(MMKVUtils.getUserInfo());
  }

  // J06 + J05
  @Test
  public void registerThenLogInWithPassword() {
    LoginActivity login = start(LoginActivity.class);
    tap(login, R.id.tv_login_account);
    // Registration is reached through the password screen. That screen stays open and is used
    // again for the login below.
    Activity password = next(login);
    tap(password, R.id.tv_login_register);
    Activity register = next(password);
    type(register, R.id.et_register_phone, "13800000006");
    tap(register, R.id.cb_register_bottom_tip);
    tap(register, R.id.tv_send_code);
    type(register, R.id.et_register_code, await(() -> server.lastCode("13800000006")));
    type(register, R.id.et_register_password1, "abc12345");
    type(register, R.id.et_register_password2, "abc12345");
    tap(register, R.id.stv_register);
    // The registration screen finishing is taken as success; no toast is checked for it.
    waitUntil(register::isFinishing);

    type(password, R.id.et_login_password_phone, "13800000006");
    type(password, R.id.et_login_password, "abc12345");
    tap(password, R.id.cb_login_bottom_tip);
    tap(password, R.id.stv_login_password);
    assertEquals(MainActivity.class.getName(), started(password).getComponent().getClassName());
    // Password login stores the phone on its own as well as inside the user info.
    assertEquals("13800000006", MMKVUtils.getPhone());
    assertEquals("13800000006", MMKVUtils.getUserInfo().getPhonenumber());
  }

  @Test
  public void passwordLoginInputChecks() {
    LoginPasswordActivity login = start(LoginPasswordActivity.class);
    expectToast(() -> tap(login, R.id.stv_login_password), str(R.string.Phone_Error));
    type(login, R.id.et_login_password_phone, "13800000007");
    type(login, R.id.et_login_password, "abc1234");
    expectToast(() -> tap(login, R.id.stv_login_password), str(R.string.Password_Error));
    type(login, R.id.et_login_password, "abc12345");
    expectToast(() -> tap(login, R.id.stv_login_password), str(R.string.agreement));
    tap(login, R.id.cb_login_bottom_tip);
    expectToast(() -> tap(login, R.id.stv_login_password), "Wrong phone number or password");
  }

  @Test
  public void registerInputChecks() {
    RegisterActivity register = start(RegisterActivity.class);
    // Here the terms box is checked before the phone, unlike on the code login screen.
    expectToast(() -> tap(register, R.id.stv_register), str(R.string.agreement));
    tap(register, R.id.cb_register_bottom_tip);
    expectToast(() -> tap(register, R.id.stv_register), str(R.string.Phone_Error));
    type(register, R.id.et_register_phone, "13800000008");
    type(register, R.id.et_register_code, "12345");
    expectToast(() -> tap(register, R.id.stv_register), str(R.string.Code_Error));
    type(register, R.id.et_register_code, "123456");
    // Pairs a first-password input with the name of the string its toast must show, in check
    // order. A single space counts as empty. The last entry is well formed and fails only because
    // the second field is still empty.
    String[][] rules = {{" ", "Password_Error_Empty"}, {"abc1234", "Password_Error_Length"},
        {"abcdefgh", "Password_Error_Letter"}, {"12345678", "Password_Error_Number"},
        {"abc12345", "Password_Error_Too"}};
    for (String[] rule : rules) {
      type(register, R.id.et_register_password1, rule[0]);
      // Looks the resource id up by name at run time, so the table can hold names instead of R
      // fields.
      int id = register.getResources().getIdentifier(rule[1], "string", register.getPackageName());
      expectToast(() -> tap(register, R.id.stv_register), str(id));
    }
    type(register, R.id.et_register_password2, "abc12345");
    // Matching passwords pass every local check, and the made-up code is then refused by the
    // server.
    expectToast(() -> tap(register, R.id.stv_register), "Wrong or expired verification code");
  }

  // J07
  @Test
  public void resetForgottenPassword() {
    // Logging in through the server first makes sure the account exists, and also leaves a code on
    // record.
    logIn("13800000009");
    LoginActivity start = start(LoginActivity.class);
    tap(start, R.id.tv_login_account);
    Activity login = next(start);
    tap(login, R.id.tv_login_forget_password);
    Activity reset = next(login);
    assertEquals(str(R.string.forget_password),
        ((TextView) reset.findViewById(R.id.textView1)).getText().toString());
    type(reset, R.id.et_register_phone, "13800000009");
    tap(reset, R.id.cb_register_bottom_tip);
    // That earlier code is remembered so that codeAfter waits for the one the reset screen
    // requests.
    String before = server.lastCode("13800000009");
    tap(reset, R.id.tv_send_code);
    type(reset, R.id.et_register_code, codeAfter("13800000009", before));
    type(reset, R.id.et_register_password1, "new12345");
    type(reset, R.id.et_register_password2, "new12345");
    tap(reset, R.id.stv_register);
    waitUntil(reset::isFinishing);
    // Checks the new password at the server itself: a direct password login must answer with code
    // 200.
    assertEquals(200, Http.getHttpService().login(new ReqLoginBean("13800000009", "new12345", null, -1))
        .toBlocking().first().getCode());
  }

  // J62
  @Test
  public void profileSummaryAndAvatarFromAlbum() throws Exception {
    MainActivity main = openMine("13800000062");
    MineFragment mine = mine(main);
    View root = mine.getView();
    // The expected name follows the phone number's last four digits.
    assertEquals("User0062", ((TextView) root.findViewById(R.id.tv_user_name)).getText().toString());
    click(root.findViewById(R.id.iv_user_head));
    // Row 1 of the bottom menu opens the picker, which is answered with a three-byte file.
    menu(1);
    assertEquals(Intent.ACTION_GET_CONTENT, pick(main, file("face.png", 3)).getAction());
    // First the server's stored avatar must become an uploaded file path; then the in-memory user
    // must name the picked file.
    waitUntil(() -> info().getAvatar().contains("/files/"));
    waitUntil(() -> BaseActivity.userInfoBean.getAvatar().contains("face.png"));
  }

  // J63
  @Test
  public void editProfile() {
    MainActivity main = openMine("13800000063");
    click(mine(main).getView().findViewById(R.id.stv_mine_user));
    Activity edit = next(main);
    View save = edit.findViewById(R.id.tv_title_save);
    type(edit, R.id.et_nickname, "");
    // An empty nickname keeps the save action disabled.
    assertFalse(save.isEnabled());
    type(edit, R.id.et_nickname, "Nora");
    type(edit, R.id.et_introduction, "Saves money");
    // The counter shows typed length over the limit: the introduction text is 11 characters of 50.
    assertEquals("11/50", ((TextView) edit.findViewById(R.id.tv_introduction_length)).getText().toString());
    tap(edit, R.id.tv_sex);
    // Row 1 of the sex menu is stored by the server as "1".
    menu(1);
    click(save);
    waitUntil(edit::isFinishing);
    UserInfoBean.User user = info();
    assertEquals("Nora", user.getNickName());
    assertEquals("Saves money", user.getRemark());
    assertEquals("1", user.getSex());
    // The local copy of the user must change too, not only the server record.
    assertEquals("Nora", MMKVUtils.getUserInfo().getNickName());
  }

  // J64
  @Test
  public void personalisedRecommendationsSwitch() {
    Activity settings = fromMine("13800000064", R.id.stv_mine_setting);
    boolean before = MMKVUtils.getPersonalization();
    tap(settings, R.id.sv_personalization);
    // Each tap flips the stored setting at once, with no save step. Two taps bring it back to its
    // starting value, whatever that was.
    assertEquals(!before, MMKVUtils.getPersonalization());
    tap(settings, R.id.sv_personalization);
    assertEquals(before, MMKVUtils.getPersonalization());
  }

  // J65
  @Test
  public void changePhoneNumber() {
    Activity settings = fromMine("13800000065", R.id.stv_mine_setting);
    // The user id is kept to show at the end that the new number logs in to the same account.
    String id = MMKVUtils.getUserInfo().getUserId();
    String before = server.lastCode("13800000065");
    tap(settings, R.id.stv_phone);
    // A confirmation dialog comes before the first step.
    click(inDialog(R.id.btn_pos));
    Activity first = next(settings);
    type(first, R.id.et_register_phone, "13800000066");
    // The first step accepts only the current number; another number raises the old-phone toast.
    expectToast(() -> tap(first, R.id.stv_register), str(R.string.Old_Phone_Error));
    type(first, R.id.et_register_phone, "13800000065");
    tap(first, R.id.stv_register);
    Activity verify = next(first);
    // A five-digit entry does not submit. The real code typed over it then does.
    typeCode(verify, "12345");
    typeCode(verify, codeAfter("13800000065", before));
    // The verify screen starts the same activity class again, and building it from that intent
    // gives the new-number step.
    Activity second = start(UpdatePhoneFirstActivity.class, started(verify));
    type(second, R.id.et_register_phone, "13800000065");
    expectToast(() -> tap(second, R.id.stv_register), str(R.string.Old_New_Phone_Consistent));
    // Ten digits fail the format check.
    type(second, R.id.et_register_phone, "1380000006");
    expectToast(() -> tap(second, R.id.stv_register), str(R.string.Phone_Error));
    type(second, R.id.et_register_phone, "13800000067");
    tap(second, R.id.stv_register);
    SendCodeActivity update = (SendCodeActivity) next(second);
    typeCode(update, await(() -> server.lastCode("13800000067")));
    // A confirmed change drops the session and returns to the login screen.
    assertEquals(LoginActivity.class.getName(), started(update).getComponent().getClassName());
    assertNull(MMKVUtils.getUserInfo());
    // Logging in with the new number must reach the same user id kept earlier.
    assertEquals(id, logIn("13800000067").getUserId());
  }

  // J66
  @Test
  public void changePassword() {
    Activity settings = fromMine("13800000068", R.id.stv_mine_setting);
    tap(settings, R.id.stv_update_password);
    Activity change = next(settings);
    // The phone field is filled in from the session.
    assertEquals("13800000068", ((TextView) change.findViewById(R.id.et_register_phone)).getText().toString());
    // Same table shape as in registration, but with a truly empty first case and this screen's own
    // string names.
    String[][] rules = {{"", "New_Password_Error_Empty"}, {"abc1234", "New_Password_Error_Length"},
        {"abcdefgh", "New_Password_Error_Letter"}, {"12345678", "New_Password_Error_Number"},
        {"abc12345", "Password_Error_Too"}};
    for (String[] rule : rules) {
      type(change, R.id.et_register_password1, rule[0]);
      int id = change.getResources().getIdentifier(rule[1], "string", change.getPackageName());
      expectToast(() -> tap(change, R.id.stv_register), str(id));
    }
    type(change, R.id.et_register_password2, "abc12345");
    tap(change, R.id.stv_register);
    waitUntil(change::isFinishing);
    assertEquals(200, Http.getHttpService().login(new ReqLoginBean("13800000068", "abc12345", null, -1))
        .toBlocking().first().getCode());
  }

  // J67
  @Test
  public void deleteAccount() {
    Activity settings = fromMine("13800000069", R.id.stv_mine_setting);
    String id = MMKVUtils.getUserInfo().getUserId();
    String before = server.lastCode("13800000069");
    tap(settings, R.id.stv_destroy);
    Activity info = next(settings);
    tap(info, R.id.stv_next);
    DestroyAccountCodeActivity code = (DestroyAccountCodeActivity) next(info);
    View submit = code.findViewById(R.id.stv_submit);
    // Waits for the code issued on entering the code screen, which differs from the one the login
    // left behind.
    String sent = codeAfter("13800000069", before);
    typeCode(code, sent.substring(0, 5));
    // A partial code keeps submit disabled, and the full code then enables it.
    assertFalse(submit.isEnabled());
    typeCode(code, sent);
    click(submit);
    assertEquals(LoginActivity.class.getName(), started(code).getComponent().getClassName());
    assertNull(MMKVUtils.getUserInfo());
    // The same number logs in to a new account, with an id different from the deleted one.
    assertNotEquals(id, logIn("13800000069").getUserId());
  }

  // J68
  @Test
  public void sendFeedbackWithPhoto() {
    Activity feedback = fromMine("13800000070", R.id.stv_mine_feedback);
    // Submitting the empty form raises the report tip.
    expectToast(() -> tap(feedback, R.id.stv_submit), str(R.string.report_tip));
    RecyclerView grid = feedback.findViewById(R.id.rv_image);
    click(grid.getChildAt(0).findViewById(R.id.sl_add));
    // Camera permission is granted before the camera row is picked, so the capture intent is
    // started directly.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    menu(0);
    ShadowActivity.IntentForResult camera = shadowOf(feedback).getNextStartedActivityForResult();
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
    // RESULT_OK with no data answers the capture, after which the grid holds two items.
    shadowOf(feedback).receiveResult(camera.intent, Activity.RESULT_OK, null);
    idle();
    assertEquals(2, grid.getAdapter().getItemCount());
    type(feedback, R.id.et_feedback, "Add dark mode");
    // Thirteen typed characters are shown against the 500 limit.
    assertEquals("13/500", ((TextView) feedback.findViewById(R.id.tv_feedback_length)).getText().toString());
    expectToast(() -> tap(feedback, R.id.stv_submit), str(R.string.Feedback_Success));
    assertTrue(feedback.isFinishing());
  }

  // J69
  @Test
  public void agreementAndPrivacyPages() throws Exception {
    MainActivity main = openMine("13800000071");
    View root = mine(main).getView();
    // Real time passes before each row click, instead of only running the looper.
    Thread.sleep(600);
    click(root.findViewById(R.id.stv_mine_agreement));
    H5Activity agreement = (H5Activity) next(main);
    // Each row must open the web screen, and its WebView must load the fixed page shown.
    assertEquals("https://www.finance-app.example/UserAgreement.html",
        shadowOf((WebView) agreement.findViewById(R.id.wv_h5)).getLastLoadedUrl());
    Thread.sleep(600);
    click(root.findViewById(R.id.stv_mine_privacy));
    H5Activity privacy = (H5Activity) next(main);
    assertEquals("https://www.finance-app.example/PrivacyPolicy.html",
        shadowOf((WebView) privacy.findViewById(R.id.wv_h5)).getLastLoadedUrl());
  }

  // J70
  @Test
  public void updateCheck() {
    MainActivity main = openMine("13800000072");
    // openMine has already waited for this dialog to show.
    Dialog dialog = dialogWith(R.id.tv_update_content);
    assertTrue(((TextView) dialog.findViewById(R.id.tv_update_content)).getText().toString().contains("First release"));
    // Skipping closes the dialog and stores a positive ignore value.
    click(dialog.findViewById(R.id.stv_next));
    assertFalse(dialog.isShowing());
    assertTrue(MMKVUtils.getIgnoreUpdate() > 0);
    // The version row shows the same dialog instance again, even after the update was ignored.
    click(mine(main).getView().findViewById(R.id.stv_mine_version));
    waitUntil(dialog::isShowing);
    click(dialog.findViewById(R.id.stv_update));
    // The store link is built from the package name, and its intent is read from the application,
    // not the activity.
    assertEquals("market://details?id=" + main.getPackageName(),
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
  }

  // J71
  @Test
  public void logOut() {
    MainActivity main = openMine("13800000073");
    expectToast(() -> click(mine(main).getView().findViewById(R.id.stv_mine_logout)),
        str(R.string.Logout_Success));
    assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
    assertNull(MMKVUtils.getUserInfo());
    // The token is left as an empty string rather than removed.
    assertTrue(MMKVUtils.getToken().isEmpty());
  }
}
