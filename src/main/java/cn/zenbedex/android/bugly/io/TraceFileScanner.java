/*
 * Decides whether a crash trace file involves the SDK by reading it line by line for a section
 * marker, then testing a regex against the lines from that marker on. isTraceFile runs scanFile
 * twice, native backtrace first and Java stack trace second, reopening the file each time. An open
 * or read failure yields false for that pass.
 */
package cn.zenbedex.android.bugly.io;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.zenbedex.android.bugly.util.StreamCloser;

/**
 * 扫描trace文件
 */
public class TraceFileScanner {
    /**
     * Checks the native backtrace first, for a frame in zenbedex.so, then the Java stack trace for
     * a cn.zenbedex frame; either match is enough.
     */
    public static boolean isTraceFile(File file) {
        // The pattern matches a numbered frame line such as "#03 pc 0001a2b4
        // /system/lib/libtongdun.so", capturing the text after the pc column up to tongdun.so.
        if (scanFile(file, "backtrace:", "#\\d+\\spc\\s+(.*tongdun.so)")) {
            return true;
        }
        return scanFile(file, "java stacktrace:", "cn\\.zenbedex");
    }

    private static boolean scanFile(File traceFile, String markString, String patternString) {
        boolean startFound;
        FileInputStream is = null;
        InputStreamReader isr = null;
        BufferedReader reader = null;
        boolean matched = false;
        startFound = false;
        int line_number = 0;
        try {
            is = new FileInputStream(traceFile);
            isr = new InputStreamReader(is);
            reader = new BufferedReader(isr);
            String line;
            while (true) {
                line = reader.readLine();
                if (null == line) {
                    break;
                }

                // 找到开始解析的位置
                if (!startFound) {
                    // Once set, startFound stays true, and the mark line itself is also tested
                    // against the pattern.
                    startFound = line.contains(markString);
                }
                if (startFound) {
                    try {
                        Pattern pattern = Pattern.compile(patternString);
                        Matcher matcher = pattern.matcher(line);
                        // A pattern that fails to compile is swallowed and leaves matched
                        // unchanged.
                        matched = matcher.find();
                    } catch (Throwable t) {
                    }
                    // 标记行之后最多检查10行
                    line_number++;
                    // The mark line counts as 1, so at most the mark line plus 10 more are tested:
                    // on the 11th tested line, line_number becomes 11 > 10.
                    if (matched || line_number > 10) break;
                }
            }
        } catch (Throwable e) {
        } finally {
            // Each stream is closed separately in finally, so this also runs after a failure or an
            // early break.
            StreamCloser.close(is); // 关闭数据流
            StreamCloser.close(isr); // 关闭数据流
            StreamCloser.close(reader); // 关闭数据流
        }
        return matched;
    }
}
