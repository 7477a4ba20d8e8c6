/*
 * Draws a half ring whose filled part shows a percentage. setProgress clamps the target, then
 * builds a fresh listener, handler and 0-to-1 animator and starts it. Each animator update sets
 * mAngel to the fraction times the target and calls invalidate. onDraw renders into a new
 * offscreen bitmap of the view's size, drawing the pink background arc first and then the yellow
 * progress arc over it with SRC_ATOP, and copies the bitmap to the screen. When the animation
 * ends, the handler removes the animator's listeners.
 */
package com.cn.zenbetix.project.holacredy.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.rg.holacredy.pro.R;

import util.AppLogger;

public class SemicircleProgressBar extends View {

    //外层弧形的画笔
    private Paint paint;
    //内层弧形画笔
    private Paint shaderPaint;
    //封存背景bitmap的画笔
    private Paint bitmapPaint;
    //数字的画笔
    private Paint textPaint;

    /**
     * Read from getWidth and getHeight at each onDraw; the drawing methods use these values rather
     * than the measured size.
     */
    private int width;
    private int height;

    //固定的目标百分比
    private double aimPercent;

    //目标圆弧对应的角度
    private double mAngel;
    //底部封存背景的bitmap
    private Bitmap mBitmap;
    //底部封存背景对应的画布
    private Canvas mCanvas;

    //外层弧形的宽度
    private float outerArcWidth;
    //内层弧形的宽度
    private float insideArcWidth;
    //内层弧形与外层弧形之间的距离
    private float spaceWidth;
    //圆点的半径
    private float scrollCircleRadius;

    //百分比数字的大小
    private float percentTextSize;

    //距离底部封存圆弧 间隔的角度
    private double spaceAngle = 22.5;
    //内层弧形覆盖在外部弧形上，所以到头尾需要向内柔出一点
    private double  floatAngel= 0;
    //外部圆弧的半径
    private int radius;
    //内层弧形所在圆形的半径
    private float insideArcRadius;

    //内层弧形的颜色
    private int deepRedColor;
    private int redColor;
    //外层弧形背景中的渐变颜色
    private int pinkRedColor;
    private int pinkColor;
    private int grayColor;
    private int yellowColor;

    //圆点所在的位置
    private float pos[];
    //圆点对应的正切值
    private float tan[];
    //滚动的圆点对应的内层圆弧的区域
    private RectF insideArea;
    //圆点旋转的矩阵
    private Matrix mMatrix;
    //属性动画
    private ValueAnimator mValueAnimator;
    //动画默认时长
    private int defaultDuration=0;
    //handler
    private Handler mAnimatorHandler;
    //动画监听器
    private Animator.AnimatorListener mAnimatorListener;
    //监听器
    private ValueAnimator.AnimatorUpdateListener mUpdateListener;

    /**
     * Counts onDraw calls, used only in the log line.
     */
    private int count = 0;
    public SemicircleProgressBar(Context context) {
        super(context);
        initView(context);
    }

    public SemicircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SemicircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }



    public void setProgress(double aimPercent) {
        // Values from 1 to 99 are kept as given; anything below 1 becomes 0 and anything above 99
        // becomes 100. Example: 0.6 draws no progress, while 99.4 draws the full half ring.
        if (aimPercent >=1&&aimPercent <=99){
            this.aimPercent =  aimPercent;
        }else if (aimPercent<1){
            this.aimPercent =  0;
        }
        else {
            this.aimPercent =  100;

        }

        // initListener and initHandler must run before initAnimator, which attaches the new
        // listeners, because the end listener sends its message to the new handler.
        initListener();
        initHandler();
        initAnimator();
        mValueAnimator.start();
    }

    /**
     * 初始化自定义view
     * @param context
     */
    private void initView(Context context){
        shaderPaint = new Paint();
        textPaint = new Paint();
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        bitmapPaint = new Paint();
        bitmapPaint.setStyle(Paint.Style.FILL);
        bitmapPaint.setAntiAlias(true);

        // Sizes come from dimension resources in pixels; insideArcWidth serves as the stroke width
        // of both the background arc and the progress arc.
        outerArcWidth = context.getResources().getDimensionPixelOffset(R.dimen.h2);
        insideArcWidth = context.getResources().getDimensionPixelOffset(R.dimen.h12);
        spaceWidth = context.getResources().getDimensionPixelOffset(R.dimen.h12);
        scrollCircleRadius = context.getResources().getDimensionPixelOffset(R.dimen.h4);
        percentTextSize = context.getResources().getDimensionPixelOffset(R.dimen.h8);
        pinkColor = context.getResources().getColor(R.color.color_fdcbba);
        yellowColor = context.getResources().getColor(R.color.color_ffc000);
        pinkRedColor = context.getResources().getColor(R.color.color_fdcbba);

        redColor = context.getResources().getColor(R.color.color_ff6e3c);
        deepRedColor = context.getResources().getColor(R.color.color_333333);
        grayColor = context.getResources().getColor(R.color.color_666666);

        pos = new float[2];
        tan = new float[2];
        mMatrix = new Matrix();
    }



    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        Log.i("PercentVIew", "开始绘制"+count);
        long l = System.currentTimeMillis();
        count++;
        width = getWidth();
        height = getHeight();
        //创建底部封存背景bitmap
        mBitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
        // A new bitmap of the current size is made on every draw, so the SRC_ATOP compositing in
        // paintPercent works only against this ring and not against whatever lies behind the view.
        mCanvas = new Canvas(mBitmap);
        // The same value is the base radius and the y of the arc centre, so the ring's top sits
        // scrollCircleRadius + spaceWidth below the view's top.
        radius = width/3;
        // Both arcs are drawn on a circle of this radius, centred at (width/2, radius). Example:
        // width 900 gives radius 300, and with scrollCircleRadius 10 and spaceWidth 30 the arc
        // radius is 260, centred at (450, 300).
        insideArcRadius = radius-scrollCircleRadius - spaceWidth;

        //绘制背景圆弧
        paintPercentBack(mCanvas);
        //进度显示方法
        paintPercent(mAngel, aimPercent, mCanvas);
        // The bitmap is drawn at 0,0 with no paint, so the offscreen result is copied unchanged.
        c.drawBitmap(mBitmap, 0, 0, null);
        Log.i("PercentVIew", "绘制结束"+(System.currentTimeMillis()-l));
    }

    /**
     * 绘制提额度
     * @param angel   传进来的角度值
     * @param percent 百分比
     * @param canvas  画布
     */
    private void paintPercent(final double angel, double percent, Canvas canvas) {
        // SRC_ATOP below makes the progress stroke appear only where the bitmap already holds the
        // pink background arc, so its round caps are clipped to that ring.
        shaderPaint.setColor(yellowColor);
        shaderPaint.setStrokeCap(Paint.Cap.ROUND);
        shaderPaint.setAntiAlias(true);
        //设置内层弧形的效果
        shaderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        int[] colors = { yellowColor,  yellowColor};
        // The gradient centre matches the arc centre, and since both colours are yellow, the
        // stroke comes out solid yellow.
        SweepGradient sweepGradient = new SweepGradient(width/2,radius, colors, new float[]{0.2f, 0.5f});
        shaderPaint.setShader(sweepGradient);

        AppLogger.log("aimPercent-----"+percent);
        // The sweep is angel × 2.25 minus 2 × spaceAngle. At 100 percent with floatAngel 0 that is
        // 225 − 45 = 180 degrees, the full half ring. Below 20 percent it would be negative, so it is held at 0.
        drawInsideArc((float) (180 - floatAngel), (float) Math.max(0, (angel* 0.01* 225) - (spaceAngle - floatAngel) * 2), canvas, deepRedColor);

    }

    /**
     * 绘制底部封存背景
     * @param canvas
     */
    private void paintPercentBack(Canvas canvas) {

        paint.setColor(grayColor);
        paint.setStrokeWidth(outerArcWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        // Color and width are set twice; the values in effect for drawArc are pinkColor and
        // insideArcWidth, the same width the progress arc uses.
        paint.setColor(pinkColor);
        paint.setStrokeWidth(insideArcWidth);
        paint.setStyle(Paint.Style.STROKE);
        RectF rectF = new RectF(width/2 - insideArcRadius, radius - insideArcRadius,
                width/2 + insideArcRadius, radius+ insideArcRadius);
        // Android measures angles clockwise from 3 o'clock, so starting at 180 and sweeping 180
        // draws the upper half from left through top to right; floatAngel widens both ends and is
        // 0 here.
        canvas.drawArc(rectF, (float) (180 - floatAngel), (float) (180 + floatAngel * 2), false, paint);

    }



    private void initListener() {
        // getAnimatedValue holds a Float because the animator is built with ofFloat. Example: at
        // fraction 0.5 and target 60, mAngel is 30, which paintPercent turns into a sweep of 30 ×
        // 2.25 − 45 = 22.5 degrees.
        mUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                //矫正
                mAngel = (float) valueAnimator.getAnimatedValue() * aimPercent; // 动画值从0递增到1
                bitmapPaint.setColor(yellowColor);

                //重绘
                invalidate();

            }
        };
        mAnimatorListener =  new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                //当动画完成时，发送一个handler清除所有资源,在handler中执行了清除所有资源的动作
                mAnimatorHandler.sendEmptyMessage(0);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        };
    }

    /**
     * 初始化handler：消息0清除动画监听器，消息1重绘
     */
    private void initHandler() {
        // Created without a Looper argument, the handler binds to the calling thread's Looper, so
        // setProgress has to run on a thread that has one, such as the main thread.
        mAnimatorHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case 0:
                        // Clears the finished animator's listeners; each setProgress call creates
                        // a new animator with listeners of its own.
                        mValueAnimator.removeAllUpdateListeners();
                        mValueAnimator.removeAllListeners();
                        break;
                    case 1:
                        invalidate();
                        break;
                }
            }
        };
    }


    private void initAnimator() {
        // Animates the fraction from 0 to 1, and the update listener scales it by aimPercent. With
        // defaultDuration 0 there is no visible sweep before the final value.
        mValueAnimator = ValueAnimator.ofFloat(0, 1).setDuration((defaultDuration));
        mValueAnimator.addUpdateListener(mUpdateListener);
        mValueAnimator.addListener(mAnimatorListener);
    }


    /**
     * 内部绘制
     * @param startAngel  初始角度
     * @param sweepAngel  旋转角度
     * @param canvas      画布
     * @param color       颜色（未使用）
     */
    private void drawInsideArc(float startAngel, float sweepAngel,  Canvas canvas,int color) {
        shaderPaint.setStrokeWidth(insideArcWidth);
        shaderPaint.setStyle(Paint.Style.STROKE);
        // Same rectangle as the background arc in paintPercentBack, so the two strokes overlap
        // exactly.
        insideArea = new RectF(width/2 - insideArcRadius, radius - insideArcRadius,
                width/2 + insideArcRadius,radius + insideArcRadius);
        canvas.drawArc(insideArea, startAngel, sweepAngel, false, shaderPaint);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Size comes from View's default measuring, so the layout must give the view a real width;
        // onDraw derives every dimension from getWidth.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
