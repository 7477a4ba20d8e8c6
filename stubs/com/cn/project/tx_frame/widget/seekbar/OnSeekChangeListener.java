// Stand-in for the tx_frame module's seekbar OnSeekChangeListener (not in this repo, not on Maven Central).
package com.cn.project.tx_frame.widget.seekbar;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
