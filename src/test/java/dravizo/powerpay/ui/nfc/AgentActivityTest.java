/*
 * Robolectric tests of the agent application screen against the shared test backend. setUp starts
 * the backend, which also resets the app's HTTP clients, then builds AgentActivity. submit taps
 * the submit button, fills the name and phone in the dialog that opens, sends it, and waits until
 * any toast appears. The tests check a submission the server records, a refusal for an empty name
 * showing its message, and the offline error.
 */
package dravizo.powerpay.ui.nfc;

import static dravizo.powerpay.TestKit.await;
import static dravizo.powerpay.TestKit.click;
import static dravizo.powerpay.TestKit.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import dravizo.powerpay.Backend;
import dravizo.powerpay.R;

@RunWith(RobolectricTestRunner.class)
public class AgentActivityTest {
    private BackendServer server;
    private AgentActivity agent;

    @Before
    public void setUp() throws Exception {
        // Backend.start keeps one server for the whole run and resets the HTTP clients, so the
        // activity built next uses fresh clients pointed at that server.
        server = Backend.start();
        agent = Robolectric.setupActivity(AgentActivity.class);
    }

    private void submit(String name, String phone) throws InterruptedException {
        click(agent.findViewById(R.id.btn_summbit));
        Dialog form = ShadowDialog.getLatestDialog();
        // The city and address fields are hidden in this form, so only the name and phone are
        // filled.
        assertEquals(View.GONE, form.findViewById(R.id.et_city).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.et_address).getVisibility());
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_phone)).setText(phone);
        click(form.findViewById(R.id.send));
        // The answer arrives on another thread, so the main looper is pumped until some toast
        // appears.
        await(() -> ShadowToast.getLatestToast() != null);
    }

    @Test
    public void submittedApplicationReachesTheServerAndCloses() throws Exception {
        assertEquals("代理提交", ((TextView) agent.findViewById(R.id.tx_title)).getText().toString());
        // The count taken before submitting indexes the new application, so applications left by
        // other tests do not matter.
        int before = server.applications().size();
        submit("张三", "13800000000");

        assertEquals("提交成功,后续商务客服会联系您!", toastText());
        assertTrue(agent.isFinishing());
        Map<String, String> application = server.applications().get(before);
        assertEquals("张三", application.get("userName"));
        assertEquals("13800000000", application.get("userTel"));
    }

    @Test
    public void refusedApplicationToastsTheServersMessage() throws Exception {
        submit("", "13800000000");
        assertEquals("姓名和手机号不能为空", toastText());
        // A refused submission leaves the screen open.
        assertFalse(agent.isFinishing());
    }

    @Test
    public void withoutNetworkItToastsTheError() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        submit("张三", "13800000000");
        assertEquals("网络连接异常", toastText());
        assertFalse(agent.isFinishing());
    }
}
