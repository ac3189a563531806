/*
 * Checks that the splash screen starts nothing at once, then finishes after opening MainActivity
 * no sooner than two seconds after the test began, and that the home screen built from that intent
 * has its bank tile.
 */
package dravizo.powerpay.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dravizo.powerpay.ui.home.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SlpashActivityTest {

    @Test
    public void opensHomeAfterTwoSecondsAndFinishes() throws Exception {
        long start = System.currentTimeMillis();
        SlpashActivity splash = Robolectric.setupActivity(SlpashActivity.class);
        assertNull(shadowOf(splash).peekNextStartedActivity());

        Intent next;
        // Polls every 50 ms, at most 100 times (about 5 s), stopping as soon as the splash is
        // finishing.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
        }
        // Measured from before setup, so the two-second bound includes the setup time.
        assertTrue(System.currentTimeMillis() - start >= 2000);
        next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("MainActivity not opened", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(home.findViewById(dravizo.powerpay.R.id.lay_bank));
    }
}
