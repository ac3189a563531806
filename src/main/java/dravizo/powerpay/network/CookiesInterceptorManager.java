/*
 * OkHttp interceptor with two modes chosen by setForLogin. In login mode it lets the request
 * through and saves the response's Set-Cookie headers to preferences under "cookie". Otherwise it
 * adds that saved string as a cookie header to each outgoing request. The two modes share state
 * only through that stored preference, so a login-mode call must run before the saved value holds
 * anything.
 */
package dravizo.powerpay.network;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import dravizo.powerpay.util.SpfUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CookiesInterceptorManager implements Interceptor {

    private boolean isForLogin;

    private Context context;

    public CookiesInterceptorManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setForLogin(boolean forLogin) {
        isForLogin = forLogin;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        if (isForLogin) {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            Response response = chain.proceed(builder.build());
            if (!response.headers("Set-Cookie").isEmpty()) {
                List<String> cookies = response.headers("Set-Cookie");
                // Each full Set-Cookie value is kept and followed by a semicolon, e.g. values a=1
                // and b=2 are stored as "a=1;b=2;".
                StringBuffer buffer = new StringBuffer();
                for (String cookie : cookies) {
                    buffer.append(cookie);
                    buffer.append(";");
                }
                String cookie = buffer.toString();
                SpfUtils.put(context, "cookie", cookie);
            }
            return response;
        } else {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            builder.addHeader("cookie", (String) SpfUtils.get(context, "cookie", ""));
            return chain.proceed(builder.build());
        }
    }
}
