// Stand-in for the LiteAV demo beauty kit (com.tencent.liteav.demo.beauty), a demo source module no registry serves.
// A panel with one slider (0-9) per beauty setting, shown at the bottom of the screen; moving a slider sets that
// level on the beauty manager.
package com.tencent.liteav.demo.beauty.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.beauty.model.BeautyInfo;

public class BeautyPanel extends LinearLayout {
    private static final int MAX_LEVEL = 9;

    private BeautyInfo beautyInfo = new BeautyInfo();
    private TXBeautyManager beautyManager;
    private Dialog dialog;

    public BeautyPanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
    }

    public void setBeautyInfo(BeautyInfo info) {
        beautyInfo = info;
        removeAllViews();
        for (BeautyInfo.BeautyItem item : info.items) {
            TextView label = new TextView(getContext());
            label.setText(item.name);
            addView(label);
            SeekBar slider = new SeekBar(getContext());
            slider.setMax(MAX_LEVEL);
            slider.setProgress(item.level);
            slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    item.level = progress;
                    apply(item);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            addView(slider);
        }
    }

    /** Applies the panel's current levels to the manager. */
    public void setBeautyManager(TXBeautyManager manager) {
        beautyManager = manager;
        for (BeautyInfo.BeautyItem item : beautyInfo.items) {
            apply(item);
        }
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    /** Turns every filter off and closes the panel. */
    public void clear() {
        if (beautyManager != null) {
            beautyManager.setBeautyLevel(0);
            beautyManager.setWhitenessLevel(0);
            beautyManager.setRuddyLevel(0);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void apply(BeautyInfo.BeautyItem item) {
        if (beautyManager == null || item.type == null) {
            return;
        }
        switch (item.type) {
            case "beauty":
                beautyManager.setBeautyLevel(item.level);
                break;
            case "whiteness":
                beautyManager.setWhitenessLevel(item.level);
                break;
            case "ruddy":
                beautyManager.setRuddyLevel(item.level);
                break;
            default:
                break;
        }
    }
}
