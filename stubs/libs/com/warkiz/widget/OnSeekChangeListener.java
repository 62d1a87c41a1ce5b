// Stand-in for IndicatorSeekBar's OnSeekChangeListener (com.warkiz.widget), the library's public API shape.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
