// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), Tencent's chat UI kit, a source module no registry serves.
// The callers only hold a field of this type and call nothing on it.
package com.tencent.qcloud.tim.uikit.component.video.listener;

public interface ClickListener {
}
