/*
 * Sets the title "关于我们" (About us) and uses the activity_about layout; initData does nothing.
 */
package dravizo.powerpay.ui.set;

import dravizo.powerpay.R;
import dravizo.powerpay.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {
    @Override
    protected void initView() {
        setTitle("关于我们");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {

    }
}
