// Stand-in for AnimatedPieView (com.razerdp.widget.animatedpieview): served by no registry this build can use.
// One slice: its weight and its colour.
package com.razerdp.widget.animatedpieview.data;

public interface IPieInfo {
    double getValue();

    int getColor();
}
