package dravizo.powerpay.network;

import android.content.Context;

import java.io.IOException;

import dravizo.powerpay.util.CommonUtils;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkInterceptor implements Interceptor {
    private String HEADER = "Mozilla/5.0 (Android;) " +
            "AppleWebKit/537.36 (KHTML, like Gecko) " +
            "Version/ally1.0 Mobile Safari/537.36";
    private Context context;


    public NetworkInterceptor(Context ctx) {
        this.context = ctx;
    }

    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // With FORCE_CACHE and no cached entry, OkHttp answers with a 504 instead of using the
        // network.
        if (!CommonUtils.isNetworkConnected(context)) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }

        Response response = chain.proceed(request);

        return response.newBuilder().removeHeader("Pragma").build();
    }
}
