/*
 * Shows a full-screen WebView for Alipay H5 payment. onCreate renders the "url" extra, and
 * MyWebViewClient passes each http navigation to the Alipay PayTask interceptor. A payment result
 * code is handed back to the caller before the activity closes. onBackPressed, the client and
 * onDestroy share the WebView field.
 */
package dravizo.powerpay.ui.pay;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;

/**
 * 进行h5支付的demo样例代码
 */
public class H5PayDemoActivity extends AppCompatActivity {

	private WebView mWebView;
	String posId="";
	double price=0.00;
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = null;
		// Unreadable or missing extras close the activity before any view is built.
		try {
			extras = getIntent().getExtras();
		} catch (Exception e) {
			finish();
			return;
		}

		if (extras == null) {
			finish();
			return;
		}

		String url = null;
		try {
			url = getIntent().getStringExtra("url");
			posId = extras.getString("posId");
			price = extras.getDouble("price");
		} catch (Exception e) {
			finish();
			return;
		}


		// The dialog does not stop onCreate; the activity closes only when its button is tapped.
		if (TextUtils.isEmpty(url)) {
			// 必须配置需要打开的url 站点，请配置
			new AlertDialog.Builder(this).setTitle("错误").setMessage("必须配置需要打开的url 站点，请配置").setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					H5PayDemoActivity.this.finish();
				}
			}).show();
		}

		super.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout ll = new LinearLayout(this.getApplicationContext());
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		ll.setOrientation(LinearLayout.VERTICAL);
		this.setContentView(ll, lp);

		mWebView = new WebView(this.getApplicationContext());

		lp.weight = 1.0f;
		mWebView.setVisibility(View.VISIBLE);
		ll.addView(mWebView, lp);

		WebSettings settings = mWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);

		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
		}

		settings.setDomStorageEnabled(true);
		mWebView.setVerticalScrollbarOverlay(true);

		mWebView.setWebViewClient(new MyWebViewClient());
		// The extra is passed as page data with an empty base URL, so it is rendered as HTML
		// rather than fetched as an address.
		mWebView.loadDataWithBaseURL("",url,"text/html","UTF-8","");

	}

	@Override
	public void onBackPressed() {
		// Back walks the WebView history before closing the screen.
		if (mWebView.canGoBack()) {
			mWebView.goBack();
		} else {
			finish();
		}
	}


	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mWebView != null) {
			mWebView.removeAllViews();
			// Errors from destroy are ignored so the field is still cleared.
			try {
				mWebView.destroy();
			} catch (Throwable ex) {

			}

			mWebView = null;
		}
	}

	private class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(final WebView view, String url) {
			// Links not starting with "http" are swallowed: returning true keeps the WebView from
			// loading them.
			if (!(url.startsWith("http") || url.startsWith("https"))) {
				return true;
			}

			// 由支付宝SDK拦截支付链接，未拦截时正常加载
			PayTask task = new PayTask(H5PayDemoActivity.this);
			// The SDK returns whether it took over the URL; if not, the URL is loaded here, and
			// true is returned either way.
			boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
				@Override
				public void onPayResult(final H5PayResultModel result) {
					// 支付结果返回
					final String url = result.getReturnUrl();
					if (!TextUtils.isEmpty(url)) {
						// WebView calls belong on the UI thread, so the return page load is posted
						// there.
						H5PayDemoActivity.this.runOnUiThread(() -> view.loadUrl(url));
					}
					String payCode = result.getResultCode();
					// A non-empty result code goes back to the caller as the "payCode" extra with
					// result code 100, then the activity finishes.
					if (!TextUtils.isEmpty(payCode)) {
						Log.e("payCode ",payCode);
						Intent intent = new Intent();
						intent.putExtra("payCode",payCode);
						setResult(100,intent);
						finish();
					}
				}
			});
			if (!isIntercepted) {
				view.loadUrl(url);
			}
			return true;
		}
	}
}
