// Stand-in for AnimatedPieView (com.razerdp.widget.animatedpieview): served by no registry this build can use.
// What an AnimatedPieView draws: the slices, where the first one starts, and how long drawing takes.
package com.razerdp.widget.animatedpieview;

import com.razerdp.widget.animatedpieview.data.IPieInfo;

import java.util.ArrayList;
import java.util.List;

public class AnimatedPieViewConfig {

    final List<IPieInfo> data = new ArrayList<>();
    /** Degrees clockwise from three o'clock. */
    float startAngle;
    boolean drawText;
    float textSize = 24;
    long duration = 1000;

    public AnimatedPieViewConfig startAngle(float startAngle) {
        this.startAngle = startAngle;
        return this;
    }

    public AnimatedPieViewConfig addData(IPieInfo info) {
        data.add(info);
        return this;
    }

    /** true writes each slice's percentage in the middle of the slice. */
    public AnimatedPieViewConfig drawText(boolean drawText) {
        this.drawText = drawText;
        return this;
    }

    public AnimatedPieViewConfig textSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    /** Labels always sit in the middle of their slice; the gravity is accepted for callers. */
    public AnimatedPieViewConfig textGravity(int gravity) {
        return this;
    }

    public AnimatedPieViewConfig duration(long duration) {
        this.duration = duration;
        return this;
    }
}
