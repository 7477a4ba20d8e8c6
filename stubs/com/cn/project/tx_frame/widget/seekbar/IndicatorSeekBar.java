// Stand-in for the tx_frame module's IndicatorSeekBar (not in this repo, not on Maven Central): a SeekBar from min to max with a seek listener.
package com.cn.project.tx_frame.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * SeekBar that reports the user's drag to an OnSeekChangeListener and can mark tickCount evenly
 * spaced ticks along its track.
 */
public class IndicatorSeekBar extends SeekBar {
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int tickCount;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickPaint.setColor(0xFFCCCCCC);
    }

    @Override
    public synchronized void setMin(int min) {
        if (Build.VERSION.SDK_INT >= 26) {
            super.setMin(min);
        }
    }

    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
        invalidate();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    listener.onSeeking(new SeekParams(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (tickCount > 1) {
            float left = getPaddingLeft();
            float width = getWidth() - left - getPaddingRight();
            for (int i = 0; i < tickCount; i++) {
                canvas.drawCircle(left + width * i / (tickCount - 1), getHeight() / 2f, 4, tickPaint);
            }
        }
        super.onDraw(canvas);
    }
}
