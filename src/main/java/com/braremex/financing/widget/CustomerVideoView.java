/*
 * setPlayState is the single place the state changes, and each change restarts or stops the
 * progress poller and shows or hides the start icon. Player listeners set in the constructor apply
 * looping, mute and the seek bar range once prepared, hide the cover on the first rendered frame,
 * and map completion and errors onto states. initCustomView must run before start(), since start()
 * reads the row's video URL from bean.
 */
package com.braremex.financing.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.braremex.financing.bean.HotArticlesBean;
import com.braremex.financing.utils.Utils;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * Plays a row's video URL. Play states: 0 idle (not opened), 3 playing, 4 paused, 5 completed.
 * start() opens the URL when idle; onDestroy() releases the player, so the next start() opens it
 * again. The cover hides once the first frame is drawn, the start icon shows whenever it is not
 * playing, the seek bar follows and seeks in ms, and the time view counts down the remaining time.
 */
public class CustomerVideoView extends VideoView {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;
    private int playState = STATE_IDLE;
    private boolean looping;
    private boolean mute;
    /**
     * True while the user drags the seek bar, so the poller does not pull the thumb back under the
     * finger.
     */
    private boolean tracking;
    private HotArticlesBean.Rows bean;
    private TextView tvTime;
    private IndicatorSeekBar seekBar;
    private ImageView ivStart;
    private ImageView ivCover;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            int duration = getDuration();
            // Updates are skipped until the player reports a positive duration.
            if (duration > 0) {
                if (seekBar != null && !tracking) {
                    seekBar.setProgress(getCurrentPosition());
                }
                if (tvTime != null) {
                    // Remaining seconds: duration 65000 ms at position 20000 ms passes 45 to the
                    // formatter.
                    tvTime.setText(Utils.formatTimeByVideoLength((duration - getCurrentPosition()) / 1000));
                }
            }
            // Reposts itself every 500 ms until setPlayState removes it.
            postDelayed(this, 500);
        }
    };

    public CustomerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(mp -> {
            // Looping and mute are applied here because the MediaPlayer only exists once prepared.
            mp.setLooping(looping);
            if (mute) {
                mp.setVolume(0f, 0f);
            }
            if (seekBar != null) {
                // The range is in ms, the same unit as getCurrentPosition() and seekTo().
                seekBar.setMax(mp.getDuration());
            }
        });
        setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && ivCover != null) {
                ivCover.setVisibility(GONE);
            }
            // Returning false leaves the info event to any other handling.
            return false;
        });
        setOnCompletionListener(mp -> setPlayState(STATE_COMPLETED));
        setOnErrorListener((mp, what, extra) -> {
            // An error drops back to idle so the next start() reopens the URL; returning true
            // stops VideoView's own error handling.
            onDestroy();
            return true;
        });
    }

    /**
     * tvTime, seekBar and ivStart may be null. mute: the feed plays without sound.
     */
    public void initCustomView(HotArticlesBean.Rows bean, TextView tvTime, IndicatorSeekBar seekBar, ImageView ivStart, ImageView ivCover, boolean mute) {
        this.bean = bean;
        this.tvTime = tvTime;
        this.seekBar = seekBar;
        this.ivStart = ivStart;
        this.ivCover = ivCover;
        this.mute = mute;
        if (seekBar != null) {
            seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
                @Override
                public void onSeeking(SeekParams seekParams) {
                }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                    tracking = true;
                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                    tracking = false;
                    // The thumb position is applied only on release, in ms.
                    seekTo(seekBar.getProgress());
                }
            });
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public int getCurrentPlayState() {
        return playState;
    }

    @Override
    public void start() {
        // Only idle opens the URL; paused or completed states restart the stream already open.
        if (playState == STATE_IDLE) {
            setVideoPath(bean.getVideo());
        }
        super.start();
        // Hides the cover when playback is already running right after super.start(), such as
        // resuming from a pause.
        if (isPlaying() && ivCover != null) {
            ivCover.setVisibility(GONE);
        }
        // Marked playing even while the player is still preparing; VideoView starts it once
        // prepared.
        setPlayState(STATE_PLAYING);
    }

    @Override
    public void pause() {
        // Pause is ignored in any state but playing.
        if (playState == STATE_PLAYING) {
            super.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    @Override
    public void resume() {
        start();
    }

    public void onDestroy() {
        // Releases the player and shows the cover again, so the next start() reopens the URL.
        stopPlayback();
        setPlayState(STATE_IDLE);
        if (ivCover != null) {
            ivCover.setVisibility(VISIBLE);
        }
    }

    private void setPlayState(int state) {
        playState = state;
        // Any pending poller is removed first so at most one loop ticks; it is posted again only
        // for playing.
        removeCallbacks(progress);
        if (state == STATE_PLAYING) {
            post(progress);
        }
        if (ivStart != null) {
            ivStart.setVisibility(state == STATE_PLAYING ? GONE : VISIBLE);
        }
    }
}
