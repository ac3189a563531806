package dravizo.powerpay.ui.set;

import static dravizo.powerpay.TestKit.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dravizo.powerpay.R;
import dravizo.powerpay.base.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    private void opensWithTitleAndBackCloses(Class<? extends BaseActivity> screen, String title) {
        BaseActivity activity = Robolectric.setupActivity(screen);
        assertEquals(title, ((TextView) activity.findViewById(R.id.tx_title)).getText().toString());
        assertFalse(activity.isFinishing());
        click(activity.findViewById(R.id.back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guidePrivacyAndAboutShowTheirTitleAndBackCloses() {
        opensWithTitleAndBackCloses(GuideActivity.class, "操作指南");
        opensWithTitleAndBackCloses(PrivacyActivity.class, "隐私政策");
        opensWithTitleAndBackCloses(AboutUsActivity.class, "关于我们");
    }
}
