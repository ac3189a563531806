/*
 * Callback pair through which request results reach the caller as strings.
 */
package dravizo.powerpay.network;

public interface ICallBack {

    void onSuccess(String string);

    void onFailed(String string);

}
