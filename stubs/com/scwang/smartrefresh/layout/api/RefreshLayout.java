// Stand-in for SmartRefreshLayout 1.x RefreshLayout (not on Maven Central).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
