/*
 * Base for the app's screens. onCreate sets the layout from getLayoutId, binds ButterKnife views,
 * then calls initView and initData in that order, so subclasses can use bound views in both. It
 * also offers an RxPermissions helper that is built on first use, a centered custom toast whose
 * latest instance is cancelled in onDestroy, and a setTitle that fills the shared title bar and
 * makes its back view close the screen.
 */
package dravizo.powerpay.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dravizo.powerpay.R;

/**
 * base activity class
 **/
public abstract class BaseActivity extends AppCompatActivity {
    public TextView tx_title;
    public ImageView back;
    protected Context context;
    /**
     * Holds only the last toast shown by showToast, so that onDestroy can cancel it; earlier
     * toasts are not kept.
     */
    private Toast toast;
    private RxPermissions rxPermissions;

    /**
     * Return the layout of the Activity
     */
    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * Initialize data
     */
    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the annotated views are looked up in the
        // layout just set; initView and initData run after it, so they see bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Built on the first call and reused on every later call.
     */
    public RxPermissions getRxPermissions() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        return rxPermissions;
    }

    /**
     * public display toast
     **/
    protected void showToast(String message) {
        // If inflating toast_bg_layout1 or filling tv_toast throws, the catch shows a plain system
        // toast with the same text instead; that fallback toast is not stored in the toast field.
        try {
            View layout = getLayoutInflater().inflate(R.layout.toast_bg_layout1, null);
            TextView title = layout.findViewById(R.id.tv_toast);
            title.setText(message); // Set toast prompt information
            toast = new Toast(this);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT); // Set display duration
            toast.setView(layout); // Set the layout displayed by Toast
            toast.show(); // Displays a toast
        } catch (Exception e) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cancel the toast when destroyed
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * The current layout must contain tx_title and back views; if either is missing, findViewById
     * returns null and the next call on it throws.
     */
    protected void setTitle(String title) {
        tx_title = findViewById(R.id.tx_title);
        tx_title.setText(title);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
