/*
 * Adapts an RxJava subscription to the two-method ICallBack. Each emitted item is parsed as a JSON
 * string and sent to onSuccess or onFailed. Stream errors become onFailed, carrying either a fixed
 * connectivity message or the throwable's message.
 */
package dravizo.powerpay.network;

import android.content.Context;

import dravizo.powerpay.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class BaseSubscriber<T> extends Subscriber<T> {

    private ICallBack callBack;
    private Context context;

    public BaseSubscriber(ICallBack callBack, Context context) {
        this.callBack = callBack;
        this.context = context;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {

        // Connectivity is checked first, so when offline the callback gets the fixed message
        // instead of the exception's own text.
        if (!CommonUtils.isNetworkConnected(context)) {
            callBack.onFailed("网络连接异常");
        } else {
            callBack.onFailed(throwable.getMessage());
        }
    }

    @Override
    public void onNext(T t) {
        try {
            // Items are cast to String. Text that is not a JSON object lands in the catch and is
            // reported as a failure with the raw text.
            JSONObject object = new JSONObject((String) t);
            if (object.has("code")) {
                int code = object.getInt("code");
                // Only code 10012 counts as failure; any other code, or no code key, goes to
                // onSuccess with the raw body.
                if (code == 10012) {
                    callBack.onFailed((String) t);
                } else {
                    callBack.onSuccess((String) t);
                }
            } else {
                callBack.onSuccess((String) t);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callBack.onFailed((String) t);
        }
    }
}
