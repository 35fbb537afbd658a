// Stand-in for the me.samlss.lighter library (not served by the registry): a small working
// highlight overlay. show() covers the root view with the background colour, cuts the shape out
// around each highlighted view in turn and shows its tip layout; a tap goes to the next highlight,
// and after the last one the overlay is removed.
package me.samlss.lighter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.samlss.lighter.interfaces.OnLighterListener;
import me.samlss.lighter.parameter.LighterParameter;
import me.samlss.lighter.shape.RectShape;

public class Lighter {
    private final ViewGroup rootView;
    private final List<LighterParameter> parameters = new ArrayList<>();
    private OnLighterListener listener;
    private int backgroundColor = 0xB2000000;
    private LighterView lighterView;
    private int index;

    private Lighter(ViewGroup rootView) {
        this.rootView = rootView;
    }

    public static Lighter with(ViewGroup rootView) {
        return new Lighter(rootView);
    }

    public Lighter addHighlight(LighterParameter... lighterParameters) {
        for (LighterParameter parameter : lighterParameters) {
            parameters.add(parameter);
        }
        return this;
    }

    public Lighter setOnLighterListener(OnLighterListener listener) {
        this.listener = listener;
        return this;
    }

    public Lighter setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public boolean isShowing() {
        return lighterView != null;
    }

    public void show() {
        if (isShowing() || rootView == null || parameters.isEmpty()) {
            return;
        }
        lighterView = new LighterView(rootView.getContext());
        lighterView.setOnClickListener(v -> next());
        rootView.addView(lighterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        index = 0;
        showCurrent();
    }

    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        rootView.removeView(lighterView);
        lighterView = null;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    private void next() {
        if (index + 1 < parameters.size()) {
            index++;
            showCurrent();
        } else {
            dismiss();
        }
    }

    private void showCurrent() {
        LighterParameter parameter = parameters.get(index);
        lighterView.setParameter(parameter);
        if (listener != null) {
            listener.onShow(index);
        }
    }

    /**
     * The overlay: the background colour with the shape cleared around the highlighted view, and
     * the tip layout placed under it.
     */
    private class LighterView extends FrameLayout {
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF highlightRect = new RectF();
        private LighterParameter parameter;

        LighterView(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        void setParameter(LighterParameter parameter) {
            this.parameter = parameter;
            removeAllViews();
            updateHighlightRect();
            if (parameter.getTipLayoutId() != 0) {
                View tip = LayoutInflater.from(getContext()).inflate(parameter.getTipLayoutId(), this, false);
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // The tip is always placed with its top-left corner at the highlight's bottom-left
                // corner. This stub has no setting for the tip's side or offset.
                params.topMargin = (int) highlightRect.bottom;
                params.leftMargin = (int) highlightRect.left;
                addView(tip, params);
            }
            invalidate();
        }

        private void updateHighlightRect() {
            View view = parameter.getHighlightedView();
            if (view == null) {
                highlightRect.setEmpty();
                return;
            }
            Rect rect = new Rect();
            view.getDrawingRect(rect);
            rootView.offsetDescendantRectToMyCoords(view, rect);
            highlightRect.set(rect);
            highlightRect.offset(parameter.getShapeXOffset(), parameter.getShapeYOffset());
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            if (parameter != null) {
                updateHighlightRect();
            }
            super.onLayout(changed, left, top, right, bottom);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(backgroundColor);
            if (parameter != null && !highlightRect.isEmpty()) {
                RectShape shape = parameter.getLighterShape();
                if (shape != null) {
                    shape.draw(canvas, highlightRect, clearPaint);
                } else {
                    canvas.drawRect(highlightRect, clearPaint);
                }
            }
        }
    }
}
