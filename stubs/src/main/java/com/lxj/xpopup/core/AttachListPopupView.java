// Stand-in for XPopup (com.lxj.xpopup): the library is served by no registry this build can use.
// A list of texts (with optional icons) shown just below an anchor view; a tap picks one and closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Always opens the list just below the anchor, with no check of the room left on screen, unlike
 * XPopup, which can open an attached list above its anchor when the space below is short.
 */
public class AttachListPopupView extends BasePopupView {

    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener listener;
    private final View anchor;

    /** iconIds may be null; anchor may be null to centre the list. */
    public AttachListPopupView(Context context, String[] data, int[] iconIds, OnSelectListener listener, View anchor) {
        super(context);
        this.data = data;
        this.iconIds = iconIds;
        this.listener = listener;
        this.anchor = anchor;
    }

    @Override
    protected void onCreate() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < data.length; i++) {
            int position = i;
            TextView item = new TextView(getContext());
            item.setText(data[i]);
            item.setTextColor(Color.BLACK);
            item.setTextSize(15);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(dp(16), dp(10), dp(16), dp(10));
            if (iconIds != null && i < iconIds.length) {
                item.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                item.setCompoundDrawablePadding(dp(8));
            }
            item.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onSelect(position, data[position]);
                }
            });
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        addView(list);
    }

    @Override
    void placeWindow(Window window) {
        if (anchor == null) {
            super.placeWindow(window);
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        window.setGravity(Gravity.TOP | Gravity.START);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = location[0];
        params.y = location[1] + anchor.getHeight();
        params.dimAmount = 0f;
        window.setAttributes(params);
    }
}
