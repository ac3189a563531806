/*
 * Implements IBaseModel by handing each request to the RetrofitClient obtained for the given
 * context, passing the URL, parameters and callback through unchanged. It keeps no state of its
 * own, and results reach the caller only through the ICallBack. doLogin is the one method that
 * obtains the client with getInstance(context, true); every other method uses the one-argument
 * form.
 */
package dravizo.powerpay.base;

import android.content.Context;

import java.util.Map;

import dravizo.powerpay.network.ICallBack;
import dravizo.powerpay.network.RetrofitClient;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * General Model class
 **/

public class BaseModelImpl implements IBaseModel {
    /**
     * There are no fields, so construction does nothing; each call fetches its client from
     * RetrofitClient.getInstance at call time.
     */
    public BaseModelImpl() {
    }

    @Override
    public void doPostData(Context context, String url, Map params, ICallBack callBack) {
        RetrofitClient.getInstance(context).postRequestParams(url, params, callBack);
    }

    /**
     * Takes the same inputs as doPostData but routes them to the client's postforyane method
     * instead of postRequestParams.
     */
    @Override
    public void doPostDataforyane(Context context, String url, Map params, ICallBack callBack) {
        RetrofitClient.getInstance(context).postforyane(url, params, callBack);
    }

    @Override
    public void doPostJsonData(Context context, String url, JSONObject jsonObject, ICallBack callBack) {
        // Sends a JSONObject rather than a Map; the object is handed to postJsonParams as given.
        RetrofitClient.getInstance(context).postJsonParams(url, jsonObject, callBack);
    }

    @Override
    public void doGetJsonData(Context context, String url, JSONObject jsonObject, ICallBack callBack) {
        // The GET counterpart of doPostJsonData, forwarding the JSONObject to getJsonParams.
        RetrofitClient.getInstance(context).getJsonParams(url, jsonObject, callBack);
    }

    @Override
    public void doGetData(Context context, String url, Map params, ICallBack callBack) {
        RetrofitClient.getInstance(context).getRequestParams(url, params, callBack);
    }

    @Override
    public void doLogin(Context context, String url, Map params, ICallBack callBack) {
        // The true passed to getInstance is the only thing that separates this from doPostData;
        // both call postRequestParams.
        RetrofitClient.getInstance(context, true).postRequestParams(url, params, callBack);
    }

    @Override
    public void doPutData(Context context, String url, Map params, ICallBack callBack) {
        RetrofitClient.getInstance(context).putRequestParams(url, params, callBack);
    }

    /**
     * Uses the getRequestParams overload that takes no parameter map.
     */
    @Override
    public void doGetDataNoParams(Context context, String url, ICallBack callBack) {
        RetrofitClient.getInstance(context).getRequestParams(url, callBack);
    }

    /**
     * Uses the postRequestParams overload that takes no parameter map.
     */
    @Override
    public void doPostDataNoParams(Context context, String url, ICallBack callBack) {
        RetrofitClient.getInstance(context).postRequestParams(url, callBack);
    }

    @Override
    public void doUpLoad(Context context, String url, Map<String, RequestBody> params, ICallBack callBack) {
        RetrofitClient.getInstance(context).upLoad(url, params, callBack);
    }

    @Override
    public void doUpLoadPic(Context context, String url, Map<String, RequestBody> params, Map<String, Object> file, ICallBack callBack) {
        // Form fields arrive as RequestBody parts and files as a separate map of Object values;
        // both go to uploadPic unchanged.
        RetrofitClient.getInstance(context).uploadPic(url, params, file, callBack);
    }

    @Override
    public void dowload(Context context, String url, String filePath, ICallBack callBack) {
        RetrofitClient.getInstance(context).dowload(url, filePath, callBack);
    }


}
