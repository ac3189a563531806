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
       String api = Api.GETAPY;
        model.doPostData(context, api, map, new ICallBack() {
            @Override
            public void onSuccess(String data) {
                Paydata data1 = new Gson().fromJson(data,Paydata.class);
                if(data1.getResponseCode().equals("0000")){
                    view.getPay(data1.getDataJson().getForm(),data1.getDataJson().getAttachData().getOrderId()+"");
                }else {
                    view.toast(data1.getResponseMsg());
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
        String api = Api.GETSHAREURL;
        model.doPostData(context, api, map, new ICallBack() {
            @Override
            public void onSuccess(String data) {
                GetUrlData data1 = new Gson().fromJson(data,GetUrlData.class);
                if(data1.getResponseCode().equals("0000")){
                    view.geturl(data1.getData());
                }else {
                    view.toast(data1.getResponseMsg());
                }
            }

            @Override
            public void onFailed(String error) {
                view.toast(error);
            }
        });
    }

}
