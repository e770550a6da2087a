// Stand-in for AndroidAutoSize (me.jessyan.autosize): the library is served by no registry this build can use.
// Lets a screen state the design size it was laid out for.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    /** true: the design size is a width; false: a height. */
    boolean isBaseOnWidth();

    /** The design width (or height) in dp. */
    float getSizeInDp();
}
