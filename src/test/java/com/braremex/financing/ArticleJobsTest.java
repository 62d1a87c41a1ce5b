/*
 * Robolectric tests that drive the article detail, profile, collection and follow screens against
 * the app's HTTP service, then check both what the screens show and what the service stores. Each
 * test sets up its data through blocking service calls, such as publishing, commenting or liking,
 * and switches who is acting with logIn. It then drives the screens with click and waitUntil and
 * reads the results back through the same service. The author field is filled by publish and read
 * later in a test, so publish must run before author is used.
 */
package com.braremex.financing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;
import com.braremex.financing.activity.ArticleDetailActivity;
import com.braremex.financing.activity.CollectListActivity;
import com.braremex.financing.activity.FollowListActivity;
import com.braremex.financing.activity.UserCommunityActivity;
import com.braremex.financing.activity.WriteArticleActivity;
import com.braremex.financing.activity.WriteVideoActivity;
import com.braremex.financing.adapter.VideoCoverAdapter;
import com.braremex.financing.bean.ArticlesBean;
import com.braremex.financing.bean.ReqCommentBean;
import com.braremex.financing.bean.ReqLikeBean;
import com.braremex.financing.bean.ReqPublishArticleBean;
import com.braremex.financing.bean.ThumbnailItem;
import com.braremex.financing.bean.UserHomePageBean;
import com.braremex.financing.bean.UserInfoBean;
import com.braremex.financing.http.Http;
import com.braremex.financing.http.HttpService;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/** Issue 12: article/question detail and profile jobs J43-J53. */
public class ArticleJobsTest extends AppTest {
  /**
   * The user who made the most recent publish call. Tests read it after another logIn has switched
   * the session to a reader.
   */
  private UserInfoBean.User author;

  private static HttpService api() {
    // Every seeding and read-back call here goes through the app's own service instance, so it
    // reaches the same server the screens talk to.
    return Http.getHttpService();
  }

  /** The author publishes a post of the given type through the app's own call; returns its id. */
  private int publish(String phone, int type, String title) {
    // Leaves the session logged in as the author. A test that acts as someone else must call logIn
    // again after publishing.
    author = logIn(phone);
    ReqPublishArticleBean b = new ReqPublishArticleBean();
    b.setArticleName(title);
    b.setArticleContent(title + " text");
    b.setParticulars("<p>" + title + " text</p>");
    b.setArticleType(type);
    b.setSortType("1");
    b.setNickName(author.getNickName());
    b.setUserId(author.getUserId());
    // Only video posts (type 3) get video and cover URLs. j51 registers frames for this same video
    // URL, so the two strings must stay equal.
    if (type == 3) {
      b.setVideo(server.url() + "/files/0/clip.mp4");
      b.setCover(server.url() + "/files/0/cover.png");
    }
    api().publishArticle(b).toBlocking().first();
    UserHomePageBean.Data home = home(author.getUserId());
    // Reads the id back from the author's home page: type 1 from the article list, 2 from the
    // question list, any other type from the video list. Index 0 is taken, and each test publishes
    // at most one post of a given type per author.
    return (type == 1 ? home.getWzList() : type == 2 ? home.getWdList() : home.getSpList()).get(0).getId();
  }

  private static UserHomePageBean.Data home(String userId) {
    return api().userHomePage(userId).toBlocking().first().getData();
  }

  private static ArticlesBean.Data stored(int id) {
    return api().articles(id).toBlocking().first().getData();
  }

  private static ArticleDetailActivity detail(int id) {
    ArticleDetailActivity a = start(ArticleDetailActivity.class,
        ArticleDetailActivity.getIntent(RuntimeEnvironment.getApplication(), id));
    // The detail screen loads its data asynchronously, so the title is polled until it is
    // non-empty. Title checks made earlier would race the load.
    waitUntil(() -> text(a, R.id.tv_article_title).length() > 0);
    return a;
  }

  private static void expectToast(String text) {
    // Polls until the latest toast has exactly this text, so a toast that has not yet appeared
    // does not fail the test.
    waitUntil(() -> text.equals(toast()));
  }

  /** Picks an entry of the latest "more" popup by position. */
  private static void more(int position) {
    // In these tests entry 0 is Report on someone else's post and Edit on one's own post; entry 1
    // is Delete.
    click(row(popup().findViewById(R.id.rv_more), position));
  }

  private static Dialog composer(Activity a) {
    click(a.findViewById(R.id.stv_comment));
    // A second tap is made only when the first tap brought up no dialog with the comment box. This
    // lets the helper work whether one tap or two is needed.
    if (dialogWith(R.id.et_write_comment) == null) {
      click(a.findViewById(R.id.stv_comment));
    }
    return dialogWith(R.id.et_write_comment);
  }

  private static void send(Dialog composer, String text) {
    ((EditText) composer.findViewById(R.id.et_write_comment)).setText(text);
    // The text is set before send is tapped, so the dialog checks the typed content. The helper
    // also serves the reply dialog in j46.
    click(composer.findViewById(R.id.stv_write_comment));
  }

  @Test
  public void j43ReadArticleShowsStoredPost() {
    // The post is read by a different user from its author. That is why the follow button is
    // visible and reads Follow.
    int id = publish("13900001201", 1, "Loan risks explained");
    logIn("13900001202");
    ArticleDetailActivity a = detail(id);
    assertEquals("Loan risks explained", text(a, R.id.tv_article_title));
    assertEquals("User1201", text(a, R.id.tv_article_user));
    assertEquals(View.VISIBLE, a.findViewById(R.id.stv_article_follow).getVisibility());
    assertEquals("Follow", text(a, R.id.stv_article_follow));
    assertTrue(text(a, R.id.tv_article_comment).endsWith("0"));
    assertTrue(shadowOf((WebView) a.findViewById(R.id.wv_article))
        .getLastLoadDataWithBaseURL().data.contains("Loan risks explained text"));
    // This detail view is the post's first read, so the read counter starts with 1.
    assertTrue(text(a, R.id.tv_article_read).startsWith("1"));
  }

  @Test
  public void j44LikeAndCollectArticle() {
    int id = publish("13900001203", 1, "Collect me");
    logIn("13900001204");
    ArticleDetailActivity a = detail(id);
    // Each tap waits for the counter text before checking the toast, so the UI update and the
    // message are confirmed separately.
    click(a.findViewById(R.id.tv_article_like));
    waitUntil(() -> "1".equals(text(a, R.id.tv_article_like)));
    expectToast("Liked");
    click(a.findViewById(R.id.tv_article_collect));
    waitUntil(() -> "1".equals(text(a, R.id.tv_article_collect)));
    expectToast("Added to favourites");
    assertEquals(1, stored(id).getLikeCode());
    assertEquals(1, stored(id).getCollectCode());
    // Tapping collect a second time toggles it back, and the stored collect code returns to 0.
    click(a.findViewById(R.id.tv_article_collect));
    waitUntil(() -> "0".equals(text(a, R.id.tv_article_collect)));
    expectToast("Undone");
    assertEquals(0, stored(id).getCollectCode());
  }

  @Test
  public void j45FollowAndUnfollowAuthor() {
    int id = publish("13900001205", 1, "Follow the author");
    String authorId = author.getUserId();
    logIn("13900001206");
    ArticleDetailActivity a = detail(id);
    click(a.findViewById(R.id.stv_article_follow));
    waitUntil(() -> "Following".equals(text(a, R.id.stv_article_follow)));
    expectToast("Followed");
    // The attention code is read from the author's home page as seen by the logged-in reader. It
    // is 1 while following and 0 after the second tap.
    assertEquals(1, home(authorId).getAttentionCode());
    click(a.findViewById(R.id.stv_article_follow));
    waitUntil(() -> "Follow".equals(text(a, R.id.stv_article_follow)));
    assertEquals(0, home(authorId).getAttentionCode());
  }

  @Test
  public void j46AnswerQuestionAndReplyToAnswer() {
    // Type 2 is a question, so the comments on it are answers.
    int id = publish("13900001207", 2, "How to price a bond?");
    UserInfoBean.User reader = logIn("13900001208");
    ArticleDetailActivity a = detail(id);
    send(composer(a), "Discount its cash flows");
    expectToast("Comment posted");
    RecyclerView rv = a.findViewById(R.id.rv_article_comment);
    waitUntil(() -> count(rv) == 1);
    assertEquals("Discount its cash flows", text(row(rv, 0), R.id.tv_article_comment_content));
    // Tapping an answer row opens a reply dialog. The reply then appears in that row's nested list
    // instead of as a new top-level row.
    click(row(rv, 0).findViewById(R.id.cl_article_comment));
    send(dialogWith(R.id.et_write_comment), "Thanks");
    waitUntil(() -> count(row(rv, 0).findViewById(R.id.rv_article_comment2)) == 1);
    List<ArticlesBean.Data.CommentList> answers = stored(id).getCommentList();
    assertEquals(1, answers.size());
    assertEquals("Thanks", answers.get(0).getCommentList().get(0).getCommentContent());
    // The reply is stored nested under the single answer, and the reader's home page lists one
    // entry under that list.
    assertEquals(1, home(reader.getUserId()).getHdList().size());
  }

  @Test
  public void j47LikeCommentAndDeleteOwnComment() {
    int id = publish("13900001209", 1, "Comment target");
    UserInfoBean.User reader = logIn("13900001210");
    ReqCommentBean c = new ReqCommentBean();
    c.setArticleId(String.valueOf(id));
    c.setCommentContent("Mine");
    c.setCommentType(1);
    c.setUserId(reader.getUserId());
    c.setNickName(reader.getNickName());
    api().comment(c).toBlocking().first();
    logIn("13900001209"); // the author likes the comment
    // The author likes the comment through the API, passing type 4 and the comment's id. The
    // reader therefore sees a count of 1 before tapping, and 2 after.
    api().like(new ReqLikeBean(String.valueOf(id), 4, author.getUserId(), stored(id).getCommentList().get(0).getId())).toBlocking().first();
    logIn("13900001210");
    ArticleDetailActivity a = detail(id);
    RecyclerView rv = a.findViewById(R.id.rv_article_comment);
    assertEquals("1", text(row(rv, 0), R.id.tv_article_comment_like));
    click(row(rv, 0).findViewById(R.id.tv_article_comment_like));
    expectToast("Liked");
    assertEquals("2", text(row(rv, 0), R.id.tv_article_comment_like));
    assertEquals(1, stored(id).getCommentList().get(0).getCommentLike());
    // The reader wrote this comment, so its delete control is available. After deleting, the
    // stored comment list is empty.
    click(row(rv, 0).findViewById(R.id.tv_article_comment_delete));
    waitUntil(() -> count(rv) == 0);
    assertTrue(stored(id).getCommentList().isEmpty());
  }

  @Test
  public void j48ReportOthersArticle() {
    int id = publish("13900001211", 1, "Suspicious offer");
    logIn("13900001212");
    ArticleDetailActivity a = detail(id);
    click(a.findViewById(R.id.iv_title_right));
    // On another user's article the first "more" entry opens the report dialog.
    more(0);
    Dialog report = dialogWith(R.id.stv_report_submit);
    ((RadioButton) report.findViewById(R.id.stv_feedback2)).setChecked(true);
    ((EditText) report.findViewById(R.id.et_report)).setText("Looks like a scam");
    click(report.findViewById(R.id.stv_report_submit));
    // After a reason is chosen and a description is entered, submitting closes the dialog.
    assertFalse(report.isShowing());
    expectToast("Success");
  }

  @Test
  public void j49EditThenDeleteOwnArticle() {
    int id = publish("13900001213", 1, "Draft title");
    ArticleDetailActivity a = detail(id);
    // On the viewer's own article the follow button is hidden.
    assertEquals(View.GONE, a.findViewById(R.id.stv_article_follow).getVisibility());
    click(a.findViewById(R.id.iv_title_right));
    more(0);
    // Entry 0 on one's own article opens the write screen, pre-filled with the stored title.
    Activity edit = next(a);
    assertTrue(edit instanceof WriteArticleActivity);
    assertEquals("Draft title", text(edit, R.id.et_write_article_title));
    ((EditText) edit.findViewById(R.id.et_write_article_title)).setText("Final title");
    click(edit.findViewById(R.id.tv_title_save));
    // Saving finishes the editor. The stored name changes, and the detail screen refreshes its
    // title on its own.
    waitUntil(edit::isFinishing);
    assertEquals("Final title", stored(id).getArticleName());
    waitUntil(() -> "Final title".equals(text(a, R.id.tv_article_title)));
    click(a.findViewById(R.id.iv_title_right));
    more(1);
    // Entry 1 asks for confirmation. After the positive button is tapped, the screen finishes and
    // the service returns no data for the id.
    click(inDialog(R.id.btn_pos));
    waitUntil(a::isFinishing);
    assertNull(stored(id));
  }

  @Test
  public void j50ProfileFromAuthorAvatarShowsPostsAndFollows() {
    int id = publish("13900001214", 1, "Profile article");
    // The same author publishes again, so the profile has both an article and a question. The two
    // go to separate lists, so publish's index 0 still holds the new post.
    publish("13900001214", 2, "Profile question");
    logIn("13900001215");
    ArticleDetailActivity a = detail(id);
    click(a.findViewById(R.id.iv_article_user));
    UserCommunityActivity p = (UserCommunityActivity) next(a);
    waitUntil(() -> text(p, R.id.tv_user_name).length() > 0);
    assertEquals("User1214", text(p, R.id.tv_user_name));
    RecyclerView rv = p.findViewById(R.id.rv_user_community);
    assertEquals("Profile question", text(row(rv, 0), R.id.stv_question_title));
    View[] lines = {p.findViewById(R.id.view_user_line1), p.findViewById(R.id.view_user_line2),
        p.findViewById(R.id.view_user_line3), p.findViewById(R.id.view_user_line4)};
    // The profile opens on the question tab. Tapping the article tab moves the underline and
    // switches the shared list to articles.
    assertUnderlined(p.findViewById(R.id.tv_user_question), lines);
    click(p.findViewById(R.id.tv_user_article));
    assertUnderlined(p.findViewById(R.id.tv_user_article), lines);
    assertEquals("Profile article", text(row(rv, 0), R.id.stv_article_title));
    click(p.findViewById(R.id.tv_user_edit));
    // On another user's profile this control toggles following, and its label turns to Unfollow.
    waitUntil(() -> "Unfollow".equals(text(p, R.id.tv_user_edit)));
    assertEquals(1, home(author.getUserId()).getAttentionCode());
    click(row(rv, 0));
    assertEquals(ArticleDetailActivity.class.getName(),
        shadowOf(p).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void j51EditThenDeleteOwnVideoFromProfile() {
    publish("13900001216", 3, "My clip");
    // publish left the author logged in, so this opens the author's own profile, where the video
    // rows have a "more" menu.
    UserCommunityActivity p = start(UserCommunityActivity.class,
        UserCommunityActivity.getIntent(RuntimeEnvironment.getApplication(), author.getUserId()));
    waitUntil(() -> text(p, R.id.tv_user_name).length() > 0);
    click(p.findViewById(R.id.tv_user_video));
    RecyclerView rv = p.findViewById(R.id.rv_user_community);
    click(row(rv, 0).findViewById(R.id.iv_user_video_more));
    more(0);
    Activity edit = next(p);
    assertTrue(edit instanceof WriteVideoActivity);
    click(edit.findViewById(R.id.iv_video_clear));
    // The editor refuses to clear the video of a stored post and shows this toast.
    expectToast("This video cannot be deleted");
    // the cover frames of the stored video spread over its length
    String video = server.url() + "/files/0/clip.mp4";
    // The duration is given in milliseconds (10 s), and each frame is keyed in microseconds at
    // every whole second from 0 to 9. Each frame is coloured with its second, so frame 9 reads
    // 0xFF000009. These must be registered before the cover picker opens.
    ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
    for (int second = 0; second < 10; second++) {
      Bitmap frame = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
      frame.eraseColor(0xFF000000 + second);
      ShadowMediaMetadataRetriever.addFrame(video, second * 1000000L, frame);
    }
    click(edit.findViewById(R.id.stv_video_cover));
    Activity cover = next(edit);
    RecyclerView frames = cover.findViewById(R.id.rv_video_cover);
    waitUntil(() -> count(frames) == 10);
    List<ThumbnailItem> thumbnails = ((VideoCoverAdapter) frames.getAdapter()).getData();
    // The tenth thumbnail has the colour of the 9-second frame. This shows that the thumbnails
    // span the whole length in order.
    assertEquals(0xFF000009, thumbnails.get(9).getBitmap().getPixel(0, 0));
    // Closing the cover picker returns to the editor, so the title can be changed and saved.
    cover.finish();
    ((EditText) edit.findViewById(R.id.et_write_article_title)).setText("My clip v2");
    click(edit.findViewById(R.id.tv_title_save));
    waitUntil(edit::isFinishing);
    assertEquals("My clip v2", home(author.getUserId()).getSpList().get(0).getArticleName());
    waitUntil(() -> "My clip v2".equals(text(row(rv, 0), R.id.stv_user_video_title)));
    click(row(rv, 0).findViewById(R.id.iv_user_video_more));
    more(1);
    click(inDialog(R.id.btn_pos));
    // Entry 1 then confirmation deletes the video. Both the profile list and the stored video list
    // end up empty.
    waitUntil(() -> count(rv) == 0);
    assertTrue(home(author.getUserId()).getSpList().isEmpty());
  }

  @Test
  public void j52CollectionsListOpensCollectedArticle() {
    int id = publish("13900001217", 1, "Worth keeping");
    UserInfoBean.User reader = logIn("13900001218");
    // This four-argument like with type 2 is what makes the reader's collect counter read 1 below.
    api().like(new ReqLikeBean(String.valueOf(id), reader.getNickName(), 2, reader.getUserId()))
        .toBlocking().first();
    UserCommunityActivity p = start(UserCommunityActivity.class,
        UserCommunityActivity.getIntent(RuntimeEnvironment.getApplication(), reader.getUserId()));
    // Waiting on the counter makes sure the profile has loaded before its collect entry is tapped.
    waitUntil(() -> "1".equals(text(p, R.id.tv_user_collect)));
    click(p.findViewById(R.id.ll_user_collect));
    CollectListActivity c = (CollectListActivity) next(p);
    RecyclerView rv = c.findViewById(R.id.rv_list);
    waitUntil(() -> count(rv) == 1);
    assertEquals("Worth keeping", text(row(rv, 0), R.id.stv_article_title));
    click(row(rv, 0));
    ArticleDetailActivity d = (ArticleDetailActivity) next(c);
    waitUntil(() -> "Worth keeping".equals(text(d, R.id.tv_article_title)));
  }

  @Test
  public void j53FollowListsBothWays() {
    publish("13900001219", 1, "Followed author");
    String authorId = author.getUserId();
    UserInfoBean.User reader = logIn("13900001220");
    // The five-argument like with type 1 makes the reader follow the author. The follow counter
    // then reads 1 and the author's attention code reads 1.
    api().like(new ReqLikeBean(reader.getUserId(), reader.getNickName(), 1, author.getNickName(), authorId))
        .toBlocking().first();
    UserCommunityActivity p = start(UserCommunityActivity.class,
        UserCommunityActivity.getIntent(RuntimeEnvironment.getApplication(), reader.getUserId()));
    waitUntil(() -> "1".equals(text(p, R.id.tv_user_follow)));
    click(p.findViewById(R.id.ll_user_follow));
    FollowListActivity f = (FollowListActivity) next(p);
    assertUnderlined(f.findViewById(R.id.tv_my_follow), f.findViewById(R.id.view_user_line1),
        f.findViewById(R.id.view_user_line2));
    RecyclerView rv = f.findViewById(R.id.rv_follow_list);
    waitUntil(() -> count(rv) == 1);
    assertEquals("User1219", text(row(rv, 0), R.id.tv_follow_user));
    click(row(rv, 0));
    // Tapping a followed user starts a screen carrying that user's id in the "data" extra.
    assertEquals(authorId, shadowOf(f).getNextStartedActivity().getStringExtra("data"));
    FollowListActivity fans;
    // the other tab is tapped while the replacement still holds the lists back
    synchronized (server) {
      fans = Robolectric.buildActivity(FollowListActivity.class, FollowListActivity.getIntent(f, authorId)).setup().get();
      click(fans.findViewById(R.id.tv_follow_me));
    }
    RecyclerView rv2 = fans.findViewById(R.id.rv_follow_list);
    waitUntil(() -> rv2.getAdapter() != null);
    assertEquals("User1220", text(row(rv2, 0), R.id.tv_follow_user));
    click(row(rv2, 0));
    assertEquals(reader.getUserId(), shadowOf(fans).getNextStartedActivity().getStringExtra("data"));
    // Unfollowing from the first list's row removes the row, and the author's attention code drops
    // to 0.
    click(row(rv, 0).findViewById(R.id.stv_follow));
    waitUntil(() -> count(rv) == 0);
    assertEquals(0, home(authorId).getAttentionCode());
  }

  @Test
  public void inputChecksEmptyCommentAndReportWithoutReason() {
    int id = publish("13900001221", 1, "Checks");
    logIn("13900001222");
    ArticleDetailActivity a = detail(id);
    Dialog composer = composer(a);
    // Text made only of spaces counts as empty. The toast is shown and the composer stays open.
    send(composer, "  ");
    expectToast("Enter the content");
    assertTrue(composer.isShowing());
    click(a.findViewById(R.id.iv_title_right));
    more(0);
    Dialog report = dialogWith(R.id.stv_report_submit);
    // Earlier toasts are cleared, so the null check below proves that submitting with no reason
    // shows no toast at all.
    ShadowToast.reset();
    click(report.findViewById(R.id.stv_report_submit));
    assertTrue(report.isShowing());
    assertNull(ShadowToast.getLatestToast());
  }

  @Test
  public void missingArticleClosesWithNotice() {
    logIn("13900001223");
    ArticleDetailActivity a = start(ArticleDetailActivity.class,
        ArticleDetailActivity.getIntent(RuntimeEnvironment.getApplication(), 999999));
    waitUntil(a::isFinishing);
    expectToast("The article does not exist");
  }
}
