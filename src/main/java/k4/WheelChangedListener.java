package k4;

import com.cn.project.tx_frame.widget.wheelview.MyWheelView;

/**
 * Told each time the wheel's current item changes.
 */
public interface WheelChangedListener {
    void onChanged(MyWheelView wheel, int oldValue, int newValue);
}
