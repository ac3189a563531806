/*
 * Sets the title "隐私政策" (privacy policy) and uses the activity_privacy layout; initData does
 * nothing.
 */
package dravizo.powerpay.ui.set;

import dravizo.powerpay.R;
import dravizo.powerpay.base.BaseActivity;

public class PrivacyActivity extends BaseActivity {
    @Override
    protected void initView() {
        setTitle("隐私政策");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initData() {

    }
}
