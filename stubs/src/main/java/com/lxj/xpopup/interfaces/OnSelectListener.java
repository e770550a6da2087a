// Stand-in for XPopup (com.lxj.xpopup): the library is served by no registry this build can use.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
