/*
 * Presenter for the home screen that posts a fixed pair of form fields to the payment endpoint
 * through the shared base model. The model reports the result through an ICallBack. Only the
 * failure path reaches the view, through toast, which passes the model's message along unchanged.
 */
package dravizo.powerpay.ui.home.presenter;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Map;
import java.util.WeakHashMap;

import dravizo.powerpay.base.Api;
import dravizo.powerpay.base.BaseModelImpl;
import dravizo.powerpay.base.IBaseModel;
import dravizo.powerpay.network.ICallBack;
import dravizo.powerpay.ui.home.view.MainView;

public class MainPresenter
{
    /**
     * Receives callbacks from the request. It is held for the presenter's whole lifetime, so it
     * stays reachable until the model answers.
     */
    MainView view;
    IBaseModel model;

    public MainPresenter(MainView mainView)
    {
        this.view = mainView;
        model = new BaseModelImpl();
    }

    /***
     * pay test
     * @param context
     */
    public void getPay(final Context context)
    {
        Map map = new WeakHashMap();
        map.put("password", "111111");
        map.put("userName", "");
        // The model invokes the callback when the request finishes. onSuccess receives the raw
        // response string and onFailed receives a message.
        model.doPostData(context, Api.GETPAY, map, new ICallBack()
        {
            @Override
            public void onSuccess(String data)
            {
                Gson gson = new Gson();
            }

            @Override
            public void onFailed(String msg)
            {
                view.toast(msg);
            }
        });
    }
}
