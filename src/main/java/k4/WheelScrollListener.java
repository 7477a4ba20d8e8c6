package k4;

import com.cn.project.tx_frame.widget.wheelview.MyWheelView;

/**
 * Told when the user starts and stops dragging the wheel.
 */
public interface WheelScrollListener {
    void onScrollingStarted(MyWheelView wheel);

    void onScrollingFinished(MyWheelView wheel);
}
