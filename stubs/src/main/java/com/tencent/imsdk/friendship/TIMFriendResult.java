// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the real SDK needs Tencent's IM cloud and a native library
// that can't run here. Outcome of a legacy friend operation for one user (result code 0 = applied).
package com.tencent.imsdk.friendship;

public class TIMFriendResult {
    private final String identifier;
    private final int resultCode;

    public TIMFriendResult(String identifier, int resultCode) {
        this.identifier = identifier;
        this.resultCode = resultCode;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getResultCode() {
        return resultCode;
    }
}
