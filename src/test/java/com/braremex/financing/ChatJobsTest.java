/*
 * Robolectric tests of the AI chat in the home fragment of the main activity, checked against the
 * chat and history data stored by the server. open logs in, starts the main activity, and keeps
 * its HomeFragment and binding in fields that the helpers share. Each answered question adds three
 * rows: the question (type 1), the answer (type 0, filled as it streams) and a closing operation
 * row (type 3). ask waits for that row and then pauses past the stream client's 500 ms start guard
 * before anything else is sent. Tests tap the rows' controls and compare the adapter data with
 * queryAnswer and getAiLogList.
 */
package com.braremex.financing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import backend.HeldStreams;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.activity.H5Activity;
import com.braremex.financing.activity.MainActivity;
import com.braremex.financing.activity.PDFActivity;
import com.braremex.financing.activity.ThinkActivity;
import com.braremex.financing.adapter.MarkdownMessageAdapter;
import com.braremex.financing.bean.AiLogListBean;
import com.braremex.financing.bean.AiMessageBean;
import com.braremex.financing.bean.AiMessageListBean;
import com.braremex.financing.bean.FileBean;
import com.braremex.financing.bean.ReqCreateShareBean;
import com.braremex.financing.bean.ReqPublishArticleBean;
import com.braremex.financing.databinding.FragmentHomeBinding;
import com.braremex.financing.fragment.HomeFragment;
import com.braremex.financing.http.Http;
import com.braremex.financing.wxapi.WXEntryActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Issue 9: the home AI chat jobs J08-J27, through MainActivity and HomeFragment. */
public class ChatJobsTest extends AppTest {
  /**
   * These fields are set by open. j27 reassigns main, home and b after starting the activity
   * again.
   */
  private MainActivity main;
  private HomeFragment home;
  private FragmentHomeBinding b;
  private String userId;

  private void open(String phone) {
    userId = logIn(phone).getUserId();
    main = start(MainActivity.class);
    home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof HomeFragment).findFirst().get();
    b = home.getBinding();
  }

  private List<AiMessageBean.Data> rows() {
    // The list is laid out first, so the row views that at() reads line up with the data returned.
    lay(b.rvMain);
    return ((MarkdownMessageAdapter<?>) b.rvMain.getAdapter()).getData();
  }

  private AiMessageBean.Data last() {
    // The newest row. This throws if the chat is empty.
    return rows().get(rows().size() - 1);
  }

  private View at(int position, int id) {
    return row(b.rvMain, position).findViewById(id);
  }

  private void send(String question) {
    b.layoutInput.etMainInput.setText(question);
    click(b.layoutInput.sbMainSend);
  }

  /** Waits for the operation row that closes the answer at the given row count. */
  private void answered(int size) {
    // The count must match as well as the type, so an operation row left over from an earlier
    // round does not end the wait.
    waitUntil(() -> rows().size() == size && last().getMessageType() == 3);
  }

  private List<AiMessageBean.Data> ask(String question) {
    // One round adds three rows. From an empty chat this waits for 3 rows, and for the second
    // question it waits for 6.
    int size = rows().size() + 3;
    send(question);
    answered(size);
    pause();
    return rows();
  }

  /** The stream client ignores a start within 500 ms of the last one. */
  private static void pause() {
    try {
      // 550 ms clears the 500 ms guard with 50 ms to spare.
      Thread.sleep(550);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }

  /** Whether a toast with the given text was shown. */
  private boolean toasted(String text) {
    // The main looper is idled first, so toasts posted by pending work are counted.
    idle();
    return shadowOf(main.getApplication()).getShownToasts().stream().map(Toast::getView)
        .map(v -> ((TextView) (v instanceof TextView ? v : v.findViewById(android.R.id.message))).getText().toString())
        .anyMatch(text::equals);
  }

  private List<AiMessageListBean.Data> stored(String dialogueId) {
    return Http.getHttpService().queryAnswer(dialogueId).toBlocking().first().getData();
  }

  private List<AiLogListBean.Rows> history() {
    return Http.getHttpService().getAiLogList(userId).toBlocking().first().getRows();
  }

  /** The copied text, or "" while nothing is copied. */
  private String clip() {
    ClipData clip = ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
    // Only the first clip item is read.
    return clip == null ? "" : clip.getItemAt(0).getText().toString();
  }

  private List<FileBean> attachments() {
    // Status 0 is the state in which send goes through, as j10 shows: sending before it gives the
    // wait-for-upload toast.
    return ((BaseQuickAdapter<FileBean, ?>) b.layoutInput.rvInputFile.getAdapter()).getData();
  }

  @Test
  public void j08AskStreamsAnswerAndStoresIt() throws Exception {
    open("13800000801");
    // a tap into the box gives it focus, which widens it, and the keyboard shows; the question is typed and sent from there
    assertTrue(b.layoutInput.etMainInput.requestFocus());
    keyboard(main);
    List<AiMessageBean.Data> rows = ask("How is a loan contract reviewed?");
    assertEquals(1, rows.get(0).getMessageType());
    assertEquals("How is a loan contract reviewed?", rows.get(0).getTitle());
    String shown = ((TextView) at(1, R.id.tv_message)).getText().toString();
    // rendered as markdown: the answer's "**…**" and "## " marks are not shown
    assertTrue(shown.contains("You asked") && !shown.contains("**") && !shown.contains("## "));
    assertEquals(3, rows.get(2).getQuestions().size());
    assertEquals(View.VISIBLE, at(2, R.id.stv_question3).getVisibility());
    // The dialogue is named after the question. Here the name starts with its first 20 characters,
    // "How is a loan contra".
    assertTrue(history().get(0).getDialogueName().startsWith("How is a loan contra"));
    assertEquals(rows.get(1).getReply(), stored(home.dialogueId).get(0).getQuestionAnswer());
    // a question asked while the last answer's stream is still open gets its own answer
    try (HeldStreams open = new HeldStreams(server, "POST chat/stream")) {
      ask("Who signs it?");
      ask("And who keeps a copy?");
    }
    assertEquals(3, stored(home.dialogueId).size());
  }

  @Test
  public void j09StarterQuestionIsAsked() {
    open("13800000901");
    waitUntil(() -> b.stvQuestion1.getText().length() > 0);
    // The question is read only after the refresh, so the one tapped is from the new set.
    click(b.tvRefresh);
    String question = b.stvQuestion1.getText().toString();
    click(b.stvQuestion1);
    answered(3);
    assertEquals(question, stored(home.dialogueId).get(0).getQuestionName());
  }

  @Test
  public void j10AskWithAttachedFileThenJ22OpenIt() throws IOException {
    open("13800001001");
    click(b.layoutInput.stvFile);
    pick(main, file("terms.pdf", 2048));
    click(b.layoutInput.sbMainSend);
    // Sending while the file is still uploading gives this toast. The send is repeated once the
    // attachment reaches status 0.
    assertTrue(toasted(main.getString(R.string.Please_Waiting_File_Upload)));
    waitUntil(() -> attachments().get(0).getStatus() == 0);
    click(b.layoutInput.sbMainSend);
    answered(3);
    AiMessageListBean.Data round = stored(home.dialogueId).get(0);
    // With no typed question, the round's question is the default file text.
    assertEquals(main.getString(R.string.AI_Default_Text_File), round.getQuestionName());
    assertEquals(2048, round.getFileList().get(0).getFileSize());
    assertTrue(round.getQuestionAnswer().contains("terms.pdf"));
    // Bounds checks that the file chip and the question bubble, and the file icon and its name, do
    // not overlap.
    assertFalse(Rect.intersects(bounds(at(0, R.id.rv_file)), bounds(at(0, R.id.stv_message_right)))); // file and question apart
    View file = row((RecyclerView) at(0, R.id.rv_file), 0);
    assertFalse(Rect.intersects(bounds(file.findViewById(R.id.iv_message_file_type)), bounds(file.findViewById(R.id.tv_message_file_name))));
    downloads();
    click(file);
    downloaded("terms.pdf");
  }

  @Test
  public void j11AskByVoice() throws Exception {
    open("13800001101");
    click(b.layoutInput.ivMainSpeech);
    View record = b.layoutInput.rbSpeech;
    assertEquals(View.VISIBLE, record.getVisibility());
    record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    // Without the microphone permission, the first press only starts the permission request.
    assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
        shadowOf(main).getNextStartedActivityForResult().intent.getAction());
    shadowOf(main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    // The recorder's private output file is found by reflection, and 1500 bytes are written to it.
    // The sent title then ends with that size.
    Object recorder = field(record, "recorder");
    try (FileOutputStream out = new FileOutputStream((String) field(recorder, "outputFilePath"))) {
      out.write(new byte[1500]);
    }
    // Two seconds of looper time pass before release, so the recording is long enough to be sent.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    answered(3);
    assertTrue(rows().get(0).getTitle().startsWith("Voice note REC_"));
    assertTrue(rows().get(0).getTitle().endsWith("1500 bytes"));
    send("Is recording refused while streaming?");
    // Pressing record while the previous question's answer is generating gives Record_Error1.
    record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    assertTrue(toasted(main.getString(R.string.Record_Error1)));
    click(b.layoutInput.ivMainSpeech);
    // Tapping the speech icon again returns to text input with the box focused.
    assertTrue(b.layoutInput.etMainInput.hasFocus());
  }

  private static Object field(Object o, String name) throws Exception {
    // Looks only at fields declared by the object's own class. A field inherited from a superclass
    // raises NoSuchFieldException.
    Field f = o.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(o);
  }

  @Test
  public void j12StopBeforeTheAnswer() {
    open("13800001201");
    b.layoutInput.etMainInput.setText("Stop this one please");
    // The first press sends without idling, and the second tap lands before any answer arrives,
    // stopping it. Only the question row remains.
    b.layoutInput.sbMainSend.performClick();
    click(b.layoutInput.sbMainSend);
    pause();
    idle();
    assertEquals(1, rows().size());
    assertEquals(1, last().getMessageType());
    send("And this one runs to the end");
    // The stopped round left one row, so the next round ends at 1 + 3 = 4 rows.
    answered(4);
  }

  @Test
  public void j13ContinueAnInterruptedAnswer() {
    open("13800001301");
    // a long answer, so that the stop lands mid-stream even on a slow machine
    send(String.join(", ", Collections.nCopies(4, "Explain collateral, covenants, guarantees, "
        + "interest rates, repayment schedules, default clauses, credit scoring, cash flow, leverage, "
        + "liquidity, solvency and securitisation")));
    // The wait lasts until the answer row is streaming with some text, so the stop cuts the answer
    // part-way.
    waitUntil(() -> last().getMessageType() == 0 && last().getSbContent().length() > 0);
    click(b.layoutInput.sbMainSend);
    // A stop mid-stream ends with an operation row that is marked as interrupted.
    waitUntil(() -> last().getMessageType() == 3 && last().isInterrupt());
    String part = rows().get(1).getSbContent().toString();
    pause();
    click(at(2, R.id.stv_continue));
    // Continuing turns index 2 into the continued text and adds a new operation row, giving 4
    // rows. The part plus the continuation equals the full stored answer.
    answered(4);
    String full = stored(home.dialogueId).get(0).getQuestionAnswer();
    assertEquals(full, part + rows().get(2).getSbContent());
    assertTrue(part.length() < full.length());
  }

  @Test
  public void j14RegenerateAnAnswer() {
    open("13800001401");
    ask("What is a guarantee?");
    send("What is a covenant?");
    click(at(2, R.id.stv_refresh));
    // Regenerating the first answer while the second is still streaming is refused with
    // Record_Error1.
    assertTrue(toasted(main.getString(R.string.Record_Error1)));
    answered(6);
    pause();
    // Row 5 is the second round's operation row. Regenerating it adds a third round whose
    // question, at row 6, repeats the second.
    click(at(5, R.id.stv_refresh));
    answered(9);
    assertEquals("What is a covenant?", rows().get(6).getTitle());
    assertEquals(3, stored(home.dialogueId).size());
  }

  @Test
  public void j15AskSuggestedQuestion() {
    open("13800001501");
    String suggestion = ask("What is leverage?").get(2).getQuestions().get(0);
    // The operation row's first suggested question is asked as the next round.
    click(at(2, R.id.stv_question1));
    answered(6);
    assertEquals(suggestion, stored(home.dialogueId).get(1).getQuestionName());
  }

  @Test
  public void j16LikeAndDislikeWithFeedback() {
    open("13800001601");
    ask("What is liquidity?");
    click(at(2, R.id.stv_like));
    waitUntil(() -> at(2, R.id.stv_like).isSelected());
    // The stored like field is "1" after like and "2" after dislike. Dislike also opens the
    // feedback dialog.
    assertEquals("1", stored(home.dialogueId).get(0).getQuestionLike());
    click(at(2, R.id.stv_dislike));
    waitUntil(() -> dialogWith(R.id.stv_feedback2) != null);
    assertEquals("2", stored(home.dialogueId).get(0).getQuestionLike());
    inDialog(R.id.stv_feedback2).performClick();
    ((TextView) inDialog(R.id.et_report)).setText("Too short");
    click(inDialog(R.id.stv_report_submit));
    waitUntil(() -> toasted("Success"));
  }

  @Test
  public void j17ReportAnAnswer() {
    open("13800001701");
    ask("What is solvency?");
    click(at(2, R.id.stv_report));
    Dialog report = dialogWith(R.id.stv_feedback6);
    assertNotNull(((View) inDialog(R.id.rg_report_type).getParent()).getBackground());
    // Submitting with no reason selected keeps the report dialog open. The reason buttons carry
    // tags, and choosing one lets the submit go through.
    click(inDialog(R.id.stv_report_submit));
    assertTrue(report.isShowing());
    RadioButton reason = (RadioButton) inDialog(R.id.stv_feedback1);
    assertNotNull(reason.getTag());
    reason.performClick();
    click(inDialog(R.id.stv_report_submit));
    assertFalse(report.isShowing());
    waitUntil(() -> toasted("Success"));
  }

  @Test
  public void j18CopyAnAnswer() {
    open("13800001801");
    ask("What is a credit score?");
    click(at(2, R.id.stv_copy));
    // Copy places the whole reply text of the answer row on the clipboard.
    assertEquals(rows().get(1).getReply(), clip());
    assertTrue(clip().contains("credit score"));
  }

  @Test
  public void j19WebReferences() {
    open("13800001901");
    ReqPublishArticleBean post = new ReqPublishArticleBean();
    post.setArticleName("Factoring basics");
    post.setArticleContent("Invoice factoring turns receivables into cash.");
    post.setArticleType(1);
    // A published article matching the question gives the answer one web reference, so the dialog
    // title is formatted with 1.
    Http.getHttpService().publishArticle(post).toBlocking().first();
    ask("How does factoring work?");
    click(at(1, R.id.cl_web_search));
    waitUntil(() -> dialogWith(R.id.tv_web_search_title) != null);
    TextView title = (TextView) inDialog(R.id.tv_web_search_title);
    assertEquals(main.getString(R.string.Reference_Materials, 1), title.getText().toString());
    click(row((RecyclerView) inDialog(R.id.rv_web_search), 0));
    Intent page = shadowOf(main).getNextStartedActivity();
    assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
  }

  @Test
  public void j20ReadTheFullThinking() {
    open("13800002001");
    // Deep thinking must be checked before asking for the answer row to carry thinking text.
    b.layoutInput.stvDeepThinking.setChecked(true);
    ask("Should I refinance a mortgage?");
    String think = rows().get(1).getThink();
    assertTrue(think.startsWith("The question has"));
    click(at(1, R.id.sll_think_all));
    ThinkActivity page = (ThinkActivity) next(main);
    assertEquals(think, ((TextView) page.findViewById(R.id.tv_think)).getText().toString());
  }

  @Test
  public void j21ReportCardOpensDownloadsAndAsks() throws IOException {
    open("13800002101");
    MarkdownMessageAdapter<?> adapter = (MarkdownMessageAdapter<?>) b.rvMain.getAdapter();
    // As soon as a round's operation row is inserted, its report action is triggered. That starts
    // the report generation this test waits on.
    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onItemRangeInserted(int start, int count) {
        if (adapter.getData().get(adapter.getData().size() - 1).getMessageType() == 3) {
          adapter.getOnItemOperation().onPdfClick(adapter.getData().size() - 1);
        }
      }
    });
    send("Write a credit report on my company");
    answered(3);
    assertTrue(toasted(main.getString(R.string.HTML_loading)));
    waitUntil(() -> last().getHtmlUrl() != null && !last().getHtmlUrl().isEmpty());
    click(at(2, R.id.stv_look));
    ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
    // The PDF screen was started for a result, so the test starts it itself from the captured
    // intent and later hands its result back.
    PDFActivity pdf = start(PDFActivity.class, request.intent);
    assertEquals(last().getHtmlUrl(), shadowOf((WebView) pdf.findViewById(R.id.webView)).getLastLoadedUrl());
    // "Download" and the new-dialogue icon side by side
    assertTrue(pdf.findViewById(R.id.tv_title_save).getRight() <= pdf.findViewById(R.id.iv_title_right).getLeft());
    downloads();
    click(pdf.findViewById(R.id.tv_title_save));
    // The saved file is expected under the last path segment of the download URL.
    downloaded(last().getDownloadUrl().substring(last().getDownloadUrl().lastIndexOf('/') + 1));
    ((TextView) pdf.findViewById(R.id.et_main_input)).setText("Summarise the report");
    click(pdf.findViewById(R.id.sb_main_send));
    // Sending from the PDF screen finishes it. The result passed back asks the question in the
    // home chat, which adds a second round.
    assertTrue(pdf.isFinishing());
    shadowOf(main).receiveResult(request.intent, shadowOf(pdf).getResultCode(), shadowOf(pdf).getResultIntent());
    answered(6);
    assertEquals("Summarise the report", stored(home.dialogueId).get(1).getQuestionName());
  }

  @Test
  public void j23NewDialogue() {
    open("13800002301");
    click(b.ivTitleRight);
    // A new dialogue with an empty chat is refused with this toast.
    assertTrue(toasted(main.getString(R.string.Current_Message_Tip)));
    ask("What is a bond?");
    String old = home.dialogueId;
    click(b.ivTitleRight);
    assertTrue(rows().isEmpty());
    assertEquals(View.VISIBLE, b.llMainDefault.getVisibility());
    // A new dialogue clears the rows, shows the default layout and gets a new id. The next
    // question then adds a second history entry.
    assertFalse(old.equals(home.dialogueId));
    ask("What is a share?");
    assertEquals(2, history().size());
  }

  private RecyclerView openHistory() {
    click(b.ivBack);
    RecyclerView list = main.findViewById(R.id.rv_history);
    View decor = main.getWindow().getDecorView();
    // The window is drawn into an off-screen bitmap on each poll before the drawer state is read.
    Canvas canvas = new Canvas(
        Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
    waitUntil(() -> {
      decor.draw(canvas);
      return ((DrawerLayout) main.findViewById(R.id.dl_main)).isDrawerOpen(Gravity.START);
    });
    // Waits until the drawer list holds as many dialogues as the server reports, then lays it out
    // so the row views exist.
    waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == history().size());
    lay(list);
    return list;
  }

  @Test
  public void j24HistoryDrawerReopensDialogue() {
    open("13800002401");
    ask("What is an annuity?");
    String first = home.dialogueId;
    click(b.ivTitleRight);
    ask("What is a swap?");
    RecyclerView list = openHistory();
    assertEquals(2, list.getAdapter().getItemCount());
    // Position 1 holds the earlier dialogue here. Opening it restores its id and its rows.
    click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.stv_message_history));
    waitUntil(() -> rows().get(0).getTitle().equals("What is an annuity?"));
    assertEquals(first, home.dialogueId);
    assertTrue(rows().get(1).getReply().contains("annuity"));
    // the title is fitted to the width between the side icons, not to the old title's
    assertEquals("What is an annuity?", b.tvTitle.getText().toString());
  }

  private void menu(RecyclerView list, int row, int entry) {
    // A long press on a history row opens the floating menu. In j25 its entries are pin, rename
    // and delete.
    list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.stv_message_history).performLongClick();
    RecyclerView items = popup().findViewById(R.id.rv_float_menu);
    click(row(items, entry));
  }

  @Test
  public void j25PinRenameDeleteDialogue() {
    open("13800002501");
    ask("What is a lease?");
    RecyclerView list = openHistory();
    menu(list, 0, 0);
    waitUntil(() -> history().get(0).getIsTop() == 1);
    menu(list, 0, 1);
    TextView name = (TextView) inDialog(R.id.et_single_line);
    assertEquals("What is a lease?", name.getText().toString());
    name.setText("");
    click(inDialog(R.id.btn_pos));
    // An empty name is refused with a toast and the rename dialog stays open, so the same field is
    // filled again.
    assertTrue(toasted(main.getString(R.string.Please_Input_Name)));
    name.setText("Leasing");
    click(inDialog(R.id.btn_pos));
    waitUntil(() -> "Leasing".equals(history().get(0).getDialogueName()));
    menu(list, 0, 2);
    click(inDialog(R.id.btn_pos));
    // Deleting the open dialogue empties both the history and the chat.
    waitUntil(() -> history().isEmpty() && rows().isEmpty());
  }

  @Test
  public void j26ShareSelectedRounds() {
    open("13800002601");
    ask("What is a mortgage?");
    // the looper stays still until the tap, so no event of the second answer has arrived: it is generating
    b.layoutInput.etMainInput.setText("What is an escrow?");
    assertTrue(b.layoutInput.sbMainSend.performClick());
    assertTrue(at(2, R.id.stv_share).performClick());
    assertEquals(View.VISIBLE, main.findViewById(R.id.fl_share_content).getVisibility());
    // Selecting the second round while its answer is generating shows this toast, so the share
    // holds only the first round.
    assertTrue(at(3, R.id.ll_content).performClick());
    assertTrue(toasted(main.getString(R.string.Generating_Please_Wait)));
    answered(6);
    click(main.findViewById(R.id.tv_share_link));
    waitUntil(() -> clip().startsWith("https://www.app.example/share?shareId="));
    String shareId = Uri.parse(clip()).getQueryParameter("shareId");
    // The shared data is read back by share id, and it holds only the first round.
    List<AiMessageListBean.Data> shared = Http.getHttpService().queryShareData(shareId, userId).toBlocking().first().getData();
    assertEquals("What is a mortgage?", shared.get(0).getQuestionName());
    assertEquals(1, shared.size());
    click(at(5, R.id.stv_share));
    click(main.findViewById(R.id.tv_share_wechat));
    waitUntil(() -> toasted(main.getString(R.string.Not_Install)));
    click(at(5, R.id.stv_share));
    click(main.findViewById(R.id.tv_share_image));
    waitUntil(() -> dialogWith(R.id.iv_qr) != null);
    assertNotNull(((ImageView) inDialog(R.id.iv_qr)).getDrawable());
    // The image share shows a QR image and two rows, the question and the answer of the one shared
    // round.
    assertEquals(2, ((RecyclerView) inDialog(R.id.rv_share)).getAdapter().getItemCount());
    // the question bubble of a round answered live
    assertTrue(text(row((RecyclerView) inDialog(R.id.rv_share), 0), R.id.stv_message_right).length() > 0);
    WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).create().get();
    ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
    req.message = new WXMediaMessage();
    // The share id is passed quoted in messageExt. Handling the request opens the main screen with
    // that id in the "data" extra.
    req.message.messageExt = "\"" + shareId + "\"";
    wx.onReq(req);
    Intent opened = shadowOf(wx).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals(shareId, opened.getStringExtra("data"));
  }

  @Test
  public void j27OpenSharedDialogueByLinkAndContinue() {
    open("13800002701");
    ask("What is a letter of credit?");
    // A share id is made for the first round's answer row, to be opened by another user.
    String shareId = Http.getHttpService().createShareId(new ReqCreateShareBean(
        List.of(rows().get(1).getId()))).toBlocking().first().getData();
    // Static app data is cleared so that the second login starts without the first user's state.
    BaseActivity.clearAllStaticData();
    open("13800002702");
    String mine = home.dialogueId;
    main = start(MainActivity.class, new Intent(Intent.ACTION_VIEW,
        Uri.parse("https://www.app.example/share?shareId=" + shareId)));
    home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof HomeFragment).findFirst().get();
    b = home.getBinding();
    // The shared round loads as question, answer and operation rows.
    waitUntil(() -> rows().size() == 3);
    assertEquals("What is a letter of credit?", rows().get(0).getTitle());
    ask("Who issues it?");
    List<AiMessageListBean.Data> copy = stored(home.dialogueId);
    assertEquals(2, copy.size());
    // Continuing a shared dialogue stores a copy holding both rounds, and the new round belongs to
    // the second user.
    assertEquals(userId, copy.get(1).getUserId());
    main = start(MainActivity.class, MainActivity.getIntent(main, "no-such-share"));
    // An unknown share id shows Share_Error.
    waitUntil(() -> toasted(main.getString(R.string.Share_Error)));
  }

  @Test
  public void chatInputChecks() throws IOException {
    open("13800002901");
    click(b.layoutInput.sbMainSend);
    // Sending with an empty box posts nothing. The operation bar stays visible and no history is
    // created.
    assertEquals(View.VISIBLE, b.layoutInput.llOperation.getVisibility());
    assertTrue(history().isEmpty());
    click(b.layoutInput.stvPhoto);
    File[] images = new File[10];
    for (int i = 0; i < 10; i++) {
      images[i] = file("photo" + i + ".png", 100);
    }
    pick(main, images);
    // Ten photos are picked and all of them must finish uploading. A further photo tap is then
    // refused with Select_File_Max_Tip.
    waitUntil(() -> attachments().size() == 10 && attachments().stream().allMatch(f -> f.getStatus() == 0));
    click(b.layoutInput.stvPhoto);
    assertTrue(toasted(main.getString(R.string.Select_File_Max_Tip)));
  }
}
