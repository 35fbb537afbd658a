// Stand-in for the me.samlss.lighter library (not served by the registry): what to highlight,
// the tip layout shown with it, the shape and its offsets.
package me.samlss.lighter.parameter;

import android.view.View;

import me.samlss.lighter.shape.RectShape;

public class LighterParameter {
    private View highlightedView;
    private int tipLayoutId;
    private RectShape lighterShape;
    private float shapeXOffset;
    private float shapeYOffset;

    public View getHighlightedView() {
        return highlightedView;
    }

    public int getTipLayoutId() {
        return tipLayoutId;
    }

    public RectShape getLighterShape() {
        return lighterShape;
    }

    public float getShapeXOffset() {
        return shapeXOffset;
    }

    public float getShapeYOffset() {
        return shapeYOffset;
    }

    public static class Builder {
        private final LighterParameter parameter = new LighterParameter();

        public Builder setHighlightedView(View view) {
            parameter.highlightedView = view;
            return this;
        }

        public Builder setTipLayoutId(int layoutId) {
            parameter.tipLayoutId = layoutId;
            return this;
        }

        public Builder setLighterShape(RectShape shape) {
            parameter.lighterShape = shape;
            return this;
        }

        public Builder setShapeXOffset(float offset) {
            parameter.shapeXOffset = offset;
            return this;
        }

        public Builder setShapeYOffset(float offset) {
            parameter.shapeYOffset = offset;
            return this;
        }

        public LighterParameter build() {
            return parameter;
        }
    }
}
