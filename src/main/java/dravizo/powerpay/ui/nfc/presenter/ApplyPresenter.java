/*
 * Sends a user's phone, email and name to the Api.APPLY endpoint through a BaseModelImpl it
 * creates itself, then parses the reply as GetUrlData. It reports back to the ApplyView with
 * notifyUI when the response code is "0000", and otherwise with a toast of the server message or
 * the failure text.
 */
package dravizo.powerpay.ui.nfc.presenter;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Map;
import java.util.WeakHashMap;

import dravizo.powerpay.base.Api;
import dravizo.powerpay.base.BaseModelImpl;
import dravizo.powerpay.base.IBaseModel;
import dravizo.powerpay.data.GetUrlData;
import dravizo.powerpay.network.ICallBack;
import dravizo.powerpay.ui.nfc.view.ApplyView;

public class ApplyPresenter{

    ApplyView view;
    IBaseModel model;
    public ApplyPresenter(ApplyView view) {
        this.view = view;
        model = new BaseModelImpl();
    }

    public void apply(Context context, String tel, String name, String email) {
        Map map = new WeakHashMap();
        map.put("userTel", tel);
        map.put("userEmail", email);
        map.put("userName", name);
        model.doPostData(context, Api.APPLY, map, new ICallBack() {
            @Override
            public void onSuccess(String data) {
                GetUrlData result = new Gson().fromJson(data,GetUrlData.class);
                // Only the exact string "0000" counts as success; any other code, including an
                // empty one, goes to the toast.
                if (result.getResponseCode().equals("0000")){
                    view.notifyUI();
                }else {
                    view.toast(result.getResponseMsg());
                }
            }

            @Override
            public void onFailed(String error) {
            view.toast(error);
            }
        });
    }
}
