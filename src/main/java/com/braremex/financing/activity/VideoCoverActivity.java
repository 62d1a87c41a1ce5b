/*
 * Lets the user pick a cover image for a video by scrolling through ten frames taken at even steps
 * across its length. initVideo chooses between two sources, each read on its own worker thread: a
 * local file read through MediaMetadataRetriever, or a remote URL whose frames come from
 * GlideUtil. Both fill thumbnailList and then hand control to initCover on the main thread.
 * initCover shows the chosen frame large, fills the strip and snaps it around the ivVideoCover
 * frame, so the frame at rest becomes selectedPosition. The save button writes that bitmap to
 * private storage and returns its path as result 10003.
 */
package com.braremex.financing.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.braremex.financing.R;
import com.braremex.financing.adapter.VideoCoverAdapter;
import com.braremex.financing.bean.ThumbnailItem;
import com.braremex.financing.databinding.ActivityVideoCoverBinding;
import com.braremex.financing.manager.FileManager;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.other.CustomSnapHelper;
import com.braremex.financing.utils.GlideUtil;
import com.braremex.financing.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoCoverActivity extends BaseActivity<ActivityVideoCoverBinding> {

    /**
     * Video length in whole seconds. The retriever gives milliseconds and both paths divide by
     * 1000, so anything under one second becomes 0.
     */
    private long videoDuration;

    /**
     * Written by the worker threads and read on the main thread only after they post to it. It
     * holds ten items once a path completes, and some bitmaps may be null.
     */
    private List<ThumbnailItem> thumbnailList = new ArrayList<>();

    /**
     * Set only on the local path, so onDestroy interrupts only that worker.
     */
    private Thread thread;

    /**
     * Main-looper handler used by the network path; message what 1 means the list is full and
     * triggers initCover.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                initCover();
            }
        }
    };

    private VideoCoverAdapter videoCoverAdapter;

    private LinearLayoutManager layoutManager;

    /**
     * Index into thumbnailList of the chosen cover. It starts at 0, so the first frame is shown
     * and saved until the strip is scrolled.
     */
    private int selectedPosition;

    private String videoPath;

    private FileManager fileManager;

    private Uri uri;

    private static final String TAG = "VideoCoverTAG";

    private int thumbnailWidth;

    private int thumbnailHeight;

    @Override
    public ActivityVideoCoverBinding getViewBindingRoot() {
        return ActivityVideoCoverBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.black).statusBarDarkFont(false).init();

        videoPath = getIntent().getStringExtra("data1");

        binding.layoutTitle.tvTitle.setText(R.string.Edit_Cover);
        binding.layoutTitle.tvTitle.setTextColor(Color.WHITE);
        binding.layoutTitle.ivBack.setImageResource(R.drawable.cancel_white);
        binding.layoutTitle.ivBack.setPadding(45, 0, 45, 0);
        binding.layoutTitle.getRoot().setBackgroundColor(Color.BLACK);
        binding.layoutTitle.tvTitleSave.setText(R.string.complete);
        binding.layoutTitle.tvTitleSave.setCorner(999f);
        binding.layoutTitle.tvTitleSave.setVisibility(View.VISIBLE);
        binding.layoutTitle.tvTitleSave.setOnClickListener(v -> {
            // selectedPosition indexes thumbnailList, so the list must already hold the extracted
            // frames. Until they are shown (never, when the video can't be read) this does nothing.
            if (videoCoverAdapter == null) {
                return;
            }
            // The save is asynchronous. Its callback returns the written file path under "data"
            // with result code 10003 and closes the screen.
            fileManager.saveBitmapToPrivate(mThis, thumbnailList.get(selectedPosition).getBitmap(), false, filePath -> {
                Intent intent = new Intent();
                intent.putExtra("data", filePath);
                setResult(10003, intent);
                finish();
            });
        });

        initVideo();
    }

    private void getLocalCover() {
        showLoadingDialog();
        thread = new Thread() {
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    // Reads the file Uri built in initVideo.
                    retriever.setDataSource(mThis, uri);

                    // 获取视频总时长（单位 ms）
                    String timeStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    if (timeStr != null && !timeStr.isEmpty()) {
                        videoDuration = Long.parseLong(timeStr);
                        // This check runs on the raw millisecond value, before the division below.
                        // A 400 ms clip passes it, becomes 0 seconds, and yields ten frames all at
                        // time 0.
                        if (videoDuration <= 0) {
                            ToastyManager.error("视频时长无效");
                            // Returning here still runs finally, which dismisses the dialog, but
                            // initCover is never called and the list stays empty.
                            return;
                        }
                        videoDuration /= 1000;
                    } else {
                        ToastyManager.error("无法获取视频时长");
                        return;
                    }

                    // 在视频时长内等距抽取 10 个时间点
                    for (int i = 0; i < 10; i++) {
                        // 计算当前截取的时间点
                        long timePoint = videoDuration * 1000 * i / 10;  // 每个时间点时间递增

                        // Example: a 25,400 ms video gives videoDuration 25, so i from 0 to 8
                        // yields 0, 2500, 5000 … 20000 ms. The last point is pulled back to 24000
                        // ms, one second before the end, and clamped to 0 for clips under a
                        // second.
                        if (i == 9) {
                            timePoint = Math.max(videoDuration * 1000 - 1000, 0);
                        }

                        Log.i(TAG, "抽取缩略图时间点：" + timePoint);

                        // 获取该时间点的帧
                        Bitmap frame = retriever.getFrameAtTime(timePoint * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
                        // The frame time is passed in microseconds, milliseconds times 1000. A
                        // null frame triggers one retry 100 ms earlier, clamped to 0. The retry's
                        // result is added even if it is also null, which keeps the list at ten
                        // items with each item's recorded time unchanged.
                        if (frame != null) {
                            thumbnailList.add(new ThumbnailItem(frame, timePoint));  // 保存缩略图
                        } else {
                            // 如果该时间点没有帧，往前偏移一点再取帧
                            frame = retriever.getFrameAtTime(Math.max(timePoint - 100, 0) * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
                            thumbnailList.add(new ThumbnailItem(frame, timePoint));
                        }
                    }

                    // Posted before the dismiss in finally, so initCover runs with the full list;
                    // both run on the main thread in that order.
                    runOnUiThread(() -> {
                        initCover();
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // On every path, failures included. On success initCover, posted before this,
                    // has dismissed it already.
                    runOnUiThread(() -> dismissLoadingDialog());
                    try {
                        // release runs whether reading succeeded or not, and its IOException is
                        // ignored.
                        retriever.release();
                    } catch (IOException e) {
                    }
                }
            }
        };
        thread.start();
    }

    private void initCover() {
        dismissLoadingDialog();
        // Needs a non-empty list: selectedPosition is 0 at first, so thumbnailList must hold at
        // least one item.
        binding.ivCover.setImageBitmap(thumbnailList.get(selectedPosition).getBitmap());
        binding.ivCover.setVisibility(View.VISIBLE);

        videoCoverAdapter = new VideoCoverAdapter(R.layout.item_video_cover, thumbnailList);
        binding.rvVideoCover.setAdapter(videoCoverAdapter);

        // 设置左右填充，让两端的空缺一致
        binding.rvVideoCover.post(() -> {
            // Runs after layout via post, because widths and screen positions are only reliable
            // once the views are measured.
            int marginLeft = ((ConstraintLayout.LayoutParams) binding.ivVideoCover.getLayoutParams()).leftMargin;
            // The right padding lets the last thumbnail scroll to the same left position as the
            // first. Example: a width of 1080 from Utils.getWidth, a thumbnail of 300 and a left
            // margin of 40 give right padding 740.
            int rightPaddingPx = Utils.getWidth(this) - thumbnailWidth - marginLeft;
            binding.rvVideoCover.setPadding(marginLeft, 0, rightPaddingPx, 0);

            // 2. 计算中间位置
            int[] locationVideoCover = new int[2];
            binding.ivVideoCover.getLocationOnScreen(locationVideoCover);

            int[] locationRvVideoCover = new int[2];
            binding.rvVideoCover.getLocationOnScreen(locationRvVideoCover);

            // ivVideoCover 中心相对 rvVideoCover 左边缘的 x 偏移
            int offsetX = locationVideoCover[0] - locationRvVideoCover[0] + (binding.ivVideoCover.getWidth() / 2);

            // 3. 使用 CustomSnapHelper 来进行定位
            CustomSnapHelper snapHelper = new CustomSnapHelper(offsetX);
            snapHelper.attachToRecyclerView(binding.rvVideoCover);  // 将 snapHelper 绑定到 RecyclerView

            // 4. 监听 RecyclerView 的滚动变化
            binding.rvVideoCover.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // 当滚动停止时进行处理
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 以最后一个可见项作为选中的封面
                        if (selectedPosition != layoutManager.findLastVisibleItemPosition()) {
                            // Read when scrolling goes idle, after the snap has settled, so the
                            // large cover updates once per gesture rather than on every scroll
                            // step.
                            selectedPosition = layoutManager.findLastVisibleItemPosition();
                            binding.ivCover.setImageBitmap(thumbnailList.get(selectedPosition).getBitmap());
                        }
                    }
                }
            });
        });
    }

    private void initVideo() {
        fileManager = FileManager.getInstance();

        // Dimension resources come back in pixels; thumbnailWidth feeds the strip's right padding
        // in initCover.
        thumbnailWidth = (int) getResources().getDimension(R.dimen.dp_112);
        thumbnailHeight = (int) getResources().getDimension(R.dimen.dp_76);

        // The layout manager is the one set on the RecyclerView, and the cast requires a
        // LinearLayoutManager.
        layoutManager = (LinearLayoutManager) binding.rvVideoCover.getLayoutManager();
        binding.rvVideoCover.setNestedScrollingEnabled(false);
        // Utils.isNetworkFile picks the source; any other videoPath is treated as a local file and
        // wrapped in a file Uri.
        if (!Utils.isNetworkFile(videoPath)) {
            uri = Uri.fromFile(new File(videoPath));
            getLocalCover();
        } else {
            getNetworkCover();
        }
    }

    private void getNetworkCover() {
        showLoadingDialog();
        // Time points come from videoDuration in the same way as the local path, which is read from
        // the remote video first (0 when it can't be read). Results reach the UI through handler
        // rather than runOnUiThread.
        new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // An empty header map is passed for the remote URL.
                retriever.setDataSource(videoPath, new HashMap<>());
                videoDuration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (IOException e) {
                }
            }
            // 在视频时长内等距抽取 10 个时间点
            for (int i = 0; i < 10; i++) {
                // 计算当前截取的时间点
                long timePoint = videoDuration * 1000 * i / 10;  // 每个时间点时间递增

                if (i == 9) {
                    timePoint = Math.max(videoDuration * 1000 - 1000, 0);
                }

                Log.i(TAG, "抽取缩略图时间点：" + timePoint);

                // 获取该时间点的帧
                Bitmap frame = GlideUtil.getVideoBitmap(videoPath, timePoint * 1000);
                // Each time goes to GlideUtil in microseconds, and a null result is stored as is.
                thumbnailList.add(new ThumbnailItem(frame, timePoint));
            }

            // Sent even when reading the duration or every frame failed, so this path always
            // reaches initCover with ten items.
            Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessage(message);
        }).start();
    }

    /**
     * Launch intent carrying the video path or URL under the key that initView reads.
     */
    public static Intent getIntent(Context context, String path) {
        Intent intent = new Intent(context, VideoCoverActivity.class);
        intent.putExtra("data1", path);
        return intent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fileManager != null) {
            // FileManager is the instance obtained through getInstance in initVideo; destroy is
            // called on it here.
            fileManager.destroy();
        }
        if (thread != null) {
            // Interrupt only flags the local worker thread; the network worker is not kept in a
            // field.
            thread.interrupt();
            thread = null;
        }
        if (!Utils.listEmpty(thumbnailList)) {
            for (ThumbnailItem thumbnailItem : thumbnailList) {
                if (thumbnailItem.getBitmap() != null) {
                    // Recycling frees each frame's pixels; null frames from failed reads are
                    // skipped.
                    thumbnailItem.getBitmap().recycle();
                }
            }
        }
        thumbnailList.clear();
    }


}
