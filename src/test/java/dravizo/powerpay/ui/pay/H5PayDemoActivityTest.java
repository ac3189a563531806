package dravizo.powerpay.ui.pay;

import static dravizo.powerpay.TestKit.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class H5PayDemoActivityTest {

    private H5PayDemoActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5PayDemoActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(H5PayDemoActivity.class, intent).setup().get();
    }

    private WebView webView(H5PayDemoActivity pay) {
        return (WebView) ((ViewGroup) ((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void emptyUrlShowsTheErrorDialogWhichCloses() {
        H5PayDemoActivity pay = open("");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("必须配置需要打开的url 站点，请配置", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void linksThatAreNotPaymentsLoadInThePage() {
        H5PayDemoActivity pay = open("<p>pay</p>");
        WebView web = webView(pay);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/help"));
        assertEquals("http://127.0.0.1/help", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://open"));
        assertEquals("http://127.0.0.1/help", shadowOf(web).getLastLoadedUrl());
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getResultIntent());
    }

    @Test
    public void backGoesBackInThePageOrCloses() {
        H5PayDemoActivity pay = open("<p>pay</p>");
        shadowOf(webView(pay)).setCanGoBack(true);
        pay.onBackPressed();
        assertEquals(1, shadowOf(webView(pay)).getGoBackInvocations());
        assertFalse(pay.isFinishing());
        shadowOf(webView(pay)).setCanGoBack(false);
        pay.onBackPressed();
        assertTrue(pay.isFinishing());
    }
}
