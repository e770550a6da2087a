/*
 * Base for activities that pair a ViewBinding layout with a presenter and a view, and that place
 * content set through setContentView, after an optional header, inside a shared LinearLayout.
 * onCreate sets window flags, installs the binding root, creates the presenter, registers its
 * RxBus subscription, attaches the view and then calls init. onDestroy cancels the fade-in
 * animations it started, unregisters the subscription and detaches the presenter. Runtime
 * permissions go through AndPermission: a grant reaches the PermissionListener, a permanent denial
 * opens a dialog leading to app settings, and on return the list from addPermission is requested
 * again.
 */
package com.app.base.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.app.base.R;
import com.app.base.iface.PermissionListener;
import com.app.base.utils.ToastUtil;
import com.app.base.widget.RuntimeRationale;
import com.kw.rxbus.RxBus;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends RxAppCompatActivity {

    /**
     * Created by createPresenter in onCreate and set to null in onDestroy after detaching, so
     * getPresenter returns null once the activity is destroyed.
     */
    private P presenter;


    private V view;
    /**
     * Subscription returned by the presenter's registerRxBus; onDestroy unregisters it from RxBus.
     */
    public Disposable rxbusDispose;

    private PermissionListener permissionListener;

    /**
     * Built in onCreate before any content is set; both setContentView overrides use these
     * match-parent params to add the real layout.
     */
    private ViewGroup.LayoutParams layoutParams;


    /**
     * Holds each fade-in started by setShowAnimation so that onDestroy can cancel them.
     */
    private final List<Animation> animations = new ArrayList<>();

    /**
     * True between onResume and onPause.
     */
    private boolean isForeground = false;
    public Context context;

    /**
     * Request code of the app settings screen; onActivityResult matches it to re-request
     * permissions.
     */
    private static final int REQUEST_CODE_SETTING = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 在8.0以下强制竖屏
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Lets the layout draw under a transparent status bar: LAYOUT_FULLSCREEN with
        // LAYOUT_STABLE extends content to the top, and DRAWS_SYSTEM_BAR_BACKGROUNDS is required
        // for setStatusBarColor to take effect.
        if (isFullScreenAndWithStatusBar()) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Goes through the View override below, so the binding root is wrapped together with the
        // header. getDataBinding and getHeadLayout run here, while the context field is still
        // null.
        setContentView(getDataBinding().getRoot());
        context = this;

        if (null == presenter) {
            presenter = createPresenter();
        }
        if (null != presenter) {
            rxbusDispose = presenter.registerRxBus();
        }
        if (null == view) {
            view = createView();
        }
        if (null != presenter && null != view) {
            presenter.attachView(view);
        }
        // init runs last, once the presenter already holds its view.
        init();
    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 移除动画
        cancelAllAnimation();
        if (null != presenter) {
            if (null != rxbusDispose) {
                RxBus.getInstance().unregister(rxbusDispose);
            }
            presenter.detachView();
            presenter = null;
        }

    }

    private void cancelAllAnimation() {
        // Null entries are skipped, and the list is emptied, so a second call does nothing.
        if (animations.isEmpty()) return;
        for (Animation animation : animations) {
            if (animation == null) continue;
            animation.cancel();
        }
        animations.clear();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    /**
     * Returning null leaves only the content in the base layout. It is queried on every
     * setContentView call, including the one made inside onCreate.
     */
    protected abstract ViewBinding getHeadLayout();

    public abstract P createPresenter();

    public abstract V createView();

    public abstract void init();

    public abstract boolean isFullScreenAndWithStatusBar();

    /**
     * Called once in onCreate; its root becomes the content view.
     */
    public abstract ViewBinding getDataBinding();


    public P getPresenter() {
        return presenter;
    }

    /**
     * 动态申请权限
     */
    public void hasPermission(String... permissions) {
        // A grant only notifies the listener, so nothing happens when no listener is set. On
        // denial, permissions marked never-ask-again open the settings dialog; any other denial
        // shows a toast.
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(permission -> {
                    if (permissionListener != null) {
                        permissionListener.onSucceed();
                    }
                })
                .onDenied(permission -> {
                    if (AndPermission.hasAlwaysDeniedPermission(context, permission)) {
                        showSettingDialog(context, permission);
                    } else {
                        ToastUtil.showShortToast("请授权，才可以正常使用");
                    }
                })
                .start();
    }

    /**
     * Shows the denied permissions by their readable names. The dialog cannot be cancelled by back
     * or outside touch, so the user must choose settings or cancel. Cancel reports onFailed to the
     * listener, or shows a toast when no listener is set.
     */
    public void showSettingDialog(Context context, final List<String> permissions) {
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_always_failed) + "\n" + permissionNames;
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(message)
                .setPositiveButton(R.string.setting, (dialog, which) -> setPermission())
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    if (permissionListener != null) {
                        permissionListener.onFailed();
                    } else {
                        ToastUtil.showShortToast("请授权，才可以正常使用");
                    }
                }).show();
    }

    /**
     * Opens the system settings page for the app; the result comes back to onActivityResult under
     * REQUEST_CODE_SETTING.
     */
    private void setPermission() {
        AndPermission.with(this)
                .runtime()
                .setting()
                .start(REQUEST_CODE_SETTING);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_SETTING: {
                // On return from settings, the subclass's list is requested again. The base list
                // is empty, so nothing happens unless addPermission is overridden, and an override
                // runs up to three times here.
                if (addPermission() != null && addPermission().length > 0) {
                    hasPermission(addPermission());
                }
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Subclasses return the permissions to request again after the user comes back from settings.
     */
    public String[] addPermission() {
        return new String[]{};

    }

    public void setPermissionListener(PermissionListener permissionListener) {

        this.permissionListener = permissionListener;
    }

    /**
     * Inflates the shared base LinearLayout, adds the header root first when there is one, and
     * then adds the real layout at full size, so the header precedes the content.
     */
    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        LinearLayout baseLayout = (LinearLayout) inflater.inflate(R.layout.activity_base_layout, null);
        View realLayout = inflater.inflate(layoutResID, null);
        ViewBinding viewBinding = getHeadLayout();
        if (null != viewBinding) {
            baseLayout.addView(viewBinding.getRoot());
        }
        baseLayout.addView(realLayout, layoutParams);
        // The two-argument overload is not overridden, so this call does not recurse.
        setContentView(baseLayout, layoutParams);
    }

    @Override
    public void setContentView(View realLayout) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        LinearLayout baseLayout = (LinearLayout) inflater.inflate(R.layout.activity_base_layout, null);
        ViewBinding viewBinding = getHeadLayout();
        if (null != viewBinding) {
            baseLayout.addView(viewBinding.getRoot());
        }
        baseLayout.addView(realLayout, layoutParams);
        setContentView(baseLayout, layoutParams);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public boolean isForeground() {
        return isForeground;
    }


    /**
     * 动画
     */
    public void setShowAnimation(View view, int duration) {
        // Null views and negative durations are ignored; a duration of zero is accepted and makes
        // the fade instant.
        if (view == null || duration < 0) return;
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(duration);
        // Keeps the view fully opaque once the fade ends.
        alphaAnimation.setFillAfter(true);
        animations.add(alphaAnimation);
        view.startAnimation(alphaAnimation);
    }

}
