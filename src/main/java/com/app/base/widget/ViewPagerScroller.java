/*
 * Swaps a ViewPager's private scroller for this one by reflection. Page changes driven by that
 * scroller then run for a fixed duration on a quintic ease-out curve. The duration is read on each
 * startScroll, so setScrollDuration works before or after initViewPagerScroll.
 */
package com.app.base.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A Scroller with a set duration; initViewPagerScroll puts it into a ViewPager so that page
 * changes take that long.
 */
public class ViewPagerScroller extends Scroller {

    private static final Interpolator INTERPOLATOR = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            // (t-1)^5+1 gives 0 at t=0, 1 at t=1 and 0.96875 at t=0.5, so most of the distance is
            // covered early.
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };

    private int scrollDuration = 250;

    public ViewPagerScroller(Context context) {
        super(context, INTERPOLATOR);
    }

    public void setScrollDuration(int duration) {
        this.scrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration ViewPager passes is ignored in favour of scrollDuration, which is 250 ms
        // unless changed.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            // If the field cannot be found or set, the error is only printed and the pager keeps
            // its own scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
