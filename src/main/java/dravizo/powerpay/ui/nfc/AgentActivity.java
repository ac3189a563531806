/*
 * Agent application screen. Tapping submit opens a dialog for name, phone, city and address, and
 * the four-field callback passes three of these values to ApplyPresenter. The presenter reports
 * back through ApplyView: notifyUI shows a confirmation toast and closes the screen, and toast
 * shows any message the presenter sends.
 */
package dravizo.powerpay.ui.nfc;

import butterknife.OnClick;

import dravizo.powerpay.R;
import dravizo.powerpay.base.BaseActivity;
import dravizo.powerpay.ui.nfc.presenter.ApplyPresenter;
import dravizo.powerpay.ui.nfc.view.ApplyView;
import dravizo.powerpay.util.DialogManager;
import dravizo.powerpay.util.EdtCallBack;

public class AgentActivity extends BaseActivity implements ApplyView
{

    private ApplyPresenter presenter;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_agent;
    }

    @Override
    protected void initData()
    {

    }

    @Override
    protected void initView()
    {
        setTitle("代理提交");
        presenter = new ApplyPresenter(this);
    }

    @OnClick(R.id.btn_summbit)
    public void onSummbit()
    {
        // Only the four-field Send overload acts; the single-message overload is left empty.
        DialogManager.getInstance(this).EdtNamePhoneDialog(new EdtCallBack()
        {
            @Override
            public void Send(String etMessage)
            {

            }

            @Override
            public void Send(String name, String phone, String city, String address)
            {
                // The arguments go in the order phone, name, city, which differs from the
                // callback's name, phone order. The address is not passed on.
                presenter.apply(AgentActivity.this, phone, name, city);
            }
        });
    }

    @Override
    public void notifyUI()
    {
        showToast("提交成功,后续商务客服会联系您!");
        finish();
    }

    @Override
    public void toast(String msg)
    {
        showToast(msg);
    }
}
