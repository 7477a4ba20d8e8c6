/*
 * A WebView subclass that keeps its content at the origin: scrollTo always goes to (0, 0) and
 * over-scrolling is refused. Each constructor runs init, which, outside the layout editor, adds a
 * transparent one-pixel EditText child and keeps it in mFocusDistraction.
 */
package com.cn.zenbetix.project.holacredy.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.EditText;

public class WebViewMod extends WebView {

    public EditText mFocusDistraction;
    public Context mContext;

    public WebViewMod(Context context) {
        super(context);
        init(context);
    }

    public WebViewMod(Context context,AttributeSet attr) {
        super(context,attr);
        init(context);
    }

    public WebViewMod(Context context,AttributeSet attr,int defStyleRes) {
        super(context,attr,defStyleRes);
        init(context);
    }

    @SuppressLint("NewApi")
    public WebViewMod(Context context,AttributeSet attr,int defStyleRes,boolean flag) {
        super(context,attr,defStyleRes,flag);
        init(context);
    }

    public void init(Context ctx){
        // In the layout editor preview, init stops here and leaves mContext and mFocusDistraction
        // null.
        if(this.isInEditMode()){
            return;
        }
        mContext = ctx;
        mFocusDistraction = new EditText(ctx);
        mFocusDistraction.setBackgroundResource(android.R.color.transparent);

        addView(mFocusDistraction);
        // getLayoutParams returns non-null only after addView has attached default params, so this
        // sizing must follow addView. The child ends up 1 by 1 px.
        mFocusDistraction.getLayoutParams().width = 1;
        mFocusDistraction.getLayoutParams().height = 1;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec,int heightMeasureSpec){
        // Each measure pass also schedules a redraw before the normal measuring runs.
        invalidate();
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
    }

    @Override
    public boolean overScrollBy(int deltaX,int deltaY,int scrollX,int scrollY,
                                int scrollRangeX,int scrollRangeY,int maxOverScrollX,int maxOverScrollY,boolean isTouchEvent){
        // Returning false without calling super means this view applies no over-scroll.
        return false;
    }

    @Override
    public void scrollTo(int x,int y){
        // The requested x and y are ignored, so any scroll request leaves the content at the
        // top-left corner.
        super.scrollTo(0,0);
    }

}
