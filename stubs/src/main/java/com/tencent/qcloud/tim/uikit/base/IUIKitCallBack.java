// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), Tencent's chat UI kit, a source module no registry serves.
// Result of a kit call; errors name the module that failed.
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
