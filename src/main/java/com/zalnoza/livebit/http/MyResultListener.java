/*
 * Callbacks for a request's result; onFinsh defaults to doing nothing.
 */
package com.zalnoza.livebit.http;

public abstract class MyResultListener {
	public abstract void onSuccess(String ret, String key);

	public abstract void onFailure(String key);

	public void onFinsh() {

	}
}
