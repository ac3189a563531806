/*
 * Sets the title "操作指南" (operation guide) and uses the activity_guide layout; initData does
 * nothing.
 */
package dravizo.powerpay.ui.set;

import dravizo.powerpay.R;
import dravizo.powerpay.base.BaseActivity;

public class GuideActivity extends BaseActivity {
    @Override
    protected void initView() {
        setTitle("操作指南");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {

    }
}
