/*
 * Draws an animated circular quota gauge: a bold dollar amount, a hint line above it, two
 * background rings, a progress arc covering a fraction of mSweepAngle, and short radial tick
 * marks. Construction reads styled attributes, builds the paints, then calls setValue. setValue
 * animates mPercent from its current value to value/max and redraws on every frame. onSizeChanged
 * derives all geometry (centre, radius, arc rectangles, text baselines, tick radii) and the
 * progress shader into fields. onDraw only reads those fields plus the mPercent and mAmountText
 * that the animator callback keeps updating.
 */
package com.cn.zenbetix.project.holacredy.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.rg.holacredy.pro.R;

import util.StringUtils;

public class IncreaseQuotaCircleProgress extends View {
    private static final String TAG = IncreaseQuotaCircleProgress.class.getSimpleName();

    // 画笔抗锯齿
    private boolean antiAlias;

    protected int mWidth;
    protected int mHeight;

    // 提示语
    private CharSequence mHint;
    // 提示语位置
    private float mHintOffset;
    // 进度条百分比值（0~1）
    private float mPercent;
    private Context mContext;

    // 提示语画笔
    private TextPaint mHintPaint;
    // 内容画笔
    private TextPaint mAmountPaint;
    // 进度条画笔
    private Paint mArcPaint;
    // 背景圆环画笔
    private Paint mArcPaint2;
    // 背景圆环画笔
    private Paint mArcPaint3;


    /**
     * Paint for the radial tick marks, not for a ring; it takes mBgArcColor and mBgArcWidth.
     */
    private Paint mBgArcPaint;
    //<-------------- 默认变量 -------------->
    //点线宽
    private float mDottedLineWidth = 40;
    //点线的半径
    private float mInsideDottedLineRadius;
    //点线的半径
    private float mExternalDottedLineRadius;
    //点线距离
    private int mLineDistance = 10;
    //点线数量
    private int mDottedLineCount = 8;

    private int mArcCenterX;

    /**
     * Read only in onSizeChanged, so a change takes effect at the next size change.
     */
    protected boolean useGradient = true;





    /*------------自定义属性 开始 --------------*/

    // 默认尺寸
    private int mDefaultSize;
    // 提示语大小
    private float mHintSize;
    // 提示语颜色
    private int mHintColor;
    // 金额文字大小
    private float mAmountSize;
    // 金额文字颜色
    private int mAmountColor;
    // 圆环背景颜色
    private int mBgColor;
    // 变动的进度值
    private float mAmountText;
    // 进度100%对应的值
    private float mMaxAmount;
    //精度位数（0，1，2，3。。。）
    private int mPrecision;
    //精度位数String.format格式（%.0f,%.1f,%.2f。。。）
    private String mPrecisionFormat;
    // 进度条背景颜色
    private int mBgArcColor;
    // 进度条颜色
    private int mArcColor;

    /**
     * Gradient colours for the progress arc when useGradient is set; onSizeChanged hands them to
     * the shader in end-then-start order.
     */
    private int foreStartColor;
    private int foreEndColcor;

    // 进度条宽度
    private float mArcWidth;
    // 进度条背景宽度
    private float mBgArcWidth;
    // 进度条开始角度
    private float mStartAngle;
    // 进度条扫过角度
    private float mSweepAngle;

    //具体单位
    private CharSequence  mAmount;
    //具体数字位置
    private float mAmountOffset;
    //单位位置
    private float mUnitOffset;

    // 中心位置
    private Point mCenterPoint;
    // 内容文本占据半径百分比
    private float mTextOffsetPercentInRadius;
    // 限制圆环半径
    private float mRadius;
    // 外接矩形
    private RectF mRectF;

    /**
     * Given the same bounds as mRectF in onSizeChanged, so this background ring lies exactly under
     * the progress arc.
     */
    private RectF mRectF2;
    // 外接矩形
    private RectF mRectF3;

    // 动画
    private ValueAnimator mAnimator;
    /**
     * Duration in milliseconds used by setValue; reset ignores it and always uses 1000.
     */
    private long mAnimTime;

    // 是否绘制金额
    private boolean mIsDrawAmount = true;

    /*------------自定义属性 结束 --------------*/

    public IncreaseQuotaCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    /**
     * Rounds half away from zero: 150 dp at density 2.625 gives 393.75 + 0.5 = 394.25, cast to
     * 394; -1 dp at density 1.5 gives -1.5 - 0.5 = -2.
     */
    public static int dipToPx(Context context, float dip){
        float density = context.getResources().getDisplayMetrics().density;
        return (int)(dip * density + (dip >= 0 ? 0.5f : -0.5f));
    }

    /**
     * Layers are painted back to front: the ring in mRectF3, then the ring in mRectF2, then the
     * progress arc over both, then the ticks, all inside one save/restore.
     */
    private void drawArc(Canvas canvas){




        // Paired with the restore at the end of the method; without it both rotations would carry
        // into later drawing on the same canvas.
        canvas.save();
        //进度条 圆弧转的角度
        // Rotating by the start angle lets every arc be drawn from 0, e.g. the default 270 puts
        // the arc start at the top.
        canvas.rotate(mStartAngle, mCenterPoint.x, mCenterPoint.y);

        //进度扇形扫过的角度
        float progressSweepAngle = mSweepAngle * mPercent;



        //背景1
        canvas.drawArc(mRectF3, 0, mSweepAngle,false, mArcPaint3);

        //背景2
        canvas.drawArc(mRectF2, 0, mSweepAngle,  false, mArcPaint2);

        //进度
        canvas.drawArc(mRectF, 0, progressSweepAngle,  false, mArcPaint);

        // Angular step between ticks in radians; 8 ticks give π/4.
        float tempA=(float) (Math.PI*2/mDottedLineCount);



        //再次旋转开始角度，开始画虚线
        // Adds a second start-angle rotation on top of the first, so ticks sit at twice the start
        // angle relative to the unrotated canvas.
        canvas.rotate(mStartAngle, mCenterPoint.x, mCenterPoint.y);
        for (int i=0;i<mDottedLineCount;i++){

            float a=tempA*i;
            // Angles strictly between π/2 and 4π/3 are skipped; with 8 ticks that drops i = 3, 4
            // and 5, leaving five ticks at 0, π/4, π/2, 3π/2 and 7π/4.
            if (a>Math.PI/2&&a<Math.PI/3*4){
                continue;
            }
            // x is based on mArcCenterX (half the width) and y on the centre point's y, so ticks
            // stay centred on the ring for any aspect ratio.
            float x=mArcCenterX+ (float) (mInsideDottedLineRadius*Math.sin(a));
            // Subtracting the cosine makes a = 0 point toward smaller y in the rotated canvas,
            // with angles increasing clockwise.
            float y=mCenterPoint.y- (float) (mInsideDottedLineRadius*Math.cos(a));

            float xE=mArcCenterX+ (float) (mExternalDottedLineRadius*Math.sin(a));
            float yE=mCenterPoint.y- (float) (mExternalDottedLineRadius*Math.cos(a));

            // Each tick runs radially from the inner to the outer tick radius set in
            // onSizeChanged, so its length equals mDottedLineWidth.
            canvas.drawLine(x,y,xE,yE,mBgArcPaint);
        }

        canvas.restore();
    }

    /**
     * Called before drawArc in onDraw, so any arc crossing the text is painted over it.
     */
    private void drawText(Canvas canvas) {
        if (mIsDrawAmount) {
            // The amount's baseline sits on the centre y. String.format uses the default locale;
            // with precision 0, 1234.6 becomes "1235" before StringUtils.formatAmount and the "$"
            // prefix.
            canvas.drawText("$"+ StringUtils.formatAmount(String.format(mPrecisionFormat, mAmountText)), mCenterPoint.x, mAmountOffset, mAmountPaint); // 绘制内容
        }
        // A null hint draws nothing here, including the two-line message used when the amount is
        // hidden.
        if (mHint != null) {
            if (mIsDrawAmount) {
                canvas.drawText(mHint.toString(), mCenterPoint.x, mHintOffset, mHintPaint); // 绘制提示语
            }else{
                // The second line's y is mHintOffset plus half of itself, so the gap scales with
                // the hint position: a hint at 120 puts the second line at 180.
                canvas.drawText("No hay cupo de ", mCenterPoint.x, mHintOffset, mHintPaint);
                canvas.drawText("crédito disponible", mCenterPoint.x, mHintOffset+mHintOffset/2, mHintPaint);
            }
        }
    }

    /**
     * Gives how far to push a baseline down so the glyph box centres on a y; ascent -28 and
     * descent 7 give (28 - 7) / 2 = 10.5.
     */
    private float getBaselineOffsetFromY(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
    }

    /**
     * Builds a String.format pattern; 2 gives "%.2f".
     */
    public static String getPrecisionFormat(int precision) {
        return "%." + precision + "f";
    }

    /**
     * initPaint copies sizes, colours and antiAlias into the paints, so attributes must be read
     * first. setValue runs last and animates from mPercent's initial 0.
     */
    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        mDefaultSize = dipToPx(mContext, 150);

        // Placeholder so the first cancel in startAnimator has an animator to act on.
        mAnimator = new ValueAnimator();
        mRectF = new RectF();
        mRectF2 = new RectF();
        mRectF3 = new RectF();
        mCenterPoint = new Point();

        initAttrs(attrs); // 读取xml中的属性值
        initPaint();

        setValue(mAmountText);
    }

    private void initAttrs(AttributeSet attrs) {
        // Attributes are read by position in the CircleProgressBar styleable array, so these
        // indices must follow that array's order.
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);

        antiAlias = ta.getBoolean(5, true);
        mHint = ta.getString(17);
        mHintColor = ta.getColor(18, Color.BLACK);
        mHintSize = ta.getDimension(19, 15);

        // With both defaults at 50, a view without these attributes animates to a full ring.
        mAmountText = ta.getFloat(3, 50f);
        mMaxAmount = ta.getFloat(21, 50f);
        mPrecision = ta.getInt(22, 0);
        mPrecisionFormat = getPrecisionFormat(mPrecision);

        mAmountColor = ta.getColor(1, Color.BLACK);
        mAmountSize = ta.getDimension(2, 15);
        mAmount = ta.getString(0);

        // These reads repeat the two above with a larger fallback; their values are the ones kept,
        // so the default amount size becomes 30.
        mAmountColor = ta.getColor(1, Color.BLACK);
        mAmountSize = ta.getDimension(2, 30);


        mArcWidth = ta.getDimension(7, 15);
        // Angles are in degrees, the unit canvas.rotate and drawArc take.
        mStartAngle = ta.getFloat(23, 270);
        mSweepAngle = ta.getFloat(24, 360);
        mBgColor = ta.getColor(11, Color.BLACK);
        mBgArcColor = ta.getColor(9, Color.WHITE);
        mArcColor = ta.getColor(6, Color.RED);
        mBgArcWidth = ta.getDimension(10, 15);
        mTextOffsetPercentInRadius = ta.getFloat(25, 0.33f);
        mAnimTime = ta.getInt(4, 1000);
        // The field initialisers serve as fallbacks: 8 ticks, a distance of 10 and a tick length
        // of 40 apply when unset.
        mDottedLineCount=ta.getInteger(13,mDottedLineCount);


        mLineDistance=ta.getInteger(20,mLineDistance);
        mDottedLineWidth=ta.getDimension(14, mDottedLineWidth);


        foreStartColor = ta.getColor(16, Color.BLUE);
        foreEndColcor  = ta.getColor(15, Color.BLUE);


        // Must follow the last read; the TypedArray cannot be used once recycled.
        ta.recycle(); // 注意回收
    }

    /**
     * The three arc paints share mArcWidth and a round cap; their colours or shader are assigned
     * later in onSizeChanged.
     */
    private void initPaint() {
        mHintPaint = new TextPaint();
        mHintPaint.setAntiAlias(antiAlias);
        mHintPaint.setTextSize(mHintSize);
        mHintPaint.setColor(mHintColor);
        mHintPaint.setTextAlign(Paint.Align.CENTER);
        // A new Typeface is loaded from this asset on every construction.
        mHintPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/Roboto-Medium-12.ttf" ));

        mAmountPaint = new TextPaint();
        mAmountPaint.setAntiAlias(antiAlias);
        mAmountPaint.setTextSize(mAmountSize);
        mAmountPaint.setColor(mAmountColor);
        mAmountPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mAmountPaint.setTextAlign(Paint.Align.CENTER);

        mArcPaint = new Paint();
        mArcPaint.setAntiAlias(antiAlias);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(mArcWidth);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);

        mArcPaint2 = new Paint();
        mArcPaint2.setAntiAlias(antiAlias);
        mArcPaint2.setStyle(Paint.Style.STROKE);
        mArcPaint2.setStrokeWidth(mArcWidth);
        mArcPaint2.setStrokeCap(Paint.Cap.ROUND);

        mArcPaint3 = new Paint();
        mArcPaint3.setAntiAlias(antiAlias);
        mArcPaint3.setStyle(Paint.Style.STROKE);
        mArcPaint3.setStrokeWidth(mArcWidth);
        mArcPaint3.setStrokeCap(Paint.Cap.ROUND);


        mBgArcPaint = new Paint();
        mBgArcPaint.setAntiAlias(antiAlias);
        mBgArcPaint.setColor(mBgArcColor);
        mBgArcPaint.setStyle(Paint.Style.STROKE);
        mBgArcPaint.setStrokeWidth(mBgArcWidth);
        mBgArcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public long getAnimTime() {
        return mAnimTime;
    }

    public CharSequence getHint() {
        return mHint;
    }

    public float getMaxValue() {
        return mMaxAmount;
    }

    public int getPrecision() {
        return mPrecision;
    }

    public CharSequence getUnit() {
        return mAmount;
    }

    public float getValue() {
        return mAmountText;
    }

    public boolean isAntiAlias() {
        return antiAlias;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawText(canvas); // 绘制文本
        drawArc(canvas);//绘制圆环

    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first, but measureView replaces its result on both axes, with
        // mDefaultSize as the fallback.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(measureView(widthMeasureSpec, mDefaultSize), measureView(heightMeasureSpec, mDefaultSize));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Recomputes every size-dependent value, mutating the existing rectangles, point and
        // paints in place.
        super.onSizeChanged(w, h, oldw, oldh);

        // Ticks use this as their x centre; it matches mCenterPoint.x used by the arcs.
        mArcCenterX=(int)(w/2f);
        Log.d(TAG, "onSizeChanged: w = " + w + "; h = " + h + "; oldw = " + oldw + "; oldh = " + oldh);

        // The thicker stroke is reserved twice per axis. For w = 400, no padding and width 15:
        // relWidth is 370, the radius 185, and mRectF spans 7.5 to 392.5, so the 15 px stroke's
        // outer edge reaches 0 and 400.
        float calculableWidth = Math.max(mArcWidth,mBgArcWidth); // 需要考虑到画笔宽度对尺寸的影响
        int relWidth = w - getPaddingLeft() - getPaddingRight() - (int)calculableWidth * 2;
        int relHeight = h - getPaddingTop() - getPaddingBottom() - (int)calculableWidth * 2;
        // Integer division, so an odd span truncates: 371 gives 185.
        mRadius = Math.min(relWidth, relHeight) / 2; // 计算半径值

        mCenterPoint.x = w / 2;
        mCenterPoint.y = h / 2;

        mRectF.left = mCenterPoint.x - mRadius - calculableWidth / 2; // 左上角x
        mRectF.top = mCenterPoint.y - mRadius - calculableWidth / 2; // 左上角y
        mRectF.right = mCenterPoint.x + mRadius + calculableWidth / 2; // 右下角x
        mRectF.bottom = mCenterPoint.y + mRadius + calculableWidth / 2; // 右下角y

        mRectF2.left = mCenterPoint.x - mRadius - calculableWidth / 2; // 左上角x
        mRectF2.top = mCenterPoint.y - mRadius - calculableWidth / 2; // 左上角y
        mRectF2.right = mCenterPoint.x + mRadius+ calculableWidth / 2; // 右下角x
        mRectF2.bottom = mCenterPoint.y + mRadius+ calculableWidth / 2; // 右下角y

        // Insets this ring by an extra 3/8 of the stroke width per side (radius + 1.875 instead of
        // + 7.5 for width 15), so it sits slightly inside the other two.
        mRectF3.left = mCenterPoint.x - mRadius - calculableWidth / 8;
        mRectF3.top = mCenterPoint.y - mRadius - calculableWidth / 8;
        mRectF3.right = mCenterPoint.x + mRadius + calculableWidth / 8;
        mRectF3.bottom = mCenterPoint.y + mRadius + calculableWidth / 8;

        mAmountOffset = mCenterPoint.y; // 内容文字位置在圆形正中心
        // Lifts the hint by mTextOffsetPercentInRadius of the radius, then adds the font's
        // baseline offset: centre 200, radius 185, 0.33 and offset 10.5 give 200 - 61.05 + 10.5 =
        // 149.45.
        mHintOffset = mCenterPoint.y - mRadius * mTextOffsetPercentInRadius + getBaselineOffsetFromY(mHintPaint); // +bottonLineY

        // 进度条使用渐变色或纯色
        if (useGradient) {
            // The gradient runs diagonally across the whole view, from foreEndColcor at the
            // top-left to foreStartColor at the bottom-right, with CLAMP holding the end colours
            // beyond.
            LinearGradient shader = new LinearGradient(0, 0, w, h, foreEndColcor, foreStartColor, Shader.TileMode.CLAMP);
            mArcPaint.setShader(shader);
        } else {
            mArcPaint.setColor(mArcColor);
        }



        mArcPaint2.setColor(mBgColor);
        mArcPaint3.setColor(mBgColor);
        Log.d(TAG, "onSizeChanged: 控件大小 = (" + w + ", " + h + ")"
                + "圆心坐标 = " + mCenterPoint.toString()
                + ";圆半径 = " + mRadius
                + ";圆的外接矩形 = " + mRectF.toString());

        // The rectangle's half-width is cast to int and mLineDistance / 2 is integer division; a
        // 385 px wide mRectF gives 192 + 40 - 5 = 227 outer and 187 inner.
        mExternalDottedLineRadius=(int) (mRectF.width()/2)+mDottedLineWidth-mLineDistance/2;
        mInsideDottedLineRadius=mExternalDottedLineRadius-mDottedLineWidth;


    }

    /**
     * EXACTLY keeps the spec size, AT_MOST takes the smaller of default and limit, and UNSPECIFIED
     * takes the default; a default of 300 with AT_MOST 250 gives 250.
     */
    private static int measureView(int measureSpec, int def) {
        int size ;
        int mode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            size = specSize;
        } else {
            size = def;
            if (mode == MeasureSpec.AT_MOST) {
                size = Math.min(size, specSize);
            }
        }
        return size;
    }

    /**
     * Animates from the current percent back to 0 over a fixed 1000 ms.
     */
    public void reset() {
        startAnimator(mPercent, 0, 1000);
    }

    public void setAnimTime(long animTime) {
        mAnimTime = animTime;
    }

    /**
     * Passing false for isDrawAmount hides the amount and replaces the hint with the fixed
     * two-line message, provided the hint is non-null.
     */
    public void setHint(CharSequence hint, boolean isDrawAmount) {
        this.mHint = hint;
        this.mIsDrawAmount = isDrawAmount;
        invalidate();
    }

    /**
     * No redraw. The new maximum applies at the next setValue, and on each frame of a running
     * animation, because the update listener reads the field every time.
     */
    public void setMaxValue(float maxValue) {
        mMaxAmount = maxValue;
    }

    /**
     * No redraw; the new format is used at the next draw.
     */
    public void setPrecision(int precision) {
        mPrecision = precision;
        mPrecisionFormat = getPrecisionFormat(mPrecision);
    }

    public void setUnit(CharSequence amount) {
        mAmount = amount;
    }

    /**
     * Only the upper bound is clamped, and mMaxAmount must be non-zero for a finite percent. Max
     * 5000 with setValue(8000) animates to 1.0. Starting from the current percent lets a call made
     * mid-animation continue smoothly.
     */
    public void setValue(float amount) {
        amount = (amount > mMaxAmount) ? mMaxAmount : amount;
        startAnimator(mPercent, amount / mMaxAmount, mAnimTime);
    }

    private void startAnimator(float start, float end, long animTime) {
        // A new animator is created on each call and the previous one is cancelled first, so
        // only the latest call updates mPercent.
        mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(start, end);
        mAnimator.setDuration(animTime);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animator was built with ofFloat, so the boxed value is a Float.
                mPercent = (float) animation.getAnimatedValue();
                // The displayed amount follows the percent; with a max of 5000, a frame at 0.4
                // shows 2000.
                mAmountText = mPercent * mMaxAmount;
                invalidate();
            }
        });
        mAnimator.start();
    }
}
