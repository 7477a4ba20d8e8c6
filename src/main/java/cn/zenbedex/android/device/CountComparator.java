package cn.zenbedex.android.device;

import java.util.Comparator;

/**
 * 按计数从大到小排序。
 */
final class CountComparator implements Comparator {
    /**
     * Sorts in descending order of count. For counts 5 and 3, compare returns -1, so 5 sorts
     * first.
     */
    @Override
    public final int compare(Object first, Object second) {
        // Both keys must be present in DeviceIdProvider.counts. A missing key unboxes null and throws
        // NullPointerException.
        if (((Integer) DeviceIdProvider.counts.get(first)).intValue() < ((Integer) DeviceIdProvider.counts.get(second)).intValue()) {
            return 1;
        } else {
            return ((Integer) DeviceIdProvider.counts.get(first)).intValue() == ((Integer) DeviceIdProvider.counts.get(second)).intValue() ? 0 : -1;
        }
    }
}
