// Stand-in for SmartRefreshLayout 1.x RefreshState (not on Maven Central).
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish
}
