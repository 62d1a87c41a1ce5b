/*
 * Robolectric tests that drive the community tab of the main screen, its video pages, the message
 * list and the article, question and video publishing screens against the app's own HTTP service.
 * Most tests first seed posts through publish, which logs in as an author and posts through
 * Http.getHttpService(), then read them back with stored or detail to get ids and stored counts.
 * The UI is then opened, usually as another account, through openCommunity or openVideoTab. These
 * set the shared main and tab fields that publishOption and icon read, so those helpers need one
 * of them called first. Assertions compare what the views show with what the service has stored
 * afterwards.
 */
package com.braremex.financing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.braremex.financing.activity.ArticleDetailActivity;
import com.braremex.financing.activity.MainActivity;
import com.braremex.financing.activity.MessageListActivity;
import com.braremex.financing.activity.SearchActivity;
import com.braremex.financing.activity.VideoActivity;
import com.braremex.financing.activity.VideoCoverActivity;
import com.braremex.financing.activity.WriteArticleActivity;
import com.braremex.financing.activity.WriteVideoActivity;
import com.braremex.financing.bean.ArticlesBean;
import com.braremex.financing.bean.HotArticlesBean;
import com.braremex.financing.bean.ReqCommentBean;
import com.braremex.financing.bean.ReqLikeBean;
import com.braremex.financing.bean.ReqPublishArticleBean;
import com.braremex.financing.bean.UserInfoBean;
import com.braremex.financing.fragment.CommunityQuestionFragment;
import com.braremex.financing.fragment.QuestionFragment;
import com.braremex.financing.fragment.VideoFragment;
import com.braremex.financing.http.Http;
import com.zaldetor.android.WangRichEditor;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** J31-J42: the community tab, its videos, messages and the publishing screens. */
public class CommunityJobsTest extends AppTest {
  /**
   * Set by openCommunity, and stays null until a test calls it or openVideoTab; publishOption
   * reads its display width and its dialogs.
   */
  private MainActivity main;
  /**
   * The community fragment found among main's fragments after the second bottom tab is tapped; its
   * binding and communityFragment give the lists and header views the tests read.
   */
  private CommunityQuestionFragment tab;

  /** Publishes a post as the given user through the app's own HttpService and returns its id. */
  private static int publish(String phone, int type, String title, String sortType) {
    // The returned user supplies the id and nickname written into the request, so the post is
    // attributed to this phone's account.
    UserInfoBean.User user = logIn(phone);
    ReqPublishArticleBean bean = new ReqPublishArticleBean();
    bean.setArticleName(title);
    bean.setArticleContent(title + " body");
    bean.setParticulars("<p>" + title + " body</p>");
    bean.setArticleType(type);
    bean.setSortType(sortType);
    bean.setUserId(user.getUserId());
    bean.setNickName(user.getNickName());
    // Type 3 is the video type here (stored(3, ...) and openVideoTab read such posts back). Only
    // it gets a video URL under the server's files path, with spaces in the title turned to
    // underscores: "Tab video" gives .../files/0/Tab_video.mp4, with a 12 second duration.
    if (type == 3) {
      bean.setVideo(server.url() + "/files/0/" + title.replace(' ', '_') + ".mp4");
      bean.setDuration(12);
    }
    // Blocking on the single response makes sure the post exists before the title lookup below
    // runs.
    Http.getHttpService().publishArticle(bean).toBlocking().first();
    // The id is read from the first row of a title search of the same type, so titles are kept
    // unique within each test.
    return stored(type, title).get(0).getId();
  }

  private static List<HotArticlesBean.Rows> stored(int type, String title) {
    // Page 1 of up to 20 rows of the given type whose title matches, with null passed for the
    // remaining filter.
    return Http.getHttpService().articlesList(type, 1, 20, null, title).toBlocking().first().getRows();
  }

  private static ArticlesBean.Data detail(int id) {
    // Reads a post straight from the service, so like, collect and comment counts reflect stored
    // state rather than what the views show.
    return Http.getHttpService().articles(id).toBlocking().first().getData();
  }

  /**
   * Logs in, launches MainActivity, taps the second bottom tab and keeps its
   * CommunityQuestionFragment; passing -1 skips the per-post match in fragment().
   */
  private void openCommunity(String phone) {
    logIn(phone);
    main = start(MainActivity.class);
    click(main.findViewById(R.id.ll_main_tab2));
    tab = fragment(main, CommunityQuestionFragment.class, -1);
  }

  /** The host's fragment of the given type (and, for an id >= 0, showing that post), or null. */
  private static <F extends Fragment> F fragment(FragmentActivity host, Class<F> type, int id) {
    // Only the host's direct fragments are searched. With id >= 0, each candidate's "data"
    // argument is cast to a row and compared by id, so such fragments must carry that argument.
    // With a negative id, the first fragment of the type wins.
    return host.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
        .filter(f -> id < 0 || ((HotArticlesBean.Rows) f.getArguments().getSerializable("data")).getId() == id)
        .findFirst().orElse(null);
  }

  /** The position of the first row whose given text matches, or -1. */
  private static int position(RecyclerView list, int id, String title) {
    // Walks every adapter position through row(), not just the attached children, so a title is
    // found even when its row is off screen.
    for (int i = 0; i < count(list); i++) {
      if (text(row(list, i), id).equals(title)) {
        return i;
      }
    }
    return -1;
  }

  /** Taps a radio button (it has no click listener of its own). */
  private static void check(View radio) {
    // The idle() after the click lets the change handling queued by the radio group run before the
    // caller reads the list.
    radio.performClick();
    idle();
  }

  /** Opens the publish popup and picks the option that shows the given picture; all four lie on screen. */
  private void publishOption(int picture) {
    // The publish button opens the popup; each option is then looked up in whichever dialog holds
    // its id.
    click(tab.getBinding().ivCommunityPublish);
    View picked = null;
    for (int id : new int[] {R.id.sll1, R.id.sll2, R.id.sll3, R.id.sll4}) {
      ViewGroup option = dialogWith(id).findViewById(id);
      // Only the right edge is compared with the display width, so an option pushed past that edge
      // fails the test.
      assertTrue(bounds(option).right <= main.getResources().getDisplayMetrics().widthPixels);
      // Options are matched by the drawable resource their first ImageView was created from, not
      // by position. If none matches, picked stays null when it is clicked.
      if (shadowOf(((ImageView) option.getChildAt(0)).getDrawable()).getCreatedFromResId() == picture) {
        picked = option;
      }
    }
    click(picked);
  }

  /** The header icon that shows the given picture; the two icons lie apart. */
  private View icon(int picture) {
    ImageView left = tab.getBinding().ivTitleLeft;
    ImageView right = tab.getBinding().ivTitleRight;
    // The bounds must not overlap. Only the left icon's picture is tested: when it differs, the
    // right icon is returned unchecked.
    assertFalse(Rect.intersects(bounds(left), bounds(right)));
    return shadowOf(left.getDrawable()).getCreatedFromResId() == picture ? left : right;
  }

  /** Hands the finished activity's result back to the one that started it. */
  private static void returnTo(Activity caller, Activity finished) {
    // The finished activity's own intent is passed as the request, plus the result code and data
    // it set, as if it had returned through startActivityForResult.
    shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
        shadowOf(finished).getResultIntent());
    idle();
  }

  private static File image(String name) throws Exception {
    // Writes an 8x8 PNG into the app cache dir under the given name. The .mp4 names used later
    // hold these same PNG bytes, so a clip is only readable where metadata is registered for it.
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }

  /** Picks the first risk category in the filter popup or dialog the given view opens, and confirms it. */
  private static void chooseFirstTopic(View opener) {
    click(opener);
    Dialog dialog = dialogWith(R.id.rv_topic);
    // The topic list may sit in a dialog or in a popup window depending on the screen, so a dialog
    // is tried first and popup() is the fallback.
    View root = dialog != null ? dialog.getWindow().getDecorView() : popup();
    click(row(root.findViewById(R.id.rv_topic), 0));
    click(root.findViewById(R.id.tv_topic_confirm));
  }

  /** The video tab's page of the given video. */
  private VideoFragment openVideoTab(String phone, int id) {
    openCommunity(phone);
    click(tab.getBinding().tvTitleVideo);
    // The video pager builds its pages after loading, so the test waits for a page showing this id
    // before looking it up again.
    waitUntil(() -> fragment(main, VideoFragment.class, id) != null);
    return fragment(main, VideoFragment.class, id);
  }


  @Test
  public void browseFeed() {
    // Sort type "1" is the one shown as the "Credit risk" tag asserted below.
    publish("13900000001", 1, "Feed article", "1");
    openCommunity("13900000002");
    RecyclerView list = tab.communityFragment.getBinding().layoutList.rvList;
    waitUntil(() -> count(list) > 0 && count(tab.communityFragment.getBinding().rvCommunityHotArticle) > 0);
    waitUntil(() -> list.getChildCount() > 0); // the screen's own layout shows rows (row() lays the list out itself)
    View first = row(list, 0);
    assertEquals("Feed article", text(first, R.id.stv_article_title));
    assertEquals("Credit risk", text(first, R.id.stv_article_tab));
    // The tap's started intent is recorded on main's shadow, and getNextStartedActivity reads it
    // back.
    click(first);
    assertEquals(ArticleDetailActivity.class.getName(),
        shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void filterByRiskCategory() {
    // Sort types "2" and "1" differ, so choosing the first topic must leave only the credit
    // piece's category in the list.
    publish("13900000011", 1, "Market piece", "2");
    publish("13900000011", 1, "Credit piece", "1");
    openCommunity("13900000012");
    RecyclerView list = tab.communityFragment.getBinding().layoutList.rvList;
    // Waiting for more than one row makes sure both posts are listed before the filter narrows
    // them.
    waitUntil(() -> count(list) > 1);
    chooseFirstTopic(tab.communityFragment.getBinding().tvRiskCategory);
    waitUntil(() -> count(list) > 0);
    for (int i = 0; i < count(list); i++) {
      assertEquals("Credit risk", text(row(list, i), R.id.stv_article_tab));
    }
    assertEquals("Credit piece", text(row(list, 0), R.id.stv_article_title));
    // the topic taken out in the dialog, which is left unconfirmed, then off the page as well
    click(tab.communityFragment.getBinding().tvRiskCategory);
    Dialog topics = dialogWith(R.id.rv_topic_selected);
    click(row(topics.findViewById(R.id.rv_topic_selected), 0));
    topics.cancel();
    idle();
    // Tapping the first chip in the page's own category row removes the topic, after which the
    // list grows back past one row.
    click(row(tab.communityFragment.getBinding().rvRiskCategory, 0));
    waitUntil(() -> count(list) > 1);
  }

  @Test
  public void searchCommunity() {
    // A null sort type posts without a risk category, so only the title search decides what the
    // feed shows.
    publish("13900000021", 1, "Searchable zebra", null);
    openCommunity("13900000022");
    click(icon(R.drawable.search));
    SearchActivity search = (SearchActivity) next(main);
    ((EditText) search.findViewById(R.id.et_title)).setText("zebra");
    click(search.findViewById(R.id.tv_title_right));
    // Confirming finishes the search screen; returnTo then delivers its result to main so the feed
    // reloads with the query.
    assertTrue(search.isFinishing());
    returnTo(main, search);
    RecyclerView list = tab.communityFragment.getBinding().layoutList.rvList;
    waitUntil(() -> count(list) == 1);
    assertEquals("Searchable zebra", text(row(list, 0), R.id.stv_article_title));
  }

  @Test
  public void browseQuestionsNewestAndHottest() {
    // Both posts are questions (type 2). Only the first gets a type 2 comment, the answer, so the
    // newest and hottest orders below differ.
    int answered = publish("13900000031", 2, "Question answered", null);
    publish("13900000031", 2, "Question unanswered", null);
    ReqCommentBean answer = new ReqCommentBean();
    answer.setArticleId(answered + "");
    answer.setCommentContent("An answer");
    answer.setCommentType(2);
    Http.getHttpService().comment(answer).toBlocking().first();
    openCommunity("13900000032");
    View[] lines = {tab.getBinding().viewTitleLine1, tab.getBinding().viewTitleLine2, tab.getBinding().viewTitleLine3};
    assertUnderlined(tab.getBinding().tvTitleLeft, lines);
    click(tab.getBinding().tvTitleRight);
    assertUnderlined(tab.getBinding().tvTitleRight, lines);
    // The question list lives in the community fragment's child fragment manager, not in main's.
    QuestionFragment questions = tab.getChildFragmentManager().getFragments().stream().filter(QuestionFragment.class::isInstance)
        .map(QuestionFragment.class::cast).findFirst().get();
    RecyclerView list = questions.getBinding().layoutList.rvList;
    waitUntil(() -> count(list) > 1);
    check(main.findViewById(R.id.rb_question_new));
    waitUntil(() -> position(list, R.id.stv_question_title, "Question unanswered") >= 0);
    // Newest order puts the later-published unanswered question above the answered one.
    assertTrue(position(list, R.id.stv_question_title, "Question unanswered") < position(list, R.id.stv_question_title, "Question answered"));
    check(main.findViewById(R.id.rb_question_hot));
    // Hottest order must put the answered question first; both positions are awaited because the
    // list reloads after the radio change.
    waitUntil(() -> position(list, R.id.stv_question_title, "Question answered") >= 0
        && position(list, R.id.stv_question_title, "Question answered") < position(list, R.id.stv_question_title, "Question unanswered"));
    // a topic chosen, taken out in the dialog, which is left unconfirmed, then off the page as well
    chooseFirstTopic(questions.getBinding().tvRiskCategory);
    click(questions.getBinding().tvRiskCategory);
    Dialog topics = dialogWith(R.id.rv_topic_selected);
    click(row(topics.findViewById(R.id.rv_topic_selected), 0));
    topics.cancel();
    idle();
    click(row(questions.getBinding().rvRiskCategory, 0));
    waitUntil(() -> position(list, R.id.stv_question_title, "Question answered") >= 0);
  }

  @Test
  public void browseVideos() {
    int id = publish("13900000041", 3, "Tab video", "1");
    VideoFragment video = openVideoTab("13900000042", id);
    assertEquals(View.VISIBLE, video.getBinding().vpVideo.getVisibility());
    // The player is pointed at exactly the stored video URL of the post.
    assertEquals(stored(3, "Tab video").get(0).getVideo(), shadowOf(video.getBinding().vpVideo).getVideoPath());
    assertEquals("Comment", video.getBinding().tvVideoReply.getText().toString());
    Rect page = new Rect(), header = new Rect(); // the header, drawn white on this tab, lies on the video page
    video.getView().getGlobalVisibleRect(page);
    tab.getBinding().llCommunity.getGlobalVisibleRect(header);
    assertTrue(page.contains(header));
  }

  @Test
  public void likeAndCollectVideo() {
    int id = publish("13900000051", 3, "Like video", "1");
    VideoFragment video = openVideoTab("13900000052", id);
    TextView like = video.getBinding().tvVideoLike;
    TextView collect = video.getBinding().tvVideoCollect;
    // Each tap goes to the service; the selected state, the toast and the count follow once the
    // reply arrives.
    click(like);
    waitUntil(like::isSelected);
    assertEquals("Liked", toast());
    click(collect);
    waitUntil(collect::isSelected);
    assertEquals("Added to favourites", toast());
    assertEquals("1", like.getText().toString());
    // Both counts are checked on the service too, and unliking below brings the screen and the
    // stored like count back to 0.
    assertEquals(1, detail(id).getLikeCount());
    assertEquals(1, detail(id).getCollectCount());
    click(like);
    waitUntil(() -> !like.isSelected());
    assertEquals("Undone", toast());
    assertEquals("0", like.getText().toString());
    assertEquals(0, detail(id).getLikeCount());
  }

  @Test
  @Config(qualifiers = "w360dp-h780dp-xxhdpi")
  public void commentReplyLikeAndDelete() throws Exception {
    int id = publish("13900000061", 3, "Comment video", null);
    VideoFragment video = openVideoTab("13900000062", id);
    click(video.getBinding().tvVideoReply);
    waitUntil(() -> dialogWith(R.id.et_write_comment) != null);
    Dialog composer = dialogWith(R.id.et_write_comment);
    click(composer.findViewById(R.id.iv_write_comment_picture));
    // The picture button starts a chooser from main, and pick answers it with a PNG from the cache
    // dir.
    pick(main, image("comment.png"));
    idle();
    type(composer, R.id.et_write_comment, "Nice video");
    click(composer.findViewById(R.id.stv_write_comment));
    // Posted comments show in a popup list, which must hold the single new comment with its one
    // picture.
    RecyclerView list = popup().findViewById(R.id.rv_list);
    waitUntil(() -> count(list) == 1);
    assertEquals("Comment posted", toast());
    Rect shown = new Rect(); // a phone's screen shows the whole first row
    waitUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).getGlobalVisibleRect(shown) && shown.height() == list.getChildAt(0).getHeight());
    assertEquals("Nice video", text(row(list, 0), R.id.tv_article_comment_content));
    assertEquals(1, count(row(list, 0).findViewById(R.id.rv_article_comment_picture)));
    assertEquals(1, detail(id).getCommentList().get(0).getPictureList().size());

    UserInfoBean.User author = logIn("13900000061"); // the author likes the comment; the list reloads after the reply
    // Type 4 likes a comment: the request carries the post id as a string, the author's user id
    // and the first comment's id.
    Http.getHttpService().like(new ReqLikeBean(id + "", 4, author.getUserId(), detail(id).getCommentList().get(0).getId())).toBlocking().first();
    logIn("13900000062");
    // Tapping the comment's body turns the composer into a reply to that comment, so the text
    // lands in the nested list.
    click(row(list, 0).findViewById(R.id.cl_article_comment));
    type(composer, R.id.et_write_comment, "Thanks");
    click(composer.findViewById(R.id.stv_write_comment));
    waitUntil(() -> count(row(list, 0).findViewById(R.id.rv_article_comment2)) == 1);
    assertEquals("Thanks", detail(id).getCommentList().get(0).getCommentList().get(0).getCommentContent());
    // The author's like made through the service shows as "1" once the list reloads after the
    // reply.
    assertEquals("1", text(row(list, 0), R.id.tv_article_comment_like));

    click(row(list, 0).findViewById(R.id.tv_article_comment_like));
    waitUntil(() -> row(list, 0).findViewById(R.id.tv_article_comment_like).isSelected());
    // This account's own like raises the row's count from "1" to "2".
    assertEquals("2", text(row(list, 0), R.id.tv_article_comment_like));
    assertEquals(1, detail(id).getCommentList().get(0).getCommentLike());

    // Deleting the only comment empties both the popup list and the stored comment list.
    click(row(list, 0).findViewById(R.id.tv_article_comment_delete));
    waitUntil(() -> count(list) == 0);
    assertTrue(detail(id).getCommentList().isEmpty());
  }

  @Test
  public void videoInfoRelatedAndReport() {
    // Both videos share sort type "4", which the info popup shows as "# Operational risk", so the
    // related list can offer the other one.
    int relatedId = publish("13900000081", 3, "Related video", "4");
    int id = publish("13900000081", 3, "Info video", "4");
    VideoFragment video = openVideoTab("13900000082", id);
    click(video.getBinding().clVideoInfo);
    View info = popup();
    assertEquals("Info video", text(info, R.id.tv_video_title));
    assertEquals("# Operational risk", text(info, R.id.tv_video_type));
    RecyclerView related = info.findViewById(R.id.rv_recommend);
    waitUntil(() -> position(related, R.id.tv_video_recommend, "Related video") >= 0);

    click(info.findViewById(R.id.stv_video_report));
    Dialog report = dialogWith(R.id.rg_report_type);
    check(report.findViewById(R.id.stv_feedback2));
    type(report, R.id.et_report, "Misleading");
    click(report.findViewById(R.id.stv_report_submit));
    // Submitting with a type and a reason shows "Success", and the report dialog closes.
    waitUntil(() -> ShadowToast.getLatestToast() != null && toast().equals("Success"));
    assertFalse(report.isShowing());

    // Tapping the related row starts a VideoActivity whose pager must show that video's page.
    click(row(related, position(related, R.id.tv_video_recommend, "Related video")));
    VideoActivity other = (VideoActivity) next(main);
    waitUntil(() -> fragment(other, VideoFragment.class, relatedId) != null);
  }

  @Test
  public void notificationBadgeAndMessageList() {
    UserInfoBean.User me = logIn("13900000071");
    int id = publish("13900000071", 1, "Noted article", null);
    UserInfoBean.User fan = logIn("13900000072");
    // A type 3 like on the article from a second account is what the author's badge and message
    // list are expected to show.
    Http.getHttpService().like(new ReqLikeBean(id + "", fan.getNickName(), 3, fan.getUserId())).toBlocking().first();
    openCommunity("13900000071");
    waitUntil(() -> tab.getBinding().dvMessage.getVisibility() == View.VISIBLE);
    // The badge must sit inside the bounds of the message icon.
    assertTrue(bounds(icon(R.drawable.message)).contains(bounds(tab.getBinding().dvMessage)));
    click(icon(R.drawable.message));
    MessageListActivity messages = (MessageListActivity) next(main);
    assertUnderlined(messages.findViewById(R.id.tv_title1), messages.findViewById(R.id.view_title_line1),
        messages.findViewById(R.id.view_title_line2), messages.findViewById(R.id.view_title_line3));
    RecyclerView list = messages.findViewById(R.id.rv_list);
    waitUntil(() -> count(list) == 1);
    assertEquals("Noted article", text(row(list, 0), R.id.tv_message_title));
    click(row(list, 0));
    // Opening a message sets result code 10002 on the list screen and starts the article's detail
    // screen.
    waitUntil(() -> shadowOf(messages).getResultCode() == 10002);
    assertEquals(ArticleDetailActivity.class.getName(),
        shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
    // The row's own unread dot is hidden once it has been opened.
    assertEquals(View.GONE, row(list, 0).findViewById(R.id.dv_message).getVisibility());
    // a shown row tapped while the replacement still holds the other tab's list back
    synchronized (server) {
      click(messages.findViewById(R.id.tv_title3));
      click(row(list, 0));
    }
    // Finishing and returning the result to main makes the tab reload and hide its badge.
    messages.finish();
    returnTo(main, messages);
    waitUntil(() -> tab.getBinding().dvMessage.getVisibility() == View.GONE);
    // The service's message query with status "0" for this user must now come back empty.
    assertTrue(Http.getHttpService().messageList(me.getUserId(), "0", null).toBlocking().first().getRows().isEmpty());
  }

  @Test
  public void publishArticleWithImageAndTopic() throws Exception {
    openCommunity("13900000091");
    publishOption(R.drawable.publish_article);
    WriteArticleActivity write = (WriteArticleActivity) next(main);
    ((EditText) write.findViewById(R.id.et_write_article_title)).setText("Written article");
    WangRichEditor editor = write.findViewById(R.id.wre_content);
    // Fires the editor's page-finished callback with the last loaded URL, so the editor treats its
    // page as ready before bridge calls.
    shadowOf(editor).getWebViewClient().onPageFinished(editor, shadowOf(editor).getLastLoadedUrl());
    // "AndroidRE" is the bridge through which the page reports its HTML and format state back to
    // the editor.
    WangRichEditor.Bridge page = (WangRichEditor.Bridge) shadowOf(editor).getJavascriptInterface("AndroidRE");
    page.onChange("<p>Rich <b>body</b></p>");
    idle();
    // The bold button is the second child of the first child of the editor's toolbar.
    View bold = ((android.view.ViewGroup) ((android.view.ViewGroup) write.findViewById(R.id.ret_bar)).getChildAt(0)).getChildAt(1);
    click(bold);
    assertEquals("RE.exec(\"bold\",\"\")", shadowOf(editor).getLastEvaluatedJavascript());
    // Only the page's state report, not the tap itself, marks the button selected.
    page.onState("{\"Bold\":true}");
    idle();
    assertTrue(bold.isSelected());

    click(write.findViewById(R.id.tv_select_image));
    pick(write, image("article.png"));
    idle();
    waitUntil(() -> shadowOf(editor).getLastEvaluatedJavascript().startsWith("RE.insertImage"));
    // The image URL is the first quoted argument: for RE.insertImage("u", ...), splitting on
    // quotes yields "RE.insertImage(", then u.
    String url = shadowOf(editor).getLastEvaluatedJavascript().split("\"")[1];
    // The page is told its HTML now holds that image, so publishing stores it as the post's
    // picture.
    page.onChange("<p>Rich <b>body</b></p><img src=\"" + url + "\">");
    idle();
    chooseFirstTopic(write.findViewById(R.id.stv_write_article_topic));
    click(write.findViewById(R.id.tv_title_save));
    waitUntil(write::isFinishing);

    HotArticlesBean.Rows row = stored(1, "Written article").get(0);
    // The stored text drops the tags: "<p>Rich <b>body</b></p>" is saved as "Rich body".
    assertEquals("Rich body", row.getArticleContent());
    // The first topic is stored as sort type "1".
    assertEquals("1", row.getSortType());
    assertEquals(url, row.getPictureList().get(0).getPictureUrl());
    RecyclerView feed = tab.communityFragment.getBinding().layoutList.rvList;
    waitUntil(() -> count(feed) > 0 && text(row(feed, 0), R.id.stv_article_title).equals("Written article"));
  }

  /** Text is measured here at a pixel a character: a narrow screen stands in for the labels' real widths. */
  @Test
  @Config(qualifiers = "w240dp")
  public void askQuestion() {
    // The same write screen serves questions, which are stored as type 2.
    openCommunity("13900000101");
    publishOption(R.drawable.publish_question);
    WriteArticleActivity write = (WriteArticleActivity) next(main);
    ((EditText) write.findViewById(R.id.et_write_article_title)).setText("How do I hedge?");
    WangRichEditor editor = write.findViewById(R.id.wre_content);
    ((WangRichEditor.Bridge) shadowOf(editor).getJavascriptInterface("AndroidRE")).onChange("<p>Rates are rising.</p>");
    idle();
    click(write.findViewById(R.id.tv_title_save));
    waitUntil(write::isFinishing);
    // The question's stored content is the body's text without its paragraph tags.
    assertEquals("Rates are rising.", stored(2, "How do I hedge?").get(0).getArticleContent());
  }

  @Test
  public void publishVideoWithCoverAndSource() throws Exception {
    openCommunity("13900000111");
    File clip = image("clip.mp4");
    Uri uri = Uri.fromFile(clip);
    // The metadata gives a 10000 ms duration, stored below as 10 seconds.
    ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(main, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
    // Ten frames at whole seconds (timestamps in microseconds, 0 to 9,000,000) give the cover
    // screen its 10 choices.
    for (int second = 0; second < 10; second++) {
      ShadowMediaMetadataRetriever.addFrame(main, uri, second * 1000000L, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
    }
    publishOption(R.drawable.publish_video);
    pick(main, clip);
    idle();
    WriteVideoActivity write;
    // the topic button is tapped while the replacement still holds the topics back
    synchronized (server) {
      write = (WriteVideoActivity) next(main);
      click(write.findViewById(R.id.stv_write_article_topic));
    }
    ((EditText) write.findViewById(R.id.et_write_article_title)).setText("My clip");
    ((EditText) write.findViewById(R.id.et_write_article_content)).setText("A short clip");

    click(write.findViewById(R.id.stv_video_cover));
    // The cover screen is started from the write screen, so its result is handed back there.
    VideoCoverActivity cover = (VideoCoverActivity) next(write);
    waitUntil(() -> count(cover.findViewById(R.id.rv_video_cover)) == 10);
    click(cover.findViewById(R.id.tv_title_save));
    waitUntil(cover::isFinishing);
    returnTo(write, cover);

    click(write.findViewById(R.id.tv_video_source));
    Dialog source = dialogWith(R.id.rg_video_source);
    check(source.findViewById(R.id.rb_video_source2));
    // Choosing the second source copies its label to the write screen; the stored statement below
    // is 2.
    assertEquals(text(source.getWindow().getDecorView(), R.id.rb_video_source2), text(write.getWindow().getDecorView(), R.id.tv_video_source));
    chooseFirstTopic(write.findViewById(R.id.stv_write_article_topic));
    click(write.findViewById(R.id.tv_title_save));
    waitUntil(write::isFinishing);

    HotArticlesBean.Rows row = stored(3, "My clip").get(0);
    assertEquals("A short clip", row.getArticleContent());
    assertEquals(10, row.getDuration());
    assertEquals(2, row.getStatement());
    assertEquals("1", row.getSortType());
    assertEquals("16", row.getBroad());
    assertTrue(row.isDisplay());
    assertTrue(row.getVideo().endsWith("clip.mp4"));
    assertTrue(row.getCover().startsWith(server.url()));

    // a clip whose length can't be read: the loading dialog goes, and done does nothing
    VideoCoverActivity broken = start(VideoCoverActivity.class, VideoCoverActivity.getIntent(main, image("broken.mp4").getPath()));
    // The dialog tagged "loading" is gone once reading the clip fails.
    waitUntil(() -> broken.getSupportFragmentManager().findFragmentByTag("loading") == null);
    click(broken.findViewById(R.id.tv_title_save));
    assertFalse(broken.isFinishing());
  }

  @Test
  public void publishInputChecks() throws Exception {
    openCommunity("13900000121");
    // Switching the header to its right-hand page makes the answer option point at the page
    // already shown.
    click(tab.getBinding().tvTitleRight);
    publishOption(R.drawable.publish_answer);
    assertEquals("You are already on this page", toast());

    publishOption(R.drawable.publish_article);
    WriteArticleActivity write = (WriteArticleActivity) next(main);
    View publish = write.findViewById(R.id.tv_title_save);
    EditText title = write.findViewById(R.id.et_write_article_title);
    title.setText("Title only");
    // A title alone does not enable publishing; a body alone, with the title cleared, does not
    // either.
    assertFalse(publish.isEnabled());
    title.setText("");
    WangRichEditor editor = write.findViewById(R.id.wre_content);
    ((WangRichEditor.Bridge) shadowOf(editor).getJavascriptInterface("AndroidRE")).onChange("<p>Body only</p>");
    idle();
    assertFalse(publish.isEnabled());

    publishOption(R.drawable.publish_video);
    pick(main, image("check.mp4"));
    idle();
    WriteVideoActivity video = (WriteVideoActivity) next(main);
    View save = video.findViewById(R.id.tv_title_save);
    // Publishing a video stays disabled until it has a title, and clearing the picked video
    // disables it again.
    assertFalse(save.isEnabled());
    ((EditText) video.findViewById(R.id.et_write_article_title)).setText("Clip title");
    assertTrue(save.isEnabled());
    click(video.findViewById(R.id.iv_video_clear));
    assertFalse(save.isEnabled());
  }

  @Test
  public void emptyCommentAndReasonlessReportAreRefused() {
    int id = publish("13900000131", 3, "Check video", null);
    VideoFragment video = openVideoTab("13900000132", id);
    click(video.getBinding().tvVideoReply);
    waitUntil(() -> dialogWith(R.id.et_write_comment) != null);
    Dialog composer = dialogWith(R.id.et_write_comment);
    click(composer.findViewById(R.id.stv_write_comment));
    // An empty comment is refused with a toast, and the composer stays open.
    assertEquals("Enter the content", toast());
    assertTrue(composer.isShowing());

    click(video.getBinding().clVideoInfo);
    click(popup().findViewById(R.id.stv_video_report));
    Dialog report = dialogWith(R.id.rg_report_type);
    click(report.findViewById(R.id.stv_report_submit));
    // Submitting without picking a reason leaves the report dialog showing.
    assertTrue(report.isShowing());
    // Neither refused action reached the service: the post still has no comments.
    assertTrue(detail(id).getCommentList().isEmpty());
  }
}
