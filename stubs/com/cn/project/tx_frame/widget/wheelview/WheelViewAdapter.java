// Stand-in for the tx_frame module's wheel adapter type (not in this repo, not on Maven Central): the rows MyWheelView shows.
package com.cn.project.tx_frame.widget.wheelview;

import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    int getItemsCount();

    /** The row for item index; convertView is a row view made before, to reuse, or null. */
    View getItem(int index, View convertView, ViewGroup parent);
}
