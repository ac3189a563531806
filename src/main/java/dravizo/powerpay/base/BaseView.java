/*
 * Extends IBaseView's toast hint with a notifyUI callback that implementers provide.
 */
package dravizo.powerpay.base;

public interface BaseView extends IBaseView {
    void notifyUI();
}
