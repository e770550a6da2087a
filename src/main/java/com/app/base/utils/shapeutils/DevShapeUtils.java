/*
 * Collects shape, corner radius, fill, outline and gradient settings in a ShapeBuilder, and
 * applies them only when into() builds a new GradientDrawable for one view. Each setter stores a
 * raw value and returns the builder for chaining. dp conversion and colour lookup wait for into(),
 * so one builder can style views with different display metrics.
 */
package com.app.base.utils.shapeutils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Builds a GradientDrawable and sets it as a view's background, e.g.
 * {@code DevShapeUtils.shape(GradientDrawable.RECTANGLE).radius(4).solid(R.color.x).into(view)}.
 * Sizes are in dp and colours are colour resources, resolved with the view's context in into().
 */
public class DevShapeUtils {

    public static ShapeBuilder shape(int shape) {
        return new ShapeBuilder(shape);
    }

    public static class ShapeBuilder {
        private final int shape;
        private float radius;
        /**
         * A resource id of 0 marks a colour as unset; into() skips any fill, gradient end or
         * outline colour left at 0.
         */
        private int solidColorRes;
        private int lineWidth;
        private int lineColorRes;
        private int startColorRes;
        private int endColorRes;
        private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;

        ShapeBuilder(int shape) {
            this.shape = shape;
        }

        public ShapeBuilder radius(float radius) {
            this.radius = radius;
            return this;
        }

        public ShapeBuilder solid(int colorRes) {
            this.solidColorRes = colorRes;
            return this;
        }

        public ShapeBuilder line(int width, int colorRes) {
            this.lineWidth = width;
            this.lineColorRes = colorRes;
            return this;
        }

        public ShapeBuilder gradient(int startColorRes, int endColorRes) {
            this.startColorRes = startColorRes;
            this.endColorRes = endColorRes;
            return this;
        }

        /**
         * A GradientDrawable.Orientation name, such as "LEFT_RIGHT".
         */
        public ShapeBuilder orientation(String orientation) {
            // valueOf throws IllegalArgumentException for any text that is not exactly a constant
            // name, and the names are case-sensitive.
            this.orientation = GradientDrawable.Orientation.valueOf(orientation);
            return this;
        }

        public void into(View view) {
            Context context = view.getContext();
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shape);
            drawable.setCornerRadius(dp(view, radius));
            // The gradient needs both colours; when both are set it wins and any solid colour is
            // ignored.
            if (startColorRes != 0 && endColorRes != 0) {
                drawable.setOrientation(orientation);
                drawable.setColors(new int[]{ContextCompat.getColor(context, startColorRes),
                        ContextCompat.getColor(context, endColorRes)});
            } else if (solidColorRes != 0) {
                drawable.setColor(ContextCompat.getColor(context, solidColorRes));
            }
            if (lineColorRes != 0) {
                // The outline width is converted and rounded, so 1 dp at density 2.75 becomes 2.75
                // px and then 3 px; no outline is drawn without a line colour.
                drawable.setStroke(Math.round(dp(view, lineWidth)), ContextCompat.getColor(context, lineColorRes));
            }
            view.setBackground(drawable);
        }

        /**
         * Uses the view's own display metrics, so the density is that of the screen the view
         * belongs to.
         */
        private static float dp(View view, float value) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    view.getResources().getDisplayMetrics());
        }
    }
}
