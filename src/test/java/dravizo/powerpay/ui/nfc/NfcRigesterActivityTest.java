package dravizo.powerpay.ui.nfc;

import static dravizo.powerpay.TestKit.await;
import static dravizo.powerpay.TestKit.click;
import static dravizo.powerpay.TestKit.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import backend.BackendServer;
import dravizo.powerpay.Backend;
import dravizo.powerpay.R;
import dravizo.powerpay.ui.pay.H5PayDemoActivity;

@RunWith(RobolectricTestRunner.class)
public class NfcRigesterActivityTest {
    private BackendServer server;
    private NfcRigesterActivity nfc;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        nfc = Robolectric.setupActivity(NfcRigesterActivity.class);
    }

    private void fill(String name, String phone, String city, String address) {
        click(nfc.findViewById(R.id.btn_summbit));
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.et_city)).setText(city);
        ((EditText) form.findViewById(R.id.et_address)).setText(address);
        click(form.findViewById(R.id.send));
    }

    /** Registers and returns the intent of the pay page it opens. */
    private Intent register() throws InterruptedException {
        fill("李四", "13900000000", "杭州", "西湖路1号");
        Intent[] pay = new Intent[1];
        await(() -> (pay[0] = shadowOf(nfc).getNextStartedActivity()) != null);
        return pay[0];
    }

    private void payResult(Intent payIntent, String code) {
        shadowOf(nfc).receiveResult(payIntent, 100, new Intent().putExtra("payCode", code));
    }

    @Test
    public void registrationOrdersPaysAndHandsBackThePagesCode() throws Exception {
        assertEquals("NFC注册", ((TextView) nfc.findViewById(R.id.tx_title)).getText().toString());
        VideoView video = nfc.findViewById(R.id.video);
        assertEquals("android.resource://dravizo.powerpay/2131558400", shadowOf(video).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        assertNotNull(nfc.getResources().openRawResource(2131558400));

        Intent payIntent = register();
        assertEquals(H5PayDemoActivity.class.getName(), payIntent.getComponent().getClassName());
        String form = payIntent.getStringExtra("url");
        Map.Entry<Long, Map<String, String>> order = server.orders().entrySet().stream()
                .filter(e -> form.contains("orderId=" + e.getKey())).findFirst().get();
        assertEquals("李四", order.getValue().get("name"));
        assertEquals("13900000000", order.getValue().get("contact"));
        assertEquals("杭州", order.getValue().get("city"));
        assertEquals("西湖路1号", order.getValue().get("address"));

        H5PayDemoActivity pay = Robolectric.buildActivity(H5PayDemoActivity.class, payIntent).setup().get();
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals(form, shadowOf(web).getLastLoadDataWithBaseURL().data);
        String link = form.replaceAll("(?s).*action=\"([^\"]+)\".*", "$1");
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertTrue(pay.isFinishing());
        assertEquals(100, shadowOf(pay).getResultCode());

        shadowOf(nfc).receiveResult(payIntent, 100, shadowOf(pay).getResultIntent());
        assertEquals("您已取消支付", toastText());
    }

    @Test
    public void paidOrderOpensItsRegistrationUrl() throws Exception {
        payResult(register(), "9000");
        assertEquals("支付成功", toastText());
        Intent[] browser = new Intent[1];
        await(() -> (browser[0] = shadowOf(nfc).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        Uri url = browser[0].getData();
        assertEquals(Long.valueOf(url.getQueryParameter("orderId")), server.orders().keySet().stream()
                .max(Long::compare).get());
        assertTrue(url.toString().startsWith(server.baseUrl()));
    }

    @Test
    public void withoutTheStockBrowserTheUrlOpensThroughTheChooser() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        shadowOf(nfc.getPackageManager()).addActivityIfNotPresent(chooser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(nfc.getPackageManager()).addIntentFilterForActivity(chooser, filter);
        payResult(register(), "9000");
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(nfc).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, opened[0].getAction());
        Intent view = opened[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString().startsWith(server.baseUrl() + "register?orderId="));
    }

    @Test
    public void eachPayCodeToastsItsText() throws Exception {
        Intent payIntent = register();
        String[][] codes = {{"8000", "正在处理中"}, {"4000", "订单支付失败"}, {"5000", "重复请求"},
                {"6001", "您已取消支付"}, {"6002", "网络连接出错"}};
        for (String[] code : codes) {
            payResult(payIntent, code[0]);
            assertEquals(code[1], toastText());
        }
        assertNull(shadowOf(nfc).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAndTheServersRefusalToast() throws Exception {
        fill("", "13900000000", "", "");
        assertEquals("请输出名字", toastText());
        fill("李四", "", "", "");
        assertEquals("请输入手机号", toastText());
        assertNull(shadowOf(nfc).getNextStartedActivity());

        ShadowToast.reset();
        fill(" ", "13900000000", "", "");
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("姓名和手机号不能为空", toastText());
        assertNull(shadowOf(nfc).getNextStartedActivity());
    }
}
