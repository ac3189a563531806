/*
 * Home-screen view contract; it adds nothing to BaseView.
 */
package dravizo.powerpay.ui.home.view;

import dravizo.powerpay.base.BaseView;

public interface MainView extends BaseView {
}
