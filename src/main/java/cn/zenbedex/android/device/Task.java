/*
 * A unit of work yielding one result, where execute may throw any Throwable.
 */
package cn.zenbedex.android.device;

public interface Task {
    Object execute() throws Throwable;
}
