// Stand-in for BasePopup 2.x (razerdp.basepopup): the served 3.x artifacts no longer have BaseLazyPopupWindow.
// A PopupWindow whose content view the subclass creates on the first show, placed around an anchor view.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public abstract class BaseLazyPopupWindow {

    private final Context context;
    private final PopupWindow window;
    private View contentView;
    private int popupGravity = Gravity.NO_GRAVITY;

    public BaseLazyPopupWindow(Fragment fragment) {
        context = fragment.requireContext();
        window = new PopupWindow(context);
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
    }

    /** Called once, on the first show, for the view the popup displays. */
    public abstract View onCreateContentView();

    /** Called once, right after onCreateContentView. */
    public void onViewCreated(@NonNull View contentView) {
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    /**
     * Where the popup goes relative to the anchor: TOP above it (otherwise below it), and
     * CENTER_HORIZONTAL centred on it (otherwise aligned with its start).
     */
    public void setPopupGravity(int gravity) {
        popupGravity = gravity;
    }

    public void showPopupWindow(View anchor) {
        if (contentView == null) {
            contentView = onCreateContentView();
            window.setContentView(contentView);
            onViewCreated(contentView);
        }
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int x = (popupGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL
                ? (anchor.getWidth() - contentView.getMeasuredWidth()) / 2 : 0;
        int y = (popupGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP
                ? -(anchor.getHeight() + contentView.getMeasuredHeight()) : 0;
        window.showAsDropDown(anchor, x, y);
    }

    /** animated true fades the popup out; false removes it at once. */
    public void dismiss(boolean animated) {
        window.setAnimationStyle(animated ? android.R.style.Animation_Dialog : 0);
        window.update();
        window.dismiss();
    }
}
