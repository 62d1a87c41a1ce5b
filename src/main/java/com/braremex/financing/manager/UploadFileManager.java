/*
 * Sends local files to the backend as multipart form requests and reports the results through
 * OnUploadListener. Each entry point adds only the files that exist on disk, then posts to the
 * speech-to-text, plain upload, uuid upload or FZ upload service. Responses pass through
 * CommonTransformer and a CommonSubscriber bound to the calling activity. A success code (200, or
 * status_code 0 for FZ) reaches the listener; any other code only shows the server message as an
 * error toast. diffNetwork2Local merges the uuid upload results back into the local FileBean list.
 */
package com.braremex.financing.manager;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.bean.FileBean;
import com.braremex.financing.bean.PictureBean;
import com.braremex.financing.bean.STTBean;
import com.braremex.financing.bean.UploadFilesBean;
import com.braremex.financing.bean.UploadFilesFZBean;
import com.braremex.financing.bean.UploadSuccessFilesBean;
import com.braremex.financing.http.AIHttp;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadFileManager {

    /**
     * Uploads one audio file under the part name "file" for transcription. A missing file is
     * reported through onSuccess(null), not onSttSuccess, so callers need to handle both
     * callbacks.
     */
    public static void stt(BaseActivity activity, String audioPath, OnUploadListener onUploadListener) {
        final File file = new File(audioPath);
        if (!file.exists()) {
            onUploadListener.onSuccess(null);
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), imageBody);
        Http.getHttpService().stt(builder.build())
                .compose(new CommonTransformer<STTBean>())
                .subscribe(new CommonSubscriber<STTBean>(activity) {
                    @Override
                    protected void onCommonNext(STTBean bean) {
                        if (bean.getCode() == 200) {
                            onUploadListener.onSttSuccess(bean);
                        } else {
                            ToastyManager.error(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Single-file upload under the part name "files". A missing file calls onSuccess(null) without
     * sending any request.
     */
    public static void upload(BaseActivity activity, String filePath, OnUploadListener onUploadListener) {
        final File file = new File(filePath);
        if (!file.exists()) {
            onUploadListener.onSuccess(null);
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("files", file.getName(), imageBody);
        upload(activity, builder, onUploadListener);
    }

    /**
     * Adds each path that exists as a "files" part and skips the others. For example, for paths
     * [a, b] with only b on disk, one part is sent. If none exist, onSuccess(null) is called and
     * nothing is sent.
     */
    public static void upload(BaseActivity activity, List<String> filePath, OnUploadListener onUploadListener) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        RequestBody imageBody;
        // Records whether any part was added, because OkHttp refuses to build a multipart body
        // that has no parts.
        boolean added = false;
        for (int i = 0; i < filePath.size(); i++) {
            File file = new File(filePath.get(i));
            if (file.exists()) {
                imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                builder.addFormDataPart("files", file.getName(), imageBody);
                added = true;
            }
        }
        if (!added) {
            onUploadListener.onSuccess(null);
            return;
        }
        upload(activity, builder, onUploadListener);
    }

    /**
     * Uploads the paths one at a time in list order and delivers one Data entry per path to
     * onFZSuccess(List). Empty input returns the empty list at once.
     */
    public static void uploadFZ(BaseActivity activity, List<String> filePath, OnUploadListener onUploadListener) {
        List<UploadFilesFZBean.Data> uploadFileBeans = new ArrayList<>();
        if (filePath.isEmpty()) {
            onUploadListener.onFZSuccess(uploadFileBeans);
            return;
        }
        // A one-element array lets the nested callbacks advance the shared position, because
        // anonymous classes can capture only effectively final locals.
        int[] index = new int[]{0};
        uploadFZLoop(activity, filePath, index, uploadFileBeans, onUploadListener);
    }

    /**
     * Callbacks drive the recursion: the next file starts only after the previous file's
     * onFZSuccess, so requests never overlap. A missing file arrives as onSuccess(null) and is
     * stored as an empty Data, which keeps positions aligned; three paths with the second missing
     * give [result, empty, result]. A request that errors or returns a non-zero status never calls
     * back, so the list is not delivered.
     */
    public static void uploadFZLoop(BaseActivity activity, List<String> filePath, int[] index, List<UploadFilesFZBean.Data> uploadFileBeans, OnUploadListener onUploadListener) {
        uploadFZ(activity, filePath.get(index[0]), new OnUploadListener() {
            @Override
            public void onSuccess(List<String> paths) {
                // The cast selects the single-Data overload. A bare null would match both
                // onFZSuccess methods and would not compile.
                onFZSuccess((UploadFilesFZBean.Data) null);
            }

            @Override
            public void onFZSuccess(UploadFilesFZBean.Data data) {
                if (data == null) {
                    data = new UploadFilesFZBean.Data();
                }
                uploadFileBeans.add(data);
                // Completion is judged by how many entries have been collected, not by the index.
                // Each path adds exactly one entry.
                if (uploadFileBeans.size() == filePath.size()) {
                    onUploadListener.onFZSuccess(uploadFileBeans);
                } else {
                    index[0]++;
                    uploadFZLoop(activity, filePath, index, uploadFileBeans, onUploadListener);
                }
            }
        });
    }

    /**
     * Single FZ upload under the part name "file". A missing file calls onSuccess(null) rather
     * than onFZSuccess.
     */
    public static void uploadFZ(BaseActivity activity, String filePath, OnUploadListener onUploadListener) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        final File file = new File(filePath);
        if (!file.exists()) {
            onUploadListener.onSuccess(null);
            return;
        }
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), imageBody);
        uploadFZ(activity, builder, onUploadListener);
    }

    /**
     * Sends each picture file that exists as a "files" part, skips urls that are not on disk, then
     * posts through the shared builder overload.
     */
    public static void upload(BaseActivity activity, List<PictureBean> filePath, List<String> typeList, OnUploadListener onUploadListener) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        RequestBody imageBody;
        for (int i = 0; i < filePath.size(); i++) {
            File file = new File(filePath.get(i).getUrl());
            if (file.exists()) {
                imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                builder.addFormDataPart("files", file.getName(), imageBody);
            }
        }
        upload(activity, builder, onUploadListener);
    }

    /**
     * Shared sender for the "files" uploads. On code 200 the server's path list goes to onSuccess;
     * otherwise the server message is shown as an error toast.
     */
    public static void upload(BaseActivity activity, MultipartBody.Builder builder, OnUploadListener onUploadListener) {
        Http.getHttpService().uploadFiles(builder.build())
                .compose(new CommonTransformer<UploadFilesBean>())
                .subscribe(new CommonSubscriber<UploadFilesBean>(activity) {
                    @Override
                    protected void onCommonNext(UploadFilesBean bean) {
                        if (bean.getCode() == 200) {
                            onUploadListener.onSuccess(bean.getData());
                        } else {
                            ToastyManager.error(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Uploads the existing files together with their uuids, the current user id and the dialogue
     * id. The uuid list is built in the same order as the file parts, so the nth uuid belongs to
     * the nth file. An entry with an empty url or a missing file adds neither a part nor a uuid.
     */
    public static void uploadFileAndUuids(BaseActivity activity, List<FileBean> filePaths, String dialogueId, OnUploadListener onUploadListener) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        RequestBody imageBody;
        List<String> uuids = new ArrayList<>();
        for (int i = 0; i < filePaths.size(); i++) {
            if (!TextUtils.isEmpty(filePaths.get(i).getFileUrl())) {
                File file = new File(filePaths.get(i).getFileUrl());
                if (file.exists()) {
                    imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    builder.addFormDataPart("files", file.getName(), imageBody);
                    uuids.add(filePaths.get(i).getUuid());
                }
            }
        }

        // The uuids travel as a single field holding a JSON array string, such as ["u1","u2"], not
        // as repeated parts.
        builder.addFormDataPart("uuids", new Gson().toJson(uuids));
        // BaseActivity.userInfoBean must be set before this call, because its user id is read
        // here.
        builder.addFormDataPart("userId", BaseActivity.userInfoBean.getUserId());
        builder.addFormDataPart("dialogueId", dialogueId);
        Log.i("请求上传文件UUID", AIHttp.getInstance().getGson().toJson(uuids));
        Log.i("请求上传文件PATH", AIHttp.getInstance().getGson().toJson(filePaths));

        Http.getHttpService().uploadFilesAndUuids(builder.build())
                .compose(new CommonTransformer<UploadSuccessFilesBean>())
                .subscribe(new CommonSubscriber<UploadSuccessFilesBean>(activity) {
                    @Override
                    protected void onCommonNext(UploadSuccessFilesBean bean) {
                        if (bean.getCode() == 200) {
                            onUploadListener.onUuidSuccess(bean);
                        } else {
                            ToastyManager.error(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        List<FileBean> fileBeans = new ArrayList<>();
                        for (String each : uuids) {
                            FileBean bean = new FileBean();
                            bean.setUuid(each);
                            bean.setStatus(1);
                            fileBeans.add(bean);
                        }
                        UploadSuccessFilesBean bean = new UploadSuccessFilesBean();
                        bean.setData(fileBeans);
                        onUploadListener.onUuidSuccess(bean);
                    }
                });
    }

    public static void uploadFZ(BaseActivity activity, MultipartBody.Builder builder, OnUploadListener onUploadListener) {
        Http.getHttpService().uploadFilesFZ(builder.build())
                .compose(new CommonTransformer<UploadFilesFZBean>())
                .subscribe(new CommonSubscriber<UploadFilesFZBean>(activity) {
                    @Override
                    protected void onCommonNext(UploadFilesFZBean bean) {
                        // The FZ service signals success with status_code 0 rather than code 200.
                        if (bean.getStatus_code() == 0) {
                            onUploadListener.onFZSuccess(bean.getData());
                        } else {
                            ToastyManager.error(bean.getMsg());
                        }
                    }
                });
    }


    /**
     * Each path fires its own callback: stt uses onSttSuccess, uuid uploads use onUuidSuccess and
     * FZ uploads use onFZSuccess. The missing-file checks use onSuccess(null).
     */
    public interface OnUploadListener {
        default void onSuccess(List<String> filePath) {
        }

        default void onSttSuccess(STTBean sttBean) {
        }

        default void onUuidSuccess(UploadSuccessFilesBean bean) {
        }

        default void onFZSuccess(UploadFilesFZBean.Data data) {
        }

        default void onFZSuccess(List<UploadFilesFZBean.Data> data) {
        }
    }

    /**
     * For each local entry with the same uuid as a server entry, copies the status, and the url
     * when the server sent a non-empty one. The first uuid match wins, and unmatched entries on
     * either side are left unchanged. A null bean, null data or an empty local list, as judged by
     * Utils.listEmpty, makes this a no-op.
     */
    public static void diffNetwork2Local(List<FileBean> list, UploadSuccessFilesBean bean) {
        if (bean != null
                && bean.getData() != null
                && !Utils.listEmpty(list)) {
            for (FileBean networkBean : bean.getData()) {
                for (FileBean each : list) {
                    if (TextUtils.equals(each.getUuid(), networkBean.getUuid())) {

                        // Keeps the local path when the server returned none, as happens with the
                        // fallback beans built in uploadFileAndUuids.
                        if (!TextUtils.isEmpty(networkBean.getFileUrl())) {
                            each.setFileUrl(networkBean.getFileUrl());
                        }
                        each.setStatus(networkBean.getStatus());
                        break;
                    }
                }
            }

        }
    }
}
