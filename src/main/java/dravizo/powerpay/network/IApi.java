/*
 * Retrofit service definitions in which every call takes its URL at run time via @Url. Most calls
 * return an Observable of the raw body as a String, while download returns a Call so the body can
 * be streamed. Parameters go as query maps, multipart part maps or a prebuilt RequestBody.
 */
package dravizo.powerpay.network;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface IApi {

    @POST
    @Multipart
    Observable<String> upLoad(@Url String url, @PartMap Map<String, RequestBody> requestBodyMap);

    @POST
    @Multipart
    Observable<String> uploadPic(@Url String url, @PartMap Map<String, RequestBody> requestBodyMap, @QueryMap Map<String, Object> queryMap);


    @GET
    Observable<String> executeGetParams(@Url String url, @QueryMap Map<String, String> params);

    @PUT
    Observable<String> executePutParams(@Url String url, @QueryMap Map<String, String> params);

    @POST
    Observable<String> executePostParams(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Sends a POST with a JSON body; Java picks this overload over the GET variant when the second
     * argument is a RequestBody.
     */
    @HTTP(hasBody = true, method = "POST")
    @Headers(value = "Content-type:application/json;charset=UTF-8")
    Observable<String> executeGetParams(@Url String url, @Body RequestBody params);

    @POST
    @Headers(value = "Content-type:application/json;charset=UTF-8")
    Observable<String> executeJsonParams(@Url String url, @Body RequestBody params);

    /**
     * Despite the method name this is a GET; max-age=0 on the request makes OkHttp revalidate a
     * cached copy rather than reuse it as-is.
     */
    @GET
    @Headers("Cache-Control: public, max-age=0")
    Observable<String> executeCachePostParams(@Url String url, @QueryMap Map<String, String> params);

    @POST
    @Headers(value = "Content-type:application/json;charset=UTF-8")
    Observable<String> executePostParamsforyane(@Url String url, @QueryMap Map<String, String> params);


    @GET
    @Streaming
    Call<ResponseBody> download(@Url String url);


}
