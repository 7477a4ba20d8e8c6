package com.cn.project.tx_frame.widget.seekbar;

/**
 * What OnSeekChangeListener.onSeeking is told: the bar's progress now.
 */
public class SeekParams {
    public final int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
