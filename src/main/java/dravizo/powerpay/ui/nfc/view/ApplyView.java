/*
 * Declares nothing beyond BaseView; ApplyPresenter calls its notifyUI and toast.
 */
package dravizo.powerpay.ui.nfc.view;

import dravizo.powerpay.base.BaseView;

public interface ApplyView extends BaseView{

}
