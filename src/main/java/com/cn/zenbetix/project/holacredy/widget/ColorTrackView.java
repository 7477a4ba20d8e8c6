package com.cn.zenbetix.project.holacredy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Tab text that changes colour part by part: progress 0..1 is the share of the text drawn in the
 * highlight colour, starting from the left (direction 0) or from the right (direction 1).
 */
public class ColorTrackView extends AppCompatTextView {
    private static final int CHANGE_COLOR = 0xFFFD6E3C;
    private int direction;
    private float progress;

    public ColorTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDirection(int direction) {
        this.direction = direction;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText().toString();
        Paint paint = getPaint();
        float textWidth = paint.measureText(text);
        float x = (getWidth() - textWidth) / 2;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float y = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2;
        float split = x + textWidth * (direction == 0 ? progress : 1 - progress);
        drawPart(canvas, text, x, y, getCurrentTextColor(), direction == 0 ? split : 0, direction == 0 ? getWidth() : split);
        drawPart(canvas, text, x, y, CHANGE_COLOR, direction == 0 ? 0 : split, direction == 0 ? split : getWidth());
    }

    private void drawPart(Canvas canvas, String text, float x, float y, int color, float left, float right) {
        canvas.save();
        canvas.clipRect(left, 0, right, getHeight());
        getPaint().setColor(color);
        canvas.drawText(text, x, y, getPaint());
        canvas.restore();
    }
}
