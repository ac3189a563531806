/*
 * Robolectric tests of the bank list and the per-bank detail screen. The list is an XRecyclerView
 * whose position 0 is a header, so bank n sits at position n; tapping a row starts the detail with
 * extras, and openBank builds that detail from the started intent. On the detail, tapping a
 * command row asks for SEND_SMS and tapping tel asks for CALL_PHONE. answer replays the user's
 * reply, and opened skips the permission requests to find the SMS or dial intent that followed.
 */
package dravizo.powerpay.ui.bank;

import static dravizo.powerpay.TestKit.click;
import static dravizo.powerpay.TestKit.idle;
import static dravizo.powerpay.TestKit.toastText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import dravizo.powerpay.R;

@RunWith(RobolectricTestRunner.class)
public class BankingServicesTest {
    private static final String[] NAMES = {"兴业银行", "建设银行", "工商银行", "交通银行", "农业银行", "招商银行", "平安银行",
            "光大银行", "浦发银行", "民生银行", "广发银行", "中国银行", "华夏银行", "邮政储蓄", "上海银行"};

    /**
     * Built as the test object is constructed, and JUnit makes a new object for each test, so each
     * test gets a new list screen.
     */
    private BankingServicesActivity list = Robolectric.setupActivity(BankingServicesActivity.class);
    private RecyclerView recycler = list.findViewById(R.id.xRecyclerView);

    /** The row at this position of the list (0 is XRecyclerView's header). */
    private View row(int position) {
        // Scrolling first makes RecyclerView lay out the row, since
        // findViewHolderForLayoutPosition only finds rows that are attached.
        recycler.scrollToPosition(position);
        idle();
        return recycler.findViewHolderForLayoutPosition(position).itemView;
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private Intent tap(int position) {
        click(row(position));
        // getNextStartedActivity removes the intent it returns, so each tap reads only the screen
        // it started.
        return shadowOf(list).getNextStartedActivity();
    }

    /** The screen that the detail opened, passing over the system's permission dialog. */
    private Intent opened(Activity detail) {
        Intent intent;
        // Robolectric records a permission request as a started intent with
        // ACTION_REQUEST_PERMISSIONS; these are skipped until a real intent or null is found.
        do {
            intent = shadowOf(detail).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    /** The user answers the system's permission dialog; returns what it asked for. */
    private String[] answer(Activity detail, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(detail).getLastRequestedPermission();
        // Reuses the recorded request code and permissions so the activity takes the answer as the
        // reply to its own request; a single result is passed, which fits requests for one
        // permission.
        detail.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        return request.requestedPermissions;
    }

    private BankingServicesActivity1 openBank(int position) {
        // The row's intent carries the bank's extras, so the detail shows that bank.
        return Robolectric.buildActivity(BankingServicesActivity1.class, tap(position)).setup().get();
    }

    @Test
    public void listShowsTheFifteenBanksAndEachRowOpensItsOwn() {
        assertEquals("银行服务", text(list, R.id.tx_title));
        // Fifteen banks plus the header row.
        assertEquals(NAMES.length + 1, recycler.getAdapter().getItemCount());
        String[] shown = new String[NAMES.length];
        for (int i = 0; i < NAMES.length; i++) {
            shown[i] = text(row(i + 1), R.id.textView149);
        }
        assertArrayEquals(NAMES, shown);
        assertEquals("95561", text(row(1), R.id.textView151));
        ImageView icon = row(1).findViewById(R.id.imageView50);
        // Checks the icon by the resource it was created from.
        assertEquals(R.mipmap.kh_xy, shadowOf(icon.getDrawable()).getCreatedFromResId());

        Intent first = tap(1);
        assertEquals(BankingServicesActivity1.class.getName(), first.getComponent().getClassName());
        assertEquals("兴业银行", first.getStringExtra("bankName"));
        assertEquals("95561", first.getStringExtra("sms1"));
        assertEquals("30", first.getStringExtra("Message_bill1"));
        Intent last = tap(NAMES.length);
        assertEquals("上海银行", last.getStringExtra("bankName"));
        assertEquals("95594", last.getStringExtra("CreditPhone"));
    }

    @Test
    public void detailShowsTheBankAndSendsTheRowsCommandOnceSmsIsAllowed() {
        BankingServicesActivity1 icbc = openBank(3);
        assertEquals("工商银行", text(icbc, R.id.tx_title));
        assertEquals("400-669-5588", text(icbc, R.id.textView155));

        click(icbc.findViewById(R.id.bill1));
        // The SMS intent appears only after the grant, and exactly SEND_SMS was requested.
        assertArrayEquals(new String[]{Manifest.permission.SEND_SMS}, answer(icbc, PackageManager.PERMISSION_GRANTED));
        Intent sms = opened(icbc);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:95588", sms.getDataString());
        assertEquals("CXZD#", sms.getStringExtra("sms_body"));
    }

    /**
     * visibility holds one expected value for each row id, in the same order.
     */
    private void assertRows(Activity detail, int[] rows, int... visibility) {
        for (int i = 0; i < rows.length; i++) {
            assertEquals("row " + i, visibility[i], detail.findViewById(rows[i]).getVisibility());
        }
    }

    @Test
    public void sectionsFollowHowManyCommandsTheBankHas() {
        // Each section has a first and a second row: for example the sixth bank shows all six
        // rows, the eleventh shows only the first limit and points rows, and the fifteenth shows
        // none.
        int[] rows = {R.id.bill1, R.id.bill2, R.id.lines1, R.id.lines2, R.id.integral1, R.id.integral2};
        int v = View.VISIBLE;
        int g = View.GONE;

        BankingServicesActivity1 icbc = openBank(3);
        assertRows(icbc, rows, v, g, v, g, v, g);
        assertEquals("查询账单", text(icbc, R.id.textView156));
        assertEquals("发送CXZD#+卡号#+短信密码到95588", text(icbc, R.id.textView157));
        assertEquals("查询额度", text(icbc, R.id.textView160));
        assertEquals("查询积分", text(icbc, R.id.textView164));

        BankingServicesActivity1 cmb = openBank(6);
        assertRows(cmb, rows, v, v, v, v, v, v);
        assertEquals("查询账单（移动用户）", text(cmb, R.id.textView156));
        assertEquals("查询账单（联通、电信用户）", text(cmb, R.id.textView158));
        assertEquals("发送#ED到1065502010095555", text(cmb, R.id.textView163));
        assertEquals("查询积分（联通、电信用户）", text(cmb, R.id.textView166));

        assertRows(openBank(11), rows, g, g, v, g, v, g);
        assertRows(openBank(15), rows, g, g, g, g, g, g);
    }

    @Test
    public void secondNumberRowSendsToSms2() {
        // Granting in advance means no request is made, so the tap leads straight to the SMS
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        BankingServicesActivity1 cmb = openBank(6);
        click(cmb.findViewById(R.id.lines2));
        Intent sms = opened(cmb);
        assertEquals("smsto:1065502010095555", sms.getDataString());
        assertEquals("#ED", sms.getStringExtra("sms_body"));
    }

    @Test
    public void refusedPermissionsToastInsteadOfOpening() {
        BankingServicesActivity1 icbc = openBank(3);
        click(icbc.findViewById(R.id.integral1));
        // After a denial nothing is started and a toast names the permission to turn on.
        answer(icbc, PackageManager.PERMISSION_DENIED);
        assertNull(opened(icbc));
        assertEquals("请打开短信权限", toastText());

        click(icbc.findViewById(R.id.tel));
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, answer(icbc, PackageManager.PERMISSION_DENIED));
        assertNull(opened(icbc));
        assertEquals("请打开电话权限", toastText());
    }

    @Test
    public void telOpensTheDialerOnTheCreditHotline() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        BankingServicesActivity1 icbc = openBank(3);
        click(icbc.findViewById(R.id.tel));
        Intent dial = opened(icbc);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-669-5588", dial.getDataString());
    }
}
