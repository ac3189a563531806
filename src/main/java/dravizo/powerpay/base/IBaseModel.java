package dravizo.powerpay.base;

import android.content.Context;

import java.util.Map;

import dravizo.powerpay.network.ICallBack;

import okhttp3.RequestBody;

import org.json.JSONObject;

public interface IBaseModel {
    public void doGetDataNoParams(Context context, String url, ICallBack callBack);//Get interface without parameters

    public void doPostDataNoParams(Context context, String url, ICallBack callBack);//Post interface without parameters

    public void doGetData(Context context, String url, Map params, ICallBack callBack);//GET interface with parameters

    public void doLogin(Context context, String url, Map params, ICallBack callBack);//Login interface with parameters

    public void doPostData(Context context, String url, Map params, ICallBack callBack);//POST interface with parameters

    public void doPostDataforyane(Context context, String url, Map params, ICallBack callBack);//POST interface with parameters

    public void doPostJsonData(Context context, String url, JSONObject jsonObject, ICallBack callBack);

    public void doGetJsonData(Context context, String url, JSONObject jsonObject, ICallBack callBack);

    public void doPutData(Context context, String url, Map params, ICallBack callBack);//PUT interface with parameters

    public void doUpLoad(Context context, String url, Map<String, RequestBody> params, ICallBack callBack);//Upload files

    public void doUpLoadPic(Context context, String url, Map<String, RequestBody> params, Map<String, Object> file, ICallBack callBack);//Upload files
    public void dowload(Context context, String url, String filePath, ICallBack callBack);

}
