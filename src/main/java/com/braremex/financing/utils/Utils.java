/*
 * Static helpers that the screens call directly; the class keeps no state apart from two fixed
 * extension lists. Most text helpers treat null as empty and return "" or 0 rather than throwing.
 * The file helpers derive each type from getExtension, which drops any query string and
 * lower-cases the result. The copy and save helpers write into the app's cache or picture folder
 * and return a path, or "" when writing fails. Label helpers read strings through the application
 * instance, so they need no activity.
 */
package com.braremex.financing.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.braremex.financing.MyApplication;
import com.braremex.financing.R;
import com.braremex.financing.activity.ArticleDetailActivity;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.activity.VideoActivity;
import com.braremex.financing.bean.AiMessageBean;
import com.braremex.financing.bean.TopicBean;
import com.braremex.financing.constant.HttpConstant;
import com.braremex.financing.constant.MyConstant;
import com.braremex.financing.manager.ToastyManager;
import com.coorchice.library.SuperTextView;
import com.fluid.afm.markdown.widget.PrinterMarkDownTextView;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * App-wide static helpers: text and list checks, formatting, sizes, keyboard, files and sharing.
 */
public class Utils {
    /**
     * Entries are matched against getExtension's lower-case, dot-free result and must be written
     * the same way; isImage and getInputFileType read this list.
     */
    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    /**
     * Only getMediaType reads this list; an extension missing here is reported as an image.
     */
    private static final List<String> VIDEO_TYPES = Arrays.asList("mp4", "mov", "3gp", "avi", "mkv", "flv", "wmv", "m4v", "webm");

    // ---- text and collections ----

    public static boolean listEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean listEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static <T> void listAddAll(List<T> list, List<? extends T> add) {
        // If either list is null, nothing happens.
        if (list != null && add != null) list.addAll(add);
    }

    public static int getListSize(List<?> list) {
        return list == null ? 0 : list.size();
    }

    public static boolean getMapExist(Map<Integer, ?> map, int key) {
        return map != null && map.containsKey(key);
    }

    /** Values ordered by key, in a new list. */
    public static <V> List<V> mapToListClone(Map<Integer, V> map) {
        // The TreeMap sorts by Integer key before the values are copied, so {3: c, 1: a, 2: b}
        // gives [a, b, c]; changes to the returned list do not touch the map.
        return map == null ? new ArrayList<>() : new ArrayList<>(new TreeMap<>(map).values());
    }

    /** Null, empty or blank. */
    public static boolean isEmpty(String s) {
        // Unlike TextUtils.isEmpty, blank text counts as empty here: "  " gives true.
        return s == null || s.trim().isEmpty();
    }

    public static boolean isTrue(String s) {
        // Accepts two spellings of a flag: "true" in any case and "1" are true, while null, "0",
        // "yes" and "2" are false.
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    public static boolean isZero(String s) {
        return "0".equals(s);
    }

    public static int string2Int(String s) {
        try {
            // The trim lets " 12 " parse as 12. Null, "", "1.5" and numbers outside int range all
            // land in the catch and give 0, so 0 also stands for unreadable input.
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getLength(StringBuffer sb) {
        return sb == null ? 0 : sb.length();
    }

    /** Joins the non-empty parts with sep. */
    public static String joinTexts(String sep, String[] parts) {
        List<String> list = new ArrayList<>();
        // Null and empty parts are dropped before joining, so ("/", {"a", "", null, "b"}) gives
        // "a/b" with no doubled separator.
        for (String part : parts) if (!TextUtils.isEmpty(part)) list.add(part);
        return TextUtils.join(sep, list);
    }

    public static String list2String(List<String> list) {
        // Null gives "" rather than "null"; the elements are joined by commas with no spaces.
        return list == null ? "" : TextUtils.join(",", list);
    }

    /** Mainland mobile number: 11 digits starting with 1. */
    public static boolean checkPhone(String phone) {
        // The whole string must match: a leading 1, a second digit from 3 to 9, then nine digits,
        // 11 in all, so spaces or a +86 prefix make it fail.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    public static boolean isPureDigits(String s) {
        return s != null && s.matches("\\d+");
    }

    public static boolean isPureLetters(String s) {
        return s != null && s.matches("[a-zA-Z]+");
    }

    /** 13812341234 becomes 138****1234. */
    public static String mobileHideMid(String phone) {
        // Shorter numbers come back unmasked and null becomes "". For longer input the first three
        // and last four characters stay, and everything between becomes exactly four stars.
        if (phone == null || phone.length() < 11) return phone == null ? "" : phone;
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** Both ways: stored code "0"/"1" gives the label, the man/woman label gives the code. */
    public static String getSex(String s) {
        // The labels come from the app's resources, so matching s depends on the current locale's
        // strings; anything unmatched, including null, gives "".
        String man = getString(R.string.man), woman = getString(R.string.woman);
        if ("0".equals(s)) return man;
        if ("1".equals(s)) return woman;
        if (man.equals(s)) return "0";
        return woman.equals(s) ? "1" : "";
    }

    public static String createDialogueId() {
        // A random UUID without its hyphens, which is 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The full reply from the streamed buffers, with the reasoning between think tags. */
    public static String getReply(AiMessageBean.Data data) {
        String content = text(data.getSbContent());
        // isThinking follows isTrue, so "1" and "true" both add the think block, and null buffers
        // count as empty text; think "a" with content "b" gives "<think>a</think>b".
        return isTrue(data.getIsThinking()) ? "<think>" + text(data.getSbThink()) + "</think>" + content : content;
    }

    public static String getRiskCategory(String sortType) {
        return getRiskCategory(sortType, "");
    }

    /** The topic label of sortType with the prefix, or "" when the topic is unknown. */
    public static String getRiskCategory(String sortType, String prefix) {
        // riskCategory is a static map on BaseActivity keyed by sortType; a null map or null
        // sortType short-circuits to no entry instead of a lookup.
        TopicBean.Data data = BaseActivity.riskCategory == null || sortType == null ? null : BaseActivity.riskCategory.get(sortType);
        // The prefix is added only when a label exists, so an unknown topic yields "" and not a
        // lone prefix.
        return data == null || TextUtils.isEmpty(data.getDictLabel()) ? "" : prefix + data.getDictLabel();
    }

    public static String getVideoSource(int statement) {
        // Only sources 1 to 3 have labels; any other number gives "".
        switch (statement) {
            case 1: return getString(R.string.Video_Source1);
            case 2: return getString(R.string.Video_Source2);
            case 3: return getString(R.string.Video_Source3);
            default: return "";
        }
    }

    public static String getReviewStatus(int status) {
        // Only 0 and 1 have their own states. Every other status, negative ones included, shows as
        // failed, which matches the red that getReviewStatusColor picks for the same values.
        return getString(status == 0 ? R.string.Reviewing : status == 1 ? R.string.Review_Success : R.string.Review_Error);
    }

    public static int getReviewStatusColor(int status) {
        return Color.parseColor(status == 0 ? "#1B69ED" : status == 1 ? "#19D8B0" : "#D71A1B");
    }

    // ---- number and time formatting ----

    public static String getArticleTime(String time) {
        return getArticleTime(time, true);
    }

    /** "yyyy-MM-dd HH:mm"; with shortForm the year is left out for the current year. */
    public static String getArticleTime(String time, boolean shortForm) {
        // TimeUtils.parse gives -1 for null or text not in yyyy-MM-dd HH:mm:ss form; such input is
        // shown as it came.
        long millis = TimeUtils.parse(time);
        if (millis < 0) return time == null ? "" : time;
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // The current year is read before the calendar moves to the parsed time. A time from this
        // year loses its year prefix, one from any other year keeps it, and seconds are dropped
        // either way.
        calendar.setTimeInMillis(millis);
        String pattern = shortForm && calendar.get(Calendar.YEAR) == year ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    /** 12345 becomes 1.2w. */
    public static String getReadCount(int count) {
        if (count < 10000) return String.valueOf(count);
        // Counts are shown in units of ten thousand with one decimal: 12345 gives "1.2w", 20000
        // gives "2.0" and then "2w" once ".0" is removed, and 99999 rounds to "10w". Locale.US
        // keeps the decimal point a dot.
        return String.format(Locale.US, "%.1f", count / 10000f).replace(".0", "") + "w";
    }

    public static String getMaxCount(int count, int max) {
        // (120, 99) gives "99+"; a count equal to max is shown as it is.
        return count > max ? max + "+" : String.valueOf(count);
    }

    public static String getIndex(int index) {
        return String.valueOf(index);
    }

    public static int getRating(int position) {
        // Positions 0 and 1 get the first two badges; every later position shares the third.
        return position == 0 ? R.drawable.rating1 : position == 1 ? R.drawable.rating2 : R.drawable.rating3;
    }

    /** Seconds as mm:ss, or h:mm:ss from one hour. */
    public static String formatTimeByVideoLength(long seconds) {
        // 3725 splits into h 1, m 2, s 5 and gives "1:02:05"; 125 gives "02:05". Hours are not
        // padded.
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static String formatFileSize(long size) {
        if (size < 1024) return size + "B";
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024d;
        int i = 0;
        // The value is divided by 1024 until it drops below 1024 or reaches GB. 1536 gives
        // "1.50KB", and sizes beyond the GB range stay in GB, so 2048 GB prints as "2048.00GB".
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[i]);
    }

    // ---- files ----

    public static String getFileName(String path) {
        // Keeps what follows the last '/': the whole string when there is none, and "" for a path
        // ending in '/'.
        return path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
    }

    /** Replaces the extension: ("a.pdf", ".docx") gives "a.docx". */
    public static String formatFileName(String name, String extension) {
        if (name == null) return extension;
        int dot = name.lastIndexOf('.');
        // dot > 0 treats a leading dot as part of the name, so (".env", ".txt") gives ".env.txt";
        // a name without a dot just gains the extension, which must carry its own dot.
        return (dot > 0 ? name.substring(0, dot) : name) + extension;
    }

    public static boolean isNetworkFile(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    public static boolean isImage(String path) {
        return IMAGE_TYPES.contains(getExtension(path));
    }

    /** Files that go to review as they are: pdf, doc and docx. */
    public static boolean isReviewFileType(String path) {
        // Only the extension counts, so "a.PDF?x=1" matches "pdf" after getExtension lower-cases
        // it and drops the query.
        return Arrays.asList("pdf", "doc", "docx").contains(getExtension(path));
    }

    public static int getReviewFileType(String path) {
        String type = getExtension(path);
        // getExtension returns "" rather than null, so startsWith needs no guard. "doc" and "docx"
        // share one icon, and everything else, with or without an extension, gets the image icon.
        return "pdf".equals(type) ? R.drawable.file_pdf : type.startsWith("doc") ? R.drawable.file_doc : R.drawable.file_image;
    }

    public static int getInputFileType(String url) {
        String type = getExtension(url);
        // The checks run in this order, so "docx" matches the doc prefix and "xlsx" the xls
        // prefix; an unknown or missing extension falls through to the generic file icon.
        if ("pdf".equals(type)) return R.drawable.input_pdf;
        if (type.startsWith("doc")) return R.drawable.input_word;
        if (type.startsWith("xls")) return R.drawable.input_excel;
        if ("txt".equals(type)) return R.drawable.input_txt;
        return IMAGE_TYPES.contains(type) ? R.drawable.input_photo : R.drawable.input_file;
    }

    public static MediaType getMediaType(String url) {
        if (TextUtils.isEmpty(url)) return MediaType.NONE;
        // Only listed video extensions count as video; any other non-empty url, even one with no
        // extension, is treated as an image.
        return VIDEO_TYPES.contains(getExtension(url)) ? MediaType.VIDEO : MediaType.IMAGE;
    }

    /** File type 1 is an image. */
    public static MediaType getMediaType(int type) {
        return type == 1 ? MediaType.IMAGE : MediaType.NONE;
    }

    public static boolean isAllowedFile(Context context, Uri uri, List<String> allowed) {
        // The provider's display name is tried first. When it has no extension, the Uri's MIME
        // type is mapped back instead, so "application/pdf" gives "pdf".
        String type = getExtension(getDisplayName(context, uri));
        if (type.isEmpty()) {
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
            type = ext == null ? "" : ext;
        }
        // allowed must hold lower-case extensions without dots, the form getExtension produces.
        return allowed.contains(type);
    }

    public static boolean isFileLarger(String path) {
        return isFileLarger(path, MyConstant.MAX_FILE_LENGTH);
    }

    public static boolean isFileLarger(String path, long limit) {
        // File.length is 0 for a missing file, so a path that does not exist never counts as too
        // large; an empty path is rejected before a File is made.
        return !TextUtils.isEmpty(path) && new File(path).length() > limit;
    }

    public static boolean isFileLarger(File file) {
        return file.length() > MyConstant.MAX_FILE_LENGTH;
    }

    /** Any of the paths over the size limit; empty slots are skipped. */
    public static boolean isFileLarger(List<String> paths) {
        // Stops at the first path over MyConstant.MAX_FILE_LENGTH.
        for (String path : paths) if (isFileLarger(path)) return true;
        return false;
    }

    public static String uri2Path(Context context, Uri uri) {
        return uri2Path(context, uri, MyConstant.MAX_FILE_LENGTH);
    }

    /**
     * Copies the Uri's content into the cache under its display name and returns the path, or "" on
     * failure. Copying stops once past maxSize, so an oversized file still fails isFileLarger.
     */
    public static String uri2Path(Context context, Uri uri, long maxSize) {
        if (uri == null) return "";
        // A file Uri already names a local path, so it is returned without copying.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String name = getFileName(getDisplayName(context, uri));
        // getFileName keeps only the part after the last '/', so the copy lands directly in the
        // cache directory. Without a display name, the current time in milliseconds names the
        // file, and a later Uri with the same display name overwrites the earlier copy.
        File file = new File(context.getCacheDir(), TextUtils.isEmpty(name) ? String.valueOf(System.currentTimeMillis()) : name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long total = 0;
            int n;
            // total is checked before each read, so with a limit of 10000 bytes a larger source
            // leaves a file of 10001 to 18192 bytes: the last chunk of up to 8192 crosses the
            // limit.
            while (total <= maxSize && (n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                total += n;
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            // Any failure, such as an unreadable Uri or no stream from the resolver, gives "".
            return "";
        }
    }

    public static Bitmap getBitmapFromFile(String path) {
        // BitmapFactory gives null when the file is missing or cannot be decoded as an image.
        return BitmapFactory.decodeFile(path);
    }

    /** Saves into the app's picture folder; fullFileName gives a unique timestamped name, otherwise a reused one. */
    public static String saveBitmapToPrivate(Activity activity, Bitmap bitmap, boolean fullFileName) {
        // With fullFileName false, the fixed name overwrites the previous cover on each call.
        return saveBitmap(activity, bitmap, fullFileName ? "IMG_" + System.currentTimeMillis() + ".jpg" : "cover.jpg");
    }

    /** Draws the scroll view's whole content to a file and returns its path; toGallery also adds it to the gallery. */
    public static String saveViewToImage(Activity activity, NestedScrollView scrollView, boolean toGallery) {
        View content = scrollView.getChildAt(0);
        // Bitmap.createBitmap rejects a zero size, so a child that has not been laid out still
        // yields a 1x1 image. The size is the child's full content, not just the part on screen.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, content.getWidth()), Math.max(1, content.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG has no alpha, so painting white first keeps transparent areas from turning black in
        // the saved file.
        canvas.drawColor(Color.WHITE);
        content.draw(canvas);
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        String path = saveBitmap(activity, bitmap, name);
        if (toGallery) {
            // The gallery entry is made from the bitmap itself, separately from the file at path.
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, name, null);
            ToastyManager.success(activity.getString(R.string.Save_Success_Tip, name));
        }
        return path;
    }

    public static void shareFile(Activity activity, File file) {
        // The read-grant flag lets the chosen app open the attached Uri; the type is fixed to
        // images whatever the file holds.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, FileUtil.getImageUri(activity, file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.Share_To)));
    }

    public static void openFile(File file, Context context) {
        if (!file.exists()) {
            ToastyManager.error(R.string.File_Not_Exists);
            return;
        }
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtension(file.getName()));
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the viewer; when no app can
        // open the file, an error toast is shown instead of a crash.
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(FileUtil.getImageUri(context, file), mime == null ? "*/*" : mime)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastyManager.error(R.string.File_Open_Error);
        }
    }

    /** {width, height} of each video, turned for a rotated one; {0, 0} when unreadable. */
    public static int[][] getVideoWidthAndHeight(Context context, List<String> paths) {
        // Rows start as {0, 0}, so an entry whose metadata cannot be read keeps that value while
        // the rest are still filled.
        int[][] sizes = new int[paths.size()][2];
        for (int i = 0; i < paths.size(); i++) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, Uri.parse(paths.get(i)));
                int w = string2Int(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                int h = string2Int(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                // A rotation of 90 or 270 swaps the stored sizes, so a clip stored as 1920x1080
                // with rotation 90 is reported as {1080, 1920}; a missing rotation reads as 0.
                boolean turned = string2Int(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)) % 180 != 0;
                sizes[i] = turned ? new int[]{h, w} : new int[]{w, h};
            } catch (Exception ignored) {
            } finally {
                try {
                    // Each retriever is released in finally, so a file that fails does not hold
                    // its retriever while the loop moves on.
                    retriever.release();
                } catch (IOException ignored) {
                }
            }
        }
        return sizes;
    }

    /** First frame of an uploaded (OSS) video at the given size. */
    public static String generateVideoCoverUrl(String fileKey, int width, int height) {
        // The processing query is appended after '?', so fileKey is expected to be a full object
        // URL without a query of its own; width and height go in as given.
        return fileKey + "?x-oss-process=video/snapshot,t_0,f_jpg,w_" + width + ",h_" + height + ",m_fast";
    }

    public static String getFZUrl(String contractId, String token, String business) {
        // The format string takes its arguments in the order contractId, token, business,
        // business.
        return String.format(MyConstant.FZ_CONTRACT_URL, contractId, token, business, business);
    }

    /** Article HTML in a page that fits images and videos to the WebView width. */
    public static String getHtmlData(String html) {
        // Null html gives an empty body. user-scalable=no turns off pinch zoom, and word-wrap
        // breaks long words so text does not widen the page.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img,video{max-width:100%;height:auto;}body{margin:0;word-wrap:break-word;}</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
    }

    // ---- views and screen ----

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 1.5 dp at density 3 gives
        // 4.5 + 0.5 = 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        return ImmersionBar.getStatusBarHeight(context);
    }

    /**
     * getWidth and getScreenHeight below only forward to this pair, so both names give the same
     * numbers.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return getHeight(activity);
    }

    /** Moves the view down by the status bar height. */
    public static void setTopMarginConstraint(Activity activity, View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The status bar height is added to the current margin, so each extra call pushes the view
        // down again; the layout params must be MarginLayoutParams or the cast throws.
        params.topMargin += getStatusBarHeight(activity);
        view.setLayoutParams(params);
    }

    public static void setLinearLayoutMargin(RecyclerView recyclerView, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        // One value goes on all four sides and replaces any earlier margins; the params must be
        // MarginLayoutParams.
        params.setMargins(margin, margin, margin, margin);
        recyclerView.setLayoutParams(params);
    }

    public static void setTint(ImageView view, String color) {
        // Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException on
        // other text.
        setTint(view, Color.parseColor(color));
    }

    public static void setTint(ImageView view, int color) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }

    public static void setTextBold(TextView view) {
        // Uses the default typeface in bold, so a custom font set on the view is replaced;
        // setTextUnBold does the same with the normal style.
        view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public static void setTextUnBold(TextView view) {
        view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    public static void setDrawableImageLeft(TextView view, Drawable drawable) {
        // Intrinsic bounds size the drawable by itself, and the other three compound drawables are
        // cleared.
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /** Shows the operating status as a tag, green while the company operates and red otherwise. */
    public static void setCompanyStatus(SuperTextView view, String status) {
        // An empty status hides the tag and returns before any colour is parsed; a status
        // containing any of the three operating markers turns green, and any other text red.
        view.setVisibility(TextUtils.isEmpty(status) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(status)) return;
        int color = Color.parseColor(status.contains("存续") || status.contains("在业") || status.contains("开业") ? "#19D8B0" : "#D71A1B");
        // setStrokeColor returns the view, which lets setText chain on it; the text colour is set
        // separately to match the border.
        view.setStrokeColor(color).setText(status);
        view.setTextColor(color);
    }

    /** Plain text goes in as it is; text with markdown marks is rendered. */
    public static void setMarkdown(PrinterMarkDownTextView view, String text) {
        // Text with no markdown marks skips the markdown renderer and is shown plainly.
        if (MarkdownUtils.containsMarkdownSpecialChars(text)) {
            view.setMarkdownText(text);
        } else {
            view.setText(text);
        }
    }

    /** The text cut with an ellipsis to one line of the view's width. */
    public static String getSingleLineText(TextView view, String text) {
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        // The padding is taken off the view's width. Before layout the width is 0, so the text
        // comes back uncut, as it does for null.
        if (text == null || width <= 0) return text;
        return TextUtils.ellipsize(text, view.getPaint(), width, TextUtils.TruncateAt.END).toString();
    }

    public static boolean checkIfReachedBottom(NestedScrollView scrollView) {
        // canScrollVertically(1) is false once no content lies below, so a view with too little
        // content to scroll also counts as at the bottom.
        return !scrollView.canScrollVertically(1);
    }

    // ---- keyboard ----

    public static void hideKeyBoard(Context context, View view) {
        // The window token tells the input method which window's keyboard to close.
        inputMethodManager(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyBoard(Context context, EditText editText) {
        showSoftInput(inputMethodManager(context), editText);
    }

    public static void forceHideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's token is used, so the activity window's keyboard
        // is still closed.
        hideKeyBoard(activity, view == null ? activity.getWindow().getDecorView() : view);
    }

    public static void hideSoftInput(InputMethodManager imm, EditText editText) {
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void showSoftInput(InputMethodManager imm, EditText editText) {
        // Focus is requested first because SHOW_IMPLICIT opens the keyboard for the focused field.
        editText.requestFocus();
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    // ---- system and navigation ----

    public static void copyText(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, text));
        // The clip has a null label and replaces whatever the clipboard held; the toast confirms
        // the copy.
        ToastyManager.success(R.string.Copy_Tip);
    }

    /** Videos open in the video page, everything else in the article page. */
    public static void toArticleDetail(Context context, int articleId, int articleType) {
        // Only HttpConstant.TYPE_VIDEO goes to VideoActivity; each intent comes from the target
        // activity's getIntent.
        context.startActivity(articleType == HttpConstant.TYPE_VIDEO
                ? VideoActivity.getIntent(context, articleId) : ArticleDetailActivity.getIntent(context, articleId));
    }

    /** True when the device maker is the given channel, e.g. "vivo". */
    public static boolean isVivo(String channel) {
        // Compares the channel with the device maker, ignoring case; channel must not be null,
        // because the call is made on it.
        return channel.equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static int getAppIcon(String channel) {
        return isVivo(channel) ? R.mipmap.logo_vivo : R.mipmap.logo;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context, context.getPackageName());
        // Missing package info gives "" rather than null.
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context, context.getPackageName());
        // The long version code is cast to int, so only its low 32 bits, the plain version code,
        // remain; missing package info gives 0.
        return info == null ? 0 : (int) PackageInfoCompat.getLongVersionCode(info);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        // Any package the package manager returns info for counts as installed;
        // NameNotFoundException gives false.
        return getPackageInfo(context, packageName) != null;
    }

    public static void openMarketDetail(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastyManager.error(R.string.Not_Install);
        }
    }

    // ---- private ----

    private static String getString(int resId) {
        // Reads through the application instance, so labels resolve even when no activity is open.
        return MyApplication.getInstance().getString(resId);
    }

    private static InputMethodManager inputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static String text(CharSequence s) {
        // StringBuffer and StringBuilder buffers both pass in as CharSequence; null becomes "".
        return s == null ? "" : s.toString();
    }

    /** Lower-case extension without the dot, "" if there is none; a query string is ignored. */
    private static String getExtension(String path) {
        if (path == null) return "";
        int query = path.indexOf('?');
        String name = getFileName(query < 0 ? path : path.substring(0, query));
        int dot = name.lastIndexOf('.');
        // Locale.ROOT keeps lower-casing independent of the device language.
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static String getDisplayName(Context context, Uri uri) {
        // Asks the provider for DISPLAY_NAME. When the query throws, returns null or has no row,
        // the Uri's last path segment is used instead, and that can itself be null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        } catch (Exception ignored) {
        }
        return uri.getLastPathSegment();
    }

    private static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra details; NameNotFoundException becomes null, so callers
            // test for null.
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static String saveBitmap(Context context, Bitmap bitmap, String name) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files directory is used then.
        File file = new File(dir == null ? context.getFilesDir() : dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Saved as JPEG at quality 90; an existing file with the same name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            // An IOException while opening or writing gives "" instead of a path.
            return "";
        }
    }
}
