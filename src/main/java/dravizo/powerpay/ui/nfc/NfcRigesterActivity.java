/*
 * NFC registration screen that plays a bundled video, collects the applicant's details in a dialog
 * and runs a pay-then-follow-up flow through PayPresenter. On submit it checks name and contact,
 * packs the four fields into a map and asks the presenter for a payment. The presenter answers
 * through getPay with a string and an id. The string opens H5PayDemoActivity for a result, and
 * onActivityResult turns the returned pay code into a toast, asking the presenter for a URL only
 * on the success code. geturl opens a URL in a browser. The id field carries the value from getPay
 * to that success branch, so getPay must have run first.
 */
package dravizo.powerpay.ui.nfc;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Map;
import java.util.WeakHashMap;

import dravizo.powerpay.R;
import dravizo.powerpay.base.BaseActivity;
import dravizo.powerpay.ui.pay.H5PayDemoActivity;
import dravizo.powerpay.ui.pay.presenter.PayPresenter;
import dravizo.powerpay.ui.pay.view.PayView;
import dravizo.powerpay.util.DialogManager;
import dravizo.powerpay.util.EdtCallBack;

public class NfcRigesterActivity extends BaseActivity implements PayView
{
    /**
     * Filled by ButterKnife.bind in initView, so it is null before that call.
     */
    @BindView(R.id.video)
    VideoView videoView;
    @BindView(R.id.btn_summbit)
    TextView btn_summbit;

    PayPresenter presenter;
    /**
     * Set by getPay and read when the payment screen returns success; it stays null if no payment
     * has started.
     */
    String id;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_nfcregister;
    }

    @Override
    protected void initData()
    {
    }

    @Override
    protected void initView()
    {
        // Must run before the next lines use videoView, because it fills the @BindView fields.
        ButterKnife.bind(this);
        setTitle("NFC注册");
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video));
        videoView.start();
        presenter = new PayPresenter(this);
    }

    @OnClick(R.id.btn_summbit)
    public void onSunmmbit()
    {
        DialogManager.getInstance(this).EdtPerDialog(new EdtCallBack()
        {
            @Override
            public void Send(String etMessage)
            {

            }

            @Override
            public void Send(String name, String contact, String city, String address)
            {
                // Name is checked before contact, and the first empty one shows a toast and
                // returns, so no request is sent. City and address may be empty.
                if (name.equals(""))
                {
                    showToast("请输出名字");
                    return;
                }
                if (contact.equals(""))
                {
                    showToast("请输入手机号");
                    return;
                }

                // The map holds the dialog's strings unchanged, under the keys name, contact,
                // address and city.
                Map map = new WeakHashMap<>();
                map.put("name", name);
                map.put("contact", contact);
                map.put("address", address);
                map.put("city", city);
                presenter.getPay(NfcRigesterActivity.this, map);
            }
        });

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Pauses playback while the activity is being torn down.
        videoView.pause();
    }


    @Override
    public void getPay(String data, String id)
    {
        // The data string becomes the payment screen's "url" extra. Request code 1 lets
        // onActivityResult recognise this result.
        Intent intent = new Intent(this, H5PayDemoActivity.class);
        intent.putExtra("url", data);
        startActivityForResult(intent, 1);
        // Kept for the success branch of onActivityResult, which passes it back to the presenter.
        this.id = id;
    }

    @Override
    public void geturl(String url)
    {
        try
        {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

            // Targets the stock browser activity by class name. If that activity isn't installed,
            // startActivity throws and the catch falls back to a chooser over every app that can
            // view the URL.
            intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");

            startActivity(intent);
        } catch (Exception e)
        {
            e.printStackTrace();
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), null));
        }

    }

    @Override
    public void toast(String msg)
    {
        showToast(msg);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 for request 1 is handled. Any other code, such as RESULT_CANCELED
        // (0) after a back press, shows nothing.
        if (resultCode == 100)
        {
            if (requestCode == 1)
            {

                String str = data.getStringExtra("payCode");
                // Codes other than the six listed do nothing. For example, "9000" shows a toast
                // and calls getUrl with the stored id, while "6001" only shows a toast.
                switch (str)
                {
                    case "9000":
                        showToast("支付成功");
                        presenter.getUrl(this, id);
                        break;
                    case "8000":
                        showToast("正在处理中");
                        break;
                    case "4000":
                        showToast("订单支付失败");
                        break;
                    case "5000":
                        showToast("重复请求");
                        break;
                    case "6001":
                        showToast("您已取消支付");
                        break;
                    case "6002":
                        showToast("网络连接出错");
                        break;
                }
            }

        }
    }


    @Override
    public void notifyUI()
    {

    }
}
