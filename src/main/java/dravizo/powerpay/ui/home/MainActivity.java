/*
 * Home screen that turns taps on six layout rows into navigation to the banking services, NFC
 * registration, guide, privacy, about-us and agent screens, each opened with a plain startActivity
 * call. MainActivity_ViewBinding wires the clicks and calls the public on* methods. The NFC entry
 * first checks the device's hardware features and shows a toast instead of navigating when they
 * are missing. A MainPresenter is built in initView and kept in a field, but the click handlers
 * don't call it, and both MainView callbacks are empty here.
 */
package dravizo.powerpay.ui.home;

import android.content.Intent;
import android.content.pm.PackageManager;

import butterknife.OnClick;

import dravizo.powerpay.R;
import dravizo.powerpay.base.BaseActivity;
import dravizo.powerpay.ui.bank.BankingServicesActivity;
import dravizo.powerpay.ui.home.presenter.MainPresenter;
import dravizo.powerpay.ui.home.view.MainView;
import dravizo.powerpay.ui.nfc.AgentActivity;
import dravizo.powerpay.ui.nfc.NfcRigesterActivity;
import dravizo.powerpay.ui.set.AboutUsActivity;
import dravizo.powerpay.ui.set.GuideActivity;
import dravizo.powerpay.ui.set.PrivacyActivity;

public class MainActivity extends BaseActivity implements MainView
{
    MainPresenter presenter;


    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData()
    {

    }

    @Override
    protected void initView()
    {
        // The presenter keeps this activity as its MainView, so it must exist before any presenter
        // call that reports back to the view.
        presenter = new MainPresenter(this);
    }

    /**
     * Reached through MainActivity_ViewBinding, which routes the row's clicks through a debouncing
     * listener.
     */
    @OnClick(R.id.lay_bank)
    public void onBank()
    {
        Intent intent = new Intent(this, BankingServicesActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.lay_nfc)
    public void onNfc()
    {
        // NFC and host card emulation must both be present. For example, a device that reports NFC
        // but not HCE gets the toast and stays on this screen.
        PackageManager packageManager = getPackageManager();
        boolean isNfc = packageManager.hasSystemFeature(PackageManager.FEATURE_NFC);
        boolean isHCE = packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
        if (isNfc && isHCE)
        {
            Intent intent = new Intent(this, NfcRigesterActivity.class);
            startActivity(intent);
        } else
        {
            showToast("您的手机暂不支持nfc功能!");
        }
    }

    @OnClick(R.id.lay_czzn)
    public void onCzzn()
    {
        Intent intent = new Intent(this, GuideActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.lay_yszc)
    public void onYszc()
    {
        Intent intent = new Intent(this, PrivacyActivity.class);
        startActivity(intent);
    }


    @OnClick(R.id.lay_gywm)
    public void onGywm()
    {
        Intent intent = new Intent(this, AboutUsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.lay_agent)
    public void onAgent()
    {
        Intent intent = new Intent(this, AgentActivity.class);
        startActivity(intent);
    }

    @Override
    public void notifyUI()
    {

    }

    @Override
    public void toast(String msg)
    {

    }


}
