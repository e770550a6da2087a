package com.zalnoza.livebit.util;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * @Description: Viewpager2 缩放动画
 */
public class ZoomOutPageTransformer implements ViewPager2.PageTransformer {
    /**
     * Smallest scale a page reaches; pages at or beyond one page width from centre stay at this
     * size.
     */
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View view, float position) {
        int width = view.getWidth();

        int height = view.getHeight();

        // Below -1 the page is more than one page width off to the left, so it is fully hidden.
        if (position < -1) {

            view.setAlpha(0f);

        } else if (position <= 1) {

            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // Example: height 1000 and scaleFactor 0.85 give a vertical margin of 75.
            float vertMargin = height * (1 - scaleFactor) / 2;
            float horzMargin = width * (1 - scaleFactor) / 2;
            // Pages on the left shift right and pages on the right shift left, pulling shrunken
            // neighbours toward the centre.
            if (position < 0) {
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }

            // Scale the page down (between MIN_SCALE and 1)
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            // Fade the page relative to its size.
            view.setAlpha(MIN_SCALE + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_SCALE));
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0f);
        }
    }
}
