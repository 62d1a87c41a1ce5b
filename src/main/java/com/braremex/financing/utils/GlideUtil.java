/*
 * Static helpers that load an image, a resource or a video frame into an ImageView through Glide,
 * each pairing a placeholder with a scale mode. Every request is built on the application context,
 * so it follows the application's lifecycle rather than any screen's. String sources first pass
 * through getUrl, which wraps network paths in a GlideUrl and leaves others as plain strings. Most
 * setters handle an empty source by showing the placeholder without starting a request. setHead
 * also wires avatar and name clicks to open a user community screen, and getVideoBitmap offers
 * both a listener-driven and a blocking frame grab.
 */
package com.braremex.financing.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.braremex.financing.MyApplication;
import com.braremex.financing.R;
import com.braremex.financing.activity.UserCommunityActivity;
import com.braremex.financing.manager.ActivityManager;

import java.io.IOException;
import java.util.HashMap;

/**
 * Glide工具类
 *
 */
public class GlideUtil {
    private static final String TAG = "GlideUtil";

    /**
     * Loads s as a bitmap and sets the view's width from the decoded shape. When width >= height
     * (say 800x600, or a square) the width becomes MATCH_PARENT, while a taller image such as
     * 600x800 gets the dp_180 dimension. The layout params are cast to
     * ConstraintLayout.LayoutParams, so the view must sit directly in a ConstraintLayout. No
     * placeholder is set and no empty check is made.
     */
    public static void setImageUriByWH(String s, ImageView imageView) {
        Glide.with(MyApplication.getInstance().getApplicationContext())
                .asBitmap()
                .load(s)
                .listener(new RequestListener<Bitmap>() {

                    @Override
                    public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                        // e can be null, so a fixed message is logged instead. Returning false
                        // lets Glide carry on with its normal failure handling.
                        Log.e(TAG, e != null ? e.getMessage() : "图片加载失败");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource == null) return false;
                        boolean isHorizontal = resource.getWidth() >= resource.getHeight();
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                        if (isHorizontal) {
                            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                        } else {
                            layoutParams.width = MyApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_180);
                        }
                        imageView.setLayoutParams(layoutParams);
                        // Returning false leaves Glide to put the bitmap into the view itself,
                        // after the width change above.
                        return false;
                    }
                })
                .into(imageView);
    }

    //自适应图片
    public static void setImageUri(final String s, ImageView imageView) {
        // Delegates with the default placeholder drawable.
        setImageUri(s, imageView, R.drawable.morentupian);
    }

    /**
     * placeholderDrawableId is used both while loading and as the error image. centerInside shrinks
     * large images to fit but never enlarges small ones.
     */
    public static void setImageUri(final String s, ImageView imageView, final int placeholderDrawableId) {
        // A null or empty source never reaches Glide and the placeholder is set at once. Unlike
        // the sibling setters, an id of 0 gets no separate branch here.
        if (TextUtils.isEmpty(s) || s.equals("")) {
            imageView.setImageResource(placeholderDrawableId);
        } else {
            Glide.with(MyApplication.getInstance().getApplicationContext())
                    .load(getUrl(s))
                    .apply(new RequestOptions()
                            .placeholder(placeholderDrawableId)
                            .error(placeholderDrawableId)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerInside()
                            .dontAnimate())
                    .into(imageView);
        }
    }

    /**
     * A source that Utils.isNetworkFile reports as remote is wrapped in a GlideUrl with an empty
     * header set, so Glide fetches and caches it by that URL. Any other string, such as a local
     * path, is returned as is for Glide to resolve.
     */
    private static Object getUrl(String s) {
        if (Utils.isNetworkFile(s)) {
            return new GlideUrl(s, new LazyHeaders.Builder().build());
        }
        return s;
    }

    public static void setImageUriNoType(final String s, ImageView imageView) {
        setImageUriNoType(s, imageView, R.drawable.morentupian);
    }

    /**
     * Same flow as setImageUri, but no scale transformation is applied, so the ImageView's own
     * scaleType decides the fit. A placeholder id of 0 clears the view when the source is empty.
     */
    public static void setImageUriNoType(final String s, ImageView imageView, final int placeholderDrawableId) {
        if (TextUtils.isEmpty(s) || s.equals("")) {
            if (placeholderDrawableId == 0) {
                imageView.setImageDrawable(null);
            } else {
                imageView.setImageResource(placeholderDrawableId);
            }
        } else {
            Glide.with(MyApplication.getInstance().getApplicationContext())
                    .load(getUrl(s))
                    .apply(new RequestOptions()
                            .placeholder(placeholderDrawableId)
                            .error(placeholderDrawableId)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate())
                    .into(imageView);
        }
    }

    public static void setImageUriFitCenter(final String s, ImageView imageView) {
        setImageUriFitCenter(s, imageView, R.drawable.morentupian);
    }

    /**
     * For an empty source, id 0 clears the drawable and any other id is fetched through the
     * application context. Otherwise fitCenter scales the image up or down to fit inside the view
     * while keeping its aspect ratio.
     */
    public static void setImageUriFitCenter(final String s, ImageView imageView, final int placeholderDrawableId) {
        if (TextUtils.isEmpty(s) || s.equals("")) {
            if (placeholderDrawableId == 0) {
                imageView.setImageDrawable(null);
            } else {
                imageView.setImageDrawable(MyApplication.getInstance().getApplicationContext().getDrawable(placeholderDrawableId));
            }
        } else {
            Glide.with(MyApplication.getInstance().getApplicationContext())
                    .load(getUrl(s))
                    .apply(new RequestOptions()
                            .placeholder(placeholderDrawableId)
                            .error(placeholderDrawableId)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .fitCenter()
                            .dontAnimate())
                    .into(imageView);
        }
    }

    public static void setImageUriXY(final String s, ImageView imageView) {
        setImageUriXY(s, imageView, R.drawable.morentupian);
    }

    /**
     * Like setImageUriFitCenter, except that override(SIZE_ORIGINAL) stops the bitmap from being
     * downsampled to the view size and PREFER_ARGB_8888 asks for four bytes per pixel. A 4000x3000
     * image therefore decodes to about 4000*3000*4 = 48,000,000 bytes.
     */
    public static void setImageUriXY(final String s, ImageView imageView, final int placeholderDrawableId) {
        if (TextUtils.isEmpty(s) || s.equals("")) {
            if (placeholderDrawableId == 0) {
                imageView.setImageDrawable(null);
            } else {
                imageView.setImageDrawable(MyApplication.getInstance().getApplicationContext().getDrawable(placeholderDrawableId));
            }
        } else {
            Glide.with(MyApplication.getInstance().getApplicationContext())
                    .load(getUrl(s))
                    .apply(new RequestOptions()
                            .placeholder(placeholderDrawableId)
                            .error(placeholderDrawableId)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .fitCenter()
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .format(DecodeFormat.PREFER_ARGB_8888)
                            .dontAnimate())
                    .into(imageView);
        }
    }

    /**
     * This mode has only one overload, which uses the fixed default drawable and has no zero-id
     * branch.
     */
    public static void setImageUriCenterInside(final String s, ImageView imageView) {
        if (TextUtils.isEmpty(s) || s.equals("")) {
            imageView.setImageDrawable(MyApplication.getInstance().getApplicationContext().getDrawable(R.drawable.morentupian));
        } else {
            Glide.with(MyApplication.getInstance().getApplicationContext())
                    .load(getUrl(s))
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.morentupian)
                            .error(R.drawable.morentupian)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerInside()
                            .dontAnimate())
                    .into(imageView);
        }
    }

    /**
     * Delegates to the three-argument form below with the default drawable.
     */
    public static void setImageUriCenterCrop(final String s, ImageView imageView) {
        setImageUriCenterCrop(s, imageView, R.drawable.morentupian);
    }

    /**
     * Starts an asynchronous bitmap request for the frame at frameTimeMicros and returns at once.
     * submit() is given no view, so the result reaches the caller only through requestListener.
     * skipMemoryCache keeps the grabbed frame out of the in-memory cache, and centerCrop is
     * applied.
     */
    public static void getVideoBitmap(String s, long frameTimeMicros, RequestListener<Bitmap> requestListener) {
        Glide.with(MyApplication.getInstance().getApplicationContext())
                .asBitmap()
                .apply(new RequestOptions()
                        .frame(frameTimeMicros)
                        .skipMemoryCache(true)
                        .centerCrop()
                )
                .listener(requestListener)
                .load(getUrl(s))
                .submit();
    }

    /**
     * Synchronous variant that reads the source directly with MediaMetadataRetriever, so it blocks
     * the calling thread while the video is opened and decoded. OPTION_CLOSEST returns the frame
     * nearest the given time even when it is not a key frame; for example, 1,500,000 means one and
     * a half seconds in.
     */
    public static Bitmap getVideoBitmap(String s, long frameTimeMicros) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            if (s != null) {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                // With a header map, s is treated as a network URI. If this throws
                // IllegalArgumentException, the frame grab is skipped and bitmap stays null.
                retriever.setDataSource(s, headers);
            }
            //调用getFrameAtTime()可以将视频中的某一时刻的画面转化为Bitmap对象,但这个时刻必须是以微秒为单位的
            bitmap = retriever.getFrameAtTime(frameTimeMicros, MediaMetadataRetriever.OPTION_CLOSEST);
            // The video dimensions are only logged and do not affect the returned bitmap.
            Log.d("--使用MediaMetadata方式--", "图片高度为：" + retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) + "图片宽度为：" + retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        } catch (IllegalArgumentException ex) {
            // Invalid data source: return whatever frame was read (possibly null)
        } finally {
            try {
                // release runs on every path so the native retriever is freed. Its checked
                // IOException is rethrown unchecked, so the caller then gets a RuntimeException
                // instead of the bitmap.
                retriever.release();
            } catch (IOException ex) {
                throw new RuntimeException(ex);
            }
        }
        return bitmap;
    }

    /**
     * placeholderDrawableId is both the placeholder and the error image, so a source that fails to load shows it.
     */
    public static void setImageUriCenterCropVideo(final String s, ImageView imageView, long frameTimeMicros, int placeholderDrawableId) {
        // frame(frameTimeMicros) picks the video frame to show, and centerCrop fills the view by
        // cropping the longer side. Unlike the image setters, this method makes no empty check and
        // sets no disk cache strategy or dontAnimate, so an empty s is passed to Glide as is.
        Glide.with(MyApplication.getInstance().getApplicationContext())
                .load(getUrl(s))
                .apply(new RequestOptions()
                        .frame(frameTimeMicros)
                        .centerCrop()
                        .placeholder(placeholderDrawableId)
                        .error(placeholderDrawableId)
                )
                .into(imageView);
    }

    public static void setImageUriCenterCropVideo(final String s, ImageView imageView, long frameTimeMicros) {
        setImageUriCenterCropVideo(s, imageView, frameTimeMicros, R.drawable.morentupian);
    }

    /**
     * Uses frame time 0, the start of the video.
     */
    public static void setImageUriCenterCropVideo(final String s, ImageView imageView) {
        setImageUriCenterCropVideo(s, imageView, 0L, R.drawable.morentupian);
    }

    /**
     * An empty source is handled as in setImageUriFitCenter. Otherwise centerCrop scales the image
     * to cover the whole view and crops whatever spills over.
     */
    public static void setImageUriCenterCrop(final String s, ImageView imageView, final int placeholderDrawableId) {
        if (TextUtils.isEmpty(s) || s.equals("")) {
            if (placeholderDrawableId == 0) {
                imageView.setImageDrawable(null);
            } else {
                imageView.setImageDrawable(MyApplication.getInstance().getApplicationContext().getDrawable(placeholderDrawableId));
            }
        } else {
            Glide.with(MyApplication.getInstance().getApplicationContext())
                    .load(getUrl(s))
                    .apply(new RequestOptions()
                            .placeholder(placeholderDrawableId)
                            .error(placeholderDrawableId)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .dontAnimate())
                    .into(imageView);
        }
    }

    /**
     * Id 0 shows the default drawable directly. Any other resource id is loaded through Glide with
     * fitCenter and the default drawable as placeholder and error image.
     */
    public static void setImageResources(final int drawableId, ImageView imageView) {
        if (drawableId == 0) {
            imageView.setImageDrawable(MyApplication.getInstance().getApplicationContext().getDrawable(R.drawable.morentupian));
        } else {
            Glide.with(MyApplication.getInstance().getApplicationContext())
                    .load(drawableId)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.morentupian)
                            .error(R.drawable.morentupian)
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imageView);
        }
    }

    /**
     * 加载本地图片
     *
     * @param localPath
     * @param imageView
     */
    public static void setLocalImg(final String localPath, ImageView imageView) {
        if (TextUtils.isEmpty(localPath)) {
            imageView.setImageDrawable(MyApplication.getInstance().getApplicationContext().getDrawable(R.drawable.morentupian));

            return;
        }
        // The path goes through getUrl like the remote loaders, and no scale transformation is
        // applied.
        Glide.with(MyApplication.getInstance().getApplicationContext())
                .load(getUrl(localPath))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.morentupian)
                        .error(R.drawable.morentupian)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .into(imageView);
    }

    /**
     * 加载头像
     *
     * @param imageUrl
     * @param imageView
     */
    public static void setHead(final String imageUrl, ImageView imageView) {
        // Passes no user id, so no click listener is attached.
        setHead(null, imageUrl, imageView, null);
    }

    public static void setHead(final String userId, final String imageUrl, ImageView imageView) {
        setHead(userId, imageUrl, imageView, null);
    }

    /**
     * Binds an avatar: default_head covers empty, loading and failed images, and centerCrop fills
     * the view.
     */
    public static void setHead(final String userId, final String imageUrl, ImageView imageView, TextView nameText) {
        //点击进入对应的圈子
        if (!TextUtils.isEmpty(userId) && !Utils.isZero(userId)) {
            // The current activity is looked up when the click happens, not when the view is
            // bound. When userId is empty or Utils.isZero reports it as zero, no listener is set
            // or cleared, so any listener already on the views stays.
            imageView.setOnClickListener(v -> {
                ActivityManager.getActivityManager().getCurrentActivity().startActivity(UserCommunityActivity.getIntent(ActivityManager.getActivityManager().getCurrentActivity(), userId));
            });
            // nameText is optional, and a null one simply gets no listener.
            if (nameText != null) {
                nameText.setOnClickListener(v -> {
                    ActivityManager.getActivityManager().getCurrentActivity().startActivity(UserCommunityActivity.getIntent(ActivityManager.getActivityManager().getCurrentActivity(), userId));
                });
            }
        }

        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageDrawable(MyApplication.getInstance().getApplicationContext().getDrawable(R.drawable.default_head));

            return;
        }
        Glide.with(MyApplication.getInstance().getApplicationContext())
                .load(getUrl(imageUrl))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.default_head)
                        .error(R.drawable.default_head)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .dontAnimate())
                .into(imageView);
    }
}
