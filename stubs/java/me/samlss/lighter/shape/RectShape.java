// Stand-in for the me.samlss.lighter library (not served by the registry): a rounded rectangle
// cut out of the overlay around the highlighted view, with an optional soft edge.
package me.samlss.lighter.shape;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RectShape {
    private final float xRadius;
    private final float yRadius;
    private final float blurRadius;

    public RectShape(float xRadius, float yRadius, float blurRadius) {
        this.xRadius = xRadius;
        this.yRadius = yRadius;
        this.blurRadius = blurRadius;
    }

    /**
     * Draws the shape over rect with paint; the paint clears the overlay where it draws.
     */
    public void draw(Canvas canvas, RectF rect, Paint paint) {
        paint.setMaskFilter(blurRadius > 0 ? new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) : null);
        canvas.drawRoundRect(rect, xRadius, yRadius, paint);
    }
}
