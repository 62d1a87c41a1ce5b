/*
 * Drives the store-location tab's AI chat, opened as the fifth tab of the main screen. Each test
 * logs in and opens the tab through openTab(), which keeps the tab fragment and its binding for
 * later use. ask() types a question and presses send. rows() and last() read the message list's
 * adapter data. stored() reads the same dialogue back from the server by the tab's dialogueId, so
 * each test can compare what is shown with what was saved.
 */
package com.braremex.financing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import backend.HeldStreams;
import com.braremex.financing.activity.MainActivity;
import com.braremex.financing.activity.PDFActivity;
import com.braremex.financing.bean.AiMessageBean;
import com.braremex.financing.bean.AiMessageListBean;
import com.braremex.financing.databinding.FragmentStoreLocationBinding;
import com.braremex.financing.fragment.StoreLocationFragment;
import com.braremex.financing.http.Http;
import java.util.List;
import org.junit.Test;

/** J28-J30: the store-location tab's AI chat, its answers and its history. */
public class LocationJobsTest extends AppTest {
  private MainActivity main;
  private StoreLocationFragment tab;
  private FragmentStoreLocationBinding b;

  private void openTab(String phone) {
    logIn(phone);
    main = start(MainActivity.class);
    click(main.findViewById(R.id.ll_main_tab5));
    tab = (StoreLocationFragment) main.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof StoreLocationFragment).findFirst().get();
    b = tab.getBinding();
  }

  private List<AiMessageBean.Data> rows() {
    // The list's adapter is a BaseQuickAdapter, and its data is the list of message rows shown in
    // the chat.
    return ((com.chad.library.adapter.base.BaseQuickAdapter<AiMessageBean.Data, ?>) b.rvMain.getAdapter()).getData();
  }

  private AiMessageBean.Data last() {
    return rows().get(rows().size() - 1);
  }

  private void ask(String question) {
    b.layoutInput.etMainInput.setText(question);
    click(b.layoutInput.sbMainSend);
  }

  private List<AiMessageListBean.Data> stored() {
    // Follows tab.dialogueId, so after a new dialogue is started or an old one reopened it reads
    // whichever dialogue is current.
    return Http.getHttpService().locationDetail(tab.dialogueId).toBlocking().first().getData();
  }

  @Test
  public void askStreamsAnswer() throws Exception {
    openTab("13800002801");
    keyboard(main);
    String question = "Where should I open a tea shop near the station?";
    ask(question);
    // One question adds three rows: row 0 with message type 1 and row 1 carrying the reply, and
    // the exchange is done when the last row is type 3.
    waitUntil(() -> rows().size() == 3 && last().getMessageType() == 3);
    assertEquals(1, rows().get(0).getMessageType());
    assertTrue(rows().get(1).getReply().contains("**" + question + "**"));
    assertEquals("", b.layoutInput.etMainInput.getText().toString());
    // the title is fitted to the width between the side icons, not to the old title's
    assertEquals(question, b.tvTitle.getText().toString());
    List<AiMessageListBean.Data> stored = stored();
    assertEquals(1, stored.size());
    assertEquals(question, stored.get(0).getQuestionName());
    // The saved entry has the same id as the reply row, which ties the row on screen to the
    // server's record.
    assertEquals(rows().get(1).getId(), stored.get(0).getId());
    // a question asked while the last answer's stream is still open gets its own answer
    try (HeldStreams open = new HeldStreams(server, "POST api/location/chat/stream")) {
      ask("And near the market?");
      waitUntil(() -> rows().size() == 6 && last().getMessageType() == 3);
      Thread.sleep(550);
      ask("Or by the school?");
      waitUntil(() -> rows().size() == 9 && last().getMessageType() == 3);
    }
    // Three questions in all give three saved entries in the one dialogue.
    assertEquals(3, stored().size());
  }

  @Test
  public void useAnswerReportCopyRefresh() {
    openTab("13800002802");
    ask("Write a site report for a bakery");
    waitUntil(() -> rows().size() == 3 && last().getHtmlUrl() != null);
    String url = stored().get(0).getHtmlUrl();
    assertEquals(url, last().getHtmlUrl());
    // Row 2 holds the answer's action buttons; "look" opens PDFActivity with the saved report URL
    // as its "data1" extra.
    click(row(b.rvMain, 2).findViewById(R.id.stv_look));
    PDFActivity report = (PDFActivity) next(main);
    assertEquals(url, report.getIntent().getStringExtra("data1"));

    click(row(b.rvMain, 2).findViewById(R.id.stv_copy));
    ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
    // Copy puts the text of the reply row (row 1) on the clipboard.
    assertEquals(rows().get(1).getReply(), clip.getPrimaryClip().getItemAt(0).getText().toString());

    click(row(b.rvMain, 2).findViewById(R.id.stv_refresh));
    // Refresh asks the same question again, adding three rows whose first (row 3) carries the
    // original title and a second saved entry.
    waitUntil(() -> rows().size() == 6 && last().getHtmlUrl() != null);
    assertEquals("Write a site report for a bakery", rows().get(3).getTitle());
    assertEquals(2, stored().size());
  }

  @Test
  public void historyReopensDialogueAfterNewOne() {
    openTab("13800002803");
    ask("Is a corner lot better for a pharmacy?");
    waitUntil(() -> rows().size() == 3 && last().getMessageType() == 3);
    String first = tab.dialogueId;
    // Starting a new dialogue empties the list, gives a new dialogueId and shows the default view
    // again.
    click(b.ivTitleRight);
    assertTrue(rows().isEmpty());
    assertNotEquals(first, tab.dialogueId);
    assertEquals(View.VISIBLE, b.llMainDefault.getVisibility());

    click(b.ivBack);
    RecyclerView history = main.findViewById(R.id.rv_history2);
    DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.cl_history).getParent();
    // computeScroll is called on each check so that the drawer's settling moves on until it
    // reports open.
    waitUntil(() -> { drawer.computeScroll(); return drawer.isOpen(); });
    waitUntil(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1);
    click(row(history, 0).findViewById(R.id.stv_message_history));
    waitUntil(() -> rows().size() == 3);
    assertEquals(first, tab.dialogueId);
    assertEquals("Is a corner lot better for a pharmacy?", rows().get(0).getTitle());
    // A reopened dialogue shows three rows again under the same id, with the reply row now of type
    // 0.
    assertEquals(0, rows().get(1).getMessageType());
  }

  @Test
  public void inputChecks() {
    openTab("13800002804");
    click(b.ivTitleRight);
    // Asking for a new dialogue while the chat is empty gives the Current_Message_Tip toast, and
    // sending an empty input adds no rows.
    assertEquals(main.getString(R.string.Current_Message_Tip), toast());
    click(b.layoutInput.sbMainSend);
    assertTrue(rows().isEmpty());

    ask("Rent levels in the old town?");
    waitUntil(() -> rows().size() == 3 && last().getMessageType() == 3);
    View refresh = row(b.rvMain, 2).findViewById(R.id.stv_refresh);
    b.layoutInput.etMainInput.setText("And in the new town?");
    // The three performClick calls run back to back without idling: only the first send adds its
    // question row (3 to 4), and the later presses end in the Record_Error1 toast.
    b.layoutInput.sbMainSend.performClick();
    refresh.performClick();
    b.layoutInput.sbMainSend.performClick();
    waitUntil(() -> toast().equals(main.getString(R.string.Record_Error1)));
    assertEquals(4, rows().size());
    assertEquals(1, last().getMessageType());
  }
}
