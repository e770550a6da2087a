/*
 * Static Context holder that BaseApi reads for network, cache and token.
 */
package com.app.base.base;

import android.content.Context;

public class AppContext {

    public static volatile Context context;
}
