/*
 * The interface has a single method, so banner code can supply it as a lambda.
 */
package com.zalnoza.livebit.ui.lnew;

public interface BannerItenListener {
    //当选中Banner后，通过这个方法回调当前所选中的下标
    void selectItem(int i);
}
