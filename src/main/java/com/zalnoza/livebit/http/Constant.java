/*
 * Groups reply codes, names for stored values, and process-wide mutable fields for the current
 * location and the default page size.
 */
package com.zalnoza.livebit.http;

public class Constant {
    public static final int CODESUCCESS = 1;  //成功
    public static final int CODEERROR = 0; //失败
    public static final int CODETOKENERROR = -8; //Token失效

    public static final String LOGIN_PWD = "login_pwd";
    public static final String SAVE_USER = "save_user";
    public static final String TOKEN = "token";
    public static final String PHONE = "phone";


    /**
     * These are not final: any code can reassign them, and every reader sees the latest value.
     */
    public static double nowLon;
    public static double nowLat;
    public static String nowAddress = "";

    public static int pageSize = 30;

    public static final int CODENORIGISTER = 301;  //未注册


}
