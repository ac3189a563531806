/*
 * Presenter for the login screen that posts a fixed password and user-name field to the login
 * endpoint through the shared base model. The result comes back through an ICallBack. Only failure
 * reaches the view, where the model's message is passed to toast unchanged.
 */
package dravizo.powerpay.ui.login.presenter;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Map;
import java.util.WeakHashMap;

import dravizo.powerpay.base.Api;
import dravizo.powerpay.base.BaseModelImpl;
import dravizo.powerpay.base.IBaseModel;
import dravizo.powerpay.network.ICallBack;
import dravizo.powerpay.ui.login.view.LoginView;

public class LoginPresenter
{
    LoginView view;
    IBaseModel model;

    public LoginPresenter(LoginView mainView)
    {
        this.view = mainView;
        model = new BaseModelImpl();
    }

    /***
     * login test
     * @param context
     */
    public void login(final Context context)
    {
        Map map = new WeakHashMap();
        map.put("password", "111111");
        map.put("userName", "");
        // The model calls onSuccess with the raw response string or onFailed with a message once
        // the request ends.
        model.doPostData(context, Api.LOGIN, map, new ICallBack()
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
