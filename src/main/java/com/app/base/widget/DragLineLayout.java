/*
 * Turns a LinearLayout into a view the user can drag around inside its parent, moving it by
 * calling layout() directly on every move event. onMeasure caches its own size and the parent's
 * size, which onTouchEvent uses to keep the dragged bounds inside the parent. Touches go to an
 * optional onLocationListener: down() fires after a 100 ms hold with no drag or lift,
 * locationRect() gets the centre on each move, and up() gets the final left/top on release. The
 * isDrag and isUp flags are shared between the touch handler and the delayed down() task.
 */
package com.app.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

/**
 * 可在父布局内拖拽的布局
 */
public class DragLineLayout extends LinearLayout {

    //父view的宽高
    private int mParentWidth, mParentHeight;

    //自身view宽高
    private int mWidth, mHeight;

    /**
     * Finger position relative to this view at ACTION_DOWN; because the view moves under the
     * finger, later offsets from it are the movement since the last layout().
     */
    private float mDownX, mDownY;

    private Context mContext;

    public DragLineLayout(Context context) {
        super(context);
        this.mContext = context;
    }

    public DragLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public DragLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    public DragLineLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
    }


    /**
     * isDrag becomes true once a move passes the 5 px threshold and stays true until the next
     * ACTION_DOWN; isUp marks that the finger has left, so the delayed down() task can skip
     * itself.
     */
    private boolean isDrag = false;
    private boolean isUp = false;

    public boolean isDrag() {
        return isDrag;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Parent size is read here, so the drag bounds are whatever the parent measured at the
        // last pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //此处获得自身的宽高
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        ViewGroup parent = (ViewGroup) this.getParent();
        if (parent != null) {
            mParentWidth = parent.getWidth();
            mParentHeight = parent.getHeight();
        }
    }

    public int getStatusBarHeight() {
        // Reads the platform's "status_bar_height" dimension resource by name from the android
        // package.
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return mContext.getResources().getDimensionPixelSize(resourceId);
    }

    public int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getWidth();

    }

    public int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // While disabled every event is refused (false); while enabled every event is consumed
        // (true).
        if (isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The task runs at least 100 ms later, after the flag resets below, so it sees
                    // only drags or lifts that happen during the hold.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isDrag && !isUp) {
                                if (mLocationListener != null) {
                                    mLocationListener.down();
                                }
                            }
                        }
                    }, 100);
                    isUp = false;
                    isDrag = false;
                    //手指相对于按钮边缘X坐标
                    mDownX = event.getX();
                    //手指相对于按钮边缘Y坐标
                    mDownY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    //移动过程中，X偏移量
                    float xOff = event.getX() - mDownX;
                    //移动过程中，Y偏移量
                    float yOff = event.getY() - mDownY;

                    // Example: a 3 px wiggle returns early without moving; a 6 px move sets isDrag
                    // and repositions the view.
                    if (Math.abs(xOff) > 5 || Math.abs(yOff) > 5) {
                        isDrag = true;
                    } else {
                        return true;
                    }
                    // New bounds keep the cached size, so only the position changes.
                    int left = (int) (getLeft() + xOff);
                    int right = left + mWidth;
                    int top = (int) (getTop() + yOff);
                    int bottom = top + mHeight;

                    //父布局边界判断
                    if (left < 0) {
                        left = 0;
                        right = left + mWidth;
                    } else if (right > mParentWidth) {
                        right = mParentWidth;
                        left = right - mWidth;
                    }
                    if (top < 0) {
                        top = 0;
                        bottom = top + mHeight;
                    } else if (bottom > mParentHeight) {
                        bottom = mParentHeight;
                        top = bottom - mHeight;
                    }
                    if (mLocationListener != null) {
                        // Reports the centre of the clamped rectangle, in parent coordinates.
                        mLocationListener.locationRect((left + right) / 2, (top + bottom) / 2);
                    }
                    //调用layout方法来重新放置它的位置
                    layout(left, top, right, bottom);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                case MotionEvent.ACTION_UP:
                    // Final position is taken from the current left/top, which reflects the last
                    // layout() call.
                    marginLeft = getLeft();
                    marginTop = getTop();
                    isUp = true;
                    setPressed(false);
                    if (mLocationListener != null) {
                        mLocationListener.up(marginLeft, marginTop);
                    }
                    break;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Last left/top recorded at release and passed to up().
     */
    private int marginLeft, marginTop;

    public void setLocationListener(onLocationListener locationListener) {
        mLocationListener = locationListener;
    }

    private onLocationListener mLocationListener;

    /**
     * Callbacks fire on the UI thread from onTouchEvent or the posted task.
     */
    public interface onLocationListener {
        void locationRect(float x, float y);

        void up(int x, int y);

        void down();
    }
}
