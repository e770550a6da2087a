// Stand-in for LiteAV's beauty filter (com.tencent.liteav.beauty): the video renderer it tunes can't be had here,
// so it only keeps the levels set (0-9 each).
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    private int beautyLevel;
    private int whitenessLevel;
    private int ruddyLevel;

    public void setBeautyLevel(int level) {
        beautyLevel = level;
    }

    public void setWhitenessLevel(int level) {
        whitenessLevel = level;
    }

    public void setRuddyLevel(int level) {
        ruddyLevel = level;
    }
}
