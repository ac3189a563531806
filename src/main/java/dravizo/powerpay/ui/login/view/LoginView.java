/*
 * Login view contract; it adds nothing to BaseView.
 */
package dravizo.powerpay.ui.login.view;

import dravizo.powerpay.base.BaseView;

public interface LoginView extends BaseView {
}
