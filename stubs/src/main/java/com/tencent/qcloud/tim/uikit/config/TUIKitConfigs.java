// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), Tencent's chat UI kit, a source module no registry serves.
// Process-wide kit settings.
package com.tencent.qcloud.tim.uikit.config;

public class TUIKitConfigs {
    private static final TUIKitConfigs configs = new TUIKitConfigs();

    private final GeneralConfig generalConfig = new GeneralConfig();
    private boolean enableGroupLiveEntry = true;

    public static TUIKitConfigs getConfigs() {
        return configs;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    /** Whether group chats offer a "start group live" entry; the chat input of this stand-in offers none either way. */
    public void setEnableGroupLiveEntry(boolean enableGroupLiveEntry) {
        this.enableGroupLiveEntry = enableGroupLiveEntry;
    }
}
