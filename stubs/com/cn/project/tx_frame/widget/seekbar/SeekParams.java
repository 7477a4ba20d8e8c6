// Stand-in for the tx_frame module's seekbar SeekParams (not in this repo, not on Maven Central): the state passed to onSeeking.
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
