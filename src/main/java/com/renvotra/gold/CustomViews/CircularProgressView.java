package com.renvotra.gold.CustomViews;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.renvotra.R;

/**
 * Square ring made of a full background circle and a foreground arc. The arc sweeps progress/max
 * of 360 degrees, starting from the top.
 */
public class CircularProgressView extends View {
    private float mProgressStrokeWidth = 4;
    private float mBgStrokeWidth = 4;
    private float mProgress = 0f;
    private int mMin = 0;
    private int mMax = 100;
    private int mStartAngle = -90;

    private int mProgressColor = Color.DKGRAY;
    private int mProgressBgColor = Color.LTGRAY;

    private Paint mForegroundPaint, mBackgroundPaint;
    private RectF mForegroundRectF, mBackgroundRectF;

    /**
     * Constructor for the CircularProgressView class.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Gets the stroke width of the foreground progress bar.
     *
     * @return The stroke width in pixels.
     */
    public float getStrokeWidth() {
        return mProgressStrokeWidth;
    }

    /**
     * Sets the stroke width for both the foreground and background progress bars.
     *
     * @param progressStrokeWidth The stroke width for the foreground progress bar
     *                            in pixels.
     * @param bgStrokeWidth       The stroke width for the background progress bar
     *                            in pixels.
     */
    public void setStrokeWidth(float progressStrokeWidth, float bgStrokeWidth) {
        this.mProgressStrokeWidth = progressStrokeWidth;
        this.mBgStrokeWidth = bgStrokeWidth;
        mBackgroundPaint.setStrokeWidth(bgStrokeWidth);
        mForegroundPaint.setStrokeWidth(progressStrokeWidth);
        invalidate();
        // Layout is requested because onMeasure insets the drawing rectangles by half the wider
        // stroke.
        requestLayout();
    }

    /**
     * Gets the current progress.
     *
     * @return The current progress.
     */
    public float getProgress() {
        return mProgress;
    }

    /**
     * Sets the current progress.
     *
     * @param progress The new progress.
     */
    public void setProgress(float progress) {
        // Stored as is, with no clamping to mMin or mMax.
        this.mProgress = progress;
        // Let it draw itself.
        invalidate();
    }

    /**
     * Gets the minimum progress value.
     *
     * @return The minimum progress.
     */
    public int getMin() {
        return mMin;
    }

    /**
     * Sets the minimum progress value.
     *
     * @param min The new minimum progress.
     */
    public void setMin(int min) {
        mMin = min;
        invalidate();
    }

    /**
     * Gets the maximum progress value.
     *
     * @return The maximum progress.
     */
    public int getMax() {
        return mMax;
    }

    /**
     * Sets the maximum progress value.
     *
     * @param max The new maximum progress.
     */
    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    /**
     * Gets the foreground color of the progress.
     *
     * @return The foreground color.
     */
    public int getProgressColor() {
        return mProgressColor;
    }

    /**
     * Sets the color for both the foreground and background of the progress.
     *
     * @param progressColor   The color for the foreground of the progress.
     * @param progressBgColor The color for the background of the progress.
     */
    public void setColor(int progressColor, int progressBgColor) {
        this.mProgressColor = progressColor;
        this.mProgressBgColor = progressBgColor;
        mBackgroundPaint.setColor(progressBgColor);
        mForegroundPaint.setColor(progressColor);
        invalidate();
        requestLayout();
    }

    /**
     * Initializes the view.
     *
     * @param context The context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    private void init(Context context, AttributeSet attrs) {
        mForegroundRectF = new RectF();
        mBackgroundRectF = new RectF();

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircularProgressView, 0, 0);

        try {
            // Indexes are positions in R.styleable.CircularProgressView. Each read falls back to
            // the field's initial value when the attribute is absent, and getDimension returns
            // pixels.
            mProgressStrokeWidth = a.getDimension(6, mProgressStrokeWidth);
            mBgStrokeWidth = a.getDimension(4, mBgStrokeWidth);
            mProgress = a.getFloat(2, mProgress);
            mProgressColor = a.getInt(5, mProgressColor);
            mProgressBgColor = a.getInt(3, mProgressBgColor);
            mMin = a.getInt(1, mMin);
            mMax = a.getInt(0, mMax);
        } finally {
            a.recycle();
        }

        // Paints are built after the attributes are read so they pick up the configured colors and
        // widths.
        mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBackgroundPaint.setColor(mProgressBgColor);
        mBackgroundPaint.setStyle(Paint.Style.STROKE);
        mBackgroundPaint.setStrokeWidth(mBgStrokeWidth);

        mForegroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mForegroundPaint.setColor(mProgressColor);
        mForegroundPaint.setStyle(Paint.Style.STROKE);
        mForegroundPaint.setStrokeWidth(mProgressStrokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw the background.
        canvas.drawOval(mBackgroundRectF, mBackgroundPaint);

        // For example, mProgress 25 and mMax 100 give 90 degrees. That is a quarter ring drawn
        // clockwise from 12 o'clock, because mStartAngle is -90.
        float angle = 360 * mProgress / mMax;

        // Draw the progress bar.
        canvas.drawArc(mForegroundRectF, mStartAngle, angle, false, mForegroundPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int measuredWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

        // Ensure the view is always square.
        int min = Math.min(measuredWidth, measuredHeight);
        setMeasuredDimension(min, min);

        // The ring is inset by half the wider stroke so that stroke stays inside the view. For
        // example, a 200x300 measure with strokes 4 and 8 gives a 200x200 view and a rectangle
        // from 4 to 196. Both rectangles share this inset, so the arc sits on the background
        // circle.
        float maxStrokeWidth = Math.max(mBgStrokeWidth, mProgressStrokeWidth);

        // Adjust the rectangle bounds for the paint.
        mForegroundRectF.set(0 + maxStrokeWidth / 2, 0 + maxStrokeWidth / 2, min - maxStrokeWidth / 2, min - maxStrokeWidth / 2);
        mBackgroundRectF.set(0 + maxStrokeWidth / 2, 0 + maxStrokeWidth / 2, min - maxStrokeWidth / 2, min - maxStrokeWidth / 2);
    }

    /**
     * Multiplies R, G and B by fraction, truncates each and caps it at 255. Alpha is kept. For
     * example, red 200 with 1.5 gives 300, which is capped to 255; a fraction below 1 darkens.
     */
    public int lightenColor(int color, float fraction) {
        float red = Color.red(color) * fraction;
        float green = Color.green(color) * fraction;
        float blue = Color.blue(color) * fraction;
        red = Math.min(255, (int) red);
        green = Math.min(255, (int) green);
        blue = Math.min(255, (int) blue);
        return Color.argb(Color.alpha(color), (int) red, (int) green, (int) blue);
    }

    /**
     * Scales only the alpha, rounded to the nearest value. For example, 255 with 0.5 gives 127.5,
     * which rounds to 128.
     */
    public int adjustAlpha(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    public void setProgressWithAnimation(float progress) {
        // "progress" is resolved by name to setProgress and getProgress, so renaming those breaks
        // the animation. With a single value, the animation starts from the current progress.
        ObjectAnimator animation = ObjectAnimator.ofFloat(this, "progress", progress);
        animation.setDuration(1500); // 1.5 second.
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }
}
