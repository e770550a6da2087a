// Stand-in for the LiteAV demo beauty kit (com.tencent.liteav.demo.beauty), a demo source module no registry serves.
// The beauty settings a panel offers: each item names a filter ("beauty", "whiteness" or "ruddy") and its level 0-9.
package com.tencent.liteav.demo.beauty.model;

import java.util.ArrayList;
import java.util.List;

public class BeautyInfo {
    public static class BeautyItem {
        public String name;
        public String type;
        public int level;
    }

    public List<BeautyItem> items = new ArrayList<>();
}
