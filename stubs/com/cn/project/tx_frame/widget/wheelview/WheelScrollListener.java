// Stand-in for the tx_frame module's wheel scroll listener (not in this repo, not on Maven Central).
package com.cn.project.tx_frame.widget.wheelview;

public interface WheelScrollListener {
    void onScrollingStarted(MyWheelView wheel);

    void onScrollingFinished(MyWheelView wheel);
}
