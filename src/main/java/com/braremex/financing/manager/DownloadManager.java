/*
 * Downloads a URL with the FileDownloader library, sending the stored law token as a request
 * header. The target is either a fixed folder under the public Downloads directory or a
 * caller-given file path. The public overloads pick the target and return early when the file
 * already exists; otherwise they hand off to one of two private task builders. On completion a
 * builder either passes the saved path to a DownloadListener or, with no listener, shows toasts
 * and opens the file through Utils.openFile. Errors only show a toast with the exception message.
 */
package com.braremex.financing.manager;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.braremex.financing.R;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.utils.Utils;

import java.io.File;

public class DownloadManager {
    private static String TAG = "DownloadManager";


    /**
     * No listener, so a finished or already present file is opened directly.
     */
    public static void downloadFile(Context context, String downloadUrl) {
        downloadFile(context, downloadUrl, null);
    }

    /**
     * Targets a file named after the URL rather than a folder.
     */
    public static void downloadFile(Context context, String downloadUrl, DownloadListener downloadListener) {
        downloadFile(context, downloadUrl, false, downloadListener);
    }

    /**
     * With isDirectory false, the file name comes from the URL and an existing file skips the
     * download; with true, the folder is the target, the library names the file and no existence
     * check is made.
     */
    public static void downloadFile(Context context, String downloadUrl, boolean isDirectory, DownloadListener downloadListener) {
        // Empty or null URLs are ignored with no callback and no toast.
        if (TextUtils.isEmpty(downloadUrl))
            return;

        String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/yhsz/files";
        File f = new File(savePath);
        // mkdirs also creates missing parents; its result is not checked.
        if (!f.exists())
            f.mkdirs();


        if (!isDirectory) {
            // Takes the last path segment: a URL ending in /a/report.pdf gives
            // <Downloads>/yhsz/files/report.pdf; a URL with no slash keeps the whole string, since
            // lastIndexOf returns -1 and the substring starts at 0.
            savePath = savePath + "/" + downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
            File file = new File(savePath);
            // Any file already there with this name is reused as it is, without comparing its
            // content.
            if (file.exists()) {
                if (downloadListener != null)
                    downloadListener.onDownloadSuccess(savePath);
                else {
                    Utils.openFile(file, context);
                }
                return;
            }
        }


        // savePath is the folder when isDirectory is true and the full file path otherwise.
        downloadFile(context, downloadUrl, savePath, isDirectory, downloadListener);

    }

    /**
     * Downloads to an exact file path, or opens the file at once if it exists; no listener can be
     * attached.
     */
    public static void downloadFileByTargetFilePath(Context context, String downloadUrl, String filePath) {
        if (TextUtils.isEmpty(downloadUrl))
            return;


        // filePath needs at least one '/', otherwise substring throws; for /a/b/c.pdf the
        // directory is /a/b.
        String dirPath = filePath.substring(0, filePath.lastIndexOf("/"));
        File f = new File(dirPath);
        // mkdir creates only the last level, so the parent of dirPath must already exist.
        if (!f.exists())
            f.mkdir();


        File file = new File(filePath);
        if (file.exists()) {
            Utils.openFile(file, context);
            return;
        }

        // Goes to the builder that always treats the path as a file.
        downloadFile(context, downloadUrl, filePath, null);

    }

    private static void downloadFile(Context context, String downloadUrl, String savePath, boolean isDir, DownloadListener downloadListener) {
        Log.i(TAG, "下载地址" + downloadUrl);
        // The start toast appears for every task, including ones that later fail.
        ToastyManager.success(R.string.start_download);
        // Sends an empty header value when BaseActivity.FZ_TOKEN is empty or null, for example
        // before HttpManager.getFZToken has stored a token.
        FileDownloader.getImpl().create(downloadUrl)
                .addHeader("X-Fazhi-Law-Token", TextUtils.isEmpty(BaseActivity.FZ_TOKEN) ? "" : BaseActivity.FZ_TOKEN)
                .setPath(savePath, isDir)
                .setListener(new FileDownloadListener() {

                    @Override
                    protected void started(BaseDownloadTask task) {
                        super.started(task);
                    }

                    // The empty overrides in this listener ignore those events.
                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Progress is only logged, never shown to the user.
                        Log.i("DownloadProgress", "DownloadProgress" + soFarBytes + "," + totalBytes);
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // With a listener there is no toast and no opening. The listener gets
                        // the full path of the downloaded file.
                        if (downloadListener == null) {
                            ToastyManager.success(R.string.download_success);
                            // In folder mode the library picks the name, so the path is rebuilt
                            // from the folder and task.getFilename(); folder /d with name a.pdf
                            // gives /d/a.pdf.
                            if (!isDir) {
                                Log.i(TAG, "文件地址：" + savePath);
                                // A second toast carries the full path after the generic success
                                // toast.
                                ToastyManager.success(context.getString(R.string.download_success_tip, savePath));
                                Utils.openFile(new File(savePath), context);
                            } else {
                                Log.i(TAG, "文件地址：" + savePath + "/" + task.getFilename());
                                ToastyManager.success(context.getString(R.string.download_success_tip, savePath + "/" + task.getFilename()));
                                Utils.openFile(new File(savePath + "/" + task.getFilename()), context);
                            }
                        } else
                            downloadListener.onDownloadSuccess(isDir ? savePath + "/" + task.getFilename() : savePath);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // A failure only shows a toast; no DownloadListener method is called.
                        ToastyManager.error(e.getMessage());
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }
                }).start();
    }


    /**
     * Same flow as the builder above, but it always saves to exactly savePath, with no folder mode
     * and no path toast.
     */
    private static void downloadFile(Context context, String downloadUrl, String savePath, DownloadListener downloadListener) {
        Log.i(TAG, "下载地址" + downloadUrl);
        ToastyManager.success(R.string.start_download);
        FileDownloader.getImpl().create(downloadUrl)
                .addHeader("X-Fazhi-Law-Token", TextUtils.isEmpty(BaseActivity.FZ_TOKEN) ? "" : BaseActivity.FZ_TOKEN)
                .setPath(savePath)
                .setListener(new FileDownloadListener() {

                    @Override
                    protected void started(BaseDownloadTask task) {
                        super.started(task);
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.i("DownloadProgress", "DownloadProgress" + soFarBytes + "," + totalBytes);
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        if (downloadListener == null) {
                            ToastyManager.success(R.string.download_success);
                            Log.i(TAG, "文件地址" + savePath);
                            Utils.openFile(new File(savePath), context);
                        } else
                            downloadListener.onDownloadSuccess(savePath);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // As above, a failure only shows a toast, and the listener is not called.
                        ToastyManager.error(e.getMessage());
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }
                }).start();
    }


    /**
     * Receives the file's path after a download completes, and also right away when the target
     * file already exists.
     */
    public interface DownloadListener {
        void onDownloadSuccess(String file);
    }

}
