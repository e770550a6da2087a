// Stand-in for Alipay face verification (com.alipay.face.api): a sign-in service that is not rebuilt here.
package com.alipay.face.api;

public interface ZIMCallback {
    /** Receives the outcome of a face check. */
    boolean response(ZIMResponse response);
}
