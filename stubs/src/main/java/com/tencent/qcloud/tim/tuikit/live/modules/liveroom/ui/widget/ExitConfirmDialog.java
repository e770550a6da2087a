// Stand-in for TUIKitLive (com.tencent.qcloud.tim.tuikit.live), Tencent's live-room UI kit, a source module no
// registry serves; its TRTC engine and IM service can't be had here. Asks before leaving a broadcast; the negative button shows only when a listener is set for it.
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class ExitConfirmDialog extends DialogFragment {
    public interface PositiveClickListener {
        void onClick();
    }

    public interface NegativeClickListener {
        void onClick();
    }

    private String message;
    private PositiveClickListener positiveClickListener;
    private NegativeClickListener negativeClickListener;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveClickListener(PositiveClickListener listener) {
        positiveClickListener = listener;
    }

    public void setNegativeClickListener(NegativeClickListener listener) {
        negativeClickListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick();
                    }
                });
        if (negativeClickListener != null) {
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> negativeClickListener.onClick());
        }
        return builder.create();
    }
}
