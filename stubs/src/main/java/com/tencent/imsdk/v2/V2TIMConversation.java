// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the real SDK needs Tencent's IM cloud and a native library
// that can't run here. Conversation kinds, as the chat screens pass them in ChatInfo.setType.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    /** One-to-one chat. */
    public static final int V2TIM_C2C = 1;
    /** Group chat. */
    public static final int V2TIM_GROUP = 2;
}
