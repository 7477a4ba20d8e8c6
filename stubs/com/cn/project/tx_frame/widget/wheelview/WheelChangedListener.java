// Stand-in for the tx_frame module's wheel change listener (not in this repo, not on Maven Central).
package com.cn.project.tx_frame.widget.wheelview;


/**
 * Told each time the wheel's current item changes.
 */
public interface WheelChangedListener {
    void onChanged(MyWheelView wheel, int oldValue, int newValue);
}
