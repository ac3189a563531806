/*
 * Receives dialog results: a single id, or name, phone, city and address.
 */
package dravizo.powerpay.util;

public interface EdtCallBack {
    public void Send(String pid);
    public void Send(String name, String phone, String city, String address);
}
