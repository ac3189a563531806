/*
 * Unbinder for the NFC registration screen. It fills the activity's videoView and btn_summbit
 * fields from the layout and routes clicks on the submit button to onSunmmbit through a debouncing
 * listener. unbind clears the target first, so a second call throws; it then sets both activity
 * fields back to null and removes the click listener.
 */
package dravizo.powerpay.ui.nfc;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dravizo.powerpay.R;

public class NfcRigesterActivity_ViewBinding implements Unbinder
{
    private NfcRigesterActivity target;

    private View summbitView;

    @UiThread
    public NfcRigesterActivity_ViewBinding(NfcRigesterActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NfcRigesterActivity_ViewBinding(final NfcRigesterActivity target, View source)
    {
        this.target = target;

        target.videoView = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoView'", VideoView.class);
        // A single lookup serves both the field and the click handler. castView then checks that
        // the view is a TextView and throws if the layout has another type at that id.
        View view = Utils.findRequiredView(source, R.id.btn_summbit, "field 'btn_summbit' and method 'onSunmmbit'");
        target.btn_summbit = Utils.castView(view, R.id.btn_summbit, "field 'btn_summbit'", TextView.class);
        summbitView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onSunmmbit();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind()
    {
        NfcRigesterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Sets the injected fields back to their unbound null state.
        target.videoView = null;
        target.btn_summbit = null;

        summbitView.setOnClickListener(null);
        summbitView = null;
    }
}
