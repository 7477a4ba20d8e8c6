// Stand-in for the tx_frame module's wheel scroll listener (not in this repo, not on Maven Central).
package com.cn.project.tx_frame.widget.wheelview;


/**
 * Told when the user starts and stops dragging the wheel.
 */
public interface WheelScrollListener {
    void onScrollingStarted(MyWheelView wheel);

    void onScrollingFinished(MyWheelView wheel);
}
