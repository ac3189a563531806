/*
 * Single-method view contract: implementers receive a hint string through toast.
 */
package dravizo.powerpay.base;

public interface IBaseView {
    /**
     * Tips
     */
    public void toast(String hint);

}
