/*
 * Builds two shared Retrofit clients and offers request helpers on top of IApi. One client runs in
 * login mode and captures cookies, the other sends them, and each has its own 10 MB response
 * cache. Most helpers subscribe on the IO scheduler, deliver on the main thread and feed results
 * through BaseSubscriber into the caller's ICallBack. Downloads use an enqueued Retrofit Call and
 * write the body to disk in an AsyncTask. A cookie saved by a call through the login client
 * reaches later calls on the other client through shared preferences.
 */
package dravizo.powerpay.network;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.ArrayMap;
import android.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import dravizo.powerpay.util.CommonUtils;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RetrofitClient {


    /**
     * Both singletons are created lazily in getInstance: instance serves ordinary calls and
     * loginInstance serves login calls.
     */
    private static RetrofitClient instance;
    private static RetrofitClient loginInstance;
    private Retrofit mRetrofit;
    private IApi iApi;
    private OkHttpClient okHttpClient;
    private CookiesInterceptorManager interceptorManager;
    private Context context;

    //设置拦截器，获取cookie
    private RetrofitClient(Context context, boolean isForLogin) {
        // The application context is kept so that the long-lived singleton does not hold an
        // Activity.
        this.context = context.getApplicationContext();
        interceptorManager = new CookiesInterceptorManager(context);
        interceptorManager.setForLogin(isForLogin);
        // Separate directories give each client its own cache, since two OkHttp Cache objects over
        // one directory would conflict.
        File cacheFile = new File(context.getCacheDir(), isForLogin ? "login-responses" : "responses");
        Cache cache = new Cache(cacheFile, 10 * 1024 * 1024);
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(50, TimeUnit.SECONDS)
                .readTimeout(50, TimeUnit.SECONDS)
                .writeTimeout(50, TimeUnit.SECONDS)
                .cache(cache)
                .addInterceptor(new NetworkInterceptor(context))
                .addNetworkInterceptor(new NetworkInterceptor(context))
                .retryOnConnectionFailure(true)
                .addInterceptor(interceptorManager)
                .build();

        // Scalars is registered before Gson so that String returns are read as plain text. The
        // base URL matters only for relative paths, since each call passes its own @Url.
        mRetrofit = new Retrofit.Builder().client(okHttpClient).baseUrl("http://api.example")
                .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
        iApi = mRetrofit.create(IApi.class);


    }

    //登录后设置拦截器，保存cookie

    public synchronized static RetrofitClient getInstance(Context context, boolean isForLogin) {
        // The synchronized method keeps two concurrent first calls for one mode from building two
        // clients.
        if (isForLogin) {
            if (loginInstance == null) {
                loginInstance = new RetrofitClient(context.getApplicationContext(), true);
            }
            return loginInstance;
        }
        if (instance == null) {
            instance = new RetrofitClient(context.getApplicationContext(), false);
        }
        return instance;
    }

    public static RetrofitClient getInstance(Context context) {
        return getInstance(context, false);
    }

    //post请求param参数
    public void postRequestParams(String path, Map param, ICallBack callBack) {
        // Retrofit puts the map into the URL as query parameters even for this POST, so the
        // request body is empty.
        iApi.executePostParams(path, param)
                .compose(applySchedulers())
                .subscribe(new BaseSubscriber<>(callBack, context));
    }
    public void postforyane(String path, Map param, ICallBack callBack) {
        // Same query-map POST as postRequestParams, but through the endpoint that also declares a
        // JSON Content-type header.
        iApi.executePostParamsforyane(path,param)
                .compose(applySchedulers())
                .subscribe(new BaseSubscriber<>(callBack, context));
    }
    public void postCacheRequestParams(String path, Map param, ICallBack callBack) {
        // Despite its name this issues a GET through the max-age=0 endpoint, so a stored response
        // is revalidated before reuse.
        iApi.executeCachePostParams(path, param)
                .compose(applySchedulers())
                .subscribe(new BaseSubscriber<>(callBack, context));
    }

    //post请求无param参数
    public void postRequestParams(String path, ICallBack callBack) {
        // Sends an empty map, so the URL gets no query string; android.util.ArrayMap exists only
        // from KITKAT on, hence HashMap below that.
        postRequestParams(path, Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? new ArrayMap() : new HashMap(), callBack);
    }

    //get请求param参数
    public void getRequestParams(String path, Map param, ICallBack callBack) {
        iApi.executeGetParams(path, param)
                .compose(applySchedulers())
                .subscribe(new BaseSubscriber<>(callBack, context));
    }

    public void putRequestParams(String path, Map param, ICallBack callBack) {
        // Applies the same threading as applySchedulers, written out inline.
        iApi.executePutParams(path, param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<>(callBack, context));
    }

    public void getRequestParams(String path, ICallBack callBack) {
        getRequestParams(path, Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? new ArrayMap() : new HashMap(), callBack);
    }


    /**
     * 多文件上传
     *
     * @param path            请求地址
     * @param param           请求参数
     * @param callBackPostSub 请求返回
     */
    public void upLoad(String path, Map<String, RequestBody> param, ICallBack callBackPostSub) {
        // Each map entry becomes one multipart part, with the key supplying the part name.
        iApi.upLoad(path, param).compose(applySchedulers()).
                subscribe(new BaseSubscriber<>(callBackPostSub, context));
    }

    public void uploadPic(String path, Map<String, RequestBody> param, Map query, ICallBack callBackPostSub) {
        iApi.uploadPic(path, param, query).compose(applySchedulers()).
                subscribe(new BaseSubscriber<>(callBackPostSub, context));
    }

    /**
     * post json串
     *
     * @param url             请求地址
     * @param json            请求json串
     * @param callBackPostSub 请求返回
     */
    public void postJsonParams(String url, JSONObject json, ICallBack callBackPostSub) {
        // The JSON object's toString text becomes the request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        iApi.executeJsonParams(url, body)
                .compose(applySchedulers())
                .subscribe(new BaseSubscriber<>(callBackPostSub, context));
    }

    public void getJsonParams(String url, JSONObject json, ICallBack callBackPostSub) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Goes through the POST-with-body overload, so the JSON is sent as a POST even though the
        // helper's name says get.
        iApi.executeGetParams(url, body)
                .compose(applySchedulers())
                .subscribe(new BaseSubscriber<>(callBackPostSub, context));
    }


    public void dowload(String dowloadurl, String localurl, ICallBack callBack) {
        // The body is streamed and must be read off the main thread. Retrofit on Android calls
        // onResponse on the main thread, hence the AsyncTask.
        Call<ResponseBody> call = iApi.download(dowloadurl);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                new AsyncTask<Void, Long, Boolean>() {
                    protected Boolean doInBackground(Void... voids) {
                        // A non-2xx response skips the write and counts as a failure; otherwise
                        // the boolean from writeResponseBodyToDisk decides.
                        boolean writtenToDisk = response.isSuccessful() && CommonUtils.writeResponseBodyToDisk(response.body(), localurl);
                        Log.e("Download", "file download was a success? " + writtenToDisk);
                        return writtenToDisk;
                    }

                    // Runs on the main thread and passes "1" for a written file and "2" otherwise,
                    // the same code a transport failure gives.
                    protected void onPostExecute(Boolean writtenToDisk) {
                        if (writtenToDisk) {
                            callBack.onSuccess("1");
                        } else {
                            callBack.onFailed("2");
                        }
                    }
                }.execute();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callBack.onFailed("2");
            }
        });
    }


    /**
     * Returns the bare GET Observable with no schedulers or subscriber, so the caller picks
     * threads and handles errors and the code field itself.
     */
    public Observable<String> requestRxJava(String url, Map param) {
        return iApi.executeGetParams(url, param);
    }


    /**
     * 线程调度
     */
    <T> Observable.Transformer<T, T> applySchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // Subscribing and unsubscribing on the IO pool keeps the blocking HTTP call off
                // the main thread, and results are observed on the main thread for UI callbacks.
                return observable.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }




}
