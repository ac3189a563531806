/*
 * Splash screen that shows its layout and, two seconds after initView, opens the home screen and
 * finishes itself. onDestroy cancels the Timer, so leaving the splash early stops a pending task
 * from launching the home screen.
 */
package dravizo.powerpay.ui.login;

import android.content.Intent;

import java.util.Timer;
import java.util.TimerTask;

import dravizo.powerpay.R;
import dravizo.powerpay.base.BaseActivity;
import dravizo.powerpay.ui.home.MainActivity;

public class SlpashActivity extends BaseActivity {

    private int type = 1;
    private final Timer timer = new Timer();

    @Override
    protected  int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The delay is 2000 ms. java.util.Timer runs the task on its own background thread, not on
        // the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Intent intent = new Intent(SlpashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
