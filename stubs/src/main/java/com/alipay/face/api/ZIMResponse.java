// Stand-in for Alipay face verification (com.alipay.face.api): a sign-in service that is not rebuilt here.
package com.alipay.face.api;

public class ZIMResponse {
    /** 1000 means the face check passed; this stand-in never produces it. */
    public int code;
}
