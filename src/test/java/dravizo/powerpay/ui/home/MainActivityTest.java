/*
 * Robolectric tests of the home screen's six tiles. home sets the NFC feature flags on the shadow
 * package manager before MainActivity is built, so they are in place when it is created. open taps
 * a tile and returns the class name of the started screen, or null when none started. One test
 * checks each tile's text and destination; the other checks that without host card emulation the
 * NFC tile only shows a toast.
 */
package dravizo.powerpay.ui.home;

import static dravizo.powerpay.TestKit.click;
import static dravizo.powerpay.TestKit.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dravizo.powerpay.R;
import dravizo.powerpay.ui.bank.BankingServicesActivity;
import dravizo.powerpay.ui.nfc.AgentActivity;
import dravizo.powerpay.ui.nfc.NfcRigesterActivity;
import dravizo.powerpay.ui.set.AboutUsActivity;
import dravizo.powerpay.ui.set.GuideActivity;
import dravizo.powerpay.ui.set.PrivacyActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The home screen on a device with NFC, with or without card emulation. */
    private MainActivity home(boolean cardEmulation) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // NFC itself is always reported present; only card emulation differs between the tests.
        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, cardEmulation);
        return Robolectric.setupActivity(MainActivity.class);
    }

    private String open(MainActivity home, int tile) {
        click(home.findViewById(tile));
        Intent next = shadowOf(home).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void eachTileShowsItsWordAndOpensItsScreen() {
        MainActivity home = home(true);

        // The three arrays are parallel: tile i must show words[i] and open screens[i].
        int[] tiles = {R.id.lay_bank, R.id.lay_nfc, R.id.lay_czzn, R.id.lay_yszc, R.id.lay_gywm, R.id.lay_agent};
        String[] words = {"银行服务", "NFC注册", "操作指南", "隐私政策", "关于我们", "代理申请"};
        Class<?>[] screens = {BankingServicesActivity.class, NfcRigesterActivity.class, GuideActivity.class,
                PrivacyActivity.class, AboutUsActivity.class, AgentActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(words[i], ((TextView) home.findViewById(tiles[i])).getText().toString());
            assertEquals(screens[i].getName(), open(home, tiles[i]));
        }
    }

    @Test
    public void nfcTileWithoutCardEmulationToastsInstead() {
        MainActivity home = home(false);

        // Without card emulation no screen starts.
        assertNull(open(home, R.id.lay_nfc));
        assertEquals("您的手机暂不支持nfc功能!", toastText());
    }
}
