/*
 * Posts payment requests through a BaseModelImpl it creates itself and routes the parsed replies
 * to a PayView. getPay sends the caller's map to Api.GETPAY and, on response code "0000", passes
 * the returned form and order id to the view. getUrl sends one order id to Api.GETSHAREURL and
 * passes back the returned data. Any other code or a failed request ends in a toast.
 */
package dravizo.powerpay.ui.pay.presenter;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Map;
import java.util.WeakHashMap;

import dravizo.powerpay.base.Api;
import dravizo.powerpay.base.BaseModelImpl;
import dravizo.powerpay.base.IBaseModel;
import dravizo.powerpay.data.GetUrlData;
import dravizo.powerpay.data.Paydata;
import dravizo.powerpay.network.ICallBack;
import dravizo.powerpay.ui.pay.view.PayView;

public class PayPresenter {

    PayView view;
    IBaseModel model;
    public PayPresenter(PayView view) {
        this.view = view;
        model = new BaseModelImpl();
    }

    public void getPay(Context context, Map map) {
        model.doPostData(context, Api.GETPAY, map, new ICallBack() {
            @Override
            public void onSuccess(String data) {
                Paydata payData = new Gson().fromJson(data,Paydata.class);
                if(payData.getResponseCode().equals("0000")){
                    // The order id is turned into text by concatenation, so 12345 becomes "12345".
                    view.getPay(payData.getDataJson().getForm(),payData.getDataJson().getAttachData().getOrderId()+"");
                }else {
                    view.toast(payData.getResponseMsg());
                }

            }

            @Override
            public void onFailed(String error) {
                view.toast(error);
            }
        });
    }

    //循环获取通道协议
    public void getUrl(Context context, String orderId) {
        Map map = new WeakHashMap();
        map.put("orderId",orderId);
        model.doPostData(context, Api.GETSHAREURL, map, new ICallBack() {
            @Override
            public void onSuccess(String data) {
                // Parsed with GetUrlData, the same reply type ApplyPresenter uses; only its data
                // string reaches the view.
                GetUrlData urlData = new Gson().fromJson(data,GetUrlData.class);
                if(urlData.getResponseCode().equals("0000")){
                    view.geturl(urlData.getData());
                }else {
                    view.toast(urlData.getResponseMsg());
                }
            }

            @Override
            public void onFailed(String error) {
                view.toast(error);
            }
        });
    }

}
