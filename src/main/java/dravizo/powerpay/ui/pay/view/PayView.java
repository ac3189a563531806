/*
 * Receives a payment form with its order id, and a fetched data string.
 */
package dravizo.powerpay.ui.pay.view;

import dravizo.powerpay.base.BaseView;

public interface PayView extends BaseView {
    public void getPay(String data,String orderId);
    public void geturl(String data);

}
