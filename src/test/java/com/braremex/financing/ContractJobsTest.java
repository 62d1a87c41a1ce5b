/*
 * Runs the contract review tab of the main screen from start to finish against the test server. It
 * covers picking images or a document, setting review options, recent and searchable history with
 * paging, the result screen, export, report download, rename and delete, and the upload input
 * checks. Each test logs in with its own phone number before it seeds data or opens the tab.
 * seed() creates contracts directly through the HTTP service so that a test starts from known
 * rows. pick() and more() drive the upload sheet and the row menu. stored() reads the server's
 * list back to check what the screens changed.
 */
package com.braremex.financing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.braremex.financing.activity.MainActivity;
import com.braremex.financing.activity.SendContractReviewActivity;
import com.braremex.financing.adapter.SelectImageAdapter;
import com.braremex.financing.bean.ContractBean;
import com.braremex.financing.bean.ReqContractUploadFileBean;
import com.braremex.financing.bean.ReqSendSubmitBean;
import com.braremex.financing.constant.MyConstant;
import com.braremex.financing.databinding.FragmentContractReviewBinding;
import com.braremex.financing.fragment.ContractReviewFragment;
import com.braremex.financing.http.Http;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Issue 13: the contract review jobs J54-J61. */
public class ContractJobsTest extends AppTest {
  /**
   * The activity from the latest open(); j57 calls open() twice, and each call replaces it.
   */
  private MainActivity main;
  /**
   * The contract tab's binding, taken from the fragment that open() finds; later lookups of lists
   * and cards go through it.
   */
  private FragmentContractReviewBinding b;

  /**
   * Starts a new MainActivity and switches to the third tab, so a second call shows rows seeded
   * after the first; the Optional's get() throws NoSuchElementException if no
   * ContractReviewFragment is attached.
   */
  private void open() {
    main = start(MainActivity.class);
    click(main.findViewById(R.id.ll_main_tab3));
    b = ((ContractReviewFragment) main.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof ContractReviewFragment).findFirst().get()).getBinding();
  }

  /** A document the upload screen stored, reviewed for party B when asked. */
  private static String seed(String name, boolean reviewed) {
    // The file URL is built from the test server's address plus the name, and the file id in the
    // reply is what later requests use; toBlocking().first() waits for the single response.
    String id = Http.getHttpService().contractUploadFile(new ReqContractUploadFileBean(
        server.url() + "/" + name, name, 100, "1")).toBlocking().first().getData().getFileId();
    // Only reviewed seeds get a submit for "Party B", which is the party the result screen, export
    // and report tests look for in their text.
    if (reviewed) {
      Http.getHttpService().sendSubmit(new ReqSendSubmitBean(id, "Party B", "Medium", "1", "", ""))
          .toBlocking().first();
    }
    return id;
  }

  /** Opens the upload card's sheet, presses the given source and answers the picker it starts. */
  private void pick(int source, Intent answer) {
    // Tapping the upload card opens the sheet whose entries (sll1, sll2 or sll3) are pressed
    // through the source argument.
    click(b.sclUpload);
    // the sheet (the one with a third entry), not a loading dialog that a request of the tab may
    // have opened meanwhile, nor the update offer that Mine shows at start (its row is sll1 too)
    click(dialogWith(R.id.sll3).findViewById(source));
    // getNextStartedActivity hands back the picker intent the sheet entry started, and
    // receiveResult returns the answer to main as RESULT_OK, as a real picker would.
    shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, answer);
    // Lets the result handling on the main looper run before the caller looks for the next screen.
    idle();
  }

  /** The more menu of the first row on the contract tab, then its entry at the given position. */
  private void more(int entry) {
    // Rows exist only once the list has an adapter, so row 0's menu button can't be looked up
    // sooner.
    waitUntil(() -> b.layoutList.rvList.getAdapter() != null);
    click(row(b.layoutList.rvList, 0).findViewById(R.id.iv_review_more));
    // Entry 0 leads to the export choices (j59), entry 1 to rename and entry 2 to delete (j61).
    click(row(popup().findViewById(R.id.rv_more), entry));
  }

  private static List<ContractBean.Rows> stored() {
    // Page 1 with 20 per page; each test that reads get(0) has created only one contract, so index
    // 0 is that contract.
    return Http.getHttpService().contractList(1, 20, null).toBlocking().first().getRows();
  }

  @Test
  public void j54SubmitContractImages() throws IOException {
    // Ten clip items of 300 bytes each: page0 makes the ClipData and page1 to page9 are added, so
    // the select screen gets every page.
    logIn("13900000054");
    open();
    Intent answer = new Intent();
    answer.setClipData(ClipData.newRawUri("", Uri.fromFile(file("page0.png", 300))));
    for (int page = 1; page < 10; page++) {
      answer.getClipData().addItem(new ClipData.Item(Uri.fromFile(file("page" + page + ".png", 300))));
    }
    pick(R.id.sll1, answer);
    // The select screen comes from main, the review screen from the select screen, and the send
    // screen from the review screen; next() follows that chain.
    Activity select = next(main);
    // ten pages fill the list; taking out the first one brings the add slot back at the end
    RecyclerView pages = select.findViewById(R.id.rv_image);
    click(row(pages, 0).findViewById(R.id.iv_delete));
    // With page0 gone, the nine remaining images sit at 0 to 8, and the empty-string add slot
    // comes back at index 9.
    assertEquals(9, ((SelectImageAdapter) pages.getAdapter()).getData().indexOf(""));
    click(select.findViewById(R.id.stv_submit));
    Activity review = next(select);
    waitUntil(review::isFinishing);
    assertTrue(next(review) instanceof SendContractReviewActivity);
    ContractBean.Rows row = stored().get(0);
    // The stored name comes from the first image still in the list, which is page1 once page0 was
    // removed.
    assertEquals("page1.png", row.getFileName());
    // Ids and URLs are stored comma-joined, one for each of the nine submitted pages.
    assertEquals(9, row.getFileId().split(",").length);
    assertEquals(9, row.getFileUrl().split(",").length);
  }

  @Test
  public void j55SubmitDocument() throws IOException {
    logIn("13900000055");
    open();
    // sll3 is the document entry; the answer carries the file as its data URI, not as ClipData.
    pick(R.id.sll3, new Intent().setData(Uri.fromFile(file("lease.pdf", 500))));
    Activity review = next(main);
    assertEquals("lease.pdf", text(review, R.id.tv_file_name));
    waitUntil(review::isFinishing);
    Activity send = next(review);
    // The send screen's first stance line is the file name without its extension plus "Party A".
    waitUntil(() -> text(send, R.id.tv_stance1).equals("lease - Party A"));
    assertEquals("lease.pdf", stored().get(0).getFileName());
  }

  @Test
  public void j56SetOptionsAndSubmit() throws IOException {
    logIn("13900000056");
    String id = seed("lease.pdf", false);
    // The send screen is started directly with the seeded id and a local path list, skipping the
    // upload and review screens.
    Activity send = start(SendContractReviewActivity.class, SendContractReviewActivity.getIntent(
        RuntimeEnvironment.getApplication(), id, new ArrayList<>(List.of(file("lease.pdf", 9).getPath()))));
    waitUntil(() -> text(send, R.id.tv_stance2).equals("lease - Party B"));
    // the positions go into the party rows, not over the section headings; no no-company choice
    assertNotNull(send.findViewById(R.id.cl_scale1).findViewById(R.id.textView1));
    assertNotNull(send.findViewById(R.id.cl_scale2).findViewById(R.id.textView2));
    assertFalse(send.findViewById(R.id.cl_scale0).isShown());
    // Choosing the second party row is what makes the stored position "Party B" below.
    click(send.findViewById(R.id.cl_scale2));
    // The click is repeated, idling 100 ms each time, until the status popup window exists, so the
    // test doesn't rely on the first click opening it.
    waitUntil(() -> {
      click(send.findViewById(R.id.tv_customer_review));
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      return shadowOf(send.getApplication()).getLatestPopupWindow() != null;
    });
    // Row 1 of the popup's status list is the "Loans and guarantees" choice that the next
    // assertion reads back.
    click(row(popup().findViewById(R.id.rv_dialog_bottom_status), 1));
    assertEquals("Loans and guarantees", text(send, R.id.tv_customer_review));
    ((EditText) send.findViewById(R.id.et_remark)).setText("Check the deposit");
    click(send.findViewById(R.id.stv_submit));
    waitUntil(send::isFinishing);
    ContractBean.Rows row = stored().get(0);
    // A submitted review is stored with status 1 and the chosen party as its position.
    assertEquals(1, row.getStatus());
    assertEquals("Party B", row.getPosition());
  }

  @Test
  public void j57RecentReviewsAndHistory() {
    logIn("13900000057");
    open();
    // a new user's empty list shows the empty view; the upload card keeps its second label
    waitUntil(() -> b.layoutList.layoutEmptyView.getRoot().isShown());
    // Child 1 of the upload card's layout is the second label, which must stay visible when the
    // list is empty.
    assertTrue(b.linearLayout2.getChildAt(1).isShown());
    for (int i = 1; i <= 4; i++) {
      seed("lease-" + i + ".pdf", false);
    }
    open();
    waitUntil(() -> b.layoutList.rvList.getAdapter() != null);
    // The tab shows three of the four seeded contracts, newest first, so lease-4.pdf is on top.
    assertEquals(3, b.layoutList.rvList.getAdapter().getItemCount());
    assertEquals("lease-4.pdf", ((TextView) row(b.layoutList.rvList, 0)
        .findViewById(R.id.tv_review_title)).getText().toString());
    // The "no more" footer opens the history screen, which lists all four.
    click(b.layoutList.tvNoMore);
    Activity history = next(main);
    RecyclerView list = history.findViewById(R.id.rv_list);
    waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
    EditText search = history.findViewById(R.id.et_title);
    // With only lease-1 to lease-4 stored, the search "lease-2" matches exactly one row.
    search.setText("lease-2");
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    waitUntil(() -> list.getAdapter().getItemCount() == 1);
    // past a full page of twenty rows, the rest loads at the list's end
    for (int i = 5; i <= 21; i++) {
      seed("lease-" + i + ".pdf", false);
    }
    search.setText("");
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    waitUntil(() -> list.getAdapter().getItemCount() == 20);
    SmartRefreshLayout refresh = history.findViewById(R.id.layout_list);
    // Scrolls the refresh layout's last child far enough to reach its end, then a drag from y 300
    // to y 100 triggers loading, which brings in the 21st row.
    refresh.getChildAt(refresh.getChildCount() - 1).scrollBy(0, 100000);
    refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
    refresh.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 100, 0));
    waitUntil(() -> list.getAdapter().getItemCount() == 21);
  }

  /**
   * Seeds a reviewed contract, opens the tab and taps the newest row; it returns once the result
   * screen's party line ends with "Party B", so the caller must already be logged in.
   */
  private FragmentActivity result(String name) {
    seed(name, true);
    open();
    waitUntil(() -> b.layoutList.rvList.getAdapter() != null);
    click(row(b.layoutList.rvList, 0));
    FragmentActivity result = (FragmentActivity) next(main);
    waitUntil(() -> result.findViewById(R.id.tv_body_name) != null && text(result, R.id.tv_body_name).endsWith("Party B"));
    return result;
  }

  @Test
  public void j58ViewResult() {
    logIn("13900000058");
    FragmentActivity result = result("supply.pdf");
    ContractBean.Rows row = stored().get(0);
    // Fragment 0 is the original-text page and fragment 1 the risk page; both are WebViews whose
    // last loaded URLs are checked.
    WebView original = (WebView) result.getSupportFragmentManager().getFragments().get(0).getView();
    WebView risk = (WebView) result.getSupportFragmentManager().getFragments().get(1).getView();
    // The original page's URL carries the contract id followed by a token parameter.
    assertTrue(shadowOf(original).getLastLoadedUrl().contains("id=" + row.getContractId() + "&token="));
    assertTrue(shadowOf(risk).getLastLoadedUrl().endsWith("business=risk&defaultTab=risk"));
    assertEquals("supply - Party B", text(result, R.id.tv_body_name));
    assertEquals("0", text(result, R.id.tv_body_involved));
  }

  @Test
  public void j59ExportReviewedContract() throws IOException {
    logIn("13900000059");
    // Called before anything is downloaded, so that downloaded() can later read the exported file.
    downloads();
    seed("loan.pdf", true);
    open();
    more(0);
    // Row 2 of the export choices saves a .docx named after the seeded contract, with its opinion
    // section and reviewed party in the text.
    click(row(popup().findViewById(R.id.rv_dialog_bottom_status), 2));
    String page = downloaded("loan.docx");
    assertTrue(page.contains("CHECK_OPINION"));
    assertTrue(page.contains("Reviewed for: Party B"));
  }

  @Test
  public void j60DownloadCompanyReport() throws IOException {
    logIn("13900000060");
    downloads();
    Activity result = result("rent.pdf");
    click(result.findViewById(R.id.tv_body_report));
    // The report file name is built from the stored row's id and the party letter B.
    assertTrue(downloaded("company-" + stored().get(0).getId() + "-B.html").contains("rent - Party B"));
  }

  @Test
  public void j61RenameAndDeleteReview() {
    logIn("13900000161");
    seed("draft.pdf", true);
    open();
    more(1);
    ((EditText) inDialog(R.id.et_single_line)).setText("final.pdf");
    click(inDialog(R.id.btn_pos));
    // Renaming goes through the server, so the test waits until the stored name changes instead of
    // reading the list on screen.
    waitUntil(() -> stored().get(0).getFileName().equals("final.pdf"));
    more(2);
    click(inDialog(R.id.btn_pos));
    // Deleting the only contract leaves the user's stored list empty.
    waitUntil(() -> stored().isEmpty());
  }

  @Test
  public void uploadInputChecks() throws IOException {
    logIn("13900000162");
    open();
    // A .txt file is refused with File_Not_Supported before any upload.
    pick(R.id.sll3, new Intent().setData(Uri.fromFile(file("notes.txt", 10))));
    assertEquals(main.getString(R.string.File_Not_Supported), toast());
    File big = new File(RuntimeEnvironment.getApplication().getFilesDir(), "big.pdf");
    // setLength makes a file one byte over MyConstant.MAX_FILE_LENGTH without writing data, which
    // is enough for the size check to show File_Max.
    try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
      f.setLength(MyConstant.MAX_FILE_LENGTH + 1);
    }
    pick(R.id.sll3, new Intent().setData(Uri.fromFile(big)));
    assertEquals(main.getString(R.string.File_Max), toast());
    // The camera entry (sll2) is pressed only after the permission is granted, and its empty
    // answer intent still opens the select screen.
    shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    pick(R.id.sll2, new Intent());
    Activity select = next(main);
    // Submitting after deleting the first row gives the Please_Select_Image toast instead of
    // opening the review screen.
    click(row(select.findViewById(R.id.rv_image), 0).findViewById(R.id.iv_delete));
    click(select.findViewById(R.id.stv_submit));
    assertEquals(main.getString(R.string.Please_Select_Image), toast());
  }
}
