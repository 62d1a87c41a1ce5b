package com.braremex.financing.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 60 second verification-code countdown on a send button. While it runs the button is disabled
 * and grey and shows the seconds left, after tickText when one is given ("Resend 59s"); at the end
 * finishText and color return.
 */
public class CountDownTimerUtil extends CountDownTimer {
    private final TextView view;
    private final String finishText;
    private final String tickText;
    private final int color;

    public CountDownTimerUtil(TextView view, String finishText, int color) {
        this(view, finishText, null, color);
    }

    public CountDownTimerUtil(TextView view, String finishText, String tickText, int color) {
        super(60 * 1000, 1000);
        this.view = view;
        this.finishText = finishText;
        this.tickText = tickText;
        this.color = color;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        view.setTextColor(Color.parseColor("#999999"));
        view.setText((tickText == null ? "" : tickText + " ") + millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        view.setEnabled(true);
        view.setTextColor(color);
        view.setText(finishText);
    }
}
