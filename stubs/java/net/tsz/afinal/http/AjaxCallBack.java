/*
 * Stand-in for afinal's AjaxCallBack (see net.tsz.afinal.FinalHttp): what a request reports, on
 * the main thread. Each step does nothing unless overridden.
 */
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {

	public void onStart() {
	}

	public void onSuccess(T t) {
	}

	public void onFailure(Throwable t, int errorNo, String strMsg) {
	}
}
