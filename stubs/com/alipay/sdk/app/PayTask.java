/*
 * Stand-in for the Alipay SDK's PayTask (a billing service, not rebuilt here). It takes a
 * payment page link (a path ending in /pay) and always answers unpaid: result code 6001, no
 * return url. Any other link is left to the WebView.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import com.alipay.sdk.util.H5PayResultModel;

public class PayTask {
    public static final String UNPAID = "6001";

    public PayTask(Activity activity) {
    }

    public boolean payInterceptorWithUrl(String url, boolean showLoading, H5PayCallback callback) {
        String path = Uri.parse(url).getPath();
        if (path == null || !path.endsWith("/pay")) {
            return false;
        }
        callback.onPayResult(new H5PayResultModel(UNPAID, null));
        return true;
    }
}
