/*
 * Declares a View subclass that adds no behavior of its own.
 */
package com.cn.zenbetix.project.holacredy.widget;

import android.content.Context;
import android.view.View;

public class TestProgress extends View {

    public TestProgress(Context context) {
        super(context);
    }
}
