/*
 * Declares a final class with no members besides the implicit default constructor.
 */
package com.cn.zenbetix.project.holacredy.widget;

public final class EmptyHolder {
}
