package common;

import java.text.DecimalFormat;

/**
 * A byte count as text: "512 B", "1.5 KB", "2.25 MB".
 */
public class FileSizeFormatter {

    public static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        DecimalFormat format = new DecimalFormat("#.##");
        if (bytes < 1024 * 1024) {
            return format.format(bytes / 1024.0) + " KB";
        }
        return format.format(bytes / (1024.0 * 1024)) + " MB";
    }
}
